package com.bytedance.sdk.openadsdk.tt.bridge.proxy.wrapper;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/** Stand-in for the CSJ (Pangle) SDK's bridge wrapper of a dislike callback (DislikeInteractionCallbackWrapper). */
public class DislikeInteractionCallbackWrapper {
    private final TTAdDislike.DislikeInteractionCallback callback;

    public DislikeInteractionCallbackWrapper(TTAdDislike.DislikeInteractionCallback callback) {
        this.callback = callback;
    }
}
