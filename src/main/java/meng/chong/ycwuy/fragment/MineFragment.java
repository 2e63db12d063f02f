/*
 * Profile screen that titles its top bar and turns taps on four entries into activity launches.
 * The privacy and user-rule entries both open PrivacyActivity, with mode 0 or 1. The feedback and
 * about entries build an Intent, which is started after the switch.
 */
package meng.chong.ycwuy.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import meng.chong.ycwuy.R;
import meng.chong.ycwuy.activty.AboutActivity;
import meng.chong.ycwuy.activty.FeedBackActivity;
import meng.chong.ycwuy.activty.PrivacyActivity;
import meng.chong.ycwuy.base.BaseFragment;

public class MineFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("个人中心");
    }

    @OnClick({R.id.privacy, R.id.userrule, R.id.feedback, R.id.about})
    public void onClick(View view) {
        // Stays null for both PrivacyActivity cases and for any other id, so startActivity below
        // is skipped for them.
        Intent intent = null;
        switch (view.getId()) {

            case R.id.privacy:
                PrivacyActivity.start(getActivity(), 0);
                break;
            case R.id.userrule:
                PrivacyActivity.start(getActivity(), 1);
                break;
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedBackActivity.class);
                break;
            case R.id.about:
                intent = new Intent(getActivity(), AboutActivity.class);
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

}
