/*
 * Keeps ad settings in two tiers. Static fields hold this run's switches and types and reset when
 * the process restarts. String keys in the private "ad_config" preferences survive restarts. Each
 * setter writes one key through save. Each getter returns null when its key was never written.
 */
package meng.chong.ycwuy.ad;

import android.content.Context;
import android.content.SharedPreferences;

import meng.chong.ycwuy.App;
import meng.chong.ycwuy.R;

/**
 * 广告配置：本次启动的开关和类型放在静态字段里，服务器下发的各渠道 key 存在 SharedPreferences，下次启动还能读到。
 */
public class AppConfig {

    /** 友盟统计的 AppKey */
    public static String umengAppKey = "000000000000000000000000";

    /**
     * BaseAdActivity reads this flag to skip loading banners entirely.
     */
    public static boolean adDisabled;
    public static int vacation;
    public static int splashType;
    public static int feedType;
    public static int startCountA;
    public static int startCountB;

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("ad_config", Context.MODE_PRIVATE);
    }

    private static void save(String name, String value) {
        // apply updates the in-memory preferences at once and writes to disk later, so a getter
        // called right after sees the new value.
        prefs().edit().putString(name, value).apply();
    }

    public static void setAppName(String appName) {
        save("appName", appName);
    }

    public static void setHuaweiKey(String key) {
        save("huawei", key);
    }

    public static void setVivoKey(String key) {
        save("vivo", key);
    }

    public static void setXiaomiKey(String key) {
        save("xiaomi", key);
    }

    public static void setOppoKey(String key) {
        save("oppo", key);
    }

    public static void setThreeKey(String key) {
        save("three", key);
    }

    public static String getAppName() {
        return prefs().getString("appName", null);
    }

    /** 开屏广告位 id：本应用只接了一家广告 SDK，用的是 three */
    public static String getCodeId() {
        return prefs().getString("three", null);
    }

    /** 本渠道（R.string.channel）存下的 key："1" 表示下次仍按包名取配置，其他值就是下次要取的 key */
    public static String getConfigStatus() {
        // The key is the channel string resource's value, so which entry is read depends on that
        // resource in the built app.
        return prefs().getString(App.getContext().getString(R.string.channel), null);
    }
}
