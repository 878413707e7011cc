/*
 * Holds the ad configuration as a plain tree of public, mutable fields, with nested types for its
 * parts. Nothing here parses, validates or defaults the values, so every reader sees exactly what
 * the filling code wrote. Lists and nested objects start as null and stay null unless set. Boxed
 * fields such as rateLimit, priceValue and maxAgeSeconds can be null where a primitive would read
 * 0. Several nested types are reused in more than one field, so a change to one of them changes
 * every field of that type.
 */
package unnamed;

import java.util.List;

/**
 * Global ad configuration of the app (from the ad server or the shipped copy): network sources, request
 * frequency, placement and impression limits, pools, cache and waterfall settings.
 */
public class AdConfig2 {
    public String configName;
    public String sourceTag;
    public String token;
    /** JSON of the network source ids of the app. */
    public String sourceIdsJson;
    public List<String> filterList;
    /** Positions switched off by the server. */
    public List<String> closePositionList;
    /**
     * Boxed, so an absent limit is null rather than 0; unboxing it into an int without a null
     * check throws NullPointerException.
     */
    public Integer rateLimit;
    public int retryCount;
    /**
     * Kept as text, so any numeric use has to parse it, and a null or non-numeric value fails
     * there, not here.
     */
    public String priceRatio;
    public String priceRatioAlt;
    public AdReqFreqConfig reqFreqConfig;
    public List<AdSource> adSources;
    public List<PoolConfig> pools;
    public List<ImpressionLimit> impressionLimits;
    public CacheConfig cacheConfig;
    public Status status;
    public AdSettings settings;
    public WaterfallParallel waterfallParallel;
    // Fields of the server's global config response (ConfigConverter.toGlobalConfig).
    public String appSourceConfig;
    public int userMustang;
    public String projectId;
    public String wiPrice;
    public String newVersionWinPrice;
    public String faPrice;
    public double uploadRate;
    public List<String> uploadMissPositionList;
    public List<String> filterEventList;
    public long bidCacheTime;
    /**
     * Uses the same AdSource type as adSources, so both lists carry the same fields.
     */
    public List<AdSource> positionAdTypeConfigs;
    /**
     * The base and high pool lists reuse PoolConfig, the type of pools.
     */
    public List<PoolConfig> basePoolConfigs;
    public List<PoolConfig> highPoolConfigs;
    public String ip;
    public String ksMediaId;
    /**
     * Typed as AdSettings, the same as settings, so it carries only riskEcpm.
     */
    public AdSettings riskShow;
    public int bidCacheLimit;
    public long presetStrategyTimeout;
    public int waterfallDropNum;
    /**
     * One platform's limit entry inside an ImpressionLimit's platformLimits list.
     */
    public static class PlatformLimit {
        public String adId;
        public boolean blocked;
        /**
         * Null when absent, unlike the int limitedTime below, which reads 0.
         */
        public Integer maxAgeSeconds;
        public boolean limitedBidding;
        public String limitedPlatform;
        public int limitedTime;
    }

    public static class AdReqFreqConfig {
        public List<String> allowList;
        public boolean fallback;
        public boolean cacheEnabled;
        public boolean disabled;
        public int expireMinutes;
        public List<String> filterTags;
        public boolean flagEnabled;
        /**
         * Boxed like rateLimit, so it is null when not given.
         */
        public Double priceValue;
        public List<HighPriceRecycleField> recycleFields;
        public boolean reportEnabled;
        public int reportType;
        public int reportSource;
        public int reportLimit;
        public List<String> reportTags;
        public List<PlacementRule> rules;
        public double fillSkipRate;
        public List<String> fillAudienceList;
        public long freqTime;
        public int freqAdIdCeil;
        public double shareEcpm;
        public int shareStatus;
        public int mergeStatus;
        public int firstUnshowRecycleStatus;
        /**
         * Same element type as recycleFields, so both lists hold entries of position id, minEcpm,
         * ecpm and position type.
         */
        public List<HighPriceRecycleField> highPriceUnShowRecycleFields;
        public long highPriceCacheTime;
        public int highPriceBackendNotify;
        public int highPriceUnshowRecycleStatus;
        public int bidCacheStatus;
        public List<String> unusedSharePoolPositionList;
        public int clientBid;
        /**
         * Same PlacementRule type as rules.
         */
        public List<PlacementRule> repeatNotShowConfigs;
        public List<String> clientBidPlatforms;
        public int replaceToMeteor;
    }

    public static class AdSource {
        public int id;
        public int autoCacheRetryTime;
        public int sourceType;
        public int sourceFlag;
        public int adType;
        public long expireTime;
        public long overTime;

        /**
         * Returns an AdSource with every field at the Java default of 0; nothing else is set.
         */
        public static AdSource createDefault() {
            return new AdSource();
        }
    }

    public static class PoolConfig {
        public int positionType;
        public List<String> sourceIds;
        public int adType;
        public String poolId;
        public List<String> positionIdList;
    }

    public static class PlacementRule {
        public String placementName;
        public List<Integer> positions;
        public boolean allowed;
        public boolean limitBid;
        public String platform;
        public List<Integer> adPositionTypeList;
    }

    public static class HighPriceRecycleField {
        public int positionId;
        public double minEcpm;
        public double ecpm;
        public int positionType;
    }

    public static class WaterfallParallel {
        public int tempPriority;
        public int mainPriority;
        public int backupPriority;
        public int defaultPriority;
        public int fallbackPriority;
        public int csjParallelNum;
        public int gdtParallelNum;
        public int baiduParallelNum;
        public int ksParallelNum;
        public int elsePlatformParallelNum;
    }

    /**
     * sourceType here is a String while AdSource.sourceType is an int, so the first is compared as
     * text and the second as a number.
     */
    public static class ImpressionLimit {
        public String sourceType;
        public List<PlatformLimit> platformLimits;
        public String adPositionType;
    }

    public static class AdSettings {
        public double riskEcpm;
    }

    public static class CacheConfig {
        public int monitorSwitch;
    }

    /** Answer status of the config server (code 1: the config is ready), read by TimedHolder. */
    public static class Status {
        /**
         * Defaults to 0 until set, so a freshly created Status never carries the ready code 1.
         */
        public int code;
    }
}
