/*
 * Keeps a single shared cache of ad loaders keyed by event id, and lets at most five loads run at
 * once while the rest wait in a queue. A call to loadAd goes through loadAdInternal, which checks
 * in turn for an invalid activity, a valid cached loader, a load already running for that id, and
 * the five-load limit. Only then does it build an AdRequestManager with a callback. On success the
 * callback stores the loader and its completion time; on success or failure it then frees the
 * slot, starts the next queued event, and may refresh expired entries. The loaders, loadTimes,
 * loadingRequests and pendingQueue state is shared by all callers through getInstance, and the
 * static helpers at the end let the callback reach these private members.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 加载器缓存管理器，用于缓存已加载的广告加载器
 * 主要功能：
 * 1. 缓存已创建的加载器实例
 * 2. 维护最多5个正在加载的请求
 * 3. 管理请求队列，确保有序加载
 * 4. 在成功加载或失败时自动触发后续加载
 * 5. 提供加载器的获取和移除接口
 * 6. 按实例移除已缓存的加载器
 */
public class AdLoaderCache2 {
    /**
     * 日志标签
     */
    private static final String TAG = StringDecoder.decode("");
    /** 单例实例 */
    private static volatile AdLoaderCache2 instance;
    
    /** 最大并发加载数量：5个 */
    private static final int MAX_LOADERS = 5;
    
    /**
     * 加载器缓存，key为广告事件的ID
     * 使用ConcurrentHashMap确保线程安全
     */
    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
    
    /**
     * 加载时间记录，key为广告事件的ID，value为加载完成时间戳
     * 用于判断缓存是否过期
     */
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();
    
    /**
     * 正在加载的请求集合
     * 使用ReadWriteLock保证线程安全
     */
    private volatile Set<AdEvent> loadingRequests = new HashSet<>();
    
    /** 读写锁，用于保护loadingRequests */
    private ReadWriteLock lock = new ReentrantReadWriteLock();
    
    /**
     * 待加载请求队列
     * 当达到最大加载数时，新的请求会被放入此队列
     */
    private Queue<AdEvent> pendingQueue = new LinkedBlockingQueue<>();
    
    /**
     * 缓存有效期（毫秒）
     * 默认45分钟，超过此时间的缓存视为过期并会被重新加载
     */
    private static long cacheDuration = TimeUnit.MINUTES.toMillis(45);
    
    /** 上次检查过期缓存的时间戳 */
    private volatile long lastCleanupTime;

   /**
     * 获取单例实例
     * 使用双重检查锁定确保线程安全
     * 
     * @return AdLoaderCache2单例实例
     */

