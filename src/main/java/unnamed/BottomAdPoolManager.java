/*
 * Keeps background ad pools topped up to a per-position minimum cache count, using a high-eCPM
 * pool configuration that callers supply through updateHighEcpmConfig or updateConfig. loadPools
 * flattens the configured success and error pool items into one list and walks it one request at a
 * time. Each item is skipped when its position already has enough cached ads or enough requests in
 * flight. Otherwise one ad request is sent, and its load or fail callback moves on to the rest of
 * the list. When the list runs out, checkAndLoad schedules a delayed retry while any position is
 * still short, up to retryLimit rounds in a row. isPoolAllowed is a separate check that looks up a
 * source id against per-position block lists in the loaded AdConfig2.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 底部广告池管理器
 */
public class BottomAdPoolManager {
    /**
     * Added to a position's minimum cache count when retryLimit is derived. A position with
     * minCacheCount 3 gives a candidate limit of 5.
     */
    public static final int DEFAULT_POOL_CACHE = 2;
    /**
     * Delay before a retry round, which is 30 000 ms.
     */
    private static final int RETRY_DELAY_MS = 30 * 1000;
    /**
     * Starting value for retryLimit. updateHighEcpmConfig only raises the limit through Math.max
     * and never lowers it.
     */
    private static final int DEFAULT_RETRY_LIMIT = 2;
    private static final String TAG = StringDecoder.decode("");
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final BottomAdPoolManager INSTANCE = new BottomAdPoolManager();
    /**
     * Remains null until one of the update methods runs. loadPools returns early while it is null.
     */
    private HighEcpmPositionConfigBean config;
    /**
     * Set by scheduleRetry and cleared in onRetryTimeout. While it is true, loadPools does
     * nothing, so only one retry is ever pending.
     */
    private boolean retryScheduled = false;
    /**
     * Counts consecutive rounds that ended with some position still below its minimum. It goes
     * back to 0 when every position is filled or when retryLimit is reached.
     */
    private final AtomicInteger failCount = new AtomicInteger(0);
    /**
     * Guards poolCounts, which the request callbacks change from outside the calling thread.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Rebuilt from the success pool configs on every config update. It decides which positions
     * checkAndLoad and the retryLimit loop consider.
     */
    private final Set<Integer> positionTypes = new HashSet<>();
    private int retryLimit = DEFAULT_RETRY_LIMIT;
    /**
     * Number of requests in flight per position type, keyed by the type's decimal text, for
     * example "3".
     */
    private final Map<String, Integer> poolCounts = new HashMap<>();
    /**
     * True while a request chain is walking its item list. It blocks new loadPools calls until the
     * list is used up.
     */
    private final AtomicBoolean hasPendingItems = new AtomicBoolean(false);

    private BottomAdPoolManager() {
    }

    public static BottomAdPoolManager getInstance() {
        return INSTANCE;
    }

    /**
     * 是否允许 closedSourceId
     *
     * @param closedSourceId 关闭的源 id
     */
    public boolean isPoolAllowed(String closedSourceId, PositionConfigBean positionConfigBean) {

        // 获取黑名单
        AdConfig2 adConfig = AdCacheManager3.loadAdConfig();
        // With no position, no ad config or an empty pool list there is nothing to check against,
        // so the id is allowed.
        if (positionConfigBean == null || adConfig == null || adConfig.basePoolConfigs == null
            || adConfig.basePoolConfigs.size() == 0) {
            // 找不到配置时默认允许
            Logger2.warn(TAG, StringDecoder.decode(""));
            return true;
        }

        // Debug builds only: dumps every pool's position type and its blocked source ids.
        if (SdkCore.isDebug()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(""));
            for (AdConfig2.PoolConfig pool : adConfig.basePoolConfigs) {
                sb.append(StringDecoder.decode(""));
                sb.append(pool.positionType).append(StringDecoder.decode(""));
                List<String> sourceIds = pool.sourceIds;
                if (sourceIds != null) {
                    for (String sourceId : sourceIds) {
                        sb.append(sourceId).append(StringDecoder.decode(""));
                    }
                }
                sb.append(StringDecoder.decode(""));
            }
            Logger2.debug(TAG, sb.toString());
        }

