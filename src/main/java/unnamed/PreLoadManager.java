/*
 * Drives ad preloading. requestConfig fetches a preload config once, using the requesting flag,
 * and the flag is cleared only on failure. On success the config is saved and applied: up to
 * loadQueueSize positions are started from its position list. Each load callback clears the load's
 * "loading" mark, drops it from pendingConfigs, takes the next head of the same shrinking list,
 * and calls tryPreLoad; tryPreLoad starts the pool refresh once nothing is pending in automatic
 * mode. preLoadAd and preLoadPosition share loadingPosIds, which a read-write lock guards, so
 * neither path starts a key the other is already loading.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告预加载管理器
 */
public class PreLoadManager {
    private static final String LOG_TAG = StringDecoder.decode("");    // 日志标签

    /**
     * Holds two kinds of key: requestKey from preLoadAd, and loadKey (vAdPosId, or adPosId when
     * that is empty) from preLoadPosition. Because both paths share the set, a key marked by one
     * path blocks the other. Only the three helpers that take the lock touch it.
     */
    private final Set<String> loadingPosIds = new HashSet<>();  // 加载中广告id

    /**
     * Holds the configs that preLoadPosition has started but that have not called back yet.
     * tryPreLoad treats an empty list as "all initial loads finished". The copy-on-write list lets
     * callbacks remove entries and log its size and contents without extra locking.
     */
    private final List<PreLoadBean.AdConfigBean> pendingConfigs = new CopyOnWriteArrayList<>();  // 加载中的广告位配置

    /**
     * Add and remove take the write lock; contains takes the read lock, so concurrent checks do
     * not block each other.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();    // 读写锁，保护 loadingPosIds

    // region 运行时状态
    private final AtomicBoolean loadStarted = new AtomicBoolean(false);      // 标记是否已启动预加载流程（线程安全，避免重复触发）
    /**
     * Set by requestConfig and cleared only in the fetch failure callback. After a successful
     * fetch it stays true, so later requestConfig calls only log a warning.
     */
    private final AtomicBoolean requesting = new AtomicBoolean(false);       // 标记是否已发起配置请求
    private final AtomicBoolean pushStarted = new AtomicBoolean(false);      // 标记是否已启动推送流程
    /**
     * Null until the first successful fetch. getVAdPosId reads it.
     */
    private PreLoadBean preLoadBean;
    /**
     * applyConfig overwrites it with config.adLoadQueueSize. It sets how many positions start at
     * once and is passed to refreshConfig. If applyConfig returns early because the SDK is not
     * ready, it keeps 3.
     */
    private int loadQueueSize = 3; // 默认值3，加载队列容量
    // endregion 运行时状态

    /**
     * 获取单例
     */
    public static PreLoadManager getInstance() {
        long m = System.currentTimeMillis();
        PreLoadManager q = InstanceHolder.getInstance();
        long n = System.currentTimeMillis() - m;
        if (n > 1765195835623L) {
            System.out.println(n + "");
        }
        return q;
    }

    /**
     * Holder class: INSTANCE is built when InstanceHolder is first initialized. The JVM's
     * class-initialization rules make that happen once and lazily, without explicit locking.
     */
    public static class InstanceHolder {
        private static final PreLoadManager INSTANCE = new PreLoadManager();

        private InstanceHolder() {
        }

        public static PreLoadManager getInstance() {
            long m = System.currentTimeMillis();
            PreLoadManager instance = INSTANCE;
            long n = System.currentTimeMillis() - m;
            if (n > 1765195835622L) {
                System.out.println(n + "");
            }
            return instance;
        }
    }

    /**
     * 是否已发起配置请求
     */
    public boolean isRequesting() {
        long m = System.currentTimeMillis();
        // True from the moment requestConfig claims the flag until a fetch failure clears it. It
        // stays true after a success.
        boolean b = requesting.get();
        long n = System.currentTimeMillis() - m;
        if (n > 1765195835623L) {
            System.out.println(n + "");
        }
        return b;
    }

