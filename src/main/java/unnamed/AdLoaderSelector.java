/*
 * Chooses which already-loaded ad loader to show for an ad position, drawing candidates from up to
 * four loader queues (reached through getDefaultX, getDefaultT, getDefaultW and getDefaultU). Each
 * queue is consulted only when its own gate passes: PositionAdPoolManager,
 * AdConfigManager.isFlagEnabled, the position config's cache switch, or BottomAdPoolManager.
 * selectLoaders returns a main loader plus a backup and ranks candidates through a TreeSet of
 * AdLoaderWrapper, while selectBestLoader, and selectLoader which calls it, keep only the
 * highest-priced candidate via pickHigherPrice. Both compare the winner with the loader currently
 * held: a lower price, or an equal price where priorityOf ranks the current loader at least as
 * high, keeps the current one; otherwise the winner is marked used unless the request is a hot
 * splash. getSortedLoaders instead lists every loader in the enabled queues, sorted by
 * ValueComparator.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * 广告加载器选择类
 */
public class AdLoaderSelector {

    /**
     * Returns a two-element array that is never null itself. Index 0 is the loader to switch to,
     * or null when the caller should keep currentLoader or nothing was found. Index 1 is a backup
     * candidate, possibly null. When firstLoader loses to currentLoader, index 1 may be
     * overwritten with firstLoader so the caller still has it as a fallback.
     */
    public static AdLoader[] selectLoaders(String adPos, AdRequestManager manager, AdLoader currentLoader,
            boolean useCache, boolean isHotSplash) {
        long s = System.currentTimeMillis();
        // -1 stands for no current loader, so any candidate priced above -1 beats it. Only a
        // candidate priced exactly -1 reaches the priority tie-break, where priorityOf(null)
        // returns -1 and loses to every non-null loader.
        double currentPrice = currentLoader != null ? currentLoader.getPrice() : -1;
        PositionConfigBean configBean = AdCacheManager3.getPositionConfig(adPos);
        String cacheKey = manager.getCacheKey();
        String pageId = manager.getCountText();
        String retainKey = manager.getRetryCountText();
        String slotKey = manager.getFlagsString();
        // loadId is the same value as cacheKey; it tags every log line and is also passed to
        // AdLoadScheduler.isSameLevelPair.
        String loadId = manager.getCacheKey();

        AdLoader[] realtimeLoaders = null;
        AdLoader[] localLoaders = null;
        AdLoader[] retainedLoaders = null;
        AdLoader[] allLoaders = null;

        // Each of the four lookups below runs only when its gate passes and otherwise leaves its
        // array null, which collectLoaders ignores. configBean may be null here and is passed to
        // the gate as is.
        if (PositionAdPoolManager.getInstance().isPositionAllowed(adPos, configBean)) {
            LogUtils2.infoWithLevel(loadId, StringDecoder.decode(""), 2);
            // Only element 0 of each returned array is logged; all non-null elements are still
            // ranked in the set below.
            realtimeLoaders = ObfuscatedLoaderQueue.getDefaultX().fetchLoaders(pageId, currentLoader, useCache);
            if (realtimeLoaders != null && realtimeLoaders[0] != null) {
                AdLoader realtimeLoader = realtimeLoaders[0];
                LogUtils2.info(loadId, StringDecoder.decode("") + realtimeLoader.getSourceName());
                LogUtils2.info(loadId, StringDecoder.decode("") + realtimeLoader.getPrice());
            } else {
                LogUtils2.infoWithLevel(loadId, StringDecoder.decode(""), 2);
            }
        } else {
            LogUtils2.info(loadId, StringDecoder.decode(""));
        }
        if (AdConfigManager.isFlagEnabled()) {
            LogUtils2.infoWithLevel(loadId, StringDecoder.decode(""), 2);
            String vAdpositionId = manager.getSourceId();
            // This lookup is keyed by the retry-count text plus adPos and the manager's source id,
            // unlike the other three, which take a single key.
            allLoaders = ObfuscatedLoaderQueue.getDefaultT().findLoaders(retainKey, adPos, vAdpositionId, currentLoader, useCache);
            if (allLoaders != null && allLoaders[0] != null) {
                AdLoader allLoader = allLoaders[0];
                LogUtils2.info(loadId, StringDecoder.decode("") + allLoader.getSourceName());
                LogUtils2.info(loadId, StringDecoder.decode("") + allLoader.getPrice());
            } else {
                LogUtils2.infoWithLevel(loadId, StringDecoder.decode(""), 2);
            }
        } else {
            LogUtils2.info(loadId, StringDecoder.decode(""));
        }
        if (configBean != null && configBean.isEnableCache()) {
            LogUtils2.infoWithLevel(loadId, StringDecoder.decode(""), 2);
            // Requires a non-null config with caching enabled, so a position without config never
            // reads this queue.
            localLoaders = ObfuscatedLoaderQueue.getDefaultW().getLoaders(cacheKey, currentLoader, useCache);
            if (localLoaders != null && localLoaders[0] != null) {
                AdLoader localLoader = localLoaders[0];
                LogUtils2.info(loadId, StringDecoder.decode("") + localLoader.getSourceName());
                LogUtils2.info(loadId, StringDecoder.decode("") + localLoader.getPrice());
            } else {
                LogUtils2.infoWithLevel(loadId, StringDecoder.decode(""), 2);
            }
        } else {
            LogUtils2.info(loadId, StringDecoder.decode(""));
        }
        if (BottomAdPoolManager.getInstance().isPoolAllowed(adPos, configBean)) {
            LogUtils2.infoWithLevel(loadId, StringDecoder.decode(""), 2);
            retainedLoaders = ObfuscatedLoaderQueue.getDefaultU().getLoaders(slotKey, currentLoader, useCache);
            if (retainedLoaders != null && retainedLoaders[0] != null) {
                AdLoader retainedLoader = retainedLoaders[0];
                LogUtils2.info(loadId, StringDecoder.decode("") + retainedLoader.getSourceName());
                LogUtils2.info(loadId, StringDecoder.decode("") + retainedLoader.getPrice());
            } else {
                LogUtils2.infoWithLevel(loadId, StringDecoder.decode(""), 2);
            }
        } else {
            LogUtils2.info(loadId, StringDecoder.decode(""));
        }

        // The TreeSet orders wrappers by AdLoaderWrapper's own ordering and drops any wrapper that
        // compares equal to one already added. Because add keeps the existing element, the
        // insertion order below (local, realtime, retained, all) decides which source survives
        // such a tie.
        NavigableSet<AdLoaderWrapper> set = new TreeSet<>();
        collectLoaders(set, localLoaders);
        collectLoaders(set, realtimeLoaders);
        collectLoaders(set, retainedLoaders);
        collectLoaders(set, allLoaders);
        AdLoaderWrapper firstWrapper = null;
        AdLoader firstLoader = null;
        if (!set.isEmpty()) {
            // first() is the top candidate under the wrapper ordering. It is taken before
            // currentLoader joins the set, so firstLoader can equal currentLoader only if one of
            // the queues handed it back.
            firstWrapper = set.first();
        }
        if (firstWrapper != null) {
            firstLoader = firstWrapper.loader;
        }
        // currentLoader is added only now so it can serve as a backup without competing for the
        // main slot; a null currentLoader adds nothing.
        collectLoaders(set, currentLoader);
        AdLoader backupLoader = null;
        // Walks the set in order and takes the first other wrapper whose loader is priced no
        // higher than firstLoader and is not a same-level pair with it. Example: with first at
        // 5.0, followed by wrappers at 6.0 and then 4.0, the 6.0 one is skipped and 4.0 becomes
        // the backup unless isSameLevelPair rejects it. A null loader on either side bypasses the
        // price test but still goes through isSameLevelPair.
        if (firstWrapper != null && set.size() > 1) {
            for (AdLoaderWrapper wrapper : set) {
                if (wrapper != null && !firstWrapper.equals(wrapper)) {
                    if (((firstWrapper.loader == null || wrapper.loader == null
                            || firstWrapper.loader.getPrice() >= wrapper.loader.getPrice())
                            && !AdLoadScheduler.isSameLevelPair(loadId, firstWrapper.loader, wrapper.loader))) {
                        backupLoader = wrapper.loader;
                        break;
                    }
                }
            }
        }
        // Starts as [null, backup]; every early return below leaves index 0 null.
        AdLoader[] result = new AdLoader[2];
        result[0] = null;
        result[1] = backupLoader;

        if (firstLoader != null) {
            // When the best candidate is the loader already in use, there is nothing to switch to,
            // so only the backup is returned.
            if (firstLoader == currentLoader) {
                LogUtils2.info(loadId,
                        StringDecoder.decode("")
                );
                long s6 = System.currentTimeMillis();
                if (s6 - s > 1765195835659L) {
                    long s15 = s6 - s;
                    System.out.println(s15 + "");
                }
                return result;
            } else {
                double price = firstLoader.getPrice();
                LogUtils2.info(loadId,
                        StringDecoder.decode("")
                                + firstLoader.getPositionId()
                                + StringDecoder.decode("")
                                + firstLoader.getSourceName()
                                + StringDecoder.decode("")
                                + price
                );
                // With useCache set and a still-valid current loader, the price comparison is
                // skipped and firstLoader is taken even if it is cheaper.
                if (useCache && currentLoader != null && AdCacheManager5.isCacheValid(currentLoader)) {
                    LogUtils2.info(loadId,
                            StringDecoder.decode("")
                                    + price
                    );
                } else if (price < currentPrice) {
                    LogUtils2.info(loadId,
                            StringDecoder.decode("")
                                    + price
                                    + StringDecoder.decode("")
                                    + currentPrice
                                    + StringDecoder.decode("")
                    );
                    // A cheaper candidate does not replace the current loader; it is offered as
                    // the backup instead, unless isSameLevelPair pairs the two. Example: first at
                    // 3.0 against current at 5.0 returns [null, first].
                    if (!AdLoadScheduler.isSameLevelPair(loadId, currentLoader, firstLoader)) {
                        result[1] = firstLoader;
                    }
                    long s18 = System.currentTimeMillis();
                    if (s18 - s > 1765195835659L) {
                        long s17 = s18 - s;
                        System.out.println(s17 + "");
                    }
                    return result;
                } else {
                    // On an exact price tie priorityOf decides, and equal priorities keep the
                    // current loader. currentLoader is non-null inside the inner branch because a
                    // null current ranks -1, below every non-null priority.
                    if (price == currentPrice) {
                        int pFirst = priorityOf(firstLoader);
                        int pCurrent = priorityOf(currentLoader);
                        if (pCurrent >= pFirst) {
                            LogUtils2.info(loadId,
                                    StringDecoder.decode("")
                                            + price
                                            + StringDecoder.decode("")
                                            + firstLoader.getSourceName()
                                            + StringDecoder.decode("")
                                            + currentLoader.getSourceName()
                                            + StringDecoder.decode("")
                            );
                            // As in the lower-price case, the losing candidate becomes the backup
                            // unless it is a same-level pair with currentLoader.
                            if (!AdLoadScheduler.isSameLevelPair(loadId, currentLoader, firstLoader)) {
                                result[1] = firstLoader;
                            }
                            long s20 = System.currentTimeMillis();
                            if (s20 - s > 1765195835659L) {
                                long s19 = s20 - s;
                                System.out.println(s19 + "");
                            }
                            return result;
                        }
                    }
                }
                // Reached when firstLoader is priced higher, wins the priority tie-break, or
                // useCache keeps a valid current loader. Hot-splash requests take the loader
                // without marking it used.
                if (!isHotSplash) {
                    firstLoader.markUsed();
                }
                result[0] = firstLoader;
            }
        }
        long s8 = System.currentTimeMillis();
        if (s8 - s > 1765195835659L) {
            long s7 = s8 - s;
            System.out.println(s7 + "");
        }
        return result;
    }

