package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import androidx.annotation.Nullable;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdRequestManager {

    private static final int FLAG_BIT_9 = 512;
    private static final int FLAG_BIT_4 = 16;
    private static final int BUFFER_SIZE_LARGE = 2048;
    private static final int BUFFER_SIZE2 = 256;
    private static final int FLAG_2 = 2;
    private static final int FLAG_1 = 1;
    private static final int FLAG_32 = 32;
    private static final int FLAG_4 = 4;
    private static final int DEFAULT_RETRIES = 8;
    private static final int FLAG_64 = 64;
    private static final int FLAG_128 = 128;
    @Deprecated
    public static final String LEGACY_TEXT = StringDecoder.decode("");

    public static long TIMEOUT_MS = 5000L;
    private static final SettingsStore LOCK = new SettingsStore();

    /**
     * 广告加载状态监听者
     */
    private CompositeAdListener adListener;
    public String adKey;
    private AdLoader currentLoader;
    private AdLoaderChain2 adCallback;
    private AdContainer callback2;
    private long lastRequestTime;
    private String logTag;
    private final String mPositionTypeName;
    private final String positionId;
    /**
     * 广告加载标记
     */
    private final AtomicBoolean loaded;

    private final AdPositionManager2 cacheStore;

    private String alias;
    private TimedItemHolder adResponse;
    private final AtomicBoolean isLoading = new AtomicBoolean();
    private String adPositionTypeName;
    private Context context;
    private int retryCount;
    private long startTime;
    private String requestKey;
    private long lastFetchTime;

    private void loadAdInternal(@Nullable PositionConfigBean bean, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        lastFetchTime = SystemClock.uptimeMillis();
        boolean z = false;
        int bidStrategyType = bean != null ? bean.getBidStrategyType() : 0;
        LogUtils2.debugWithLevel(logTag, StringDecoder.decode("") + getPositionId() + StringDecoder.decode("") + Profile.modeLabel(bidStrategyType), 2);
        requestKey = str;
        if (isPrepared()) {
            AdPositionConfig config = new AdPositionConfig();
            config.setPositionId(positionId);
            config.setRequestKey(str);
            EventReporter.reportAdRequest(config);
            if (bean != null) {
                alias = bean.getVAdPosId();
                retryCount = bean.getAdPositionType();
                adPositionTypeName = bean.getAdPositionTypeName();
                cacheStore.bindPositionConfig(bean, str);
                adKey = getPositionName();
                if (!TextUtils.isEmpty(alias)) {
                    if (AdPreloadCache.getInstance().enqueueRequest(alias, this)) {
                        LogUtils2.verbose(logTag, positionId + " " + alias + StringDecoder.decode(""));
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1765195835807L) {
                            System.out.println(currentTimeMillis2 + "");
                            return;
                        }
                        return;
                    }
                    LogUtils2.verbose(logTag, positionId + " " + alias + StringDecoder.decode(""));
                }
            }
            if (!loaded.compareAndSet(false, true)) {
                LogUtils2.error(logTag, StringDecoder.decode(""));
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1765195835807L) {
                    System.out.println(currentTimeMillis3 + "");
                    return;
                }
                return;
            }
            if (!isChainReady()) {
                AdLoader loader = getLoader();
                if (loader != null && !loader.isExpired() && !checkEcpmLimit(bean, loader) && !AdLoaderEntry.isAvailable(loader)) {
                    LogUtils2.error(logTag, StringDecoder.decode(""));
                    CompositeAdListener compositeAdListener = adListener;
                    if (compositeAdListener != null) {
                        compositeAdListener.onAdLoaded();
                    }
                    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis4 > 1765195835807L) {
                        System.out.println(currentTimeMillis4 + "");
                        return;
                    }
                    return;
                }
            }
            String str2 = getListener() != null ? getListener().getKey() : null;
            cacheStore.loadWithKey(str2);
            if (bean != null) {
                alias = bean.getVAdPosId();
                retryCount = bean.getAdPositionType();
                adPositionTypeName = bean.getAdPositionTypeName();
                AdLoader loader2 = loadAd(bean, false);
                if (loader2 != null && !checkEcpmLimit(bean, loader2)) {
                    startLoad(bean, loader2, str);
                    if (!Profile.isModeValue(bidStrategyType)) {
                        Profile build = Profile.newBuilder().setLabel(mPositionTypeName).setTag(positionId).setCount(retryCount).setName(str).setScore(getEcpm()).setPriority(getState()).setMode(bidStrategyType).build();
                        AdConfigManager2.getInstance(context).loadConfig(build);
                    }
                    long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis5 > 1765195835807L) {
                        System.out.println(currentTimeMillis5 + "");
                        return;
                    }
                    return;
                }
            }
        }
        if (isShown() && bean != null) {
            alias = bean.getVAdPosId();
            retryCount = bean.getAdPositionType();
            adPositionTypeName = bean.getAdPositionTypeName();
            adKey = getPositionName();
            AdLoader loader3 = currentLoader;
            if (loader3 != null) {
                startLoaderTask(bean, loader3);
                LogUtils2.verbose(logTag, positionId + " " + alias + StringDecoder.decode(""));
            }
            long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis6 > 1765195835807L) {
                System.out.println(currentTimeMillis6 + "");
                return;
            }
            return;
        }
        if (isPaused() && bean != null) {
            alias = bean.getVAdPosId();
            AdLoader loader4 = loadAd(bean, true);
            if (loader4 != null && !checkEcpmLimit(bean, loader4)) {
                LogUtils2.debug(logTag, positionId + " " + alias + StringDecoder.decode(""));
                cacheStore.applyStrategy(bean);
                CompositeAdListener compositeAdListener2 = adListener;
                if (compositeAdListener2 != null) {
                    compositeAdListener2.onAdLoaded();
                }
                long currentTimeMillis7 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis7 > 1765195835807L) {
                    System.out.println(currentTimeMillis7 + "");
                    return;
                }
                return;
            }
        }
        LogUtils2.verbose(logTag, StringDecoder.decode("") + positionId + StringDecoder.decode(""));
        getOrCreateStat(str).setDeadline(SystemClock.uptimeMillis());
        if (bean != null) {
            retryCount = bean.getAdPositionType();
        } else {
            retryCount = 0;
        }
        Profile.Builder builder = Profile.newBuilder().setLabel(mPositionTypeName).setTag(positionId).setCount(retryCount).setName(str).setScore(getEcpm()).setPriority(getState()).setMode(bidStrategyType).setFormat(new ConfigListener(this, str));
        AdContainer adContainer = callback2;
        if (adContainer != null && adContainer.isEnabled()) {
            z = true;
        }
        Profile build2 = builder.setEnabled(z).build();
        AdConfigManager2.getInstance(context).loadConfig(build2);
        long currentTimeMillis8 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis8 > 1765195835807L) {
            System.out.println(currentTimeMillis8 + "");
        }
    }

    public static void updateCache(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        LOCK.putBoolean(str, z);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195835808L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    private void doLoadAd(PositionConfigBean positionConfigBean, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        loadAdInternal(positionConfigBean, str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195835808L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public static String getPositionId(AdRequestManager adRequestManager) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adRequestManager.mPositionTypeName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195835808L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public static void putCache(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        LOCK.putString(str, str2);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195835808L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    private void handleResponse() {
        long currentTimeMillis = System.currentTimeMillis();
        recordMessage(StringDecoder.decode("") + positionId);
        TimedItemHolder timedItemHolder = adResponse;
        if (timedItemHolder == null || timedItemHolder.getItem() == null) {
            CompositeAdListener compositeAdListener = adListener;
            if (compositeAdListener != null) {
                compositeAdListener.onAdFailed(StringDecoder.decode(""));
            }
        } else {
            String reportId = EventReporter.newRequestId();
            getOrCreateStat(reportId).setDeadline(SystemClock.uptimeMillis());
            if (adResponse.getItem().isSuccess()) {
                new ConfigListener(this, reportId).onPositionConfig(adResponse.getItem());
            } else {
                new ConfigListener(this, reportId).onFailure(-1, adResponse.getItem().errorMsg);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195835808L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    private void runOnBackground() {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadUtils2.runAsync(() -> {
            requestAd();
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195835807L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public static String setAdPositionTypeName(AdRequestManager adRequestManager, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        adRequestManager.adPositionTypeName = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195835808L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    private void startLoaderTask(PositionConfigBean positionConfigBean, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        ClientOptions clientOptions = new ClientOptions();
        clientOptions.setCallback(this);
        clientOptions.setTag(positionId);
        clientOptions.setObserver(adListener);
        clientOptions.setContext(context);
        clientOptions.setStore(callback2);
        clientOptions.setHost(positionConfigBean.getStgId());
        clientOptions.setCode(positionConfigBean.getAdPositionType());
        clientOptions.setLevel(adLoader.getLoadMode() != 0 ? 1 : 0);
        clientOptions.setName(adLoader.getLoaderName());
        adCallback = AdLoaderChain.createAndLoad(clientOptions, adLoader);
        appendLog(StringDecoder.decode("") + adLoader.getSource().getName());
        appendLog(StringDecoder.decode("") + adLoader.getLoadMode());
        appendLog(StringDecoder.decode("") + adLoader.getAdId());
        appendLog(StringDecoder.decode(""));
        appendLog(StringDecoder.decode("") + adLoader.getWeight());
        cacheStore.applyEmptyStrategy(positionConfigBean);
        adCallback.reset();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195835807L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Returns the loader with the higher price; on a tie the first one wins.
     */
    private AdLoader pickHigherPriceLoader(AdLoader adLoader, AdLoader adLoader2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader2 != null) {
            if (adLoader != null) {
                if (adLoader.getPrice() >= adLoader2.getPrice()) {
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1765195835807L) {
                        System.out.println(currentTimeMillis2 + "");
                    }
                    return adLoader;
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1765195835807L) {
                    System.out.println(currentTimeMillis3 + "");
                }
                return adLoader2;
            }
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1765195835807L) {
                System.out.println(currentTimeMillis4 + "");
            }
            return adLoader2;
        }
        long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis5 > 1765195835807L) {
            System.out.println(currentTimeMillis5 + "");
        }
        return adLoader;
    }
}
