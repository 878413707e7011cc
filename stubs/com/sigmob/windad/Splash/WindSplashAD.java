package com.sigmob.windad.Splash;

import android.view.ViewGroup;

import com.sigmob.windad.WindLoadShowAd;

/**
 * Stand-in for the Sigmob (WindAd) ad SDK splash (com.sigmob.windad.Splash.WindSplashAD): loads at once; show reports
 * shown and closed at once.
 */
public class WindSplashAD extends WindLoadShowAd {
    private final WindSplashADListener listener;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        super(request.getPlacementId());
        this.listener = listener;
    }

    @Override
    protected void reportLoaded(String id) {
        listener.onSplashAdLoadSuccess(id);
    }

    @Override
    protected void reportShown(String id) {
        listener.onSplashAdShow(id);
        listener.onSplashAdClose(id);
    }

    public void show(ViewGroup container) {
        playThrough();
    }
}
