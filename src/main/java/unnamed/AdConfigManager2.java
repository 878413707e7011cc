/*
 * Fetches ad position, pre-load, high-eCPM and product-ID configurations through a
 * RemoteConfigFetcher and hands the results to caller callbacks. For a position request,
 * loadConfig first asks ConfigRepository for a preset hit and otherwise fetches remotely.
 * Successes pass through loadPositionConfig, which may swap in a locally stored pre-strategy
 * config, then through deliverConfig, which copies position-level fields onto every ad and bid
 * item before the listener fires. Request errors fall back to AdCacheManager3 and then
 * ConfigRepository before a mapped error code is reported. High-eCPM and pre-load responses are
 * parsed on TaskExecutor and delivered on the main thread, and a single shared instance comes from
 * getInstance.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Callbacks.ErrorListener;
import unnamed.Callbacks.Listener;

public class AdConfigManager2 {
    private static final String TAG = StringDecoder.decode("");
    private static volatile AdConfigManager2 instance;
    private final Context context;
    private final BottomAdPoolLoader store;
    private final RemoteConfigFetcher fetcher;

    private AdConfigManager2(Context context) {
        // Keeping the application context rather than the one passed in means this long-lived
        // singleton holds no reference to a shorter-lived context.
        this.context = context.getApplicationContext();
        this.fetcher = new RemoteConfigFetcher(this.context);
        this.store = new BottomAdPoolLoader();
    }

    /**
     * Pool beans carry a pool id and name instead of position ids, so these are copied into the cp
     * and v position ids and the position name before the items are stamped. The order matters
     * because applyBeanToItems reads those getters. The label passed is null, so every pool item
     * gets a null product ID. A null list is skipped.
     */
    private void fillPoolConfigs(List<? extends PositionConfigBean> positionConfigs) {
        if (positionConfigs != null) {
            for (PositionConfigBean poolBean : positionConfigs) {
                poolBean.setCpAdPosId(poolBean.getAdPoolId());
                poolBean.setVAdPosId(poolBean.getAdPoolId());
                poolBean.setAdPosName(poolBean.getAdPoolName());
                applyBeanToItems(null, poolBean.getAdPoolId(), poolBean, poolBean.getAdConfig());
                applyBeanToItems(null, poolBean.getAdPoolId(), poolBean, poolBean.getBidConfigs());
            }
        }
    }

    /**
     * 处理高eCPM远程配置获取成功的响应，在后台任务中解析并分发配置
     *
     * @param callback   配置结果回调接口，处理成功/失败的业务逻辑
     * @param response   服务端返回的JSON格式响应数据，包含高eCPM配置信息
     */
      private void handleHighEcpmResponse(final ResultCallback7<HighEcpmPositionConfigBean> callback, final JSONObject response) {

        // Moves JSON parsing and item stamping off the thread that delivered the network response.
        TaskExecutor.runTimed(() -> dispatchHighEcpmConfig(response, callback));

    }

    /**
     * 分发高eCPM配置，包括异步结果处理和回调触发
     * 该方法负责将服务端返回的JSON数据转换为高eCPM位置配置对象，
     * 填充各种池配置，并通过主线程回调返回结果
     *
     * @param response 服务端返回的JSON格式响应数据
     * @param callback 回调接口，用于处理配置成功获取的业务逻辑
     */
    private void dispatchHighEcpmConfig(final JSONObject response, final ResultCallback7<HighEcpmPositionConfigBean> callback) {

        // When parsing yields null, the four pool fills are skipped, but onSuccess below still
        // runs and receives null; this path never calls onFail.
        final HighEcpmPositionConfigBean config = JSON.parseObject(response.toString(), HighEcpmPositionConfigBean.class);
        if (config != null) {
            fillPoolConfigs(config.poolConfigs);
            fillPoolConfigs(config.errorPoolConfigs);
            fillPoolConfigs(config.bottomAdPoolConfigs);
            fillPoolConfigs(config.errorBottomAdPoolConfigs);
        }
        // The callback always runs on the main thread, after all pool lists have been filled in
        // place.
        ThreadUtils2.runOnMainThread(() -> {

            callback.onSuccess(config);

        });

    }

    /**
     * Handles request errors during ad position configuration retrieval
     * Attempts recovery through local cache and fallback mechanisms
     *
     * @param req Requested position configuration profile
     * @param vError Encountered Volley framework error
     */
    private void handleRequestError(final Profile req, final VolleyError vError) {

        // A NoConnectionError skips every cache lookup and goes straight to failure. Other errors
        // search caches only for enabled profiles: first AdCacheManager3, then ConfigRepository.
        PositionConfigBean cachedConfig = null;
        if (!(vError instanceof NoConnectionError)) {
            if (req.isEnabled()) {
                cachedConfig = AdCacheManager3.loadPositionConfig(req.getName());
                if (cachedConfig == null) {
                    LogUtils2.debug(TAG, StringDecoder.decode("")
                            + vError.getClass().getSimpleName());
                    final ConfigRepository store = ConfigRepository.getInstance();
                    // The entry is dereferenced directly, so find must return a non-null entry; a
                    // null bean inside it means no fallback was found.
                    final CacheEntry2 cachedEntry = store.find(req.getName(), 0);

                    cachedConfig = cachedEntry.getBean();
                    if (cachedConfig == null) {
                        LogUtils2.debug(TAG, StringDecoder.decode("") + req.getName() + StringDecoder.decode(""));
                    }
                } else {
                    LogUtils2.debug(TAG, StringDecoder.decode(""));
                }
            } else {
                LogUtils2.warn(TAG, StringDecoder.decode("") + vError);
            }
        }

        // Computed before the cache check because a cache hit also records the code and message as
        // its local-strategy reason.
        final Pair<Integer, String> result = toErrorPair(vError);
        if (cachedConfig != null) {
            // The fallback goes straight to the request's own listener, bypassing the storing
            // wrapper built in loadPositionConfig. After delivery it is only re-cached with
            // cachePositionConfig, never saved as a formal config.
            cachedConfig.setLocalCacheConfig(true);
            cachedConfig.setUseLocalStgReason(result.first + StringDecoder.decode("") + result.second);
            deliverConfig(req, req.getFormat(), cachedConfig);
            AdCacheManager3.cachePositionConfig(req.getName(), cachedConfig);
            return;
        }

        // With no listener on the request, the failure is dropped silently.
        if (req.getFormat() != null) {
            req.getFormat().onFailure(result.first, result.second);
        }

    }

    /**
     * 处理广告位配置加载逻辑，根据不同策略（预加载策略、远程配置）处理配置并通过回调通知结果
     *
     * @param req     广告位配置请求信息，包含广告位标识和回调接口
     * @param config  远程返回的广告位配置数据
     */
      private void loadPositionConfig(final Profile req,
                                      final PositionConfigBean config) {

        // Runs for both remote responses and preset hits. A positive position type is reported to
        // PositionTypeTracker, and zero or negative types are ignored.
        AdCacheManager3.markPosition(req.getName());
        if (config.getAdPositionType() > 0) {
            PositionTypeTracker.track(config.getAdPositionType());
        }
        PositionConfigBean localConfig = null;
        // Marks the incoming config as not coming from the error-fallback cache, in contrast to
        // handleRequestError, which sets this flag to true.
        config.setLocalCacheConfig(false);
        // When the config asks for the previous strategy, a locally stored config for the same
        // position name replaces it. If none is stored, the remote config is used unchanged.
        if (config.isUsePreStg()) {
            LogUtils2.debugWithLevel(TAG, StringDecoder.decode("") + req.getName(), 2);

            localConfig = AdCacheManager3.loadPositionConfig(req.getName());
            if (localConfig != null) {
                if (SdkCore.isDebug()) {
                    LogUtils2.debugWithLevel(TAG, StringDecoder.decode("") + JSON.toJSONString(localConfig), 2);
                }
                localConfig.setUseLocalStgReason(StringDecoder.decode(""));
            }
        }

        // Wraps the caller's listener so each successful bean is persisted before it is forwarded.
        // Storable beans are saved, and others, such as preset or bid beans without weights, are
        // only cached. A null bean is forwarded without storage.
        final PositionListener wrapperCallback = new PositionListener() {
            @Override
            public void onPositionConfig(final PositionConfigBean bean) {
                if (bean != null) {
                    if (AdConfigManager2.this.isStorable(req, bean)) {
                        LogUtils2.debugWithLevel(TAG, StringDecoder.decode("") + req.getName() + StringDecoder.decode(""), 2);
                        AdCacheManager3.savePositionConfig(req.getName(), bean);
                    } else {
                        AdCacheManager3.cachePositionConfig(req.getName(), bean);
                    }
                }
                if (req.getFormat() != null) {
                    req.getFormat().onPositionConfig(bean);
                }
            }

            @Override
            public void onFailure(final int errCode, final String errMsg) {
                if (req.getFormat() != null) {
                    req.getFormat().onFailure(errCode, errMsg);
                }
            }
        };
        // isStorable later judges whichever bean is delivered here, so a local replacement is
        // stored or cached by its own flags, not the remote config's.
        this.deliverConfig(req, wrapperCallback, localConfig != null ? localConfig : config);

    }

    /**
     * 分发广告位配置信息：算法策略时请求同步，
     * 非空配置补全IP并组装广告配置和竞价配置后回调成功，否则回调失败
     *
     * @param req    广告位配置请求对象，包含基础配置信息
     * @param cb     配置加载结果回调监听器，用于返回成功/失败结果
     * @param config 待处理的广告位配置实体对象
     */
    private void deliverConfig(final Profile req,
                               final PositionListener cb,
                               final PositionConfigBean config) {

        // The sync request happens before the null-listener check, so it fires even when nobody
        // receives the result.
        if (config != null && config.isAlgStrategy()) {
            SyncCounter.getInstance().requestSync();
        }

        // With no listener the method returns early and leaves the config's items unstamped.
        if (cb == null) {
            return;
        }

        // Both a null config and one reporting isEmpty lead to onFailure with code -1.
        if (config != null && !config.isEmpty()) {
            // The ip must be filled before applyBeanToItems, because that method copies the
            // config's ip into every item.
            if (TextUtils.isEmpty(config.getIp())) {
                config.setIp(AdConfigManager.getInstance().getConfigName());
            }
            applyBeanToItems(req.getLabel(), req.getName(), config, config.getAdConfig());
            applyBeanToItems(req.getLabel(), req.getName(), config, config.getBidConfigs());
            cb.onPositionConfig(config);
        } else {
            cb.onFailure(-1, StringDecoder.decode(""));
        }

    }

    /**
     * 将位置基础配置应用到项配置集合中
     *
     * 该方法遍历项配置集合，将广告位相关信息、策略配置、缓存配置等
     * 从基础配置复制到每个项配置
     *
     * @param pLabel 产品标签，用于标识产品维度，可为null
     * @param pID 广告位ID，用于标识具体的广告位
     * @param baseCfg 位置基础配置对象，包含广告位的基本配置信息
     * @param items 项配置集合，需要进行属性设置的项配置列表
     */
    private void applyBeanToItems(final String pLabel, final String pID, final PositionConfigBean baseCfg, final ArrayList<PositionConfigBean.PositionConfigItem> items) {

        // Mutates the items in place and overwrites each copied field on every call, so calling it
        // twice on the same list is harmless. It is called with a null label for pool configs and
        // with the request label for positions.
        if (items == null) {
            return;
        }

        for (final PositionConfigBean.PositionConfigItem item : items) {
            item.setVAdPosId(baseCfg.getVAdPosId());
            item.setVadPosName(baseCfg.getVadPosName());
            item.setAdProductID(pLabel);
            item.setAdPositionID(pID);
            item.setStgId(baseCfg.getStgId());
            item.setStgName(baseCfg.getStgName());
            item.setCrowdId(baseCfg.getCrowdId());
            item.setModuleId(baseCfg.getModuleId());
            item.setModuleName(baseCfg.getModuleName());
            item.setCpAdPosId(baseCfg.getCpAdPosId());
            item.setAdPosName(baseCfg.getAdPosName());
            item.setAdPositionType(baseCfg.getAdPositionType());
            item.setAdPositionTypeName(baseCfg.getAdPositionTypeName());
            // The position's show limit becomes each item's maximum show count.
            item.setMaxShowCount(baseCfg.getShowLimit());
            item.setEcpmLimit(baseCfg.getEcpmLimit());

            item.setMuted(baseCfg.isMuted());
            item.setIp(baseCfg.getIp());
            item.setAutoStrategyId(baseCfg.getAutoStrategyId());
            item.setAutoStrategyType(baseCfg.getAutoStrategyType());
            item.setBidStrategyType(baseCfg.getBidStrategyType());
            item.setUsePresetCache(baseCfg.isUsePresetCache());
            item.setUseLocalStgReason(baseCfg.getUseLocalStgReason());

        }

    }

    /**
     * The instanceof checks run in order and the first match wins. For example, a TimeoutError
     * gives (500, fixed message), a NoConnectionError gives (-500, fixed message), and any
     * unlisted error keeps -1 with its class name and message. ParseError also maps to -500, so
     * only the message, which then carries the stack trace, tells it apart from a lost connection.
     */
    private Pair<Integer, String> toErrorPair(final VolleyError vError) {

        int errCode = -1;
        String errMsg = vError.getClass().getSimpleName() +
                StringDecoder.decode("") +
                vError.getMessage();
        if (vError instanceof YGServerError) {
            // A server error keeps its own code, and the default class-and-message text is kept
            // behind a prefix.
            errCode = ((YGServerError) vError).getErrorCode();
            errMsg = StringDecoder.decode("") + errMsg;
        } else if (vError instanceof ParseError) {
            errCode = -500;
            final StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(""));
            for (StackTraceElement element : vError.getStackTrace()) {
                sb.append(StringDecoder.decode(""));
                sb.append(element.toString());
            }
            errMsg += sb.toString();
        } else if (vError instanceof TimeoutError) {
            errCode = 500;
            errMsg = StringDecoder.decode("");
        } else if (vError instanceof NoConnectionError) {
            errCode = -500;
            errMsg = StringDecoder.decode("");
        }
        return new Pair<>(errCode, errMsg);

    }

    /**
     * Fetches the ad product ID to position ID mapping list from the backend
     * and parses it for the callback
     *
     * @param cb Callback interface for result or error notification
     */
    public void fetchAdProdIdList(final ResultCallback7<List<AdProdID2PosAdIDBean>> cb) {

        // No thread switch happens here: parsing and the callback run on whichever thread the
        // fetcher invokes this listener. A response without the expected array reports
        // onFail(null).
        final Listener<JSONObject> bodyListener = response -> {

            final JSONArray dataArray = response.optJSONArray(StringDecoder.decode(""));
            if (dataArray == null) {
                cb.onFail(null);
            } else {
                cb.onSuccess(JSON.parseArray(dataArray.toString(), AdProdID2PosAdIDBean.class));
            }

        };

        // Error details are discarded, and the caller only learns that the fetch failed.
        final ErrorListener errorListener = error -> cb.onFail(null);
        this.fetcher.fetchProdIds(bodyListener, errorListener);

    }

    /**
     * 预加载配置获取接口
     *
     * 该方法负责获取预加载配置信息，包括成功回调、失败回调的处理，以及异步线程池的使用
     *
     * @param callback 预加载配置结果回调接口，用于返回预加载配置信息或错误信息
     */
    public void fetchPreLoadConfig(final ResultCallback7<PreLoadBean> callback) {

        final Listener<JSONObject> bodyListener = response -> {

            TaskExecutor.runTimed(() -> {

                // Parsing happens on TaskExecutor, and the success or failure decision is then
                // made on the main thread.
                final PreLoadBean config = JSON.parseObject(response.toString(), PreLoadBean.class);
                ThreadUtils2.runOnMainThread(() -> {

                    if (config != null) {
                        callback.onSuccess(config);
                    } else {
                        callback.onFail(StringDecoder.decode(""));
                    }

                });

            });

        };

        // Unlike the success path, this callback runs on the fetcher's thread, and the message
        // passed may be null.
        final ErrorListener errorListener = error -> callback.onFail(error.getMessage());
        this.fetcher.fetchPreLoad(bodyListener, errorListener);

    }

    /**
     * 获取高eCPM配置信息
     *
     * 该方法通过远程配置获取器获取高eCPM位置配置，失败时回调错误信息
     *
     * @param callback 获取高eCPM配置的结果回调，用于处理成功或失败的结果
     */
    public void fetchHighEcpmConfig(final ResultCallback7<HighEcpmPositionConfigBean> callback) {

        // The response is forwarded to handleHighEcpmResponse, which parses it in the background
        // and answers on the main thread.
        final Listener<JSONObject> presetAdListener = response -> AdConfigManager2.this.handleHighEcpmResponse(callback, response);
        final ErrorListener errorListener = error -> callback.onFail(error.getMessage());
        this.fetcher.fetchHighEcpm(presetAdListener, errorListener);

    }

      /**
       * 加载广告位配置
       *
       * 命中预置缓存时直接使用缓存配置，否则向服务端发起远程请求获取广告位配置信息，
       * 并通过成功和错误回调接口返回相应的处理结果
       *
       * @param req  配置请求的参数封装对象，包含请求的业务标识等信息
       */
    public void loadConfig(final Profile req) {

        final Listener<PositionConfigBean> presetAdListener = response -> loadPositionConfig(req, response);
        final ErrorListener errorListener = error -> this.handleRequestError(req, error);
        // The repository is consulted with the request's enabled flag before any network call.
        CacheEntry2 cachedPosition = ConfigRepository.getInstance().load(req.getName(), req.isEnabled());

        final PositionConfigBean posConfig;
        // A hit whose bean is null still falls through to the remote fetch.
        if (cachedPosition.hit && (posConfig = cachedPosition.getBean()) != null) {
            LogUtils2.debug(TAG, StringDecoder.decode("") + req.getName() + StringDecoder.decode(""));
            posConfig.setUseLocalStgReason(StringDecoder.decode(""));
            // Setting usePresetCache makes isStorable return false, so a preset hit is only
            // cached, never saved as a formal config.
            posConfig.setUsePresetCache(true);
            // The preset path calls the same listener synchronously, so loadPositionConfig runs on
            // the caller's thread before loadConfig returns.
            presetAdListener.onResponse(posConfig);
        } else {
            this.fetcher.fetchPosition(req, presetAdListener, errorListener);
        }

    }

    /**
     * 判断广告位配置是否可以作为正式配置保存
     *
     * 使用预加载策略、竞价策略缺少权重或使用预置缓存时不可保存
     *
     * @param adConfigManager2 配置管理实例
     * @param s 广告位配置请求信息
     * @param p 广告位配置
     * @return true表示可保存
     */

    public static boolean validateBean(AdConfigManager2 adConfigManager2, Profile s, PositionConfigBean p) {
        // A static entry point that gives code outside this class access to the private
        // storability check.
        return adConfigManager2.isStorable(s, p);
    }

    private boolean isStorable(final Profile req, final PositionConfigBean posConfig) {
        // For example, a bid-strategy config whose request has null or empty weights gives isBidFB
        // true and therefore storable false, whatever the other flags are.
        final boolean isBidFB = posConfig.isBidStrategy() && (req.getWeights() == null || req.getWeights().size() == 0);
        final boolean isPreStg = posConfig.isUsePreStg();
        final boolean isPresetCache = posConfig.isUsePresetCache();
        final boolean storable = !isPreStg && !isBidFB && !isPresetCache;
        // Reasons are logged only when logging is enabled. A config rejected only for presetCache
        // gets no log line.
        if (LogUtils2.isEnabled() && !storable) {
            if (isPreStg) {
                LogUtils2.debug(TAG, StringDecoder.decode("") + req.getName() + StringDecoder.decode(""));
            } else if (isBidFB) {
                LogUtils2.debug(TAG, StringDecoder.decode("") + req.getName() + StringDecoder.decode(""));
            }
        }
        return storable;
    }

    /**
     * Double-checked locking relies on the volatile field so other threads see a fully built
     * instance. The context is used only on the first call, and later arguments are ignored.
     */
    public static AdConfigManager2 getInstance(final Context context) {
        if (instance == null) {
            synchronized (AdConfigManager2.class) {
                if (instance == null) {
                    instance = new AdConfigManager2(context);
                }
            }
        }
        return instance;
    }
}
