package unnamed;

import android.app.Activity;
import android.content.Context;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdRequestManager {
    @Deprecated
    public static final String DEPRECATED_VALUE = StringDecoder.decode("");
    public static long TIMEOUT_MS = 5000L;
    private static final int FLAG_128 = 1 << 7;
    private static final int FLAG_4 = 1 << 2;
    private static final int FLAG_64 = 1 << 6;
    private static final int FLAG_1 = 1;
    private static final int FLAG_32 = 1 << 5;
    private static final int FLAG_2 = 1 << 1;
    private static final int BUFFER_SIZE_LARGE = 1 << 11;
    private static final SettingsStore LOCK = new SettingsStore();
    private static final int DEFAULT_RETRIES = 8;

    private
    final AdPositionManager2 cacheStore;
    private final Map<String, FetchOptions> mLoaderCache = new ConcurrentHashMap<>();
    private final AtomicBoolean isLoading = new AtomicBoolean();
    private final String positionId;
    private CompositeAdListener adListener;
    private AdLoader backupLoader;
    private Measurement adCache;
    private AdContainer callback2;
    private Context context;
    private long lastRequestTime;
    public String adKey;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private LoaderTree loaderManager;
    private String alias;
    private String logTag;
    private String requestKey;
    private PositionListener callback;
    private long startTime;
    private AdLoaderChain2 adCallback;
    private boolean hasStarted;
    private int retryCount;
    private List<AdCallback3> adCallbacks = new CopyOnWriteArrayList<>();
    private int flags = 0;
    private AdLoader currentLoader;
    public volatile boolean active;

    public static void recordStat(String key, int count) {
        long start = System.currentTimeMillis();
        LOCK.putInt(key, count);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835808L) {
            System.out.println(cost + "");
        }
    }

    public static void showAdWithBean(AdRequestManager manager, Activity activity, int containerId, PositionConfigBean bean) {
        long start = System.currentTimeMillis();
        {
            manager.showAdInternal(activity, containerId, bean);
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835809L) {
            System.out.println(cost + "");
        }
    }

    public static AdLoader getCurrentLoader(AdRequestManager manager) {
        long start = System.currentTimeMillis();
        AdLoader adLoader;
        {
            adLoader = manager.currentLoader;
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835808L) {
            System.out.println(cost + "");
        }
        return adLoader;
    }

    private void releaseAd() {
        long start = System.currentTimeMillis();
        {
            LogUtils2.debug(logTag, this + StringDecoder.decode(""));
            isLoading.set(true);
            if (adListener != null) {
                adListener.setPrimary(null);
            }
            AdLoader loader = getLoader();
            if (loader != null) {
                if (!AdPreloadCache.getInstance().shouldStartLoad(this)) {
                    LogUtils2.debugWithLevel(logTag, this + StringDecoder.decode(""), 2);
                } else {
                    if (loader.isCached()) {
                        LogUtils2.debugWithLevel(logTag, this + StringDecoder.decode("") + loader, 2);
                        releaseLoader(loader);
                    }
                }
            }
            context = null;
            callback2 = null;
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835808L) {
            System.out.println(cost + "");
        }
    }

    public static long getRequestTime(AdRequestManager manager) {
        long start = System.currentTimeMillis();
        long requestTime;
        {
            requestTime = manager.startTime;
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835808L) {
            System.out.println(cost + "");
        }
        return requestTime;
    }

    private void clearFlag(int flag) {
        long start = System.currentTimeMillis();
        {
            flags &= ~flag;
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835806L) {
            System.out.println(cost + "");
        }
    }

    private void runWithStage(AdLoaderChain2 callback, Runnable task) {
        long start = System.currentTimeMillis();
        {
            adCallback = callback;
            task.run();
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835808L) {
            System.out.println(cost + "");
        }
    }

    private void postAdResult(Item result) {
        long start = System.currentTimeMillis();
        {
            ThreadUtils2.runOnUiThread(() -> handleAdResult(result));
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835806L) {
            System.out.println(cost + "");
        }
    }

    private void runWithToken(AdLoadManager2.LoadRequest request, Runnable task) {
        long start = System.currentTimeMillis();
        {
            AdLoadManager2.loadAdChain(request, chain -> runAsync(task, chain));
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835808L) {
            System.out.println(cost + "");
        }
    }

    private void requestAd() {
        long start = System.currentTimeMillis();
        {
            setTag(StringDecoder.decode("") + positionId);
            if (highEcpmItem != null) {
                String key = EventReporter.getReportId();
                getOrCreateStat(key).setDeadline(lastRequestTime);
                if (highEcpmItem.isSuccess()) {
                    new ConfigListener(this, key).onPositionConfig(highEcpmItem);
                } else {
                    new ConfigListener(this, key).onFailure(-1, highEcpmItem.errorMsg);
                }
            } else {
                if (adListener != null) {
                    adListener.onAdFailed(StringDecoder.decode(""));
                }
            }
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835808L) {
            System.out.println(cost + "");
        }
    }

    public static AdContainer getRequestCallback(AdRequestManager manager) {
        long start = System.currentTimeMillis();
        AdContainer adContainer;
        {
            adContainer = manager.callback2;
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835808L) {
            System.out.println(cost + "");
        }
        return adContainer;
    }

    public void setStatusListener(Measurement tracker) {
        long start = System.currentTimeMillis();
        {
            resetFlags();
            addFlag(FLAG_4);
            adCache = tracker;
            startRequest();
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835807L) {
            System.out.println(cost + "");
        }
    }

    public void showSceneAd(String cacheKey) {
        long start = System.currentTimeMillis();
        {
            LoaderTree tree = getProvider();
            if (isBidding()) {
                ObfuscatedLoaderQueue.getDefaultX().addChild(cacheKey, tree);
            } else if (isFailedState()) {
                ObfuscatedLoaderQueue.getDefaultU().addChild(cacheKey, tree);
            } else {
                ObfuscatedLoaderQueue.getDefaultW().addChild(cacheKey, tree);
            }
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835807L) {
            System.out.println(cost + "");
        }
    }

    public TimedComponent getAdInfo() {
        long start = System.currentTimeMillis();
        TimedComponent result;
        {
            AdLoader loader = getLoader();
            result = loader != null ? loader.getTimedComponent() : null;
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835807L) {
            System.out.println(cost + "");
        }
        return result;
    }

    public AdLoader getBackupLoader() {
        long start = System.currentTimeMillis();
        AdLoader adLoader;
        {
            adLoader = backupLoader;
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835808L) {
            System.out.println(cost + "");
        }
        return adLoader;
    }

    public void setLoadingFlags() {
        long start = System.currentTimeMillis();
        {
            resetFlags();
            addFlag(512);
            addFlag(FLAG_2);
            startRequest();
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835807L) {
            System.out.println(cost + "");
        }
    }

    public int getRequestCount() {
        long start = System.currentTimeMillis();
        int count;
        {
            count = retryCount;
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835806L) {
            System.out.println(cost + "");
        }
        return count;
    }

    public AdBean getAdSource() {
        long start = System.currentTimeMillis();
        {
            AdLoader loader = getLoader();
            if (loader != null) {
                AdBean result = loader.getAdBean();

                long end = System.currentTimeMillis();
                long cost = end - start;
                if (cost > 1765195835808L) {
                    System.out.println(cost + "");
                }
                return result;
            }
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835808L) {
            System.out.println(cost + "");
        }
        return null;
    }

    public void countRequest(String key) {
        long start = System.currentTimeMillis();
        {
            FetchOptions stats = getOrCreateStat(key);
            stats.setWindow(stats.getWindow() + 1);
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835807L) {
            System.out.println(cost + "");
        }
    }

    public void setPendingFlag() {
        long start = System.currentTimeMillis();
        {
            resetFlags();
            addFlag(FLAG_32);
            startRequest();
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835806L) {
            System.out.println(cost + "");
        }
    }

    public String getSourceId() {
        long start = System.currentTimeMillis();
        String result;
        {
            result = alias;
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835806L) {
            System.out.println(cost + "");
        }
        return result;
    }

    public void reportLoader() {
        long start = System.currentTimeMillis();
        {
            reportLoaderStat(getLoader());
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835808L) {
            System.out.println(cost + "");
        }
    }

    public FetchOptions getOrCreateStat(String key) {
        long start = System.currentTimeMillis();
        FetchOptions stats;
        {
            if (mLoaderCache.containsKey(key)) {
                stats = mLoaderCache.get(key);
            } else {
                stats = new FetchOptions();
                stats.setVerbose(AdConfigManager.getInstance().shouldShowAd(positionId));
                mLoaderCache.put(key, stats);
            }
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835806L) {
            System.out.println(cost + "");
        }
        return stats;
    }

    public void setDoneFlags() {
        long start = System.currentTimeMillis();
        {
            resetFlags();
            addFlag(BUFFER_SIZE_LARGE);
            addFlag(FLAG_2);
            startRequest();
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835807L) {
            System.out.println(cost + "");
        }
    }

    public String getCountText() {
        long start = System.currentTimeMillis();
        String count;
        {
            count = String.valueOf(retryCount);
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835806L) {
            System.out.println(cost + "");
        }
        return count;
    }

    public void setAdCallback(AdCallback3 outerListener) {
        long start = System.currentTimeMillis();
        {
            adListener = new CompositeAdListener(outerListener, adCallbacks) {
                private void notifyCacheStore() {
                    long start = System.currentTimeMillis();
                    {
                        AdPositionManager2 store = AdRequestManager.getCacheStore(AdRequestManager.this);
                        AdRequestManager manager = AdRequestManager.this;
                        store.recordLoader(manager, manager.getLoader());
                    }
                    long end = System.currentTimeMillis();
                    long cost = end - start;
                    if (cost > 1765195835801L) {
                        System.out.println(cost + "");
                    }
                }

                @Override
                public void onAdFailed(String msg) {
                    long start = System.currentTimeMillis();
                    {
                        LogUtils2.debug(AdRequestManager.getLogTag(AdRequestManager.this),
                                AdRequestManager.this + StringDecoder.decode("") + msg);
                        if (AdRequestManager.this.isPrepared()) {
                            AdStatReporter.logPositionEvent(AdRequestManager.getPositionCode(AdRequestManager.this), msg);
                        }
                        AdRequestManager.clearLoadState(AdRequestManager.this);
                        if (StringDecoder.decode("").equals(msg)) {
                            AdRequestManager.this.active = true;
                        }
                        super.onAdFailed(msg);
                    }
                    long end = System.currentTimeMillis();
                    long cost = end - start;
                    if (cost > 1765195835801L) {
                        System.out.println(cost + "");
                    }
                }

                @Override
                public void onAdLoaded() {
                    long start = System.currentTimeMillis();
                    {
                        AdLoader loader = AdRequestManager.this.getLoader();

                        AdLoadScheduler.handleLoadResult(AdRequestManager.this, loader);
                        LogUtils2.debug(AdRequestManager.getLogTag(AdRequestManager.this), AdRequestManager.this + StringDecoder.decode("") + (loader != null ? loader.getPriority() : -1));
                        if (AdRequestManager.this.checkEcpmLimit(null, loader)) {
                            onAdFailed(StringDecoder.decode(""));
                            EventReporter.reportAdFailure(loader.getStatInfo(), 2, StringDecoder.decode(""));
                        } else {
                            if (AdRequestManager.this.isPrepared()) {
                                AdStatReporter.logLoaderEvent(AdRequestManager.getPositionCode(AdRequestManager.this), AdRequestManager.this.getLoader());
                            }
                            AdRequestManager.clearLoadState(AdRequestManager.this);
                            super.onAdLoaded();
                            if (AdRequestManager.this.isBusy()) {

                                if (loader != null && !loader.isCached() && !loader.isExpired() && loader.getCacheDuration() != 0) {

                                    if (AdRequestManager.this.isBidding()) {
                                        ObfuscatedLoaderQueue.getDefaultX().cacheBiddingLoader(AdRequestManager.this.adKey, loader);
                                    } else {
                                        ObfuscatedLoaderQueue.getDefaultW().cacheLoader(AdRequestManager.this.adKey, loader);
                                    }
                                }
                            }
                        }
                    }
                    long end = System.currentTimeMillis();
                    long cost = end - start;
                    if (cost > 1765195835801L) {
                        System.out.println(cost + "");
                    }
                }

                @Override
                public void onVideoPaused() {
                    long start = System.currentTimeMillis();
                    {
                        AdStatReporter.logMessage(AdRequestManager.getPositionCode(AdRequestManager.this));
                        ThreadUtils2.runOnUiThread(() -> notifyCacheStore());
                        super.onVideoPaused();
                    }
                    long end = System.currentTimeMillis();
                    long cost = end - start;
                    if (cost > 1765195835801L) {
                        System.out.println(cost + "");
                    }
                }

                @Override
                public void onOpen(Item adData) {
                    long start = System.currentTimeMillis();
                    {
                        AdStatReporter.logSourceEvent(AdRequestManager.getPositionCode(AdRequestManager.this), adData);
                        AdRequestManager.recordAdEvent(AdRequestManager.this, adData);
                        super.onOpen(adData);
                    }
                    long end = System.currentTimeMillis();
                    long cost = end - start;
                    if (cost > 1765195835801L) {
                        System.out.println(cost + "");
                    }
                }

                @Override
                public void onAdClosed() {
                    long start = System.currentTimeMillis();
                    {
                        AdRequestManager.setLoading(AdRequestManager.this, true);
                        super.onAdClosed();
                    }
                    long end = System.currentTimeMillis();
                    long cost = end - start;
                    if (cost > 1765195835801L) {
                        System.out.println(cost + "");
                    }
                }
            };
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835806L) {
            System.out.println(cost + "");
        }
    }

    public boolean isSkipped() {
        long start = System.currentTimeMillis();
        boolean result;
        {
            result = hasFlag(FLAG_4 * FLAG_4);
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835806L) {
            System.out.println(cost + "");
        }
        return result;
    }

    public boolean isPaused() {
        long start = System.currentTimeMillis();
        boolean paused;
        {
            paused = hasFlag(FLAG_128);
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835806L) {
            System.out.println(cost + "");
        }
        return paused;
    }

    public boolean isPending() {
        long start = System.currentTimeMillis();
        boolean result;
        {
            result = hasFlag(FLAG_32);
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835806L) {
            System.out.println(cost + "");
        }
        return result;
    }

    public void showAd(Activity activity, AdContainer view) {
        long start = System.currentTimeMillis();
        {
            showAd(activity, -1, view);
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835808L) {
            System.out.println(cost + "");
        }
    }
}
