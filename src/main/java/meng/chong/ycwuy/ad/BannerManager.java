/*
 * Loads a banner ad into a container the caller passes, through one shared instance. A screen must
 * call setActivity before loadBanner, and setHidden(true) stops any further loads. The ad slot
 * uses the code id stored under "three". On success the container is emptied and the first ad's
 * view added, so repeated loads replace the banner rather than stack it. Errors are only logged.
 */
package meng.chong.ycwuy.ad;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * 横幅广告，全局共用一个实例；加载前要先 setActivity
 */
public class BannerManager {

    private static final BannerManager instance = new BannerManager();

    /**
     * The shared instance keeps whichever screen was passed last until another replaces it.
     */
    private Activity activity;
    private boolean hidden;

    public static BannerManager getInstance() {
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /** 隐藏时或没有 activity 时什么也不做 */
    public void loadBanner(ViewGroup container) {
        if (hidden || activity == null) return;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.getCodeId())
                .build();
        AdManager.getTTAdManager().createAdNative(activity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", "banner: " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
            }
        });
    }
}
