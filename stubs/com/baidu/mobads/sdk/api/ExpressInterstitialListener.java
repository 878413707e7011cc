package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu (mobads) ad SDK express interstitial callback (com.baidu.mobads.sdk.api.ExpressInterstitialListener).
 */
public interface ExpressInterstitialListener {
    void onADLoaded();
    void onAdFailed(int errno, String msg);
    void onNoAd(int errno, String msg);
    void onADExposed();
    void onADExposureFailed();
    void onAdClick();
    void onAdClose();
    void onAdCacheSuccess();
    void onAdCacheFailed();
    void onLpClosed();
}
