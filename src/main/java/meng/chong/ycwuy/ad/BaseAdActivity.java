/*
 * Gives subclass screens one call that fills a container with a banner, unless ads are off for
 * this run.
 */
package meng.chong.ycwuy.ad;

import android.view.ViewGroup;

import meng.chong.ycwuy.base.BaseActivity;

/**
 * 带横幅广告的页面
 */
public abstract class BaseAdActivity extends BaseActivity {

    /** 广告打开时把横幅放进 container，关闭时 container 保持为空 */
    protected void showBanner(ViewGroup container) {
        if (AppConfig.adDisabled) return;
        BannerManager.getInstance().loadBanner(container);
    }
}
