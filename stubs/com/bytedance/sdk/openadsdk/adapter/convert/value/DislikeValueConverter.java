package com.bytedance.sdk.openadsdk.adapter.convert.value;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Stand-in for the CSJ (Pangle) SDK's bridge value converter (com.bytedance.sdk.openadsdk.adapter.convert.value.
 * DislikeValueConverter): a value that is a message function is used as it is; anything else answers null.
 */
public class DislikeValueConverter {
    @SuppressWarnings("unchecked")
    public static Function<SparseArray<Object>, Object> convert(Object value) {
        return value instanceof Function ? (Function<SparseArray<Object>, Object>) value : message -> null;
    }
}
