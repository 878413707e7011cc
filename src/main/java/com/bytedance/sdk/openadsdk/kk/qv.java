/*
 * Fluent builder for the request arrays sent to Function callbacks. Setters put the id at
 * -99999987, the return type at -99999985, or any key/value pair, each returning this; s() hands
 * back the backing array field itself.
 */
package com.bytedance.sdk.openadsdk.kk;

import android.util.SparseArray;

import unnamed.SdkVersionInfo;

public class qv {

    private final android.util.SparseArray<Object> vf;

    private qv() {
        vf = new SparseArray<>();
    }

    public static qv vf() {
        return new qv();
    }

    public SparseArray<Object> s() {
        return vf;
    }

    public static qv vf(SparseArray<Object> data) {
        // A null array becomes a fresh empty one, which the constructor then passes through its
        // version check.
        return new qv(data == null ? new SparseArray<>() : data);
    }

    public qv(android.util.SparseArray<Object> data) {
        // Versions below 6803 get the array wrapped in s_2
        this.vf = SdkVersionInfo.getInstance().getVersion() < 6803 ? new s_2<>(data) : data;
    }

    public qv vf(int methodId) {
        this.vf.put(-99999987, methodId);
        return this;
    }

    public qv vf(Class<?> returnType) {
        this.vf.put(-99999985, returnType);
        return this;
    }

    public qv vf(int key, Object obj) {
        this.vf.put(key, obj);
        return this;
    }
}
