package com.bytedance.sdk.openadsdk.kk.s.s;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Loader;

import java.util.function.Function;

/**
 * Stand-in for the CSJ (Pangle) SDK's loader over a message function (com.bytedance.sdk.openadsdk.kk.s.s.m).
 */
public class m implements Loader {
    private final Function<SparseArray<Object>, Object> function;

    public m(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
