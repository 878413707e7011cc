package com.bytedance.sdk.openadsdk.kk.s;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

/**
 * Stand-in for the CSJ (Pangle) SDK's message function over an event listener (com.bytedance.sdk.openadsdk.kk.s.qv):
 * a message (event type under -99999987, result under the keys -999900..-999903) becomes one event,
 * and the listener's answer is returned as an array.
 */
public class qv implements Function<SparseArray<Object>, Object> {
    private final EventListener listener;

    public qv(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(SparseArray<Object> message) {
        Object type = message.get(-99999987);
        ValueSet answer = listener.onEvent(type instanceof Integer ? (Integer) type : 0,
                com.bytedance.sdk.openadsdk.kk.s.m.vf.vf(message));
        return answer != null ? new vf_2<Object>(answer) : null;
    }
}
