package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for the CSJ (Pangle) mediation SDK's a mediation dislike callback (com.bytedance.sdk.openadsdk.mediation.ad.IMediationDislikeCallback). */
public interface IMediationDislikeCallback {
}