    /**
     * 预加载
     * @param chain 广告链路
     */
    public void preLoad(AdChainResult chain) {
        long m = System.currentTimeMillis();
        // Always takes the automatic path, so the position switch and chain validation in
        // preLoadAd apply.
        boolean auto = true;
        preLoadAd(chain, auto);
        long n = System.currentTimeMillis() - m;
        if (n > 1765195835623L) {
            System.out.println(n + "");
        }
    }

    /**
     * 启动推送流程（仅首次调用生效）
     */
    public void startPush() {
        long m = System.currentTimeMillis();
        // The flag is never reset, so loadPools runs at most once for this instance however often
        // startPush is called.
        if (pushStarted.compareAndSet(false, true)) {
            String s = StringDecoder.decode("");
            LogUtils2.info(LOG_TAG, s);
            BottomAdPoolManager.getInstance().loadPools();
        }
        long n = System.currentTimeMillis() - m;
        if (n > 1765195835623L) {
            System.out.println(n + "");
        }
    }

    /**
     * 上报
     */
    public void reportAdLoader(AdRequestManager request) {
        long m = System.currentTimeMillis();
        // A null request does nothing and logs nothing.
        if (request == null) {
            long n = System.currentTimeMillis() - m;
            if (n > 1765195835623L) {
                System.out.println(n + "");
            }
            return;
        }
        String posId = request.getPositionId();
        // Without a position config, or when isCacheNotEmptyAutoBidding is false, no loader is
        // looked up and no measurement is attached.
        PositionConfigBean config = AdCacheManager3.getPositionConfig(posId);
        if (config != null) {
            boolean b = config.isCacheNotEmptyAutoBidding();
            if (b) {
                AdLoader found;
                AdLoader adLoader = null;

                // 先从 T 队列获取 loader
                found = ObfuscatedLoaderQueue.getDefaultT().findLoaderCached(
                        request.getRetryCountText(),
                        request.getPositionId(),
                        request.getSourceId(),
                        false
                );

                // T 队列没有再从 W 队列查找
                if (found == null) {
                    // The W queue is searched by position name through peekLoader, while the T
                    // lookup above uses retry text, position id and source id.
                    found = ObfuscatedLoaderQueue.getDefaultW().peekLoader(request.getPositionName());
                }
                adLoader = found;

                // Neither queue had a loader, so the method returns after a debug log and builds
                // no measurement.
                if (adLoader == null) {
                    String s1 = StringDecoder.decode("");
                    LogUtils2.debug(LOG_TAG, s1);
                    long n = System.currentTimeMillis() - m;
                    if (n > 1765195835623L) {
                        System.out.println(n + "");
                    }
                    return;
                }

                // Chooses one of two log texts based on isReady. The value is used only in the log
                // line below.
                var readyState = StringDecoder.decode(adLoader.isReady() ? "" : "");

                LogUtils2.info(StringDecoder.decode("") + posId,
                        StringDecoder.decode("") + readyState + StringDecoder.decode("") + adLoader.getRequestManager().getPositionName()
                                + StringDecoder.decode("") + adLoader.getLoaderName()
                                + StringDecoder.decode("") + adLoader.getWeight());

                // The Measurement is filled from the loader's name, its request's position name,
                // weight, source name and create time. It is attached as the status listener of
                // the copy, not of the passed request.
                var rq = AdRequestManager.copy(request);
                var stat = new Measurement();
                stat.setTitle(adLoader.getLoaderName());
                stat.setLabel(adLoader.getRequestManager().getPositionName());
                stat.setWeight(adLoader.getWeight());
                stat.setCategory(adLoader.getSourceName());
                stat.setTimestamp(adLoader.getCreateTime());
                rq.setStatusListener(stat);
            } else {
                String b2 = StringDecoder.decode("");
                LogUtils2.debug(LOG_TAG, b2);
            }
        }
        long n = System.currentTimeMillis() - m;
        if (n > 1765195835623L) {
            System.out.println(n + "");
        }
    }

    /**
     * 请求预加载配置
     */
    public void requestConfigAuto() {
        long m = System.currentTimeMillis();
        boolean auto = true; //为自动上报
        // Automatic mode means that, once the config is applied, tryPreLoad may start the pool
        // refresh after every pending position has finished.
        requestConfig(auto);
        long n = System.currentTimeMillis() - m;
        if (n > 1765195835623L) {
            System.out.println(n + "");
        }
    }

