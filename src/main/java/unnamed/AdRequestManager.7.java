package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdRequestManager {

    private static final int FLAG_1 = 1;

    private static final int FLAG_2 = 2;

    private static final int FLAG_4 = 4;

    private static final int FLAG_32 = 32;

    private static final int DEFAULT_RETRIES = 8;

    @Deprecated
    public static final String DEPRECATED_VALUE = StringDecoder.decode("");

    public static long TIMEOUT_MS = 5000L;
    private int flags = 0;
    private final Handler mainHandler;
    private final String positionId;
    private String logTag;
    private AdLoader currentLoader;
    private AdLoader backupLoader = null;
    private PositionListener callback;
    private final AdLoaderFactory cacheStore;
    private TimedItemHolder adResponse;
    private AdChainResult adCallback;
    private boolean loadFinished;
    private boolean destroyed;
    private int retryCount;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    public String adKey;
    private AdCache adCache;

    public void loadAd(Activity activity, int adType) {
        if (isBusy() || flags == 0) {
            return;
        }

        PositionConfigBean configBean = ConfigProvider.getCachedConfig(positionId);
        if (configBean == null) {
            callback = new PositionListener() {
                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    if (AdRequestManager.getAdListener(AdRequestManager.this) != null) {
                        AdError2 cachedException = new AdError2();
                        cachedException.setCode(errorCode);
                        cachedException.setMessage(errorMessage);
                        AdRequestManager.getAdListener(AdRequestManager.this).onLoadFailed(cachedException);
                    }
                }

                @Override
                public void onPositionConfig(PositionConfigBean configBean) {
                    AdRequestManager.dispatchLoadWithBean(AdRequestManager.this, activity, adType, configBean);
                }
            };
            if (destroyed) {
                Logger2.info(logTag, StringDecoder.decode("") + positionId);
                callback.onFailure(701, StringDecoder.decode(""));
            } else {
                Logger2.info(logTag, StringDecoder.decode("") + positionId);
            }
        } else {
            Logger2.info(logTag, StringDecoder.decode("") + positionId);
            loadWithBean(activity, adType, configBean);
        }
    }

    public synchronized void processAdRequest(String positionId) {
        LoaderHandle cached = getOrCreateStat(positionId);
        boolean hasCache = cached.isCached();
        int retrans = cached.getRetrans();
        int timeout = cached.getTimeout();
        int cid = cached.getCid();
        String requestId = cached.getRequestId();
        LoaderSettings adInfo = cached.getSettings();

        int bidAdnTimeout = adInfo.getBidAdnTimeout();
        boolean isBiddingType = adInfo.isBiddingType();
        String loaderName = adInfo.getLoaderName();

        adInfo.setSession(cacheStore.getSession());
        boolean isLoadFinished = false;
        if (!hasCache) {
            AdLoader previousLoader = getLoader();

            long requestStartMs = adInfo.getRequestStart();
            long downloadStartMs = SystemClock.uptimeMillis();

            // 备用loader属于本广告位且ecpm更高时优先使用
            if (backupLoader != null) {
                if (backupLoader.getPositionId().equals(positionId)) {
                    if (previousLoader == null || previousLoader.getEcpm() < backupLoader.getEcpm()) {
                        previousLoader = backupLoader;
                        Logger2.info(StringDecoder.decode("") + this.positionId, StringDecoder.decode("") + previousLoader.getSourceName());
                    }
                }
            }

            if (previousLoader != null) {
                LoaderSettings settings;
                boolean isMediator = previousLoader.isMediationLoader()
                        && !previousLoader.getPositionId().equals(positionId);
                if (isMediator) {
                    StringDecoder.decode("");
                    Logger2.warn(StringDecoder.decode("") + this.positionId, StringDecoder.decode(""));
                    if (isHighEcpmMode()) {
                        adInfo.setWinnerSourceName(adInfo.getSourceName());
                        adInfo.setWinnerPositionId(adInfo.getAdPositionId());
                        adInfo.setWinnerEcpm(adInfo.getEcpm());
                        adInfo.setWinnerPriority(adInfo.getPriority());
                        adInfo.setWinnerLoadCost(SystemClock.elapsedRealtime() - adCache.getStartTime());
                    }
                    settings = adInfo;
                } else {
                    settings = previousLoader.getSettings();
                    settings.setSourceName((previousLoader).getSourceName());
                    if (isHighEcpmMode()) {
                        settings.setWinnerSourceName(previousLoader.getSourceName());
                        settings.setWinnerPositionId((previousLoader).getPositionInfo().getId());
                        settings.setWinnerEcpm((previousLoader).getEcpm());
                        settings.setWinnerPriority(previousLoader.getSettings().getPriority());
                        settings.setWinnerLoadCost(previousLoader.getLoadFinishTime() - adCache.getStartTime());
                    }
                }

                Logger2.info(
                        StringDecoder.decode("") + this.positionId,
                        StringDecoder.decode("") + settings.getSourceName() + StringDecoder.decode("") + settings.getAdSourceType() + StringDecoder.decode("") + settings.getEcpm()
                );
                applyRequestState(settings, getRequestConfig());
                if (isHighEcpmMode()) {
                    settings.setLoadMode(StringDecoder.decode(""));
                    settings.setStrategyId(adCache.getStrategyId());
                    settings.setStrategyName(adCache.getStrategyName());
                    settings.setStrategyType(adCache.getStrategyType());
                    settings.setStrategyVersion(adCache.getStrategyVersion());
                } else if (isBidding()) {
                    settings.setLoadMode(StringDecoder.decode(""));
                } else if (isWaterfallMode()) {
                    settings.setLoadMode(StringDecoder.decode(""));
                } else if (isPreloadMode()) {
                    settings.setLoadMode(StringDecoder.decode(""));
                } else if (isFlag512Set()) {
                    settings.setLoadMode(StringDecoder.decode(""));
                } else if (isFlag2048Set()) {
                    settings.setLoadMode(StringDecoder.decode(""));
                }
                if (previousLoader.getAdObject() != null) {
                    settings.setOwnerHash(previousLoader.getAdObject().hashCode());
                }
                settings.setTraceId(adInfo.getTraceId());
                settings.setRetrans(retrans);
                settings.setTimeout(timeout);
                settings.setCid(cid);
                settings.setRequestId(requestId);
                settings.setBidAdnTimeout(bidAdnTimeout);
                settings.setBiddingType(isBiddingType);
                settings.setLoaderName(loaderName);
                long queueDur = cached.getStartUptime();
                long cacheDur = downloadStartMs - queueDur;
                if (cacheDur <= 0) {
                    cacheDur = SystemClock.uptimeMillis() - queueDur;
                }
                cacheStore.setLoadCost(cacheDur);

                Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""), 2);


                Logger2.log(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") + settings.getSourceName() + StringDecoder.decode("") + cacheDur, 2)
                ;
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""), 2);
                AdReportHelper.reportLoaded(settings, queueDur, downloadStartMs, cacheDur);
                cached.setReported(true);
                if (cached.isPending()) {
                    cached.setPending(false);
                    cacheStore.notifyResult(adCallback);
                }
                isLoadFinished = true;

                LoaderSettings loaderSettings = previousLoader.getSettings();
                BidRecordCache.getInstance().record(true, loaderSettings.getSessionKey(), previousLoader.getAdSource(), loaderSettings.getAdSourceType(),
                        previousLoader.getSourceName(), previousLoader.getCacheKey(), loaderSettings.getAdStyle(), loaderSettings.getAdPositionId(), false,
                        System.currentTimeMillis());
            } else {
                applyRequestState(adInfo, getRequestConfig());
                if (isHighEcpmMode()) {
                    adInfo.setLoadMode(StringDecoder.decode(""));
                } else if (isBidding()) {
                    adInfo.setLoadMode(StringDecoder.decode(""));
                } else if (isWaterfallMode()) {
                    adInfo.setLoadMode(StringDecoder.decode(""));
                } else if (isPreloadMode()) {
                    adInfo.setLoadMode(StringDecoder.decode(""));
                } else if (isFlag512Set()) {
                    adInfo.setLoadMode(StringDecoder.decode(""));
                } else if (isFlag2048Set()) {
                    adInfo.setLoadMode(StringDecoder.decode(""));
                }

                adInfo.setOwnerHash(this.hashCode());
                adInfo.setRetrans(retrans);
                adInfo.setTimeout(timeout);
                adInfo.setCid(cid);
                adInfo.setRequestId(requestId);
                adInfo.setFinishUptime(SystemClock.uptimeMillis());
                AdReportHelper.reportLoaded(adInfo, requestStartMs, downloadStartMs, adInfo.getLoadCost());
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""), 2);

                Logger2.log(StringDecoder.decode(""),
                        StringDecoder.decode("") + this.positionId + StringDecoder.decode("") + adInfo.getLoadCost(), 2);
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""), 2);
                cacheStore.setLoadCost(adInfo.getLoadCost());

                cached.setReported(true);
                isLoadFinished = true;
                if (cached.isPending()) {
                    cached.setPending(false);
                    cacheStore.notifyResult(adCallback);
                }
            }
        } else {
            Logger2.info(StringDecoder.decode("") + this.positionId, StringDecoder.decode(""));
        }
        showSceneAd(adKey);
        if (isLoadFinished) showCachedAd(null);
    }


    public boolean isFlag512Set() {
        return isFlagSet(512);
    }

    public boolean isLoadFinished() {
        return loadFinished;
    }

    public void setListener(TimedItemHolder responseHandler) {
        resetFlags();
        this.adResponse = responseHandler;
        addFlag(1024);
        startRequest();
    }

    public RequestState getRequestConfig() {
        return cacheStore.getRequestState();
    }

    public boolean isFlag2048Set() {
        return isFlagSet(2048);
    }

    public void runLoadTask() {
        AsyncExecutor.execute(() -> executeLoadTask(), false);
    }

    public boolean isLoaderReady() {
        return getLoader() != null && getLoader().isReady();
    }

}
