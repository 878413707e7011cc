package com.baidu.mobads.sdk.api;

import java.util.LinkedHashMap;

/**
 * Shared part of the Baidu (mobads) ad SDK ad stand-ins (no SDK class of its own): no price (empty encrypted
 * price, level "0"), bid results and the app id are accepted and ignored.
 */
public abstract class BaiduAdBase {
    public String getPECPM() {
        return "";
    }

    public String getECPMLevel() {
        return "0";
    }

    public void setAppSid(String appSid) {
    }

    public void biddingSuccess(LinkedHashMap<String, Object> result, BiddingListener listener) {
    }

    public void biddingFail(LinkedHashMap<String, Object> result, BiddingListener listener) {
    }
}
