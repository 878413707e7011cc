package com.bytedance.sdk.openadsdk.common.bridge.proxy;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.DislikeInfo;

import java.util.function.Function;

/** Stand-in for the CSJ (Pangle) SDK's dislike info over a bridge function (common.bridge.proxy.DislikeInfoImpl). */
public class DislikeInfoImpl implements DislikeInfo {
    private final Function<SparseArray<Object>, Object> function;

    public DislikeInfoImpl(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