    public static AdLoaderCache2 getInstance() {
        // Double-checked locking: the volatile instance field makes a fully built object visible
        // to threads that skip the synchronized block, and the second null check stops two threads
        // that both saw null from each creating an instance.
        long startTime = System.currentTimeMillis();
        // 第一次检查，避免不必要的同步
        if (instance == null) {
            synchronized (AdLoaderCache2.class) {
                // 第二次检查，确保只创建一个实例
                if (instance == null) {
                    instance = new AdLoaderCache2();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        // Elapsed time is printed only when it exceeds a fixed threshold; the same start/end
        // timing pattern wraps every method here and never changes a return value or control flow.
        if (endTime - startTime > 1765195835243L) {
            System.out.println(endTime - startTime + "");
        }
        return instance;
    }
    
    /** 私有构造方法 */
    private AdLoaderCache2() {
    }

    /**
     * 设置缓存有效期
     * 
     * @param minutes 缓存保存的分钟数
     */
    public void setCacheDuration(int minutes) {
        long startTime = System.currentTimeMillis();
        // cacheDuration is static, so this changes expiry for every cached id, including ones
        // already stored. For example, 45 minutes gives 2,700,000 ms. With 0 or a negative value,
        // isExpired's >= test is always true, so every entry counts as expired at once.
        cacheDuration = TimeUnit.MINUTES.toMillis(minutes);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195835243L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 加载广告，如果已有有效缓存则不再加载
     * 
     * @param activity 当前Activity
     * @param adEvent 广告事件对象
     */
    public void loadAd(Activity activity, AdEvent adEvent) {
        long startTime = System.currentTimeMillis();
        // 默认不强制加载
        loadAdInternal(activity, adEvent, false);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195835243L) {
            System.out.println(endTime - startTime + "");
        }
    }

   /**
     * 内部加载方法
     * 
     * @param activity 当前Activity
     * @param adEvent 广告事件对象
     * @param tryLoadOnce 是否强制加载，传给加载配置
     */
    public void loadAdInternal(Activity activity, final AdEvent adEvent, boolean tryLoadOnce) {
        long startTime = System.currentTimeMillis();
        // 检查Activity是否有效
        if (activity == null || activity.getApplicationContext() == null) {
            LogUtils2.warn(null, StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765195835243L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }

        // The event id is the key for loaders, loadTimes and the duplicate check, so two AdEvent
        // objects with the same id are treated as one request.
        final String adId = adEvent.getId();

        // 如果存在对应事件的未过期加载器，不再进行加载
        if (loaders.get(adId) != null && !isExpired(adId)) {
            LogUtils2.verbose(TAG,
                    StringDecoder.decode("") +
                            adId);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765195835243L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }

        // 已经在加载队列中，不重复添加
        if (isLoading(adEvent)) {
            LogUtils2.verbose(TAG,
                    StringDecoder.decode("") +
                            adId);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765195835243L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }

        // 当前正在加载的请求达到最大值，将事件加入队列等待
        if (loadingRequests.size() >= MAX_LOADERS) {
            enqueuePending(adEvent);
            LogUtils2.verbose(TAG,
                    StringDecoder.decode("") +
                            adId);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765195835243L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }

        LogUtils2.verbose(TAG,
                StringDecoder.decode("") +
                        adId);

        // allowCache is always on, while forceLoad carries the caller's tryLoadOnce flag into the
        // request.
        final AdContainer adContainer = new AdContainer();
        adContainer.setAllowCache(true);
        adContainer.setForceLoad(tryLoadOnce);
        final AdRequestManager requestManager = new AdRequestManager(activity, adEvent,
                adContainer);
        // The callback captures adId and requestManager, so each request updates only its own
        // cache entry and loading slot.
        requestManager.setAdCallback(new TimingAdListener() {
            @Override
            public void onAdLoaded() {
                long startTime = System.currentTimeMillis();
                // 加载完成，将其放入缓存
                AdLoader loader = requestManager.getLoader();
                if (loader != null) {
                    AdLoaderCache2.getLoaders(AdLoaderCache2.this).put(adId, loader.unwrap());
                    // The timestamp is taken when the load completes, so the expiry window counts
                    // from completion, not from the request.
                    AdLoaderCache2.getLoadTimes(AdLoaderCache2.this).put(adId, System.currentTimeMillis());
                    LogUtils2.verbose(
                            StringDecoder.decode(""),
                            StringDecoder.decode("") +
                                    adId);
                    // 移除加载请求
                    removeLoadingOf(AdLoaderCache2.this, adId);
                    // 加载下一个请求
                    loadNextOf(AdLoaderCache2.this);
                    
                    // 检查过期缓存
                    reloadExpiredOf(AdLoaderCache2.this);
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1765195835242L) {
                    System.out.println(endTime - startTime + "");
                }
            }

            @Override
            public void onAdFailed(String message) {
                long startTime = System.currentTimeMillis();
                // 加载失败，移除加载请求并尝试加载下一个
                removeLoadingOf(AdLoaderCache2.this, adId);
                loadNextOf(AdLoaderCache2.this);
                LogUtils2.error(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") +
                                adId);
                
                // 检查过期缓存
                reloadExpiredOf(AdLoaderCache2.this);
                
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1765195835242L) {
                    System.out.println(endTime - startTime + "");
                }
            }
        });

        // 将当前事件加入加载队列
        addLoading(adEvent);
        // 开始加载
        requestManager.reset();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195835243L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 将事件加入待加载队列
     * 
     * @param adEvent 广告事件
     */
    private void enqueuePending(AdEvent adEvent) {
        long startTime = System.currentTimeMillis();
        // The queue is unbounded and has no duplicate check, so the same id can be queued more
        // than once; the cache and in-flight checks in loadAdInternal then skip the later copies
        // when they are polled.
        pendingQueue.add(adEvent);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195835243L) {
            System.out.println(endTime - startTime + "");
        }
    }
    
    /**
     * 检查事件是否正在加载队列中
     * 
     * @param adEvent 广告事件
     * @return TRUE表示事件已在加载队列中
     */
    private boolean isLoading(AdEvent adEvent) {
        long startTime = System.currentTimeMillis();
        // The read lock lets several threads scan at once while still excluding addLoading and
        // removeLoadingById. The scan is linear, which is cheap because at most about five entries
        // are in flight.
        lock.readLock().lock();
        try {
            for (AdEvent event : loadingRequests) {
                if (event.getId().equals(adEvent.getId())) {
                    return true;
                }
            }
            return false;
        } finally {
            lock.readLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765195835243L) {
                System.out.println(endTime - startTime + "");
            }
        }
    }
    
    /**
     * 检查缓存是否过期
     * 
     * @param id 广告ID
     * @return TRUE表示缓存已过期或不存在，FALSE表示缓存仍然有效
     */
    private boolean isExpired(String id) {
        long startTime = System.currentTimeMillis();
        Long time = loadTimes.get(id);
        // For example, loaded at t=1,000,000 with a duration of 2,700,000, the entry is fresh at
        // t=3,699,999 and expired from t=3,700,000. A missing time always means expired.
        boolean expired = time == null || System.currentTimeMillis() - time >= cacheDuration;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195835243L) {
            System.out.println(endTime - startTime + "");
        }
        return expired;
    }
    
    /**
     * 将事件加入加载队列
     * 
     * @param adEvent 广告事件
     */
    private void addLoading(AdEvent adEvent) {
        long startTime = System.currentTimeMillis();
        // HashSet is not thread-safe, so every mutation takes the write lock. add uses AdEvent's
        // own equality, which is why removal matches by id instead.
        lock.writeLock().lock();
        try {
            loadingRequests.add(adEvent);
        } finally {
            lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765195835243L) {
                System.out.println(endTime - startTime + "");
            }
        }
    }
    