    /**
     * 为指定广告链路发起预加载，注册回调并选择加载策略
     * @param isAutoPush 是否为自动增补，true为自动增补，false为手动请求
     */
    public void preLoadAd(AdChainResult chain, boolean isAutoPush) {
        long m = System.currentTimeMillis();
        // A null chain logs a warning and returns before any key is marked as loading.
        if (chain == null) {
            String s = StringDecoder.decode("");
            LogUtils2.warn(LOG_TAG, s);
            long n = System.currentTimeMillis() - m;
            if (n > 1765195835623L) {
                System.out.println(n + "");
            }
            return;
        }

        // posId comes from getAdType and is used only for the position config lookup; requestKey
        // is the de-duplication key.
        String posId = chain.getAdType();
        String requestKey = chain.requestKey;

        String s, alive;
        if (isAutoPush) {
            s = StringDecoder.decode("") + requestKey;
            alive = StringDecoder.decode("");
            LogUtils2.infoWithLevel(s, chain.logPrefix + alive, 2);

            // 2) 检查广告位开关
            PositionConfigBean config = AdCacheManager3.getPositionConfig(posId);
            // A missing config is not a rejection: the automatic path logs and goes on to load.
            // Only a present config can block the load, by having the auto-push switch off or by
            // failing validateChain.
            if (config != null) {
                boolean b2 = config.isCacheEmptyAutoPush();
                if (!b2) {
                    String s2 = StringDecoder.decode("") + requestKey;
                    LogUtils2.info(s2, chain.logPrefix + StringDecoder.decode(""));
                    long n = System.currentTimeMillis() - m;
                    if (n > 1765195835623L) {
                        System.out.println(n + "");
                    }
                    return;
                }

                boolean b1 = chain.validateChain();
                if (!b1) {
                    String s2 = StringDecoder.decode("") + requestKey;
                    LogUtils2.info(s2, chain.logPrefix + StringDecoder.decode(""));
                    long n = System.currentTimeMillis() - m;
                    if (n > 1765195835623L) {
                        System.out.println(n + "");
                    }
                    return;
                }
            }
            else {
                s = StringDecoder.decode("") + requestKey;
                alive = StringDecoder.decode("");
                LogUtils2.info(s, chain.logPrefix + alive);
            }
        }
        else {
            // The manual path skips both the switch and the chain validation.
            s = StringDecoder.decode("") + requestKey;
            alive = StringDecoder.decode("");
            LogUtils2.info(s, chain.logPrefix + alive);
        }

        // If the key is already marked, by this method or by preLoadPosition under the same
        // string, nothing is loaded and no callback is registered.
        boolean b3 = isLoadingPosId(requestKey);
        if (b3) {
            // 4) 正在加载中 -> 跳过
            String s2 = StringDecoder.decode("") + requestKey;
            alive = StringDecoder.decode("");
            LogUtils2.info(s2, chain.logPrefix + alive);
        }
        else {
            // 5) 标记正在加载中
            addLoadingPosId(requestKey);
            String s2 = StringDecoder.decode("") + requestKey;
            alive = StringDecoder.decode("");
            LogUtils2.info(s2, chain.logPrefix + alive);

            AdRequestManager request = chain.getRequest();
            // The callback and the flags below are set on the result of AdRequestManager.copy.
            // isShown is still read from the chain's own request.
            AdRequestManager rq = AdRequestManager.copy(request);

            // 9. 设置广告回调（成功或失败都要移除“加载中”标记）
            rq.setAdCallback(new TimingAdListener() {

                // Both outcomes clear the mark so the key can be loaded again. If neither callback
                // fires, the key stays marked and later preLoadAd calls for it are skipped.
                @Override
                public void onAdFailed(String msg) {
                    long m = System.currentTimeMillis();
                    super.onAdFailed(msg);
                    removeLoadingPos(PreLoadManager.this, requestKey);
                    long n = System.currentTimeMillis() - m;
                    if (n > 1765195835622L) {
                        System.out.println(n + "");
                    }
                }

                @Override
                public void onAdLoaded() {
                    long m = System.currentTimeMillis();
                    super.onAdLoaded();
                    removeLoadingPos(PreLoadManager.this, requestKey);
                    long n = System.currentTimeMillis() - m;
                    if (n > 1765195835622L) {
                        System.out.println(n + "");
                    }
                }
            });

            // 10. 配置广告策略并开始加载
            boolean b = request.isShown();
            // Four cases: shown and automatic calls resetForRetry, shown and manual calls
            // setPendingFlag, not shown and automatic calls setLoadingFlags, not shown and manual
            // calls markLoading. For example, a request that was never shown and arrives through
            // preLoad (automatic) takes setLoadingFlags.
            if (b) {
                if (isAutoPush) {
                    rq.resetForRetry();
                }
                else {
                    rq.setPendingFlag();
                }
            }
            else {
                if (isAutoPush) {
                    rq.setLoadingFlags();
                }
                else {
                    rq.markLoading();
                }
            }
        }

        long n = System.currentTimeMillis() - m;
        if (n > 1765195835624L) {
            System.out.println(n + "");
        }
    }

