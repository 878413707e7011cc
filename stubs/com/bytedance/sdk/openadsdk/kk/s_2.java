package com.bytedance.sdk.openadsdk.kk;

import android.util.SparseArray;

/**
 * Stand-in for the CSJ (Pangle) SDK's extended message array (com.bytedance.sdk.openadsdk.kk.s_2): an empty array
 * of its own entries that carries a given array as extra entries, read by {@link #vf()}.
 */
public class s_2<T> extends SparseArray<T> {
    private final SparseArray<T> extra;

    public s_2(SparseArray<T> extra) {
        this.extra = extra;
    }

    public SparseArray<T> vf() {
        return extra;
    }
}
