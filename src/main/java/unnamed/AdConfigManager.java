/*
 * Holds the process-wide ad configuration and the mapping from product IDs to ad position IDs, and
 * decides through it whether an ad may be shown. A full config is read from local cache or fetched
 * from the server, and applyConfig copies its fields into this object, persists source IDs and
 * broadcasts the result on the event bus. Position mappings start from cache or a bundled asset in
 * defaultPositions, and a later network list goes into productPositions, which then takes over
 * lookups. A separate strategy request guarded by the fetching flag keeps lastRequestTime, which
 * drives re-requests after failures or after 12 hours. Both position maps are read and written
 * under one read-write lock.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告配置管理器
 * 负责管理广告配置以及产品ID到广告位ID的映射，
 * 数据来自内存、本地缓存、Assets和网络
 */
@SuppressWarnings("unused")
public class AdConfigManager {
    private AdConfigManager() {
        // 私有构造函数
    }

    /**
     * 单例实例持有者
     */
    public static class InstanceHolder {
        private static final AdConfigManager instance = new AdConfigManager();

        private InstanceHolder() {
        }

        public static AdConfigManager getInstance() {
            return instance;
        }
    }

    /**
     * 获取单例实例
     * 
     * @return AdConfigManager实例
     */
    public static AdConfigManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Guards productPositions and defaultPositions; lookups take the read lock and network or
     * asset loads take the write lock.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Mapping received from the network; when non-empty it wins over defaultPositions in every
     * lookup.
     */
    private final Map<String, String> productPositions = new HashMap<>();
    /**
     * Mapping from local cache or the bundled asset, used until the network mapping arrives.
     */
    private final Map<String, String> defaultPositions = new HashMap<>();
    /**
     * Ad sources keyed by their id, merged from each applied config and never cleared here.
     */
    private final Map<Integer, AdConfig2.AdSource> adSources = new HashMap<>();

    public List<String> filterList;

    private List<String> allowList;
    @Deprecated
    private boolean fallback;
    private BigDecimal priceRatio;
    private BigDecimal priceRatioAlt;
    /**
     * Elapsed-realtime of the last full config load; -1 means none yet, which disables the 12-hour
     * refetch check in shouldShowAd.
     */
    private long lastFetchTime = -1;
    /**
     * -1 means no strategy request has finished yet, 0 means the last one failed, and a positive
     * value is the elapsed-realtime of the last success or deliberate skip.
     */
    private long lastRequestTime = -1;
    /**
     * Value in the 0..100 range compared against a random draw in shouldShowAd; 100 lets every
     * request through.
     */
    public int rateLimit = 100;
    public int retryCount = 3;
    private boolean pendingRefresh = false;
    private final AtomicBoolean fetching = new AtomicBoolean(false);
    private final AtomicBoolean syncing = new AtomicBoolean(false);
    private static final long RETRY_INTERVAL_MS = 5 * 60 * 1000L;
    private static final long REFRESH_INTERVAL_MS = 12 * 60 * 60 * 1000L;
    private Integer bidType;
    private boolean disabled;
    private String configToken;
    /**
     * Static, so a key is requested at most once per process; see markRequested.
     */
    private static final Set<String> requestedKeys = new HashSet<>();

    /**
     * 加载配置数据
     * 首先尝试从本地缓存加载，如果缓存过期或不存在，则从网络获取
     */
    public void loadConfig() {
        syncing.set(true);
        // A null result means there is no usable cached config, and debug builds always go to the
        // server.
        AdConfig2 e = AdCacheManager3.loadAdConfig();

        if (e == null || SdkCore.isDebug()) {
            syncing.set(false);
            fetchConfigFromServer();
            return;
        }

        long l = AdCacheManager3.getTimestamp();
        // The cache counts as stale after RETRY_INTERVAL_MS * 6 = 5 min * 6 = 30 minutes
        // (1,800,000 ms), or when no timestamp was ever stored.
        boolean expired = l <= 0L || System.currentTimeMillis() - l >= RETRY_INTERVAL_MS * 6;

        if (expired) {
            syncing.set(false);
            fetchConfigFromServer();
        } else {
            syncing.set(false);
            applyConfig(e);
            // Recording the load time starts the 12-hour window after which shouldShowAd fetches
            // again.
            lastFetchTime = SystemClock.elapsedRealtime();
            LogUtils2.debug(null, StringDecoder.decode(""));
        }
    }

