package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

/**
 * Stand-in for the CSJ (Pangle) plugin bridge's value set (com.bykv.vk.openvk.api.proto.ValueSet):
 * values under int keys, as the bridge classes pass them between app and SDK.
 */
public interface ValueSet {
    boolean booleanValue(int key);

    int intValue(int key);

    long longValue(int key);

    float floatValue(int key);

    double doubleValue(int key);

    String stringValue(int key);

    <T> T objectValue(int key, Class<T> type);

    boolean containsKey(int key);

    boolean isEmpty();

    int size();

    int[] keys();

    SparseArray<Object> sparseArray();

    /** A value read when it is asked for. */
    interface ValueGetter<T> {
        T get();
    }
}
