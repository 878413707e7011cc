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
    public Integer rateLimit;
    public int retryCount;
    public String priceRatio;
    public String priceRatioAlt;
    public AdReqFreqConfig reqFreqConfig;
    public List<AdSource> adSources;
    public List<PoolConfig> pools;
    public List<ImpressionLimit> impressionLimits;
    public CacheConfig cacheConfig;
    public AdSettings settings;
    public WaterfallParallel waterfallParallel;
    public static class PlatformLimit {
        public String adId;
        public boolean blocked;
        public Integer maxAgeSeconds;
    }

    public static class AdReqFreqConfig {
        public List<String> allowList;
        public boolean fallback;
        public boolean cacheEnabled;
        public boolean disabled;
        public int expireMinutes;
        public List<String> filterTags;
        public boolean flagEnabled;
        public Double priceValue;
        public List<HighPriceRecycleField> recycleFields;
        public boolean reportEnabled;
        public int reportType;
        public int reportSource;
        public int reportLimit;
        public List<String> reportTags;
        public List<PlacementRule> rules;
    }

    public static class AdSource {
        public int id;
        public int autoCacheRetryTime;
        public int sourceType;
        public int sourceFlag;

        public static AdSource createDefault() {
            return new AdSource();
        }
    }

    public static class PoolConfig {
        public int positionType;
        public List<String> sourceIds;
    }

    public static class PlacementRule {
        public String placementName;
        public List<Integer> positions;
        public boolean allowed;
    }

    public static class HighPriceRecycleField {
        public int positionId;
        public double minEcpm;
    }

    public static class WaterfallParallel {
        public int tempPriority;
        public int mainPriority;
        public int backupPriority;
        public int defaultPriority;
        public int fallbackPriority;
    }

    public static class ImpressionLimit {
        public String sourceType;
        public List<PlatformLimit> platformLimits;
    }

    public static class AdSettings {
    }

    public static class CacheConfig {
        public int monitorSwitch;
    }
}