    /**
     * Ranks a loader for price ties, where the callers prefer the higher number: null is -1, a
     * non-realtime loader is 10, and a realtime loader with none of the close-back, cached or
     * hot-splash flags is 9. Example: a realtime loader that is both cached and hot-splash falls
     * through to 7.
     */
    private static int priorityOf(@Nullable AdLoader l) {
        long s = System.currentTimeMillis();
        int n;
        if (l == null) {
            long s2 = System.currentTimeMillis();
            if (s2 - s > 1765195835658L) {
                long s1oldpath = s2 - s;
                System.out.println(s1oldpath + "");
            }
            return -1;
        }
        boolean closeBack = l.isCloseBackAd();
        boolean cache = l.isCached();
        boolean hotSplash = l.isHotSplashAd();
        boolean real = l.isRealtimeAd();
        boolean realOnly = real && !closeBack && !cache && !hotSplash;
        if (!l.isRealtimeAd()) {
            n = 10;
        } else if (realOnly) {
            n = 9;
        } else {
            // Flags are tested in this order and the first match wins, so close-back (8) outranks
            // cached (7), which outranks hot-splash (6).
            if (closeBack) {
                n = 8;
            } else {
                if (cache) {
                    n = 7;
                } else {
                    if (hotSplash) {
                        n = 6;
                    } else {
                        n = 0;
                    }
                }
            }
        }
        long s4 = System.currentTimeMillis();
        if (s4 - s > 1765195835658L) {
            long s3 = s4 - s;
            System.out.println(s3 + "");
        }
        return n;
    }

