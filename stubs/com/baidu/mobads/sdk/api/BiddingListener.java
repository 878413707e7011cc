package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu (mobads) ad SDK bidding result callback (com.baidu.mobads.sdk.api.BiddingListener).
 */
public interface BiddingListener {
    void onBiddingResult(boolean result, String message, java.util.HashMap<String, Object> extras);
}
