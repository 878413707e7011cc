package com.bytedance.sdk.openadsdk.common.bridge.proxy;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Stand-in for the CSJ (Pangle) SDK's dislike value converter (com.bytedance.sdk.openadsdk.common.bridge.proxy.
 * DislikeValueConverter): a value that is a message function is used as it is, anything else answers null;
 * view ids cross the bridge as they are.
 */
public class DislikeValueConverter {
    @SuppressWarnings("unchecked")
    public static Function<SparseArray<Object>, Object> toFunction(Object value) {
        return value instanceof Function ? (Function<SparseArray<Object>, Object>) value : message -> null;
    }

    public static Object wrapViewIds(int[] ids) {
        return ids;
    }
}
