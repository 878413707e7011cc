/*
 * Converts values between two shapes: the Function and SparseArray form, and the Bridge, ValueSet,
 * Result and EventListener form. m and s(Object) turn functions into s_2 or cy wrappers, sparse
 * arrays into ValueSets, and the Function.class and SparseArray.class tokens into Bridge.class and
 * ValueSet.class. qv and vf(Object) do the reverse mapping. s(SparseArray) builds a ValueSet entry
 * by entry through the private vf helper, which calls back into s, m and vf(SparseArray), so
 * nested arrays, lists, maps and suppliers are converted recursively. Results travel as sparse
 * arrays keyed -999900 (code), -999901 (message), -999903 (success) and -999902 (values).
 */
package com.bytedance.sdk.openadsdk.kk.s.m;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.kk.s.cy;
import com.bytedance.sdk.openadsdk.kk.s.m_2;
import com.bytedance.sdk.openadsdk.kk.s.qv;
import com.bytedance.sdk.openadsdk.kk.s.s_2;
import com.bytedance.sdk.openadsdk.kk.s.vf_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.LongSupplier;
import java.util.function.Supplier;

import unnamed.ResultBuilder;
import unnamed.ValueSetBuilder;

public class vf {

    /**
     * Takes a non-null Map and returns a new HashMap with the same keys; the input map is not
     * modified. Values that are themselves maps are copied unchanged, because only the private
     * helper and s(Object) send maps back through this method.
     */
    public static Object m(Object object) {
        Map<Object, Object> original = (Map<Object, Object>) object;
        Map<Object, Object> converted = new HashMap<>();
        original.forEach(new BiConsumer<Object, Object>() {
            @Override
            public void accept(Object key, Object value) {
                if (value instanceof Function<?, ?>) {
                    // Functions that also report -99999981 as a LongSupplier get the cy wrapper
                    if (value instanceof LongSupplier
                            && ((LongSupplier) value).getAsLong() == -99999981) {
                        converted.put(key, new cy((Function<SparseArray<Object>, Object>) value));
                    } else {
                        converted.put(key, new s_2((Function<SparseArray<Object>, Object>) value));
                    }
                } else if (value instanceof SparseArray<?>) {
                    converted.put(key, s((SparseArray<Object>) value));
                } else if (value == Function.class) {
                    converted.put(key, Bridge.class);
                } else if (value == SparseArray.class) {
                    converted.put(key, ValueSet.class);
                } else {
                    converted.put(key, value);
                }
            }
        });
        return converted;
    }

    /**
     * Reverse of m, with Bridge becoming m_2, ValueSet becoming vf_2 and EventListener becoming
     * qv. The Bridge test comes first, so an object that implements both Bridge and ValueSet
     * becomes m_2. Lists and nested maps are copied as they are.
     */
    public static Object qv(Object outerValue) {
        Map<Object, Object> original = (Map<Object, Object>) outerValue;
        Map<Object, Object> converted = new HashMap<>();
        original.forEach(new BiConsumer<Object, Object>() {
            @Override
            public void accept(Object key, Object value) {
                if (value instanceof Bridge) {
                    converted.put(key, new m_2((Bridge) value));
                } else if (value instanceof ValueSet) {
                    converted.put(key, new vf_2<>((ValueSet) value));
                } else if (value instanceof EventListener) {
                    converted.put(key, new qv((EventListener) value));
                } else if (value == Bridge.class) {
                    converted.put(key, Function.class);
                } else if (value == ValueSet.class) {
                    converted.put(key, SparseArray.class);
                } else {
                    converted.put(key, value);
                }
            }
        });
        return converted;
    }

    /**
     * Returns null for a null array. Otherwise each key and value goes through the private vf
     * helper, so the ValueSet holds converted values rather than raw functions or arrays.
     */
    public static ValueSet s(SparseArray<Object> sparseArray) {
        if (sparseArray == null) {
            return null;
        }
        ValueSetBuilder builder = ValueSetBuilder.create();
        for (int i = 0; i < sparseArray.size(); i++) {
            int key = sparseArray.keyAt(i);
            Object value = sparseArray.get(key);
            vf(builder, key, value);
        }
        // extended arrays carry extra entries that are merged in as well
        if (sparseArray instanceof com.bytedance.sdk.openadsdk.kk.s_2) {
            SparseArray<Object> extraValues = ((com.bytedance.sdk.openadsdk.kk.s_2) sparseArray).vf();
            if (extraValues != null && extraValues.size() > 0) {
                for (int i = 0; i < extraValues.size(); i++) {
                    int key = extraValues.keyAt(i);
                    Object value = extraValues.get(key);
                    vf(builder, key, value);
                }
            }
        }
        return builder.build();
    }

    /**
     * Reads the four result keys from a ValueSet view of the raw array. Only the values entry at
     * -999902 is converted again, through s, into a nested ValueSet. For example, {-999900: 0,
     * -999903: true} gives a Result with code 0 and success true.
     */
    public static Result vf(SparseArray<Object> sparseArray) {
        if (sparseArray == null) {
            return null;
        }
        ResultBuilder builder = ResultBuilder.create();
        ValueSet valueSet = ValueSetBuilder.from(sparseArray).build();
        Result result = builder.code(valueSet.intValue(-999900))
                .message(valueSet.stringValue(-999901))
                .success(valueSet.booleanValue(-999903))
                .values(s(valueSet.objectValue(-999902, SparseArray.class)))
                .build();
        return result;
    }

