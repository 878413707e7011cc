package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ (Pangle) SDK's dislike dialog (com.bytedance.sdk.openadsdk.TTAdDislike). */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
