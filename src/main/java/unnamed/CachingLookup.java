/*
 * Passes each id, with a shared ObjectFinder, to an ObjectPathFinder built with 5 and returns its
 * result, timing the call.
 */
package unnamed;

public class CachingLookup implements Transformer2 {
    private final ResultTransformer<Object> store;
    private final ClassResolver<Object> loader;
    public CachingLookup() {
        this.store = new ObjectPathFinder(5);
        this.loader = new ObjectFinder();
    }
    @Override
    public Object transform(Object id) {
        long timedStart = System.currentTimeMillis();
        Object result = this.store.transform(id, loader);
        long timedEnd = System.currentTimeMillis() - timedStart;
        // Prints only when the elapsed milliseconds exceed this constant; otherwise the timing has
        // no effect.
        if (timedEnd > 1765195835865L) {
            System.out.println(timedEnd + "ms)");
        }
        return result;
    }
}