    /**
     * 从网络获取产品ID到广告位ID的映射列表
     */
    private void fetchRemoteConfig() {
        // Records uptime at the start and again in a callback, so the reported event carries the
        // timing of the mapping request.
        LoaderSettings m = new LoaderSettings();
        m.setCreatedStamp(SystemClock.uptimeMillis());

        AdConfigManager2.getInstance(SdkCore.getApplication()).fetchAdProdIdList(new ResultCallback7() {
            public void applyProdIds(List<AdProdID2PosAdIDBean> list) {
                // An empty list neither reports nor touches the maps, so the current mapping stays
                // in use.
                if (list.isEmpty()) {
                    return;
                }

                m.setDurationMillis(SystemClock.uptimeMillis());
                // Priority 0 marks a successful load in the report; onFail reports -1 instead.
                m.setPriorityLevel(0);
                EventReporter.reportAdEmpty(m);

                try {
                    lock.writeLock().lock();
                    for (int i = 0; i < list.size(); i++) {
                        AdProdID2PosAdIDBean s = list.get(i);
                        // Entries are merged with put, so product IDs missing from this list keep
                        // their earlier positions.
                        productPositions.put(s.productID, s.positionId);
                    }

                    if (!productPositions.isEmpty()) {
                        // Once the network mapping has entries the asset or cache mapping is
                        // dropped, and the merged map is persisted for the next start.
                        defaultPositions.clear();
                        AdCacheManager3.saveStringMap(productPositions);
                    }
                } finally {
                    lock.writeLock().unlock();
                }
            }

            @Override
            public void onSuccess(Object x) {
                applyProdIds((List<AdProdID2PosAdIDBean>) x);
            }

            @Override
            public void onFail(String s) {
                m.setPriorityLevel(-1);
                m.setDurationMillis(SystemClock.uptimeMillis());
                EventReporter.reportAdEmpty(m);
            }
        });
    }

    /**
     * 更新配置
     * 应用从服务器或缓存加载的广告配置
     * 
     * @param e 广告配置对象
     */
    private void applyConfig(AdConfig2 e) {
        if (e != null) {
            this.filterList = e.filterList;
            // A missing rate limit falls back to 100, which lets every request pass.
            this.rateLimit = e.rateLimit != null ? e.rateLimit : 100;
            AdConfig2.AdReqFreqConfig r = e.reqFreqConfig;
            if (r != null) {
                this.allowList = r.allowList;
                this.fallback = r.fallback;
            }
            // Both ratios share one try, so if the first fails to parse neither is replaced and
            // the getters keep their old or default value of 1.
            try {
                this.priceRatio = new BigDecimal(e.priceRatio);
                this.priceRatioAlt = new BigDecimal(e.priceRatioAlt);
            } catch (Exception ignored) {
            }

            String s = e.sourceIdsJson;
            this.configToken = e.token;
            // Only a non-empty source ID JSON is persisted; it then clears the source config
            // cache, rebuilds the ad sources and re-reads the bid type from the new config.
            if (!TextUtils.isEmpty(s)) {
                AdCacheManager3.saveSourceIdConfigs(s);
                AdSourceConfigCache.clear();
                try {
                    AdPlatformManager.getInstance().initAdSources();
                    loadBidType();
                } catch (Exception ignored) {
                }
            }
            List<AdConfig2.AdSource> ss = e.adSources;
            if (ss != null && !ss.isEmpty()) {
                for (AdConfig2.AdSource si : e.adSources) {
                    adSources.put(si.id, si);
                }
            }
            AdCacheManager5.loadConfig(e);
            // Stored as given; getRetryCount turns values below 1 into 3.
            this.retryCount = e.retryCount;
        } else {
            // A null config resets the filter list and the rate limit, but keeps every other field
            // from the last applied config.
            this.filterList = new ArrayList<>();
            this.rateLimit = 100;
        }

        // Posted for every call, including a null config, so listeners learn when an apply
        // finished.
        EventBusManager.getDefault().post(new TimedHolder(e));
    }

