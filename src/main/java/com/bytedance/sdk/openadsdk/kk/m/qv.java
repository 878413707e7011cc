/*
 * Chooses call shapes by SDK version: vf(int) accepts 6803 to 6999, and s(int) accepts 7000 and
 * above.
 */
package com.bytedance.sdk.openadsdk.kk.m;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.bridge.event.vf;

import java.util.function.Function;
import java.util.function.Supplier;

import unnamed.SdkVersionInfo;

public class qv {

    public static <T> Object vf(final Supplier<T> supplier) {
        // Inside that range the supplier is wrapped in a ValueSet.ValueGetter whose get() calls
        // supplier.get() on each request; outside it the supplier itself is returned.
        if (vf(SdkVersionInfo.getInstance().getVersion())) {
            return new ValueSet.ValueGetter<Object>() {
                @Override
                public T get() {
                    return supplier.get();
                }
            };
        } else {
            return supplier;
        }
    }

    public static Object vf(Object value) {
        // This range is narrower, 6803 to 6899: at version 6950 a Supplier is still wrapped above,
        // but a Function passes through here unchanged. Non-Function values always pass through.
        if (SdkVersionInfo.getInstance().getVersion() >= 6803 && SdkVersionInfo.getInstance().getVersion() < 6900) {
            if (value instanceof Function) {
                return new vf((Function<SparseArray<Object>, Object>) value);
            }
        }
        return value;
    }

    public static boolean vf(int version) {
        return version >= 6803 && version < 7000;
    }

    public static boolean s(int version) {
        return version >= 7000;
    }
}
