package com.talratra.guang.adcore.ad.loader.config;

/**
 * One ad network's app ids as the ad config server sends them (a JSON list, filed by platform):
 * the platform key, the network's app id, key and secret, and the bidding mode of the network.
 */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    public int bidType;

    @Override
    public String toString() {
        return "AdSourceIDConfig{platform=" + platform + ", appId=" + appId + ", appKey=" + appKey + ", bidType=" + bidType + "}";
    }
}
