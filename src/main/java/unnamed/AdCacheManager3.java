/*
 * Keeps the ad SDK's settings and daily show counters in MMKV key-value storage, with in-memory
 * copies in front of the slower reads. The ad config and the high-eCPM config are each mirrored in
 * a volatile field: saves set the field, and some getters fill it lazily from storage. Position
 * configs go through a 20-entry LRU cache backed by a separate MMKV instance, with an in-memory
 * map as the last fallback. Show-count records are written as whole JSON documents on a background
 * task, and their getters rebuild an empty record when nothing usable is stored. Read failures are
 * mostly reported to EventReporter with the raw stored text, while write failures are swallowed.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告缓存管理器
 * 用于管理所有广告相关的缓存，包括广告配置、位置配置和统计数据
 */
public class AdCacheManager3 {

    /**
     * Names the MMKV instance used only for per-position configs, where each entry's key is the
     * position id itself.
     */
    private static final String positionMmkvId = StringDecoder.decode("");
    /**
     * Names the MMKV instance shared by the ad config, its timestamp, the source-id configs, the
     * high-eCPM config and the three show-count records.
     */
    private static final String cacheMmkvId = StringDecoder.decode("");
    private static final String ad_config = StringDecoder.decode("");
    private static final String ad_config_timestamps = StringDecoder.decode("");
    /**
     * Used both as the MMKV instance id and as the single key inside it, so the whole string map
     * lives under one entry.
     */
    private static final String mmkv_Hmap = StringDecoder.decode("");
    private static final String sourceIdConfigMapKey = StringDecoder.decode("");
    private static final String highEcpmConfigKey = StringDecoder.decode("");
    private static final String adPositionDaliyShowCount = StringDecoder.decode("");
    private static final String adSourceTypeDaliyShowCount = StringDecoder.decode("");
    private static final String adSourceDaliyShowCount = StringDecoder.decode("");
    public static final String LOG_TAG = StringDecoder.decode("");
    /**
     * Held in memory only and null until ensureSessionId runs; once set, it is not replaced for
     * the life of the process.
     */
    private static String sessionId = null;

    /**
     * Kept only in memory, so marks are gone when the process ends.
     */
    private static final Set<String> markedPositions = new HashSet<>();
    /**
     * Fallback consulted by getPositionConfig only after loadPositionConfig finds nothing; entries
     * here are never written to storage.
     */
    private static final Map<String, PositionConfigBean> localPositionConfigs = new HashMap<>();

    // 使用volatile保证可见性
    private static volatile AdConfig2 adConfig = null;
    /**
     * Set synchronously by saveHighEcpmConfig and lazily by getHighEcpmConfig, so readers see the
     * newest value before its background write lands.
     */
    private static volatile HighEcpmPositionConfigBean highEcpmConfig = null;

    /**
     * Holds at most 20 position configs; older entries are evicted by least recent use, and
     * loadPositionConfig reloads them from MMKV on the next miss.
     */
    private static volatile LruCache<String, PositionConfigBean> positionConfigCache = new LruCache<>(20);

    /**
     * 广告位置展示计数统计（每日）
     */
    public static class PositionShowCounts {
        /**
         * The explicit JSON names fix the stored keys, so records written earlier still parse if
         * the Java field is renamed.
         */
        @JSONField(name = "creationTime")
        public long creationTime;
        /**
         * The whole map is re-serialized on every save, so storage always holds the complete map
         * rather than single entries.
         */
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionCurrentShowCountMap;
    }

    /**
     * 广告源展示计数统计（每日）
     */
    public static class SourceShowCounts {
        @JSONField(name = "creationTime")
        public long creationTime;
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> todaySourcesShowCountMap;
    }

    /**
     * 广告类型展示计数统计（每日/总计）
     */
    public static class TypeShowCounts {
        @JSONField(name = "creationTime")
        public long creationTime;
        /**
         * Keys are integers, unlike the string-keyed maps in the other two count records.
         */
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap;
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCountMap;
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMapExcludeBingomobi;
    }

