package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for the CSJ (Pangle) mediation SDK's dislike handle (com.bytedance.sdk.openadsdk.mediation.ad.MediationAdDislike). */
public interface MediationAdDislike {
    void setDislikeCallback(IMediationDislikeCallback callback);

    void showDislikeDialog();
}
