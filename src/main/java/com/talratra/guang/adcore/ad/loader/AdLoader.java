package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import unnamed.AdContainer;
import unnamed.AdListener4;
import unnamed.AdChainResult;
import unnamed.AdRequestManager;
import unnamed.EventSink2;
import unnamed.LoaderSettings;
import unnamed.TimedComponent;

/**
 * One ad network's loader for one slot (config item) of an ad position. Loaders of a position
 * are linked into a chain ordered by price (next/prev); a loader loads its ad, reports to its
 * listener, takes part in bidding when its slot is a bidding slot, and shows the ad it holds.
 */
public abstract class AdLoader {
    /** Load states. */
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILED = 3;

    protected final Context context;
    /** The ad network (platform) this loader belongs to. */
    protected final TimedComponent adRequest;
    protected final PositionConfigBean.PositionConfigItem configItem;
    protected AdListener4 callback;
    protected AdContainer adContainer;
    protected final String positionId;
    protected String logTag;

    public boolean loadSuccess;
    public boolean loadFinished;
    public Double bidPrice;

    private double ecpm;
    private int loadState = STATE_IDLE;
    private int bidStatus;
    private int bidFlag;
    private boolean bidFinished;
    private boolean bidding;
    private long loadTime;
    private long expireMinutes;
    private boolean cached;
    private AdLoader next;
    private AdLoader prev;
    private boolean shown;
    private boolean used;
    private boolean showing;
    private boolean preloaded;
    private boolean destroyed;
    private String requestId;
    private int index;
    private int level;
    private final String loaderId = Integer.toHexString(System.identityHashCode(this));
    private final LoaderSettings settings = new LoaderSettings();
    private int flags;
    private AdLoader runnerUp;
    private long createTime = SystemClock.elapsedRealtime();
    private long startTime;
    private String requestKey;
    /** The load result was handed to the chain already. */
    public boolean handled;
    /** The bid came in under the position's floor price. */
    public boolean belowFloor;
    /** The network has answered a price for this loader. */
    public boolean priceReady;
    /** Source id shared by loaders of one network within a session (cached source). */
    public String sharedSourceId;
    /** Loader session this loader was tagged with (see AdLoaderTagger). */
    public int sessionId;
    /** Source code of the loader's network (AdSourceConfig.adSource, e.g. the key of the bid records). */
    public int adCode;

    public AdLoader(Context context, TimedComponent adRequest, PositionConfigBean.PositionConfigItem configItem,
                    AdListener4 callback, AdContainer adContainer, String positionId) {
        this.context = context;
        this.adRequest = adRequest;
        this.configItem = configItem;
        this.callback = callback != null ? new ResultRelay(callback) : null;
        this.adContainer = adContainer;
        this.positionId = positionId;
        this.logTag = getClass().getSimpleName();
        this.ecpm = configItem != null ? configItem.getEcpmPrice() : 0;
    }

    /** The kind of ad this loader serves. */
    public AdSourceType getAdSourceType() {
        return AdSourceType.OTHER;
    }

    /** Starts loading; the network adapters load their ad here. */
    public void load() {
        loadNext();
    }

    /** Marks the loader as loading and calls {@link #load()}. */
    public void startLoad() {
        loadState = STATE_LOADING;
        startTime = SystemClock.elapsedRealtime();
        load();
    }

    /** Resets the result of a previous load before a new one. */
    public void prepareLoad() {
        loadSuccess = false;
        loadFinished = false;
        loadState = STATE_IDLE;
    }

    /** Passes the request on to the next loader of the chain (this loader has nothing to load). */
    public void loadNext() {
        if (next != null) {
            next.startLoad();
        }
    }

    /** Called by the adapters when their ad has loaded. */
    public void onLoadSuccess() {
        if (callback != null) {
            callback.onAdLoaded();
        } else {
            markLoaded();
        }
    }

    private void markLoaded() {
        loadSuccess = true;
        loadFinished = true;
        loadState = STATE_SUCCESS;
        loadTime = SystemClock.elapsedRealtime();
    }

