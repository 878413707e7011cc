package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ (Pangle) draw (vertical video) feed ad (com.bytedance.sdk.openadsdk.TTDrawFeedAd). */
public class TTDrawFeedAd extends TTFeedAd {
    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }
}
