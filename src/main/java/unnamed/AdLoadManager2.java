/*
 * Builds the ad-loading structure for one ad position from its PositionConfigBean and hands it to
 * a callback. loadAdChain first creates bidding loaders under one manager: a WaterfallAdShow, or a
 * ShowCountFilterAlt when preloading. It then walks the regular config items, turns each accepted
 * item into a loader through prepareLoader, and groups consecutive items of equal priority into
 * linked chain nodes. prepareLoader applies filter, eCPM and daily show-count checks. Loader
 * creation goes through createPlatformLoader, which resolves the platform and tries several
 * factories in createAdLoader. Every ClientOptions built in one loadAdChain call shares a single
 * ticket that carries the listener and the timeout.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean.PositionConfigItem;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

/**
 * A static-only helper with no fields, so each loadAdChain call works only on its own locals and
 * the request it is given.
 */
public class AdLoadManager2 {

    /**
     * 单条广告配置处理结果
     */
    public static final class LoaderResult {
        /**
         * The loader ready to append to a chain; it stays null whenever prepareLoader rejects the
         * entry, so callers must check it before use.
         */
        public AdLoader loader;
        /**
         * Set only when the debug filter drops the entry; loadAdChain ORs it into sharePool to
         * decide on the toast, and every other rejection leaves it false.
         */
        public boolean skipped;
        /**
         * The reason for a rejection, left unset when a loader is returned; on failed creation it
         * is written inside the error log call.
         */
        public String errorMessage;
    }

    /**
     * 加载请求参数封装
     */
    public static final class LoadRequest {
        /**
         * Passed to every loader through bindRequest, setRequestId and its settings, and used as
         * the name on each options object.
         */
        public String requestId;
        /**
         * Selects the preload chain types and the ShowCountFilterAlt manager, and causes loaders
         * without preload support to be rejected.
         */
        public boolean preload;
        public Context context;
        public PositionConfigBean positionConfig;
        /**
         * Supplies the position id, both listeners handed to loaders, and the failed flag and eCPM
         * used by the eCPM check in prepareLoader.
         */
        public AdRequestManager strategy;
        public String trackingId;
        /**
         * Becomes the shared ticket's token in loadAdChain and the ad event of each created
         * loader.
         */
        public AdEvent listener;
        /**
         * Set as each created loader's timeout and stored as the ticket timestamp.
         */
        public long timeoutMillis;
    }

