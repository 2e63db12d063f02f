/*
 * Static about screen: a top bar with a title and a back button that finishes the activity, plus a
 * fixed version label.
 */
package meng.chong.ycwuy.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import meng.chong.ycwuy.R;
import meng.chong.ycwuy.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        // The back button only finishes this activity, which returns to whatever screen started
        // it.
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        // The version text is a hard-coded string and is not read from the package info.
        tvVersion.setText("V1.1");
    }

    private void onBackClick(View view) {
        finish();
    }
}
