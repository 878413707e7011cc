/*
 * Routes an input object to one of three Transformer2 instances by comparing a provider name
 * against decoded names in a fixed order. It returns that transformer's result, or null when no
 * name matches. The transformers are static and created once at class initialization, so every
 * dispatch call shares them.
 */
package unnamed;

public class ProviderRegistry {
    public static final int DEFAULT_SIZE = 8;
    public static final boolean ENABLED = false;
    public static final int MAX_COUNT = 10;
    public static final int BATCH_SIZE = 5;
    public static final String TAG = StringDecoder.decode("");

    /**
     * Built once when the class loads and shared by every dispatch call.
     */
    private static final Transformer2 firstProvider = new CachingJsonResolver();
    private static final Transformer2 secondProvider = new CachedJsonStore();
    private static final Transformer2 thirdProvider = new CachingLookup();

    public static void logElapsed(String message) {
        long t0 = System.currentTimeMillis();

        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765195835859L) {
            System.out.println((t1 - t0) + "");
        }
    }

    /**
     * The first branch whose decoded name equals providerName wins, so later branches are checked
     * only if the earlier ones fail to match.
     */
    public static Object dispatch(String providerName, Object input) {
        long t0 = System.currentTimeMillis();

        if (StringDecoder.decode("").equals(providerName)) {
            Object result = firstProvider.transform(input);
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1765195835859L) {
                System.out.println((t1 - t0) + "");
            }
            return result;
        } else if (StringDecoder.decode("").equals(providerName)) {
            Object result = secondProvider.transform(input);
            long t2 = System.currentTimeMillis();
            if (t2 - t0 > 1765195835859L) {
                System.out.println((t2 - t0) + "");
            }
            return result;
        } else if (StringDecoder.decode("").equals(providerName)) {
            Object result = thirdProvider.transform(input);
            long t3 = System.currentTimeMillis();
            if (t3 - t0 > 1765195835859L) {
                System.out.println((t3 - t0) + "");
            }
            return result;
        }

        long t4 = System.currentTimeMillis();
        if (t4 - t0 > 1765195835859L) {
            System.out.println((t4 - t0) + "");
        }
        // Reached for an unmatched or null name; callers cannot tell this apart from a transformer
        // that itself returned null.
        return null;
    }
}
