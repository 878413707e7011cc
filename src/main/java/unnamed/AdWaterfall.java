/*
 * Picks one ad loader from a chain and shows it, swapping in a better-priced loader or a valid
 * cached one before showing, delegating to a parent chain, or reporting an error code through the
 * callback. show hands off to the static loadAndShow, which takes the chain's current loader from
 * fetchLoader, asks AdLoaderSelector for one when there is none, and then replaces, caches or
 * shows it. hasAd runs the same checks without showing: it accepts the current loader, or swaps in
 * one from obtainLoader and checks again, or asks the parent. All shared state (loaders list,
 * loaded flag, log buffer, callback, parent) is inherited from AdChainLoader2, so both paths
 * change the same chain.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * Overrides only hasAd and show; the loader list and the other fields these methods read and write
 * come from AdChainLoader2.
 */
public class AdWaterfall extends AdChainLoader2
{
    public AdWaterfall(final ClientOptions adLoadContext) {
        super(adLoadContext);
        // Built once in the constructor from adType, host and mode, and prepended to every log
        // line this chain writes.
        this.logPrefix = StringDecoder.decode("") + this.adType + StringDecoder.decode("") + adLoadContext.getHost() + StringDecoder.decode("") + this.mode + StringDecoder.decode("");
    }
    
