package com.sigmob.windad.newInterstitial;

import com.sigmob.windad.WindLoadShowAd;

import java.util.Map;

/**
 * Stand-in for the Sigmob (WindAd) ad SDK interstitial (com.sigmob.windad.newInterstitial.WindNewInterstitialAd): loads at
 * once; show reports shown and closed at once.
 */
public class WindNewInterstitialAd extends WindLoadShowAd {
    private WindNewInterstitialAdListener listener;

    public WindNewInterstitialAd(WindNewInterstitialAdRequest request) {
        super(request.getPlacementId());
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void reportLoaded(String id) {
        if (listener != null) {
            listener.onInterstitialAdPreLoadSuccess(id);
            listener.onInterstitialAdLoadSuccess(id);
        }
    }

    @Override
    protected void reportShown(String id) {
        if (listener != null) {
            listener.onInterstitialAdShow(id);
            listener.onInterstitialAdClosed(id);
        }
    }

    public void show(Map<String, String> options) {
        playThrough();
    }

    @Override
    public void destroy() {
        super.destroy();
        listener = null;
    }
}