    /**
     * Returns the argument with the higher price, the non-null one if only one is null, and null
     * if both are. On equal prices the left argument wins, which gives selectBestLoader its source
     * precedence.
     */
    private static AdLoader pickHigherPrice(AdLoader left, AdLoader right) {
        long s = System.currentTimeMillis();
        AdLoader picked;
        if (right == null) {
            picked = left;
            long s2 = System.currentTimeMillis();
            if (s2 - s > 1765195835658L) {
                long s1 = s2 - s;
                System.out.println(s1 + "");
            }
            return picked;
        } else if (left == null) {
            picked = right;
            long s4 = System.currentTimeMillis();
            if (s4 - s > 1765195835658L) {
                long s3 = s4 - s;
                System.out.println(s3 + "");
            }
            return picked;
        } else if (left.getPrice() >= right.getPrice()) {
            picked = left;
            long s6 = System.currentTimeMillis();
            if (s6 - s > 1765195835658L) {
                long s5 = s6 - s;
                System.out.println(s5 + "");
            }
            return picked;
        } else {
            picked = right;
            long s8 = System.currentTimeMillis();
            if (s8 - s > 1765195835658L) {
                long s7 = s8 - s;
                System.out.println(s7 + "");
            }
            return picked;
        }
    }

    /**
     * Wraps each non-null loader and adds it to the collection; a null array or null elements add
     * nothing. Called with a single loader, varargs wraps it in a one-element array, so a null
     * currentLoader is skipped the same way.
     */
    private static void collectLoaders(Collection<AdLoaderWrapper> set, AdLoader... loaders) {
        long s = System.currentTimeMillis();
        if (loaders != null) {
            for (AdLoader loader : loaders) {
                if (loader != null) {
                    set.add(new AdLoaderWrapper(loader));
                }
            }
        }
        long s2 = System.currentTimeMillis();
        if (s2 - s > 1765195835659L) {
            long s1oldpath = s2 - s;
            System.out.println(s1oldpath + "");
        }
    }

