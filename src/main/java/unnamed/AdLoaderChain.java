/*
 * Manages one chain of ad loaders on top of AdChainLoader2 and the head, tail, loaded, callback
 * and log fields it shares. A loader is attached as the sole node, and load or onLoaded pass its
 * result to dispatchLoader, which sets the loaded flag and posts the loaded or failed callback to
 * the UI thread. show relies on that flag and on the head. When the head is invalid or rejected by
 * AdLoaderEntry.isAvailable, show swaps in a replacement and retries; otherwise it picks a loader
 * through selectLoader or selectLoaders, depending on enabled, and renders it through
 * toShowLoader. hasAd and fetchLoader read and refill the same head slot, and reset re-runs the
 * load of the head on a background thread.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderChain extends AdChainLoader2 {
    public AdLoaderChain(ClientOptions op) {
        super(op);
        // request is read straight after super(op), so it must already be non-null here or
        // isExpired throws; m takes a different suffix only for an expired request.
        String m = StringDecoder.decode("");
        if (request.isExpired()) {
            m = StringDecoder.decode("");
        }
        // logPrefix joins adType, the host, mode and the expiry suffix m, and is put before every
        // log line this chain writes.
        logPrefix = StringDecoder.decode("") + adType + StringDecoder.decode("") + op.getHost() + StringDecoder.decode("") + mode + StringDecoder.decode("") + m + StringDecoder.decode("");
    }

    /**
     * Builds the chain and attaches the loader as its only node. No load starts here; the result
     * arrives later through load or onLoaded.
     */
    public static AdLoaderChain createAndLoad(ClientOptions op, AdLoader loader) {
        long ts = System.currentTimeMillis();
        AdLoaderChain chain = new AdLoaderChain(op);
        chain.attachLoader2(loader);
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1765195835615L) {
            System.out.println(cost + "");
        }
        return chain;
    }

    private void notifyFailed() {
        long ts = System.currentTimeMillis();
        // The listener is copied to a local so the null check and the call use the same object
        // even if the field is reassigned in between.
        AdListener4 callback = this.callback;
        if (null != callback) {
            callback.onAdFailed(StringDecoder.decode(""));
        }
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1765195835615L) {
            System.out.println(cost + "");
        }
    }

    private void retryLoad() {
        long ts = System.currentTimeMillis();
        // Loads from whatever head is current when this runs; load returns at once when head is
        // null.
        load(head);
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1765195835615L) {
            System.out.println(cost + "");
        }
    }

    private void dispatchLoader(AdLoader loader) {
        long ts = System.currentTimeMillis();
        // An empty chain ignores the result completely: the flag stays as it was and no callback
        // is posted.
        if (isEmpty()) {
            long cost = System.currentTimeMillis() - ts;
            if (cost > 1765195835615L) {
                System.out.println(cost + "");
            }
            return;
        }
        if (loader.loadSuccess) {
            // The loaded field is set before any callback is posted, so a show triggered from
            // onAdLoaded already sees true.
            loaded = true;
            // From here on in this branch, loaded names this local peeked loader and not the field
            // set just above.
            AdLoader loaded = peekLoader();
            // info stays empty when the chain has no head to describe.
            String info = loaded != null
                    ? StringDecoder.decode("") + loaded.getSourceName() + StringDecoder.decode("") + loaded.getPositionId() + StringDecoder.decode("") + loaded.getWeight() + StringDecoder.decode("")
                    : "";
            LogUtils2.infoFlagged(logTag, logPrefix + StringDecoder.decode("") + loader.getRequestId() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loader.getPositionId(), active);
            LogUtils2.infoFlagged(logTag, logPrefix + StringDecoder.decode("") + info, active);
            // Both outcomes are posted to the UI thread, so listeners run there whichever thread
            // delivered the result.
            ThreadUtils2.runInUiThread(() -> {
                notifyLoaded();
            });
        } else {
            loaded = false;
            ThreadUtils2.runInUiThread(() -> {
                notifyFailed();
            });
        }
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1765195835615L) {
            System.out.println(cost + "");
        }
    }

    private void attachLoader2(AdLoader loader) {
        long ts = System.currentTimeMillis();
        // The loader first becomes both head and tail.
        head = loader;
        tail = loader;
        // A loader whose chain is already an AdLoaderChain keeps its owner and is only linked as
        // head and tail. Otherwise it is taken out through removeLoader, set again as the sole
        // node whatever that call changed, and then claims this chain through setChain.
        if ((null == loader.getChain() || !(loader.getChain() instanceof AdLoaderChain))) {
            log.append(StringDecoder.decode(""));
            removeLoader(loader, false);
            head = loader;
            tail = loader;
            loader.setChain(this);
        }
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1765195835615L) {
            System.out.println(cost + "");
        }
    }

    private void notifyLoaded() {
        long ts = System.currentTimeMillis();
        LogUtils2.infoFlagged(logTag, logPrefix + StringDecoder.decode(""), active);
        // Same local copy of the listener as in notifyFailed, for the same reason.
        AdListener4 callback = this.callback;
        if (null != callback) {
            callback.onAdLoaded();
        }
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1765195835615L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public boolean hasAd() {
        long ts = System.currentTimeMillis();
        AdLoader loader = peekLoader();
        if (loader != null) {
            if ((loader.isCached() || loader.isShown() || loader.isPrimary()) && (loader.isInvalid() || AdLoaderEntry.isAvailable(loader))) {
                AdLoader subLoader = obtainLoader(loader.isPrimary());
                if (subLoader != null) {
                    LogUtils2.infoFlagged(logTag, logPrefix + StringDecoder.decode("") + subLoader.getPositionId(), active);
                    log.append(StringDecoder.decode(""));
                    detach(loader);
                    appendLoader(subLoader);
                    boolean has = hasAd();
                    long cost = System.currentTimeMillis() - ts;
                    if (cost > 1765195835615L) {
                        System.out.println(cost + "");
                    }
                    return has;
                } else {
                    long cost = System.currentTimeMillis() - ts;
                    if (cost > 1765195835615L) {
                        System.out.println(cost + "");
                    }
                    return false;
                }
            } else {
                long cost = System.currentTimeMillis() - ts;
                if (cost > 1765195835615L) {
                    System.out.println(cost + "");
                }
                return true;
            }
        } else {
            long cost = System.currentTimeMillis() - ts;
            if (cost > 1765195835615L) {
                System.out.println(cost + "");
            }
            return false;
        }
    }

    @Override
    public void load(AdLoader loader) {
        long ts = System.currentTimeMillis();
        // A null loader is ignored without touching the loaded flag.
        if (loader == null) {
            long cost = System.currentTimeMillis() - ts;
            if (cost > 1765195835615L) {
                System.out.println(cost + "");
            }
            return;
        }
        LogUtils2.infoFlagged(logTag, logPrefix + StringDecoder.decode("") + loader.getRequestId() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode(""), active);
        // The result is dispatched on the caller's thread; only the callbacks move to the UI
        // thread.
        dispatchLoader(loader);

        long cost = System.currentTimeMillis() - ts;
        if (cost > 1765195835615L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public void show(Activity activity, int index) {
        long ts = System.currentTimeMillis();
        LogUtils2.infoFlagged(logTag, logPrefix + StringDecoder.decode(""), active);
        // The loaded flag set by dispatchLoader gates the whole show; when it is false the else
        // branch reports -500.
        if (this.loaded) {
            AdLoader loader = peekLoader();
            if (loader == null) {
                // With no head, an expired request is reported through onOpen with 506 and nothing
                // else; any other case goes through notifyError with 509.
                if (getRequest() != null && getRequest().isExpired() && callback != null) {
                    callback.onOpen(new Item(506, StringDecoder.decode("")));
                    long cost = System.currentTimeMillis() - ts;
                    if (cost > 1765195835615L) {
                        System.out.println(cost + "");
                    }
                    return;
                }
                LogUtils2.infoFlagged(logTag, logPrefix + StringDecoder.decode(""), active);
                notifyError(new Item(509, StringDecoder.decode("")));
                long cost = System.currentTimeMillis() - ts;
                if (cost > 1765195835615L) {
                    System.out.println(cost + "");
                }
                return;
            }
            loader.setChain(this);
            LogUtils2.infoFlagged(logTag, logPrefix + StringDecoder.decode(""), active);

            // error starts as the invalid flag, and dateError holds AdLoaderEntry.isAvailable's
            // result. A true value of either sends the head down the replacement path below.
            boolean error = loader.isInvalid();
            boolean dateError = AdLoaderEntry.isAvailable(loader);

            // A head that passed both checks is still marked as an error when its placement is
            // enabled and isLoaderReady accepts it. The last argument is true only when the ad
            // style is 0.
            if ((!error && !dateError && AdLoadManager3.isPlacementEnabled(loader.getAdRequest().getSourceType(), loader.getConfigItem().getAdStyle(), loader.getConfigItem().getAdStyle() == 0))) {
                if (isLoaderReady(loader)) {
                    error = true;
                }
            }

            if (error || dateError) {
                Item item = buildError(loader, error, dateError);
                LogUtils2.infoFlagged(logTag, logPrefix + item.getLabel() + StringDecoder.decode("") + loader.getPositionId(), active);
                detach(loader);

                // Asks the request for a replacement of the same primary kind. Getting the
                // detached loader back counts as none, otherwise show would retry on the same
                // loader without end.
                AdLoader subLoader = getLoaderFromRequest(loader.isPrimary(), true);
                if (subLoader == loader) {
                    subLoader = null;
                }
                if (subLoader != null) {

                    LogUtils2.infoFlagged(logTag, logPrefix + StringDecoder.decode("") + subLoader.getPositionId(), active);
                    log.append(StringDecoder.decode(""));
                    // The failed head is dropped through removeLoader as well as detach before the
                    // replacement is appended.
                    removeLoader(loader, false);
                    appendLoader(subLoader);
                    //重新尝试显示。
                    show(activity, index);
                } else {
                    LogUtils2.infoFlagged(logTag, logPrefix + StringDecoder.decode(""), active);
                    // The reported code is the item's numeric code followed by its label.
                    String code = item.getCode() + StringDecoder.decode("") + item.getLabel();
                    loader.reportShowError(getRequest(), code);
                    notifyError(item);
                }

                long cost = System.currentTimeMillis() - ts;
                if (cost > 1765195835615L) {
                    System.out.println(cost + "");
                }
                return;
            } else {
                LogUtils2.info(logTag, logPrefix + StringDecoder.decode("") + loader.getPositionId());
            }
            // Whether the head has a cache entry is checked once and passed into the selection
            // call below.
            boolean useCache = AdCacheManager5.hasCache(loader);
            AdLoader complete; //可以完成的。
            // With enabled false a single loader is picked by selectLoader. With enabled true,
            // selectLoaders supplies the pick at index 0 and another loader able to request at
            // index 1, so it must return at least two entries.
            if (!enabled) {
                //非竞价子广告请求。
                complete = selectLoader(loader, useCache);
                if (complete != null) {
                    //针对非竞价，设置缓存。
                    log.append(StringDecoder.decode(""));
                    detach(loader);
                    appendLoader(complete);

                    // Only a head that did not come from the cache is stored under requestKey and
                    // followed by showSceneAd once it has been replaced.
                    if (!loader.isCached()) {
                        cacheLoader(requestKey, loader);
                        getRequest().showSceneAd(requestKey);
                    }
                    LogUtils2.info(logTag, logPrefix + StringDecoder.decode("") + complete.getEcpm() + StringDecoder.decode("") + loader.getEcpm() + StringDecoder.decode(""));
                } else {
                    // If nothing better was found but the head's cache entry is still valid, the
                    // show is abandoned. A cached head is destroyed, event code 1 is reported,
                    // loaded is cleared so later shows fail until a new successful load, and
                    // onOpen gets -500. Otherwise the head itself is used.
                    if (AdCacheManager5.isCacheValid(loader)) {
                        StringDecoder.decode("");
                        LogUtils2.warn(logTag, logPrefix + StringDecoder.decode(""));

                        if (loader.isCached()) {
                            LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
                            loader.destroy();
                        }
                        EventReporter.reportAdCode(loader.getSettings(), 1);
                        loaded = false;
                        if (callback != null) {
                            callback.onOpen(new Item(-500, StringDecoder.decode("")));
                        }
                        long cost = System.currentTimeMillis() - ts;
                        if (cost > 1765195835615L) {
                            System.out.println(cost + "");
                        }
                        return;
                    } else {
                        LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
                        complete = loader;
                    }
                }
            } else {
                AdLoader[] array = selectLoaders(loader, useCache);
                complete = array[0];
                AdLoader next = array[1]; //其他可以请求广告的。
                if (complete != null) {
                    // In this branch a cached head is destroyed as soon as a replacement is
                    // chosen.
                    if (loader.isCached()) {
                        loader.destroy();
                    }
                    log.append(StringDecoder.decode(""));
                    detach(loader);
                    appendLoader(complete);
                    if (!loader.isCached()) {
                        cacheLoader(requestKey, loader);
                        getRequest().showSceneAd(requestKey);
                    }
                    // Code 1 is reported here after a successful replacement whenever the head's
                    // cache entry is valid.
                    if (AdCacheManager5.isCacheValid(loader)) {
                        EventReporter.reportAdCode(loader.getSettings(), 1);
                    }
                    LogUtils2.info(logTag, logPrefix + StringDecoder.decode("") + complete.getEcpm() + StringDecoder.decode("") + loader.getEcpm() + StringDecoder.decode(""));
                } else {
                    if (AdCacheManager5.isCacheValid(loader)) {
                        StringDecoder.decode("");
                        LogUtils2.warn(logTag, logPrefix + StringDecoder.decode(""));

                        if (loader.isCached()) {
                            LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
                            loader.destroy();
                        }
                        EventReporter.reportAdCode(loader.getSettings(), 1);
                        loaded = false;
                        if (callback != null) {
                            callback.onOpen(new Item(-500, StringDecoder.decode("")));
                        }
                        long cost = System.currentTimeMillis() - ts;
                        if (cost > 1765195835615L) {
                            System.out.println(cost + "");
                        }
                        return;
                    } else {
                        LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
                        complete = loader;
                    }
                }

                // The chosen, original and next loaders are linked only when the eCPM check on the
                // chosen loader returns false.
                if (null != request && !request.checkEcpmLimit(null, complete)) {
                    AdLoaderLinker.linkLoaderChain(complete, loader, next);
                }
            }

            // The same eCPM check decides between rendering and reporting a load error. A null
            // request always leads to reportLoadError.
            if (request != null && !request.checkEcpmLimit(null, complete)) {
                //直接使用广告显示。
                AdLoader renderLoader = complete.toShowLoader(appContext, getRequest(), config, slotId, callback);
                renderLoader.setChain(this);
                renderLoader.showNow(activity, index);
            } else {
                reportLoadError(complete);
            }
        } else {
            LogUtils2.infoFlagged(logTag, logPrefix + StringDecoder.decode(""), active);
            notifyError(new Item(-500, StringDecoder.decode("")));
        }

        long cost = System.currentTimeMillis() - ts;
        if (cost > 1765195835615L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public void release() {
        long ts = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1765195835615L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public AdLoader fetchLoader(boolean remove) {
        long ts = System.currentTimeMillis();
        // Nothing is returned unless the last dispatch succeeded.
        if (this.loaded) {
            // An existing head is returned unwrapped, whatever the remove argument says.
            if (head != null) {
                AdLoader loader = head.unwrap();
                long cost = System.currentTimeMillis() - ts;
                if (cost > 1765195835615L) {
                    System.out.println(cost + "");
                }
                return loader;
            }
            // Without a head, a new loader is pulled in only when remove is true; otherwise null
            // is returned.
            if (!remove) {
                long cost = System.currentTimeMillis() - ts;
                if (cost > 1765195835615L) {
                    System.out.println(cost + "");
                }
                return null;
            }
            AdLoader adLoader = obtainLoader(false);
            if (adLoader != null) {
                LogUtils2.infoFlagged(logTag, logPrefix + StringDecoder.decode("") + adLoader.getPositionId(), active);
                appendLoader(adLoader);
                // The result comes from peekLoader after the append, so the caller gets the
                // chain's head and not necessarily adLoader itself.
                adLoader = peekLoader();
                long cost = System.currentTimeMillis() - ts;
                if (cost > 1765195835615L) {
                    System.out.println(cost + "");
                }
                return adLoader;
            }
        }

        long cost = System.currentTimeMillis() - ts;
        if (cost > 1765195835615L) {
            System.out.println(cost + "");
        }
        return null;
    }

    @Override
    public void onLoaded(AdLoader adLoader) {
        long ts = System.currentTimeMillis();
        // Unlike load, there is no null check here, so a null loader throws on getRequestId.
        LogUtils2.infoFlagged(logTag, logPrefix + StringDecoder.decode("") + adLoader.getRequestId() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode(""), active);
        dispatchLoader(adLoader);
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1765195835615L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public void reset() {
        long ts = System.currentTimeMillis();
        // An empty chain has nothing to retry.
        if (isEmpty()) {
            long cost = System.currentTimeMillis() - ts;
            if (cost > 1765195835615L) {
                System.out.println(cost + "");
            }
            return;
        }

        LogUtils2.debug(logTag, logPrefix + StringDecoder.decode("") + head.getPositionId());
        // The retry runs on a background thread and loads from the head current at that time,
        // which may no longer be the one just logged.
        ThreadUtils2.runInBackground(() -> {
            retryLoad();
        }, false);
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1765195835615L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public void onFinish() {
        long ts = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1765195835615L) {
            System.out.println(cost + "");
        }
    }
}
