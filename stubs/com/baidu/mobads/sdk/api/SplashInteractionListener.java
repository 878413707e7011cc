package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu (mobads) ad SDK splash callback (com.baidu.mobads.sdk.api.SplashInteractionListener).
 */
public interface SplashInteractionListener {
    void onADLoaded();
    void onAdFailed(String reason);
    void onAdPresent();
    void onAdExposed();
    void onAdDismissed();
    void onAdClick();
    void onAdSkip();
    void onAdCacheSuccess();
    void onAdCacheFailed();
    void onLpClosed();
}
