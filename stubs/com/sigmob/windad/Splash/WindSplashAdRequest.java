package com.sigmob.windad.Splash;

import java.util.Map;

/** Stand-in for the Sigmob (WindAd) ad SDK splash request (com.sigmob.windad.Splash.WindSplashAdRequest). */
public class WindSplashAdRequest {
    private final String placementId;
    private final String userId;
    private final Map<String, Object> options;
    private boolean disableAutoHideAd;
    private int fetchDelay;

    public WindSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setDisableAutoHideAd(boolean disableAutoHideAd) {
        this.disableAutoHideAd = disableAutoHideAd;
    }

    /** Seconds the SDK may take to fetch the ad. */
    public void setFetchDelay(int fetchDelay) {
        this.fetchDelay = fetchDelay;
    }
}