    /**
     * Checks each value in this order: Function, SparseArray, Supplier, List, Map, then anything
     * else. The first match wins. For example, {5: f, -99999979: {-999900: 0}} stores key 5 as
     * s_2(f), or as cy(f) if f is a LongSupplier returning -99999981, and stores key -99999979 as
     * a Result with code 0.
     */
    private static void vf(ValueSetBuilder builder, int key, Object outerValue) {
        boolean isFunction = outerValue instanceof Function;
        if (isFunction) {
            if (outerValue instanceof LongSupplier
                    && ((LongSupplier) outerValue).getAsLong() == -99999981) {
                builder.put(key, new cy((Function<SparseArray<Object>, Object>) outerValue));
            } else {
                builder.put(key, new s_2((Function<SparseArray<Object>, Object>) outerValue));
            }
        } else if (outerValue instanceof SparseArray<?>) {
            // key -99999979 holds a result rather than a plain value set
            if (key == -99999979) {
                builder.put(key, vf((SparseArray<Object>) outerValue));
            } else {
                builder.put(key, s((SparseArray<Object>) outerValue));
            }
        } else if (outerValue instanceof Supplier
                && !isFunction && !(outerValue instanceof ValueSet)) {
            // The supplier is wrapped rather than called here. Its value is produced and converted
            // through s(Object) on each get().
            builder.put(key, new Supplier<Object>() {
                @Override
                public Object get() {
                    Supplier<Object> supplier = (Supplier<Object>) outerValue;
                    Object value = supplier.get();
                    return s(value);
                }
            });
        } else if (outerValue instanceof List) {
            List<Object> list = (List<Object>) outerValue;
            // Only the first element is tested. When it is a Function, every element is cast and
            // wrapped, so the whole list must hold functions. An empty list is stored unchanged.
            if (!list.isEmpty() && list.get(0) instanceof Function) {
                List<Object> converted = new ArrayList<>();
                for (Object obj : list) {
                    converted.add(new s_2((Function<SparseArray<Object>, Object>) obj));
                }
                builder.put(key, converted);
            } else {
                builder.put(key, outerValue);
            }
        } else if (outerValue instanceof Map) {
            builder.put(key, m(outerValue));
        } else {
            builder.put(key, outerValue);
        }
    }

    /**
     * Converts one value in the same direction as the helper, but it never builds cy or a Result
     * and never wraps suppliers. Any value that matches no branch is returned as it is, including
     * null.
     */
    public static Object s(Object value) {
        Object converted = value;
        if (converted instanceof Function) {
            converted = new s_2((Function<SparseArray<Object>, Object>) converted);
        } else if (converted instanceof SparseArray<?>) {
            converted = s((SparseArray<Object>) converted);
        } else if (converted instanceof List) {
            List<Object> list = (List<Object>) converted;
            if (!list.isEmpty() && list.get(0) instanceof Function) {
                List<Object> converted2 = new ArrayList<>();
                for (Object obj : list) {
                    converted2.add(new s_2((Function<SparseArray<Object>, Object>) obj));
                }
                converted = converted2;
            }
        } else if (converted instanceof Map) {
            converted = m(converted);
        } else if (converted == Function.class) {
            converted = Bridge.class;
        } else if (converted == SparseArray.class) {
            converted = ValueSet.class;
        }
        return converted;
    }

    /**
     * Asks the function for its values by sending the same request that qv.values() sends. Returns
     * an empty array, never null, when the function is null or its reply is not a SparseArray.
     */
    public static SparseArray<Object> vf(Function<SparseArray<Object>, Object> func) {
        if (func == null) {
            return new SparseArray<>();
        }
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(-99999987, -99999986);
        sparseArray.put(-99999985, SparseArray.class);
        Object object = func.apply(sparseArray);
        if (object instanceof SparseArray) {
            return (SparseArray<Object>) object;
        } else {
            return new SparseArray<>();
        }
    }

    /**
     * Mirror of s(Object): Bridge becomes m_2, ValueSet becomes vf_2, a list whose first element
     * is a Bridge is wrapped element by element, and maps go through qv.
     */
    public static Object vf(Object value) {
        Object converted = value;
        if (converted instanceof Bridge) {
            converted = new m_2((Bridge) converted);
        } else if (converted instanceof ValueSet) {
            converted = new vf_2<>((ValueSet) converted);
        } else if (converted instanceof List) {
            List<Object> list = (List<Object>) converted;
            if (!list.isEmpty() && list.get(0) instanceof Bridge) {
                List<Object> converted2 = new ArrayList<>();
                for (Object obj : list) {
                    converted2.add(new m_2((Bridge) obj));
                }
                converted = converted2;
            }
        } else if (converted instanceof Map) {
            converted = qv(converted);
        } else if (converted == Bridge.class) {
            converted = Function.class;
        } else if (converted == ValueSet.class) {
            converted = SparseArray.class;
        }
        return converted;
    }


    /**
     * Inverse of vf(SparseArray), using the same four keys. The values are wrapped in vf_2 rather
     * than converted entry by entry.
     */
    public static SparseArray<Object> vf(Result result) {
        if (result == null) {
            return null;
        }
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(-999900, result.code());
        sparseArray.put(-999901, result.message());
        sparseArray.put(-999903, result.isSuccess());
        sparseArray.put(-999902, new vf_2<>(result.values()));
        return sparseArray;
    }
}
