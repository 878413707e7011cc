/*
 * Shows an ad from a chain of ad loaders kept by the AdChainManager base. hasAd and show start
 * from the head loader given by peekLoader. When that loader is expired, or
 * AdLoaderEntry.isAvailable returns true for it, they swap in a replacement from takeValidLoader,
 * obtainLoader or getLoaderFromRequest and then call themselves again. show then weighs the head
 * against other candidates with selectLoader or selectLoaders, depending on enabled. It caches the
 * displaced head under requestKey, then either hands the winner to a show loader or reports an
 * error. The timed methods print the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Iterator;

public class WaterfallAdShow extends AdChainManager {

    public WaterfallAdShow(ClientOptions options) {
        super(options);
        // Built after super(options) returns, from adType, the host from options and mode, joined
        // by decoded fragments.
        logPrefix = StringDecoder.decode("") + adType + StringDecoder.decode("") + options.getHost() + StringDecoder.decode("") + mode + StringDecoder.decode("");
    }

    /**
     * Walks loaders in order and returns the first one that is neither expired nor flagged by
     * AdLoaderEntry.isAvailable. Each rejected loader is removed from the list through the
     * iterator, so the loop is not broken by the removal. Returns null when the list is null or
     * empty, when every entry is rejected, or when iteration throws. Example: for [A expired, B
     * fresh, C], A is dropped, B is returned, and B and C stay in the list.
     */
    private AdLoader takeValidLoader() {
        long s = System.currentTimeMillis();
        if (loaders == null || loaders.size() == 0){
            long s1 = System.currentTimeMillis() - s;
            if (s1 > 1765195835613L) {
                System.out.println(s1 + "");
            }
            return null;
        }
        try {
            for (Iterator<AdLoader> i = loaders.iterator(); i.hasNext(); ) {
                AdLoader loader = i.next();
                if (loader.isExpired() || AdLoaderEntry.isAvailable(loader)) {
                    i.remove();
                } else {
                    long s1 = System.currentTimeMillis() - s;
                    if (s1 > 1765195835613L) {
                        System.out.println(s1 + "");
                    }
                    return loader;
                }
            }
        }catch (Exception e){
            long s1 = System.currentTimeMillis() - s;
            if (s1 > 1765195835613L) {
                System.out.println(s1 + "");
            }
            return null;
        }
        long s1 = System.currentTimeMillis() - s;
        if (s1 > 1765195835613L) {
            System.out.println(s1 + "");
        }
        return null;
    }

    /**
     * Answers whether the head loader can be shown, and replaces it while it cannot. A head counts
     * as showable if it is not cached, preloaded or bidding, or if it is unexpired and not flagged
     * by isAvailable. Because && binds before ||, a cached but expired head fails both clauses and
     * goes on to obtainLoader. Returns false when there is no head or no replacement.
     */
    @Override
    public boolean hasAd() {
        long str = System.currentTimeMillis();
        AdLoader loader = peekLoader();
        if (loader != null) {
            if (!loader.isCached() && !loader.isPreloaded() && !loader.isBidding()
                    || !loader.isExpired() && !AdLoaderEntry.isAvailable(loader)) {
                long s1 = System.currentTimeMillis() - str;
                if (s1 > 1765195835613L) {
                    System.out.println(s1 + "");
                }
                return true;
            }
            // The replacement is looked up with the old head's bidding flag. It then takes the
            // head's place, and the recursive call judges it by the same test.
            AdLoader winner = obtainLoader(loader.isBidding());
            if (winner != null) {
                LogUtils2.infoFlagged(logTag, logPrefix + StringDecoder.decode("") + winner.getSourceId(), active);
                log.append(StringDecoder.decode(""));
                detach(loader);
                appendLoader(winner);
                boolean ret = hasAd();
                long s2 = System.currentTimeMillis() - str;
                if (s2 > 1765195835613L) {
                    System.out.println(s2 + "");
                }
                return ret;
            }
            long s3 = System.currentTimeMillis() - str;
            if (s3 > 1765195835613L) {
                System.out.println(s3 + "");
            }
            return false;
        }
        long s4 = System.currentTimeMillis() - str;
        if (s4 > 1765195835613L) {
            System.out.println(s4 + "");
        }
        return false;
    }

    /**
     * The path runs as follows: find a head, pull a backup through takeValidLoader, replace a bad
     * head and recurse, choose between the head and other candidates, then let checkEcpmLimit
     * decide whether the winner is displayed.
     */
    @Override
    public void show(Activity activity, int from) {
        long str = System.currentTimeMillis();
        LogUtils2.infoFlagged(logTag, logPrefix + StringDecoder.decode(""), active);
        AdLoader loader = peekLoader();
        if (loader == null) {
            // With an empty chain, the first loader from AdLoaderSelector becomes the head and
            // loaded is set to true. An empty result leaves loader null, which leads to the final
            // error branch.
            AdLoader[] loaders = AdLoaderSelector.selectLoaders(adType, request, null, true, false);
            loader = loaders.length > 0 ? loaders[0] : null;
            if (loader != null) {
                loaded = true;
                appendLoader(loader);
            } else {
                LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
            }
        }
        // Called before the head is checked, so the loaders list is pruned even when this result
        // ends up unused.
        AdLoader winner = takeValidLoader();
        if (loader != null) {
            loader.setChain(this);
            LogUtils2.infoFlagged(logTag, logPrefix + StringDecoder.decode(""), active);
            boolean expired = loader.isExpired();
            boolean unavailable = AdLoaderEntry.isAvailable(loader);
            if (!expired && !unavailable && AdLoadManager3.isPlacementEnabled(loader.getConfig().getPositionId(), loader.getAdType(), loader.getConfigItem().getAdStyle() == 0) && isLoaderReady(loader)) {
                expired = true;
            }
            // A bad head is replaced by the takeValidLoader result if there is one. Otherwise the
            // head is detached and getLoaderFromRequest supplies the replacement. The new loader
            // is appended and show runs again on it. With no replacement, the show error is
            // reported on the head with the error code and label, and listeners get code 503.
            if (expired || unavailable) {
                Item item = buildError(loader, expired, unavailable);
                LogUtils2.infoFlagged(logTag, logPrefix + item.getLabel() + StringDecoder.decode("") + loader.getSourceId(), active);
                if (winner != null) {
                    LogUtils2.infoFlagged(logTag, logPrefix + StringDecoder.decode("") + winner.getSourceId(), active);
                } else {
                    detach(loader);
                    winner = getLoaderFromRequest(loader.isBidding(), true);
                    // A lookup that returns the same failing head is discarded, since showing that
                    // head again would only repeat this branch.
                    winner = winner == loader ? null : winner;
                    if (winner != null) {
                        LogUtils2.infoFlagged(logTag, logPrefix + StringDecoder.decode("") + winner.getSourceId(), active);
                    }
                }
                if (winner != null) {
                    log.append(StringDecoder.decode(""));
                    removeLoader(loader, false);
                    appendLoader(winner);
                    show(activity, from);
                } else {
                    LogUtils2.infoFlagged(logTag, logPrefix + StringDecoder.decode(""), active);
                    String s = item.getCode() + StringDecoder.decode("") + item.getLabel();
                    loader.reportShowError(getRequest(), s);
                    notifyError(new Item(503, item.getLabel()));
                }
                long s1 = System.currentTimeMillis() - str;
                if (s1 > 1765195835613L) {
                    System.out.println(s1 + "");
                }
                return;
            }
            LogUtils2.debug(logTag, logPrefix + StringDecoder.decode("") + loader.getSourceId());
            boolean flag = AdCacheManager5.hasCache(loader);
            // With enabled false, the backup is first promoted to head when compareLoaders ranks
            // the head below it. selectLoader then decides whether another loader takes over. The
            // displaced head, if not already cached, is cached under requestKey and shown as a
            // scene ad.
            if (!enabled) {
                if (compareLoaders(loader, winner) < 0) {
                    log.append(StringDecoder.decode(""));
                    detach(winner);
                    appendLoader(winner);
                    loader = winner;
                }
                winner = selectLoader(loader, flag);
                if (winner != null) {
                    log.append(StringDecoder.decode(""));
                    detach(loader);
                    appendLoader(winner);
                    if (!loader.isCached()) {
                        cacheLoader(requestKey, loader);
                        getRequest().showSceneAd(requestKey);
                    }
                    LogUtils2.debug(logTag, logPrefix + StringDecoder.decode("") + winner.getEcpm() + StringDecoder.decode("") + loader.getEcpm() + StringDecoder.decode(""));
                } else if (AdCacheManager5.isCacheValid(loader)) {
                    StringDecoder.decode("");
                    LogUtils2.warn(logTag, logPrefix + StringDecoder.decode(""));
                    loaded = false;
                    EventReporter.reportAdCode(loader.getSettings(), 1);
                    if (!loader.isCached()) {
                        cacheLoader(requestKey, loader);
                        getRequest().showSceneAd(requestKey);
                    } else {
                        LogUtils2.debug(logTag, logPrefix + StringDecoder.decode(""));
                        loader.destroy();
                    }
                    if (callback != null) {
                        callback.onOpen(new Item(-500, StringDecoder.decode("")));
                    }
                    long s2 = System.currentTimeMillis() - str;
                    if (s2 > 1765195835613L) {
                        System.out.println(s2 + "");
                    }
                    return;
                } else {
                    LogUtils2.debug(logTag, logPrefix + StringDecoder.decode(""));
                    winner = loader;
                }
            } else {
                // With enabled true, selectLoaders returns the winner at index 0, which is checked
                // for null, and a follow-up loader at index 1.
                AdLoader[] result = selectLoaders(loader, flag);
                winner = result[0];
                AdLoader next = result[1];
                if (winner != null) {
                    // A cached head is destroyed here, while an uncached one is cached under
                    // requestKey just below.
                    if (loader.isCached()) {
                        loader.destroy();
                    }
                    log.append(StringDecoder.decode(""));
                    detach(loader);
                    appendLoader(winner);
                    if (!loader.isCached()) {
                        cacheLoader(requestKey, loader);
                        getRequest().showSceneAd(requestKey);
                    }
                    if (AdCacheManager5.isCacheValid(loader)) {
                        EventReporter.reportAdCode(loader.getSettings(), 1);
                    }
                    LogUtils2.debug(logTag, logPrefix + StringDecoder.decode("") + winner.getEcpm() + StringDecoder.decode("") + loader.getEcpm() + StringDecoder.decode(""));
                } else {
                    if (AdCacheManager5.isCacheValid(loader)) {
                        StringDecoder.decode("");
                        LogUtils2.warn(logTag, logPrefix + StringDecoder.decode(""));
                        loaded = false;
                        EventReporter.reportAdCode(loader.getSettings(), 1);
                        if (!loader.isCached()) {
                            cacheLoader(requestKey, loader);
                            getRequest().showSceneAd(requestKey);
                        } else {
                            LogUtils2.debug(logTag, logPrefix + StringDecoder.decode(""));
                            loader.destroy();
                        }
                        if (callback != null) {
                            callback.onOpen(new Item(-500, StringDecoder.decode("")));
                        }
                        long s2 = System.currentTimeMillis() - str;
                        if (s2 > 1765195835613L) {
                            System.out.println(s2 + "");
                        }
                        return;
                    } else {
                        LogUtils2.debug(logTag, logPrefix + StringDecoder.decode(""));
                        winner = loader;
                    }
                }
                // The winner, the head and the next loader are linked only when the request exists
                // and checkEcpmLimit returns false. This is the same condition that allows display
                // below.
                if (request != null && !request.checkEcpmLimit(null, winner)) {
                    AdLoaderLinker.linkLoaderChain(winner, loader, next);
                }
            }
            // The winner is wrapped by toShowLoader, bound to this chain and shown at once. A null
            // request, or a true result from checkEcpmLimit, reports a load error instead.
            if (request != null && !request.checkEcpmLimit(null, winner)) {
                AdLoader buffer = winner.toShowLoader(appContext, getRequest(), config, slotId, callback);
                buffer.setChain(this);
                buffer.showNow(activity, from);
            } else {
                reportLoadError(winner);
            }
        } else {
            LogUtils2.infoFlagged(logTag, logPrefix + StringDecoder.decode(""), active);
            loaded = false;
            // With no head at all, the code is 509 when the request still reports an ad for
            // slotId, and 500 otherwise.
            int code = 0;
            String label = null;
            if (getRequest().hasAd(slotId)) {
                code = 509;
                label = StringDecoder.decode("");
            } else {
                code = 500;
                label = StringDecoder.decode("");
            }
            notifyError(new Item(code, label));
        }
        long s1 = System.currentTimeMillis() - str;
        if (s1 > 1765195835613L) {
            System.out.println(s1 + "");
        }
    }

    /**
     * Reconciles the chain after the winner changes. nl may be null; if it belongs to a chain, it
     * is detached from that chain, and if it is uncached, it is cached under requestKey. ol must
     * not be null; when it is uncached, it is detached, cached and appended back to this chain.
     */
    @Override
    public void onWinnerChanged(final AdLoader ol, final AdLoader nl) {
        long s = System.currentTimeMillis();
        if (nl != null) {
            if (nl.getChain() != null) {
                log.append(StringDecoder.decode(""));
                nl.getChain().detach(nl);
            }
            if (!nl.isCached()) {
                cacheLoader(requestKey, nl);
            }
        }
        if (!ol.isCached()) {
            log.append(StringDecoder.decode(""));
            detach(ol);
            cacheLoader(requestKey, ol);
            appendLoader(ol);
        }
        long s1 = System.currentTimeMillis() - s;
        if (s1 > 1765195835613L) {
            System.out.println(s1 + "");
        }
    }
}
