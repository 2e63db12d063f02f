/*
 * Lets subclasses run a pending action through triggerPendingAction, which calls
 * dispatchPendingAction directly with no waiting step.
 */
package meng.chong.ycwuy.core;

import meng.chong.ycwuy.base.BaseFragment;

/**
 * 列表页：点击先记下要做的事，再由 triggerPendingAction 执行
 */
public abstract class BaseListFragment extends BaseFragment {

    /** 执行记下的操作 */
    protected abstract void dispatchPendingAction();

    /** 没有要等的事，直接执行 */
    protected void triggerPendingAction() {
        dispatchPendingAction();
    }
}
