package com.bytedance.sdk.openadsdk.mediation.ad.bridge.proxy.wrapper;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

/** Stand-in for the CSJ (Pangle) SDK's bridge wrapper of a native view binder (ViewBinderWrapper). */
public class ViewBinderWrapper {
    private final IMediationViewBinder binder;

    public ViewBinderWrapper(IMediationViewBinder binder) {
        this.binder = binder;
    }
}
