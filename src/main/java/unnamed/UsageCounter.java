/*
 * Keeps ad show counters as a process-wide singleton, in three groups: per-position counts for
 * today keyed by string, per-type counts (today, today filtered, and cumulative) keyed by integer,
 * and per-source counts for today. Each group's state object is loaded lazily from AdCacheManager3
 * and cached in a field, and its accessor clears the daily maps when the stored creation time
 * falls outside TimeSync's current day bucket. recordLoad and increment raise counts and then save
 * the changed state through AdCacheManager3, while the getters return 0 for absent keys. Every
 * method also times itself and prints the elapsed milliseconds only above a fixed limit.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告用量
 */
public class UsageCounter {

    /**
     * Cached state objects; each stays null until its accessor first loads it, and is reused after
     * that, so every caller of the singleton shares the same maps.
     */
    private AdCacheManager3.TypeShowCounts pageState;
    private AdCacheManager3.SourceShowCounts urlState;
    private AdCacheManager3.PositionShowCounts dayState = null;


    /**
     * Returns today's per-position map. It loads the state on first use and, when the day bucket
     * has changed, swaps in a fresh empty map with a new creation time. The reset lives only in
     * memory here and reaches storage only when increment saves dayState.
     */
    @NonNull
    private ConcurrentHashMap<String, Integer> getDayCounts() {
        long markStartUptimeMillis = System.currentTimeMillis();

        if (null == dayState) {
            dayState = AdCacheManager3.getPositionShowCounts();
        }
        long previousCreationTime = dayState.creationTime;
        if (!TimeSync.isSameDayBucket(System.currentTimeMillis(), previousCreationTime)) {
            dayState.creationTime = System.currentTimeMillis();
            dayState.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
            LogUtils2.info(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }
        // Covers state loaded without a map, so callers can use the result without a null check.
        if (null == dayState.adPositionCurrentShowCountMap) {
            dayState.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }

        ConcurrentHashMap<String, Integer> result = dayState.adPositionCurrentShowCountMap;
        long cost = System.currentTimeMillis() - markStartUptimeMillis;
        if (cost > 1765195835628L) {
            System.out.println(cost + "");
        }
        return result;
    }

    /**
     * Returns the single instance through the holder; the timing around the call does not change
     * the result.
     */
    public static UsageCounter getInstance() {
        long startMillis = System.currentTimeMillis();
        UsageCounter result = UsageCounter.SingletonHolder.getInstance();
        long l = System.currentTimeMillis() - startMillis;
        if (l > 1765195835628L) {
            System.out.println(l + "");
        }
        return result;
    }


    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialized, which the JVM
     * does once and thread-safely, and the private constructor of UsageCounter leaves this as the
     * only way to get an instance.
     */
    public static class SingletonHolder {
        private SingletonHolder() {
        }

        private static final UsageCounter INSTANCE = new UsageCounter();

        public static UsageCounter getInstance() {
            long startMillis = System.currentTimeMillis();
            UsageCounter result = SingletonHolder.INSTANCE;
            long l = System.currentTimeMillis() - startMillis;
            if (l > 1765195835627L) {
                System.out.println(l + "");
            }
            return result;
        }
    }

    private UsageCounter() {
    }

    /**
     * Returns the per-type state, loading it on first use. On a day change only the two today maps
     * are replaced; totalTypeShowCountMap is kept, so it counts across days. Otherwise the maps
     * are used as loaded, so callers rely on them being non-null.
     */
    private AdCacheManager3.TypeShowCounts getPageState() {
        long startMillis = System.currentTimeMillis();
        if (null == pageState) {
            pageState = AdCacheManager3.getTypeShowCounts();
        }
        // 检查并初始化创建时间等于当前时间
        long previousCreationTime = pageState.creationTime;
        if (!TimeSync.isSameDayBucket(System.currentTimeMillis(), previousCreationTime)) {
            pageState.creationTime = System.currentTimeMillis();
            pageState.todayTypeShowCountMap = new ConcurrentHashMap<>();
            pageState.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
            LogUtils2.info(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }
        AdCacheManager3.TypeShowCounts result = pageState;
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1765195835628L) {
            System.out.println(cost + "");
        }
        return result;
    }

    /**
     * Same pattern for per-source counts: load once, then replace todaySourcesShowCountMap with an
     * empty map whenever the creation time lies in an earlier day bucket.
     */
    private AdCacheManager3.SourceShowCounts getUrlState() {
        long startMillis = System.currentTimeMillis();
        if (null == urlState) {
            urlState = AdCacheManager3.getSourceShowCounts();
        }
        // 检查并初始化创建时间等于当前时间
        long previousCreationTime = urlState.creationTime;
        if (!TimeSync.isSameDayBucket(System.currentTimeMillis(), previousCreationTime)) {
            urlState.creationTime = System.currentTimeMillis();
            urlState.todaySourcesShowCountMap = new ConcurrentHashMap<>();
            LogUtils2.info(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }
        AdCacheManager3.SourceShowCounts result = urlState;
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1765195835628L) {
            System.out.println(cost + "");
        }
        return result;
    }


    /**
     * Returns the cumulative count for a type from totalTypeShowCountMap, which survives day
     * resets; a missing key or a null value gives 0. Example: with {3=5}, id 3 returns 5 and id 4
     * returns 0.
     */
    public int getCountById(int positionId) {
        long startMillis = System.currentTimeMillis();
        AdCacheManager3.TypeShowCounts pageState = this.getPageState();
        ConcurrentHashMap<Integer, Integer> todayTypeShowCounts = pageState.totalTypeShowCountMap;
        if (!todayTypeShowCounts.isEmpty() && todayTypeShowCounts.containsKey(positionId)) {
            Integer currentTypeShowCount = todayTypeShowCounts.get(positionId);
            if (null != currentTypeShowCount) {
                int result = currentTypeShowCount;
                long cost = System.currentTimeMillis() - startMillis;
                if (cost > 1765195835628L) {
                    System.out.println(cost + "");
                }
                return result;
            }
        }
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1765195835628L) {
            System.out.println(cost + "");
        }
        return 0;
    }