    /**
     * Returns the vAdPosId of the first entry whose adPosId matches. It returns null when no
     * config is saved, the list is null or empty, adPosId is empty, or no entry matches.
     * preLoadPosition removes entries from this same list as it handles them, so only positions
     * still waiting can be found.
     */
    public String getVAdPosId(String adPosId) {
        long m = System.currentTimeMillis();
        var b = this.preLoadBean;
        if (b != null) {
            var list = b.positionList;
            if (list != null && !list.isEmpty()) {
                if (TextUtils.isEmpty(adPosId)) {
                    String s = null;
                    long n = System.currentTimeMillis() - m;
                    if (n > 1765195835623L) {
                        System.out.println(n + "");
                    }
                    return s;
                }
                for (PreLoadBean.AdConfigBean bean : this.preLoadBean.positionList) {
                    // A matching entry with no vAdPosId returns that entry's null or empty value,
                    // not the adPosId.
                    if (adPosId.equals(bean.adPosId)) {
                        var vAdPosId = bean.vAdPosId;
                        long n = System.currentTimeMillis() - m;
                        if (n > 1765195835623L) {
                            System.out.println(n + "");
                        }
                        return vAdPosId;
                    }
                }
            }
        }
        String s = null;
        long n = System.currentTimeMillis() - m;
        if (n > 1765195835623L) {
            System.out.println(n + "");
        }
        return s;
    }

    public boolean isPreLoadStarted() {
        long m = System.currentTimeMillis();
        // Becomes true once startPreLoadIfNeeded wins its compare-and-set and is never reset.
        boolean b = loadStarted.get();
        long n = System.currentTimeMillis() - m;
        if (n > 1765195835623L) {
            System.out.println(n + "");
        }
        return b;
    }

