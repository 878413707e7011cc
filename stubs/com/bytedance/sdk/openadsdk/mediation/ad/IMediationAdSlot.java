package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for the CSJ (Pangle) mediation slot settings (com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot). */
public interface IMediationAdSlot {
}
