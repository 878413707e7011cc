/*
 * Holds only the listener; showInterstitialAd ignores the activity and config it is given.
 */
package com.kwad.sdk.api;

import android.app.Activity;

/**
 * Stand-in for the Kuaishou (KsAd) ad SDK interstitial (com.kwad.sdk.api.KsInterstitialAd): showing reports shown
 * and closed at once.
 */
public class KsInterstitialAd extends KsAdBase {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        if (listener != null) {
            listener.onAdShow();
            listener.onAdClosed();
            listener.onPageDismiss();
        }
    }
}