    /**
     * 从加载队列中移除指定ID的事件
     * 
     * @param id 广告ID
     */
    private void removeLoadingById(String id) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            // Matches are collected first and removed afterwards because removing from a HashSet
            // while iterating it would throw ConcurrentModificationException. Every entry with the
            // id is removed, not just the first.
            List<AdEvent> toRemove = new ArrayList<>();
            for (AdEvent event : loadingRequests) {
                if (event.getId().equals(id)) {
                    toRemove.add(event);
                }
            }
            loadingRequests.removeAll(toRemove);
        } finally {
            lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765195835243L) {
                System.out.println(endTime - startTime + "");
            }
        }
    }

    /**
     * 从待加载队列中取出下一个事件进行加载
     */
    private void loadNextPending() {
        long startTime = System.currentTimeMillis();
        // Without a top activity the queue is not polled, so waiting events stay queued until a
        // later callback triggers this again.
        final Activity nowActivity = SdkCore.getTopActivity();
        if (nowActivity != null) {
            AdEvent event = pendingQueue.poll();
            // An event with an empty id has already been taken off the queue here, so it is
            // discarded.
            if (event != null && !TextUtils.isEmpty(event.getId())) {
                // Going through loadAd repeats all checks, so the polled event may be skipped as
                // cached or in flight, or queued again if the slots are full.
                loadAd(nowActivity, event);
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195835243L) {
            System.out.println(endTime - startTime + "");
        }
    }
    
    /**
     * 重新加载过期的加载器
     */
    private void reloadExpiredLoaders() {
        long startTime = System.currentTimeMillis();
        // lastCleanupTime starts at 0, so the first idle check passes, and later checks run at
        // most once per cacheDuration.
        long now = System.currentTimeMillis();
        // 距离上次检查超过缓存有效期，且没有正在加载或等待的请求时，重新加载过期的加载器
        if (now - lastCleanupTime >= cacheDuration && loadingRequests.size() == 0 && pendingQueue.size() == 0) {
            LogUtils2.info(TAG,
                    StringDecoder.decode(""));
            lastCleanupTime = now;
            
            // The ConcurrentHashMap key view tolerates concurrent changes without throwing, so
            // callbacks may add or remove entries while this loop runs.
            Iterator<String> iterator = loaders.keySet().iterator();
            while (iterator.hasNext()) {
                String id = iterator.next();
                if (loaders.get(id) == null || isExpired(id)) {
                    Activity activity = SdkCore.getTopActivity();
                    if (activity != null) {
                        AdLoader loader = loaders.get(id);
                        if (loader != null) {
                            // The reload uses the event the cached loader carries. Each reload
                            // goes through the normal limit, so beyond five they wait in the
                            // queue.
                            loadAd(activity, loader.getAdEvent());
                        }
                    }
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195835244L) {
            System.out.println(endTime - startTime + "");
        }
    }
    
    /**
     * 根据事件ID获取已缓存的广告加载器
     * 
     * @param eventId 广告事件ID
     * @return 对应的广告加载器，如果不存在或已过期则返回null
     */
    public AdLoader getLoader(String eventId) {
        long startTime = System.currentTimeMillis();
        // An expired loader is reported as absent but left in the map; it is replaced only when a
        // new load for that id succeeds.
        AdLoader loader = loaders.get(eventId);
        if (loader != null && !isExpired(eventId)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765195835243L) {
                System.out.println(endTime - startTime + "");
            }
            return loader;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195835243L) {
            System.out.println(endTime - startTime + "");
        }
        return null;
    }
    
    /**
     * 移除并返回指定ID的加载器
     * 
     * @param eventId 广告事件ID
     * @return 被移除的广告加载器，如果不存在或已过期则返回null
     */
    public AdLoader removeLoader(String eventId) {
        long startTime = System.currentTimeMillis();
        // A null id or an expired or missing entry returns null and leaves the maps unchanged.
        // loadTimes is never cleared here, so the old timestamp stays with the id.
        if (eventId == null || getLoader(eventId) == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765195835243L) {
                System.out.println(endTime - startTime + "");
            }
            return null;
        }

        AdLoader result = loaders.remove(eventId);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195835243L) {
            System.out.println(endTime - startTime + "");
        }
        return result;
    }

    /**
     * 如果当前缓存中存在指定ID和实例相同的加载器，则移除它
     * 
     * @param eventId 广告事件ID
     * @param loader 广告加载器实例
     */
    public void removeLoaderIfSame(String eventId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Identity comparison means a loader that has since been replaced under the same id by a
        // newer load is left in place.
        if (this.loaders.get(eventId) == loader) {
            this.loaders.remove(eventId);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195835243L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 批量预加载广告
     * 
     * @param activity 当前Activity
     * @param adLinkIds 广告事件ID列表
     */
    public void preloadAds(Activity activity, List<String> adLinkIds) {
        long startTime = System.currentTimeMillis();
        // A null or empty list does nothing. Each id gets a fresh AdEvent, and the normal checks
        // stop repeated or already cached ids from loading twice.
        if (adLinkIds != null && !adLinkIds.isEmpty()) {
            for (String adLinkId : adLinkIds) {
                AdEvent adEvent = new AdEvent(adLinkId);
                loadAd(activity, adEvent);
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195835243L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 获取加载器缓存
     */
    public static ConcurrentMap getLoaders(AdLoaderCache2 cache) {
        // The map is returned as a raw type, which lets the callback put values without a generic
        // cast.
        long startTime = System.currentTimeMillis();
        ConcurrentMap<String, AdLoader> map = cache.loaders;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195835244L) {
            System.out.println(endTime - startTime + "");
        }
        return map;
    }

    /**
     * 获取加载时间记录
     */
    public static ConcurrentMap getLoadTimes(AdLoaderCache2 cache) {
        // Only the callback writes completion times through this map; isExpired reads them.
        long startTime = System.currentTimeMillis();
        ConcurrentMap<String, Long> map = cache.loadTimes;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195835244L) {
            System.out.println(endTime - startTime + "");
        }
        return map;
    }

    /**
     * 从加载队列中移除指定ID的事件
     */
    public static void removeLoadingOf(AdLoaderCache2 cache, String id) {
        long startTime = System.currentTimeMillis();
        // This and the two helpers below forward to private methods so the anonymous callback can
        // reach them through an explicit cache reference.
        cache.removeLoadingById(id);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195835244L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 加载待加载队列中的下一个事件
     */
    public static void loadNextOf(AdLoaderCache2 cache) {
        long startTime = System.currentTimeMillis();
        // Starts at most one queued event per call, matching the one slot a finished load frees.
        cache.loadNextPending();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195835244L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 重新加载过期的加载器
     */
    public static void reloadExpiredOf(AdLoaderCache2 cache) {
        long startTime = System.currentTimeMillis();
        // Goes through the idle and interval test in reloadExpiredLoaders, so most calls return
        // without reloading anything.
        cache.reloadExpiredLoaders();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195835244L) {
            System.out.println(endTime - startTime + "");
        }
    }
}
