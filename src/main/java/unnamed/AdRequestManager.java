package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

// 负责单个广告位的广告加载与展示
public class AdRequestManager {

    private static final int FLAG_1 = 1;
    private static final int FLAG_2 = 2;
    private static final int FLAG_4 = 4;

    private static final int FLAG_32 = 32;

    private static final int FLAG_64 = 64;
    private static final int FLAG_128 = 128;
    private static final int FLAG_BIT_9 = 512;

    private static final int BUFFER_SIZE = 1024;
    private static final int BUFFER_SIZE2 = 256;
    private static final int BUFFER_SIZE_LARGE = 2048;

    @Deprecated
    public static final String LEGACY_VALUE = StringDecoder.decode("");

    private static final SettingsStore LOCK = new SettingsStore();

    private static final int DEFAULT_RETRIES = 8;
    private static final int FLAG_BIT_4 = 16;

    public String adKey;

    private AdLoaderChain2 adCallback;

    private CompositeAdListener adListener;

    private PositionListener callback;

    // 广告位id
    private final String positionId;

    private final String mPositionTypeName;

    private AdContainer callback2;

    private AdEvent config;

    private TimedItemHolder adResponse;

    private int flags = 0;

    private Measurement adCache;

    public volatile boolean active;

    private final Map<String, FetchOptions> mLoaderCache = new ConcurrentHashMap<>();

    private final AdPositionManager2 cacheStore;

    private final Handler mainHandler;

    private final AtomicBoolean loaded;

    private boolean autoLoad = false;

    private AdLoader backupLoader = null;
    private long startTime;

    private int retryCount;

    private String alias;
    private List<AdCallback3> adCallbacks = new CopyOnWriteArrayList<>();
    private AdLoader currentLoader;
    private String adPositionTypeName;

    private final AtomicBoolean isLoading = new AtomicBoolean();

    private long lastFetchTime;
    private long expireTime;
    private long lastRequestTime;
    private boolean hasStarted;
    private String requestKey;
    private boolean destroyed;
    private LoaderTree loaderManager;
    private StringBuilder logBuilder;
    private String logTag;
    public static long TIMEOUT_MS = 5000;
    private Context context;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private boolean loadFinished;


    public AdRequestManager(Context context, @NonNull AdEvent config) {
        this(context, config, null, null);
    }

    private void cancelPending() {
        long start = System.currentTimeMillis();
        loaded.compareAndSet(true, false);
        if (!destroyed) {
            AdPreloadCache.getInstance().failPending(this);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835807L) {
            System.out.println(elapsed + "");
        }
    }

