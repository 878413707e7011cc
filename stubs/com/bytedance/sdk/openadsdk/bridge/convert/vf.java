package com.bytedance.sdk.openadsdk.bridge.convert;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * Stand-in for the CSJ (Pangle) SDK's message-to-bridge converter (com.bytedance.sdk.openadsdk.bridge.convert.vf):
 * the same conversion as the app's own {@link com.bytedance.sdk.openadsdk.kk.s.m.vf}.
 */
public class vf {
    public static Object s(Object value) {
        return com.bytedance.sdk.openadsdk.kk.s.m.vf.s(value);
    }

    public static ValueSet s(SparseArray<Object> array) {
        return com.bytedance.sdk.openadsdk.kk.s.m.vf.s(array);
    }
}
