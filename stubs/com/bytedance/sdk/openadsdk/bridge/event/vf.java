package com.bytedance.sdk.openadsdk.bridge.event;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Stand-in for the CSJ (Pangle) SDK's event listener over a message function
 * (com.bytedance.sdk.openadsdk.bridge.event.vf): the same as the app's own {@link com.bytedance.sdk.openadsdk.kk.s.vf.vf}.
 */
public class vf extends com.bytedance.sdk.openadsdk.kk.s.vf.vf {
    public vf(Function<SparseArray<Object>, Object> function) {
        super(function);
    }
}
