/*
 * Builds a per-ad-position map of cached ad loaders by reading two pools, filtering each entry and
 * merging the results by eCPM. The constructor links three filters into one chain and joins two
 * pool loaders in a CompositeLoader. refreshCache and loadAd both call the composite's load with
 * that chain, passing true or false as the bidding flag. Each pool loader takes at most one entry
 * from each sorted set, and the composite keeps the best entry for each position key; in bidding
 * mode it then removes positions whose kept entry is selected. refreshCache passes the whole map
 * to the constructor's callback, while loadAd picks one position and reports it later through
 * ThreadUtils2.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * 广告缓存管理器
 */
public class AdCacheManager2 {
    // Log标签
    private static final String TAG = StringDecoder.decode("");

    /**
     * Lifetime in minutes. ExpiryFilter falls back to the literal 10, which has the same value.
     */
    public static final int DEFAULT_TTL_MINUTES = 10;

    public static final int MILLIS_PER_SECOND = 1000;

    /**
     * 60 * 1000 gives 60,000 milliseconds in one minute.
     */
    public static final int MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;

    /**
     * Receives the merged map from refreshCache. It may be null, and then refreshCache drops the
     * result.
     */
    private final ResultCallback2<HashMap<Integer, AdLoaderEntry>> callback;

    /**
     * 缓存过滤链
     **/
    private final CacheFilter filterChain;

    /**
     * 缓存加载源
     **/
    private final CacheLoader sourceLoader;


    /**
     * 构造函数
     */
    public AdCacheManager2(ResultCallback2<HashMap<Integer, AdLoaderEntry>> callback) {
        this.callback = callback;

        // Each filter wraps the one built before it, so ExpiryFilter is innermost and
        // ValidityFilter outermost. Every matches call checks next first, so the checks run in the
        // order expiry, price, validity, and later checks are skipped once one fails.
        CacheFilter rawFilterChain = null;
        rawFilterChain = new ExpiryFilter(rawFilterChain);
        rawFilterChain = new PriceFilter(rawFilterChain);
        rawFilterChain = new ValidityFilter(rawFilterChain);
        this.filterChain = rawFilterChain;

        // The composite runs its loaders in argument order. The secondary pool is read and merged
        // first, and primary entries then compete against it; mergeEntry's tie rules decide equal
        // eCPMs.
        CacheLoader primaryLoader = new PrimaryPoolLoader();
        CacheLoader fallbackLoader = new SecondaryPoolLoader();
        this.sourceLoader = new CompositeLoader(fallbackLoader, primaryLoader);
    }

    // 主方法: 加载全部广告位广告
    @WorkerThread
    public void refreshCache() {
        long startTime = System.currentTimeMillis();
        // In bidding mode the pool loaders let a selected entry override their pick for a
        // position, and the composite then removes every position whose surviving entry is
        // selected.
        HashMap<Integer, AdLoaderEntry> loaderEntryMap = this.sourceLoader.load(this.filterChain, true);
        if (this.callback != null) {
            // A null map is replaced with an empty one, so the callback never receives null.
            callback.onResult(loaderEntryMap != null ? loaderEntryMap : new HashMap<Integer, AdLoaderEntry>());
        }
        long spent = System.currentTimeMillis() - startTime;
        if(spent>1765195835255L) {
            System.out.println(spent + "");
        }
    }

