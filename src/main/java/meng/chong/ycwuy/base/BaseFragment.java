/*
 * Base for QMUI fragments. onCreateView inflates the subclass's layout, binds its views with
 * ButterKnife, then calls initData before initView, so the two hooks run in that order each time
 * the view is created.
 */
package meng.chong.ycwuy.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Fragment基类，可以根据需求做公用函数的封装
 */
public abstract class BaseFragment extends QMUIFragment {
    private QMUITipDialog loadingDialog;

    private QMUITipDialog tipDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * fragment初始化数据，用于子类覆写，可空实现
     */
    protected void initData() {
    }


    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        // Binding must follow inflation and come before both hooks, which may use the bound
        // fields.
        ButterKnife.bind(this, view);
        initData();
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
