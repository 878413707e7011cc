/*
 * showFullScreenVideoAd sets shown, so isAdEnable is false afterwards; callbacks fire only if a
 * listener was set beforehand.
 */
package com.kwad.sdk.api;

import android.app.Activity;

/**
 * Stand-in for the Kuaishou (KsAd) ad SDK full-screen video (com.kwad.sdk.api.KsFullScreenVideoAd): showing plays
 * through at once (start, end, dismiss).
 */
public class KsFullScreenVideoAd extends KsAdBase {
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        shown = true;
        if (listener != null) {
            listener.onVideoPlayStart();
            listener.onVideoPlayEnd();
            listener.onPageDismiss();
        }
    }
}