    /**
     * The activity and n are passed unchanged to whichever show or showNow call finally runs, so
     * n's meaning is set by those callees. Each path either shows a loader, re-enters show on this
     * chain or its parent, or delivers an error Item to the callback when one is set.
     */
    public static void loadAndShow(final AdChainLoader2 adChainLoader2, final Activity activity, final int n) {
        final long currentTimeMillis = System.currentTimeMillis();
        Logger2.info(adChainLoader2.logTag, adChainLoader2.logPrefix + StringDecoder.decode(""));
        AdLoader adLoader2 = adChainLoader2.fetchLoader(true);
        // Taken from the loaders list as it stands on entry, before appendLoader, detach or
        // removeLoader below change it; null when the list is empty.
        AdLoader bestLoader = pickBestLoader2(adChainLoader2.loaders);
        if (adChainLoader2.loaders.size() > 0) {
            adChainLoader2.getRequest().showSceneAd(adChainLoader2.requestKey);
        }
        // With no current loader, the first loader from AdLoaderSelector becomes current; the
        // chain is marked loaded only when one is found.
        if (adLoader2 == null) {
            final AdLoader[] selectLoaders = AdLoaderSelector.selectLoaders(adChainLoader2.adType, adChainLoader2.request, null, true, false);
            if (selectLoaders.length > 0) {
                adLoader2 = selectLoaders[0];
            }
            if (adLoader2 != null) {
                adChainLoader2.loaded = true;
                adChainLoader2.appendLoader(adLoader2);
            }
            else {
                Logger2.info(adChainLoader2.logTag, adChainLoader2.logPrefix + StringDecoder.decode(""));
            }
        }
        if (adLoader2 != null) {
            adLoader2.setChain(adChainLoader2);
            Logger2.info(adChainLoader2.logTag, adChainLoader2.logPrefix + StringDecoder.decode(""));
            // ready starts as the loader's isInvalid result. It is also forced true when the
            // loader is neither invalid nor available but its placement is enabled and
            // isLoaderReady passes; either flag leads to the replacement branch instead of a
            // normal show.
            boolean ready = adLoader2.isInvalid();
            final boolean isAvailable = AdLoaderEntry.isAvailable(adLoader2);
            // The last argument to isPlacementEnabled is true only when the loader's priority is
            // exactly 0.
            if (!ready && !isAvailable && AdLoadManager3.isPlacementEnabled(adLoader2.getConfig().getPositionId(), adLoader2.getAdType(), adLoader2.getPriority() == 0)
                    && adChainLoader2.isLoaderReady(adLoader2)) {
                ready = true;
            }
            if (ready || isAvailable) {
                // The returned Item supplies the label for the log line and, if no replacement is
                // found, the code and label for the failure report and the callback.
                final Item buildError = adChainLoader2.buildError(adLoader2, ready, isAvailable);
                Logger2.info(adChainLoader2.logTag, adChainLoader2.logPrefix + buildError.getLabel() + StringDecoder.decode("") + adLoader2.getLoaderName());
                // A best loader from the list is removed from the list first. Without one, the
                // current loader is detached and the request is asked for another with the same
                // bidding flag; if it returns the current loader again, that result is dropped so
                // the loader is never swapped for itself.
                if (bestLoader != null) {
                    adChainLoader2.loaders.remove(bestLoader);
                    Logger2.infoFlagged(adChainLoader2.logTag, adChainLoader2.logPrefix + StringDecoder.decode("") + bestLoader.getLoaderName(), adChainLoader2.active);
                }
                else {
                    adChainLoader2.detach(adLoader2);
                    bestLoader = adChainLoader2.getLoaderFromRequest(adLoader2.isBidding(), true);
                    if (bestLoader == adLoader2) {
                        bestLoader = null;
                    }
                    if (bestLoader != null) {
                        Logger2.infoFlagged(adChainLoader2.logTag, adChainLoader2.logPrefix + StringDecoder.decode("") + bestLoader.getLoaderName(), adChainLoader2.active);
                    }
                }
                // Removes the current loader, appends the replacement and calls show on the chain;
                // for an AdWaterfall this re-enters loadAndShow with the replacement now in the
                // list.
                if (bestLoader != null) {
                    Logger2.info(adChainLoader2.logTag, adChainLoader2.logPrefix + StringDecoder.decode("") + bestLoader.getLoaderName());
                    adChainLoader2.log.append(StringDecoder.decode(""));
                    adChainLoader2.removeLoader(adLoader2, false);
                    adChainLoader2.appendLoader(bestLoader);
                    adChainLoader2.show(activity, n);
                }
                else {
                    Logger2.info(adChainLoader2.logTag, adChainLoader2.logPrefix + StringDecoder.decode(""));
                    // The failure text is the Item's code and label joined by a separator; the
                    // same Item then goes to the callback so the caller sees the code that was
                    // reported.
                    final String failure = buildError.getCode() + StringDecoder.decode("") + buildError.getLabel();
                    adLoader2.reportShowError(adChainLoader2.getRequest(), failure);
                    final EventSink2 callback = adChainLoader2.callback;
                    if (callback != null) {
                        callback.onOpen(buildError);
                    }
                }
                final long n1 = System.currentTimeMillis() - currentTimeMillis;
                if (n1 > 1765195835619L) {
                    System.out.println(n1 + "");
                }
                return;
            }
            Logger2.debug(adChainLoader2.logTag, adChainLoader2.logPrefix + StringDecoder.decode("") + adLoader2.getLoaderName());
            // The cache check is computed once and passed to whichever selection path runs below.
            final boolean hasCache = AdCacheManager5.hasCache(adLoader2);
            // When enabled is false a single replacement is looked up; otherwise selectLoaders
            // returns a replacement and a second loader used for linking.
            if (!adChainLoader2.enabled) {
                final AdLoader loader2 = adChainLoader2.selectLoader(adLoader2, hasCache);
                if (loader2 != null) {
                    adChainLoader2.log.append(StringDecoder.decode(""));
                    adChainLoader2.detach(adLoader2);
                    adChainLoader2.appendLoader(loader2);
                    // Only a loader that is not invalid is cached under requestKey, followed by a
                    // showSceneAd call for that key.
                    if (!adLoader2.isInvalid()) {
                        adChainLoader2.cacheLoader(adChainLoader2.requestKey, adLoader2);
                        adChainLoader2.getRequest().showSceneAd(adChainLoader2.requestKey);
                    }
                    Logger2.debug(adChainLoader2.logTag, adChainLoader2.logPrefix + StringDecoder.decode("") + loader2.getPrice() + StringDecoder.decode("") + adLoader2.getPrice() + StringDecoder.decode(""));
                    adLoader2 = loader2;
                }
                else {
                    // No replacement but a valid cache: the code 1 event is reported, the current
                    // loader is cached if usable or destroyed if invalid, loaded is cleared and
                    // the callback gets code -500, so nothing is shown on this call.
                    if (AdCacheManager5.isCacheValid(adLoader2)) {
                        StringDecoder.decode("");
                        Logger2.warn(adChainLoader2.logTag, adChainLoader2.logPrefix + StringDecoder.decode(""));
                        EventReporter.reportAdCode(adLoader2.getSettings(), 1);
                        if (!adLoader2.isInvalid()) {
                            adChainLoader2.log.append(StringDecoder.decode(""));
                            adChainLoader2.detach(adLoader2);
                            adChainLoader2.cacheLoader(adChainLoader2.requestKey, adLoader2);
                            adChainLoader2.getRequest().showSceneAd(adChainLoader2.requestKey);
                        }
                        else {
                            Logger2.debug(adChainLoader2.logTag, adChainLoader2.logPrefix + StringDecoder.decode(""));
                            adLoader2.destroy();
                        }
                        adChainLoader2.loaded = false;
                        final EventSink2 callback = adChainLoader2.callback;
                        if (callback != null) {
                            callback.onOpen(new Item(-500, StringDecoder.decode("")));
                        }
                        final long n2 = System.currentTimeMillis() - currentTimeMillis;
                        if (n2 > 1765195835619L) {
                            System.out.println(n2 + "");
                        }
                        return;
                    }
                    // Falling through here shows the current loader through the eCPM check below.
                    Logger2.debug(adChainLoader2.logTag, adChainLoader2.logPrefix + StringDecoder.decode(""));
                }
            }
            else {
                // Index 0 is the replacement and index 1 the extra loader passed to
                // linkLoaderChain; the array must have at least two elements or this throws.
                final AdLoader[] loaders = adChainLoader2.selectLoaders(adLoader2, hasCache);
                AdLoader loader3 = loaders[0];
                final AdLoader adLoader5 = loaders[1];
                if (loader3 != null) {
                    // An invalid old loader is destroyed before it is detached, and the isInvalid
                    // check below keeps it out of the cache.
                    if (adLoader2.isInvalid()) {
                        adLoader2.destroy();
                    }
                    adChainLoader2.log.append(StringDecoder.decode(""));
                    adChainLoader2.detach(adLoader2);
                    adChainLoader2.appendLoader(loader3);
                    if (!adLoader2.isInvalid()) {
                        adChainLoader2.cacheLoader(adChainLoader2.requestKey, adLoader2);
                        adChainLoader2.getRequest().showSceneAd(adChainLoader2.requestKey);
                    }
                    // The code 1 event is reported whenever the old loader's cache is valid, even
                    // though a replacement was found.
                    if (AdCacheManager5.isCacheValid(adLoader2)) {
                        EventReporter.reportAdCode(adLoader2.getSettings(), 1);
                    }
                    Logger2.debug(adChainLoader2.logTag, adChainLoader2.logPrefix + StringDecoder.decode("") + loader3.getPrice() + StringDecoder.decode("") + adLoader2.getPrice() + StringDecoder.decode(""));
                }
                else {
                    if (AdCacheManager5.isCacheValid(adLoader2)) {
                        StringDecoder.decode("");
                        Logger2.warn(adChainLoader2.logTag, adChainLoader2.logPrefix + StringDecoder.decode(""));
                        EventReporter.reportAdCode(adLoader2.getSettings(), 1);
                        if (!adLoader2.isInvalid()) {
                            adChainLoader2.log.append(StringDecoder.decode(""));
                            adChainLoader2.detach(adLoader2);
                            adChainLoader2.cacheLoader(adChainLoader2.requestKey, adLoader2);
                            adChainLoader2.getRequest().showSceneAd(adChainLoader2.requestKey);
                        }
                        else {
                            Logger2.debug(adChainLoader2.logTag, adChainLoader2.logPrefix + StringDecoder.decode(""));
                            adLoader2.destroy();
                        }
                        adChainLoader2.loaded = false;
                        final EventSink2 callback = adChainLoader2.callback;
                        if (callback != null) {
                            callback.onOpen(new Item(-500, StringDecoder.decode("")));
                        }
                        final long n3 = System.currentTimeMillis() - currentTimeMillis;
                        if (n3 > 1765195835619L) {
                            System.out.println(n3 + "");
                        }
                        return;
                    }
                    Logger2.debug(adChainLoader2.logTag, adChainLoader2.logPrefix + StringDecoder.decode(""));
                    // With no replacement and no valid cache the current loader stays, so the link
                    // call below may receive the same loader as its first two arguments.
                    loader3 = adLoader2;
                }
                // Linking happens only when a request exists and checkEcpmLimit returns false for
                // the loader about to be shown.
                if (adChainLoader2.getRequest() != null && !adChainLoader2.getRequest().checkEcpmLimit(null, loader3)) {
                    AdLoaderLinker.linkLoaderChain(loader3, adLoader2, adLoader5);
                }
                adLoader2 = loader3;
            }
            // A null request or a checkEcpmLimit result of true skips showing and reports a load
            // error for the chosen loader instead.
            if (adChainLoader2.getRequest() != null && !adChainLoader2.getRequest().checkEcpmLimit(null, adLoader2)) {
                // toShowLoader builds the loader that is actually shown; setChain must run before
                // showNow so its callbacks reach this chain.
                final AdLoader chainLoader2 = adLoader2.toShowLoader(adChainLoader2.appContext, adChainLoader2.getRequest(), adChainLoader2.config, adChainLoader2.slotId, adChainLoader2.callback);
                chainLoader2.setChain(adChainLoader2);
                chainLoader2.showNow(activity, n);
            }
            else {
                adChainLoader2.reportLoadError(adLoader2);
            }
        }
        else if (adChainLoader2.parent != null) {
            Logger2.info(adChainLoader2.logTag, adChainLoader2.logPrefix + StringDecoder.decode(""));
            adChainLoader2.parent.show(activity, n);
        }
        else {
            Logger2.info(adChainLoader2.logTag, adChainLoader2.logPrefix + StringDecoder.decode(""));
            // Without a parent the chain is marked not loaded and the callback gets 509 when the
            // request still reports an ad for slotId, otherwise 500.
            adChainLoader2.loaded = false;
            int n4;
            String message4;
            if (adChainLoader2.getRequest().hasAd(adChainLoader2.slotId)) {
                n4 = 509;
                message4 = StringDecoder.decode("");
            }
            else {
                n4 = 500;
                message4 = StringDecoder.decode("");
            }
            final EventSink2 callback = adChainLoader2.callback;
            if (callback != null) {
                callback.onOpen(new Item(n4, message4));
            }
        }
        final long n5 = System.currentTimeMillis() - currentTimeMillis;
        if (n5 > 1765195835619L) {
            System.out.println(n5 + "");
        }
    }
    