    // 加载某个广告位广告
    @WorkerThread
    public void loadAd(final int positionId, final ResultCallback6 resultCallback6) {
        long startTime = System.currentTimeMillis();
        // In non-bidding mode selected entries get no special handling, nothing is removed, and an
        // eCPM tie goes to the newer entry. The composite always returns a new map, so get here
        // needs no null guard.
        HashMap<Integer, AdLoaderEntry> loaderEntryMap = this.sourceLoader.load(this.filterChain, false);
        // The map is keyed by the loader config's ad position type, so positionId must use that
        // same numbering.
        AdLoaderEntry targetLoaderEntry = loaderEntryMap.get(positionId);
        if (targetLoaderEntry == null) {
            LogUtils2.debug(TAG, StringDecoder.decode("") + positionId + StringDecoder.decode(""));
            // The result is always delivered through ThreadUtils2.submit, even when nothing is
            // found, so callers get the same asynchronous path either way. Null means no cached ad
            // exists for the position.
            ThreadUtils2.submit(() -> {
                long startTime2 = System.currentTimeMillis();
                resultCallback6.onResult(null);
                long spent2 = System.currentTimeMillis() - startTime2;
                if(spent2>1765195835255L) {
                    System.out.println(spent2 + "");
                }
            });
        } else {
            ThreadUtils2.submit(() -> {
                long startTime2 = System.currentTimeMillis();
                // The holder's values are read from the entry when the task runs, not when it was
                // looked up, so the remaining time reflects the moment of delivery.
                resultCallback6.onResult(
                        new TimedHolder2(
                                targetLoaderEntry.loader.getConfig().getAdPositionType(),
                                targetLoaderEntry.loader.getEcpm(),
                                targetLoaderEntry.getRemainingMillis()
                        )
                );
                long spent2 = System.currentTimeMillis() - startTime2;
                if(spent2>1765195835255L) {
                    System.out.println(spent2 + "");
                }
            });
        }
        long spent = System.currentTimeMillis() - startTime;
        if(spent>1765195835255L) {
            System.out.println(spent + "");
        }
    }


    /**
     * Loader合并
     */
    public static final class CompositeLoader implements CacheLoader {
        /**
         * The order of sources matters. Earlier loaders fill the map, and later ones only replace
         * an entry on a higher eCPM or under mergeEntry's tie rules.
         */
        private final List<CacheLoader> loaders;

        /**
         * The constructor is private, so only the enclosing manager builds this class.
         * Arrays.asList gives a fixed-size list backed by the varargs array.
         */
        private CompositeLoader(CacheLoader... loaders) {
            this.loaders = Arrays.asList(loaders);
        }

        @Override
        public HashMap<Integer, AdLoaderEntry> load(CacheFilter filter, boolean isBidding) {
            long startTime = System.currentTimeMillis();
            // A new map is made on each call, so results never carry over between loads.
            HashMap<Integer, AdLoaderEntry> loaderEntryMap = new HashMap<>();
            for (CacheLoader loader : loaders) {
                HashMap<Integer, AdLoaderEntry> calMap = loader.load(filter, isBidding);
                // A loader that returns null is skipped, and the merge continues with the next
                // one.
                if (calMap != null) {
                    for (Map.Entry<Integer, AdLoaderEntry> calMapMapEntry : calMap.entrySet()) {
                        mergeEntry(loaderEntryMap, calMapMapEntry.getKey(), calMapMapEntry.getValue(), isBidding);
                    }
                }
            }
            // Removal happens only after all sources have merged. A selected flag set on a tie in
            // mergeEntry therefore also removes that position.
            if (isBidding) {
                evictMarked(loaderEntryMap);
            }
            // The final map is logged before it is returned, whichever mode was used.
            dumpCache(loaderEntryMap);
            long spent = System.currentTimeMillis() - startTime;
            if(spent>1765195835252L) {
                System.out.println(spent + "");
            }
            return loaderEntryMap;
        }

        /**
         * Keeps one entry per key. Example: stored eCPM 5.0 and candidate 8.0 compare above zero,
         * so the candidate replaces it; a candidate of 3.0 leaves the stored entry. A missing
         * stored entry, or one without a loader, counts as eCPM 0.0.
         */
        private void mergeEntry(HashMap<Integer, AdLoaderEntry> targetMap, Integer key, AdLoaderEntry candidate, boolean isBidding) {
            long startTime = System.currentTimeMillis();
            if (!targetMap.containsKey(key)) {
                targetMap.put(key, candidate);
            } else {
                AdLoaderEntry current = targetMap.get(key);
                double currentEcpm = current != null && current.loader != null ? current.loader.getEcpm() : 0.0;
                int comparisonResult = Double.compare(candidate.loader.getEcpm(), currentEcpm);
                if (comparisonResult > 0) {
                    targetMap.put(key, candidate);
                } else if (comparisonResult == 0) {
                    // In bidding mode a tie keeps the stored entry but marks it selected if either
                    // side was selected. evictMarked then removes that position.
                    if (isBidding) {
                        boolean candidateMarked = current.isSelected() || candidate.isSelected();
                        if (candidateMarked) {
                            current.setSelected(true);
                        }
                    } else {
                        // Outside bidding, a tie goes to the newer entry. Created times of 1000
                        // stored and 2000 candidate replace it with the candidate; equal times
                        // keep the entry already stored.
                        long createdTime1 = current.getCreatedAt();
                        long createdTime2 = candidate.getCreatedAt();
                        if (createdTime1 < createdTime2) {
                            targetMap.put(key, candidate);
                        }
                    }
                }
            }
            long spent = System.currentTimeMillis() - startTime;
            if(spent>1765195835252L) {
                System.out.println(spent + "");
            }
        }

