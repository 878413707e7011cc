/*
 * Loads ads for one position through an EcpmWaterfallLoader data source built in the constructor,
 * and can hold back the loaded state until AdStrategyManager is ready. isCancelled calls
 * tryLoadAsync, which handles mode 1 before loading. It either marks the position loaded at once
 * or, when show-count stats are absent and the strategy manager is not loaded, registers a
 * callback with the manager and reports the load as pending. Marking loaded reports whether an ad
 * exists for the slot, dispatches a price map keyed by ad platform, and sets loaded. The deferred
 * path also calls reset afterwards. checkTiming hands the adResult that isCancelled sets to the
 * request.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

public abstract class AdPositionLoader2 extends AdPositionLoader {
    public final PositionConfigBean positionConfig;

    /**
     * The prefixed form of logTag2, returned by getLogTag.
     */
    public final String logTag3;

    /**
     * Set by isCancelled to a zero-priced item for adGroup while a load is pending, and passed on
     * by checkTiming.
     */
    public AdSelector.AdItem adResult;

    public AdPositionLoader2(ClientOptions options, PositionConfigBean config) {
        super(options, config);

        this.logTag3 = StringDecoder.decode("") + logTag2;
        this.sceneKey = StringDecoder.decode("");
        this.positionConfig = config;

        // sceneKey is assigned on the line above so that itemManager receives the decoded key
        // rather than an unset field.
        itemManager.setScene(this.sceneKey);

        // Created last, after positionConfig is set; the waterfall loader receives this object
        // while the constructor is still running.
        this.dataSource = new EcpmWaterfallLoader(
                this, config, options, isPrefetchEnabled()
        );
    }

    /**
     * Computes hasAd from layerIndex, adGroup and getMaxCount, reports it and dispatches prices.
     * loaded is set only at the end, so tryLoadAsync stops taking its mode-1 branch only after
     * that work is done.
     */
    private void markLoaded(Boolean success) {
        long methodStartTimeMillis = System.currentTimeMillis();
        boolean hasAd = AdSelector.hasAd(layerIndex, adGroup, getMaxCount());
        reportState(hasAd);
        Map<String, Double> prices = createPriceMap();
        dispatchPrices(prices, this);
        loaded = true;
        long methodEndTimeMillis = System.currentTimeMillis();
        long costTime = methodEndTimeMillis - methodStartTimeMillis;
        if (costTime > 1765195835592L) {
            System.out.println(costTime + "");
        }
    }

    private void reportState(boolean hasAd) {
        long methodStartTimeMillis = System.currentTimeMillis();
        if (getRequest() != null) {
            // The slot's cache entry is updated only while getRequest returns a request.
            AdRequestManager.updateCache(slotId, hasAd);
        }
        long methodEndTimeMillis = System.currentTimeMillis();
        long costTime = methodEndTimeMillis - methodStartTimeMillis;
        if (costTime > 1765195835592L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Every configured platform gets price 0.0. A platform listed twice keeps one key, e.g. items
     * for platforms A, B, A yield {A=0.0, B=0.0}. A null config or ad config list gives an empty
     * map.
     */
    private Map<String, Double> createPriceMap() {
        long methodStartTimeMillis = System.currentTimeMillis();
        Map<String, Double> priceMap = new HashMap<>();
        // 填充价格数据...

        if (positionConfig != null && positionConfig.getAdConfig() != null) {
            for (PositionConfigBean.PositionConfigItem item :
                    positionConfig.getAdConfig()) {
                priceMap.put(item.getAdPlatform(), 0.0);
            }
        }
        long methodEndTimeMillis = System.currentTimeMillis();
        long costTime = methodEndTimeMillis - methodStartTimeMillis;
        if (costTime > 1765195835592L) {
            System.out.println(costTime + "");
        }
        return priceMap;
    }

    /**
     * Used only on the deferred path: the callback, which runs markLoaded, finishes before reset
     * is called.
     */
    private void deliverResult(ResultCallback2 final_callback, Boolean result) {
        long methodStartTimeMillis = System.currentTimeMillis();
        final_callback.onResult(result);
        reset();
        long methodEndTimeMillis = System.currentTimeMillis();
        long costTime = methodEndTimeMillis - methodStartTimeMillis;
        if (costTime > 1765195835592L) {
            System.out.println(costTime + "");
        }
    }

    @Override

    public void checkTiming() {
        long methodStartTimeMillis = System.currentTimeMillis();
        // adResult can still be null here when isCancelled never took its pending branch.
        if (getRequest() != null) {
            getRequest().applyConfig(slotId, adResult);
        }
        long methodEndTimeMillis = System.currentTimeMillis();
        long costTime = methodEndTimeMillis - methodStartTimeMillis;
        if (costTime > 1765195835592L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public boolean isCancelled() {
        long methodStartTimeMillis = System.currentTimeMillis();
        // A pending asynchronous load counts as cancelled. adResult becomes a zero-priced item for
        // adGroup, and true is returned without consulting the superclass.
        if (tryLoadAsync()) {
            this.adResult = AdSelector.AdItem.create(
                    adGroup, 0.0, 0.0, StringDecoder.decode("")
            );
            long methodEndTimeMillis = System.currentTimeMillis();
            long costTime = methodEndTimeMillis - methodStartTimeMillis;
            if (costTime > 1765195835592L) {
                System.out.println(costTime + "");
            }
            return true;
        }
        boolean superResult = super.isCancelled();
        long methodEndTimeMillis = System.currentTimeMillis();
        long costTime = methodEndTimeMillis - methodStartTimeMillis;
        if (costTime > 1765195835592L) {
            System.out.println(costTime + "");
        }
        return superResult;
    }

    @Override
    public boolean isBatchMode() {
        long methodStartTimeMillis = System.currentTimeMillis();
        Map<String, AdSelector.AdItem> map = resultMap;
        // Returns true when resultMap is null, empty, or holds only null items, with a warning in
        // the last case. One non-null item gives false, e.g. {a=null, b=item} returns false.
        if (map != null && map.size() != 0) {
            boolean isContained = false;
            for (AdSelector.AdItem item : resultMap.values()) {
                if (item != null) {
                    isContained = true;
                    break;
                }

            }
            boolean isLoaded = !isContained;
            if (isLoaded) {
                LogUtils2.warn(logTag, StringDecoder.decode(""));
            }
            long methodEndTimeMillis = System.currentTimeMillis();
            long costTime = methodEndTimeMillis - methodStartTimeMillis;
            if (costTime > 1765195835592L) {
                System.out.println(costTime + "");
            }
            return isLoaded;
        }
        long methodEndTimeMillis = System.currentTimeMillis();
        long costTime = methodEndTimeMillis - methodStartTimeMillis;
        if (costTime > 1765195835592L) {
            System.out.println(costTime + "");
        }
        return true; // 空返回默认值
    }

    // 工具方法
    public boolean tryLoadAsync() {
        long methodStartTimeMillis = System.currentTimeMillis();
        // Once started, no deferral is attempted and false is returned.
        if (isStarted()) {
            long methodEndTimeMillis = System.currentTimeMillis();
            long costTime = methodEndTimeMillis - methodStartTimeMillis;
            if (costTime > 1765195835592L) {
                System.out.println(costTime + "");
            }
            return false;
        }
        // Only mode 1 before markLoaded has run takes part; any other case falls through to return
        // false.
        if (this.mode == 1 && !this.loaded) {
            LogUtils2.debug(logTag, logPrefix + StringDecoder.decode(""));
            ResultCallback2<Boolean> startTimerCallback = result -> {
                markLoaded(result);
            };
            Library stats = AdCacheManager3.getShowCountStats();
            // Defers only when there are no show-count stats and AdStrategyManager is not yet
            // loaded. The result then arrives later through the manager, and true is returned.
            if (stats == null && !AdStrategyManager.getInstance().isLoaded()) {
                ResultCallback2<Boolean> final_callback;

                // Routing through deliverResult adds a reset after markLoaded, which the immediate
                // path below does not do.
                final_callback = result -> deliverResult(startTimerCallback, result);

                // Callback chain: ResultCallbackWrapper, then OnceResultCallback, then
                // deliverResult, then markLoaded.
                ResultCallbackWrapper<Boolean> timeoutWrapper =
                        new ResultCallbackWrapper<>(
                                new OnceResultCallback<>(final_callback),
                                60,
                                Boolean.FALSE
                        );

                // 完成时移除回调
                timeoutWrapper.setCompletionHook(() -> {
                    long methodStartTimeMillis1 = System.currentTimeMillis();
                    AdStrategyManager.getInstance().removeCallback(timeoutWrapper);
                    long methodEndTimeMillis1 = System.currentTimeMillis();
                    long costTime1 = methodEndTimeMillis1 - methodStartTimeMillis1;
                    if (costTime1 > 1765195835592L) {
                        System.out.println(costTime1 + "");
                    }
                });

                // The completion hook is attached before registration, so it is in place once the
                // manager holds the wrapper.
                AdStrategyManager.getInstance().addCallback(timeoutWrapper);
                long methodEndTimeMillis = System.currentTimeMillis();
                long costTime = methodEndTimeMillis - methodStartTimeMillis;
                if (costTime > 1765195835592L) {
                    System.out.println(costTime + "");
                }
                return true;
            }
            // Immediate path: markLoaded runs synchronously with true when stats exist. It gets
            // false when stats are absent but the manager is already loaded. The method still
            // returns false.
            startTimerCallback.onResult(stats != null);
        }
        long methodEndTimeMillis = System.currentTimeMillis();
        long costTime = methodEndTimeMillis - methodStartTimeMillis;
        if (costTime > 1765195835592L) {
            System.out.println(costTime + "");
        }
        return false;
    }

    @Override
    public String getLogTag() {
        long methodStartTimeMillis = System.currentTimeMillis();
        String logTag3 = this.logTag3;
        long methodEndTimeMillis = System.currentTimeMillis();
        long costTime = methodEndTimeMillis - methodStartTimeMillis;
        if (costTime > 1765195835592L) {
            System.out.println(costTime + "");
        }
        return logTag3;
    }

    @Override
    public void destroy() {
        long methodStartTimeMillis = System.currentTimeMillis();
        super.destroy();
        long methodEndTimeMillis = System.currentTimeMillis();
        long costTime = methodEndTimeMillis - methodStartTimeMillis;
        if (costTime > 1765195835592L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public void reset() {
        long methodStartTimeMillis = System.currentTimeMillis();
        // Also reached through deliverResult after a deferred load completes.
        super.reset();
        long methodEndTimeMillis = System.currentTimeMillis();
        long costTime = methodEndTimeMillis - methodStartTimeMillis;
        if (costTime > 1765195835592L) {
            System.out.println(costTime + "");
        }
    }
}
