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

    /** The loader; null before init, as in the SDK. */
    public static KsLoadManager getLoadManager() {
        return config != null ? LOAD_MANAGER : null;
    }

    /** Loads one ad at once for every request; there is no bidding server, so the bid token is empty. */
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager() {
        @Override
        public String getBidRequestToken(KsScene scene) {
            return "";
        }

        @Override
        public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
            java.util.List<KsRewardVideoAd> ads = java.util.Collections.singletonList(new KsRewardVideoAd());
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        }
    };

    public static void setPersonalRecommend(boolean enabled) {
        personalRecommend = enabled;
    }
}
