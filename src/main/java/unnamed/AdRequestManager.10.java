package unnamed;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告请求控制器
 */
public class AdRequestManager {
    private static final int FLAG_128 = 128;
    private static final int FLAG_2 = FLAG_128 >> 6;

    @Deprecated
    public static final String LEGACY_VALUE = StringDecoder.decode("");
    private static final int FLAG_64 = FLAG_128 >> 1;
    private static final int BUFFER_SIZE2 = FLAG_2 * 128;
    private static final int DEFAULT_RETRIES = 8;
    private final String positionId;
    private static final int FLAG_1 = 1;
    private static final int FLAG_4 = 4;
    private static final int FLAG_16 = FLAG_4 << FLAG_2;
    private static final int BUFFER_SIZE_LARGE = 8 * 256;
    public volatile boolean active;
    /**
     * 上下文
     */
    private Context context;
    private List<AdCallback3> adCallbacks = new CopyOnWriteArrayList<>();
    private static final int FLAG_32 = 32;
    private final AtomicBoolean isLoading = new AtomicBoolean();
    private long expireTime;
    private long startTime;
    private long lastFetchTime;
    private int retryCount;
    private AdLoaderChain2 adCallback;
    public static long TIMEOUT_MS = 5000;
    public String adKey;

    private static final int FLAG_BIT_9 = 1 << 9;
    private static final SettingsStore LOCK = new SettingsStore();

    public static class ConfigListener implements PositionListener { //接收配置监听
        private final AdRequestManager controller;

        private final String posName;

        public ConfigListener(AdRequestManager controller, String posName) {
            this.controller = controller;
            this.posName = posName;
        }

