/*
 * Merges concurrent ad requests for one source ID so that only the first request actually loads,
 * and the rest wait in a per-source queue held in pendingRequests. enqueueRequest creates or finds
 * that queue; when it is empty, the request gets a LoadCallback and starts its load task, and
 * otherwise it is appended as a waiter. When the load finishes, the callback uses
 * takeMatchingEntries to get the queue without the loading request. On success it hands the loaded
 * AdLoader to every waiter; on failure, or when there is no loader, it sends the error to every
 * waiter, and then it drops the queue. failPending does the same failure fan-out on demand, and
 * shouldStartLoad checks only the request's own loader.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告请求合并管理类：同一广告源的并发请求只加载一次，加载结果分发给所有等待中的请求
 */
public class AdPreloadCache {
    /**
     * 按广告源ID分组的待处理请求
     */
    private final Map<String, CopyOnWriteArrayList<CacheEntry>> pendingRequests = new ConcurrentHashMap<>();

    /**
     * 缓存项包装类
     */
    public static class CacheEntry {
        /**
         * 是否正在加载中
         */
        private boolean loading;
        /**
         * 广告请求管理器
         */
        private AdRequestManager request;

        // Getter and Setter methods
        public static AdRequestManager getRequest(CacheEntry entry) {
            return entry.request;
        }

        public static boolean isLoading(CacheEntry entry) {
            return entry.loading;
        }

        public static AdRequestManager setRequest(CacheEntry entry, AdRequestManager request) {
            entry.request = request;
            return request;
        }

        public static boolean setLoading(CacheEntry entry, boolean loading) {
            entry.loading = loading;
            return loading;
        }

        /**
         * Entries compare by their request alone and ignore the loading flag, so
         * takeMatchingEntries can remove an entry by wrapping the same request in a new entry; a
         * null request on this entry throws NullPointerException.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CacheEntry)) {
                return false;
            }
            CacheEntry that = (CacheEntry) o;
            return request.equals(that.request);
        }

        /**
         * Hashes by request to stay consistent with equals, and so also throws when request is
         * null.
         */
        @Override
        public int hashCode() {
            return request.hashCode();
        }
    }

    public static class LoadCallback extends TimingAdListener {
        public final AdRequestManager request;

        public LoadCallback(AdRequestManager adRequestManager) {
            this.request = adRequestManager;
        }
    }

    /**
     * 单例模式的静态内部类
     */
    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which is the first getInstance call;
         * JVM class initialization runs this only once.
         */
        private static final AdPreloadCache instance = new AdPreloadCache();

        private InstanceHolder() {}