    /**
     * What the adapters report to ({@link #callback}): an ad that loaded marks this loader loaded and goes to the
     * loader's chain, which tells the request; a failed load goes to the chain too, whose load timer tells the request
     * when none loads (a loader outside a chain tells its listener itself). Every other event goes on to the listener
     * the loader was made with, the EventSink2 events only when it is one.
     */
    private class ResultRelay implements EventSink2 {
        private final AdListener4 listener;

        ResultRelay(AdListener4 listener) {
            this.listener = listener;
        }

        @Override
        public void onAdLoaded() {
            markLoaded();
            if (chain != null) {
                chain.onLoaderLoaded(AdLoader.this);
            } else {
                listener.onAdLoaded();
            }
        }

        @Override
        public void onAdFailed(String reason) {
            if (chain != null) {
                chain.onLoaderFailed(AdLoader.this);
            } else {
                listener.onAdFailed(reason);
            }
        }

        @Override public void onAdOpened() { listener.onAdOpened(); }
        @Override public void onAdClicked() { listener.onAdClicked(); }
        @Override public void onAdClosed() { listener.onAdClosed(); }
        @Override public void onSkippedVideo() { listener.onSkippedVideo(); }
        @Override public void onVideoStarted() { listener.onVideoStarted(); }
        @Override public void onVideoCompleted() { listener.onVideoCompleted(); }
        @Override public void onAdImpression() { listener.onAdImpression(); }
        @Override public void onVideoPaused() { listener.onVideoPaused(); }

        @Override
        public void onOpen(unnamed.Item item) {
            if (listener instanceof EventSink2) {
                ((EventSink2) listener).onOpen(item);
            } else {
                listener.onAdOpened();
            }
        }

        @Override
        public void onMessage(unnamed.Item item) {
            if (listener instanceof EventSink2) {
                ((EventSink2) listener).onMessage(item);
            }
        }

        @Override
        public void onClose(unnamed.AdInfo4 info) {
            if (listener instanceof EventSink2) {
                ((EventSink2) listener).onClose(info);
            }
        }

        @Override
        public void onError(unnamed.Item item) {
            if (listener instanceof EventSink2) {
                ((EventSink2) listener).onError(item);
            }
        }
    }

    /** Called by the adapters when their ad failed to load. */
    public void onLoadFailed(String message) {
        loadSuccess = false;
        loadFinished = true;
        loadState = STATE_FAILED;
        logLoadEvent(message);
        if (callback != null) {
            callback.onAdFailed(message);
        }
    }

    /** Logs a failed load of this loader. */
    public void logLoadEvent(String errorMsg) {
        printLog(String.valueOf(errorMsg));
    }

    public void show() {
    }

    public void showAd(Activity activity) {
    }

    public void display(Activity activity) {
        showing = true;
        shown = true;
        showAd(activity);
    }

    public void destroy() {
        loadSuccess = false;
        loadState = STATE_IDLE;
        destroyed = true;
        showing = false;
    }

    public boolean isReady() {
        return loadSuccess && !isExpired() && !shown && !destroyed;
    }

    public boolean isFailed() {
        return loadState == STATE_FAILED;
    }

    /** Stops a running load; the result of the network is no longer awaited. */
    public void stopLoad() {
        if (loadState == STATE_LOADING) {
            loadState = STATE_IDLE;
        }
    }

    /** The load ran out of time: it counts as finished without an ad. */
    public void markTimeout() {
        loadFinished = true;
        if (loadState == STATE_LOADING) {
            loadState = STATE_FAILED;
        }
    }

    public void setLoadFinished(boolean loadFinished) {
        this.loadFinished = loadFinished;
    }

    public void showNow(Activity activity, int index) {
        showing = true;
        shown = true;
        showAd(activity);
    }

    public String getRequestKey() {
        return requestKey;
    }

    /** The loader that holds the network ad (wrappers answer the wrapped loader). */
    public AdLoader unwrap() {
        return this;
    }

    /** First loader from this one along the chain that is ready to show. */
    public AdLoader findNextReady() {
        for (AdLoader loader = this; loader != null; loader = loader.getNext()) {
            if (loader.isReady()) {
                return loader;
            }
        }
        return null;
    }

    /** A loader can be linked to a following one while it has none yet. */
    public boolean canLink() {
        return next == null;
    }

    public void linkNext(AdLoader loader) {
        setNext(loader);
        if (loader != null) {
            loader.setPrev(this);
        }
    }

