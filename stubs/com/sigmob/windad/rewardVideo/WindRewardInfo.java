package com.sigmob.windad.rewardVideo;

/** Stand-in for the Sigmob (WindAd) ad SDK reward result (com.sigmob.windad.rewardVideo.WindRewardInfo). */
public class WindRewardInfo {
    private final boolean reward;

    public WindRewardInfo(boolean reward) {
        this.reward = reward;
    }

    public boolean isReward() {
        return reward;
    }
}
