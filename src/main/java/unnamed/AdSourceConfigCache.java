/*
 * Keeps one shared map from ad source ID to AdSourceIDConfig, filled from
 * AdCacheManager3.getSourceIdConfigs(). The single instance exists only after initWithContext has
 * run, either directly or through initialize or clear. getInstance throws IllegalStateException
 * before that, so startup code must initialize first. clear empties the map it currently holds and
 * then reloads it, while getConfig and getConfigs read that map and treat a null map as empty.
 * Every method times itself and prints the elapsed milliseconds only when they exceed the fixed
 * constant.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告源配置缓存
 * 用于缓存和管理广告源配置信息
 */
public class AdSourceConfigCache {
    public static final String TAG = StringDecoder.decode("");

    private static AdSourceConfigCache instance;
    /**
     * Replaced as a whole on each initWithContext rather than merged. It holds whatever object the
     * provider returns, which may be null, and the readers below check for that.
     */
    private Map<String, AdSourceIDConfig> configs = new HashMap<>();

    private AdSourceConfigCache() {
    }

    /**
     * 获取单例实例
     *
     * @return AdSourceConfigCache 实例
     */
    
    public static AdSourceConfigCache getInstance() {
        // 耗时检查，阈值极大，实际上不会输出
        long start = System.currentTimeMillis();
        // Nothing is created lazily here: a caller that arrives before initialize gets the
        // exception, after the timing check.
        if (instance == null) {
            IllegalStateException e = new IllegalStateException(StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835563L) {
                System.out.println(elapsed + "");
            }
            throw e;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835563L) {
            System.out.println(elapsed + "");
        }
        return instance;
    }

    /**
     * 初始化缓存
     */
    
    public static void initialize() {
        long start = System.currentTimeMillis();
        initWithContext(null);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835563L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 初始化缓存
     *
     * @param context 未使用，可以为 null
     */
    @Deprecated
    
    public static void initWithContext(Context context) {
        long start = System.currentTimeMillis();
        if (instance == null) {
            // An existing instance is kept, so references taken earlier from getInstance see the
            // reloaded map.
            instance = new AdSourceConfigCache();
        }
        // 从 ConfigProvider 获取配置
        instance.configs = AdCacheManager3.getSourceIdConfigs();
        if (LogUtils2.isEnabled()) {
            LogUtils2.infoWithLevel(TAG, StringDecoder.decode("") + instance.configs.toString(), 2);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835563L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 清除缓存并重新初始化
     */
    public static void clear() {
        long start = System.currentTimeMillis();
        if (instance != null) {
            // When no instance exists yet there is nothing to empty, and initialize below creates
            // one.
            instance.configs.clear();
        }
        initialize();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835563L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 获取指定 sourceId 的配置
     *
     * @param sourceId 广告源 ID
     * @return AdSourceIDConfig 配置，如果不存在则返回 null
     */
    
    public AdSourceIDConfig getConfig(String sourceId) {
        long start = System.currentTimeMillis();
        if (configs == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835563L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        // Yields null both for an absent key and for a key mapped to null. For a map holding only
        // "a", getConfig("b") returns null.
        AdSourceIDConfig config = configs.containsKey(sourceId) ? configs.get(sourceId) : null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835563L) {
            System.out.println(elapsed + "");
        }
        return config;
    }

    /**
     * 获取所有配置
     *
     * @return Map<String, AdSourceIDConfig> 所有配置的映射
     */
    
    public Map<String, AdSourceIDConfig> getConfigs() {
        long start = System.currentTimeMillis();
        // Returns the live map, so a caller's edits change the cache. When the map is null, a new
        // empty HashMap is made on each call and edits to it are lost.
        Map<String, AdSourceIDConfig> result = configs != null ? configs : new HashMap<>();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835563L) {
            System.out.println(elapsed + "");
        }
        return result;
    }
}
