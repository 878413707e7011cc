/*
 * Process-wide cache of LoaderSettings keyed by ad id, created lazily by getInstance with
 * double-checked locking; put stores or overwrites an entry, and get looks one up.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

/**
 * 广告位配置缓存
 */
public class ValueCache {

    private LinkedTreeMap<String, LoaderSettings> entries = new LinkedTreeMap<>();

    /**
     * volatile, so a thread that sees a non-null instance without taking the lock also sees it
     * fully constructed.
     */
    private static volatile ValueCache instance;

    public static ValueCache getInstance() {
        long timeMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (ValueCache.class) {
                if (instance == null) {
                    instance = new ValueCache();
                }
            }
        }
        long cost = System.currentTimeMillis() - timeMillis;
        if (cost > 1765195835699L) {
            System.out.println(cost + "ms)");
        }
        return instance;
    }

    public void put(String key, LoaderSettings value) {
        long timeMillis = System.currentTimeMillis();
        entries.put(key, value);
        long cost = System.currentTimeMillis() - timeMillis;
        if (cost > 1765195835699L) {
            System.out.println(cost + "ms)");
        }
    }

    public LoaderSettings get(String adId) {
        long timeMillis = System.currentTimeMillis();
        // TextUtils.isEmpty is true for null and for an empty string, so such ids return null
        // without a lookup. A missing key also returns null, so callers cannot tell the two cases
        // apart.
        if (TextUtils.isEmpty(adId)) {
            long cost = System.currentTimeMillis() - timeMillis;
            if (cost > 1765195835699L) {
                System.out.println(cost + "ms)");
            }
            return null;
        }
        LoaderSettings value = entries.get(adId);
        long cost = System.currentTimeMillis() - timeMillis;
        if (cost > 1765195835699L) {
            System.out.println(cost + "ms)");
        }
        return value;
    }
}
