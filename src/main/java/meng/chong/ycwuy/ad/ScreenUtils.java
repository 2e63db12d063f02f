/*
 * Reads the display size from a context's resources, either in raw pixels or in dp by dividing by
 * the screen density.
 */
package meng.chong.ycwuy.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸，广告位按它申请
 */
public class ScreenUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** 屏幕宽度，单位 dp */
    public static float getScreenWidth(Context context) {
        // Example: 1080 px wide at density 3.0 gives 360 dp.
        return metrics(context).widthPixels / metrics(context).density;
    }

    public static int getScreenWidthPx(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeightPx(Context context) {
        return metrics(context).heightPixels;
    }

    /** 把像素高度换成 dp */
    public static float getExpressHeight(Context context, int heightPx) {
        // The same division: 300 px at density 2.0 gives 150 dp.
        return heightPx / metrics(context).density;
    }
}
