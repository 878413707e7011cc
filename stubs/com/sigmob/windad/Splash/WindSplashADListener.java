package com.sigmob.windad.Splash;

import com.sigmob.windad.WindAdError;

/** Stand-in for the Sigmob (WindAd) ad SDK splash listener (com.sigmob.windad.Splash.WindSplashADListener). */
public interface WindSplashADListener {
    void onSplashAdLoadSuccess(String placementId);

    void onSplashAdLoadFail(WindAdError error, String placementId);

    void onSplashAdShowError(WindAdError error, String placementId);

    void onSplashAdShow(String placementId);

    void onSplashAdClick(String placementId);

    void onSplashAdClose(String placementId);

    void onSplashAdSkip(String placementId);
}