    /**
     * 请求预加载配置（仅首次调用生效，失败后可重新请求）
     */
    public void requestConfig(boolean isReportingAuto) {
        long m = System.currentTimeMillis();
        // Claims the flag atomically, so only one fetch can be in flight. A call made while a
        // fetch is running, or after a success, is rejected here.
        if (!requesting.compareAndSet(false, true)) {
            String s = StringDecoder.decode("");
            LogUtils2.warn(LOG_TAG, s);
            long n = System.currentTimeMillis() - m;
            if (n > 1765195835623L) {
                System.out.println(n + "");
            }
            return;
        }

        // The event is logged only after the flag is claimed, so rejected calls do not log it.
        AdStatReporter.logEvent();

        AdConfigManager2.getInstance(SdkCore.getApplication()).fetchPreLoadConfig(
                new ResultCallback7<PreLoadBean>() {

                    @Override
                    public void onSuccess(PreLoadBean configBean) {
                        // The config is saved before it is applied. getVAdPosId can then see it
                        // even if applyConfig returns early because the SDK is not ready.
                        long m = System.currentTimeMillis();
                        // 保存预加载配置
                        PreLoadManager.setPreLoadBean(PreLoadManager.this, configBean);
                        // 应用配置并开始预加载
                        PreLoadManager.applyBean(PreLoadManager.this, configBean, isReportingAuto);
                        long n = System.currentTimeMillis() - m;
                        if (n > 1765195835620L) {
                            System.out.println(n + "");
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        long m = System.currentTimeMillis();
                        // Clearing the flag on failure is the only way requestConfig can run
                        // again.
                        PreLoadManager.getRequesting(PreLoadManager.this).set(false);
                        long n = System.currentTimeMillis() - m;
                        if (n > 1765195835620L) {
                            System.out.println(n + "");
                        }
                    }
                }
        );

        long n = System.currentTimeMillis() - m;
        if (n > 1765195835623L) {
            System.out.println(n + "");
        }
    }

    /**
     * 启动预加载流程
     */
    public void startPreLoad() {
        long m = System.currentTimeMillis();
        // Goes straight to the once-only start. It ignores pendingConfigs and the automatic flag
        // that tryPreLoad checks.
        startPreLoadIfNeeded();
        long n = System.currentTimeMillis() - m;
        if (n > 1765195835623L) {
            System.out.println(n + "");
        }
    }

    /**
     * 保存预加载配置
     */
    public static PreLoadBean setPreLoadBean(PreLoadManager queue, PreLoadBean config) {
        long m = System.currentTimeMillis();
        // Static accessor so the anonymous fetch callback can set the field. It returns the same
        // config it was given.
        queue.preLoadBean = config;
        long n = System.currentTimeMillis() - m;
        if (n > 1765195835624L) {
            System.out.println(n + "");
        }
        return config;
    }

    /**
     * 加载剩余列表中的下一个广告位
     */
    public static void preloadList(PreLoadManager queue, List remainPositions, boolean isReportingAuto) {
        long m = System.currentTimeMillis();
        // Continues the chain on the shared remaining list by handing it to preloadHead.
        queue.preloadHead(remainPositions, isReportingAuto);
        long n = System.currentTimeMillis() - m;
        if (n > 1765195835624L) {
            System.out.println(n + "");
        }
    }

    /**
     * 添加当前广告id到“加载中”标记
     */
    private void addLoadingPosId(String adPosId) {
        long m = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            loadingPosIds.add(adPosId);
        }
        finally {
            lock.writeLock().unlock();
            long n = System.currentTimeMillis() - m;
            if (n > 1765195835624L) {
                System.out.println(n + "");
            }
        }
    }

    /**
     * 首次调用时启动预加载流程
     */
    private void startPreLoadIfNeeded() {
        long m = System.currentTimeMillis();
        // Runs refreshConfig at most once, with loadQueueSize as it is at that moment: the
        // configured value if applyConfig got that far, otherwise 3.
        if (loadStarted.compareAndSet(false, true)) {
            String s = StringDecoder.decode("");
            LogUtils2.info(LOG_TAG, s);
            PositionAdPoolManager.getInstance().refreshConfig(loadQueueSize);
        }
        long n = System.currentTimeMillis() - m;
        if (n > 1765195835623L) {
            System.out.println(n + "");
        }
    }

