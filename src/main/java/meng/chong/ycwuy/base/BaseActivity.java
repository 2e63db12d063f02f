/*
 * Base for activities. onCreate sets the layout a subclass names, binds its views with ButterKnife
 * and then hands over to initView, and slide animations play on entry and on finish. Success and
 * error tips are QMUI dialogs that close themselves a second after showing, and onDestroy cancels
 * any dialog still held.
 */
package meng.chong.ycwuy.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import meng.chong.ycwuy.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity基类，可以根据需求做公用函数的封装
 */
public abstract class BaseActivity extends QMUIActivity {

    /**
     * Both fields hold this activity itself, set in onCreate, so subclasses can pass it where a
     * Context or Activity is needed.
     */
    protected Activity activity;
    protected Context context;
    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    /**
     * 初始化布局文件
     */
    protected abstract int getLayoutId();


    /**
     * Runs at the end of onCreate, after the layout is set and views are bound, so bound fields
     * are ready to use.
     */
    protected abstract void initView();


    /**
     * 显示成功提示的小弹框
     */
    public void showSuccessTip(View view, String content) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(content);
        tipDialog = builder.create();
        tipDialog.show();
        // After 1000 ms the posted task closes whatever dialog tipDialog holds at that moment.
        // That is the newer tip if another one was shown in between.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTipDialog();
            }
        }, 1000);
    }

    /**
     * 显示错误提示的小弹框
     */
    public void showErrorTip(View view, String content) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(content);
        tipDialog = builder.create();
        tipDialog.show();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTipDialog();
            }
        }, 1000);
    }

    /**
     * 关闭小弹框
     */
    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }


    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // The layout must be set before ButterKnife.bind below, because binding looks up views
        // inside it.
        setContentView(getLayoutId());
        // 在6.0以上 适配沉浸式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Lets content draw under the status bar and switches the status bar icons to dark;
            // the light status bar flag needs API 23.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        ButterKnife.bind(this);
        initView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

}