    // Prefers the higher price, then the higher priority, then the later creation time.
    private static AdLoader pickBestLoader2(final List<AdLoader> list) {
        final long currentTimeMillis = System.currentTimeMillis();
        AdLoader best = null;
        for (final AdLoader candidate : list) {
            // Example: prices 5 and 5 with priorities 1 and 2 pick the priority 2 loader; a price
            // of 6 beats 5 whatever the priority. Strict comparisons keep the earlier list element
            // on a full tie, and an empty list returns null.
            if (best == null || (best.getPrice() == candidate.getPrice()
                    ? best.getPriority() == candidate.getPriority() ? best.getCreateTime() < candidate.getCreateTime()
                    : best.getPriority() < candidate.getPriority()
                    : best.getPrice() < candidate.getPrice())) {
                best = candidate;
            }
        }
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1765195835619L) {
            System.out.println(n + "");
        }
        return best;
    }
    
    @Override
    public boolean hasAd() {
        final long currentTimeMillis = System.currentTimeMillis();
        final AdLoader loader = this.fetchLoader(true);
        if (loader != null) {
            // True when the loader is not invalid and either is neither expired nor bidding, or is
            // not available by AdLoaderEntry.
            if (!loader.isInvalid() && !loader.isExpired() && !loader.isBidding()
                    || !loader.isInvalid() && !AdLoaderEntry.isAvailable(loader)) {
                final long n = System.currentTimeMillis() - currentTimeMillis;
                if (n > 1765195835619L) {
                    System.out.println(n + "");
                }
                return true;
            }
            // The replacement is looked up by the current loader's bidding flag; once swapped in,
            // the recursive hasAd call checks it the same way.
            final AdLoader loaderByKey = this.obtainLoader(loader.isBidding());
            if (loaderByKey != null) {
                Logger2.infoFlagged(this.logTag, this.logPrefix + StringDecoder.decode("") + loaderByKey.getLoaderName(), this.active);
                this.log.append(StringDecoder.decode(""));
                this.detach(loader);
                this.appendLoader(loaderByKey);
                final boolean hasAd = this.hasAd();
                final long n2 = System.currentTimeMillis() - currentTimeMillis;
                if (n2 > 1765195835619L) {
                    System.out.println(n2 + "");
                }
                return hasAd;
            }
            final long n3 = System.currentTimeMillis() - currentTimeMillis;
            if (n3 > 1765195835619L) {
                System.out.println(n3 + "");
            }
            return false;
        }
        // A chain with no current loader answers from its parent, or false when it has none.
        final AdChainResult parent = this.parent;
        if (parent != null) {
            final boolean hasAd2 = parent.hasAd();
            final long n4 = System.currentTimeMillis() - currentTimeMillis;
            if (n4 > 1765195835619L) {
                System.out.println(n4 + "");
            }
            return hasAd2;
        }
        final long n5 = System.currentTimeMillis() - currentTimeMillis;
        if (n5 > 1765195835619L) {
            System.out.println(n5 + "");
        }
        return false;
    }
    
    @Override
    public void show(final Activity activity, final int n) {
        final long currentTimeMillis = System.currentTimeMillis();
        loadAndShow(this, activity, n);
        final long n2 = System.currentTimeMillis() - currentTimeMillis;
        if (n2 > 1765195835619L) {
            System.out.println(n2 + "");
        }
    }
}
