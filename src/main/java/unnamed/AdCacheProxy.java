/*
 * Forwards every AdCacheApi call to the object returned by AdCacheManager4.getInstance() and hands
 * back its result unchanged. Each call sits inside the same timing block: it records
 * System.currentTimeMillis() before and after the call and prints the elapsed milliseconds only
 * when they exceed a fixed threshold.
 */
package unnamed;

public class AdCacheProxy extends ApplicationAwareBase implements AdCacheApi {

    @Override
    public String getKey() {
        long start = System.currentTimeMillis();
        String result = AdCacheManager4.getInstance().getKey();
        long elapsed = System.currentTimeMillis() - start;
        // The elapsed time comes from wall-clock reads, so a change to the system clock between
        // the two reads skews it. The println fires only when elapsed is above the constant.
        if (elapsed > 1765195836021L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    public long getLongValue() {
        long start = System.currentTimeMillis();
        long result = AdCacheManager4.getInstance().getLongValue();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836021L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    public void fetchAsync(String key, Callback2 callback2) {
        long start = System.currentTimeMillis();
        // Only the time until fetchAsync returns is measured. Any later use of callback2 by the
        // manager falls outside this timing.
        AdCacheManager4.getInstance().fetchAsync(key, callback2);
        long elapsed = System.currentTimeMillis() - start;
        // The same check as in the other methods, with a threshold one lower.
        if (elapsed > 1765195836020L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public boolean isReady() {
        long start = System.currentTimeMillis();
        boolean result = AdCacheManager4.getInstance().isReady();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836021L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    public void fetchByKey(String key, String data, Callback2 callback2) {
        long start = System.currentTimeMillis();
        AdCacheManager4.getInstance().fetchByKey(key, data, callback2);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836021L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