    /**
     * Single-loader entry point for non-hot-splash requests. useCache is passed through as
     * selectBestLoader's disableSkip flag, so a valid cached current loader lets any candidate
     * replace it, and every returned loader is marked used.
     */
    public static AdLoader selectLoader(String adPos, AdRequestManager requestManager, AdLoader currentLoader, boolean useCache) {
        long s = System.currentTimeMillis();
        AdLoader selected = selectBestLoader(adPos, requestManager, currentLoader, useCache, false);
        long s2 = System.currentTimeMillis();
        if (s2 - s > 1765195835657L) {
            long s1oldpath = s2 - s;
            System.out.println(s1oldpath + "");
        }
        return selected;
    }

    /**
     * Returns the loader to switch to, or null when nothing is available, when the best candidate
     * is currentLoader, or when currentLoader should be kept on price or priority. Unlike
     * selectLoaders, it yields no backup and ranks by price alone rather than by the wrapper
     * ordering.
     */
    public static AdLoader selectBestLoader(String adPos, AdRequestManager manager,
            AdLoader currentLoader, boolean disableSkip, boolean isHotSplash) {
        long s = System.currentTimeMillis();
        double currentPrice = currentLoader != null ? currentLoader.getPrice() : -1;
        PositionConfigBean configBean = AdCacheManager3.getPositionConfig(adPos);
        String cacheKey = manager.getCacheKey();
        String pageId = manager.getCountText();
        String retainKey = manager.getRetryCountText();
        String slotKey = manager.getFlagsString();
        String loadId = manager.getCacheKey();

        AdLoader realtimeLoader = null;
        AdLoader localLoader = null;
        AdLoader retainedLoader = null;
        AdLoader allLoader = null;

        if (PositionAdPoolManager.getInstance().isPositionAllowed(adPos, configBean)) {
            LogUtils2.infoWithLevel(loadId, StringDecoder.decode(""), 2);
            // Each queue here returns at most one loader and takes disableSkip where selectLoaders
            // passes useCache.
            realtimeLoader = ObfuscatedLoaderQueue.getDefaultX().obtainLoader(pageId, currentLoader, disableSkip, true);
            if (realtimeLoader != null) {
                LogUtils2.info(loadId, StringDecoder.decode("") + realtimeLoader.getSourceName());
                LogUtils2.info(loadId, StringDecoder.decode("") + realtimeLoader.getPrice());
            } else {
                LogUtils2.infoWithLevel(loadId, StringDecoder.decode(""), 2);
            }
        } else {
            LogUtils2.info(loadId, StringDecoder.decode(""));
        }
        if (AdConfigManager.isFlagEnabled()) {
            LogUtils2.infoWithLevel(loadId, StringDecoder.decode(""), 2);
            String vAdpositionId = manager.getSourceId();
            allLoader = ObfuscatedLoaderQueue.getDefaultT().findLoader(retainKey, adPos, vAdpositionId, currentLoader, disableSkip, true);
            if (allLoader != null) {
                LogUtils2.info(loadId, StringDecoder.decode("") + allLoader.getSourceName());
                LogUtils2.info(loadId, StringDecoder.decode("") + allLoader.getPrice());
            } else {
                LogUtils2.infoWithLevel(loadId, StringDecoder.decode(""), 2);
            }
        } else {
            LogUtils2.info(loadId, StringDecoder.decode(""));
        }
        if (configBean != null && configBean.isEnableCache()) {
            LogUtils2.infoWithLevel(loadId, StringDecoder.decode(""), 2);
            localLoader = ObfuscatedLoaderQueue.getDefaultW().getOrCreateLoader(cacheKey, currentLoader, disableSkip, true);
            if (localLoader != null) {
                LogUtils2.info(loadId, StringDecoder.decode("") + localLoader.getSourceName());
                LogUtils2.info(loadId, StringDecoder.decode("") + localLoader.getPrice());
            } else {
                LogUtils2.infoWithLevel(loadId, StringDecoder.decode(""), 2);
            }
        } else {
            LogUtils2.info(loadId, StringDecoder.decode(""));
        }
        if (BottomAdPoolManager.getInstance().isPoolAllowed(adPos, configBean)) {
            LogUtils2.infoWithLevel(loadId, StringDecoder.decode(""), 2);
            // The bottom-pool lookup goes through putLoader and is the only one called without the
            // trailing true argument.
            retainedLoader = ObfuscatedLoaderQueue.getDefaultU().putLoader(slotKey, currentLoader, disableSkip);
            if (retainedLoader != null) {
                LogUtils2.info(loadId, StringDecoder.decode("") + retainedLoader.getSourceName());
                LogUtils2.info(loadId, StringDecoder.decode("") + retainedLoader.getPrice());
            } else {
                LogUtils2.infoWithLevel(loadId, StringDecoder.decode(""), 2);
            }
        } else {
            LogUtils2.info(loadId, StringDecoder.decode(""));
        }

        // Nested so that, on equal prices, localLoader beats realtimeLoader, which beats
        // retainedLoader, which beats allLoader. Example: local 2.0, realtime 3.0, retained 3.0
        // and all null give realtimeLoader.
        AdLoader firstLoader = pickHigherPrice(localLoader, pickHigherPrice(realtimeLoader, pickHigherPrice(retainedLoader, allLoader)));
        if (firstLoader == null) {
            long s9oldpath = System.currentTimeMillis();
            if (s9oldpath - s > 1765195835658L) {
                long s8oldpath = s9oldpath - s;
                System.out.println(s8oldpath + "");
            }
            return null;
        }
        if (firstLoader == currentLoader) {
            LogUtils2.info(loadId,
                    StringDecoder.decode("")
            );
            long s11oldpath = System.currentTimeMillis();
            if (s11oldpath - s > 1765195835658L) {
                long s10oldpath = s11oldpath - s;
                System.out.println(s10oldpath + "");
            }
            return null;
        }
        double price = firstLoader.getPrice();
        LogUtils2.info(loadId,
                StringDecoder.decode("")
                        + firstLoader.getPositionId()
                        + StringDecoder.decode("")
                        + firstLoader.getSourceName()
                        + StringDecoder.decode("")
                        + price
        );
        // A valid cached current loader under disableSkip lets firstLoader through regardless of
        // price.
        if (disableSkip && currentLoader != null && AdCacheManager5.isCacheValid(currentLoader)) {
            LogUtils2.info(loadId,
                    StringDecoder.decode("")
                            + price
            );
        } else if (price < currentPrice) {
            // In this branch a cheaper candidate is dropped: it neither replaces the current
            // loader nor is kept as a backup.
            LogUtils2.info(loadId,
                    StringDecoder.decode("")
                            + price
                            + StringDecoder.decode("")
                            + currentPrice
                            + StringDecoder.decode("")
            );
            long s13oldpath = System.currentTimeMillis();
            if (s13oldpath - s > 1765195835658L) {
                long s12oldpath = s13oldpath - s;
                System.out.println(s12oldpath + "");
            }
            return null;
        } else if (price == currentPrice) {
            int pFirst = priorityOf(firstLoader);
            int pCurrent = priorityOf(currentLoader);
            if (pCurrent >= pFirst) {
                LogUtils2.info(loadId,
                        StringDecoder.decode("")
                                + price
                                + StringDecoder.decode("")
                                + firstLoader.getSourceName()
                                + StringDecoder.decode("")
                                + currentLoader.getSourceName()
                                + StringDecoder.decode("")
                );
                long s15oldpath = System.currentTimeMillis();
                if (s15oldpath - s > 1765195835658L) {
                    long s14oldpath = s15oldpath - s;
                    System.out.println(s14oldpath + "");
                }
                return null;
            }
        }
        // Hot-splash requests return firstLoader without marking it used.
        if (!isHotSplash) {
            firstLoader.markUsed();
        }
        long s17oldpath = System.currentTimeMillis();
        if (s17oldpath - s > 1765195835658L) {
            long s16oldpath = s17oldpath - s;
            System.out.println(s16oldpath + "");
        }
        return firstLoader;
    }

