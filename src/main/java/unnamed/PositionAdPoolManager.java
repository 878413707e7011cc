/*
 * Keeps high-eCPM ad positions stocked by resolving a position config into a list of items and
 * starting one ad request per position until that position's loader count reaches the item's
 * minCacheCount. The batch path runs refreshConfig → scheduleFetch → fetchConfig → resolveConfig →
 * loadItemsBatch, and each request's callback calls loadNextPool to start the next queued item.
 * The single-position paths (ensurePosition, requestPosition, prefetchPosition) pick one matching
 * item and load it with loadPositionPool. loadedPoolIds, guarded by the read-write lock, marks
 * position types with a request in flight, and loadingPositionIds marks those with a delayed retry
 * pending. When a request ends still below the minimum, handlePoolResult schedules a retry whose
 * delay grows with retryCounts.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Singleton reached through getInstance; every field below is per-instance state shared by the
 * batch path, the single-position paths and the retry timer.
 */
public final class PositionAdPoolManager {
    private static final String TAG = StringDecoder.decode("");

    /**
     * Stamped at the start of each scheduleFetch and requestConfig, then passed with
     * localCacheTime to every setBidConfig call.
     */
    private long requestStartTime;
    /**
     * Updated whenever a config is resolved, whether it came from the network, the local cache or
     * the fallback after a failed fetch.
     */
    private long localCacheTime;
    /**
     * Set only on a successful network fetch and kept only in memory. It starts at 0, so
     * isConfigExpired reports expired until the first fetch in this process succeeds.
     */
    private long lastFetchTime;
    /**
     * Queue for the batch path. refreshConfig replaces it with the list from collectConfigItems,
     * and loadPool removes each item from it as the item is started or skipped.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> cachedItems = new ArrayList<>();

    /**
     * Position-type keys whose ad request has been configured but whose callback has not yet run.
     * A key is added after setBidConfig and removed first thing in either callback.
     */
    private final Set<String> loadedPoolIds = new HashSet<>();
    /**
     * Consecutive retry count per position key, which feeds computeDelay. It resets to 0 on a
     * successful load and when the cache is already enough at retry time.
     */
    private final Map<String, Integer> retryCounts = new HashMap<>();
    /**
     * Keys with a delayed retry scheduled and not yet run. It is a synchronized set because the
     * retry runs on AsyncExecutor's delayed thread while other threads check it.
     */
    private final Set<String> loadingPositionIds = Collections.synchronizedSet(new HashSet<>());
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Each listener receives a ScoredItem for every ad that loads on either path.
     */
    private final List<ValueAcceptor<ScoredItem>> listeners = new ArrayList<>();

    /**
     * True while a batch started by refreshConfig is running. ensurePosition refuses to act while
     * it is set, and the batch clears it when it runs out of work or the config fails.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Reads the cached config on the TaskRunner thread, then hands resolveConfig to AsyncExecutor,
     * so the config decision and the callback run there.
     */
    private void fetchConfig(ResultCallback7 callback) {
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean bean = AdCacheManager3.getHighEcpmConfig();
        AsyncExecutor.execute(() -> resolveConfig(bean, callback));
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Drops items whose position is already stocked, then starts at most count loads from the head
     * of the queue. The remaining items are started one by one as each request's callback calls
     * loadNextPool.
     */
    private void loadItemsBatch(int count) {
        long startTime = System.currentTimeMillis();
        // Nothing to load, so the batch ends at once: the loading flag is cleared and the preload
        // push starts.
        if (cachedItems == null || cachedItems.isEmpty()) {
            Logger2.info(TAG, StringDecoder.decode(""));
            loading.compareAndSet(true, false);
            PreLoadManager.getInstance().startPush();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765195835599L) {
                System.out.println(cost + "");
            }
            return;
        }
        // Matches are collected first and removed afterwards, because removing from cachedItems
        // while iterating it would throw ConcurrentModificationException.
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> toRemove = new ArrayList<>();
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : cachedItems) {
            if (isCacheEnough(item)) {
                toRemove.add(item);
            }
        }
        cachedItems.removeAll(toRemove);

