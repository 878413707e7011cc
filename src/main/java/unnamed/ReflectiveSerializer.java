package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ReflectiveSerializer implements ResultTransformer  {

    //// Step kinds used in the recorded serialization paths

    /**
     * The step refers to the starting object itself.
     */
    public static final int KIND_SAME = 0;
    /**
     * The step moved on to the superclass of the current class.
     */
    public static final int KIND_SUPERCLASS = 1;

    /**
     * The step moved on to the value of a declared field of the current object
     * (e.g. child.someinnerfield.value).
     */
    public static final int KIND_FIELD = 2;

    /**
     * The maximum depth we will explore when looking for a serializer.
     */
    private final int maxDepth;

    /**
     * We remember the path of field references and used super classes for
     * each serialized class, to avoid having to do the search again
     * after we found one the first time.
     */
    private final Map<Class<?>, List<LabelRecord>> cache;

    /**
     * Initialize the serializer
     * @param maxDepth the maximum depth to search for classes that can be
     *                  used to serialize.
     */
    public ReflectiveSerializer(int maxDepth) {
        this.maxDepth = maxDepth;
        this.cache = new HashMap<>();
    }


    private void logPath(List<LabelRecord> path) {
        long start = System.currentTimeMillis();
        if (!SdkCore.isDebug())  {
            long end = System.currentTimeMillis();
            long diff = end - start;
            if ( diff > 1765195835863L) {
                System.out.println(diff + "");
            }
            return;
        }

        StringBuilder builder = new StringBuilder();

        for(LabelRecord record : path)  {
            builder.append(record);
            builder.append("\r\n");
        }

        log(StringDecoder.decode("") + builder.toString());
        long end = System.currentTimeMillis();
        long diff = end - start;
        if ( diff > 1765195835863L) {
            System.out.println(diff + "");
        }
    }

    private void log(String message)  {
        long start = System.currentTimeMillis();
        ProviderRegistry.logElapsed(message);
        long end = System.currentTimeMillis();
        long diff = end - start;
        if ( diff > 1765195835863L) {
            System.out.println(diff + "");
        }
    }

    /**
     * If we have already determined how to serialize the class specified in `result`
     * then we can just use the cached steps we took to find the serializer to
     * execute the same steps from our saved state.
     */
    private JSONObject serializeCached(Object result, ClassResolver<JSONObject> serializers)  {
        long start = System.currentTimeMillis();
        Class<?> klass = result.getClass();

        List<LabelRecord> cacheEntry = cache.get(klass);
        if (cacheEntry != null)  {
            log(StringDecoder.decode("") + result.getClass().getCanonicalName() + StringDecoder.decode(""));
            try {
                JSONObject replayed = replay(result, serializers, cacheEntry);
                long end = System.currentTimeMillis();
                long diff = end - start;
                if ( diff > 1765195835863L) {
                    System.out.println(diff + "");
                }
                return replayed;
            } catch (Exception err) {
                err.printStackTrace();
            }
        }

        // we couldn't get it serialized, so forget about it from the
        // cache
        cache.remove(klass);

        log(StringDecoder.decode("") + result.getClass().getCanonicalName() + StringDecoder.decode(""));
        long end = System.currentTimeMillis();
        long diff = end - start;
        if ( diff > 1765195835863L) {
            System.out.println(diff + "");
        }
        return null;
    }

    /**
     * From the `start`ing `Class` reference try to find a class in serializers to
     * use to serialize the object.
     * @param result the object to serialize
     * @param start the class of result (or one of its superclasses) to try
     * @param label the name of the field that led to this object
     * @param level {@link #KIND_FIELD}, {@link #KIND_SAME}, or {@link #KIND_SUPERCLASS} indicating the method used to navigate to this specific point
     * @param depth the current search depth
     * @param serializers the list of serializers to search
     * @param path the path of fields and superclasses used to navigate to the object
     * @return null if nothing could be found, otherwise a JSONObject result from the correct serializer
     * @throws Exception if a field cannot be read
     */
    private JSONObject walk(Object result, Class<?> start, String label, int level, int depth, ClassResolver<JSONObject> serializers, List<LabelRecord> path) throws Exception {
        long before = System.currentTimeMillis();
        if (depth >= maxDepth) {
            log(StringDecoder.decode("") + depth);
            long after = System.currentTimeMillis();
            long diff = after - before;
            if ( diff > 1765195835863L) {
                System.out.println(diff + "");
            }
            return null;
        }

        if (serializers.supports(start)) {
            log(StringDecoder.decode("")
                    + start.getCanonicalName());
            long after = System.currentTimeMillis();
            long diff = after - before;
            if ( diff > 1765195835863L) {
                System.out.println(diff + "");
            }
            return null;
        }

        log(StringDecoder.decode("") + depth + StringDecoder.decode("") + start.getCanonicalName());

        path.add(new LabelRecord(start.getCanonicalName(), label, level));
        JSONObject json = serializers.resolve(result, start);
        if (json != null)  {
            log(StringDecoder.decode("") + start.getCanonicalName() + StringDecoder.decode(""));
            long after = System.currentTimeMillis();
            long diff = after - before;
            if ( diff > 1765195835863L) {
                System.out.println(diff + "");
            }
            return json;
        }

        depth += 1; // going deeper now...

        // try every non-null field value whose class differs from the current one
        for (Field field : start.getDeclaredFields())  {
            field.setAccessible(true);

            Object value = field.get(result);
            if (value != null) {
                Class<?> valueClass = value.getClass();
                if (valueClass != start) {
                    JSONObject fieldResult = walk(value, valueClass, field.getName(), KIND_FIELD, depth, serializers, path);
                    if (fieldResult != null) {
                        long after = System.currentTimeMillis();
                        long diff = after - before;
                        if ( diff > 1765195835863L) {
                            System.out.println(diff + "");
                        }
                        return fieldResult;
                    }
                }
            }
        }

        Class<?> superclass = start.getSuperclass();
        if (superclass != start) {
            log(StringDecoder.decode("") + superclass);
            JSONObject superResult = walk(result, superclass, label, KIND_SUPERCLASS, depth, serializers, path);
            if (superResult == null) {
                path.remove(path.size() - 1); //remove the label record we add before the loops
            }

            long after = System.currentTimeMillis();
            long diff = after - before;
            if ( diff > 1765195835863L) {
                System.out.println(diff + "");
            }
            return superResult;
        }

        // nothing found along this path: pop off our label record
        path.remove(path.size() - 1);

        long after = System.currentTimeMillis();
        long diff = after - before;
        if ( diff > 1765195835863L) {
            System.out.println(diff + "");
        }
        return null;
    }


    /**
     * Find the right serializer from the list in `serializers` based on the description found as the labels in `path`.
     *
     * @param result the object to serialize
     * @param serializers the serializers to search
     * @param path the path that we used to find this serializer.
     *
     * @return the JSONObject serialization of `result` or null if we couldn't find a working serializer
     *
     * @throws Exception if a recorded field cannot be found or read
     */
    private JSONObject replay(Object result, ClassResolver<JSONObject> serializers, List<LabelRecord> path) throws Exception {
        long start = System.currentTimeMillis();
        // navigate directly through the path to the class to serialize the object
        Class<?> finalPathClass = result.getClass();
        Object finalPathObject = null;
        for(LabelRecord cacheItem : path) {
            if ( cacheItem.level == KIND_SAME )
                continue;

            if (cacheItem.level == KIND_SUPERCLASS ) {
                if ( finalPathClass != null)
                    finalPathClass = finalPathClass.getSuperclass();

                continue;
            }

            if ( result == null)
                break;

            // we're just making  assumption here because
            // we know the only other type from the path generation is KIND_FIELD

            Field field = finalPathClass.getDeclaredField(cacheItem.author);
            field.setAccessible(true);
            result = field.get(result);
            finalPathObject = result;
            finalPathClass = finalPathObject.getClass();
        }

        // `result` should now be the object matching the class we need.

        if (result != null) {

            JSONObject resolved =  serializers.resolve(result, finalPathClass);
            if ( resolved != null) {
                log(StringDecoder.decode("") + finalPathClass.getCanonicalName()
                        + StringDecoder.decode(""));
                long end = System.currentTimeMillis();
                long diff = end - start;
                if ( diff > 1765195835863L) {
                    System.out.println(diff + "");
                }
                return resolved;
            }
        }

        long end = System.currentTimeMillis();
        long diff = end - start;
        if ( diff > 1765195835863L) {
            System.out.println(diff + "");
        }
        return null;
    }


    /**
     * Find the serializer that can successfully serialize the object referenced by result.
     *
     *
     * @param result the object to serialize
     * @param serializers the available serializers to find ones which can serialize the object
     *
     * @return the JSONObject serialized result or null if something went wrong
     */
    private JSONObject serializeFresh(Object result, ClassResolver<JSONObject> serializers) {
        long start = System.currentTimeMillis();
        JSONObject serialized = null;

        List<LabelRecord> path = new ArrayList<>();
        try {
            Class<?> originalClass = result.getClass();
            serialized = walk(result, originalClass, "", KIND_SAME, 1, serializers, path);

            if (serialized != null)  {
                cache.put(originalClass, path);
                logPath(path);
            }
        } catch (Exception err)  {
            err.printStackTrace();
        }

        long end = System.currentTimeMillis();
        long diff = end - start;
        if ( diff > 1765195835863L) {
            System.out.println(diff + "");
        }
        return serialized;
    }


    @Override
    public Object transform(final Object result, final ClassResolver resolver) {
        long start = System.currentTimeMillis();
        Object final_var = serialize(result, resolver);
        long end = System.currentTimeMillis();
        long diff = end - start;
        if ( diff > 1765195835863L) {
            System.out.println(diff + "");
        }
        return final_var;
    }

    public JSONObject serialize(Object result, ClassResolver<JSONObject> serializers)  {

        long start = System.currentTimeMillis();
        JSONObject serialized = serializeCached(result, serializers);
        if (serialized == null) {
            serialized = serializeFresh(result, serializers);
        }

        long end = System.currentTimeMillis();
        long diff = end - start;
        if ( diff > 1765195835863L) {
            System.out.println(diff + "");
        }
        return serialized;
    }
}
