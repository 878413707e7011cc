package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for the Baidu (mobads) ad SDK splash (com.baidu.mobads.sdk.api.SplashAd): loads at once; showing
 * reports presented, exposed and dismissed at once; no price.
 */
public class SplashAd extends BaiduAdBase {
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void load() {
        listener.onADLoaded();
        listener.onAdCacheSuccess();
    }

    public void show(ViewGroup container) {
        listener.onAdPresent();
        listener.onAdExposed();
        listener.onAdDismissed();
    }

    public void destroy() {
    }
}
