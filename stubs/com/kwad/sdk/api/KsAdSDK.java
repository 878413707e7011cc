package com.kwad.sdk.api;

import android.content.Context;

/** Stand-in for the Kuaishou (KsAd) ad SDK entry point (com.kwad.sdk.api.KsAdSDK): init keeps the settings, start marks it started. */
public final class KsAdSDK {
    private static SdkConfig config;
    private static boolean started;
    private static boolean personalRecommend = true;

    private KsAdSDK() {
    }

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
    }

    public static void start() {
        started = config != null;
    }

    public static void setPersonalRecommend(boolean enabled) {
        personalRecommend = enabled;
    }
}
