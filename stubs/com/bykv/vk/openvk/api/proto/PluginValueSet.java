package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

/**
 * Stand-in for the CSJ (Pangle) plugin bridge's value set over a SparseArray
 * (com.bykv.vk.openvk.api.proto.PluginValueSet). Missing or mistyped values read as 0, false or null.
 */
public class PluginValueSet implements ValueSet {
    private final SparseArray<Object> values;

    public PluginValueSet(SparseArray<Object> values) {
        this.values = values != null ? values : new SparseArray<>();
    }

    @Override
    public boolean booleanValue(int key) {
        Object v = values.get(key);
        return v instanceof Boolean && (Boolean) v;
    }

    @Override
    public int intValue(int key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    @Override
    public long longValue(int key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).longValue() : 0L;
    }

    @Override
    public float floatValue(int key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).floatValue() : 0f;
    }

    @Override
    public double doubleValue(int key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : 0d;
    }

    @Override
    public String stringValue(int key) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : null;
    }

    @Override
    public <T> T objectValue(int key, Class<T> type) {
        Object v = values.get(key);
        return type.isInstance(v) ? type.cast(v) : null;
    }

    @Override
    public boolean containsKey(int key) {
        return values.indexOfKey(key) >= 0;
    }

    @Override
    public boolean isEmpty() {
        return values.size() == 0;
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public int[] keys() {
        int[] keys = new int[values.size()];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = values.keyAt(i);
        }
        return keys;
    }

    @Override
    public SparseArray<Object> sparseArray() {
        return values;
    }
}
