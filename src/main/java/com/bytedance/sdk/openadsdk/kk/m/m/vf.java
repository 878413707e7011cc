/*
 * Read-only view over a PluginValueSet built from the given array, exposing strings, booleans,
 * ints and an int[] under keys 261001 to 261017. It has no builder, so values come only from the
 * array passed in.
 */
package com.bytedance.sdk.openadsdk.kk.m.m;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import unnamed.ValueSetBuilder;

public class vf {

    public final PluginValueSet vf;

    public vf(SparseArray<Object> data) {
        this.vf = ValueSetBuilder.from(data).build();
    }

    public boolean b() {
        return vf.booleanValue(261011);
    }

    public String cy() {
        return vf.objectValue(261005, String.class);
    }

    public boolean d() {
        return vf.booleanValue(261017);
    }

    public boolean ei() {
        return vf.booleanValue(261008);
    }

    public qv fc() {
        // Key 261012 holds a nested raw array that is wrapped as a qv options object; a missing
        // value gives null rather than an empty qv.
        SparseArray result = vf.objectValue(261012, SparseArray.class);
        if (result != null){
            return new qv((SparseArray<Object>) result);
        }
        return null;
    }

    public int g() {
        return vf.intValue(261015);
    }

    public boolean m() {
        return vf.booleanValue(261003);
    }

    public int n() {
        return vf.intValue(261013);
    }

    public int p() {
        return vf.intValue(261014);
    }

    public String qv() {
        return vf.objectValue(261004, String.class);
    }

    public String s() {
        return vf.objectValue(261002, String.class);
    }

    public boolean uv() {
        return vf.booleanValue(261007);
    }

    public int[] v() {
        return vf.objectValue(261009, int[].class);
    }

    public String vf() {
        return vf.objectValue(261001, String.class);
    }

    public int x() {
        return vf.intValue(261006);
    }

}
