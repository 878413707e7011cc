package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the Baidu (mobads) ad SDK interstitial (com.baidu.mobads.sdk.api.ExpressInterstitialAd): loads at
 * once; showing reports exposed and closed at once; no price.
 */
public class ExpressInterstitialAd extends BaiduAdBase {
    private ExpressInterstitialListener listener;
    private boolean ready;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void load() {
        ready = true;
        if (listener != null) {
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        if (listener != null) {
            listener.onADExposed();
            listener.onAdClose();
        }
    }

    public void destroy() {
    }
}
