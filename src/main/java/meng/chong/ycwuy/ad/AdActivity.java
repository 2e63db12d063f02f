/*
 * Hands the base class's view setup to the subclass's init, so each subclass builds its page
 * there.
 */
package meng.chong.ycwuy.ad;

/**
 * 子类在 init 里初始化页面
 */
public abstract class AdActivity extends BaseAdActivity {

    protected abstract void init();

    @Override
    protected void initView() {
        init();
    }
}
