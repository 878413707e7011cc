package com.bytedance.sdk.openadsdk.common.bridge.proxy;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import java.util.function.Function;

/** Stand-in for the CSJ (Pangle) SDK's dislike dialog over a bridge function (common.bridge.proxy.TTAdDislikeImpl). */
public class TTAdDislikeImpl implements TTAdDislike {
    private final Function<SparseArray<Object>, Object> function;

    public TTAdDislikeImpl(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
