/*
 * Holds settings under keys 260001 to 260026, plus 2600012, in a PluginValueSet. The nested
 * builder vf fills a ValueSetBuilder, starting either empty or from an existing s, and vf() builds
 * it into a new s whose getters read the same keys. Setter and getter letters rarely match, so
 * follow the key, not the name: for example, vf(boolean) writes 260005, which cy() reads, and
 * vf(int) writes 260006, which x() reads.
 */
package com.bytedance.sdk.openadsdk.kk.m.m;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import unnamed.ValueSetBuilder;

public class s {

    public final PluginValueSet vf;

    public s(SparseArray<Object> data) {
        this.vf = ValueSetBuilder.from(data).build();
    }

    public static class vf {
        private final ValueSetBuilder vf;

        public vf() {
            vf = ValueSetBuilder.create();
        }

        public vf(s config){
            // Seeds the builder from config's value set through ValueSetBuilder.copyOf; config
            // must be non-null because config.vf is read directly.
            vf = ValueSetBuilder.copyOf(config.vf);
        }

        public vf b(String footerText) {
            vf.setString(260024, footerText);
            return this;
        }

        /**
         * String setters map to getters as b→ia, cy→p, ei→bz, m→m, qv→qv, s→s, uv→u, v→be, vf→vf
         * and x→g.
         */
        public vf cy(String description) {
            vf.setString(260013, description);
            return this;
        }

        public vf ei(String buttonLabel) {
            vf.setString(260021, buttonLabel);
            return this;
        }

        public vf m(String name) {
            vf.setString(260003, name);
            return this;
        }

        public vf qv(String url) {
            vf.setString(260004, url);
            return this;
        }

        public vf s(String appId) {
            vf.setString(260002, appId);
            return this;
        }

        public vf uv(String iconUrl) {
            vf.setString(260019, iconUrl);
            return this;
        }

        public vf v(String buttonText) {
            vf.setString(260022, buttonText);
            return this;
        }

        public vf vf(String key) {
            vf.setString(260001, key);
            return this;
        }

        public vf x(String subtitle) {
            vf.setString(260014, subtitle);
            return this;
        }

        /**
         * Read back by q(). The int setters map as cy→q, ei→yq, m→n, qv→d, s→uv, uv→tt, x→xg and
         * vf→x.
         */
        public vf cy(int maxCount) {
            vf.setInt(260016, maxCount);
            return this;
        }

        public vf ei(int layer) {
            vf.setInt(260025, layer);
            return this;
        }

        public vf m(int retryCount) {
            // n() reads this same key 2600012, so any change to it must be made in both places.
            vf.setInt(2600012, retryCount);
            return this;
        }

        public vf qv(int timeout) {
            vf.setInt(260015, timeout);
            return this;
        }

        public vf s(int width) {
            vf.setInt(260007, width);
            return this;
        }

        public vf uv(int duration) {
            vf.setInt(260020, duration);
            return this;
        }

        /**
         * Read back by cy().
         */
        public vf vf(boolean clickable) {
            vf.setBoolean(260005, clickable);
            return this;
        }

        public vf x(int priority) {
            vf.setInt(260018, priority);
            return this;
        }

        /**
         * Read back by b().
         */
        public vf s(boolean cacheEnabled) {
            vf.setBoolean(260010, cacheEnabled);
            return this;
        }

        /**
         * Read back by v(); the other float setter, vf(float), is read by ei().
         */
        public vf s(float scale) {
            vf.setFloat(260009, scale);
            return this;
        }

        public vf vf(int height) {
            vf.setInt(260006, height);
            return this;
        }

        public vf vf(float aspectRatio) {
            vf.setFloat(260008, aspectRatio);
            return this;
        }

        /**
         * Stored as the array object itself and read back by kk() as int[].
         */
        public vf vf(int[] sizes) {
            vf.setObject(260017, sizes);
            return this;
        }

        /**
         * Builds the value set and passes its sparseArray() to the s constructor, which wraps it
         * again with ValueSetBuilder.from.
         */
        public s vf() {
            return new s(vf.build().sparseArray());
        }
    }

    public boolean b() {
        return vf.booleanValue(260010);
    }

    public String be() {
        return vf.objectValue(260022, String.class);
    }

    public String bz() {
        return vf.objectValue(260021, String.class);
    }

    public boolean cy() {
        return vf.booleanValue(260005);
    }

    public int d() {
        return vf.intValue(260015);
    }

    public float ei() {
        return vf.floatValue(260008);
    }

    /**
     * f(), fc() and if__3() read 260026, 260011 and 260023, which no builder method here writes,
     * so they return whatever the source array held.
     */
    public boolean f() {
        return vf.booleanValue(260026);
    }

    public boolean fc() {
        return vf.booleanValue(260011);
    }

    public String g() {
        return vf.objectValue(260014, String.class);
    }

    public String ia() {
        return vf.objectValue(260024, String.class);
    }

    /**
     * Returned as a plain Object with no type check.
     */
    public Object if__3() {
        return vf.objectValue(260023, Object.class);
    }

    public int[] kk() {
        return vf.objectValue(260017, int[].class);
    }

    public String m() {
        return vf.objectValue(260003, String.class);
    }

    public int n() {
        return vf.intValue(2600012);
    }

    public String p() {
        return vf.objectValue(260013, String.class);
    }

    public int q() {
        return vf.intValue(260016);
    }

    public String qv() {
        return vf.objectValue(260004, String.class);
    }

    public String s() {
        return vf.objectValue(260002, String.class);
    }

    public int tt() {
        return vf.intValue(260020);
    }

    public String u() {
        return vf.objectValue(260019, String.class);
    }

    public int uv() {
        return vf.intValue(260007);
    }

    public float v() {
        return vf.floatValue(260009);
    }

    public String vf() {
        return vf.objectValue(260001, String.class);
    }

    public int x() {
        return vf.intValue(260006);
    }

    public int xg() {
        return vf.intValue(260018);
    }

    public int yq() {
        return vf.intValue(260025);
    }

}
