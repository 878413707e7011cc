/*
 * Keeps static state that decides whether an ad already loaded for a position may still be reused.
 * loadConfig rebuilds cacheMap from AdConfig2 impression limits, keyed by source type and then by
 * ad id; recordLoadTime stamps a position with elapsedRealtime; isCacheValid compares the time
 * since that stamp with the window getCachedValue finds. loadConfig and recordLoadTime must both
 * run before isCacheValid can return true: without a stamp it returns false, and without a
 * configured window the allowed age is 0 ms.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

// 有几个私有静态final类变量
public class AdCacheManager5 {
    private static final String LOG_TAG = StringDecoder.decode("");

    // 加载时间记录 - 键为广告位 ID
    private static final Map<String, Long> loadTimes = new HashMap<>();

    // 缓存配置 - 键为广告源类型，值为广告 ID 到 PlatformLimit 的映射
    private static final Map<String, Map<String, AdConfig2.PlatformLimit>> cacheMap = new HashMap<>();

    /**
     * Stays true until loadConfig has stored at least one source type, which lets getCachedValue
     * return null without any lookup.
     */
    private static boolean isCacheEmpty() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = cacheMap.size() == 0;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195835629L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return z;
    }

    /**
     * 记录广告加载时间
     *
     * @param adLoader 广告加载器
     */
    public static void recordLoadTime(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = adLoader.getPositionId();
        // A later load for the same position overwrites the earlier stamp. elapsedRealtime is
        // monotonic and counts deep sleep, so changes to the wall clock do not alter the computed
        // age.
        loadTimes.put(positionId, SystemClock.elapsedRealtime());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195835629L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * 检查广告是否有有效缓存
     *
     * @param adLoader 广告加载器
     * @return 是否有有效缓存
     */
    public static boolean hasCache(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only checks that a window is configured for this loader; it never looks at loadTimes and
        // logs nothing.
        boolean z = getCachedValue(adLoader, false) != null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195835629L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return z;
    }

    /**
     * 获取广告的缓存时间值
     *
     * @param adLoader 广告加载器
     * @param printDebugInfo 是否打印调试信息
     * @return 缓存时间值（秒），若无缓存则返回 null
     */
    public static Integer getCachedValue(AdLoader adLoader, boolean printDebugInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isCacheEmpty()) {
            if (printDebugInfo) {
                LogUtils2.debug(LOG_TAG, StringDecoder.decode("") + adLoader.getSourceName() + StringDecoder.decode("") + adLoader.getPositionId());
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 <= 1765195835629L) {
                return null;
            }
            System.out.println(currentTimeMillis2 + "");
            return null;
        }
        // The ad type is turned into a string so it can match the sourceType keys, e.g. type 3
        // looks up "3".
        String valueOf = String.valueOf(adLoader.getAdType());
        String adId = adLoader.getConfigItem().getAdId();
        // True when either client-side or server-side bidding is set.
        boolean z = adLoader.isBidding() ? true : adLoader.isServerBidding();
        Map<String, AdConfig2.PlatformLimit> map = cacheMap.get(valueOf);
        if (map == null || map.size() == 0) {
            if (printDebugInfo) {
                LogUtils2.debug(LOG_TAG, StringDecoder.decode("") + valueOf + StringDecoder.decode("") + adLoader.getSourceName() + StringDecoder.decode("") + adLoader.getPositionId());
            }
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 <= 1765195835629L) {
                return null;
            }
            System.out.println(currentTimeMillis3 + "");
            return null;
        }
        AdConfig2.PlatformLimit platformLimit = map.get(adId);
        if (platformLimit == null) {
            if (printDebugInfo) {
                LogUtils2.debug(LOG_TAG, StringDecoder.decode("") + valueOf + StringDecoder.decode("") + adId + StringDecoder.decode("") + adLoader.getSourceName() + StringDecoder.decode("") + adLoader.getPositionId());
            }
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 <= 1765195835629L) {
                return null;
            }
            System.out.println(currentTimeMillis4 + "");
            return null;
        }
        // A bidding loader whose limit is not blocked gets null, so bidding ads only receive a
        // window when their limit is blocked. Non-bidding ads receive maxAgeSeconds whether or not
        // the limit is blocked.
        if (!platformLimit.blocked && z) {
            if (printDebugInfo) {
                LogUtils2.debug(LOG_TAG, StringDecoder.decode("") + valueOf + StringDecoder.decode("") + adId + StringDecoder.decode("") + adLoader.getSourceName() + StringDecoder.decode("") + adLoader.getPositionId());
            }
            long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis5 <= 1765195835629L) {
                return null;
            }
            System.out.println(currentTimeMillis5 + "");
            return null;
        }
        if (printDebugInfo) {
            LogUtils2.debugWithLevel(LOG_TAG, StringDecoder.decode("") + valueOf + StringDecoder.decode("") + adId + StringDecoder.decode("") + platformLimit.maxAgeSeconds + StringDecoder.decode("") + adLoader.getSourceName(), 1);
        }
        // maxAgeSeconds is an Integer and may itself be null; isCacheValid treats that the same as
        // no cache, i.e. 0 ms.
        Integer num = platformLimit.maxAgeSeconds;
        long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis6 <= 1765195835629L) {
            return num;
        }
        System.out.println(currentTimeMillis6 + "");
        return num;
    }

    /**
     * 加载缓存配置
     *
     * @param adConfig2 广告配置
     */
    public static void loadConfig(AdConfig2 adConfig2) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils2.debug(LOG_TAG, StringDecoder.decode(""));
        // Clearing first means a null config, or one with null impressionLimits, leaves the map
        // empty, and every later lookup returns null.
        cacheMap.clear();
        if (adConfig2 != null && adConfig2.impressionLimits != null) {
            for (AdConfig2.ImpressionLimit impressionLimit : adConfig2.impressionLimits) {
                Map<String, AdConfig2.PlatformLimit> hashMap = new HashMap<>();
                // If an ad id repeats, the later entry replaces the earlier one. A repeated
                // sourceType likewise replaces the whole inner map at the put below.
                for (AdConfig2.PlatformLimit platformLimit : impressionLimit.platformLimits) {
                    hashMap.put(platformLimit.adId, platformLimit);
                }
                LogUtils2.debug(LOG_TAG, StringDecoder.decode("") + impressionLimit.sourceType);
                cacheMap.put(impressionLimit.sourceType, hashMap);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 <= 1765195835629L) {
            return;
        }
        System.out.println(currentTimeMillis2 + "");
    }

    /**
     * 判断广告缓存是否有效
     *
     * @param adLoader 广告加载器
     * @return 缓存是否有效
     */
    public static boolean isCacheValid(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Without a recorded load for this position the answer is false, and the configuration is
        // not consulted.
        Long l = loadTimes.get(adLoader.getPositionId());
        if (l == null) {
            LogUtils2.debug(LOG_TAG, StringDecoder.decode("") + adLoader.getSourceName() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getAdType() + StringDecoder.decode(""));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 <= 1765195835629L) {
                return false;
            }
            System.out.println(currentTimeMillis2 + "");
            return false;
        }
        Integer cachedValue = getCachedValue(adLoader, true);
        // Seconds become milliseconds, e.g. 30 gives 30000. Multiplying by 1000L keeps the product
        // in long arithmetic, and a missing value gives 0.
        long intValue = cachedValue != null ? cachedValue.intValue() * 1000L : 0L;
        long elapsed = SystemClock.elapsedRealtime() - l.longValue();
        // Inclusive comparison: loaded 12000 ms ago with a 30 s window gives 12000 <= 30000, true.
        // With a 0 ms window it is true only when the elapsed time is exactly 0.
        boolean z = elapsed <= intValue;
        LogUtils2.debug(LOG_TAG, StringDecoder.decode("") + adLoader.getSourceName() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getAdType() + StringDecoder.decode("") + elapsed + StringDecoder.decode("") + intValue + StringDecoder.decode("") + z);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 <= 1765195835629L) {
            return z;
        }
        System.out.println(currentTimeMillis3 + "");
        return z;
    }

}