        @Override
        public void onPositionConfig(PositionConfigBean bean) { //接收到新配置时回调此处
            long startMs = System.currentTimeMillis();
            if (null == controller || controller.isBusy()) {
                long costTime = System.currentTimeMillis() - startMs;
                if (costTime > 1765195835803L) {
                    System.out.println(costTime + "");
                }
                return;
            }
            /////////////////////  通知主调 ///////////////////////////////
            if (null != AdRequestManager.getPositionListener(controller)) {
                AdRequestManager.getPositionListener(controller).onPositionConfig(bean);
            }
            //////////////////////// 设置控制器属性 /////////////////////////
            AdRequestManager.setVAdPosId(controller, bean.getVAdPosId());
            AdRequestManager.setAdPositionType(controller, bean.getAdPositionType());
            AdRequestManager.setAdPositionTypeName(controller, bean.getAdPositionTypeName());
            AdRequestManager.getStrategyHandler(controller).bindPositionConfig(bean, posName);
            if (controller.isBidding() || controller.isFailedState()) {
                controller.adKey = String.valueOf(bean.getAdPositionType());
            } else {
                controller.adKey = controller.getPositionName();
            }
            //////////////////////// 设置控制器属性 end /////////////////////////
            if (bean.isAutoStrategy() || bean.isBidStrategy()) {
                LogUtils2.info(EventReporter.logTag, controller.getPositionId() + StringDecoder.decode(""));
                AdConfigManager.getInstance().markDisabled();
            }
            if (controller.isPrepared()) {
                if (!TextUtils.isEmpty(AdRequestManager.getCacheKey(controller))) {
                    if (AdPreloadCache.getInstance().enqueueRequest(AdRequestManager.getCacheKey(controller), controller)) {
                        LogUtils2.verbose(AdRequestManager.getLogTag(controller),
                                StringDecoder.decode("") + AdRequestManager.getAppPosId(controller)
                                        + StringDecoder.decode("") + AdRequestManager.getCacheKey(controller)
                                        + StringDecoder.decode(""));
                        {
                            long costTime = System.currentTimeMillis() - startMs;
                            if (costTime > 1765195835803L) {
                                System.out.println(costTime + "");
                            }
                        }
                        return; // 命中就马上返回
                    }
                    LogUtils2.verbose(AdRequestManager.getLogTag(controller),
                            StringDecoder.decode("") + AdRequestManager.getAppPosId(controller)
                                    + StringDecoder.decode("") + AdRequestManager.getCacheKey(controller)
                                    + StringDecoder.decode(""));
                }
                AdLoader cpPresetLoader = AdRequestManager.findPresetLoader(controller, bean, false);
                if (cpPresetLoader != null) {
                    AdRequestManager.loadWithLoader(controller, bean, cpPresetLoader, posName);
                    {
                        long costTime = System.currentTimeMillis() - startMs;
                        if (costTime > 1765195835803L) {
                            System.out.println(costTime + "");
                        }
                    }
                    return; // 命中就马上返回
                }
            }
            //兜底加载
            if (controller.isFallbackEnabled() && AdRequestManager.getFallbackLoader(controller) != null) {
                AdRequestManager.loadFallback(controller, bean, AdRequestManager.getFallbackLoader(controller));
                LogUtils2.verbose(AdRequestManager.getLogTag(controller),
                        AdRequestManager.getAppPosId(controller) + " " + AdRequestManager.getCacheKey(controller)
                                + StringDecoder.decode(""));
                {
                    long costTime = System.currentTimeMillis() - startMs;
                    if (costTime > 1765195835803L) {
                        System.out.println(costTime + "");
                    }
                }
                return;
            }
            if (controller.isCacheReuseEnabled() && AdRequestManager.findPresetLoader(controller, bean, true) != null) {
                LogUtils2.debug(AdRequestManager.getLogTag(controller),
                        AdRequestManager.getAppPosId(controller) + " " + AdRequestManager.getCacheKey(controller)
                                + StringDecoder.decode(""));
                AdRequestManager.getStrategyHandler(controller).applyStrategy(bean);
                if (AdRequestManager.getAdListener(controller) != null) {
                    AdRequestManager.getAdListener(controller).onAdLoaded();
                }
                {
                    long costTime = System.currentTimeMillis() - startMs;
                    if (costTime > 1765195835803L) {
                        System.out.println(costTime + "");
                    }
                }
                return;
            }
            AdRequestManager.getStrategyHandler(controller).applyEmptyStrategy(bean);

            int realAdType = bean.getAdPositionType();
            int autoCacheRetryTime = AdConfigManager.getInstance().getAdSource(realAdType).autoCacheRetryTime;
            final FetchOptions stat = controller.getFetchOptions(posName);
            long expiredAtNow = stat.getDeadline();
            if (bean.isEmpty() && !TextUtils.isEmpty(bean.getStgId())) {
                AdPositionConfig posConfig = AdPositionConfig.fromBean(bean);
                posConfig.setMode(controller.hashCode());
                EventReporter.fillFromBean(posConfig, bean);
                posConfig.setPosName(posName);
                posConfig.setAppPosId(AdRequestManager.getAppPosId(controller));
                posConfig.setStartTime(SystemClock.uptimeMillis()); // 当前时间
                if (controller.isPreloadRequest()) {
                    posConfig.setSource(StringDecoder.decode(""));
                } else if (controller.isBidding()) {
                    posConfig.setSource(StringDecoder.decode(""));
                } else if (controller.isFailedState()) {
                    posConfig.setSource(StringDecoder.decode(""));
                } else if (controller.isStageRequest()) {
                    posConfig.setSource(StringDecoder.decode(""));
                } else if (controller.isMediaMaterialNull()) {
                    posConfig.setSource(StringDecoder.decode(""));
                } else if (controller.isRefreshRequest()) {
                    posConfig.setSource(StringDecoder.decode(""));
                } else {
                    posConfig.setSource(bean.isConfigFromCache() ?
                            StringDecoder.decode("") : StringDecoder.decode(""));
                }
                posConfig.setFromCache(bean.isConfigFromCache());
                if (controller.isBidding()) {
                    posConfig.setScheduleTime(AdRequestManager.getScheduleTime(controller));
                } else {
                    posConfig.setScheduleTime(SystemClock.uptimeMillis());
                }
                posConfig.setState(0);
                posConfig.setCacheRetryTime(autoCacheRetryTime);
                posConfig.setScene(controller.getScene());
                if (AdRequestManager.getExtraInfo(controller) != null) {
                    posConfig.setExtra(AdRequestManager.getExtraInfo(controller).getExtra());
                }
                EventReporter.report(posConfig);
                LogUtils2.verbose(AdRequestManager.getLogTag(controller),
                        AdRequestManager.getAppPosId(controller) + " " + AdRequestManager.getCacheKey(controller)
                        + StringDecoder.decode(""));
                ThreadUtils2.post(() -> {
                    controller.notifyBeanFailed(bean);
                });
                long costTime1 = System.currentTimeMillis() - startMs;
                if (costTime1 > 1765195835803L) {
                    System.out.println(costTime1 + "");
                }
                return;
            }
            long now = SystemClock.uptimeMillis();
            stat.markStart(now);
            AdPositionConfig posConfig = AdPositionConfig.fromBean(bean);
            posConfig.setPosName(posName);
            posConfig.setAppPosId(AdRequestManager.getAppPosId(controller));
            posConfig.setFillTargetNum(bean.getFillAdTargetNum());
            posConfig.setStartTime(now); // 当前时间
            if (controller.isPreloadRequest()) {
                posConfig.setSource(StringDecoder.decode(""));
            } else if (controller.isBidding()) {
                posConfig.setSource(StringDecoder.decode(""));
            } else if (controller.isFailedState()) {
                posConfig.setSource(StringDecoder.decode(""));
            } else if (controller.isStageRequest()) {
                posConfig.setSource(StringDecoder.decode(""));
            } else if (controller.isMediaMaterialNull()) {
                posConfig.setSource(StringDecoder.decode(""));
            } else if (controller.isRefreshRequest()) {
                posConfig.setSource(StringDecoder.decode(""));
            } else {
                posConfig.setSource(bean.isConfigFromCache() ?
                        StringDecoder.decode("") : StringDecoder.decode(""));
            }
            posConfig.setCacheRetryTime(autoCacheRetryTime);
            posConfig.setFromCache(bean.isConfigFromCache());
            posConfig.setUsePresetCache(bean.isUsePresetCache());
            posConfig.setUseLocalStgReason(bean.getUseLocalStgReason());
            posConfig.setScene(controller.getScene());
            if (AdRequestManager.getExtraInfo(controller) != null) {
                posConfig.setExtra(AdRequestManager.getExtraInfo(controller).getExtra());
            }
            posConfig.setPrice(controller.getPrice());
            EventReporter.fillFromBean(posConfig, bean);
            stat.setConfig(posConfig);

            AdPositionConfig posPCPullFetch = AdPositionConfig.fromBean(bean);
            EventReporter.fillFromBean(posPCPullFetch, bean);
            posPCPullFetch.setPosName(posName);
            posPCPullFetch.setMode(controller.hashCode());
            posPCPullFetch.setAppPosId(AdRequestManager.getAppPosId(controller));
            posPCPullFetch.setStartTime(expiredAtNow); // 超时时间
            if (controller.isPreloadRequest()) {
                posPCPullFetch.setSource(StringDecoder.decode(""));
            } else if (controller.isBidding()) {
                posPCPullFetch.setSource(StringDecoder.decode(""));
            } else if (controller.isFailedState()) {
                posPCPullFetch.setSource(StringDecoder.decode(""));
            } else if (controller.isStageRequest()) {
                posPCPullFetch.setSource(StringDecoder.decode(""));
            } else if (controller.isMediaMaterialNull()) {
                posPCPullFetch.setSource(StringDecoder.decode(""));
            } else if (controller.isRefreshRequest()) {
                posPCPullFetch.setSource(StringDecoder.decode(""));
            } else {
                posPCPullFetch.setSource(bean.isConfigFromCache() ?
                        StringDecoder.decode("") : StringDecoder.decode(""));
            }
            posPCPullFetch.setFromCache(bean.isConfigFromCache());
            posPCPullFetch.setUseLocalStgReason(bean.getUseLocalStgReason());
            if (controller.isBidding()) {
                posPCPullFetch.setScheduleTime(AdRequestManager.getScheduleTime(controller));
            } else {
                posPCPullFetch.setScheduleTime(SystemClock.uptimeMillis());
            }
            posPCPullFetch.setState(0);
            posPCPullFetch.setCacheRetryTime(autoCacheRetryTime);
            posPCPullFetch.setScene(controller.getScene());
            if (AdRequestManager.getExtraInfo(controller) != null) {
                posPCPullFetch.setExtra(AdRequestManager.getExtraInfo(controller).getExtra());
            }
            EventReporter.report(posPCPullFetch);
            controller.appendLog(StringDecoder.decode("") + AdRequestManager.getRequestTag(controller));
            controller.appendLog(StringDecoder.decode("") + AdRequestManager.getAppPosId(controller));
            controller.appendLog(StringDecoder.decode("") + bean.getCpAdPosId());
            controller.appendLog(StringDecoder.decode("") + bean.getVAdPosId());
            controller.appendLog(StringDecoder.decode("") + bean.getAdPosName());
            controller.appendLog(StringDecoder.decode("") + bean.getStgId());
            LogUtils2.debug(AdRequestManager.getLogTag(controller),
                    StringDecoder.decode("") + AdRequestManager.getRequestTag(controller)
                            + StringDecoder.decode("")
                            + AdRequestManager.getAppPosId(controller)
                            + StringDecoder.decode("") + bean.getVAdPosId());
            // 失败时走重试
            AdRequestManager.startLoad(controller, posName, bean, () -> {
                controller.scheduleRetry();
            });
            long costTime1 = System.currentTimeMillis() - startMs;
            if (costTime1 > 1765195835803L) {
                System.out.println(costTime1 + "");
            }
        }
    }
}
