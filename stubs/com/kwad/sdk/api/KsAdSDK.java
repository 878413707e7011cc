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
        // The context is ignored; the settings are kept only so that start and getLoadManager can
        // tell init has run.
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

        // Every load here ignores the scene and answers synchronously, inside the call, with one
        // new ad, unlike the SDK, which answers after a network request.
        @Override
        public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
            java.util.List<KsRewardVideoAd> ads = java.util.Collections.singletonList(new KsRewardVideoAd());
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        }

        @Override
        public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
            java.util.List<KsFullScreenVideoAd> ads = java.util.Collections.singletonList(new KsFullScreenVideoAd());
            listener.onFullScreenVideoResult(ads);
            listener.onFullScreenVideoAdLoad(ads);
        }

        @Override
        public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(java.util.Collections.singletonList(new KsInterstitialAd()));
        }

        @Override
        public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        }

        @Override
        public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
            listener.onFeedAdLoad(java.util.Collections.singletonList(new KsFeedAd()));
        }

        @Override
        public void loadDrawAd(KsScene scene, DrawAdListener listener) {
            listener.onDrawAdLoad(java.util.Collections.singletonList(new KsDrawAd()));
        }

        @Override
        public void loadNativeAd(KsScene scene, NativeAdListener listener) {
            listener.onNativeAdLoad(java.util.Collections.singletonList(new KsNativeAd()));
        }
    };

    public static void setPersonalRecommend(boolean enabled) {
        personalRecommend = enabled;
    }
}
