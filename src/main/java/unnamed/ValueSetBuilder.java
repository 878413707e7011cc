package unnamed;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

/**
 * Builds the int-keyed value sets that the CSJ bridge classes pass to and from the SDK.
 */
public class ValueSetBuilder {
    /** An empty value set. */
    public static final ValueSet EMPTY = new PluginValueSet(new SparseArray<>());
    public static final ValueSet DEFAULT_VALUE_SET = EMPTY;
    /** A bridge call nobody answers: returns null. */
    public static final Function<SparseArray<Object>, Object> DEFAULT_FUNCTION = message -> null;
    public static final Function<SparseArray<Object>, Object> defaultCall = DEFAULT_FUNCTION;

    private final SparseArray<Object> values;

    private ValueSetBuilder(SparseArray<Object> values) {
        this.values = values;
    }

    public static ValueSetBuilder create() {
        return new ValueSetBuilder(new SparseArray<>());
    }

    /** A builder over {@code values} itself (null gives an empty one). */
    public static ValueSetBuilder from(SparseArray<Object> values) {
        return new ValueSetBuilder(values != null ? values : new SparseArray<>());
    }

    /** A builder over a copy of the values of {@code valueSet}, so changes leave it as it is. */
    public static ValueSetBuilder copyOf(ValueSet valueSet) {
        SparseArray<Object> copy = valueSet != null ? valueSet.sparseArray().clone() : new SparseArray<>();
        return new ValueSetBuilder(copy);
    }

    public ValueSetBuilder put(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public ValueSetBuilder putObject(int key, Object value) {
        return put(key, value);
    }

    public ValueSetBuilder putString(int key, String value) {
        return put(key, value);
    }

    public ValueSetBuilder putInt(int key, int value) {
        return put(key, value);
    }

    public ValueSetBuilder putBoolean(int key, boolean value) {
        return put(key, value);
    }

    public ValueSetBuilder putFloat(int key, float value) {
        return put(key, value);
    }

    public ValueSetBuilder putDouble(int key, double value) {
        return put(key, value);
    }

    public ValueSetBuilder setObject(int key, Object value) {
        return put(key, value);
    }

    public ValueSetBuilder setString(int key, String value) {
        return put(key, value);
    }

    public ValueSetBuilder setInt(int key, int value) {
        return put(key, value);
    }

    public ValueSetBuilder setBoolean(int key, boolean value) {
        return put(key, value);
    }

    public ValueSetBuilder setFloat(int key, float value) {
        return put(key, value);
    }

    public PluginValueSet build() {
        return new PluginValueSet(values);
    }
}
