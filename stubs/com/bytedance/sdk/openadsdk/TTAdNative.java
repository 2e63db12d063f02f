// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, an ad service that is not rebuilt here):
// loads a splash ad or a banner as a plain view; a slot without a code id gets an error.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class TTAdNative {

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    /**
     * Answers at once with a local view and ignores `timeout`, so `onTimeout` never fires; the
     * real SDK fetches the ad over the network and reports a slow load through `onTimeout`.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        if (TextUtils.isEmpty(slot.getCodeId())) {
            listener.onError(40006, "code id is empty");
        } else {
            listener.onSplashAdLoad(new TTSplashAd(adView(0xFFFFC107)));
        }
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (TextUtils.isEmpty(slot.getCodeId())) {
            listener.onError(40006, "code id is empty");
        } else {
            TextView view = adView(0xFF90CAF9);
            view.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
            listener.onNativeExpressAdLoad(Collections.singletonList(() -> view));
        }
    }

    private TextView adView(int color) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextColor(0xFF000000);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        return view;
    }
}
