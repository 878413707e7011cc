package com.kwad.sdk.api;

import java.util.List;

/** Stand-in for the Kuaishou (KsAd) ad SDK loader (com.kwad.sdk.api.KsLoadManager). */
public interface KsLoadManager {
    interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> list);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> list);
    }

    /** Token the app sends to its bidding server for this scene. */
    String getBidRequestToken(KsScene scene);

    void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener);
}
