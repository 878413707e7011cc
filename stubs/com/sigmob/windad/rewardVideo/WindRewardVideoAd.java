package com.sigmob.windad.rewardVideo;

import com.sigmob.windad.WindLoadShowAd;

import java.util.Map;

/**
 * Stand-in for the Sigmob (WindAd) ad SDK reward video (com.sigmob.windad.rewardVideo.WindRewardVideoAd): loads at once; show
 * plays through at once (start, end, reward, close).
 */
public class WindRewardVideoAd extends WindLoadShowAd {
    private WindRewardVideoAdListener listener;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        super(request.getPlacementId());
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void reportLoaded(String id) {
        if (listener != null) {
            listener.onRewardAdPreLoadSuccess(id);
            listener.onRewardAdLoadSuccess(id);
        }
    }

    @Override
    protected void reportShown(String id) {
        if (listener != null) {
            listener.onRewardAdPlayStart(id);
            listener.onRewardAdPlayEnd(id);
            listener.onRewardAdRewarded(new WindRewardInfo(true), id);
            listener.onRewardAdClosed(id);
        }
    }

    public void show(Map<String, String> options) {
        playThrough();
    }

    @Override
    public void destroy() {
        super.destroy();
        listener = null;
    }
}