        // Only the first pool entry whose positionType matches is consulted. For type 5 with
        // sourceIds ["a","b"], id "a" gives false and id "c" gives true. A matching entry with a
        // null or empty list allows every id.
        int positionType = positionConfigBean.getAdPositionType();
        for (AdConfig2.PoolConfig pool : adConfig.basePoolConfigs) {
            if (positionType == pool.positionType) {
                List<String> sourceIds = pool.sourceIds;
                if (sourceIds != null && !sourceIds.isEmpty()) {
                    boolean value = !pool.sourceIds.contains(closedSourceId);
                    Logger2.debug(TAG, StringDecoder.decode("")
                                      + closedSourceId
                                      + StringDecoder.decode("") + positionType
                                      + StringDecoder.decode("") + value);
                    return value;
                }
                // 如果这个没有黑名单配置，就允许
                Logger2.debug(TAG, StringDecoder.decode("")
                                   + positionType
                                   + StringDecoder.decode(""));
                return true;
            }
        }
        // 如果这个没有黑名单配置，就允许
        Logger2.debug(TAG, StringDecoder.decode("") + positionType
                           + StringDecoder.decode(""));
        // No pool entry matches this position type, so the id is allowed.
        return true;
    }

    public void updateHighEcpmConfig(HighEcpmPositionConfigBean highEcpmPositionConfigBean) {
        if (highEcpmPositionConfigBean == null) {
            return;
        }
        // Stores a new bean built from the incoming success and error pool lists instead of
        // keeping the caller's object.
        config = new HighEcpmPositionConfigBean(highEcpmPositionConfigBean.bottomAdPoolConfigs,
            highEcpmPositionConfigBean.errorBottomAdPoolConfigs);

        Logger2.debugWithLevel(TAG, StringDecoder.decode(""), 2);

        // Must run before the loop below, which reads the refreshed positionTypes.
        updatePositionTypes(config);

        // 重试上限取各位置最小缓存数加 2 后的最大值
        for (Integer positionType : positionTypes) {
            // With minimum counts 1 and 3 and a limit of 2, the limit becomes max(2, 3, 5) = 5. A
            // later config with smaller minimums keeps 5.
            retryLimit = Math.max(retryLimit, DEFAULT_POOL_CACHE + getMinCacheCount(positionType));
        }
    }

    public void fetchHighEcpmConfig() {
        // When isHighEcpmEnabled reports true, fresh config is requested first. loadPools runs
        // whether that request succeeds or fails, and otherwise it runs at once.
        if (isHighEcpmEnabled()) {
            Logger2.warn(TAG, StringDecoder.decode(""));
            PositionAdPoolManager.getInstance()
                .requestConfig(new ResultCallback7<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
                    @Override
                    public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                        loadPools();
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        loadPools();
                    }
                });
        } else {
            loadPools();
        }
    }

    /**
     * Keeps the given bean itself and refreshes positionTypes, but unlike updateHighEcpmConfig it
     * leaves retryLimit unchanged.
     */
    public void updateConfig(HighEcpmPositionConfigBean config) {
        if (config == null) {
            return;
        }
        this.config = config;

        Logger2.debug(TAG, StringDecoder.decode(""));

        updatePositionTypes(config);
    }

    /**
     * 加载广告池
     */
    public void loadPools() {
        if (config == null) {
            Logger2.warn(TAG, StringDecoder.decode(""));
            return;
        }

        // A chain that is still running owns the pool counts, so a second chain is not started.
        if (hasItems()) {
            Logger2.warn(TAG, StringDecoder.decode(""));
            return;
        }

        // A pending retry will call back into loadPools itself once the delay ends.
        if (isRetryScheduled()) {
            Logger2.warn(TAG, StringDecoder.decode(""));
            return;
        }

        // Success items come first, then error items. The chain always takes the head of the list,
        // so this order is the request order.
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = collectItems(config);
        if (!items.isEmpty()) {
            loadAdItems(items);
        } else {
            Logger2.warn(TAG, StringDecoder.decode(""));
        }
    }

    private void updatePositionTypes(HighEcpmPositionConfigBean config) {
        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> successConfigs = config.poolConfigs;
        // Clearing first means a config with no success list leaves no tracked positions at all.
        positionTypes.clear();
        if (successConfigs != null) {
            for (PositionConfigBean item : successConfigs) {
                int value = item.getAdPositionType();
                positionTypes.add(value);
                Logger2.debugWithLevel(TAG, StringDecoder.decode("")
                                            + value, 2);
            }
        }
    }

    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectItems(HighEcpmPositionConfigBean config) {
        // A LinkedList keeps the repeated removal of the head item cheap.
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = new LinkedList<>();
        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> successConfigs = config.poolConfigs;
        if (successConfigs != null && !successConfigs.isEmpty()) {
            items.addAll(successConfigs);
        }
        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errorConfigs = config.errorPoolConfigs;
        if (errorConfigs != null && !errorConfigs.isEmpty()) {
            items.addAll(errorConfigs);
        }
        return items;
    }

    private boolean hasItems() {
        return hasPendingItems.get();
    }

    private boolean isRetryScheduled() {
        return retryScheduled;
    }

    /**
     * Returns the minCacheCount of the first success item for this position. A position found only
     * among error items, or not found at all, gives 0. With 0, shouldLoad is false and isPoolFull
     * is true, so no request is made for it.
     */
    private int getMinCacheCount(int positionType) {
        if (config != null && config.poolConfigs != null) {
            for (HighEcpmPositionConfigBean.SuccessPositionConfigItem item : config.poolConfigs) {
                if (positionType == item.getAdPositionType()) {
                    int minCount = item.minCacheCount;
                    Logger2.debugWithLevel(TAG, StringDecoder.decode("")
                                                + positionType
                                                + StringDecoder.decode("")
                                                + minCount, 2);
                    return minCount;
                }
            }
        }
        if (config != null && config.errorPoolConfigs != null) {
            for (HighEcpmPositionConfigBean.ErrorPositionConfigItem item : config.errorPoolConfigs) {
                if (positionType == item.getAdPositionType()) {
                    Logger2.warn(TAG, StringDecoder.decode("")
                                      + item.getAdPoolId()
                                      + StringDecoder.decode("") + item.errorMsg
                                      + StringDecoder.decode(""));
                    return 0;
                }
            }
        }
        Logger2.debug(TAG, StringDecoder.decode("")
                           + positionType + StringDecoder.decode(""));
        return 0;
    }

    /**
     * 加载广告池项
     */
    private void loadAdItems(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
        // An empty list ends the chain. The flag is cleared first so that a later loadPools is not
        // blocked, then checkAndLoad decides whether to retry.
        if (items == null || items.isEmpty()) {
            hasPendingItems.set(false);
            Logger2.debug(TAG, StringDecoder.decode(""));
            checkAndLoad();
            return;
        }
        hasPendingItems.set(true);
        loadPoolItem(items);
    }

    /**
     * 加载单个广告池项
     *
     * @param items 待加载的广告池项列表
     */
    private void loadPoolItem(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
        // loadAdItems only calls this with a non-empty list, so the head item always exists.
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = items.get(0);
        int positionType = item.getAdPositionType();
        String poolId = item.getAdPoolId();
        Logger2.debug(BottomAdPoolManager.TAG, StringDecoder.decode("")
                                               + poolId + StringDecoder.decode("")
                                               + positionType);
        String positionTypeText = String.valueOf(positionType);
        boolean isShouldLoad = shouldLoad(positionType);
        // Skips the item when the cache already meets the minimum, or when requests in flight
        // alone reach it. The head is removed and the chain moves on in the same call stack.
        if (!isShouldLoad || isPoolFull(positionTypeText, positionType)) {
            String cause = StringDecoder.decode(!isShouldLoad ? "" : "");
            Logger2.info(BottomAdPoolManager.TAG,
                StringDecoder.decode("") + cause
                                                 + StringDecoder.decode("") + poolId
                                                 + StringDecoder.decode("")
                                                 + positionType);
            items.remove(item);
            loadAdItems(items);
            return;
        }
        // Counted before the request goes out, so isPoolFull for the next item of this position
        // sees it.
        incrementCount(positionTypeText);
        AdEvent slotId = new AdEvent(poolId);
        AdRequestManager adRequestManager =
            new AdRequestManager(SdkCore.getApplication(), slotId, new AdContainer(), new TimingAdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    decrementCountOf(BottomAdPoolManager.this, positionTypeText);
                    Logger2.info(StringDecoder.decode(""),
                        StringDecoder.decode("") + poolId + StringDecoder.decode("")
                                                     + positionType);
                    loadPoolsOf(BottomAdPoolManager.this, items);
                }

                @Override
                public void onAdFailed(String error) {
                    super.onAdFailed(error);
                    decrementCountOf(BottomAdPoolManager.this, positionTypeText);
                    Logger2.info(StringDecoder.decode(""),
                        StringDecoder.decode("") + poolId + StringDecoder.decode("")
                                                   + positionType);
                    loadPoolsOf(BottomAdPoolManager.this, items);
                }
            });
        adRequestManager.setListener(new TimedItemHolder(item));

        // 发起请求之后就从列表移除
        items.remove(item);
        Logger2.info(BottomAdPoolManager.TAG, StringDecoder.decode("") + poolId
                                              + StringDecoder.decode("") + positionType);
    }

    /**
     * Reads the in-flight count under the read lock. With 2 requests in flight and a minimum of 2,
     * the pool counts as full.
     */
    private boolean isPoolFull(String positionTypeText, int positionType) {
        int currentCount;
        int minCount;
        try {
            lock.readLock().lock();
            Integer poolCount = poolCounts.get(positionTypeText);
            currentCount = poolCount != null ? poolCount : 0;
            minCount = getMinCacheCount(positionType);
        } finally {
            lock.readLock().unlock();
        }
        return currentCount >= minCount;
    }

    /**
     * Returns whatever isConfigExpired reports for the cached high-eCPM config, and that result
     * decides whether fetchHighEcpmConfig asks for config again.
     */
    private boolean isHighEcpmEnabled() {
        HighEcpmPositionConfigBean config = AdCacheManager3.getHighEcpmConfig();
        return PositionAdPoolManager.getInstance()
            .isConfigExpired(config);
    }

    /**
     * An absent key starts at 1. Holding the write lock makes the read and the put a single step.
     */
    private void incrementCount(String positionTypeText) {
        try {
            lock.writeLock().lock();
            Integer count = poolCounts.get(positionTypeText);
            int newCount = count != null ? count + 1 : 1;
            poolCounts.put(positionTypeText, newCount);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Static forwarders that let the anonymous listener reach the private methods.
     */
    public static void decrementCountOf(BottomAdPoolManager self, String positionType) {
        self.decrementCount(positionType);
    }

    public static void loadPoolsOf(BottomAdPoolManager self, List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
        self.loadAdItems(items);
    }

    /**
     * Math.max keeps the count from going below 0, so decrementing a count of 0 stores 0.
     */
    private void decrementCount(String positionTypeText) {
        try {
            lock.writeLock().lock();
            Integer count = poolCounts.get(positionTypeText);
            int newCount = Math.max(0, count - 1);
            poolCounts.put(positionTypeText, newCount);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 检查并加载
     */
    private void checkAndLoad() {
        Logger2.debug(BottomAdPoolManager.TAG,
            StringDecoder.decode(""));
        // Set to true as soon as any tracked position is still below its minimum. A retry is then
        // needed.
        boolean allPositionsLoaded = false;
        for (Integer positionType : positionTypes) {
            if (shouldLoad(positionType)) {
                allPositionsLoaded = true;
            }
        }
        if (allPositionsLoaded) {
            retryLoad();
        } else {
            // 重置失败次数
            Logger2.info(BottomAdPoolManager.TAG, StringDecoder.decode(""));
            failCount.set(0);
        }
    }

    /**
     * 重试加载
     */
    private void retryLoad() {
        // With retryLimit 2, the first short round counts 1 and schedules a retry. The second
        // counts 2, gives up and resets to 0, so a later loadPools starts a fresh cycle.
        int currentFailCount = failCount.incrementAndGet();
        if (currentFailCount >= retryLimit) {
            Logger2.warn(BottomAdPoolManager.TAG, StringDecoder.decode("")
                                                  + retryLimit
                                                  + StringDecoder.decode(""));
            failCount.set(0);
        } else {
            scheduleRetry(RETRY_DELAY_MS);
            Logger2.debug(BottomAdPoolManager.TAG,
                StringDecoder.decode("") + currentFailCount
                                                  + StringDecoder.decode("") + retryLimit);
        }
    }

    /**
     * 计划重试
     *
     * @param delayMs 延迟时间（毫秒）
     */
    private void scheduleRetry(long delayMs) {
        // Set before scheduling so that loadPools calls made during the delay are ignored.
        retryScheduled = true;
        AsyncExecutor.schedule(this::onRetryTimeout, delayMs);
        Logger2.debug(TAG, StringDecoder.decode("")
                           + (delayMs / 1000) + StringDecoder.decode(""));
    }

    /**
     * A position needs loading while its cached ads are below the minimum. Cached 1 with minimum 3
     * gives true, and cached 3 with minimum 3 gives false.
     */
    private boolean shouldLoad(int positionType) {
        int cachedAdCount = getCachedAdCount(positionType);
        int minCacheAdCount = getMinCacheCount(positionType);
        boolean shouldLoad = cachedAdCount < minCacheAdCount;
        Logger2.debug(TAG, StringDecoder.decode("")
                           + positionType + StringDecoder.decode("")
                           + cachedAdCount + StringDecoder.decode("")
                           + minCacheAdCount + StringDecoder.decode("")
                           + shouldLoad);
        return shouldLoad;
    }

    /**
     * Asks the default queue for the count stored under the position type's decimal text.
     */
    private int getCachedAdCount(int positionType) {
        return ObfuscatedLoaderQueue.getDefaultU()
            .getCount(String.valueOf(positionType), false);
    }

    /**
     * 重试超时回调
     */
    private void onRetryTimeout() {
        // Cleared before fetching so that the loadPools call this starts passes the retry guard.
        retryScheduled = false;
        Logger2.debug(TAG, StringDecoder.decode(""));
        fetchHighEcpmConfig();
    }
}