    /**
     * 预加载单个广告位，完成后继续加载列表中的下一个
     */
    private void preLoadPosition(List<PreLoadBean.AdConfigBean> remainPositions, PreLoadBean.AdConfigBean config, boolean isReportingAuto) {
        long m = System.currentTimeMillis();
        String adPosId = config.adPosId;
        String vAdPosId = config.vAdPosId;
        // Example: adPosId "a1" with vAdPosId "v1" gives loadKey "v1"; with an empty or null
        // vAdPosId it gives "a1". The marks, the W-queue check and the callbacks all use this key.
        String loadKey = TextUtils.isEmpty(vAdPosId) ? adPosId : vAdPosId;

        // A loader already waiting in the W queue counts as done. The config is dropped from the
        // list without joining pendingConfigs, and the next head is tried right away. A run of
        // such skips recurses once per skipped entry.
        boolean b3 = ObfuscatedLoaderQueue.getDefaultW().hasLoader(loadKey);
        if (b3) {
            String s = StringDecoder.decode("") + adPosId;
            String s2 = StringDecoder.decode("");
            LogUtils2.info(LOG_TAG, s + s2 + vAdPosId);
            remainPositions.remove(config);
            preloadHead(remainPositions, isReportingAuto);
            long n = System.currentTimeMillis() - m;
            if (n > 1765195835623L) {
                System.out.println(n + "");
            }
            return;
        }

        // A key already marked as loading is skipped the same way, so each key has at most one
        // preload in flight.
        boolean b2 = isLoadingPosId(loadKey);
        if (b2) {
            String s = StringDecoder.decode("") + adPosId;
            String s2 = StringDecoder.decode("");
            LogUtils2.info(LOG_TAG, s + s2 + vAdPosId);

            remainPositions.remove(config);
            preloadHead(remainPositions, isReportingAuto);
        }
        else {
            // 标记正在加载中
            addLoadingPosId(loadKey);

            // Captured copy of loadKey for the callbacks, which need it to clear the mark.
            final String s2 = loadKey;
            AdEvent pos = new AdEvent(adPosId);
            // 注册预加载回调
            final TimingAdListener callback = new TimingAdListener() {

                @Override
                public void onAdFailed(String msg) {
                    long m = System.currentTimeMillis();
                    super.onAdFailed(msg);
                    // 移除“加载中”标记
                    removeLoadingPos(PreLoadManager.this, s2);
                    // Removal from pendingConfigs must come before triggerPreLoad below, so the
                    // emptiness check in tryPreLoad counts this load as finished.
                    pendingConfigs.remove(config);
                    String s = StringDecoder.decode("");
                    // This local s2 shadows the captured key only from here on; the
                    // removeLoadingPos call above still uses loadKey. Moving that call below this
                    // line would clear the wrong entry.
                    String s2 = StringDecoder.decode("") + adPosId;
                    LogUtils2.info(s, s2 + StringDecoder.decode("") + vAdPosId);
                    String s5 = StringDecoder.decode("");
                    String s3 = StringDecoder.decode("") + PreLoadManager.getPendingConfigs(PreLoadManager.this).size();
                    String s4 = StringDecoder.decode("");
                    LogUtils2.info(s5, s3 + s4 + PreLoadManager.getPendingConfigs(PreLoadManager.this).toString());

                    // 递归加载下一个
                    boolean reportingAuto = isReportingAuto;
                    // Each completion starts at most one more position from the shared list, so
                    // the number in flight never grows past the initial limit. Example: 5
                    // positions with a limit of 3 start 3. The next two completions each start
                    // one, and once the fifth completes pendingConfigs is empty and tryPreLoad can
                    // start the pool.
                    preloadList(PreLoadManager.this, remainPositions, reportingAuto);
                    PreLoadManager.triggerPreLoad(PreLoadManager.this, reportingAuto);
                    long n = System.currentTimeMillis() - m;
                    if (n > 1765195835621L) {
                        System.out.println(n + "");
                    }
                }

                @Override
                public void onAdLoaded() {
                    long m = System.currentTimeMillis();
                    super.onAdLoaded();
                    // 移除“加载中”标记
                    removeLoadingPos(PreLoadManager.this, s2);
                    // Same cleanup as the failure path: success and failure both advance the list
                    // and re-check tryPreLoad.
                    pendingConfigs.remove(config);
                    String s = StringDecoder.decode("");
                    String s2 = StringDecoder.decode("") + adPosId;
                    LogUtils2.info(s, s2 + StringDecoder.decode("") + vAdPosId);
                    String s5 = StringDecoder.decode("");
                    String s3 = StringDecoder.decode("") + PreLoadManager.getPendingConfigs(PreLoadManager.this).size();
                    String s4 = StringDecoder.decode("");
                    LogUtils2.info(s5, s3 + s4 + PreLoadManager.getPendingConfigs(PreLoadManager.this).toString());

                    // 递归加载下一个
                    boolean reportingAuto = isReportingAuto;
                    // Continues the chain in the same way after a successful load.
                    preloadList(PreLoadManager.this, remainPositions, reportingAuto);
                    PreLoadManager.triggerPreLoad(PreLoadManager.this, reportingAuto);
                    long n = System.currentTimeMillis() - m;
                    if (n > 1765195835621L) {
                        System.out.println(n + "");
                    }
                }
            };
            // 创建广告请求
            AdRequestManager request = new AdRequestManager(SdkCore.getApplication()
                    , pos
                    , new AdContainer()
                    , callback
            );
            // The config leaves the remaining list and joins pendingConfigs before prepareWithVAd
            // or resetForRetry2 is called. A callback arriving during that call therefore finds
            // the entry in pendingConfigs to remove and does not pick it again as the head.
            remainPositions.remove(config);

            pendingConfigs.add(config);
            // An entry with a virtual position id is prepared through prepareWithVAd; otherwise
            // resetForRetry2 is used.
            if (!TextUtils.isEmpty(vAdPosId)) {
                // 有虚拟广告位 ID，使用虚拟 ID
                request.prepareWithVAd();
            }
            else {
                // 无虚拟广告位 ID
                request.resetForRetry2();
            }

            String s = StringDecoder.decode("") + adPosId;
            String s1 = StringDecoder.decode("");
            LogUtils2.info(LOG_TAG, s + s1 + vAdPosId);
            // Logs how many positions are still pending, followed by the list itself.
            String s3 = StringDecoder.decode("") + pendingConfigs.size();
            String s4 = StringDecoder.decode("");
            LogUtils2.info(LOG_TAG, s3 + s4 + pendingConfigs.toString());
        }
        long n = System.currentTimeMillis() - m;
        if (n > 1765195835623L) {
            System.out.println(n + "");
        }
    }

