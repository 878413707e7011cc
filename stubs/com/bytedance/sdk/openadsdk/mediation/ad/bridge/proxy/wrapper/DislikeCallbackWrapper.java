package com.bytedance.sdk.openadsdk.mediation.ad.bridge.proxy.wrapper;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationDislikeCallback;

/** Stand-in for the CSJ (Pangle) SDK's bridge wrapper of a mediation dislike callback (DislikeCallbackWrapper). */
public class DislikeCallbackWrapper {
    private final IMediationDislikeCallback callback;

    public DislikeCallbackWrapper(IMediationDislikeCallback callback) {
        this.callback = callback;
    }
}
