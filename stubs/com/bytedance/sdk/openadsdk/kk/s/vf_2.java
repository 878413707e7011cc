package com.bytedance.sdk.openadsdk.kk.s;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * Stand-in for the CSJ (Pangle) SDK's message array made from a value set (com.bytedance.sdk.openadsdk.kk.s.vf_2):
 * the value set's entries, each turned into message form; a null value set gives an empty array.
 */
public class vf_2<T> extends SparseArray<T> {
    @SuppressWarnings("unchecked")
    public vf_2(ValueSet values) {
        SparseArray<Object> source = values != null ? values.sparseArray() : null;
        if (source == null) {
            return;
        }
        for (int i = 0; i < source.size(); i++) {
            put(source.keyAt(i), (T) com.bytedance.sdk.openadsdk.kk.s.m.vf.vf(source.valueAt(i)));
        }
    }
}
