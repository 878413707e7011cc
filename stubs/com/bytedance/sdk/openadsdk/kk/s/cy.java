package com.bytedance.sdk.openadsdk.kk.s;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Stand-in for the CSJ (Pangle) SDK's manager bridge over a message function (com.bytedance.sdk.openadsdk.kk.s.cy),
 * used for functions that report -99999981: the app's own function bridge and manager
 * {@link com.bytedance.sdk.openadsdk.kk.s.s.qv}.
 */
public class cy extends com.bytedance.sdk.openadsdk.kk.s.s.qv {
    public cy(Function<SparseArray<Object>, Object> function) {
        super(function);
    }
}
