// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, an ad service that is not rebuilt here):
// a splash ad whose view, once shown, reports onAdShow and ends by itself after three seconds.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTSplashAd {

    /** Opens a page in the browser when clicked; 4 would be an app download. */
    public static final int INTERACTION_TYPE_BROWSER = 2;
    static final long SHOW_MILLIS = 3000;

    private final View view;
    private AdInteractionListener listener;

    /**
     * No skip button here, so onAdSkip is never called; the SDK's splash view has one.
     */
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(View view) {
        this.view = view;
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(v, INTERACTION_TYPE_BROWSER);
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // posted, so that a listener set right after the view is added still hears it
                v.post(() -> {
                    if (listener != null) listener.onAdShow(v, INTERACTION_TYPE_BROWSER);
                });
                v.postDelayed(() -> {
                    if (listener != null && v.isAttachedToWindow()) listener.onAdTimeOver();
                }, SHOW_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** Only download ads report progress; this ad downloads nothing. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
