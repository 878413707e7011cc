package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the CSJ (Pangle) ad manager (com.bytedance.sdk.openadsdk.TTAdManager): makes ad loaders; its
 * bidding token is empty (no bidding server).
 */
public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public String getBiddingToken(AdSlot adSlot, boolean isExpress, int adType) {
        return "";
    }

    public String getPluginVersion() {
        return "0";
    }
}