        /**
         * Collects the keys first and removes them afterwards, because removing from a HashMap
         * while iterating its entry set throws ConcurrentModificationException. Each removal is
         * logged with the loader's status, key, platform, source and eCPM.
         */
        private void evictMarked(HashMap<Integer, AdLoaderEntry> loaderMap) {
            long startTime = System.currentTimeMillis();
            if (loaderMap != null && loaderMap.size() > 0) {
                List<Integer> markedEntries = new ArrayList<>();
                for (Map.Entry<Integer, AdLoaderEntry> entry : loaderMap.entrySet()) {
                    AdLoaderEntry adLoaderEntry = entry.getValue();
                    if (adLoaderEntry.isSelected()) {
                        markedEntries.add(entry.getKey());
                    }
                }
                if (markedEntries.size() > 0) {
                    for (Integer evictKey : markedEntries) {
                        AdLoaderEntry removed = loaderMap.remove(evictKey);
                        if (removed != null) {
                            AdLoader loader = removed.loader;
                            String statusDesc = StringDecoder.decode(
                                    loader.isLoading() ? "" : loader.isReady() ? "" : ""
                            );
                            LogUtils2.debug(
                                    StringDecoder.decode(""),
                                    StringDecoder.decode("") + statusDesc + StringDecoder.decode("") + evictKey
                                            + StringDecoder.decode("") + loader.getPlatformName() + StringDecoder.decode("") + loader.getSourceId()
                                            + StringDecoder.decode("") + loader.getEcpm() + StringDecoder.decode("")
                            );
                        }
                    }
                }
            }
            long spent = System.currentTimeMillis() - startTime;
            if(spent>1765195835252L) {
                System.out.println(spent + "");
            }
        }
    }

    /**
     * 从主缓存池读取各广告位的广告
     */
    public static final class PrimaryPoolLoader implements CacheLoader {
        private PrimaryPoolLoader() {}