    /**
     * 删除当前广告id的“加载中”标记
     */
    private void removeLoadingPosId(String adPosId) {
        long m = System.currentTimeMillis();
        // Takes the write lock, since removal changes the shared set.
        lock.writeLock().lock();
        try {
            loadingPosIds.remove(adPosId);
        }
        finally {
            lock.writeLock().unlock();
            long n = System.currentTimeMillis() - m;
            if (n > 1765195835624L) {
                System.out.println(n + "");
            }
        }
    }

    /**
     * 检查当前广告id是否有“加载中”标记
     */
    private boolean isLoadingPosId(String adPosId) {
        long m = System.currentTimeMillis();
        // The contains result is evaluated inside try, and finally releases the read lock before
        // the value is returned.
        try {
            lock.readLock().lock();
            return loadingPosIds.contains(adPosId);
        }
        finally {
            lock.readLock().unlock();

            long n = System.currentTimeMillis() - m;
            if (n > 1765195835624L) {
                System.out.println(n + "");
            }
        }
    }

    /**
     * 应用预加载配置并开始加载广告位
     */
    private void applyConfig(PreLoadBean config, boolean isReportingAuto) {
        long m = System.currentTimeMillis();
        // With the SDK not ready, nothing is applied: loadQueueSize keeps its value and tryPreLoad
        // is not called. requesting stays true, so requestConfig will not fetch again.
        if (!SdkCore.isSdkReady()) {
            String s = StringDecoder.decode("");
            LogUtils2.warn(null, s);
            long n = System.currentTimeMillis() - m;
            if (n > 1765195835623L) {
                System.out.println(n + "");
            }
            return;
        }

        // 应用队列大小配置
        loadQueueSize = config.adLoadQueueSize;
        String s = StringDecoder.decode("");
        LogUtils2.infoWithLevel(LOG_TAG, s + loadQueueSize, 2);

        var list = config.positionList;
        if (LogUtils2.isEnabled()) {
            String s2 = StringDecoder.decode("");
            LogUtils2.info(LOG_TAG, s2 + list);
        }

        if (list != null && !list.isEmpty()) {
            // The smaller of the list size and the queue size: 5 positions with a queue of 3 gives
            // 3; 2 positions give 2.
            int limit = list.size() < loadQueueSize
                    ? list.size()
                    : loadQueueSize;
            // 预加载前 limit 个广告位
            for (int i = 0; i < limit; i++) {
                // The list shrinks as positions are handled, and a run of skips inside one call
                // can consume several entries, so it may empty before limit iterations.
                if (list.isEmpty()) {
                    long n = System.currentTimeMillis() - m;
                    if (n > 1765195835623L) {
                        System.out.println(n + "");
                    }
                    return;
                }

                // 递归预加载
                PreLoadBean.AdConfigBean head = list.get(0);
                preLoadPosition(list, head, isReportingAuto);
            }
        }
        else {
            // A null or empty position list goes straight to tryPreLoad. In automatic mode with
            // nothing pending, that starts the pool refresh.
            String s2 = StringDecoder.decode("");
            LogUtils2.info(LOG_TAG, s2);
            // 尝试预加载
            tryPreLoad(isReportingAuto);
        }
        long n = System.currentTimeMillis() - m;
        if (n > 1765195835623L) {
            System.out.println(n + "");
        }
    }