    /**
     * 组装广告加载链
     */
    @WorkerThread
    public static void loadAdChain(
            LoadRequest request,
            ResultCallback2<AdChainResult> callback) {
        long startTime = System.currentTimeMillis();
        String requestId = request.requestId;
        boolean preload = request.preload;
        Context context = request.context;
        PositionConfigBean configBean = request.positionConfig;
        AdRequestManager strategy = request.strategy;
        String stgId = strategy.getPositionId();
        String tag = request.trackingId;
        EventSink2 eventListener = strategy.getAdListener();
        AdContainer store = strategy.getListener();
        AdEvent callbackProvider = request.listener;
        long timeout = request.timeoutMillis;
        int level = configBean.getAutoStrategyType();
        boolean enabled = configBean.isAutoStrategy();
        boolean pathStrategy = configBean.isBidStrategy();
        // Bidding runs only when the bid strategy is on, bid configs are non-empty and the config
        // did not come from cache, so a cached config falls back to the regular items even if it
        // lists bid configs.
        boolean hasBidding = pathStrategy && configBean.getBidConfigs() != null && configBean.getBidConfigs().size() > 0 && !configBean.isConfigFromCache();
        // Logs why a configured bid strategy is not being used, with a separate message for the
        // cached-config case.
        if (LogUtils2.isEnabled() && pathStrategy && !hasBidding) {
            if (configBean.isConfigFromCache()) {
                LogUtils2.warn(StringDecoder.decode(""),
                        StringDecoder.decode("") + stgId + StringDecoder.decode(""));
            } else {
                LogUtils2.warn(StringDecoder.decode(""),
                        StringDecoder.decode("") + stgId + StringDecoder.decode(""));
            }
        }
        String autoStrategyId = configBean.getAutoStrategyId();
        AdLoaderTagger labeler = new AdLoaderTagger(stgId);
        int positionType = configBean.getAdPositionType();
        AdConfig2.AdSource adSource = AdConfigManager.getInstance().getAdSource(positionType);
        int sourceType = adSource.sourceType;
        int sourceFlag = adSource.sourceFlag;
        ArrayList<PositionConfigItem> entries = configBean.getBidConfigs();
        ArrayList<PositionConfigItem> configItems = configBean.getAdConfig();
        // With bidding, the regular items are replaced by one empty item, so the second loop runs
        // exactly once and builds a single priority-1 chain node that holds no loaders.
        if (hasBidding) {
            configItems = new ArrayList<>();
            configItems.add(new PositionConfigItem());
        }
        // The filter exists only in debug builds, so filtered entries, sharePool and its toast can
        // only occur there.
        AdFilter predicate = SdkCore.isDebug() ? new DefaultAdFilter() : null;
        // One ticket, shared by every options object built in both passes below.
        ClientOptions.Ticket ticket = new ClientOptions.Ticket();
        ticket.setToken(callbackProvider);
        ticket.setTimestamp(timeout);
        WaterfallAdShow chainLoader = null;
        ShowCountFilterAlt batchLoader = null;
        boolean sharePool = false;
        // Bidding pass: it iterates the bid configs only when hasBidding is true, and an empty
        // list otherwise.
        for (PositionConfigItem item : hasBidding ? entries : new ArrayList<PositionConfigItem>()) {
            if (predicate != null && predicate.shouldFilter(item)) {
                sharePool = true;
                continue;
            }

            // Null when the platform is unknown or no factory produced a real loader; such entries
            // are logged at the end of the loop body.
            AdLoader loader = createPlatformLoader(
                    requestId,
                    context,
                    item,
                    eventListener,
                    store,
                    callbackProvider,
                    timeout,
                    stgId,
                    strategy,
                    sourceType);
            if (loader != null) {
                loader.setPositionConfig(configBean);
                // Loaders that cannot bid are dropped here without any report.
                if (!loader.supportsBidding()) {
                    continue;
                }

                // Options are built for every bidding loader, but only the first loader's options
                // configure the manager created lazily below, and later ones are discarded; the
                // level here is 0, while chain nodes get the item priority.
                ClientOptions options = new ClientOptions();
                options.setCallback(strategy);
                options.setLevel(0);
                options.setTag(stgId);
                options.setKey(tag);
                options.setObserver(eventListener);
                options.setContext(context);
                options.setStore(store);
                options.setHost(configBean.getStgId());
                options.setCode(positionType);
                options.setName(requestId);
                options.setRetries(configBean.getFillAdTargetNum());
                options.setTicket(ticket);
                options.setEnabled(enabled);
                options.setCapacity(level);
                options.setPath(autoStrategyId);
                options.setVerbose(pathStrategy);
                // Non-preload: all bidding loaders join one WaterfallAdShow, created on the first
                // loader, and each loader copies the manager's flag.
                if (!preload) {
                    if (chainLoader == null) {
                        chainLoader = new WaterfallAdShow(options);
                        chainLoader.setFlag(sourceFlag);
                        Worker worker = createResultWrapper(chainLoader, enabled, hasBidding);
                        chainLoader.setStrategy(worker);
                    }

                    chainLoader.appendLoader(loader);
                    loader.getSettings().setLoadFlag(chainLoader.getFlag());
                    continue;

                }

                // Preload: only loaders that support preload join the single ShowCountFilterAlt;
                // the rest are marked unavailable and reported with state 508.
                if (loader.isPreloadSupported()) {
                    if (batchLoader == null) {
                        batchLoader = new ShowCountFilterAlt(options);
                        batchLoader.setFlag(sourceFlag);
                        Worker worker = createResultWrapper(batchLoader, enabled, hasBidding);
                        batchLoader.setStrategy(worker);
                    }

                    batchLoader.appendLoader(loader);
                    loader.getSettings().setLoadFlag(batchLoader.getFlag());
                    continue;
                }

                loader.setAvailable(false);
                EventReporter.reportAdRequestState(
                        loader.getSettings(),
                        508,
                        StringDecoder.decode(""));
                LogUtils2.error(null,
                        StringDecoder.decode("") + item.getAdPlatform());
                continue;

            }

            // Reached only when createPlatformLoader returned null.
            String adPlatform = item.getAdPlatform();
            LogUtils2.error(null,
                    StringDecoder.decode("") + adPlatform);
            LogUtils2.error(null,
                    adPlatform + StringDecoder.decode(""));
        }

        // Starts at -1, so an item with any other priority opens the first chain node.
        int lastPriority = -1;
        AdChainResult headChain = null;
        AdChainResult lastChain = null;
        // Regular pass over the config items, where a null list is treated as empty.
        for (PositionConfigItem item : configItems != null ? configItems : new ArrayList<PositionConfigItem>()) {
            // Under the auto strategy or bidding, no per-item loaders are made here; the chain
            // node receives the whole configBean instead.
            boolean useStrategy = enabled || hasBidding;
            AdLoader loader = null;
            if (!useStrategy) {
                // A rejected entry, whose loader is null, is skipped entirely and does not open a
                // chain node or update lastPriority.
                LoaderResult result = prepareLoader(request, item, adSource, predicate);
                sharePool |= result.skipped;
                loader = result.loader;
                if (loader == null) {
                    continue;

                }

                labeler.tagLoader(loader);
            }

            int priority = item.getPriorityS();
            // Strategy modes force priority 1, so all items fall into one node.
            if (useStrategy)
                priority = 1;
            AdChainResult chain = lastChain;
            // A new node opens whenever the priority differs from the previous accepted item, so
            // equal priorities group only when adjacent: priorities 3,3,1 give two nodes (two
            // loaders, then one), while 3,1,3 give three nodes.
            if (lastPriority != priority) {
                ClientOptions chainOptions = new ClientOptions();
                chainOptions.setCallback(strategy);
                chainOptions.setLevel(priority);
                chainOptions.setTag(stgId);
                chainOptions.setKey(tag);
                chainOptions.setObserver(eventListener);
                chainOptions.setContext(context);
                chainOptions.setStore(store);
                chainOptions.setHost(configBean.getStgId());
                chainOptions.setName(requestId);
                chainOptions.setTicket(ticket);
                chainOptions.setCode(positionType);
                chainOptions.setRetries(configBean.getFillAdTargetNum());
                chainOptions.setTicket(ticket);
                chainOptions.setEnabled(enabled);
                chainOptions.setCapacity(level);
                chainOptions.setPath(autoStrategyId);
                chainOptions.setVerbose(pathStrategy);
                // The node type is chosen with the auto strategy ahead of bidding; plain configs
                // use TimedAdLoader for preload and AdWaterfall otherwise.
                if (enabled) {
                    chain = preload
                            ? new PreloadAdChainLoader(chainOptions, configBean)
                            : new AdChainLoader(chainOptions, configBean);

                } else if (hasBidding) {
                    chain = preload
                            ? new PreloadAdSlotLoader(chainOptions, configBean)
                            : new AdSlotLoader(chainOptions, configBean);

                } else if (preload) {
                    chain = new TimedAdLoader(chainOptions);
                } else {
                    chain = new AdWaterfall(chainOptions);
                }

                // The bidding manager for the current mode, when one was built, observes every
                // node.
                AdChainManager chainManager = preload ? batchLoader : chainLoader;
                if (chainManager != null) {
                    chain.addObserver(chainManager);
                }

                chain.setFlag(sourceFlag);
                // Nodes are linked in creation order, with each earlier node's parent set to the
                // next one, so headChain is the first priority group.
                if (headChain == null) {
                    headChain = chain;
                    lastChain = chain;
                } else {
                    lastChain.setParent(chain);
                    lastChain = chain;
                }

                lastPriority = priority;
            }

            if (!(useStrategy))
                chain.appendLoader(loader);
        }

        // Shown only after the debug filter dropped at least one entry in either pass.
        if (sharePool) {
            ToastUtils.showShort(StringDecoder.decode(""));
        }

        // The result is the bidding manager for the current mode when it exists, with the node
        // list attached through setParent2; otherwise it is the head node.
        AdChainManager chainManager = preload ? batchLoader : chainLoader;
        // Skipped under the auto strategy, where the second pass also tags no loaders.
        if (!enabled) {
            labeler.tagLoaders(chainManager, stgId);
        }

        if (chainManager != null) {
            if (headChain != null) {
                chainManager.setParent2(headChain);
            }

            callback.onResult(chainManager);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835617L)
                System.out.println(elapsed + "");
            return;

        }
        // Reached when no bidding manager exists; headChain is null when no item was accepted.
        callback.onResult(headChain);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835617L)
            System.out.println(elapsed + "");
    }

    /**
     * 准备单条广告配置的Loader实例
     */
    public static LoaderResult prepareLoader(
            LoadRequest request,
            PositionConfigItem entry,
            AdConfig2.AdSource adSource,
            @Nullable AdFilter predicate) {
        long startTime = System.currentTimeMillis();
        // Every exit path leaves result.loader null except the final one.
        LoaderResult result = new LoaderResult();

        String requestId = request.requestId;
        boolean preload = request.preload;
        Context context = request.context;
        PositionConfigBean configBean = request.positionConfig;
        AdRequestManager strategy = request.strategy;
        String positionId = strategy.getPositionId();
        EventSink2 eventListener = strategy.getAdListener();
        AdContainer store = strategy.getListener();
        AdEvent callbackProvider = request.listener;
        long timeout = request.timeoutMillis;
        int sourceType = adSource.sourceType;
        int sourceFlag = adSource.sourceFlag;

        // 步骤①：是否被过滤条件拦截
        if (predicate != null && predicate.shouldFilter(entry)) {
            // This is the only rejection that sets skipped.
            result.skipped = true;
            result.errorMessage = StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835617L)
                System.out.println(elapsed + "");
            return result;

        }

        // 步骤②：ECPM 校验
        Double thirdEcpm = entry.getThirdEcpm();
        // Once the strategy has failed with a known eCPM, entries whose third-party eCPM does not
        // exceed it are dropped: with a strategy eCPM of 50.0, entries at 30.0 or 50.0 are
        // rejected and 60.0 proceeds. A null on either side skips the check.
        if (strategy.isFailed() &&
                strategy.getEcpm() != null &&
                thirdEcpm != null &&
                strategy.getEcpm() >= thirdEcpm) {
            result.errorMessage = StringDecoder.decode("") + entry.getAdId() +
                    StringDecoder.decode("") + thirdEcpm +
                    StringDecoder.decode("") + strategy.getEcpm() +
                    StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835617L)
                System.out.println(elapsed + "");
            return result;

        }

        // 步骤③：创建广告平台 Loader
        AdLoader loader = createPlatformLoader(
                requestId,
                context,
                entry,
                eventListener,
                store,
                callbackProvider,
                timeout,
                positionId,
                strategy,
                sourceType);
        if (loader == null) {
            // errorMessage is assigned inside the log argument, so the same text is both logged
            // and returned.
            LogUtils2.error(null, result.errorMessage = StringDecoder.decode("") +
                    entry.getAdPlatform());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835617L)
                System.out.println(elapsed + "");
            return result;

        }

        loader.setPositionConfig(configBean);
        if (preload) {
            // 预加载场景：Loader 不支持预加载时放弃
            if (!loader.isPreloadSupported()) {
                // The loader was created and is reported as unavailable, but it is not returned.
                loader.setAvailable(false);
                EventReporter.reportAdRequestState(
                        loader.getSettings(),
                        508,
                        StringDecoder.decode(""));
                LogUtils2.error(null, result.errorMessage = StringDecoder.decode("") +
                        entry.getAdPlatform());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195835617L)
                    System.out.println(elapsed + "");
                return result;

            }

        }

        // Show-count checking defaults to off and is turned on only in the capped case below.
        loader.setCheckShowCount(false);
        LogUtils2.info(StringDecoder.decode(""),
                StringDecoder.decode(""));
        String recordShowCountKey = entry.getRecordShowCountKey();
        // An entry with no record key has no daily cap.
        if (recordShowCountKey == null) {
            LogUtils2.info(StringDecoder.decode(""),
                    StringDecoder.decode(""));
        } else {

            LogUtils2.info(StringDecoder.decode(""),
                    StringDecoder.decode("") + recordShowCountKey);
            int ecpmLimit = configBean.getEcpmLimit();
            LogUtils2.info(StringDecoder.decode(""),
                    StringDecoder.decode("") + ecpmLimit);
            // An eCPM limit of Integer.MAX_VALUE disables the cap.
            if (ecpmLimit == Integer.MAX_VALUE) {
                LogUtils2.info(StringDecoder.decode(""),
                        StringDecoder.decode(""));
            } else {

                LogUtils2.info(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                LogUtils2.info(StringDecoder.decode(""),
                        StringDecoder.decode("") + thirdEcpm);
                if (thirdEcpm != null) {
                    // The cap applies only to entries priced at or above the limit. With limit
                    // 100, eCPM 120, max 5 and a day count of 5, the entry is rejected with ad
                    // code 4. A count of 4 passes with checking on, and eCPM 80 is not capped.
                    if (thirdEcpm >= ecpmLimit) {
                        LogUtils2.info(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                        int maxShowCount = entry.getMaxShowCount();
                        LogUtils2.info(StringDecoder.decode(""),
                                StringDecoder.decode("") + maxShowCount);
                        // The count for the current day under the item's record key, read from
                        // UsageCounter.
                        int showCount = UsageCounter.getInstance().getDayCount(recordShowCountKey);
                        LogUtils2.info(StringDecoder.decode(""),
                                StringDecoder.decode("") + showCount);
                        loader.setCheckShowCount(true);
                        if (showCount >= maxShowCount) {
                            EventReporter.reportAdCode(loader.getSettings(), 4);
                            LogUtils2.info(StringDecoder.decode(""),
                                    StringDecoder.decode(""));
                            LogUtils2.info(StringDecoder.decode(""),
                                    StringDecoder.decode(""));
                            LogUtils2.info(StringDecoder.decode(""),
                                    StringDecoder.decode(""));
                            LogUtils2.info(StringDecoder.decode(""),
                                    StringDecoder.decode(""));
                            result.errorMessage = StringDecoder.decode("");
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1765195835617L)
                                System.out.println(elapsed + "");
                            return result;

                        }

                    } else {
                        // 当前广告的 price 不满足
                        LogUtils2.info(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                        LogUtils2.info(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                    }


                } else {
                    // 当前广告的 ecpm 为空
                    LogUtils2.info(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                }


            }

        }

        LogUtils2.info(StringDecoder.decode("")
                , StringDecoder.decode(""));
        LogUtils2.info(StringDecoder.decode(""),
                StringDecoder.decode(""));
        LogUtils2.info(StringDecoder.decode(""),
                StringDecoder.decode(""));
        // Accepted loaders carry the source flag that belongs to the position type.
        loader.getSettings().setLoadFlag(sourceFlag);
        result.loader = loader;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835617L)
            System.out.println(elapsed + "");
        return result;
    }

    /**
     * 依次尝试各工厂创建 Loader，均失败时返回占位 Loader
     */
    public static AdLoader createAdLoader(
            Context context,
            TimedComponent adHost,
            PositionConfigBean.PositionConfigItem config,
            AdListener4 observer,
            AdContainer store,
            String stgId) {
        long startTime = System.currentTimeMillis();
        // Factories are tried in a fixed order and the first non-null loader wins; the
        // PositionAdLoader fallback at the end means this method never returns null.
        AdLoader loader = AdLoaderFactory2.create(
                context,
                adHost,
                config,
                observer,
                store,
                stgId);
        if (loader != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835617L)
                System.out.println(elapsed + "");
            return loader;
        }

        loader = PlatformCache.createAdLoader(
                context,
                adHost,
                config,
                observer,
                store,
                stgId);
        if (loader != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835617L)
                System.out.println(elapsed + "");
            return loader;
        }

        loader = AdLoaderFactory.loadAd(
                context,
                adHost,
                config,
                observer,
                store,
                stgId);
        if (loader != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835617L)
                System.out.println(elapsed + "");
            return loader;
        }

        // Fallback that createPlatformLoader detects by type and treats as a failed creation.
        PositionAdLoader deviceLoader = new PositionAdLoader(
                context,
                adHost,
                config,
                observer,
                store,
                stgId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835617L)
            System.out.println(elapsed + "");
        return deviceLoader;
    }

    /**
     * 从广告平台映射创建 Loader
     */
    public static AdLoader createPlatformLoader(
            String requestId,
            Context context,
            PositionConfigItem entry,
            EventSink2 eventListener,
            AdContainer store,
            AdEvent callbackProvider,
            long timeout,
            String positionId,
            AdRequestManager strategy,
            int sourceType) {
        long startTime = System.currentTimeMillis();
        String name = entry.getAdPlatform();
        // The platform is looked up by its name in AdPlatformManager.
        TimedComponent host = AdPlatformManager.getInstance().getPlatform(name);
        // For an unknown platform, a placeholder loader around UnknownPlatformAdapter is built
        // only so state 501 can be reported with loader settings, and then null is returned.
        if (host == null) {
            LogUtils2.error(null,
                    StringDecoder.decode("") + name);
            UnknownPlatformAdapter dummyHost = new UnknownPlatformAdapter(name);
            PositionAdLoader placeholderLoader = new PositionAdLoader(
                    context,
                    dummyHost,
                    entry,
                    eventListener,
                    store,
                    positionId);
            EventReporter.reportAdRequestState(
                    placeholderLoader.getSettings(),
                    501,
                    StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835617L)
                System.out.println(elapsed + "");
            return null;

        }

        AdLoader loader = createAdLoader(
                context,
                host,
                entry,
                eventListener,
                store,
                positionId);
        // Configuration happens before the type check, so the 502 report below carries the request
        // id in its settings.
        loader.setAdEvent(callbackProvider);
        loader.setTimeout(timeout);
        loader.bindRequest(strategy, requestId);
        loader.setRequestId(requestId);
        loader.setSourceType(sourceType);
        loader.getSettings().setRequestId(requestId);
        // A PositionAdLoader here is createAdLoader's fallback, meaning no factory handled the
        // platform, so it is reported and dropped.
        if (loader instanceof PositionAdLoader) {
            EventReporter.reportAdRequestState(
                    loader.getSettings(),
                    502,
                    StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835617L)
                System.out.println(elapsed + "");
            return null;

        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835617L)
            System.out.println(elapsed + "");
        return loader;
    }

    /**
     * 根据策略模式创建任务包装器
     */
    private static Worker createResultWrapper(
            AdChainManager chainAdapter,
            boolean enablePathStrategy,
            boolean hasBidding) {
        long startTime = System.currentTimeMillis();
        // The auto strategy takes precedence with AdLoadController; otherwise AdBidTask is used
        // with bidding and AdLoadTask without it. The caller then sets the returned worker as the
        // strategy of the same manager it wraps.
        Worker worker = enablePathStrategy
                ? new AdLoadController(chainAdapter)
                : (hasBidding
                ? new AdBidTask(chainAdapter)
                : new AdLoadTask(chainAdapter));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835617L)
            System.out.println(elapsed + "");
        return worker;
    }

}
