package com.bytedance.sdk.openadsdk.mediation.ad.dislike;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;

import java.util.function.Function;

/** Stand-in for the CSJ (Pangle) SDK's app info of a native ad over a bridge function (NativeAdAppInfoWrapper). */
public class NativeAdAppInfoWrapper implements MediationNativeAdAppInfo {
    private final Function<SparseArray<Object>, Object> function;

    public NativeAdAppInfoWrapper(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
