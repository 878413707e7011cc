/*
 * Implements Bridge and Manager on top of a single function. Each method builds a SparseArray
 * message that sets a call id at -99999987 and an expected type at -99999985, applies the
 * function, then wraps or converts the reply. If the function is null, every method returns null.
 */
package com.bytedance.sdk.openadsdk.kk.s.s;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Loader;
import com.bykv.vk.openvk.api.proto.Manager;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.bridge.convert.vf;
import com.bytedance.sdk.openadsdk.kk.s.s_2;
import com.bytedance.sdk.openadsdk.kk.s.vf_2;

import java.util.function.Function;

import unnamed.ValueSetBuilder;

public class qv implements Bridge, Manager {

    private final Function<SparseArray<Object>, Object> vf_4;

    public qv(Function<SparseArray<Object>, Object> callback) {
        this.vf_4 = callback;
    }

    @Override
    public <T> T call(int methodName, ValueSet args, Class<T> type) {
        if (vf_4 != null) {
            // -99999987 carries the call id, -99999985 the expected return type
            SparseArray<Object> message = new vf_2<>(args);
            message.put(-99999987, methodName);
            message.put(-99999985, type);
            Object retValue = vf.s(vf_4.apply(message));
            if (retValue != null) {
                return (T) retValue;
            } else {
                return (T) ValueSetBuilder.defaultCall.apply(message);
            }
        }
        return null;
    }

    @Override
    public Loader createLoader(Context context) {
        if (vf_4 != null) {
            SparseArray<Object> message = new SparseArray<>();
            message.put(-99999987, -999800);
            message.put(-99999985, Function.class);
            message.put(-998000, context);
            Object object = vf_4.apply(message);
            if (object instanceof Function<?, ?>) {
                return new m((Function<SparseArray<Object>, Object>) object);
            }
        }
        return null;
    }

    @Override
    public Bridge getBridge(int key) {
        if (vf_4 != null) {
            SparseArray<Object> message = new SparseArray<>();
            // Only key 1 is remapped: getBridge(1) sends 999801, while getBridge(7) sends 7.
            message.put(-99999987, key == 1 ? 999801 : key);
            message.put(-99999985, Function.class);
            Object object = vf_4.apply(message);
            if (object instanceof Function<?, ?>) {
                return new s_2((Function<SparseArray<Object>, Object>) object);
            }
        }
        return null;
    }

    @Override
    public ValueSet values() {
        if (vf_4 != null) {
            SparseArray<Object> message = new SparseArray<>();
            message.put(-99999987, -99999986);
            message.put(-99999985, SparseArray.class);
            Object object = vf_4.apply(message);
            // A reply that is not a SparseArray gives null.
            if (object instanceof SparseArray<?>) {
                return vf.s((SparseArray<Object>) object);
            }
        }
        return null;
    }
}
