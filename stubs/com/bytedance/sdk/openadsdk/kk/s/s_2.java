package com.bytedance.sdk.openadsdk.kk.s;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Stand-in for the CSJ (Pangle) SDK's bridge over a message function (com.bytedance.sdk.openadsdk.kk.s.s_2):
 * the same as the app's own function bridge {@link com.bytedance.sdk.openadsdk.kk.s.s.qv}.
 */
public class s_2 extends com.bytedance.sdk.openadsdk.kk.s.s.qv {
    public s_2(Function<SparseArray<Object>, Object> function) {
        super(function);
    }
}