    /**
     * 上次请求失败或距离上次请求超过12小时时，重新请求配置
     */
    private void refreshIfStale() {
        // Fires after a failed request (0) or 12 hours after the last success or skip; the initial
        // -1 never fires, so the first request must come from elsewhere.
        if (lastRequestTime == 0 || (lastRequestTime > 0 && SystemClock.elapsedRealtime() - lastRequestTime > REFRESH_INTERVAL_MS)) {
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""));
            requestConfigUpdate();
        }
    }

    /**
     * 刷新配置
     * 启用缓存且非调试时，若满足设备条件且在凌晨0~10分，或距离上次刷新不足2小时，则不刷新
     */
    public void refreshNightly() {
        // Without cache, or in debug builds, the throttling checks below are bypassed.
        if (!AdCacheManager3.isCacheEnabled() || SdkCore.isDebug()) {
            requestConfigUpdate();
            return;
        }

        Calendar c = Calendar.getInstance();
        int h = c.get(Calendar.HOUR_OF_DAY);
        int m = c.get(Calendar.MINUTE);

        // On matching devices requests between 00:00 and 00:10 inclusive are skipped; recording
        // the skip time postpones refreshIfStale by another 12 hours.
        if (DeviceInfo2.isManufacturerMatchAlt() && h == 0 && m >= 0 && m <= 10) {
            LogUtils2.debug(null, StringDecoder.decode(""));
            lastRequestTime = SystemClock.elapsedRealtime();
            return;
        }

        long l = MmkvFactory.getMmkv(StringDecoder.decode("")).decodeLong(StringDecoder.decode(""));
        // A stored wall-clock time less than 2 hours (7,200,000 ms) old also skips the request,
        // for example one stored 90 minutes ago.
        if (l > 0L && System.currentTimeMillis() - l < 2 * 60 * 60 * 1000L) {
            LogUtils2.debug(null, StringDecoder.decode(""));
            lastRequestTime = SystemClock.elapsedRealtime();
            return;
        }

        requestConfigUpdate();
    }

    /**
     * 请求配置更新
     * 发起网络请求以获取最新的广告配置
     */
    public void requestConfigUpdate() {
        // Only one strategy request runs at a time; both callbacks clear the flag, so a failure
        // does not block later requests.
        if (!fetching.compareAndSet(false, true)) {
            return;
        }
        AdStrategyManager.getInstance().requestStrategy(new ResultCallback7<Library>() {
            @Override
            public void onSuccess(Library library) {
                onConfigLoaded(library);
            }

            @Override
            public void onFail(String error) {
                onFetchError(new VolleyError(error));
            }
        });
    }

    /**
     * 配置加载成功后的回调处理
     * 
     * @param library 服务端返回的数据
     */
    private void onConfigLoaded(Library library) {
        if (LogUtils2.isEnabled()) {
            LogUtils2.debugWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + AdStrategyMapper.serialize(library), 2);
        }
        fetching.set(false);
        // Persists the strategy data before stamping the success time that refreshIfStale measures
        // from.
        AdCacheManager3.saveShowCountStats(library);
        lastRequestTime = SystemClock.elapsedRealtime();
    }

    /**
     * 配置获取失败后的错误处理
     * 
     * @param err 错误对象
     */
    private void onFetchError(VolleyError err) {
        LogUtils2.warnWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + err.getMessage(), 2);
        fetching.set(false);
        // Zero makes the next refreshIfStale call request again right away.
        lastRequestTime = 0;
    }

    /**
     * 如有待执行的刷新，则获取广告位配置数据
     */
    public void refreshIfNeeded() {
        // Set by init when the mapping fetch was deferred; cleared before posting so the fetch
        // runs once per pending request.
        if (pendingRefresh) {
            pendingRefresh = false;
            ThreadUtils2.post(new Runnable() {
                @Override
                public void run() {
                    refresh(AdConfigManager.this);
                }
            });
        }
    }

    /**
     * 刷新广告位配置数据
     * 
     * @param d 管理器实例
     */
    public static void refresh(AdConfigManager d) {
        d.fetchRemoteConfig();
    }

    /**
     * 从本地Assets文件加载广告位数据
     */
    private void loadAssetPositions() {
        String s = ResourceUtils.readAssets2String(StringDecoder.decode(""));
        // A missing asset skips loading, and a parse failure leaves list null so nothing is
        // written.
        if (s != null) {
            List<AdProdID2PosAdIDBean> list = null;
            try {
                list = JSON.parseArray(s, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (list != null) {
                try {
                    lock.writeLock().lock();
                    for (int i = 0; i < list.size(); i++) {
                        AdProdID2PosAdIDBean s1 = list.get(i);
                        defaultPositions.put(s1.productID, s1.positionId);
                    }
                } finally {
                    lock.writeLock().unlock();
                }
            }
        }
    }

    private void loadBidType() {
        AdSourceIDConfig c = AdSourceConfigCache.getInstance().getConfig(StringDecoder.decode(""));
        if (c != null) {
            // Left unchanged when no source config is found, so getBidType keeps reporting 1.
            bidType = c.bidType;
        }
    }

    /**
     * 从本地缓存加载广告位数据，缓存为空时从Assets加载
     */
    @SuppressWarnings("unchecked")
    private void loadCachedPositions() {
        Map<String, String> cachedMap = AdCacheManager3.getStringMap();
        // A non-empty cached mapping is used directly; only an empty or missing cache falls back
        // to the asset, read on a background executor.
        if (cachedMap != null && !cachedMap.isEmpty()) {
            defaultPositions.putAll(cachedMap);
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                loadAssetPositions();
            }
        });
    }

    /**
     * 按key发起配置请求，同一个key只请求一次
     * 
     * @param k 请求键
     */
    public synchronized void markRequested(String k) {
        // Skipped when the key matches the excluded decoded value, was already requested, or a
        // request is running.
        if (StringDecoder.decode("").equals(k) || requestedKeys.contains(k) || fetching.get()) {
            return;
        }
        // Offline attempts return before the key is recorded, so the same key can be requested
        // again once connected.
        if (!DeviceInfo2.isNetworkConnected(SdkCore.getApplication())) {
            LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode("") + k + StringDecoder.decode(""));
            return;
        }
        LogUtils2.warn(StringDecoder.decode(""), StringDecoder.decode("") + k + StringDecoder.decode(""));
        requestedKeys.add(k);
        requestConfigUpdate();
    }

    /**
     * 从服务器获取广告配置，成功后应用并缓存，失败时应用缓存中的配置
     */
    public void fetchConfigFromServer() {
        DataManager.getInstance(SdkCore.getApplication()).requestConfig(new ResultCallback7() {
            // A successful config is applied, cached and stamped, then its report settings are
            // passed on.
            public void handleConfig(AdConfig2 e) {
                updateConfig(AdConfigManager.this, e);
                AdCacheManager3.saveAdConfig(e);
                setLastFetchTime(AdConfigManager.this, SystemClock.elapsedRealtime());
                AdConfig2.AdReqFreqConfig config = e.reqFreqConfig;
                if (config != null) {
                    ReportFacade.reportList(config.reportType, config.reportSource, config.reportLimit, config.reportTags);
                }
            }

            @Override
            public void onSuccess(Object e) {
                handleConfig((AdConfig2) e);
            }

            @Override
            public void onFail(String em) {
                // On failure the cached config is applied instead; a null cache resets filter list
                // and rate limit.
                AdConfig2 e = AdCacheManager3.loadAdConfig();
                updateConfig(AdConfigManager.this, e);
                // Zero makes shouldShowAd's 12-hour check measure from device boot instead of from
                // a real fetch.
                setLastFetchTime(AdConfigManager.this, 0L);
            }
        });
    }

    /**
     * 初始化AdConfigManager
     * 包括加载本地缓存、启动配置刷新等
     */
    public void init() {
        AdSourceConfigCache.initialize();
        // Cached or asset mappings are loaded first so lookups work before any network result.
        loadCachedPositions();
        if (SdkCore.getConfig().isProdIdMappingEnabled()) {
            // During SDK initialization without deferred loading the network mapping is fetched
            // after 3 seconds; otherwise the fetch waits for refreshIfNeeded.
            if (SdkCore.isInitializingState() && !SdkCore.getConfig().isDeferredLoad()) {
                ThreadUtils2.postDelayed(new Runnable() {
                    public void run() {
                        fetchRemoteConfig();
                    }
                }, 3000L);
                return;
            }
            pendingRefresh = true;
        }
    }

    /**
     * The loaded ads cached for position {@code adId} in every loader cache, highest price first (the app asks for them
     * through TorreRixAdSdk's AdCacheLoader).
     */
    public List<AdLoader> getValidCaches(String adId, int adType) {
        List<AdLoader> loaders = new ArrayList<>();
        // Unwraps each loader, keeping the order returned by getSortedLoaders.
        for (AdLoaderWrapper wrapper : AdLoaderSelector.getSortedLoaders(adId, adType)) {
            loaders.add(wrapper.loader);
        }
        return loaders;
    }

    /**
     * 获取渠道类
     * 
     * @param sid 渠道ID
     * @return 渠道对象，如果不存在则返回默认渠道
     */
    public AdConfig2.AdSource getAdSource(int sid) {
        // Unknown ids get the default source instead of null.
        return adSources.containsKey(sid) ? adSources.get(sid) : AdConfig2.AdSource.createDefault();
    }

    /**
     * 获取是否禁用广告
     * 
     * @return 是否禁用广告
     */
    public boolean isDisabled() {
        // Once markDisabled was called this stays true for the process, whatever the cached config
        // says.
        if (disabled) {
            LogUtils2.info(EventReporter.logTag, StringDecoder.decode(""));
            return true;
        }
        // Otherwise the cached config decides; no config or no frequency block means enabled.
        AdConfig2 e = AdCacheManager3.loadAdConfig();
        return e != null && e.reqFreqConfig != null ? e.reqFreqConfig.disabled : false;
    }

    /**
     * 获取竞价类型
     * 
     * @return 竞价类型，未配置时为1
     */
    public int getBidType() {
        if (bidType == null) {
            // Loaded lazily because the source config may not have been cached when applyConfig
            // ran.
            loadBidType();
        }
        return bidType == null ? 1 : bidType;
    }

    /**
     * 获取是否使用回退
     * 
     * @return 是否使用回退
     */
    public boolean getFallback() {
        return fallback;
    }

    /**
     * 获取广告配置名
     * 
     * @return 广告配置名
     */
    public String getConfigName() {
        AdConfig2 e = AdCacheManager3.loadAdConfig();
        return e != null ? e.configName : "";
    }

    /**
     * 检查缓存是否启用
     * 
     * @return 是否启用缓存
     */
    public boolean isCacheEnabled() {
        AdConfig2 e = AdCacheManager3.loadAdConfig();
        return e != null && e.reqFreqConfig != null ? e.reqFreqConfig.cacheEnabled : false;
    }

    /**
     * 获取广告位标签
     * 
     * @return 广告位标签
     */
    public String getSourceTag() {
        AdConfig2 e = AdCacheManager3.loadAdConfig();
        return e != null ? e.sourceTag : "";
    }

    /**
     * 获取价格倍率
     * 
     * @return 价格倍率
     */
    public BigDecimal getPriceRatio() {
        if (priceRatio == null) {
            // The default of 1 is stored, so later calls return the same instance until
            // applyConfig parses a new ratio.
            priceRatio = BigDecimal.valueOf(1L);
        }
        return priceRatio;
    }

    /**
     * 标记为禁用
     */
    public void markDisabled() {
        disabled = true;
    }

    /**
     * 获取重试次数
     * 
     * @return 重试次数
     */
    public int getRetryCount() {
        // Values below 1 (including zero or a negative value from the config) become 3.
        return retryCount < 1 ? 3 : retryCount;
    }

    /**
     * 检查是否包含指定位置
     * 
     * @param p 产品ID
     * @return 是否包含指定位置
     */
    public boolean containsPosition(String p) {
        try {
            lock.readLock().lock();
            Map<String, String> map = defaultPositions;
            // The network mapping is used once it has any entry; otherwise the cache or asset
            // mapping answers.
            if (productPositions != null && !productPositions.isEmpty()) {
                map = productPositions;
            }
            if (map == null) {
                return false;
            }
            return map.containsKey(p);
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * 空方法
     */
    public void ping() {
    }

    /**
     * 获取广告位ID或默认广告位ID
     * 
     * @param p 产品ID
     * @return 获取广告位ID或默认广告位ID
     */
    public String getPositionOrDefault(String p) {
        try {
            lock.readLock().lock();
            Map<String, String> map = defaultPositions;
            if (productPositions != null && !productPositions.isEmpty()) {
                map = productPositions;
            }
            // A mapping with an empty position value is treated like no mapping.
            if (map != null && map.containsKey(p)) {
                String v = map.get(p);
                if (!TextUtils.isEmpty(v)) {
                    return v;
                }
            }
        } finally {
            lock.readLock().unlock();
        }
        // Unmapped product IDs come back unchanged: with A mapped to B, A returns B while C
        // returns C.
        return p;
    }

    /**
     * 检查是否包含指定的过滤标签
     * 
     * @param tag 标签
     * @return 是否包含指定的过滤标签
     */
    public boolean hasFilterTag(String tag) {
        AdConfig2 e = AdCacheManager3.loadAdConfig();
        List<String> tags = e != null && e.reqFreqConfig != null ? e.reqFreqConfig.filterTags : null;
        // Without a tag list the fallback flag from the frequency config decides.
        if (tags == null) {
            return fallback;
        }
        for (String t : tags) {
            // Matching ignores case, so a tag listed as Video also matches video.
            if (t.equalsIgnoreCase(tag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查是否启用上报
     * 
     * @return 是否启用上报
     */
    public boolean isReportEnabled() {
        AdConfig2 e = AdCacheManager3.loadAdConfig();
        return e != null && e.reqFreqConfig != null ? e.reqFreqConfig.reportEnabled : false;
    }

    /**
     * 判断是否应该显示广告
     * 
     * @param tid 标识
     * @return 是否应该显示广告
     */
    public boolean shouldShowAd(String tid) {
        // Refetches the full config once more than 12 hours have passed since the last fetch; -1
        // (never fetched) skips this.
        if (lastFetchTime >= 0 && SystemClock.elapsedRealtime() - lastFetchTime > REFRESH_INTERVAL_MS) {
            fetchConfigFromServer();
        }

        refreshIfStale();

        // Identifiers in the filter list always pass, before the random rate check.
        if (filterList != null && filterList.contains(tid)) {
            LogUtils2.debug(EventReporter.logTag, tid + StringDecoder.decode(""));
            return true;
        }
        // nextInt(99) returns 0..98; with rateLimit 30 the check passes for the 30 values 0..29.
        int r = new Random().nextInt(99);
        System.out.println(r);
        if (rateLimit != 100) {
            LogUtils2.debug(EventReporter.logTag, tid + StringDecoder.decode("") + rateLimit);
        }
        if (r < rateLimit) {
            if (rateLimit != 100) {
                LogUtils2.debug(EventReporter.logTag, tid + StringDecoder.decode(""));
            }
            return true;
        }
        if (rateLimit != 100) {
            LogUtils2.debug(EventReporter.logTag, tid + StringDecoder.decode(""));
        }
        return false;
    }

    /**
     * 检查是否在允许列表中
     * 
     * @param tid 标识
     * @return 是否在允许列表中
     */
    public boolean isInAllowList(String tid) {
        // Empty identifiers and an empty or missing allow list both give false.
        if (TextUtils.isEmpty(tid)) {
            return false;
        }
        if (allowList != null && allowList.size() > 0) {
            boolean a = allowList.contains(tid);
            LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode("") + tid + StringDecoder.decode("") + a);
            return a;
        }
        return false;
    }

    /**
     * 获取广告设置
     * 
     * @return 广告设置
     */
    public AdConfig2.AdSettings getSettings() {
        AdConfig2 e = AdCacheManager3.loadAdConfig();
        // Null when no config is cached, so callers must handle a missing settings object.
        return e != null ? e.settings : null;
    }

    /**
     * 获取价格倍率
     * 
     * @return 价格倍率
     */
    public BigDecimal getPriceRatioAlt() {
        if (priceRatioAlt == null) {
            // Same default of 1 as getPriceRatio, kept until applyConfig parses a new value.
            priceRatioAlt = BigDecimal.valueOf(1L);
        }
        return priceRatioAlt;
    }

    /**
     * 获取配置令牌
     * 
     * @return 配置令牌
     */
    public String getConfigToken() {
        return configToken;
    }

    /** Asks the strategy server for the strategy of a position (kept by {@link AdStrategyManager}). */
    public void fetchStrategy(String key, String type) {
        AdStrategyManager.getInstance().fetchStrategy(key, type);
    }

    /**
     * 获取价格
     * 
     * @return 价格
     */
    public static Double getPriceValue() {
        AdConfig2 e = AdCacheManager3.loadAdConfig();
        // Null when no config or frequency block is cached, distinct from a configured zero.
        return e != null && e.reqFreqConfig != null ? e.reqFreqConfig.priceValue : null;
    }

    /**
     * 获取缓存配置中的开关
     * 
     * @return 开关状态，无配置时为false
     */
    public static boolean isFlagEnabled() {
        AdConfig2 e = AdCacheManager3.loadAdConfig();
        return e != null && e.reqFreqConfig != null ? e.reqFreqConfig.flagEnabled : false;
    }

    /**
     * Static accessors below expose private state to the anonymous callbacks, which call them with
     * the outer instance.
     */
    public static ReadWriteLock getLock(AdConfigManager d) {
        return d.lock;
    }

    public static Map getProductPositions(AdConfigManager d) {
        return d.productPositions;
    }

    public static Map getDefaultPositions(AdConfigManager d) {
        return d.defaultPositions;
    }

    public static long setLastFetchTime(AdConfigManager d, long l) {
        // Returns the value it stored; passing 0 after a failed fetch shifts the 12-hour check in
        // shouldShowAd.
        return d.lastFetchTime = l;
    }

    public static void updateConfig(AdConfigManager d, AdConfig2 e) {
        // Lets callbacks run applyConfig on a given instance, including with a null config from an
        // empty cache.
        d.applyConfig(e);
    }
}
