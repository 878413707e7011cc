package com.sigmob.windad.newInterstitial;

import java.util.Map;

/**
 * Stand-in for the Sigmob (WindAd) ad SDK interstitial (com.sigmob.windad.newInterstitial.WindNewInterstitialAd): loads at
 * once; show reports shown and closed at once.
 */
public class WindNewInterstitialAd {
    private final WindNewInterstitialAdRequest request;
    private WindNewInterstitialAdListener listener;
    private boolean ready;

    public WindNewInterstitialAd(WindNewInterstitialAdRequest request) {
        this.request = request;
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        if (listener != null) {
            listener.onInterstitialAdPreLoadSuccess(request.getPlacementId());
            listener.onInterstitialAdLoadSuccess(request.getPlacementId());
        }
    }

    public void loadAd(String bidToken) {
        loadAd();
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Map<String, String> options) {
        ready = false;
        if (listener != null) {
            listener.onInterstitialAdShow(request.getPlacementId());
            listener.onInterstitialAdClosed(request.getPlacementId());
        }
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
