/*
 * Holds video display options as a PluginValueSet keyed 262101 to 262121. The nested builder vf
 * collects booleans, strings and an m size with ValueSetBuilder, and vf() turns them into an array
 * passed to the qv constructor, whose getters read the same keys. Letters do not pair up across
 * types: each boolean setter shares its getter's letter, but the string setters m, qv, s and vf
 * are read by n, g, fc and b, and vf(m) is read by v.
 */
package com.bytedance.sdk.openadsdk.kk.m.m;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.util.Map;

import unnamed.ValueSetBuilder;

public class qv {

    public final PluginValueSet s_3;

    public qv(android.util.SparseArray<Object> data) {
        this.s_3 = ValueSetBuilder.from(data).build();
    }

    public static class vf {
        /**
         * Collects values until vf() is called; every setter returns this so calls chain.
         */
        private final ValueSetBuilder vf;

        public vf() {
            vf = ValueSetBuilder.create();
        }

        public vf cy(boolean muted) {
            vf.setBoolean(262108, muted);
            return this;
        }

        public vf m(boolean looping) {
            vf.setBoolean(262104, looping);
            return this;
        }

        public vf qv(boolean skippable) {
            vf.setBoolean(262106, skippable);
            return this;
        }

        public vf s(boolean audioEnabled) {
            vf.setBoolean(262103, audioEnabled);
            return this;
        }

        public vf uv(boolean muteOnStart) {
            vf.setBoolean(262111, muteOnStart);
            return this;
        }

        public vf vf(boolean enabled) {
            vf.setBoolean(262101, enabled);
            return this;
        }

        public vf x(boolean showControls) {
            vf.setBoolean(262110, showControls);
            return this;
        }

        public vf m(String adId) {
            vf.setString(262109, adId);
            return this;
        }

        public vf qv(String posterUrl) {
            vf.setString(262112, posterUrl);
            return this;
        }

        public vf s(String coverUrl) {
            vf.setString(262107, coverUrl);
            return this;
        }

        /**
         * Stored as the m object itself, which v() returns unchanged; an array placed at 262102 by
         * other means is wrapped in a new m instead.
         */
        public vf vf(m size) {
            vf.setObject(262102, size);
            return this;
        }

        public vf vf(String title) {
            vf.setString(262105, title);
            return this;
        }

        public qv vf() {
            return new qv(vf.build().sparseArray());
        }
    }

    public boolean cy() {
        return s_3.booleanValue(262108);
    }

    public boolean m() {
        return s_3.booleanValue(262104);
    }

    public boolean qv() {
        return s_3.booleanValue(262106);
    }

    public boolean s() {
        return s_3.booleanValue(262103);
    }

    public boolean uv() {
        return s_3.booleanValue(262111);
    }

    public boolean vf() {
        return s_3.booleanValue(262101);
    }

    public boolean x() {
        return s_3.booleanValue(262110);
    }

    public String n() {
        return s_3.objectValue(262109, String.class);
    }

    public String g() {
        return s_3.objectValue(262112, String.class);
    }

    public String fc() {
        return s_3.objectValue(262107, String.class);
    }

    /**
     * Returns null when key 262102 yields neither an m nor a SparseArray. A stored m is returned as
     * is; a nested array is wrapped in a new m.
     */
    public m v() {
        Object value = s_3.objectValue(262102, Object.class);
        if (value instanceof m) {
            return (m) value;
        }
        if (value instanceof SparseArray){
            return new m((SparseArray<Object>) value);
        }
        return null;
    }

    public String b() {
        return s_3.objectValue(262105, String.class);
    }

    /**
     * Unchecked: the raw Map read from 262119 is returned as Map<String, Object> without checking
     * its entry types.
     */
    public Map<String, Object> d() {
        return s_3.objectValue(262119, Map.class);
    }


    /**
     * No builder method in this class writes 262119, 262120 or 262121, so these getters read only
     * what the source array supplied.
     */
    public boolean ei() {
        return s_3.booleanValue(262120);
    }

    public boolean p() {
        return s_3.booleanValue(262121);
    }


}
