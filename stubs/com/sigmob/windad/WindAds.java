package com.sigmob.windad;

/** Stand-in for the Sigmob (WindAd) ad SDK entry point (com.sigmob.windad.WindAds): no bidding token without the real SDK. */
public final class WindAds {
    private static final WindAds SHARED = new WindAds();

    private WindAds() {
    }

    public static WindAds sharedAds() {
        return SHARED;
    }

    public static String getVersion() {
        return "0";
    }

    public String getSDKToken() {
        return "";
    }
}
