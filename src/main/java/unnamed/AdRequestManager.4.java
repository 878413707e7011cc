package unnamed;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdRequestManager {

    private static final int BUFFER_SIZE2 = 256;
    private static final int FLAG_1 = 1;
    private static final int FLAG_2 = 1 << 1;
    private static final int FLAG_4 = 1 << 2;
    private static final int FLAG_32 = 1 << 5;

    @Deprecated
    public static final String LEGACY_VALUE = StringDecoder.decode("");

    public static long TIMEOUT_MS = 5000;

    private static final SettingsStore LOCK = new SettingsStore();

    private final AtomicBoolean isLoading = new AtomicBoolean();

    private int flags = 0;

    private long expireTime;

    private final Map<String, FetchOptions> mLoaderCache = new ConcurrentHashMap<>();
    private final Handler mainHandler;

    private long lastFetchTime;

    private final String mPositionTypeName;

    private final String positionId;  // 广告位ID

    private CompositeAdListener adListener;

    private boolean autoLoad = false;

    private AdEvent config;

    private long startTime;

    private TimedItemHolder adResponse;

    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    public String adKey;

    private String logTag;

    private Context context;

    private AdContainer callback2;

    /**
     * 当前广告加载器
     */
    private AdLoader currentLoader;

    /**
     * 广告加载链
     */
    private AdLoaderChain2 adCallback;

    /**
     * 备用广告加载器
     */
    private AdLoader backupLoader = null;

    private int retryCount;

    private final AdPositionManager2 cacheStore;

    private boolean loadFinished;

    public volatile boolean active;

    private boolean hasStarted;

    private String alias;

    private void startLoad(PositionConfigBean bean, AdLoader loader, String name) {
        long currentTimeMillis = System.currentTimeMillis();
        ClientOptions clientOption = new ClientOptions();
        clientOption.setCallback(this);
        // 广告位ID
        clientOption.setTag(positionId);
        clientOption.setObserver(adListener);
        // 上下文
        clientOption.setContext(context);
        clientOption.setStore(callback2);
        clientOption.setHost(bean.getStgId());
        clientOption.setCode(bean.getAdPositionType());
        // 名称
        clientOption.setName(name);
        clientOption.setLevel(loader.〇〇OOxrfx() == 0 ? 0 : 1);

        AdRequestManager currentCallback = loader.Oo808oxrfx();

        if (currentCallback != null) {
            currentCallback.loadFinished = true;

            if (currentCallback.isFailed() || currentCallback.isBidding()) {

                if (currentCallback.isBidding()) {
                    loader.o〇ooo〇〇〇xrfx().Oo〇8oxrfx(bean.getModuleId());

                    loader.o〇ooo〇〇〇xrfx().〇0o〇oo〇0xrfx(bean.getModuleName());

                    loader.o〇ooo〇〇〇xrfx().Ooxrfx(bean.getAdPosName());

                    loader.o〇ooo〇〇〇xrfx().o0o8〇xrfx(bean.getAdPositionType());

                    loader.o〇ooo〇〇〇xrfx().O〇o8ooOo〇xrfx(bean.getAdPositionTypeName());
                }

            } else {
                if (bean.isLocalCacheConfig()) {
                    loader.o〇ooo〇〇〇xrfx().O0xrfx(StringDecoder.decode(""));
                } else {
                    loader.o〇ooo〇〇〇xrfx().O0xrfx(StringDecoder.decode(""));
                }
            }
        }

        // 创建加载器链并加载广告
        adCallback = AdLoaderChain.createAndLoad(clientOption, loader);
        loadFinished = true;
        // 记录聚合广告加载信息
        appendLog(StringDecoder.decode("") + loader.ooO0808xrfx().〇O8xrfx());
        appendLog(StringDecoder.decode("") + loader.〇〇OOxrfx());
        appendLog(StringDecoder.decode("") + loader.Oo08O88xrfx());
        appendLog(StringDecoder.decode(""));
        appendLog(StringDecoder.decode("") + loader.o〇0xrfx());
        cacheStore.applyStrategy(bean);
        adCallback.reset();
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835807L) {
            System.out.println(currentTimeMillis1 + "");
        }
    }

    private void loadAd(String bidKey, PositionConfigBean adBean, Runnable preLoadCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adBean.getAdConfig() == null && !adBean.isBidStrategy()) {

            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765195835806L) {
                System.out.println(currentTimeMillis2 + "");
            }

            return;
        }

        if (this.adCallback != null) {
            if (SdkCore.isDebug()) {
                AdLoader loader = getLoader();
                if (loader != null && !loader.Oo0O〇xrfx() && !hasStarted) {
                    LogUtils2.error(logTag, StringDecoder.decode(""));
                    LogUtils2.error(logTag, StringDecoder.decode(""));
                    ToastUtils.showShort(StringDecoder.decode(""));
                }
            }
            this.hasStarted = false;
            this.adCallback.destroy();
        }

        long timeoutMillis = SystemClock.uptimeMillis() - this.startTime;
        boolean preload = this.isRequested() || this.isFailed() || this.isPending() || this.isBidding() || this.isFailedState();

        AdLoadTask.LoadRequest request = new AdLoadTask.LoadRequest();
        request.requestId = bidKey;
        request.trackingId = this.mPositionTypeName;
        request.preload = preload;
        request.context = this.context;
        request.strategy = this;
        request.positionConfig = adBean;
        request.listener = this.config;
        request.timeoutMillis = timeoutMillis;

        Runnable runnable = () -> runWithToken(request, preLoadCallback);
        if (SdkCore.getConfig().isAsyncLoadEnabled()) {
            TaskExecutor.runTimed(runnable);
        } else {
            runnable.run();
        }
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835806L) {
            System.out.println(currentTimeMillis1 + "");
        }
    }

    /**
     * 根据广告链中各节点的计数，为该统计项设置标签。
     *
     * @param id 统计项ID
     */
    private void reportStatus(String id) {
        long currentTimeMillis = System.currentTimeMillis();
        // 是否存在计数少于2的节点
        boolean freeNodeFound = false;

        // 是否存在计数至少为2的节点
        boolean usedNodeFound = false;

        boolean isPreloadScenario = adCallback instanceof AdChainManager;

        // 遍历广告链，检查每个节点的计数
        for (AdLoaderChain2 t = adCallback; t != null; t = t.getParent()) {
            int loadCount = t.getCount();

            if (loadCount < 2) {
                if (!freeNodeFound) freeNodeFound = true;
            } else {
                if (!usedNodeFound) usedNodeFound = true;
            }

            // 两种节点都已找到时提前退出
            if (freeNodeFound && usedNodeFound) {
                break;
            }
        }

        String tag;
        if (usedNodeFound) {
            tag = isPreloadScenario ?  StringDecoder.decode("") :  StringDecoder.decode("");
        } else {
            tag = isPreloadScenario ?  StringDecoder.decode("") :  StringDecoder.decode("");
        }

        getOrCreateStat(id).setLabel(tag);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835806L) {
            System.out.println(currentTimeMillis1 + "");
        }
    }

    private void showCachedAd(PositionConfigBean adsBean) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = this.backupLoader;
        AdLoaderChain2 chain = this.adCallback;
        if (loader != null && chain != null) {
            loader.〇O〇O〇0oo8xrfx(chain);
            if (this.backupLoader.Oo808oxrfx() != null) {
                AdLoader fetchCallback = this.backupLoader;
                fetchCallback.O800〇008Oxrfx(fetchCallback.Oo808oxrfx().getCachedResult());
            } else {
                LogUtils2.infoWithLevel( StringDecoder.decode(""),  StringDecoder.decode(""), 2);
            }
        } else {
            LogUtils2.infoWithLevel( StringDecoder.decode(""),  StringDecoder.decode(""
            )
                    + this.backupLoader +  StringDecoder.decode("") + this.adCallback, 2);
        }
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835808L) {
            System.out.println(currentTimeMillis1 + "");
        }
    }

    public static Handler getHandler(AdRequestManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        Handler handler = manager.mainHandler;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835809L) {
            System.out.println(currentTimeMillis1 + "");
        }
        return handler;
    }

    private void addFlag(int flag) {
        long currentTimeMillis = System.currentTimeMillis();
        this.flags |= flag;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835806L) {
            System.out.println(currentTimeMillis1 + "");
        }
    }

    public static void init(AdRequestManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.initState();
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835809L) {
            System.out.println(currentTimeMillis1 + "");
        }
    }

    public static AdLoader createLoader(AdRequestManager manager, PositionConfigBean adsBean, boolean isPreload) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adFetchLoader = manager.buildLoader(adsBean, isPreload);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835808L) {
            System.out.println(currentTimeMillis1 + "");
        }
        return adFetchLoader;
    }

    public static String getPositionCode(AdRequestManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = manager.positionId;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835808L) {
            System.out.println(currentTimeMillis1 + "");
        }
        return str;
    }

    public static CompositeAdListener getListener(AdRequestManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        CompositeAdListener eventCallback3 = manager.adListener;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835808L) {
            System.out.println(currentTimeMillis1 + "");
        }
        return eventCallback3;
    }

    public static String getRequestId(AdRequestManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = manager.alias;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835808L) {
            System.out.println(currentTimeMillis1 + "");
        }
        return str;
    }

    public static String setRequestId(AdRequestManager manager, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.alias = str;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835808L) {
            System.out.println(currentTimeMillis1 + "");
        }
        return str;
    }

    public static void doStartLoad(AdRequestManager manager, PositionConfigBean configBean, AdLoader loader, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.startLoad(configBean, loader, str);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835808L) {
            System.out.println(currentTimeMillis1 + "");
        }
    }

    private void resetFlags() {
        long currentTimeMillis = System.currentTimeMillis();
        this.flags = 0;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835806L) {
            System.out.println(currentTimeMillis1 + "");
        }
    }

    public static int setRetryCount(AdRequestManager manager, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.retryCount = i;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835808L) {
            System.out.println(currentTimeMillis1 + "");
        }
        return i;
    }

    private void startRequest() {
        long currentTimeMillis = System.currentTimeMillis();
        if (!SdkCore.isSdkReady()) {
            // 广告侦听答复
            CompositeAdListener adEventListener = this.adListener;
            if (adEventListener != null) {
                adEventListener.onAdFailed(StringDecoder.decode(""));
            }

            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765195835807L) {
                System.out.println(currentTimeMillis2 + "");
            }

            return;
        }

        if (isBusy()) {
            LogUtils2.error(logTag, StringDecoder.decode(""));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765195835807L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return;
        }

        active = false;
        autoLoad = false;

        AdConfig2 configCache = AdCacheManager3.loadAdConfig();

        // 判断是否关闭本广告位广告
        List<String> closePosids = configCache != null ? configCache.disabledPositionIds : null;
        if (closePosids != null && closePosids.size() > 0 && closePosids.contains(positionId)) {
            StringDecoder.decode("");
            LogUtils2.warn(logTag, StringDecoder.decode(""));

            // 广告侦听答复
            CompositeAdListener adEventListener = this.adListener;
            if (adEventListener != null) {
                adEventListener.onAdFailed(StringDecoder.decode(""));
            }

            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765195835807L) {
                System.out.println(currentTimeMillis2 + "");
            }

            return;
        }
        cacheStore.reset();

        if (isBidding()) {
            LogUtils2.debug(logTag, StringDecoder.decode("") + positionId);
            AdRequestManager owner = this;
            TaskExecutor.getInstance().execute(() -> owner.runOnBackground());
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765195835807L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return;
        }

        if (isFailedState()) {
            LogUtils2.debug(logTag, StringDecoder.decode("") + positionId);
            AdRequestManager owner = this;
            TaskExecutor.getInstance().execute(() -> owner.handleFailedState());
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765195835807L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return;
        }

        AdRequestManager manager = this;
        Runnable runnable = () -> manager.loadPositionConfig();
        TaskExecutor.runTimed(runnable);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835807L) {
            System.out.println(currentTimeMillis1 + "");
        }
    }
}
