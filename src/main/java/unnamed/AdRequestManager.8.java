package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdRequestManager {

    @Deprecated
    public static final String LEGACY_TEXT = StringDecoder.decode("");

    private static final SettingsStore LOCK = new SettingsStore();

    private int flags = 0;

    private static final int FLAG_32 = 32;

    public volatile boolean active;
    private AdRecord adRecord;
    private LoaderTree loaderManager;
    private AdLoaderChain2 adCallback;
    private final String positionId;
    public String adKey;
    private PositionListener callback;
    private AdContainer callback2;
    private Context context;
    private final Handler mainHandler;
    private final String mPositionTypeName;
    private String logTag;

    private long lastRequestTime;
    private String requestKey;
    private final AtomicBoolean loaded;
    private final AdPositionManager2 cacheStore;
    private int retryCount;
    private boolean autoLoad = false;
    private AdLoader currentLoader;

    private Measurement adCache;
    private AdEvent config;
    public Double getEcpm() {
        long __st = System.currentTimeMillis();
        if (adCache == null) {
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835806L){ System.out.println((__et-__st)+""); }
                return null;
            }
        Double __ret = adCache.getWeight();
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835806L){ System.out.println((__et-__st)+""); }
                return __ret;
            }
    public String getSlotValue(String placementKey) {
        long __st = System.currentTimeMillis();
        String __ret = getOrCreateStat(placementKey).getLabel();
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835807L){ System.out.println((__et-__st)+""); }
                return __ret;
            }
    public void clearState() {
        long __st = System.currentTimeMillis();
        resetFlags();
        addFlag(256);
        addFlag(32);
        startRequest();
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835806L){ System.out.println((__et-__st)+""); }
            }
    public boolean isChainReady() {
        long __st = System.currentTimeMillis();
        if (adCallback == null) {
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return true;
            }
        for (AdLoaderChain2 cb = adCallback; cb != null; cb = cb.getParent()) {
            if (!cb.isChainReady()) {
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return false;
            }
        }
        long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return true;
            }
    public AdLoader getLoader() {
        long __st = System.currentTimeMillis();
        AdLoader loader = null;
        if (adCallback != null) {
            loader = adCallback.peekLoader();
        }
        if (autoLoad && (loader == null || loader.isStale())) {
            loader = getFallbackLoader();
        }
        long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835807L){ System.out.println((__et-__st)+""); }
                return  loader;
            }
    public  String getFlagsBinary() {
        long __st = System.currentTimeMillis();
        String __ret = Integer.toBinaryString(flags);
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835806L){ System.out.println((__et-__st)+""); }
                return __ret;
            }
    public void copyLoaderConfig(String slot, AdLoader loader) {
        long __st = System.currentTimeMillis();
        FetchOptions stat = getOrCreateStat(slot);
        AdPositionConfig loaderConfig = loader.getConfig();
        AdPositionConfig slotConfig = stat.getFilter();
        if (slotConfig != null) {
            slotConfig.setLegacyId(loaderConfig.getAlias());
            slotConfig.setCaption(loaderConfig.getResponseBody());
            slotConfig.setHeader(loaderConfig.getCategory4());
            slotConfig.setChecksum(loaderConfig.getRequestUrl());
            slotConfig.setRatio3(loaderConfig.getPredictEcpm());
            slotConfig.setWeight(loaderConfig.getBestRating());
            slotConfig.setConfigFromCache(loaderConfig.isInitialized());
        }
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835807L){ System.out.println((__et-__st)+""); }
            }
    public int getSlotCount(String slot) {
        long __st = System.currentTimeMillis();
        int __ret = getOrCreateStat(slot).getLimit();
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835807L){ System.out.println((__et-__st)+""); }
                return __ret;
            }
    public boolean containsLoader(AdLoader loader) {
        long __st = System.currentTimeMillis();
        if (adCallback != null) {
            boolean __ret = adCallback.isFirst(loader);
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return __ret;
            }
        long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return false;
            }
    @Deprecated
    public void notifyListener() {
        long __st = System.currentTimeMillis();
        if (SdkCore.isDebug()) {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
        cacheStore.reportStatus(callback2 != null ? callback2.getPageName() : null);
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
            }

    public void resetForRetry2() {
        long __st = System.currentTimeMillis();
        resetFlags();
        addFlag(256);
        addFlag(2);
        startRequest();
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835807L){ System.out.println((__et-__st)+""); }
            }
    public void incrementCount(String slot) {
        long __st = System.currentTimeMillis();
        FetchOptions stat = getOrCreateStat(slot);
        stat.setLimit(stat.getLimit() + 1);
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835807L){ System.out.println((__et-__st)+""); }
            }
    public String getPlacementKey() {
        long __st = System.currentTimeMillis();
        String __ret = adKey;
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835806L){ System.out.println((__et-__st)+""); }
                return __ret;
            }
    public boolean isFailedState() {
        long __st = System.currentTimeMillis();
        boolean __ret = hasFlag(1024);
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835806L){ System.out.println((__et-__st)+""); }
                return __ret;
            }

    public void show2(Activity activity, int adType) {
        long __st = System.currentTimeMillis();
        showAd(activity, adType, null);
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
            }
    public LoaderTree getProvider() {
        long __st = System.currentTimeMillis();
        if (loaderManager != null) {
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835807L){ System.out.println((__et-__st)+""); }
                return loaderManager;
            }
        if (isBidding()) {
            loaderManager = ObfuscatedLoaderQueue.createForBidding(adKey);
        } else if (isFailedState()) {
            loaderManager = ObfuscatedLoaderQueue.createUnit(adKey);
        } else {
            loaderManager = ObfuscatedLoaderQueue.createDefault(adKey);
        }
        LoaderTree __ret = loaderManager;
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835807L){ System.out.println((__et-__st)+""); }
                return __ret;
            }
    public String getCacheKey() {
        long __st = System.currentTimeMillis();
        String __ret = logTag;
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835806L){ System.out.println((__et-__st)+""); }
                return __ret;
            }
    public AdContainer getListener() {
        long __st = System.currentTimeMillis();
        AdContainer __ret = callback2;
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return __ret;
            }
    public AdLoaderChain2 getLoaderChain() {
        long __st = System.currentTimeMillis();
        AdLoaderChain2 __ret = adCallback;
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835807L){ System.out.println((__et-__st)+""); }
                return __ret;
            }
    public void markLoaded() {
        long __st = System.currentTimeMillis();
        addFlag(16);
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835806L){ System.out.println((__et-__st)+""); }
            }
    public int getState() {
        long __st = System.currentTimeMillis();
        if (isLoading()) {
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return 2;
            }
        if (isFailed()) {
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return 3;
            }
        if (isExpired()) {
            long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return 4;
            }
        if (isFlag512Set()) {
            long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return 5;
            }
        if (isFailedState()) {
            long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return 6;
            }
        if (isFlag2048Set()) {
            long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return 7;
            }
        long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return -1;
            }
    public boolean checkEcpmLimit(PositionConfigBean config, AdLoader loader) {
        long __st = System.currentTimeMillis();
        boolean result = false;
        if (loader != null && loader.isBiddable()) {
            if (config == null) config = PositionConfigStore.getPositionConfig(positionId);
            double lim = -1;
            if (config != null) {
                lim = config.getBidEcpmLimit();
            }
            AdLogger.info(StringDecoder.decode(""), StringDecoder.decode("") + positionId + StringDecoder.decode("") +
                    loader.getPlatform() + StringDecoder.decode("") + loader.getEcpm() + StringDecoder.decode("") + lim);
            if (loader.getEcpm() < lim) {
                result = true;
            }
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return result;
            }
        long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return false;
            }
    public String getPositionId() {
        long __st = System.currentTimeMillis();
        String __ret = positionId;
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return __ret;
            }
    public boolean isLoading() {
        long __st = System.currentTimeMillis();
        boolean __ret = hasFlag(4);
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835806L){ System.out.println((__et-__st)+""); }
                return __ret;
            }
    public void markLoading() {
        long __st = System.currentTimeMillis();
        resetFlags();
        addFlag(2);
        startRequest();
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835807L){ System.out.println((__et-__st)+""); }
            }
    public String getSlotType() {
        long __st = System.currentTimeMillis();
        String __ret = requestKey;
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return __ret;
            }
    public void showDefault(Activity activity) {
        long __st = System.currentTimeMillis();
        showAd(activity, -1, null);
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
            }
    public String getRetryCountText() {
        long __st = System.currentTimeMillis();
        String __ret = String.valueOf(retryCount);
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835806L){ System.out.println((__et-__st)+""); }
                return __ret;
            }
    public void setLoader(AdLoader loader) {
        long __st = System.currentTimeMillis();
        resetFlags();
        addFlag(8);
        this.currentLoader = loader;
        startRequest();
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835806L){ System.out.println((__et-__st)+""); }
            }

    public AdRequestManager(Context context, @NonNull AdEvent config, AdContainer ext) {
        this(context, config, ext, null);
    }

    public AdRequestManager(Context context, @NonNull AdEvent config, AdContainer ext, AdCallback3 listener) {
        this.context = context;
        mainHandler = new Handler(Looper.getMainLooper());
        if (AdConfigManager.getInstance().containsPosition(config.getSlotKey())) {
            mPositionTypeName = config.getSlotKey();
            this.positionId = AdConfigManager.getInstance().getPositionOrDefault(mPositionTypeName);
        } else {
            mPositionTypeName = null;
            this.positionId = config.getSlotKey();
        }
        this.callback2 = ext;
        setAdCallback(listener);
        this.config = config;
        this.logTag = StringDecoder.decode("") + positionId;
        loaded = new AtomicBoolean(false);
        cacheStore = new AdPositionManager2(positionId);
        active = false;
    }
}
