/*
 * Wraps a value set holding two doubles under keys 262001 and 262002. The nested builder vf writes
 * them through a kk.qv array; on the built object, vf() reads back 262001 and s() reads 262002.
 */
package com.bytedance.sdk.openadsdk.kk.m.m;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import unnamed.ValueSetBuilder;

public class m {

    public PluginValueSet vf;

    public m(SparseArray<Object> data) {
        this.vf = ValueSetBuilder.from(data).build();
    }

    public double s() {
        return vf.doubleValue(262002);
    }

    public double vf() {
        return vf.doubleValue(262001);
    }

    public static class vf {
        /**
         * Starts from kk.qv.vf(), which goes through the private constructor and so uses a plain
         * SparseArray.
         */
        private final com.bytedance.sdk.openadsdk.kk.qv vf = com.bytedance.sdk.openadsdk.kk.qv.vf();

        public vf s(double height) {
            vf.vf(262002, Double.valueOf(height));
            return this;
        }

        public vf vf(double width) {
            vf.vf(262001, Double.valueOf(width));
            return this;
        }

        public m vf() {
            return new m(vf.s());
        }
    }
}
