/*
 * Unpacks a response array into a flag at -999903, an int at -999900, a string at -999901, and a
 * nested value set built from the array at -999902.
 */
package com.bytedance.sdk.openadsdk.kk;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import unnamed.ValueSetBuilder;

/**
 * 响应数据封装类。
 * 对 SparseArray 格式的响应进行解析，提供结构化的访问。
 */
public class vf_2 {
    private int s;
    private String m;
    private PluginValueSet qv;
    private boolean vf;

    public vf_2(SparseArray<Object> data) {
        // With a null array nothing is read, so the getters return false, 0 and null, including a
        // null qv().
        if (data != null) {
            PluginValueSet valueSet = ValueSetBuilder.from(data).build();
            this.vf = valueSet.booleanValue(-999903);
            this.s = valueSet.intValue(-999900);
            this.m = valueSet.stringValue(-999901);
            this.qv = ValueSetBuilder.from((SparseArray) valueSet.objectValue(-999902, SparseArray.class)).build();
        }
    }

    public String m() {
        return m;
    }

    public PluginValueSet qv() {
        return qv;
    }

    public int s() {
        return s;
    }

    public boolean vf() {
        return vf;
    }
}
