/*
 * Gives callers the ad SDK's manager and starts the SDK with the app name saved in AppConfig. The
 * SDK reports whether it started through the caller's callback. getAppName returns null if no name
 * was ever saved.
 */
package meng.chong.ycwuy.ad;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import meng.chong.ycwuy.App;

/**
 * 广告 SDK 的初始化入口
 */
public class AdManager {

    public static TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }

    /** 用存下的应用名初始化广告 SDK，结果交给 callback */
    public static void init(TTAdSdk.InitCallback callback) {
        TTAdConfig config = new TTAdConfig.Builder()
                .appName(AppConfig.getAppName())
                .build();
        TTAdSdk.init(App.getContext(), config, callback);
    }
}