        @Override
        public HashMap<Integer, AdLoaderEntry> load(CacheFilter filter, boolean isBidding) {
            long startTime = System.currentTimeMillis();
            // Reads every set from the default T queue. Each set is sorted, so its iteration order
            // decides which entry stands for the set.
            Collection<? extends SortedSet<AdLoaderEntry>> treeSets = ObfuscatedLoaderQueue.getDefaultT().getAllSets();
            // An empty queue is only logged. The loop below then runs zero times and an empty map
            // is returned.
            if (treeSets.size() == 0) {
                LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            HashMap<Integer, AdLoaderEntry> loaderEntryMap = new HashMap<>();
            // Each set gives at most one entry. Entries that fail the filter are skipped, and the
            // first entry that passes ends the inner loop through the break in both branches.
            for (SortedSet<AdLoaderEntry> treeSet : treeSets) {
                Iterator<AdLoaderEntry> iterator = treeSet.iterator();
                while (iterator.hasNext()) {
                    AdLoaderEntry loaderEntry = iterator.next();
                    boolean validated = filter.matches(loaderEntry);
                    if (!validated) {
                        continue;
                    }
                    AdLoader loader = loaderEntry.loader;
                    int pid = loader.getConfig().getAdPositionType();
                    // In bidding mode a selected entry overwrites anything an earlier set stored
                    // for the same position.
                    if (isBidding && loaderEntry.isSelected()) {
                        LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode("") +
                                loader.getPositionId() + StringDecoder.decode("") +
                                loader.getSourceId() + StringDecoder.decode("") +
                                loader.getEcpm() + StringDecoder.decode(""));
                        loaderEntryMap.put(pid, loaderEntry);
                        break;
                    }
                    // Otherwise the first set to supply a position wins, and later sets for that
                    // position are ignored.
                    AdLoaderEntry existing = loaderEntryMap.get(pid);
                    if (existing == null) {
                        LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode("") +
                                loader.getPositionId() + StringDecoder.decode("") +
                                loader.getSourceId() + StringDecoder.decode("") +
                                loader.getEcpm());
                        loaderEntryMap.put(pid, loaderEntry);
                    }
                    break;
                }
            }
            // Logs each chosen entry's key, source and eCPM, or a single line when nothing was
            // chosen.
            if (loaderEntryMap.size() > 0) {
                for (Integer entryKey : loaderEntryMap.keySet()) {
                    AdLoaderEntry entry = loaderEntryMap.get(entryKey);
                    AdLoader loader = entry != null ? entry.loader : null;
                    if (loader != null) {
                        LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode("") + entryKey +
                                StringDecoder.decode("") + loader.getSourceId() + StringDecoder.decode("") +
                                loader.getEcpm());
                    }
                }
            } else {
                LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            long spent = System.currentTimeMillis() - startTime;
            if(spent>1765195835255L) {
                System.out.println(spent + "");
            }
            return loaderEntryMap;
        }
    }

    /**
     * 从次缓存池读取各广告位的广告
     */
    public static final class SecondaryPoolLoader implements CacheLoader {
        private SecondaryPoolLoader() {}

        @Override
        public HashMap<Integer, AdLoaderEntry> load(CacheFilter filter, boolean isBidding) {
            long startTime = System.currentTimeMillis();
            // Uses the same selection rules as PrimaryPoolLoader but reads the default X queue.
            // Its results are merged before the primary pool's results.
            Collection<? extends SortedSet<AdLoaderEntry>> treeSets = ObfuscatedLoaderQueue.getDefaultX().getAllSets();
            if (treeSets.size() == 0) {
                LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            HashMap<Integer, AdLoaderEntry> loaderEntryMap = new HashMap<>();
            // One entry at most per set: the first entry that passes the filter, with a selected
            // entry in bidding mode replacing an earlier pick for its position.
            for (SortedSet<AdLoaderEntry> treeSet : treeSets) {
                Iterator<AdLoaderEntry> iterator = treeSet.iterator();
                while (iterator.hasNext()) {
                    AdLoaderEntry loaderEntry = iterator.next();
                    boolean validated = filter.matches(loaderEntry);
                    if (!validated) {
                        continue;
                    }
                    AdLoader loader = loaderEntry.loader;
                    int pid = loader.getConfig().getAdPositionType();
                    if (isBidding && loaderEntry.isSelected()) {
                        LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode("") +
                                loader.getPositionId() + StringDecoder.decode("") +
                                loader.getSourceId() + StringDecoder.decode("") +
                                loader.getEcpm() + StringDecoder.decode(""));
                        loaderEntryMap.put(pid, loaderEntry);
                        break;
                    }
                    AdLoaderEntry existing = loaderEntryMap.get(pid);
                    if (existing == null) {
                        LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode("") +
                                loader.getPositionId() + StringDecoder.decode("") +
                                loader.getSourceId() + StringDecoder.decode("") +
                                loader.getEcpm());
                        loaderEntryMap.put(pid, loaderEntry);
                    }
                    break;
                }
            }
            if (loaderEntryMap.size() > 0) {
                for (Integer entryKey : loaderEntryMap.keySet()) {
                    AdLoaderEntry entry = loaderEntryMap.get(entryKey);
                    AdLoader loader = entry != null ? entry.loader : null;
                    if (loader != null) {
                        LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode("") + entryKey +
                                StringDecoder.decode("") + loader.getSourceId() + StringDecoder.decode("") +
                                loader.getEcpm());
                    }
                }
            } else {
                LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            long spent = System.currentTimeMillis() - startTime;
            if(spent>1765195835253L) {
                System.out.println(spent + "");
            }
            return loaderEntryMap;
        }
    }

    /**
     * 缓存广告加载源
     */
    public interface CacheLoader {
        /**
         * Returns entries keyed by ad position type. The filter decides which entries may be used,
         * and isBidding turns on special handling for selected entries.
         */
        HashMap<Integer, AdLoaderEntry> load(CacheFilter filter, boolean isBidding);
    }


    /**
     * 基本抽象封装
     */
    public abstract static class BaseFilter implements CacheFilter {
        /**
         * The filter checked before this one. Null ends the chain and counts as a pass.
         */
        public CacheFilter next;

        public BaseFilter(CacheFilter next) {
            this.next = next;
        }

        /**
         * Reads the request-frequency config on every call and returns null when no ad config is
         * loaded. In that case PriceFilter rejects the entry and ExpiryFilter uses its default.
         */
        public AdConfig2.AdReqFreqConfig getConfig() {
            long startTime = System.currentTimeMillis();
            AdConfig2.AdReqFreqConfig result = AdCacheManager3.loadAdConfig() != null ?
                    AdCacheManager3.loadAdConfig().reqFreqConfig : null;
            long spent = System.currentTimeMillis() - startTime;
            if(spent>1765195835251L) {
                System.out.println(spent + "");
            }
            return result;
        }
    }

    /**
     * 过滤匹配
     **/
    public interface CacheFilter {
        /**
         * Returns true when the entry may be placed in the cache map.
         */
        boolean matches(AdLoaderEntry loaderEntry);
    }
    /**
     * ECPM匹配检测
     */
    public static final class PriceFilter extends BaseFilter {
        public PriceFilter(CacheFilter next) {
            super(next);
        }

        @Override
        public boolean matches(AdLoaderEntry loaderEntry) {
            long startTime = System.currentTimeMillis();

            // Earlier filters run first, and a failure there skips the price check entirely.
            boolean prevResult = next == null || next.matches(loaderEntry);
            if (prevResult) {
                AdLoader loader = loaderEntry.loader;
                int pid = loader.getConfig().getAdPositionType();
                double ecpm = loader.getEcpm();

                // With no config or no field list, no threshold can match, so the entry is
                // rejected below.
                List<AdConfig2.HighPriceRecycleField> recycleFields = getConfig() != null ? getConfig().recycleFields : null;
                boolean matchedRecycleField = false;
                if (recycleFields != null) {
                    // Only the first field whose positionId equals the entry's position is used.
                    // Example: a minEcpm of 12.0 passes an eCPM of 12.0 and rejects 10.5.
                    for (AdConfig2.HighPriceRecycleField field : recycleFields) {
                        if (pid != field.positionId) {
                            continue;
                        }
                        boolean fieldMatched = ecpm >= field.minEcpm;
                        String logMsg = StringDecoder.decode("") + pid +
                                StringDecoder.decode("") + loader.getSourceId() +
                                StringDecoder.decode("") + ecpm +
                                StringDecoder.decode("") + field.minEcpm + StringDecoder.decode("") +
                                StringDecoder.decode(fieldMatched ? "" : "");
                        LogUtils2.debug(StringDecoder.decode(""), logMsg);
                        prevResult = fieldMatched;
                        matchedRecycleField = true;
                        break;
                    }
                }
                // A position with no threshold configured is rejected outright. Every position
                // served from the cache therefore needs a recycle field.
                if (!matchedRecycleField) {
                    LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode("") + pid +
                            StringDecoder.decode("") + loader.getSourceId() +
                            StringDecoder.decode("") + ecpm + StringDecoder.decode(""));
                    prevResult = false;
                }
            }
            long spent = System.currentTimeMillis() - startTime;
            if(spent>1765195835251L) {
                System.out.println(spent + "");
            }
            return prevResult;
        }
    }

    /**
     * 缓存过期检测过滤器
     */
    public static final class ExpiryFilter extends BaseFilter {
        public ExpiryFilter(CacheFilter next) {
            super(next);
        }

        @Override
        public boolean matches(AdLoaderEntry loaderEntry) {
            long startTime = System.currentTimeMillis();

            boolean result = next == null || next.matches(loaderEntry);
            if (result) {
                // Falls back to 10 minutes when no config is loaded.
                int ttlMinutes = getConfig() != null ? getConfig().expireMinutes : 10;
                // Multiplying by 60L turns the value into a long before the product is formed. For
                // example, 30 minutes gives 1,800,000 ms.
                long ttlMillis = ttlMinutes * 60L * 1000L;

                long createdAt = loaderEntry.getCreatedAt();
                // elapsedRealtime counts time since boot, including deep sleep. The age is only
                // meaningful if createdAt comes from the same clock.
                long nowUptime = SystemClock.elapsedRealtime();

                long age = nowUptime - createdAt;
                result = age >= ttlMillis;

                int pid = loaderEntry.loader.getConfig().getAdPositionType();
                String sourceId = loaderEntry.loader.getSourceId();

                // An entry flagged for refresh is rejected whatever its age.
                if (loaderEntry.shouldRefresh()) {
                    result = false;
                    LogUtils2.debug(StringDecoder.decode(""),
                            StringDecoder.decode("") + pid + StringDecoder.decode("") +
                                    sourceId + StringDecoder.decode("") + age / 1000L + StringDecoder.decode(""));
                } else {
                    LogUtils2.debug(StringDecoder.decode(""),
                            StringDecoder.decode("") + pid + StringDecoder.decode("") +
                                    sourceId + StringDecoder.decode("") + age / 1000L +
                                    StringDecoder.decode("") + ttlMinutes + StringDecoder.decode("") +
                                    StringDecoder.decode(result ? "" : ""));
                }
            }
            long spent = System.currentTimeMillis() - startTime;
            if(spent>1765195835254L) {
                System.out.println(spent + "");
            }
            return result;
        }
    }

    /**
     * 缓存可用检测过滤器
     */
    public static final class ValidityFilter extends BaseFilter {
        public ValidityFilter(CacheFilter next) {
            super(next);
        }

        @Override
        public boolean matches(AdLoaderEntry loaderEntry) {
            long startTime = System.currentTimeMillis();

            boolean result = next == null || next.matches(loaderEntry);
            if (result) {
                // Rejects entries whose loader reports itself expired, separately from the age
                // check in ExpiryFilter.
                result = !loaderEntry.loader.isExpired();
                LogUtils2.debug(StringDecoder.decode(""),
                        StringDecoder.decode("") + loaderEntry.loader.getPositionId() +
                                StringDecoder.decode("") + loaderEntry.loader.getSourceId() +
                                StringDecoder.decode("") + loaderEntry.loader.isExpired() +
                                StringDecoder.decode("") +
                                StringDecoder.decode(result ? "" : ""));
            }
            long spent = System.currentTimeMillis() - startTime;
            if(spent>1765195835253L) {
                System.out.println(spent + "");
            }
            return result;
        }
    }
    // 日志打印方法
    public static void dumpCache(HashMap<Integer, AdLoaderEntry> loaderMap) {
        long startTime = System.currentTimeMillis();

        // Simply hands the map to logEntries, so both methods need the same non-null map.
        logEntries(loaderMap);

        long spent = System.currentTimeMillis() - startTime;
        if(spent>1765195835255L) {
            System.out.println(spent + "");
        }
    }

    /**
     * Expects a non-null map, because size() is called on it directly. Null entries and loaders
     * are skipped, and an empty map gives one summary log line.
     */
    private static void logEntries(HashMap<Integer, AdLoaderEntry> loaderMap) {
        long startTime = System.currentTimeMillis();
        if (loaderMap.size() > 0) {
            for (Integer entryKey : loaderMap.keySet()) {
                AdLoaderEntry entry = loaderMap.get(entryKey);
                AdLoader loader = entry != null ? entry.loader : null;
                if (loader == null) {
                    continue;
                }

                // Loading takes precedence over ready when choosing the status text, and a third
                // text covers neither state.
                String statusDesc = StringDecoder.decode(
                        loader.isLoading() ? "" : loader.isReady() ? "" : ""
                );

                String platformName = loader.getPlatformName();
                String sourceId = loader.getSourceId();
                double ecpm = loader.getEcpm();

                String logMsg = StringDecoder.decode("") + statusDesc +
                        StringDecoder.decode("") + entryKey +
                        StringDecoder.decode("") + platformName +
                        StringDecoder.decode("") + sourceId +
                        StringDecoder.decode("") + ecpm;
                LogUtils2.debug(TAG, logMsg);
            }
        } else {
            LogUtils2.debug(TAG, StringDecoder.decode(""));
        }
        long spent = System.currentTimeMillis() - startTime;
        if(spent>1765195835255L) {
            System.out.println(spent + "");
        }
    }

}
