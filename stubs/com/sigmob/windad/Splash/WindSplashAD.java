package com.sigmob.windad.Splash;

import android.view.ViewGroup;

/**
 * Stand-in for the Sigmob (WindAd) ad SDK splash (com.sigmob.windad.Splash.WindSplashAD): loads at once; show reports
 * shown and closed at once.
 */
public class WindSplashAD {
    private final WindSplashAdRequest request;
    private final WindSplashADListener listener;
    private boolean ready;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        listener.onSplashAdLoadSuccess(request.getPlacementId());
    }

    public void loadAd(String bidToken) {
        loadAd();
    }

    public boolean isReady() {
        return ready;
    }

    public void show(ViewGroup container) {
        ready = false;
        listener.onSplashAdShow(request.getPlacementId());
        listener.onSplashAdClose(request.getPlacementId());
    }

    public void destroy() {
        ready = false;
    }
}
