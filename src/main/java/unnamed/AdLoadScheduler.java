/*
 * Decides when prepared ad loaders are shown, and adjusts a loader's bid price against competing
 * candidates. Two static counters are set together by setCounts. Before dispatchLoaders or
 * handleLoadResult passes anything to showLoader, neither counter may be 0 and they may not both
 * be -1. The selected counter also caps how many loaders dispatchLoaders hands over per call. A
 * lazily created level value, set by setCurrentLevel, enables isSameLevelPair, which repricing
 * uses to skip a competitor of the same request type whose price is not yet locked.
 * handleLoadResult may reprice a bidding loader, then shows it if the counters allow; all state is
 * static and shared by every caller.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class AdLoadScheduler {

    private static final String TAG = StringCodec.decode("");
    /**
     * STATE_WAITING, STATE_EMPTY and STATE_IDLE all equal 0, so a counter at its initial value
     * counts as empty. Until setCounts stores nonzero values in both counters, hasEmptyCounter
     * returns true and nothing is dispatched.
     */
    public static final int STATE_WAITING = 0;
    public static final int STATE_EMPTY = 0;
    private static final int STATE_IDLE = 0;
    /**
     * bothCountersDisabled is true only when both counters equal -1. A single -1 counter passes
     * that gate, but it stops dispatchLoaders at the remaining < 1 check when it is the selected
     * counter.
     */
    private static final int STATE_DISABLED = -1;
    private static final AtomicInteger primaryCount = new AtomicInteger(STATE_IDLE);
    private static final AtomicInteger secondaryCount = new AtomicInteger(STATE_IDLE);
    /**
     * Stays null until the first setCurrentLevel call, so isLevelActive and isCurrentLevelTwo
     * return false before then.
     */
    private static AtomicInteger currentLevel = null;

    static {
        // Runs once when the class is loaded, so registration happens before any static method of
        // this class executes.
        SdkModules.register(StringCodec.decode(""), 2);
    }

    /**
     * 分发广告加载请求
     * 根据计数器状态，决定哪些加载器可以执行
     *
     * @param loaders    待处理的加载器
     * @param usePrimary 为 true 时使用第一层级计数器，否则使用第二层级计数器
     */
    public static void dispatchLoaders(Set<AdLoaderEntry> loaders, boolean usePrimary) {
        long startTime = System.currentTimeMillis();
        try {
            // Null or empty input returns at once, before either counter is read.
            if (loaders == null || loaders.size() < 1) {
                LogUtils2.debug(TAG, StringCodec.decode(""));
                return;
            }

            // 已启用日志，打印待处理的加载器信息
            if (SdkCore.isDebug()) {
                LogUtils2.debug(TAG, StringCodec.decode("") + loaders.toString());
            }

            // hasEmptyCounter checks both counters regardless of usePrimary, so with counts (3, 0)
            // a primary dispatch still returns here.
            if (bothCountersDisabled() || hasEmptyCounter()) {
                if (SdkCore.isDebug()) {
                    LogUtils2.debug(TAG, StringCodec.decode("") + primaryCount.get() + StringCodec.decode("") + secondaryCount.get());
                }
                return;
            }

            // 根据参数选择对应的计数器
            AtomicInteger counter = usePrimary ? primaryCount : secondaryCount;
            // The counter is only read here, never decremented, so the same limit applies to every
            // later call until setCounts changes it.
            int remaining = counter.get();

            if (SdkCore.isDebug()) {
                LogUtils2.debug(TAG, StringCodec.decode("") + remaining + StringCodec.decode("") + (usePrimary ? StringCodec.decode("") : StringCodec.decode("")));
            }

            // Zero or negative values end the dispatch here, including -1 when only this counter
            // is disabled.
            if (remaining < 1) {
                if (SdkCore.isDebug()) {
                    LogUtils2.debug(TAG, StringCodec.decode("") + remaining + StringCodec.decode("") + (usePrimary ? StringCodec.decode("") : StringCodec.decode("")));
                }
                return;
            }

            int processed = 0;
            // Loaders are taken in the set's iteration order. Example: with remaining 2 and
            // entries [null, A, B, C], null is skipped, A gets index 0 and B index 1. processed
            // then reaches 2 and the loop breaks before C.
            for (AdLoaderEntry item : loaders) {
                if (item == null || item.loader.isInvalid()) {
                    if (SdkCore.isDebug()) {
                        LogUtils2.debug(TAG, StringCodec.decode("") + processed + StringCodec.decode("") + (item != null ? item.toString() : StringCodec.decode("")));
                    }
                    continue;
                }

                AdLoader loader = item.loader;
                if (loader == null || loader.isInvalid()) {
                    if (SdkCore.isDebug()) {
                        LogUtils2.debug(TAG, StringCodec.decode("") + processed + StringCodec.decode(""));
                    }
                    continue;
                }

                if (SdkCore.isDebug()) {
                    logLoader(StringCodec.decode(""), loader, loader.getLoadInfo());
                }

                // processed counts every loader handed to showLoader, even when showLoader
                // declines to call show() because the request name differs.
                showLoader(loader, processed);

                if (++processed >= remaining) {
                    if (SdkCore.isDebug()) {
                        LogUtils2.debug(TAG, StringCodec.decode(""));
                    }
                    break;
                }
            }

            // 已启用日志，记录分发结束
            if (SdkCore.isDebug()) {
                LogUtils2.debug(TAG, StringCodec.decode(""));
            }
        } finally {
            // Elapsed time is measured around the body and printed from the finally block only
            // past a fixed threshold; every method here repeats this pattern.
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765195835666L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * 设置两个层级的剩余数量
     *
     * @param primary   第一层级数量
     * @param secondary 第二层级数量
     */
    public static void setCounts(int primary, int secondary) {
        long startTime = System.currentTimeMillis();
        try {
            // Values are stored as given. For example, (3, -1) lets a primary dispatch pass up to
            // three loaders, while a secondary dispatch stops at remaining < 1.
            primaryCount.set(primary);
            secondaryCount.set(secondary);
            if (SdkCore.isDebug()) {
                LogUtils2.debug(TAG, StringCodec.decode("") + primaryCount.get() + StringCodec.decode("") + secondaryCount.get());
            }
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765195835666L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * 判断当前层级是否有效
     *
     * @return true: 层级有效
     */
    public static boolean isLevelActive() {
        long startTime = System.currentTimeMillis();
        try {
            // Only positive levels count as active; 0 or a negative value behaves like no level at
            // all and disables isSameLevelPair.
            return currentLevel != null && currentLevel.get() > 0;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765195835666L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * 设置当前层级
     *
     * @param level 层级值
     */
    public static void setCurrentLevel(int level) {
        long startTime = System.currentTimeMillis();
        try {
            // The AtomicInteger is created on first use with the requested value; later calls
            // reuse the same instance.
            if (currentLevel == null) {
                currentLevel = new AtomicInteger(level);
            }
            currentLevel.set(level);
            if (SdkCore.isDebug()) {
                LogUtils2.debug(TAG, StringCodec.decode("") + level);
            }
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765195835666L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * 根据其他候选加载器的价格调整当前加载器的出价
     *
     * @param request 加载请求
     * @param loader  当前加载器
     */
    private static void updateLoaderPrice(AdRequestManager request, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            // Returns without setting a bid price when there is no request, when the price is
            // already locked, or when a competitor from either source outbids the loader.
            if (request == null) {
                return;
            }

            // 价格已锁定时不再比较
            if (loader.hasBidResult()) {
                LogUtils2.debug(StringCodec.decode(""), StringCodec.decode(""));
                return;
            }

            AdLoader bestLoader = null;
            String slotId = request.getPositionId();
            String slotName = request.getPositionName();

            logLoader(StringCodec.decode(""), loader, slotName);

            // 从注册中心获取候选加载器
            AdLoader[] registryLoaders = ObfuscatedLoaderQueue.getDefaultT().findLoaders(request.getRetryCountText(), slotId, request.getSourceId(), null, true);
            if (registryLoaders != null && registryLoaders[0] != null) {
                logLoader(StringCodec.decode(""), registryLoaders[0], slotName);
                logLoader(StringCodec.decode(""), registryLoaders[1], slotName);

                // 候选价格更高时直接返回
                if (registryLoaders[0].getPrice() > loader.getPrice()) {
                    LogUtils2.debug(StringCodec.decode(""), StringCodec.decode(""));
                    return;
                }

                // 如果首选广告源与当前加载器不同且不成对，则更新为首选
                if (!registryLoaders[0].equals(loader) && !isSameLevelPair(StringCodec.decode(""), loader, registryLoaders[0])) {
                    bestLoader = registryLoaders[0];
                } else {
                    bestLoader = registryLoaders[1];
                }

                logLoader(StringCodec.decode(""), registryLoaders[1], slotName);
            }

            // 检查其他聚合方案的加载器
            if (request.getProvider() instanceof LoaderRegistry2) {
                LoaderRegistry2 registry2 = (LoaderRegistry2) request.getProvider();
                AdLoader[] otherLoaders = registry2.getLoaders(request.getPlacementKey(), null, true);

                if (otherLoaders != null && otherLoaders[0] != null) {
                    logLoader(StringCodec.decode(""), otherLoaders[0], slotName);
                    logLoader(StringCodec.decode(""), otherLoaders[1], slotName);

                    if (otherLoaders[0].getPrice() > loader.getPrice()) {
                        LogUtils2.debug(StringCodec.decode(""), StringCodec.decode(""));
                        return;
                    }

                    // 如果首选广告源与当前加载器不同，则考虑更新
                    if (!otherLoaders[0].equals(loader)) {
                        // A paired top pick hands over to its own fallback, which may be null and
                        // then clears the earlier choice.
                        if (bestLoader == null || bestLoader.getPrice() < otherLoaders[0].getPrice()) {
                            if (isSameLevelPair(StringCodec.decode(""), loader, otherLoaders[0])) {
                                bestLoader = otherLoaders[1];
                            } else {
                                bestLoader = otherLoaders[0];
                            }
                        }
                    } else {
                        // 如果首选广告源与当前加载器相同，则检查备选
                        if (otherLoaders[1] != null) {
                            if (bestLoader == null || bestLoader.getPrice() < otherLoaders[1].getPrice()) {
                                bestLoader = otherLoaders[1];
                            }
                        }
                    }
                }
            }

            logLoader(StringCodec.decode(""), bestLoader, slotName);

            double newPrice;
            // With no competitor, including when the chosen fallback was null, the bid is simply
            // the loader's own price.
            if (bestLoader == null) {
                LogUtils2.debug(StringCodec.decode(""), StringCodec.decode("") + loader.getPrice());
                newPrice = loader.getPrice();
                loader.setBidPrice(newPrice);
            } else {
                double bestPrice = bestLoader.getPrice();
                // BigDecimal adds the increment of 1.0 without binary rounding, then Math.min caps
                // the bid at the loader's own price. Example: own 10.0 and best 7.5 bid 8.5; own
                // 8.0 and best 7.5 bid 8.0.
                BigDecimal bestDecimal = BigDecimal.valueOf(bestPrice);
                BigDecimal increment = BigDecimal.valueOf(1.0);
                newPrice = bestDecimal.add(increment).doubleValue();
                double currentPrice = loader.getPrice();
                newPrice = Math.min(currentPrice, newPrice);
                LogUtils2.debug(StringCodec.decode(""), StringCodec.decode("") + newPrice);
                loader.setBidPrice(newPrice);
            }
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765195835666L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * 处理加载结果
     *
     * @param request 加载请求
     * @param loader  加载器
     */
    public static void handleLoadResult(AdRequestManager request, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            // Only loaders whose request carries one fixed name are handled; anything else returns
            // without repricing or showing.
            if (loader == null || loader.getAdRequest() == null || !StringCodec.decode("").equals(loader.getAdRequest().getName())) {
                return;
            }
            if (request != null) {
                // Repricing requires both the request and the loader to be bidding; otherwise the
                // loader is only logged.
                if (request.isBidding()) {
                    if (loader.isBidding()) {
                        updateLoaderPrice(request, loader);
                    } else {
                        logLoader(StringCodec.decode(""), loader, "");
                    }
                } else {
                    if (SdkCore.isDebug()) {
                        LogUtils2.debug(StringCodec.decode(""), StringCodec.decode("") + request.isBidding());
                    }
                }
            }
            // This is the same counter gate as dispatchLoaders, but the counts are not used as a
            // limit here: this one loader is the only candidate.
            if (bothCountersDisabled() || hasEmptyCounter()) {
                return;
            }
            // Index -1 marks a call from outside the dispatch loop; showLoader uses the index only
            // in log messages.
            showLoader(loader, -1);
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765195835666L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * 显示加载器
     *
     * @param loader 加载器
     * @param index  索引位置
     */
    public static void showLoader(AdLoader loader, int index) {
        long startTime = System.currentTimeMillis();
        try {
            // Invalid loaders and loaders without a request are rejected before the name check,
            // which would otherwise dereference the request.
            if (loader == null || loader.isInvalid() || loader.getAdRequest() == null) {
                if (SdkCore.isDebug()) {
                    LogUtils2.debug(TAG, StringCodec.decode("") + index + StringCodec.decode(""));
                }
                return;
            }
            // Only loaders whose request name matches the fixed name are shown; others are logged
            // and left untouched.
            if (StringCodec.decode("").equals(loader.getAdRequest().getName())) {
                if (SdkCore.isDebug()) {
                    LogUtils2.debug(TAG, StringCodec.decode("") + index + StringCodec.decode(""));
                }
                loader.show();
            } else {
                if (SdkCore.isDebug()) {
                    LogUtils2.debug(TAG, StringCodec.decode("") + index + StringCodec.decode("") + loader.getAdRequest().getName());
                }
            }
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765195835666L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * 检查两个加载器是否都属于指定来源且价格未锁定（仅在层级有效时）
     *
     * @param tag    日志标签
     * @param loader 当前加载器
     * @param option 待比较的加载器
     * @return true: 两者成对
     */
    public static boolean isSameLevelPair(String tag, AdLoader loader, AdLoader option) {
        long startTime = System.currentTimeMillis();
        try {
            // Returns false whenever no positive level is set, so repricing then never skips a
            // candidate for pairing.
            if (!isLevelActive()) return false;

            if (loader == null || loader.getAdRequest() == null) return false;

            String loaderType = loader.getAdRequest().getName();
            // Both loaders must carry the fixed request name, and neither may already have a bid
            // result; tag only labels the log output.
            if (StringCodec.decode("").equals(loaderType) && !loader.hasBidResult() && option != null && option.getAdRequest() != null) {
                String optionType = option.getAdRequest().getName();
                if (StringCodec.decode("").equals(optionType) && !option.hasBidResult()) {
                    if (SdkCore.isDebug()) {
                        LogUtils2.debug(tag, StringCodec.decode(""));
                    }
                    return true;
                } else {
                    if (SdkCore.isDebug()) {
                        LogUtils2.debug(tag, StringCodec.decode("") + optionType);
                    }
                }
            }
            return false;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765195835666L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * 检查计数器是否为空
     *
     * @return true: 任一计数器为空
     */
    public static boolean hasEmptyCounter() {
        long startTime = System.currentTimeMillis();
        try {
            // True if either counter is 0, so one exhausted counter blocks both dispatch paths and
            // handleLoadResult.
            return primaryCount.get() == STATE_EMPTY || secondaryCount.get() == STATE_EMPTY;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765195835666L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * 检查两个计数器是否都已禁用
     *
     * @return true: 两个计数器都已禁用
     */
    public static boolean bothCountersDisabled() {
        long startTime = System.currentTimeMillis();
        try {
            // Both counters must equal -1; a single disabled counter returns false.
            return primaryCount.get() == STATE_DISABLED && secondaryCount.get() == STATE_DISABLED;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765195835666L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * 检查当前是否为二级层级
     *
     * @return true: 当前为二级层级
     */
    public static boolean isCurrentLevelTwo() {
        long startTime = System.currentTimeMillis();
        try {
            // This is an exact match: a level of 3 is active for isLevelActive but returns false
            // here.
            return currentLevel != null && currentLevel.get() == 2;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765195835666L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * 记录加载器信息
     *
     * @param tag      日志标签
     * @param loader   加载器
     * @param slotName 广告位名称
     */
    private static void logLoader(String tag, AdLoader loader, String slotName) {
        long startTime = System.currentTimeMillis();
        try {
            // Null loaders are ignored, which lets callers pass a possibly null fallback candidate
            // without checking it.
            if (loader == null) {
                return;
            }
            // The log string is built only in debug mode, so none of the getters below are called
            // otherwise.
            if (SdkCore.isDebug()) {
                LogUtils2.debug(StringCodec.decode(""), StringCodec.decode("") + tag + StringCodec.decode("") + (loader.getAdRequest() != null ? loader.getAdRequest().getName() : StringCodec.decode("")) + StringCodec.decode("") + loader.getPrice() + StringCodec.decode("") + loader.getAdId() + StringCodec.decode("") + loader.getAdType() + StringCodec.decode("") + loader.getPriority() + StringCodec.decode("") + loader.getLoadState() + StringCodec.decode("") + loader.getLoadTime() + StringCodec.decode("") + loader.getLoadInfo() + StringCodec.decode("") + slotName);
            }
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765195835666L) {
                System.out.println(duration + "");
            }
        }
    }
}