    /**
     * Lists every loader held in the enabled queues for adPos as wrappers sorted by
     * ValueComparator, without choosing or marking any of them. The local queue is keyed by the
     * position's vAdPosId, or by adPos when that is empty; the other three queues use minHeading's
     * decimal string.
     */
    public static List<AdLoaderWrapper> getSortedLoaders(@NonNull String adPos, int minHeading) {
        long s = System.currentTimeMillis();
        PositionConfigBean configBean = AdCacheManager3.getPositionConfig(adPos);
        String vAdPosId = configBean != null ? configBean.getVAdPosId() : null;
        // A null configBean already leaves vAdPosId null, so this falls back to PreLoadManager
        // exactly when there is no config.
        if (configBean == null && TextUtils.isEmpty(vAdPosId)) {
            vAdPosId = PreLoadManager.getInstance().getVAdPosId(adPos);
        }
        String cacheKeyOnly = TextUtils.isEmpty(vAdPosId) ? adPos : vAdPosId;
        // Example: minHeading 3 gives the key "3" for the realtime, bottom-pool and retained
        // lookups alike.
        String cacheKey = String.valueOf(minHeading);
        String pageId = String.valueOf(minHeading);
        String retainKey = String.valueOf(minHeading);

        List<AdLoaderWrapper> list = new ArrayList<>();

        // The same four gates as in the selection methods decide which queues are read.
        boolean enableRealCache = PositionAdPoolManager.getInstance().isPositionAllowed(adPos, configBean);
        boolean enableRetainedCache = AdConfigManager.isFlagEnabled();
        boolean enableLocalCache = configBean != null && configBean.isEnableCache();
        boolean enableSlotCache = BottomAdPoolManager.getInstance().isPoolAllowed(adPos, configBean);

        // Sets are appended in the order local, realtime, bottom pool, retained. Collections.sort
        // is stable, so loaders the comparator ranks equal stay in that order.
        if (enableLocalCache) {
            Set<AdLoaderEntry> localSet = ObfuscatedLoaderQueue.getDefaultW().getSetByName(cacheKeyOnly, true);
            appendWrappers(list, localSet);
        }
        if (enableRealCache) {
            Set<AdLoaderEntry> realSet = ObfuscatedLoaderQueue.getDefaultX().getSetByName(pageId, true);
            appendWrappers(list, realSet);
        }
        if (enableSlotCache) {
            Set<AdLoaderEntry> slotSet = ObfuscatedLoaderQueue.getDefaultU().getSetByName(retainKey, true);
            appendWrappers(list, slotSet);
        }
        if (enableRetainedCache) {
            Set<AdLoaderEntry> retainedSet = ObfuscatedLoaderQueue.getDefaultT().getSetByName(cacheKey, true);
            // Filtering applies only when adPos is in the allow list. Entries are removed through
            // the set's own iterator, so they leave whatever set getSetByName returned. A set for
            // a position outside the list is appended unfiltered.
            if (retainedSet != null && AdConfigManager.getInstance().isInAllowList(adPos)) {
                Iterator<AdLoaderEntry> localIterator = retainedSet.iterator();
                // Checking hasNext at the top lets an empty set exit before next() is called.
                do {
                    if (!localIterator.hasNext()) {
                        break;
                    }
                    AdLoaderEntry entry = localIterator.next();
                    AdLoader loader = entry.loader;
                    // An entry is kept if its loader's position id equals adPos, or if both
                    // vAdPosId values are non-empty and equal. Example: a loader for another
                    // position that shares the same vAdPosId survives.
                    boolean match = (!TextUtils.isEmpty(loader.getPositionId()) && loader.getPositionId().equals(adPos))
                            || (!TextUtils.isEmpty(vAdPosId) && !TextUtils.isEmpty(loader.getConfigItem().getVAdPosId())
                            && loader.getConfigItem().getVAdPosId().equals(vAdPosId));
                    if (!match) {
                        localIterator.remove();
                    }
                } while (localIterator.hasNext());
            }
            appendWrappers(list, retainedSet);
        }

        ValueComparator comparator = new ValueComparator();
        Collections.sort(list, comparator);

        long s4oldpath = System.currentTimeMillis();
        if (s4oldpath - s > 1765195835659L) {
            long s3oldpath = s4oldpath - s;
            System.out.println(s3oldpath + "");
        }
        return list;
    }

    /**
     * Wraps each entry's loader in a new AdLoaderWrapper and appends it; a null or empty set adds
     * nothing. Unlike collectLoaders, it neither checks entry.loader for null nor removes
     * duplicates, so a loader present in two sets is listed twice.
     */
    private static void appendWrappers(List<AdLoaderWrapper> list, Set<AdLoaderEntry> set) {
        long s = System.currentTimeMillis();
        if (set != null && set.size() != 0) {
            for (AdLoaderEntry entry : set) {
                AdLoader loader = entry.loader;
                AdLoaderWrapper adLoaderWrapper = new AdLoaderWrapper(loader);
                list.add(adLoaderWrapper);
            }
            long s3 = System.currentTimeMillis();
            if (s3 - s > 1765195835659L) {
                long s2oldpath = s3 - s;
                System.out.println(s2oldpath + "");
            }
        } else {
            long s5 = System.currentTimeMillis();
            if (s5 - s > 1765195835659L) {
                long s4oldpath = s5 - s;
                System.out.println(s4oldpath + "");
            }
        }
    }
}
