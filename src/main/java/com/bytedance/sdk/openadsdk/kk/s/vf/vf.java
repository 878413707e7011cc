/*
 * Adapts an EventListener to a function by sending it the event type at -99999987 and the Result
 * fields as a flat SparseArray. A SparseArray reply becomes a ValueSet, and any other reply gives
 * null.
 */
package com.bytedance.sdk.openadsdk.kk.s.vf;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

import unnamed.ValueSetBuilder;

public class vf implements EventListener {

    private final Function<SparseArray<Object>, Object> vf;

    public vf(Function<SparseArray<Object>, Object> function) {
        this.vf = function;
    }

    @Override
    public ValueSet onEvent(int type, Result result) {
        SparseArray<Object> array = new SparseArray<>();
        array.put(-99999987, type);
        if (result != null) {
            array.put(-999900, result.code());
            array.put(-999903, result.isSuccess());
            array.put(-999901, result.message());
            // A result with null values still sends an empty array at -999902. A null result sends
            // only the type.
            array.put(-999902, result.values() != null ? result.values().sparseArray() : new SparseArray<>());
        }
        Object object = vf.apply(array);
        if (object instanceof SparseArray<?>) {
            return ValueSetBuilder.from((SparseArray<Object>) object).build();
        }
        return null;
    }
}