    private boolean hasFlag(int flag) {
        long start = System.currentTimeMillis();
        boolean result = (flags & flag) == flag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835806L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    private AdLoader getFirstCandidate() {
        long start = System.currentTimeMillis();
        AdLoader[] candidates = loadCandidates();
        AdLoader first = candidates[0];
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
        return first;
    }

    public static String getLogTag(AdRequestManager adRequestManager) {
        long start = System.currentTimeMillis();
        String tag = adRequestManager.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    private void releaseLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835808L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        loader.stopLoad();
        loader.destroy();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
    }

    private void handleLoadFailure(Item item) {
        long start = System.currentTimeMillis();
        cacheStore.onLoadFailed(this, getLoader(), item);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
    }

    public static void loadAd(AdRequestManager adRequestManager, String slotId, PositionConfigBean vad, Runnable run) {
        long start = System.currentTimeMillis();
        adRequestManager.loadAd(slotId, vad, run);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
    }

    private void showWithPosition(Activity activity, int adGroup, PositionConfigBean vad) {
        long start = System.currentTimeMillis();
        LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + positionId + StringDecoder.decode("") + (adCallback != null) + StringDecoder.decode("") + destroyed + StringDecoder.decode("") + this);

        if (isBusy() || flags == 0 || vad == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835808L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        final AdLoader oldLoader = getLoader();
        if (this.destroyed && oldLoader != null) {
            this.autoLoad = true;
            this.backupLoader = oldLoader;
            show2(activity, adGroup);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835808L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        alias = vad.getVAdPosId();
        retryCount = vad.getAdPositionType();
        adPositionTypeName = vad.getAdPositionTypeName();

        final AdLoader[] loaders = loadCandidates();
        AdLoader loader = loaders[0];
        LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + loader);
        if (loader != null && !loader.isInvalid() && !checkEcpmLimit(vad, loader)) {
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + loader.getAdSourceName() + StringDecoder.decode("") + loader.getPositionId()
                    + StringDecoder.decode("") + loader.getEcpm() + StringDecoder.decode("")
                    + loader.isUsed() + StringDecoder.decode("")
                    + loader.isReady()
                    + StringDecoder.decode("") + loader.isShowing()
                    + StringDecoder.decode("") + loader.hasExpired()
                    + StringDecoder.decode("") + requestKey);
            if (loader.isUsed()) {
                loader = loader.copyFor(activity, this, callback2, requestKey, adListener);
                if (loader != null && adCallback != null) {
                    loader.setChain(adCallback);
                }
            }
            if (loader != null) {
                cacheStore.recordRequest(this, positionId, requestKey);
                this.autoLoad = true;
                this.backupLoader = loader;
                String adPositionId = adCallback != null ? adCallback.getSlotId() : getSlotType();
                EventReporter.reportKeyValue(positionId, adPositionId);
                if (loader.getSource() != null && StringDecoder.decode("").equals(loader.getSource().getSourceType())) {
                    AdLoaderLinker.linkLoaderChain(loader, loader, loaders[1]);
                }
                loader.show(activity, adGroup, true);
                FetchOptions configMap = getOrCreateStat(adPositionId);
                if (configMap != null && configMap.isStrict()) {
                    showCachedAd(vad);
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765195835808L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
        }
        reportWithBean(vad, adGroup);
        final int failCode = 701;
        if (adListener != null) {
            Item information = new Item();
            information.setCode(failCode);
            information.setLabel(StringDecoder.decode(""));
            adListener.onOpen(information);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdRequestManager copy(AdRequestManager adRequestManager) {
        long start = System.currentTimeMillis();
        Context context = adRequestManager.context != null ? adRequestManager.context : SdkCore.getApplication();
        AdContainer callback = adRequestManager.callback2 != null ? adRequestManager.callback2.copy() : null;
        AdRequestManager result = new AdRequestManager(context, adRequestManager.config, callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835806L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static void startLoaderTask(AdRequestManager adRequestManager, PositionConfigBean vAdResponse, AdLoader loader) {
        long start = System.currentTimeMillis();
        adRequestManager.startLoaderTask(vAdResponse, loader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
    }

    public static void postAdResult(AdRequestManager adRequestManager, Item errorInfo) {
        long start = System.currentTimeMillis();
        adRequestManager.postAdResult(errorInfo);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
    }

    private void markDestroyed() {
        long start = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);
        loaded.compareAndSet(true, false);
        destroyed = true;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdLoaderChain2 getAdCallback(AdRequestManager adRequestManager) {
        long start = System.currentTimeMillis();
        AdLoaderChain2 chain = adRequestManager.adCallback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
        return chain;
    }

    private void reportWithBean(PositionConfigBean vad, int adGroup) {
        long start = System.currentTimeMillis();
        final AdPositionConfig data = new AdPositionConfig();
        if (callback2 != null) {
            data.setName(callback2.getName());
            data.setPositionId(positionId);
            data.setDescription2(callback2.getName());
            data.setExtraJson(callback2.getExtraJson());
        }
        if (vad == null) {
            vad = AdCacheManager3.getPositionConfig(positionId);
        }
        if (vad != null) {
            data.setCpPosId(vad.getCpAdPosId());
            data.setVAdPosId(vad.getVAdPosId());
            data.setVAdPosName(vad.getVadPosName());
            data.setAdPosName(vad.getAdPosName());
            data.setAdPosType(vad.getAdPositionType());
            data.setAdPositionTypeName(vad.getAdPositionTypeName());
            data.setCrowdName(StringDecoder.decode(""));
            data.setRemark(String.valueOf(adGroup));
            data.setCpAdPosId(StringDecoder.decode(""));
            data.setStgId(vad.getStgId());
            data.setDescription4(vad.getStgName());
            data.setAlias2(vad.getCrowdId());
            data.setTarget(vad.getModuleId());
            data.setPageUrl(vad.getModuleName());
            data.setLimit(vad.getEcpmLimit());
            data.setRequestKey(requestKey);
        }

        EventReporter.reportAdWithPosition(data, getRequestConfig(), 701, StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
    }

    private void postHandleResponse() {
        long start = System.currentTimeMillis();
        ThreadUtils2.execute(() -> handleResponse());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835807L) {
            System.out.println(elapsed + "");
        }
    }

    private void finishLoad(final AdLoader adLoader) {
        long start = System.currentTimeMillis();
        cacheStore.loadAd(AdRequestManager.this);
        if (!loaded.get()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835808L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        postAdResult(new Item(500, StringDecoder.decode("")));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdPositionManager2 getProvider(AdRequestManager adRequestManager) {
        long start = System.currentTimeMillis();
        AdPositionManager2 provider = adRequestManager.cacheStore;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
        return provider;
    }

    public static void markDestroyed(AdRequestManager adRequestManager) {
        long start = System.currentTimeMillis();
        adRequestManager.markDestroyed();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
    }

    public static PositionListener getCallback(AdRequestManager adRequestManager) {
        long start = System.currentTimeMillis();
        PositionListener adLoadingListener = adRequestManager.callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
        return adLoadingListener;
    }

    private void showAdChain(Activity activity, int adGroup) {
        long start = System.currentTimeMillis();
        if (isBusy() || adCallback == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835808L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        cacheStore.recordRequest(this, positionId, adCallback.getSlotId());
        String slotId = adCallback.getSlotId();
        EventReporter.reportKeyValue(positionId, slotId);
        adCallback.show(activity, adGroup);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
    }

    public static boolean isDestroyed(AdRequestManager adRequestManager) {
        long start = System.currentTimeMillis();
        boolean destroyed = adRequestManager.destroyed;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835809L) {
            System.out.println(elapsed + "");
        }
        return destroyed;
    }

    private void applyPositionType(final AdPositionConfig logHandle, RequestState config) {
        long start = System.currentTimeMillis();
        logHandle.setOwnerName(config.getRegion());
        if (isFailed()) {
            logHandle.setAdPositionType(3);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835807L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (isBidding()) {
            logHandle.setAdPositionType(4);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835807L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (!isRequested() && !isPending()) {
            logHandle.setAdPositionType(0);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835807L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (isExpired()) {
            logHandle.setAdPositionType(1);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835807L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (isFlag512Set()) {
            logHandle.setAdPositionType(2);
            final long elapsedMs = System.currentTimeMillis() - start;
            if (elapsedMs > 1765195835807L) {
                System.out.println(elapsedMs + "");
            }
            return;
        }
        if (isFlag2048Set()) {
            logHandle.setAdPositionType(2);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835807L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        logHandle.setAdPositionType(0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835807L) {
            System.out.println(elapsed + "");
        }
    }
}