    public boolean isPrimary() {
        return prev == null;
    }

    public void clearRequest() {
        requestKey = null;
    }

    /** Requests holding this loader (one while a request key is bound). */
    public int getRefCount() {
        return requestKey != null ? 1 : 0;
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) != 0;
    }

    public void addFlag(int flag) {
        flags |= flag;
    }

    public void setBlocked(boolean blocked) {
        if (blocked) {
            addFlag(8);
        } else {
            flags &= ~8;
        }
    }

    /** The loader this one was compared with in bidding (the next best price). */
    public AdLoader getRunnerUp() {
        return runnerUp;
    }

    public void setRunnerUp(AdLoader runnerUp) {
        this.runnerUp = runnerUp;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /** Time the last load took (ms), 0 while none finished. */
    public long getCostTime() {
        return loadTime > startTime ? loadTime - startTime : 0;
    }

    /** One line about this loader for the chain logs. */
    public String getLoadInfo() {
        return getLoaderName() + "/" + getSourceName() + "/" + getAdId() + "/" + getPrice() + "/" + loadState;
    }

    public boolean isShown() {
        return shown;
    }

    /** The ad was handed out to be shown; it can not be shown again. */
    public void markShown() {
        shown = true;
    }

    /** The loader was taken by a request (from a cache or a chain); another request gets a copy. */
    public boolean isUsed() {
        return used;
    }

    public void markUsed() {
        used = true;
    }

    /** The loader was loaded ahead of any request (preload pools). */
    public boolean isPreloaded() {
        return preloaded;
    }

    public void setPreloaded(boolean preloaded) {
        this.preloaded = preloaded;
    }

    /** The ad of this loader is on the screen now. */
    public boolean isShowing() {
        return showing;
    }

    /** Key this loader is kept under in the loader caches: its position and its ad id. */
    public String getLoaderKey() {
        return positionId + "_" + getAdId();
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** Not usable any more: destroyed, already shown or expired. */
    public boolean isInvalid() {
        return destroyed || shown || isExpired();
    }

    /** Scene (position type name) the ad of this loader is shown in. */
    public String getScenes() {
        return settings.getAdPositionTypeName();
    }

    /** The network's ad object (native data, video ad ...); null until loaded. */
    public Object getAdObject() {
        return null;
    }

    public boolean isLoaded() {
        return loadSuccess;
    }

    public boolean isLoading() {
        return loadState == STATE_LOADING;
    }

    public int getLoadState() {
        return loadState;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }

    /** Minutes a loaded ad stays usable; 0 keeps it until it is shown. */
    public long getExpireMinutes() {
        return expireMinutes;
    }

    public void setExpireMinutes(long expireMinutes) {
        this.expireMinutes = expireMinutes;
    }

    /** A loaded ad expires once it is older than {@link #getExpireMinutes()}. */
    public boolean isExpired() {
        return loadSuccess && expireMinutes > 0
                && SystemClock.elapsedRealtime() - loadTime > expireMinutes * 60_000L;
    }

    /** The loader was put into a loader cache to be shown later. */
    public void markCached() {
        cached = true;
    }

    public boolean isCached() {
        return cached;
    }

    /** Kind of cache the loader is kept in for the app's cache query (TorreRixAdValidCacheType; 0 = normal). */
    private int cacheType;

    public int getCacheType() {
        return cacheType;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    /** Price of the ad: the bid price once a bid has come in, else the configured eCPM. */
    public double getPrice() {
        return bidPrice != null ? bidPrice : ecpm;
    }

    public void setPrice(double price) {
        this.ecpm = price;
    }

    public void setBidPrice(Double bidPrice) {
        this.bidPrice = bidPrice;
        if (bidPrice != null) {
            this.ecpm = bidPrice;
        }
    }

    public int getPriority() {
        return configItem != null ? configItem.getPriorityS() : 0;
    }

    /** Weight of the slot within its priority layer: the eCPM price its config gives it. */
    public double getWeight() {
        return configItem != null ? configItem.getEcpmPrice() : 0;
    }

    public PositionConfigBean.PositionConfigItem getConfigItem() {
        return configItem;
    }

    public TimedComponent getAdRequest() {
        return adRequest;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getLoaderId() {
        return loaderId;
    }

    public String getLoaderName() {
        return logTag;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }



    /** The position settings this loader was made for: the report bean of {@link #getSettings()} (one bean, two names). */
    public LoaderSettings getConfig() {
        return settings;
    }

    /** Load / bid / show figures of this loader that the reporters send. */
    public LoaderSettings getSettings() {
        return settings;
    }

    public String getAdId() {
        return configItem != null ? configItem.getAdId() : null;
    }

    public String getAdUnitId() {
        return getAdId();
    }

    /** The network's id of the slot this loader loads (its ad id). */
    public String getSourceId() {
        return getAdId();
    }

    /** Name of the ad network of this loader. */
    public String getSourceName() {
        return getPlatformName();
    }

    public String getAdPlatform() {
        return configItem != null ? configItem.getAdPlatform() : null;
    }

    public String getPlatformName() {
        return adRequest != null ? adRequest.getName() : getAdPlatform();
    }

    public int getAdType() {
        return configItem != null ? configItem.getAdType() : -1;
    }

    public AdListener4 getListener() {
        return callback;
    }

    public AdContainer getAdContainer() {
        return adContainer;
    }

    // Chain of loaders of one position, ordered by price.

    public AdLoader getNext() {
        return next;
    }

    public AdLoader getNextLoader() {
        return next;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    public AdLoader getPrev() {
        return prev;
    }

    public void setPrev(AdLoader prev) {
        this.prev = prev;
    }



    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /** Layer of the waterfall this loader sits in. */
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    // Bidding.

    /** True when the slot of this loader came from the position's bidding slots (bidConfigs). */
    public boolean isBidding() {
        return bidding;
    }

    public void setBidding(boolean bidding) {
        this.bidding = bidding;
    }

    public boolean supportsBidding() {
        return false;
    }

    /** The network bids for this loader on its own server (server-to-server bidding). */
    public boolean isServerBidding() {
        return false;
    }

    public boolean isBiddingEnabled() {
        return isBidding() && supportsBidding();
    }

    public boolean isBidLoader() {
        return false;
    }

    public boolean isCascadeLoader() {
        return false;
    }

    public void setBidStatus(int bidStatus) {
        this.bidStatus = bidStatus;
    }

    public int getBidStatus() {
        return bidStatus;
    }

    public void setBidFlag(int bidFlag) {
        this.bidFlag = bidFlag;
    }

    public int getBidFlag() {
        return bidFlag;
    }

    public void finishBid() {
        bidFinished = true;
    }

    public boolean hasBidResult() {
        return bidFinished;
    }

    /** This loader won the bid against {@code loader}. */
    public void onBidWin(AdLoader loader) {
        finishBid();
    }

    /** This loader lost the bid to {@code loader}. */
    public void onBidLose(AdLoader loader) {
        finishBid();
    }

    public void printLog(String message) {
        android.util.Log.d(logTag, message);
    }

    // Request chain (AdC): the request holding this loader, the request it held before, and its chain.
    private AdRequestManager requestManager;
    private AdRequestManager backupRequest;
    private AdChainResult chain;
    protected EventSink2 eventSink;

    public AdRequestManager getRequestManager() {
        return requestManager;
    }

    public AdRequestManager getBackupRequest() {
        return backupRequest;
    }

    public void bindRequest(AdRequestManager request, String requestId) {
        this.requestManager = request;
        this.requestId = requestId;
    }

    public AdChainResult getChain() {
        return chain;
    }

    public void setChain(AdChainResult chain) {
        this.chain = chain;
    }

    /** Hands this loaded loader to the request that shows it; the request that held it stays its backup. */
    public AdLoader toShowLoader(Context context, AdRequestManager request, AdContainer container, String key, EventSink2 listener) {
        if (requestManager != null && requestManager != request) {
            backupRequest = requestManager;
        }
        requestManager = request;
        adContainer = container;
        requestKey = key;
        eventSink = listener;
        return this;
    }

    public void show(Activity activity, int index, boolean fromCache) {
        showNow(activity, index);
    }

    /** What this loader holds, for the facade (price, unit, network, state). */
    public unnamed.AdBean getAdBean() {
        return new unnamed.AdBean(getEcpm(), getAdUnitId(), getAdSourceType(), getSourceName(), isReady(), false);
    }

    private int loadMode;

    /** 0: the loader loads on its own; otherwise it loads as part of a bidding/preload request. */
    public int getLoadMode() {
        return loadMode;
    }

    public void setLoadMode(int loadMode) {
        this.loadMode = loadMode;
    }

    // Set by the request chain when it builds the loader (AdLoadManager2).
    private PositionConfigBean positionConfig;
    private boolean available = true;
    private boolean checkShowCount;
    private unnamed.AdEvent adEvent;
    private long timeout;
    private int requestSourceType;

    public PositionConfigBean getPositionConfig() {
        return positionConfig;
    }

    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setCheckShowCount(boolean checkShowCount) {
        this.checkShowCount = checkShowCount;
    }

    public unnamed.AdEvent getAdEvent() {
        return adEvent;
    }

    public void setAdEvent(unnamed.AdEvent adEvent) {
        this.adEvent = adEvent;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setSourceType(int sourceType) {
        this.requestSourceType = sourceType;
    }

    /** Whether the network can load this slot ahead of a request (preload pools); adapters that can override. */
    public boolean isPreloadSupported() {
        return false;
    }

    // Marks the request chain sets on a loader (AdLoadManager3 scene matching, AdPreloadCache sharing).
    private boolean matched;
    private boolean shared;
    private int shareCount;

    public void setMatched(boolean matched) {
        this.matched = matched;
    }

    /** The loader was handed to another request of the same cache key (AdPreloadCache). */
    public boolean isShared() {
        return shared;
    }

    public void markAsShared() {
        shared = true;
    }

    public void increaseShareCount() {
        shareCount++;
    }

    /** Reports that this loader could not show its ad. */
    public void reportShowError(int code, String message) {
        unnamed.EventReporter.reportAdFailure(getSettings(), code, message);
    }

    /** Show error raised by the request's chain; 515 is the chain's show-error code (AdChainResult.reportLoadError). */
    public void reportShowError(AdRequestManager request, String message) {
        reportShowError(515, message);
    }

    // Price item of the loader's network from the chain's price round, and the network's page config (AdChainResult, EcpmWaterfallLoader).
    private unnamed.AdSelector.AdItem adItem;
    private unnamed.Library.Page platformConfig;

    public void applyEcpmConfig(unnamed.AdSelector.AdItem adItem, unnamed.Library.Page platformConfig) {
        this.adItem = adItem;
        this.platformConfig = platformConfig;
    }

    /** The chain picked this loader to show next: a show of an earlier request no longer counts as running. */
    public void prepareShow() {
        showing = false;
    }

    // Network side (AdB): what a loader hands its own ad source and shows from it.
    /** Native data the loader's ad source gave it to show (own-ad loaders: RewardedAd.loadAd). */
    protected unnamed.NativeAdData<?> nativeAdData;

    /** The extra data the app hands this request (the ad container's extra json), passed on to the ad source. */
    public String getCustomData() {
        return adContainer != null ? adContainer.getExtraJson() : null;
    }

    /** Shows {@link #nativeAdData} over the whole screen of {@code activity} (position types 8 and 9). */
    public void showNativeAd(Activity activity) {
        if (activity != null) {
            showNativeData((android.view.ViewGroup) activity.findViewById(android.R.id.content));
        }
    }

    /** Shows {@link #nativeAdData} floating in the ad container (position type 10). */
    public void showStandardAd(Activity activity) {
        showNativeData(adContainer != null ? adContainer.getViewGroup() : null);
    }

    private void showNativeData(android.view.ViewGroup parent) {
        if (parent == null || nativeAdData == null) {
            return;
        }
        unnamed.NativeAdView view = new unnamed.NativeAdView(context, parent);
        view.setNativeDate(nativeAdData);
        android.view.ViewGroup root = view.findContainer();
        if (root != null && root.getParent() == null) {
            parent.addView(root);
        }
        markShown();
    }

    /** Kinds of ad the selector ranks loaders of one price by: no loader of the project is one of them. */
    public boolean isRealtimeAd() {
        return false;
    }

    public boolean isCloseBackAd() {
        return false;
    }

    public boolean isHotSplashAd() {
        return false;
    }
}