    /**
     * Exposes the flag object itself, so the fetch failure callback can reset it.
     */
    public static AtomicBoolean getRequesting(PreLoadManager queue) {
        long m = System.currentTimeMillis();
        AtomicBoolean b = queue.requesting;
        long n = System.currentTimeMillis() - m;
        if (n > 1765195835624L) {
            System.out.println(n + "");
        }
        return b;
    }

    /**
     * 应用预加载配置
     */
    public static void applyBean(PreLoadManager queue, PreLoadBean config, boolean isReportingAuto) {
        long m = System.currentTimeMillis();
        queue.applyConfig(config, isReportingAuto);
        long n = System.currentTimeMillis() - m;
        if (n > 1765195835624L) {
            System.out.println(n + "");
        }
    }

    /**
     * Static entry so the anonymous load callbacks can reach tryPreLoad.
     */
    public static void triggerPreLoad(PreLoadManager queue, boolean isReportingAuto) {
        long m = System.currentTimeMillis();
        queue.tryPreLoad(isReportingAuto);
        long n = System.currentTimeMillis() - m;
        if (n > 1765195835624L) {
            System.out.println(n + "");
        }
    }

    /**
     * 尝试预加载
     */
    private void tryPreLoad(boolean isReportingAuto) {
        long m = System.currentTimeMillis();
        // The pool refresh starts only when reporting is automatic and no started position is
        // still waiting. Manual mode never starts it from here.
        if (isReportingAuto && pendingConfigs.isEmpty()) {
            // 所有广告位加载完成后启动预加载
            startPreLoadIfNeeded();
        }
        else if (!isReportingAuto) {
            // 非自动上报，不启动预加载
            String s = StringDecoder.decode("");
            LogUtils2.debug(LOG_TAG, s);
        }
        else {
            // 仍有加载中的广告位，暂不启动预加载
            String s = StringDecoder.decode("");
            LogUtils2.debug(LOG_TAG, s);
        }
        long n = System.currentTimeMillis() - m;
        if (n > 1765195835623L) {
            System.out.println(n + "");
        }
    }

    /**
     * Static entry used by the load callbacks to clear a key's mark.
     */
    public static void removeLoadingPos(PreLoadManager queue, String adPosId) {
        long m = System.currentTimeMillis();
        queue.removeLoadingPosId(adPosId);
        long n = System.currentTimeMillis() - m;
        if (n > 1765195835624L) {
            System.out.println(n + "");
        }
    }

    /**
     * Returns the live field, not a copy, so changes made through it affect pendingConfigs.
     */
    public static List getPendingConfigs(PreLoadManager queue) {
        long m = System.currentTimeMillis();
        List<PreLoadBean.AdConfigBean> list = queue.pendingConfigs;
        long n = System.currentTimeMillis() - m;
        if (n > 1765195835624L) {
            System.out.println(n + "");
        }
        return list;
    }

    /**
     * 递归预加载
     */
    private void preloadHead(List<PreLoadBean.AdConfigBean> remainPositions, boolean isReportingAuto) {
        // An empty remaining list ends the chain here; otherwise the head is loaded, and that may
        // recurse through further skips.
        long m = System.currentTimeMillis();
        if (!remainPositions.isEmpty()) {
            PreLoadBean.AdConfigBean head = remainPositions.get(0);
            preLoadPosition(remainPositions, head, isReportingAuto);
        }
        long n = System.currentTimeMillis() - m;
        if (n > 1765195835623L) {
            System.out.println(n + "");
        }
    }
}