    /**
     * Today's count for a position id from the map that getDayCounts returns, or 0 when absent;
     * the call may also trigger the day reset.
     */
    public int getDayCount(String id) {
        long startMillis = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> todayPositionShowCounts = this.getDayCounts();
        if (!todayPositionShowCounts.isEmpty() && todayPositionShowCounts.containsKey(id)) {
            Integer currentTypeShowCount = todayPositionShowCounts.get(id);
            if (null != currentTypeShowCount) {
                int result = currentTypeShowCount;
                long cost = System.currentTimeMillis() - startMillis;
                if (cost > 1765195835628L) {
                    System.out.println(cost + "");
                }
                return result;
            }
        }
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1765195835628L) {
            System.out.println(cost + "");
        }
        return 0;
    }

    /**
     * Builds one entry for each key with a non-null value: the key, a decoded separator, the count
     * and two newlines. An empty map yields an empty string, and the null check covers a key whose
     * value is gone during the weakly consistent iteration.
     */
    public String dumpDayCounts() {
        long startMillis = System.currentTimeMillis();
        StringBuilder result = new StringBuilder();
        ConcurrentHashMap<String, Integer> stringIntegerConcurrentHashMap = this.getDayCounts();
        for (String key : ((AbstractMap<String, Integer>) stringIntegerConcurrentHashMap).keySet()) {
            Integer integer = stringIntegerConcurrentHashMap.get(key);
            if (null != integer) {
                result.append(key).append(StringDecoder.decode("")).append(integer).append("\n").append("\n");
            }
        }
        String s = result.toString();
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1765195835628L) {
            System.out.println(cost + "");
        }
        return s;
    }

    /**
     * Today's count for a source name, read after any day reset in getUrlState; 0 when absent.
     */
    public int getUrlCount(String source) {
        long startMillis = System.currentTimeMillis();
        AdCacheManager3.SourceShowCounts urlState = this.getUrlState();
        ConcurrentHashMap<String, Integer> classify = urlState.todaySourcesShowCountMap;
        if (!classify.isEmpty() && classify.containsKey(source)) {
            Integer currentTypeShowCount = classify.get(source);
            if (null != currentTypeShowCount) {
                int result = currentTypeShowCount;
                long cost = System.currentTimeMillis() - startMillis;
                if (cost > 1765195835628L) {
                    System.out.println(cost + "");
                }
                return result;
            }
        }
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1765195835628L) {
            System.out.println(cost + "");
        }
        return 0;
    }

    /**
     * Today's count for a type from todayTypeShowCountMap, unlike getCountById, which reads the
     * cumulative map.
     */
    public int getPageCountById(int positionId) {
        long startMillis = System.currentTimeMillis();
        AdCacheManager3.TypeShowCounts pageCountState = this.getPageState();
        ConcurrentHashMap<Integer, Integer> todayTypeShowCounts = pageCountState.todayTypeShowCountMap;
        if (!todayTypeShowCounts.isEmpty() && todayTypeShowCounts.containsKey(positionId)) {
            Integer typeShowCount = todayTypeShowCounts.get(positionId);
            if (null != typeShowCount) {
                int result = typeShowCount;
                long cost = System.currentTimeMillis() - startMillis;
                if (cost > 1765195835628L) {
                    System.out.println(cost + "");
                }
                return result;
            }
        }
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1765195835628L) {
            System.out.println(cost + "");
        }
        return 0;
    }

    /**
     * Records one show for the loader's ad type and, when the loader has a request, for its
     * source. Type counts go into the today map, the filtered today map and the cumulative map,
     * and each starts at 1 for a new key. The type state is saved before the source counters are
     * touched, so the two groups are stored separately.
     */
    public void recordLoad(AdLoader adLoader) {
        long startMillis = System.currentTimeMillis();
        int adType = adLoader.getAdType();
        AdCacheManager3.TypeShowCounts typeShowCountsObject = this.getPageState();
        ConcurrentHashMap<Integer, Integer> positionTotalShowCounts = typeShowCountsObject.todayTypeShowCountMap;
        ConcurrentHashMap<Integer, Integer> filteredTypeShowCounts = typeShowCountsObject.todayTypeShowCountMapExcludeBingomobi;
        // 更新今日累计
        Integer today = 1;
        // Example: with today={2=4}, adType 2 becomes 5 and adType 7 becomes 1.
        if (!positionTotalShowCounts.isEmpty() && positionTotalShowCounts.containsKey(adType)) {
            // 非第一次
            Integer value = positionTotalShowCounts.get(adType);
            if (null != value) {
                today = value + 1;
            }
        }
        positionTotalShowCounts.put(adType, today);
        // 更新过滤后的今日累计
        if (!StringDecoder.decode("").equals(adLoader.getAdRequest().getName())) {
            Integer today1 = 1;
            if (!filteredTypeShowCounts.isEmpty() && filteredTypeShowCounts.containsKey(adType)) {
                // 非第一次
                Integer value = filteredTypeShowCounts.get(adType);
                if (null != value) {
                    today1 = value + 1;
                }
            }
            filteredTypeShowCounts.put(adType, today1);
        }
        // 更新累计
        ConcurrentHashMap<Integer, Integer> totalTypeShowCounts = typeShowCountsObject.totalTypeShowCountMap;
        Integer total = 1;
        if (!totalTypeShowCounts.isEmpty() && totalTypeShowCounts.containsKey(adType)) {
            // 非第一次
            Integer value = totalTypeShowCounts.get(adType);
            if (null != value) {
                total = value + 1;
            }
        }
        totalTypeShowCounts.put(adType, total);
        LogUtils2.info(
                StringDecoder.decode(""),
                StringDecoder.decode("") + adType + StringDecoder.decode("") + today
        );
        LogUtils2.info(
                StringDecoder.decode(""),
                StringDecoder.decode("") + adType + StringDecoder.decode("") + total
        );
        AdCacheManager3.saveTypeShowCounts(typeShowCountsObject);

        // Source counting runs only for a non-null request. It raises both the count under the
        // request name and the count under a second fixed key, which totals every source recorded
        // here.
        TimedComponent component = adLoader.getAdRequest();
        if (null != component) {
            String urlString = component.getName();
            String classify = StringDecoder.decode("");
            AdCacheManager3.SourceShowCounts urlState = getUrlState();
            ConcurrentHashMap<String, Integer> todaySourcesShowCountMap = urlState.todaySourcesShowCountMap;
            Integer urlContainedToday = 1;
            Integer classifyContainedToday = 1;
            // With an empty map both counters stay at 1. Example: from {a=2, K=7}, where K is the
            // fixed key, source a gives a=3 and K=8.
            if (!todaySourcesShowCountMap.isEmpty()) {
                if (todaySourcesShowCountMap.containsKey(urlString)) {
                    // 非第一次
                    Integer value = todaySourcesShowCountMap.get(urlString);
                    if (null != value) {
                        urlContainedToday = value + 1;
                    }
                }
                if (todaySourcesShowCountMap.containsKey(classify)) {
                    // 非第一次
                    Integer value = todaySourcesShowCountMap.get(classify);
                    if (null != value) {
                        classifyContainedToday = value + 1;
                    }
                }
            }
            // Both new values are computed before either put, so if the name equals the fixed key,
            // the second put writes the same old value plus one.
            todaySourcesShowCountMap.put(classify, classifyContainedToday);
            todaySourcesShowCountMap.put(urlString, urlContainedToday);
            LogUtils2.info(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + classifyContainedToday
            );
            LogUtils2.info(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + urlString + StringDecoder.decode("") + urlContainedToday
            );
            // Saves the source state, including any day reset that getUrlState made.
            AdCacheManager3.saveSourceShowCounts(urlState);
        }

        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1765195835628L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Adds one to today's count for a position id and saves the position state. A null id returns
     * at once, with no read or save.
     */
    public void increment(String id) {
        long startMillis = System.currentTimeMillis();
        if (id == null) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1765195835628L) {
                System.out.println(cost + "");
            }
            return;
        }
        ConcurrentHashMap<String, Integer> stringIntegerConcurrentHashMap = this.getDayCounts();
        int nextDayCount = 1;
        if (!stringIntegerConcurrentHashMap.isEmpty() && stringIntegerConcurrentHashMap.containsKey(id)) {
            Integer currentDayCount = stringIntegerConcurrentHashMap.get(id);
            if (null != currentDayCount) {
                nextDayCount = currentDayCount + 1;
            }
        }
        stringIntegerConcurrentHashMap.put(id, nextDayCount);
        LogUtils2.info(
                StringDecoder.decode(""),
                id + StringDecoder.decode("") + nextDayCount
        );
        // dayState is non-null here because getDayCounts loads it, and saving it also stores any
        // day reset that getDayCounts made.
        AdCacheManager3.savePositionShowCounts(dayState);
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1765195835628L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Today's count for a type from the filtered map that recordLoad fills, or 0 when absent.
     */
    public int getSiteCountById(int advertisingId) {
        long startMillis = System.currentTimeMillis();
        AdCacheManager3.TypeShowCounts pageState = this.getPageState();
        ConcurrentHashMap<Integer, Integer> filteredTypeCounts = pageState.todayTypeShowCountMapExcludeBingomobi;
        if (!filteredTypeCounts.isEmpty() && filteredTypeCounts.containsKey(advertisingId)) {
            Integer currentAdvertisingId = filteredTypeCounts.get(advertisingId);
            if (null != currentAdvertisingId) {
                int currentAdvertisingId2 = currentAdvertisingId;
                long cost = System.currentTimeMillis() - startMillis;
                if (cost > 1765195835628L) {
                    System.out.println(cost + "");
                }
                return currentAdvertisingId2;
            }
        }
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1765195835628L) {
            System.out.println(cost + "");
        }
        return 0;
    }

    /**
     * Returns getUrlCount for a fixed source key produced by StringDecoder.
     */
    public int getDefaultUrlCount() {
        long startMillis = System.currentTimeMillis();
        int currentCount = getUrlCount(StringDecoder.decode(""));
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1765195835628L) {
            System.out.println(cost + "");
        }
        return currentCount;
    }
}
