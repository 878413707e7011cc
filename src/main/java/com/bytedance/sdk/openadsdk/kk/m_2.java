/*
 * Pulls a SparseArray out of a Function by calling it with a request array whose id is -99999986
 * and whose expected type is SparseArray.class. s() wraps the result in a PluginValueSet and vf()
 * returns it raw; both fall back to an empty result on null input or a non-array answer.
 */
package com.bytedance.sdk.openadsdk.kk;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.util.function.Function;
import java.util.function.Supplier;

import unnamed.SdkVersionInfo;
import unnamed.ValueSetBuilder;

public class m_2 {

    public static PluginValueSet s(Function<SparseArray<Object>, Object> value) {
        if (value == null) {
            return ValueSetBuilder.create().build();
        }
        Object result;
        // Within the 6803..6999 version range a Supplier is read through get() instead of apply()
        if (value instanceof Supplier && vf(SdkVersionInfo.getInstance().getVersion())) {
            result = ((Supplier<?>) value).get();
        } else {
            // qv.vf() builds the request on a plain SparseArray, skipping the version wrapping
            // done in qv's public constructor.
            result = value.apply(qv.vf().vf(-99999986).vf(android.util.SparseArray.class).s());
        }
        if (result instanceof SparseArray) {
            return ValueSetBuilder.from((SparseArray<Object>) result).build();
        }
        return ValueSetBuilder.create().build();
    }

    public static SparseArray<Object> vf(Function<SparseArray<Object>, Object> func) {
        if (func == null) {
            return new SparseArray<>();
        }
        Object result = func.apply(qv.vf().vf(-99999986).vf(android.util.SparseArray.class).s());
        if (result instanceof SparseArray) {
            return (SparseArray<Object>) result;
        } else {
            return new SparseArray<>();
        }
    }

    /**
     * Same 6803 to 6999 range as kk.m.qv.vf(int).
     */
    public static boolean vf(int version) {
        return version >= 6803 && version < 7000;
    }
}
