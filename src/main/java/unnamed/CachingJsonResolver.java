/*
 * Passes each object to a ResultTransformer built with argument 8, together with a ClassResolver,
 * and times the call, printing the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import org.json.JSONObject;

public class CachingJsonResolver implements Transformer2 {
    private final ResultTransformer<JSONObject> cache = new ReflectiveSerializer(8);

    private final ClassResolver<JSONObject> keyFunction = new ReflectiveJsonFinder();

    @Override
    public Object transform(Object transform) {
        long start = System.currentTimeMillis();
        Object r = this.cache.transform(transform, this.keyFunction);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835859L) {
            System.out.println(elapsed + "ms)");
        }
        return r;
    }
}