    /**
     * A null config, or one with a null or empty adSources, returns before touching memory or
     * storage, so the previously saved config stays in effect.
     */
    public static void saveAdConfig(AdConfig2 config) {
        long start = System.currentTimeMillis();
        if (config == null || config.adSources == null || config.adSources.isEmpty()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835695L) System.out.println(elapsed + "");
            return;
        }
        try {
            MMKV kv = MmkvOpener.openTimed(cacheMmkvId);
            String json = JSON.toJSONString(config);
            // Assigned only after serialization succeeds, so a failed toJSONString leaves the old
            // config in memory; assigned before the writes, so a failed encode still leaves the
            // new config live for this process.
            adConfig = config;
            kv.encode(ad_config, json);
            // Recorded only when a config is accepted, and read back by getTimestamp.
            kv.encode(ad_config_timestamps, System.currentTimeMillis());
        } catch (Exception ignored) {
        }
        long elapsed1 = System.currentTimeMillis() - start;
        if (elapsed1 > 1765195835695L) System.out.println(elapsed1 + "");
    }

    /**
     * Unlike loadAdConfig, this never stores the parsed result in adConfig, so each call made
     * while the field is null re-reads and re-parses storage. If nothing is stored, the result is
     * null.
     */
    public static AdConfig2 getAdConfig() {
        long start = System.currentTimeMillis();
        AdConfig2 result = null;
        if (adConfig != null) {
            result = adConfig;
        } else {
            try {
                MMKV kv = MmkvOpener.openTimed(cacheMmkvId);
                String json = kv.decodeString(ad_config, null);
                result = JSON.parseObject(json, AdConfig2.class);
            } catch (Exception e) {
                // Failures are only printed when LogUtils2 is enabled, and nothing is sent to
                // EventReporter.
                if (LogUtils2.isEnabled()) {
                    e.printStackTrace();
                    LogUtils2.warn(StringDecoder.decode(""),
                            StringDecoder.decode("") + e.getMessage());
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
        return result;
    }

    /**
     * Parses the stored config once and keeps it in adConfig. A missing key yields null, which
     * leaves the field null so the next call tries storage again.
     */
    public static AdConfig2 loadAdConfig() {
        long start = System.currentTimeMillis();
        AdConfig2 result = null;
        if (adConfig != null) {
            result = adConfig;
        } else {
            String json = null;
            try {
                MMKV kv = MmkvOpener.openTimed(cacheMmkvId);
                json = kv.decodeString(ad_config, null);
                result = JSON.parseObject(json, AdConfig2.class);
                adConfig = result;
            } catch (Exception ex) {
                // The payload carries the raw stored text, or null when the failure happened
                // before decodeString returned.
                AdResponse payload = new AdResponse();
                payload.resultInfo = json;
                payload.errorType = StringDecoder.decode("");
                EventReporter.reportPayload(payload);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
        return result;
    }

    /**
     * MMKV's decodeLong without a default gives 0 when saveAdConfig has never accepted a config,
     * so callers see 0 as never saved.
     */
    public static long getTimestamp() {
        long start = System.currentTimeMillis();
        MMKV kv = MmkvOpener.openTimed(cacheMmkvId);
        long timestamp = kv.decodeLong(ad_config_timestamps);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
        return timestamp;
    }

    /**
     * Null or empty input is skipped and the previous value kept. Otherwise the input is stored in
     * the form returned by StringDecoder.decode, which getSourceIdConfigs then parses as a JSON
     * array.
     */
    public static void saveSourceIdConfigs(String configs) {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(configs)) {
            try {
                MMKV kv = MmkvOpener.openTimed(cacheMmkvId);
                String encoded = StringDecoder.decode(configs);
                kv.encode(sourceIdConfigMapKey, encoded);
            } catch (Exception ignored) {
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
    }

    /**
     * Builds a new map on each call, keyed by the upper-cased platform. Entries with a null
     * platform are dropped, and duplicates keep the last one: entries with platform "abc" then
     * "ABC" both map to "ABC" and the second wins. Any failure before the loop yields an empty
     * map, never null.
     */
    public static Map<String, AdSourceIDConfig> getSourceIdConfigs() {
        long start = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> map = new HashMap<>();
        try {
            MMKV kv = MmkvOpener.openTimed(cacheMmkvId);
            String str = kv.decodeString(sourceIdConfigMapKey);
            List<AdSourceIDConfig> configs = JSON.parseArray(str, AdSourceIDConfig.class);
            if (configs != null) {
                for (AdSourceIDConfig c : configs) {
                    if (c.platform != null) {
                        map.put(c.platform.toUpperCase(), c);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
        return map;
    }

    /**
     * Replaces the whole stored map in one write; no merging with the previous contents.
     */
    public static void saveStringMap(Map<String, String> data) {
        long start = System.currentTimeMillis();
        try {
            MMKV kv = MmkvOpener.openTimed(mmkv_Hmap);
            String json = JSON.toJSONString(data);
            kv.encode(mmkv_Hmap, json);
        } catch (Exception ignored) {
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
    }

    /**
     * Returns null when nothing is stored or parsing fails, unlike getSourceIdConfigs, which falls
     * back to an empty map.
     */
    public static Map<String, String> getStringMap() {
        long start = System.currentTimeMillis();
        Map<String, String> result = null;
        String str = null;
        try {
            MMKV kv = MmkvOpener.openTimed(mmkv_Hmap);
            str = kv.decodeString(mmkv_Hmap, null);
            // The anonymous TypeReference subclass keeps the generic types at runtime, so fastjson
            // builds a HashMap with String values.
            result = JSON.parseObject(str, new TypeReference<HashMap<String, String>>() {
            });
        } catch (Exception e) {
            AdResponse payload = new AdResponse();
            payload.resultInfo = str;
            payload.errorType = StringDecoder.decode("");
            EventReporter.reportPayload(payload);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
        return result;
    }

    /**
     * The field is set right after scheduling, on the caller's thread, so getHighEcpmConfig
     * returns the new value before it reaches storage. If runTimed throws, the field keeps its old
     * value.
     */
    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean cfg) {
        long start = System.currentTimeMillis();
        try {
            TaskExecutor.runTimed(() -> {
                long innerStart = System.currentTimeMillis();
                // Serializes cfg when the task runs, not at call time, so changes the caller makes
                // to cfg in between are what gets stored.
                String json = JSON.toJSONString(cfg);
                // The MMKV write is handed on to ThreadUtils2.post instead of running inside this
                // task.
                ThreadUtils2.post(() -> {
                    long ts = System.currentTimeMillis();
                    MMKV kv = MmkvOpener.openTimed(cacheMmkvId);
                    kv.encode(highEcpmConfigKey, json);
                    long elapsed = System.currentTimeMillis() - ts;
                    if (elapsed > 1765195835695L) System.out.println(elapsed + "");
                });
                long elapsed = System.currentTimeMillis() - innerStart;
                if (elapsed > 1765195835695L) System.out.println(elapsed + "");
            });
            highEcpmConfig = cfg;
        } catch (Exception ignored) {
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
    }

    /**
     * Loads from storage only while the field is null and keeps the result. A missing key gives
     * null, so it is retried on every later call.
     */
    public static HighEcpmPositionConfigBean getHighEcpmConfig() {
        long start = System.currentTimeMillis();
        HighEcpmPositionConfigBean result = null;
        if (highEcpmConfig != null) {
            result = highEcpmConfig;
        } else {
            String json = null;
            try {
                MMKV kv = MmkvOpener.openTimed(cacheMmkvId);
                json = kv.decodeString(highEcpmConfigKey, null);
                result = JSON.parseObject(json, HighEcpmPositionConfigBean.class);
                highEcpmConfig = result;
            } catch (Exception ex) {
                AdResponse payload = new AdResponse();
                payload.resultInfo = json;
                payload.errorType = StringDecoder.decode("");
                EventReporter.reportPayload(payload);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
        return result;
    }

    /**
     * Returns before the write happens. The record is serialized when the task runs, so edits made
     * to counts in the meantime are included.
     */
    public static void savePositionShowCounts(PositionShowCounts counts) {
        long start = System.currentTimeMillis();
        TaskExecutor.runTimed(() -> {
            long innerStart = System.currentTimeMillis();
            try {
                MMKV kv = MmkvOpener.openTimed(cacheMmkvId);
                String json = JSON.toJSONString(counts);
                kv.encode(adPositionDaliyShowCount, json);
            } catch (Exception ignored) {
            }
            long elapsed = System.currentTimeMillis() - innerStart;
            if (elapsed > 1765195835695L) System.out.println(elapsed + "");
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
    }

    /**
     * Never returns null: a missing, empty or unparseable record becomes a fresh one stamped with
     * the current time. A stored record without its map gets an empty map, so {"creationTime":123}
     * returns creationTime 123 and an empty map.
     */
    @NonNull
    public static PositionShowCounts getPositionShowCounts() {
        long start = System.currentTimeMillis();
        PositionShowCounts counts = null;
        String json = null;
        try {
            MMKV kv = MmkvOpener.openTimed(cacheMmkvId);
            json = kv.decodeString(adPositionDaliyShowCount);
            if (!TextUtils.isEmpty(json)) {
                // Only this getter checks for empty text before parsing; the source and type
                // getters pass the stored text straight to parseObject.
                counts = JSON.parseObject(json, PositionShowCounts.class);
            }
        } catch (Exception ex) {
            AdResponse payload = new AdResponse();
            payload.resultInfo = json;
            payload.errorType = StringDecoder.decode("");
            EventReporter.reportPayload(payload);
        }
        if (counts == null) {
            counts = new PositionShowCounts();
            counts.creationTime = System.currentTimeMillis();
            counts.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        if (counts.adPositionCurrentShowCountMap == null) {
            counts.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
        return counts;
    }

    public static void saveSourceShowCounts(SourceShowCounts counts) {
        long start = System.currentTimeMillis();
        TaskExecutor.runTimed(() -> {
            long innerStart = System.currentTimeMillis();
            try {
                MMKV kv = MmkvOpener.openTimed(cacheMmkvId);
                String json = JSON.toJSONString(counts);
                kv.encode(adSourceDaliyShowCount, json);
            } catch (Exception ignored) {
            }
            long elapsed = System.currentTimeMillis() - innerStart;
            if (elapsed > 1765195835695L) System.out.println(elapsed + "");
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
    }

    /**
     * Like getPositionShowCounts, this always returns a record with a non-null map, though it is
     * not annotated NonNull.
     */
    public static SourceShowCounts getSourceShowCounts() {
        long start = System.currentTimeMillis();
        SourceShowCounts counts = null;
        String json = null;
        try {
            MMKV kv = MmkvOpener.openTimed(cacheMmkvId);
            json = kv.decodeString(adSourceDaliyShowCount);
            counts = JSON.parseObject(json, SourceShowCounts.class);
        } catch (Exception ex) {
            AdResponse payload = new AdResponse();
            payload.resultInfo = json;
            payload.errorType = StringDecoder.decode("");
            EventReporter.reportPayload(payload);
        }
        if (counts == null) {
            counts = new SourceShowCounts();
            counts.creationTime = System.currentTimeMillis();
            counts.todaySourcesShowCountMap = new ConcurrentHashMap<>();
        }
        if (counts.todaySourcesShowCountMap == null) {
            counts.todaySourcesShowCountMap = new ConcurrentHashMap<>();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
        return counts;
    }

    /**
     * A new id is taken from EventReporter only while sessionId is empty; later calls just log, so
     * one process keeps one id.
     */
    private static void generateSessionId() {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = EventReporter.getReportId();
            LogUtils2.infoWithLevel(StringDecoder.decode(""),
                    StringDecoder.decode("") + sessionId, 2);
        } else {
            LogUtils2.infoWithLevel(StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    2);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835689L) System.out.println(elapsed + "");
    }

    /**
     * Public entry to create the session id; it must run before getSessionId returns anything but
     * null.
     */
    public static void ensureSessionId() {
        long start = System.currentTimeMillis();
        generateSessionId();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835689L) System.out.println(elapsed + "");
    }

    public static String getSessionId() {
        long start = System.currentTimeMillis();
        String result = sessionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835689L) System.out.println(elapsed + "");
        return result;
    }

    /**
     * Same asynchronous, serialize-at-run-time write as the other count savers, under its own key.
     */
    public static void saveTypeShowCounts(TypeShowCounts counts) {
        long start = System.currentTimeMillis();
        TaskExecutor.runTimed(() -> {
            long innerStart = System.currentTimeMillis();
            try {
                MMKV kv = MmkvOpener.openTimed(cacheMmkvId);
                String json = JSON.toJSONString(counts);
                kv.encode(adSourceTypeDaliyShowCount, json);
            } catch (Exception ignored) {
            }
            long elapsed = System.currentTimeMillis() - innerStart;
            if (elapsed > 1765195835695L) System.out.println(elapsed + "");
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
    }

    /**
     * Each of the three maps is filled in on its own, so a stored record missing only the total
     * map keeps its two daily maps and gets an empty total map.
     */
    public static TypeShowCounts getTypeShowCounts() {
        long start = System.currentTimeMillis();
        TypeShowCounts counts = null;
        String json = null;
        try {
            MMKV kv = MmkvOpener.openTimed(cacheMmkvId);
            json = kv.decodeString(adSourceTypeDaliyShowCount);
            counts = JSON.parseObject(json, TypeShowCounts.class);
        } catch (Exception ex) {
            AdResponse payload = new AdResponse();
            payload.resultInfo = json;
            payload.errorType = StringDecoder.decode("");
            EventReporter.reportPayload(payload);
        }
        if (counts == null) {
            counts = new TypeShowCounts();
            counts.creationTime = System.currentTimeMillis();
            counts.todayTypeShowCountMap = new ConcurrentHashMap<>();
            counts.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
            counts.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (counts.todayTypeShowCountMap == null) {
            counts.todayTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (counts.totalTypeShowCountMap == null) {
            counts.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (counts.todayTypeShowCountMapExcludeBingomobi == null) {
            counts.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
        return counts;
    }

    /**
     * Lookup order is the LRU cache, then MMKV (both through loadPositionConfig), then
     * localPositionConfigs; null when all three miss. Because of this order, an entry from
     * cachePositionConfig is hidden by any saved config for the same key.
     */
    public static PositionConfigBean getPositionConfig(String key) {
        long start = System.currentTimeMillis();
        PositionConfigBean result = loadPositionConfig(key);
        if (result != null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835695L) System.out.println(elapsed + "");
            return result;
        }
        result = localPositionConfigs.get(key);
        if (result != null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835695L) System.out.println(elapsed + "");
            return result;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
        return result;
    }

    /**
     * Memory only; nothing here writes it to MMKV, and it is consulted only when
     * loadPositionConfig returns null.
     */
    public static void cachePositionConfig(String positionId, PositionConfigBean config) {
        long start = System.currentTimeMillis();
        localPositionConfigs.put(positionId, config);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
    }

    /**
     * A plain in-memory membership check against positions added by markPosition.
     */
    public static boolean isPositionMarked(String positionId) {
        long start = System.currentTimeMillis();
        boolean has = markedPositions.contains(positionId);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835689L) System.out.println(elapsed + "");
        return has;
    }

    public static void markPosition(String positionId) {
        long start = System.currentTimeMillis();
        markedPositions.add(positionId);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835689L) System.out.println(elapsed + "");
    }

    /**
     * The LRU cache is updated before the background write, so loadPositionConfig returns the new
     * config at once even though storage lags.
     */
    public static void savePositionConfig(String positionId, PositionConfigBean config) {
        long start = System.currentTimeMillis();
        positionConfigCache.put(positionId, config);
        TaskExecutor.runTimed(() -> {
            long innerStart = System.currentTimeMillis();
            try {
                MMKV kv = MmkvOpener.openTimed(positionMmkvId);
                String json = JSON.toJSONString(config);
                LogUtils2.debugWithLevel(StringDecoder.decode(""),
                        StringDecoder.decode("") + json, 2);
                // Each position is stored under its own id as key, so saving one position never
                // rewrites another.
                kv.encode(positionId, json);
            } catch (Exception ignored) {
            }
            long elapsed = System.currentTimeMillis() - innerStart;
            if (elapsed > 1765195835695L) System.out.println(elapsed + "");
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
    }

    /**
     * Same cache-first update as savePositionConfig, but the write goes through
     * ThreadUtils2.postAsync and then posts callback afterwards.
     */
    public static void savePositionConfigWithCallback(String positionId, PositionConfigBean config, Runnable callback) {
        long start = System.currentTimeMillis();
        positionConfigCache.put(positionId, config);
        ThreadUtils2.postAsync(() -> {
            long innerStart = System.currentTimeMillis();
            try {
                MMKV kv = MmkvOpener.openTimed(positionMmkvId);
                String json = JSON.toJSONString(config);
                kv.encode(positionId, json);
            } catch (Exception ignored) {
            } finally {
                // Posted from finally, so the callback runs whether the write succeeded or threw.
                ThreadUtils2.post(callback);
                long elapsed = System.currentTimeMillis() - innerStart;
                if (elapsed > 1765195835695L) System.out.println(elapsed + "");
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
    }

    /**
     * On a cache miss, a missing key returns null without reporting, while a parse failure reports
     * the position id and raw text and also returns null. Empty stored text parses to null and is
     * not cached.
     */
    public static PositionConfigBean loadPositionConfig(String positionId) {
        long start = System.currentTimeMillis();
        PositionConfigBean config = null;
        config = positionConfigCache.get(positionId);
        if (config == null) {
            String json = null;
            try {
                MMKV kv = MmkvOpener.openTimed(positionMmkvId);
                json = kv.decodeString(positionId, null);
                if (json != null) {
                    config = JSON.parseObject(json, PositionConfigBean.class);
                } else {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1765195835695L) System.out.println(elapsed + "");
                    return null;
                }
            } catch (Exception ex) {
                AdResponse payload = new AdResponse();
                payload.adposId = positionId;
                payload.resultInfo = json;
                payload.errorType = StringDecoder.decode("");
                EventReporter.reportPayload(payload);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765195835695L) System.out.println(elapsed + "");
                return null;
            }
        }
        // Every returned config is flagged as from cache and given positionId, including the very
        // object passed to savePositionConfig, which is changed in place on its first load.
        if (config != null) {
            config.setConfigFromCache(true);
            config.setAdPosId(positionId);
            // Stores a parsed config in the LRU cache, so later loads skip MMKV until it is
            // evicted.
            positionConfigCache.put(positionId, config);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
        return config;
    }

    /**
     * Passes the record straight to CacheStore.saveItem with no handling of its own.
     */
    public static void cachePositionStats(Library.Book dailyShowCount) {
        long start = System.currentTimeMillis();
        CacheStore.saveItem(dailyShowCount);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
    }

    /**
     * Passes the record straight to CacheStore.updateItem.
     */
    public static void storePositionStats(Library.Book dailyShowCount) {
        long start = System.currentTimeMillis();
        CacheStore.updateItem(dailyShowCount);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
    }

    /**
     * Passes the record straight to CacheStore.putCache.
     */
    public static void saveShowCountStats(Library showCountStats) {
        long start = System.currentTimeMillis();
        CacheStore.putCache(showCountStats);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
    }

    /**
     * Returns whatever CacheStore.getCache returns, unchanged.
     */
    public static Library getShowCountStats() {
        long start = System.currentTimeMillis();
        Library showCountStats = CacheStore.getCache();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
        return showCountStats;
    }

    /**
     * Returns stgId only when limitStg is empty. For example, a config with limitStg "a" and stgId
     * "b" yields null. It is also null when no config is found.
     */
    public static String getStgId(String positionId) {
        long start = System.currentTimeMillis();
        PositionConfigBean config = loadPositionConfig(positionId);
        String stgId = null;
        if (config != null) {
            String limitStg = config.getLimitStg();
            if (TextUtils.isEmpty(limitStg)) {
                stgId = config.getStgId();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
        return stgId;
    }

    /**
     * Returns CacheStore.hasCache() unchanged.
     */
    public static boolean isCacheEnabled() {
        long start = System.currentTimeMillis();
        boolean enabled = CacheStore.hasCache();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835695L) System.out.println(elapsed + "");
        return enabled;
    }
}
