package com.sigmob.windad.rewardVideo;

import java.util.Map;

/**
 * Stand-in for the Sigmob (WindAd) ad SDK reward video (com.sigmob.windad.rewardVideo.WindRewardVideoAd): loads at once; show
 * plays through at once (start, end, reward, close).
 */
public class WindRewardVideoAd {
    private final WindRewardAdRequest request;
    private WindRewardVideoAdListener listener;
    private boolean ready;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        if (listener != null) {
            listener.onRewardAdPreLoadSuccess(request.getPlacementId());
            listener.onRewardAdLoadSuccess(request.getPlacementId());
        }
    }

    public void loadAd(String bidToken) {
        loadAd();
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Map<String, String> options) {
        ready = false;
        if (listener != null) {
            String id = request.getPlacementId();
            listener.onRewardAdPlayStart(id);
            listener.onRewardAdPlayEnd(id);
            listener.onRewardAdRewarded(new WindRewardInfo(true), id);
            listener.onRewardAdClosed(id);
        }
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
