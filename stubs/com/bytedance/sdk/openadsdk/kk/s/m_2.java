package com.bytedance.sdk.openadsdk.kk.s;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;

import java.util.function.Function;

/**
 * Stand-in for the CSJ (Pangle) SDK's message function over a bridge (com.bytedance.sdk.openadsdk.kk.s.m_2):
 * a message (call id under -99999987, return type under -99999985) becomes one bridge call, and its
 * answer is turned back into message form.
 */
public class m_2 implements Function<SparseArray<Object>, Object> {
    private final Bridge bridge;

    public m_2(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object apply(SparseArray<Object> message) {
        Object id = message.get(-99999987);
        Object type = message.get(-99999985);
        Class<?> returnType = type instanceof Class ? (Class<?>) com.bytedance.sdk.openadsdk.kk.s.m.vf.s(type) : Object.class;
        Object answer = bridge.call(id instanceof Integer ? (Integer) id : 0,
                com.bytedance.sdk.openadsdk.kk.s.m.vf.s(message), returnType);
        return com.bytedance.sdk.openadsdk.kk.s.m.vf.vf(answer);
    }
}
