package com.sigmob.windad.natives;

import java.util.Map;

/** Stand-in for the Sigmob (WindAd) ad SDK native request (com.sigmob.windad.natives.WindNativeAdRequest). */
public class WindNativeAdRequest {
    private final String placementId;
    private final String userId;
    private final Map<String, Object> options;

    public WindNativeAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    public String getPlacementId() {
        return placementId;
    }
}