        // Every configured position already meets its minimum, so this ends the batch the same way
        // as an empty list.
        if (cachedItems.isEmpty()) {
            Logger2.info(TAG, StringDecoder.decode(""));
            PreLoadManager.getInstance().startPush();
            loading.compareAndSet(true, false);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765195835599L) {
                System.out.println(cost + "");
            }
            return;
        }

        // Example: count 3 with 5 items left gives total 3, and count 0 starts nothing here.
        int total = Math.min(count, cachedItems.size());

        for (int i = 0; i < total; i++) {
            // loadPool can consume several items in one call: when a position is already in flight
            // it removes that item and recurses through loadNextPool into the next one. The queue
            // can therefore empty before total iterations have run.
            if (cachedItems.isEmpty()) {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1765195835599L) {
                    System.out.println(cost + "");
                }
                return;
            }
            // loadPool removes the item it handles, so get(0) moves forward on each pass.
            loadPool(cachedItems.get(0));
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
    }

    private boolean isCacheEnough(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long startTime = System.currentTimeMillis();
        String key = String.valueOf(item.getAdPositionType());
        int count = ObfuscatedLoaderQueue.getDefaultX().countLoaders(key, true);
        boolean enough = count >= item.minCacheCount;
        Logger2.debug(TAG, StringDecoder.decode("") + key
                + StringDecoder.decode("") + count + StringDecoder.decode("") + item.minCacheCount);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
        return enough;
    }

    /**
     * Marks a position type as having a request in flight, under the write lock shared with the
     * readers isPoolLoaded and hasLoadedPools.
     */
    private void addLoadedPoolId(String id) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            loadedPoolIds.add(id);
        } finally {
            lock.writeLock().unlock();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765195835599L) {
                System.out.println(cost + "");
            }
        }
    }

    /**
     * Builds a new list with the success pool configs first, then the error pool configs, and
     * skips lists that are null or empty. Duplicates are kept. Callers modify the returned list as
     * cachedItems, and lookups take the first match, so success entries win ties. The bean must be
     * non-null, since its fields are read directly.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectConfigItems(HighEcpmPositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result = new ArrayList<>();
        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> success = bean.poolConfigs;
        if (success != null && !success.isEmpty()) {
            result.addAll(success);
        }

        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errors = bean.errorPoolConfigs;
        if (errors != null && !errors.isEmpty()) {
            result.addAll(errors);
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
        return result;
    }

    private void putRetryCount(String key, int count) {
        long startTime = System.currentTimeMillis();
        retryCounts.put(key, count);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Single-position load. It uses no AdContainer, leaves cachedItems and the loading flag alone,
     * and its callbacks do not call loadNextPool, so it never advances or ends a batch. It does
     * nothing if a request for the same position type is already in flight.
     */
    private void loadPositionPool(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long startTime = System.currentTimeMillis();
        String key = String.valueOf(item.getAdPositionType());
        String poolId = item.getAdPoolId();
        AdEvent slotId = new AdEvent(poolId);

        if (isPoolLoaded(key)) {
            Logger2.info(TAG, StringDecoder.decode("") + key + StringDecoder.decode("") + poolId);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765195835599L) {
                System.out.println(cost + "");
            }
            return;
        }

        final AdRequestManager task = new AdRequestManager(AppContext.getApplication(), slotId, null);
        task.setAdCallback(new TimingAdListener() {
            @Override
            public void onAdLoaded() {
                long startTime = System.currentTimeMillis();
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + poolId);
                // The in-flight mark is cleared before handlePoolResult, so a later load of this
                // position is not skipped by isPoolLoaded.
                removeLoadedPoolId(key);
                // Listeners receive the request's ad source along with the item's position type.
                notifyListeners(task.getAdSource(), item.getAdPositionType());
                handlePoolResult(true, key, item);
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1765195835597L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onAdFailed(String error) {
                long startTime = System.currentTimeMillis();
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + poolId);
                removeLoadedPoolId(key);
                // On this path a failure always goes to handlePoolResult, with no check that the
                // item has ad or bid configs, unlike loadPool.
                handlePoolResult(false, key, item);
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1765195835597L) {
                    System.out.println(cost + "");
                }
            }
        });

        Logger2.info(TAG, StringDecoder.decode("") + poolId);
        // setBidConfig receives the item together with the request and cache timestamps taken when
        // the config was resolved.
        task.setBidConfig(item, requestStartTime, localCacheTime);
        addLoadedPoolId(key);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Puts 0 when the key is missing or mapped to null, so getRetryCount can unbox the value
     * without a NullPointerException.
     */
    private void initRetryCount(String positionId) {
        long startTime = System.currentTimeMillis();
        if (!retryCounts.containsKey(positionId) || retryCounts.get(positionId) == null) {
            retryCounts.put(positionId, 0);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Each listener gets its own ScoredItem carrying the ad, the fixed value 2 and the position
     * type, in registration order.
     */
    private void notifyListeners(final AdBean bean, int positionId) {
        long startTime = System.currentTimeMillis();
        for (ValueAcceptor<ScoredItem> l : listeners) {
            l.accept(new ScoredItem(bean, 2, positionId));
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Runs when the delay set by handlePoolResult ends. If the cache filled in the meantime, the
     * count is reset and the pending mark is dropped. Otherwise the new count is stored and the
     * position is loaded again through prefetchPosition.
     */
    private void retryLoadPosition(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, final String positionId, final int retryCount) {
        long startTime = System.currentTimeMillis();
        Logger2.debug(TAG, StringDecoder.decode("") + item.getAdPositionType() + StringDecoder.decode(""));

        if (isCacheEnough(item)) {
            Logger2.debug(TAG, StringDecoder.decode("") + item.getAdPositionType() + StringDecoder.decode(""));
            resetRetryCount(positionId);
            loadingPositionIds.remove(positionId);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765195835599L) {
                System.out.println(cost + "");
            }
            return;
        }

        // Storing the count makes the next handlePoolResult compute a longer delay. Example: retry
        // 1 is stored, so the next failure schedules retry 2.
        putRetryCount(positionId, retryCount);
        // The pending mark is cleared before loading, so the load's callback can schedule the next
        // retry instead of being turned away as already pending.
        loadingPositionIds.remove(positionId);
        prefetchPosition(positionId);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Continues the batch chain. A queued item is started if one is left. Otherwise the batch ends
     * only when no request is in flight, so the last callback to finish is the one that clears the
     * flag and starts the push. In-flight single-position requests also hold off the end, because
     * they share loadedPoolIds.
     */
    private void loadNextPool() {
        long startTime = System.currentTimeMillis();
        if (!cachedItems.isEmpty()) {
            loadPool(cachedItems.get(0));
        } else if (!hasLoadedPools()) {
            Logger2.debug(TAG, StringDecoder.decode(""));
            loading.compareAndSet(true, false);
            PreLoadManager.getInstance().startPush();
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
    }

    // Delay in milliseconds, growing linearly from minDuration to maxDuration over stepCount retries.
    public static int computeDelay(int retryCount, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long startTime = System.currentTimeMillis();
        // Math.max guards the division when stepCount is 1 or less. Example: minDuration 5,
        // maxDuration 30, stepCount 6 gives steps 5 and step 5, so retry 1 is 5, retry 3 is 15,
        // and retry 8 would be 40 but is capped at 30.
        int steps = Math.max(1, item.stepCount - 1);
        // Integer division truncates. Example: minDuration 5, maxDuration 12, stepCount 4 gives
        // step 7 / 3 = 2, so the cap at maxDuration is reached only through the check below.
        int step = (item.maxDuration - item.minDuration) / steps;
        int duration = item.minDuration + (retryCount - 1) * step;
        if (duration > item.maxDuration) {
            duration = item.maxDuration;
        }
        Logger2.debug(TAG, StringDecoder.decode("") + item.minDuration +
                StringDecoder.decode("") + item.maxDuration +
                StringDecoder.decode("") + item.stepCount + StringDecoder.decode("") +
                step + StringDecoder.decode("") + duration + StringDecoder.decode(""));
        // The durations are treated as seconds and converted here. Example: 30 becomes 30000 ms.
        int result = duration * 1000;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
        return result;
    }

    /**
     * Returns the stored retry count, first creating it as 0 when absent.
     */
    private int getRetryCount(String key) {
        long startTime = System.currentTimeMillis();
        initRetryCount(key);
        int result = retryCounts.get(key);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
        return result;
    }

    /**
     * Batch load for the head item. If its position is already in flight, the item is dropped and
     * the chain moves on. Otherwise the request is built with a new AdContainer, tagged, given its
     * bid config, removed from the queue and marked in flight. Both callbacks call loadNextPool,
     * which keeps the chain going until the queue is empty.
     */
    private void loadPool(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long startTime = System.currentTimeMillis();
        final String positionType = String.valueOf(item.getAdPositionType());
        final String poolId = item.getAdPoolId();

        if (isPoolLoaded(positionType)) {
            Logger2.info(TAG, StringDecoder.decode("") + positionType + StringDecoder.decode("") + poolId);
            // The item is removed before loadNextPool, otherwise the chain would pick the same
            // head item again and recurse without end.
            cachedItems.remove(item);
            loadNextPool();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765195835599L) {
                System.out.println(cost + "");
            }
            return;
        }

        AdEvent slotId = new AdEvent(poolId);
        final AdRequestManager task = new AdRequestManager(AppContext.getApplication(),
                slotId, new AdContainer());
        task.setAdCallback(new TimingAdListener() {
            @Override
            public void onAdLoaded() {
                long startTime = System.currentTimeMillis();
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + positionType +
                        StringDecoder.decode("") + poolId);
                removeLoadedPoolId(positionType);
                // The next queued request is started before listeners are notified and the retry
                // logic runs for this one.
                loadNextPool();
                notifyListeners(task.getAdSource(), item.getAdPositionType());
                handlePoolResult(true, positionType, item);
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1765195835595L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onAdFailed(String error) {
                long startTime = System.currentTimeMillis();
                Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + positionType +
                        StringDecoder.decode("") + poolId);
                removeLoadedPoolId(positionType);
                loadNextPool();

                ArrayList<PositionConfigBean.PositionConfigItem> adConfigs = item.getAdConfig();
                ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = item.getBidConfigs();
                // A failed position is scheduled for retry only if its item lists ad configs or
                // bid configs. An item with neither is left alone.
                if ((adConfigs != null && !adConfigs.isEmpty()) || (bidConfigs != null && !bidConfigs.isEmpty())) {
                    handlePoolResult(false, positionType, item);
                }
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1765195835595L) {
                    System.out.println(cost + "");
                }
            }
        });

        Logger2.info(TAG, StringDecoder.decode("") + positionType + StringDecoder.decode("") + poolId);
        task.setTag(StringDecoder.decode("") + poolId);
        task.setBidConfig(item, requestStartTime, localCacheTime);
        // Removal happens only after the request is configured, and it is what lets the loop in
        // loadItemsBatch advance.
        cachedItems.remove(item);
        // Key marked as in flight after the request is configured, as in loadPositionPool.
        addLoadedPoolId(positionType);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Uses the cached bean while it is fresh. If it is null or more than 12 hours past the last
     * successful fetch, it fetches from the network. On success it records the fetch times, pushes
     * the config to BottomAdPoolManager, delivers the items and then saves the config to the
     * cache. On failure it reports an ErrorResponse and falls back to the cached bean, even a
     * stale one, or passes the error on when there is none.
     */
    private void resolveConfig(HighEcpmPositionConfigBean bean, final ResultCallback7 callback) {
        long startTime = System.currentTimeMillis();
        if (isConfigExpired(bean)) {
            AdConfigManager2.getInstance(AppContext.getApplication()).fetchHighEcpmConfig(new ResultCallback7<HighEcpmPositionConfigBean>() {
                @Override
                public void onSuccess(HighEcpmPositionConfigBean highConfig) {
                    long startTime = System.currentTimeMillis();
                    // Only this success path and the one in requestConfig advance lastFetchTime,
                    // which is what lets later calls skip the network for 12 hours.
                    lastFetchTime = System.currentTimeMillis();
                    localCacheTime = System.currentTimeMillis();
                    BottomAdPoolManager.getInstance().updateHighEcpmConfig(highConfig);
                    callback.onSuccess(collectConfigItems(highConfig));
                    AdCacheManager3.saveHighEcpmConfig(highConfig);
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1765195835597L) {
                        System.out.println(cost + "");
                    }
                }

                @Override
                public void onFail(String error) {
                    long startTime = System.currentTimeMillis();
                    // The cache time is updated even on failure, so later bid configs carry the
                    // time of this attempt.
                    localCacheTime = System.currentTimeMillis();
                    final ErrorResponse resp = new ErrorResponse();
                    resp.errorType = StringDecoder.decode("");
                    resp.resultInfo = error;
                    EventReporter.reportPayload(resp);

                    // Fall back to the locally cached config when the request fails
                    if (bean != null) {
                        BottomAdPoolManager.getInstance().updateHighEcpmConfig(bean);
                        callback.onSuccess(collectConfigItems(bean));
                    } else {
                        callback.onFail(error);
                    }
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1765195835597L) {
                        System.out.println(cost + "");
                    }
                }
            });
        } else {
            // Fresh cached config: no network call, and because isConfigExpired returned false the
            // bean is known to be non-null.
            localCacheTime = System.currentTimeMillis();
            BottomAdPoolManager.getInstance().updateHighEcpmConfig(bean);
            callback.onSuccess(collectConfigItems(bean));
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
    }

    /**
     * A successful load or a cache that is already enough brings the retry count back to 0, so the
     * next retry starts again at minDuration.
     */
    private void resetRetryCount(String key) {
        long startTime = System.currentTimeMillis();
        retryCounts.put(key, 0);
        Logger2.debug(TAG, StringDecoder.decode("") + key + StringDecoder.decode(""));
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Looks up the item for a position type in the cached config only. It returns null when that
     * config is missing or expired even if a stale bean exists, which makes ensurePosition fall
     * back to a network request. The first match wins, and success entries come before error
     * entries.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findItemByPosition(String key) {
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean bean = AdCacheManager3.getHighEcpmConfig();
        if (isConfigExpired(bean)) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765195835599L) {
                System.out.println(cost + "");
            }
            return null;
        }
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configs = collectConfigItems(bean);
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config : configs) {
            String tmp = String.valueOf(config.getAdPositionType());
            if (tmp.equals(key)) {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1765195835599L) {
                    System.out.println(cost + "");
                }
                return config;
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
        return null;
    }

    // The config is considered stale 12 hours after the last successful fetch.
    public boolean isConfigExpired(HighEcpmPositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        // The window is 12 × 60 × 60 × 1000 = 43,200,000 ms. Example: a config fetched 11 hours
        // ago and still non-null is not expired, while any config is expired before the first
        // successful fetch because lastFetchTime is 0.
        boolean expired = (System.currentTimeMillis() - lastFetchTime > 12 * 60 * 60 *
                1000L || bean == null);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
        return expired;
    }

    /**
     * Treats each pool config's sourceIds as a blocklist for its position type. With no position
     * config, no stored ad config, or no high-pool configs, it allows. Otherwise the first pool
     * config whose positionType matches decides: a non-empty sourceIds list rejects a sourceType
     * it contains, and an empty or null list allows. With no match it also allows. Example:
     * sourceIds [a, b] with sourceType a returns false.
     */
    public boolean isPositionAllowed(String sourceType, PositionConfigBean positionConfig) {
        long startTime = System.currentTimeMillis();

        AdConfig2 adCacheConfig = AdCacheManager3.loadAdConfig();
        if (positionConfig == null || adCacheConfig == null || adCacheConfig.highPoolConfigs == null || adCacheConfig.highPoolConfigs.size() == 0) {
            Logger2.warnWithLevel(TAG, StringDecoder.decode(""), 2);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765195835599L) {
                System.out.println(cost + "");
            }
            return true;
        }
        // The config dump is built only in debug builds, which keeps the string work out of
        // release runs.
        if (AppContext.isDebug()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(""));
            for (AdConfig2.PoolConfig poolConfig : adCacheConfig.highPoolConfigs) {
                sb.append(StringDecoder.decode("")).append(poolConfig.positionType).append(StringDecoder.decode(""));
                if (poolConfig.sourceIds != null) {
                    for (String id : poolConfig.sourceIds) {
                        sb.append(id).append(StringDecoder.decode(""));
                    }
                }
                sb.append(StringDecoder.decode(""));
            }
            Logger2.debug(TAG, sb.toString());
        }

        int positionType = positionConfig.getAdPositionType();

        for (AdConfig2.PoolConfig poolConfig : adCacheConfig.highPoolConfigs) {
            if (positionType == poolConfig.positionType) {
                if (poolConfig.sourceIds != null && !poolConfig.sourceIds.isEmpty()) {
                    boolean allowed = !poolConfig.sourceIds.contains(sourceType);
                    Logger2.debug(TAG, StringDecoder.decode("") + sourceType + StringDecoder.decode("") + positionType +
                            StringDecoder.decode("") + allowed);
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1765195835599L) {
                        System.out.println(cost + "");
                    }
                    return allowed;
                } else {
                    Logger2.debug(TAG, StringDecoder.decode("") + positionType + StringDecoder.decode(""));
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1765195835599L) {
                        System.out.println(cost + "");
                    }
                    return true;
                }
            }
        }

        Logger2.debug(TAG, StringDecoder.decode("") + positionType + StringDecoder.decode(""));
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
        return true;
    }

    /**
     * Loads one position only after preloading has started. The config comes through
     * scheduleFetch, so a fresh cached config is reused without a network call. Like
     * requestPosition, only the first item whose position type matches is considered, and it is
     * loaded only when below its minimum. retryLoadPosition re-enters the load cycle through this
     * method.
     */
    public void prefetchPosition(String positionId) {
        long startTime = System.currentTimeMillis();
        if (!PreLoadManager.getInstance().isPreLoadStarted()) {
            Logger2.warn(TAG, StringDecoder.decode("") + positionId + StringDecoder.decode(""));
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765195835599L) {
                System.out.println(cost + "");
            }
            return;
        }
        Logger2.info(TAG, StringDecoder.decode("") + positionId);
        scheduleFetch(new ResultCallback7<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                long startTime = System.currentTimeMillis();
                if (items == null || items.isEmpty()) {
                    Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + positionId + StringDecoder.decode(""));
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1765195835596L) {
                        System.out.println(cost + "");
                    }
                    return;
                }
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                    if (positionId.equals(String.valueOf(item.getAdPositionType()))) {
                        if (!isCacheEnough(item)) {
                            loadPositionPool(item);
                        } else {
                            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + item.getAdPositionType()
                                    + StringDecoder.decode(""));
                        }
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1765195835596L) {
                            System.out.println(cost + "");
                        }
                        return;
                    }
                }
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + positionId + StringDecoder.decode(""));
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1765195835596L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onFail(String error) {
                long startTime = System.currentTimeMillis();
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + error);
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1765195835596L) {
                    System.out.println(cost + "");
                }
            }
        });
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Read-locked membership check of the in-flight keys, shared by both load paths.
     */
    private boolean isPoolLoaded(String id) {
        long startTime = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            return loadedPoolIds.contains(id);
        } finally {
            lock.readLock().unlock();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765195835599L) {
                System.out.println(cost + "");
            }
        }
    }

    /**
     * Holder idiom: INSTANCE is created when InstanceHolder is first initialized, and JVM class
     * initialization guarantees a single instance without explicit locking.
     */
    public static class InstanceHolder {
        private static final PositionAdPoolManager INSTANCE = new PositionAdPoolManager();

        public static PositionAdPoolManager getInstance() {
            long startTime = System.currentTimeMillis();
            PositionAdPoolManager result = INSTANCE;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765195835598L) {
                System.out.println(cost + "");
            }
            return result;
        }
    }

    public static PositionAdPoolManager getInstance() {
        long startTime = System.currentTimeMillis();
        PositionAdPoolManager result = InstanceHolder.getInstance();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
        return result;
    }

    /**
     * Runs after every request on either path. A success resets the retry count. The method then
     * stops if the cache is enough or a retry is already pending. Otherwise it schedules
     * retryLoadPosition after computeDelay(count + 1) and marks the key pending. Failures leave
     * the count in place, so consecutive failures wait longer. Example: a stored count of 2
     * schedules retry 3 with delay computeDelay(3, item).
     */
    private void handlePoolResult(boolean success, String key, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long startTime = System.currentTimeMillis();
        if (success) {
            resetRetryCount(key);
        }

        if (isCacheEnough(item)) {
            Logger2.debug(TAG, StringDecoder.decode("") + item.getAdPositionType() + StringDecoder.decode(""));
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765195835599L) {
                System.out.println(cost + "");
            }
            return;
        }

        // Without this check, two requests finishing for the same position could schedule two
        // retry timers.
        if (loadingPositionIds.contains(key)) {
            Logger2.warn(TAG, StringDecoder.decode("") + key + StringDecoder.decode(""));
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765195835599L) {
                System.out.println(cost + "");
            }
            return;
        }

        int count = getRetryCount(key);
        int nextCount = count + 1;
        int delay = computeDelay(nextCount, item);

        Logger2.info(TAG, StringDecoder.decode("") + key + StringDecoder.decode("") + delay +
                StringDecoder.decode("") + nextCount);
        final String finalKey = key;
        final int finalNextCount = nextCount;
        AsyncExecutor.executeDelayed(() -> retryLoadPosition(item, finalKey, finalNextCount), delay);
        loadingPositionIds.add(key);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Listeners are kept in a plain list, so one added twice is notified twice.
     */
    public void addListener(ValueAcceptor<ScoredItem> l) {
        long startTime = System.currentTimeMillis();
        listeners.add(l);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Starts a batch. It sets the loading flag, which stays set if it already was, then resolves
     * the config off-thread, replaces the queue with the resulting items and starts up to
     * courtInceptor loads. A failed config clears the flag, since no load will run to clear it.
     */
    public void refreshConfig(final int courtInceptor) {
        long startTime = System.currentTimeMillis();
        loading.compareAndSet(false, true);

        scheduleFetch(new ResultCallback7<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                long startTime = System.currentTimeMillis();
                // The list comes from collectConfigItems, which builds a new ArrayList, so
                // loadItemsBatch and loadPool can remove from it.
                cachedItems = items;
                loadItemsBatch(courtInceptor);
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1765195835595L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onFail(String error) {
                long startTime = System.currentTimeMillis();
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + error);
                loading.compareAndSet(true, false);
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1765195835595L) {
                    System.out.println(cost + "");
                }
            }
        });

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Like prefetchPosition, but it does not wait for preloading to start, and it goes through
     * requestConfig, which always calls the network.
     */
    public void requestPosition(final String targetKey) {
        long startTime = System.currentTimeMillis();
        Logger2.info(TAG, StringDecoder.decode("") + targetKey);
        requestConfig(new ResultCallback7<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                long startTime = System.currentTimeMillis();
                if (items == null || items.isEmpty()) {
                    Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + targetKey + StringDecoder.decode(""));
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1765195835596L) {
                        System.out.println(cost + "");
                    }
                    return;
                }
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                    String positionId = String.valueOf(item.getAdPositionType());
                    if (targetKey.equals(positionId)) {
                        if (!isCacheEnough(item)) {
                            loadPositionPool(item);
                        } else {
                            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + targetKey + StringDecoder.decode(""));
                        }
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1765195835596L) {
                            System.out.println(cost + "");
                        }
                        return;
                    }
                }
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + targetKey + StringDecoder.decode(""));
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1765195835596L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onFail(String error) {
                long startTime = System.currentTimeMillis();
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + error);
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1765195835596L) {
                    System.out.println(cost + "");
                }
            }
        });
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Always fetches from the network regardless of expiry. The cached bean is read beforehand so
     * a failed fetch can still deliver a config, stale or not. On success, callback.onSuccess runs
     * before the new config is saved.
     */
    public void requestConfig(final ResultCallback7<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long startTime = System.currentTimeMillis();
        requestStartTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean cachedBean = AdCacheManager3.getHighEcpmConfig();

        AdConfigManager2.getInstance(AppContext.getApplication()).fetchHighEcpmConfig(new ResultCallback7<HighEcpmPositionConfigBean>() {
            @Override
            public void onSuccess(HighEcpmPositionConfigBean bean) {
                long startTime = System.currentTimeMillis();
                lastFetchTime = System.currentTimeMillis();
                localCacheTime = System.currentTimeMillis();
                BottomAdPoolManager.getInstance().updateHighEcpmConfig(bean);
                callback.onSuccess(collectConfigItems(bean));
                AdCacheManager3.saveHighEcpmConfig(bean);
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1765195835598L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onFail(String error) {
                long startTime = System.currentTimeMillis();
                localCacheTime = System.currentTimeMillis();
                final ErrorResponse resp = new ErrorResponse();
                resp.errorType = StringDecoder.decode("");
                resp.resultInfo = error;
                EventReporter.reportPayload(resp);

                if (cachedBean != null) {
                    Logger2.info(StringDecoder.decode(""), StringDecoder.decode(""));
                    BottomAdPoolManager.getInstance().updateHighEcpmConfig(cachedBean);
                    callback.onSuccess(collectConfigItems(cachedBean));
                } else {
                    Logger2.info(StringDecoder.decode(""), StringDecoder.decode(""));
                    callback.onFail(error);
                }
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1765195835598L) {
                    System.out.println(cost + "");
                }
            }
        });
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Returns whether the listener was found, matched by equals, and removes only its first
     * occurrence.
     */
    public boolean removeListener(ValueAcceptor<ScoredItem> l) {
        long startTime = System.currentTimeMillis();
        boolean result = listeners.remove(l);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
        return result;
    }

    /**
     * Top-up check for one position. It returns early while a batch runs or a retry is pending for
     * the position. Otherwise it requests a load when the fresh cached config has no item for the
     * position, when that config is expired, or when the position is below its minimum. source
     * appears only in the log.
     */
    public void ensurePosition(String positionId, String source) {
        long startTime = System.currentTimeMillis();
        if (loading.get()) {
            Logger2.warn(TAG, StringDecoder.decode(""));
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765195835599L) {
                System.out.println(cost + "");
            }
            return;
        }
        if (loadingPositionIds.contains(positionId)) {
            Logger2.warn(TAG, StringDecoder.decode("") + positionId + StringDecoder.decode(""));
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765195835599L) {
                System.out.println(cost + "");
            }
            return;
        }

        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = findItemByPosition(positionId);

        if (item == null || !isCacheEnough(item)) {
            Logger2.debug(TAG, StringDecoder.decode("") + source + StringDecoder.decode("") + positionId +
                    StringDecoder.decode(""));
            // Goes through the singleton rather than this, which is the same object because the
            // constructor is reachable only through InstanceHolder.
            getInstance().requestPosition(positionId);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Stamps requestStartTime for the coming bid configs, then moves the config work onto
     * TaskRunner so callers return at once.
     */
    private void scheduleFetch(final ResultCallback7<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long startTime = System.currentTimeMillis();
        requestStartTime = System.currentTimeMillis();
        TaskRunner.execute(() -> fetchConfig(callback));
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195835599L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Clears the in-flight mark under the write lock. Both callbacks on both paths call it before
     * they do anything else.
     */
    private void removeLoadedPoolId(String id) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            loadedPoolIds.remove(id);
        } finally {
            lock.writeLock().unlock();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765195835599L) {
                System.out.println(cost + "");
            }
        }
    }

    /**
     * True while any request on either path is in flight, and loadNextPool uses it to decide
     * whether the batch can end.
     */
    private boolean hasLoadedPools() {
        long startTime = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            return loadedPoolIds.size() > 0;
        } finally {
            lock.readLock().unlock();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765195835599L) {
                System.out.println(cost + "");
            }
        }
    }
}
