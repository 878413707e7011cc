/*
 * Adapts the TTFeedAd.CustomizeVideo callbacks onto one Function. Each method builds a fresh
 * SparseArray with its own id under -99999987, the expected return type under -99999985 and its
 * arguments under keys 0, 1 and 2 in parameter order, then calls apply. Only getVideoUrl uses the
 * result; every report method sends Void.class and drops what comes back.
 */
package com.bytedance.sdk.openadsdk.if_.vf.vf.vf;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.function.Function;

import unnamed.ValueSetBuilder;

/**
 * 视频回调代理。
 * 委托内部 Function 处理视频相关回调并返回对应结果。
 * 参数中 -99999987 存放回调编号，-99999985 存放期望的返回类型。
 */
public class vf implements TTFeedAd.CustomizeVideo {
    /**
     * Receives every call; it is set once in the constructor and shared by all methods.
     */
    private final Function<SparseArray<Object>, Object> vf;

    /**
     * A null callback is replaced by ValueSetBuilder.DEFAULT_FUNCTION, so the field is never null
     * and no report method needs its own check.
     */
    public vf(Function<SparseArray<Object>, Object> callback) {
        this.vf = callback != null ? callback : ValueSetBuilder.DEFAULT_FUNCTION;
    }

    @Override
    public String getVideoUrl() {
        SparseArray<Object> params = new SparseArray<>();
        params.put(-99999987, 162101);
        params.put(-99999985, String.class);
        // The cast throws ClassCastException if the function returns anything other than a String
        // or null.
        return (String) vf.apply(params);
    }

    @Override
    public void reportVideoAutoStart() {
        SparseArray<Object> params = new SparseArray<>(2);
        params.put(-99999987, 162107);
        params.put(-99999985, Void.class);
        // Only the id and the Void.class marker are sent, so the function must tell this event
        // apart from the others by id alone.
        vf.apply(params);
    }

    @Override
    public void reportVideoBreak(long position) {
        SparseArray<Object> params = new SparseArray<>(3);
        params.put(-99999987, 162106);
        params.put(-99999985, Void.class);
        // Arguments sit at small keys from 0 upward, so they never clash with the negative control
        // keys; the long position arrives as a boxed Long.
        params.put(0, position);
        vf.apply(params);
    }

    @Override
    public void reportVideoContinue(long position) {
        SparseArray<Object> params = new SparseArray<>(3);
        params.put(-99999987, 162104);
        params.put(-99999985, Void.class);
        params.put(0, position);
        vf.apply(params);
    }

    @Override
    public void reportVideoError(long position, int errorCode, int extra) {
        SparseArray<Object> params = new SparseArray<>(4);
        params.put(-99999987, 162109);
        params.put(-99999985, Void.class);
        params.put(0, position);
        params.put(1, errorCode);
        params.put(2, extra);
        vf.apply(params);
    }

    @Override
    public void reportVideoFinish() {
        SparseArray<Object> params = new SparseArray<>(2);
        params.put(-99999987, 162105);
        params.put(-99999985, Void.class);
        vf.apply(params);
    }

    @Override
    public void reportVideoPause(long position) {
        SparseArray<Object> params = new SparseArray<>(3);
        params.put(-99999987, 162103);
        params.put(-99999985, Void.class);
        params.put(0, position);
        vf.apply(params);
    }

    @Override
    public void reportVideoStart() {
        SparseArray<Object> params = new SparseArray<>(2);
        params.put(-99999987, 162102);
        params.put(-99999985, Void.class);
        vf.apply(params);
    }

    @Override
    public void reportVideoStartError(int errorCode, int extra) {
        SparseArray<Object> params = new SparseArray<>(4);
        params.put(-99999987, 162108);
        params.put(-99999985, Void.class);
        // Here key 0 holds errorCode, whereas in reportVideoError key 0 is the position; the two
        // calls differ only by their id, 162108 versus 162109.
        params.put(0, errorCode);
        params.put(1, extra);
        vf.apply(params);
    }
}
