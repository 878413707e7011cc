package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import unnamed.AdContainer;
import unnamed.AdListener4;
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

    public AdLoader(Context context, TimedComponent adRequest, PositionConfigBean.PositionConfigItem configItem,
                    AdListener4 callback, AdContainer adContainer, String positionId) {
        this.context = context;
        this.adRequest = adRequest;
        this.configItem = configItem;
        this.callback = callback;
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
        loadSuccess = true;
        loadFinished = true;
        loadState = STATE_SUCCESS;
        loadTime = SystemClock.elapsedRealtime();
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    /** Called by the adapters when their ad failed to load. */
    public void onLoadFailed(String message) {
        loadSuccess = false;
        loadFinished = true;
        loadState = STATE_FAILED;
        if (callback != null) {
            callback.onAdFailed(message);
        }
    }

    public void show() {
    }

    public void showAd(Activity activity) {
    }

    public void display(Activity activity) {
        showAd(activity);
    }

    public void destroy() {
        loadSuccess = false;
        loadState = STATE_IDLE;
    }

    public boolean isReady() {
        return loadSuccess && !isExpired();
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

    public PositionConfigBean.PositionConfigItem getConfigItem() {
        return configItem;
    }

    public TimedComponent getAdRequest() {
        return adRequest;
    }

    public String getPositionId() {
        return positionId;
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
}