        public static AdPreloadCache getInstance() {
            return instance;
        }
    }

    /**
     * 获取AdPreloadCache的单例实例
     *
     * @return AdPreloadCache实例
     */
    public static AdPreloadCache getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 加入请求到队列；队列为空时由该请求发起加载
     *
     * @param sourceId       广告源ID
     * @param adRequestManager 广告请求管理器
     * @return 是否作为等待者加入了已有的加载队列
     */
    public boolean enqueueRequest(String sourceId, final AdRequestManager adRequestManager) {
        // TextUtils.isEmpty is true for null or zero length, so such a request is neither queued
        // nor given a listener.
        if (TextUtils.isEmpty(sourceId)) {
            return false;
        }
        CopyOnWriteArrayList<CacheEntry> queue;
        if (pendingRequests.containsKey(sourceId)) {
            queue = pendingRequests.get(sourceId);
            // ConcurrentHashMap stores no null values, so null here means the key was removed
            // after containsKey; this call then works on a new list.
            if (queue == null) {
                queue = new CopyOnWriteArrayList<>();
            }
        } else {
            queue = new CopyOnWriteArrayList<>();
            pendingRequests.put(sourceId, queue);
        }

        CacheEntry entry = new CacheEntry();
        CacheEntry.setRequest(entry, adRequestManager);

        // For requests A then B on the same source, A sees an empty queue, becomes the loader and
        // gets false, while B sees [A], is appended and gets true.
        if (queue.isEmpty()) {
            CacheEntry.setLoading(entry, true);
            adRequestManager.addListener(new LoadCallback(adRequestManager) {
                @Override
                public void onAdLoaded() {
                    // Removes this request's own entry and returns the remaining waiters, or null
                    // if the source has no queue or it is empty.
                    List<CacheEntry> entries = AdPreloadCache.pollPendingEntries(AdPreloadCache.this, adRequestManager);
                    if (entries == null) {
                        return;
                    }
                    AdLoader adLoader = adRequestManager.getLoader();
                    if (adLoader != null) {
                        // The loader is marked shared once, and its share count rises once per
                        // waiter; with two waiters, it rises twice.
                        adLoader.markAsShared();
                        for (CacheEntry item : entries) {
                            adLoader.increaseShareCount();
                            CacheEntry.getRequest(item).setLoader(adLoader);
                        }
                        // Dropping the queue makes the next request for this source start a fresh
                        // load.
                        AdPreloadCache.getPendingMap(AdPreloadCache.this).remove(adRequestManager.getSourceId());
                    } else {
                        // A successful callback without a loader is routed to onAdFailed, which
                        // notifies the waiters and clears the queue.
                        onAdFailed(StringDecoder.decode(""));
                    }
                }

                @Override
                public void onAdFailed(String error) {
                    List<CacheEntry> entries = AdPreloadCache.pollPendingEntries(AdPreloadCache.this, adRequestManager);
                    if (entries == null) {
                        return;
                    }
                    for (CacheEntry item : entries) {
                        CacheEntry.getRequest(item).getAdListener().onAdFailed(error);
                    }
                    AdPreloadCache.getPendingMap(AdPreloadCache.this).remove(adRequestManager.getSourceId());
                }
            });
            // The entry is added before the load starts, so a callback that runs at once still
            // finds and removes it; adding it afterwards would leave it queued.
            queue.add(entry);
            adRequestManager.runLoadTask();
        } else {
            // Matching uses request equality; the same instance is rejected so it is not queued
            // twice, and an equal request whose entry is loading is logged and rejected.
            if (queue.contains(entry)) {
                CacheEntry existingEntry = queue.get(queue.indexOf(entry));
                if (CacheEntry.getRequest(existingEntry) == adRequestManager) {
                    return false;
                }
                if (CacheEntry.isLoading(existingEntry)) {
                    LogUtils2.debug(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    return false;
                }
            }
            queue.add(entry);
            return true;
        }
        // The request that starts the load is the loader, not a waiter, so it reports false.
        return false;
    }

    /**
     * 判断指定的广告请求是否需要开始加载
     *
     * @param adRequestManager 广告请求管理器
     * @return 是否需要开始加载
     */
    public boolean shouldStartLoad(AdRequestManager adRequestManager) {
        // A null manager or source ID means there is no merging context, so loading proceeds.
        String sourceId = adRequestManager != null ? adRequestManager.getSourceId() : null;
        if (sourceId == null) {
            return true;
        }

        AdLoader loader = adRequestManager.getLoader();
        // A live loader that is loading or already loaded, such as one shared from another
        // request, means no new load is needed.
        if (loader != null && !loader.isDestroyed()) {
            return !(loader.isLoading() || loader.isLoaded());
        }
        return true;
    }

    /**
     * 通知该广告源下其余等待中的请求加载失败，并清除该广告源的队列
     *
     * @param adRequestManager 广告请求管理器
     */
    public void failPending(AdRequestManager adRequestManager) {
        String sourceId = adRequestManager != null ? adRequestManager.getSourceId() : null;
        if (sourceId != null) {
            // The caller's own entry is excluded; every other waiter gets onAdFailed, and the map
            // entry is removed even when there were none.
            List<CacheEntry> pendingEntries = takeMatchingEntries(adRequestManager);
            if (pendingEntries != null) {
                for (CacheEntry entry : pendingEntries) {
                    CacheEntry.getRequest(entry).getAdListener().onAdFailed(StringDecoder.decode(""));
                }
            }
            pendingRequests.remove(sourceId);
        }
    }

    /**
     * Static bridge that lets the anonymous callback reach the private helper; it returns a raw
     * List.
     */
    public static List pollPendingEntries(AdPreloadCache adPreloadCache, AdRequestManager request) {
        return adPreloadCache.takeMatchingEntries(request);
    }

    /**
     * Returns the live queue itself after removing the caller's entry, and callers iterate it as a
     * copy-on-write snapshot; a queue holding only the caller yields an empty list, not null.
     */
    private List<CacheEntry> takeMatchingEntries(AdRequestManager adRequestManager) {
        String sourceId = adRequestManager.getSourceId();
        if (sourceId == null) {
            return null;
        }
        if (!pendingRequests.containsKey(sourceId)) {
            return null;
        }
        CopyOnWriteArrayList<CacheEntry> queue = pendingRequests.get(sourceId);
        if (queue == null || queue.isEmpty()) {
            return null;
        }
        CacheEntry entryToRemove = new CacheEntry();
        CacheEntry.setRequest(entryToRemove, adRequestManager);
        queue.remove(entryToRemove);
        return queue;
    }

    /**
     * Static bridge that exposes the pending map to the callback as a raw Map.
     */
    public static Map getPendingMap(AdPreloadCache adPreloadCache) {
        return adPreloadCache.pendingRequests;
    }
}
