/*
 * Runs a waterfall of ad loaders for one slot and decides which loaded ad to cache, show or hand
 * on. reset starts every loader in the chain, either inline or one per main-loop turn. Each loader
 * then reports back through load or onLoaded into handleLoader, which caches it, shows it at once,
 * keeps it as the best-priced fallback, or retries. Results go to registered observers as
 * FetchRequest messages, or, with no observers, to the callback on the main thread. A child chain
 * passes control to its parent's reset on release, while a root chain calls start. A delayed
 * loadAds pass, cancelled by early successes, closes the round.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

/**
 * Shared flags coordinate the paths. started marks that loadAds has run. loaded marks that a
 * loader was chosen. fallbackUsed blocks a second early show. The settings count and flags persist
 * results between rounds and modes.
 */
public abstract class AdChainLoader2 extends AdChainResult {
    /**
     * Primary and secondary loader for this chain, filled by refreshChain and reset. getChainState
     * may return an ancestor's pair instead of this one.
     */
    public final AdLoaderPair chainState = new AdLoaderPair();
    /**
     * Best successful loader seen so far but not shown. It is replaced only by a strictly higher
     * price. retryWith uses it as the fallback and refreshChain as the secondary.
     */
    public AdLoader cachedLoader;
    /**
     * Created lazily by addObserver. While it is null or has no observers, every path delivers to
     * the callback directly instead of sending FetchRequest messages.
     */
    public ObserverRegistry2 adObservable;
    /**
     * Main-looper handler that carries the delayed loadAds from scheduleLoad.
     * removeCallbacksAndMessages(null) on it cancels that pending pass.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set after an early show in handleLoader or retryWith, and after a root release. Once set,
     * neither path shows another loader early.
     */
    public boolean fallbackUsed;
    /**
     * -1 means no price is known yet. It is set from the last loader of the chain when loading
     * starts, and release only sends it to observers as a weight when it is zero or more.
     */
    public double ecpm = -1.0;
    public volatile boolean running = false;

    public AdChainLoader2(ClientOptions options) {
        super(options);
    }

    /**
     * True only when the stored flags are positive and no greater than mode, for example flags 2
     * with mode 3. With flags 0 it is false, so reset then schedules the delayed loadAds pass.
     */
    private boolean isCacheFresh() {
        long startTime = System.currentTimeMillis();
        boolean result = settings.getFlags() > 0 && settings.getFlags() <= mode;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
        return result;
    }

    /**
     * Main-thread delivery posted by showLoader. It writes the peeked loader's source type, mode,
     * price, flag bits and name to the request log, tries to acquire the loader, then fires
     * onAdLoaded.
     */
    private void notifyLoaded() {
        long startTime = System.currentTimeMillis();
        if (request != null) {
            AdLoader primaryLoader = this.peekLoader();
            if (primaryLoader != null) {
                this.request.appendLog(StringDecoder.decode("") + primaryLoader.getAdSourceType());
                this.request.appendLog(StringDecoder.decode("") + this.mode);
                this.request.appendLog(StringDecoder.decode("") + primaryLoader.getPrice());
                this.request.appendLog(StringDecoder.decode("") + this.request.getFlagsBinary());
                this.request.appendLog(StringDecoder.decode("") + primaryLoader.getLoaderName());
            }
        }
        // Peeked again outside the request check so the log name and the acquire step happen even
        // when request is null. If nothing is peeked, the name stays empty.
        AdLoader primaryLoader = this.peekLoader();
        String loaderName = "";
        if (primaryLoader != null) {
            loaderName = primaryLoader.getLoaderName();
        }
        LogUtils2.debug(this.logTag, this.logPrefix + StringDecoder.decode("") + loaderName + StringDecoder.decode(""));
        this.tryAcquireLoader(primaryLoader);
        // The callback is read once into a local so the null check and the call use the same
        // reference.
        final AdListener4 listener = this.callback;
        if (listener != null) {
            listener.onAdLoaded();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
    }

    /**
     * Delayed pass posted by scheduleLoad after lastTime ms unless a success cancelled it. started
     * is set first, so results that arrive later are only cached by onLoaderCached.
     */
    private void loadAds() {
        long startTime = System.currentTimeMillis();
        this.started = true;
        this.loaded = false;
        AdLoader bestLoader = this.getLoaderFromCache(this.requestKey, 0);
        AdLoader currentRequest = AdRequestManager.getCurrentLoader(this.request);
        // The request's current loader wins over the cached one only when its ad id matches this
        // slot.
        if (currentRequest != null && currentRequest.getAdId().equals(this.slotId)) {
            LogUtils2.infoFlagged(this.logTag, this.logPrefix + StringDecoder.decode(""), this.active);
            bestLoader = currentRequest;
        }
        if (bestLoader != null) {
            LogUtils2.infoFlagged(this.logTag, this.logPrefix + StringDecoder.decode("") + bestLoader.getLoaderName(), this.active);
            this.replaceChain(bestLoader);
            this.loaded = true;
            this.showLoader(bestLoader);
            LogUtils2.info(this.logTag, this.logPrefix + StringDecoder.decode(""));
            this.onFinish();
        } else {
            LogUtils2.infoFlagged(this.logTag, this.logPrefix + StringDecoder.decode(""), this.active);
            // Only a root chain searches the request's chains. A child chain that finds nothing
            // skips both the search and onFinish here.
            if (this.parent == null) {
                // Walks from the request's loader chain up through each parent until null. The
                // first chain whose pickBestLoader returns a loader supplies it, and break ends
                // the walk.
                for (AdChainResult chain = this.getRequest().getLoaderChain(); chain != null; chain = chain.getParent()) {
                    if (chain.loaders.size() > 0) {
                        AdLoader cached = this.pickBestLoader(chain.loaders);
                        if (cached != null) {
                            LogUtils2.infoFlagged(this.logTag, this.logPrefix + StringDecoder.decode("") + cached.getLoaderName(), this.active);
                            this.replaceChain(cached);
                            this.loaded = true;
                            this.loaders.clear();
                            this.showLoader(cached);
                            break;
                        }
                    }
                }
                LogUtils2.info(this.logTag, this.logPrefix + StringDecoder.decode(""));
                this.onFinish();
            }
        }
        // release also runs after a successful show while the success count is below retryCount.
        // For example, with retryCount 3 and count 1, release runs even though loaded is true.
        if (!this.loaded || this.settings.getCount() < this.retryCount) {
            this.release();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
    }

    /**
     * Main-thread failure delivery posted by start when no loader can be peeked. The request log
     * entry is skipped when request is null.
     */
    private void notifyFailed() {
        long startTime = System.currentTimeMillis();
        final AdRequestManager manager = this.request;
        if (manager != null) {
            manager.appendLog(StringDecoder.decode(""));
        }
        LogUtils2.debug(this.logTag, this.logPrefix + StringDecoder.decode(""));
        final AdListener4 listener = this.callback;
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(""));
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
    }

    /**
     * Deferred-mode entry from reset. It starts only the head, and processLoader posts each
     * following loader one main-loop turn later.
     */
    private void reportChain() {
        long startTime = System.currentTimeMillis();
        this.processLoader(this.head);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
    }

    /**
     * Success delivery posted by start. The loader is read only for the log line, because start
     * has already tried acquiring before peeking.
     */
    private void onLoaderReady(final AdLoader loader) {
        long startTime = System.currentTimeMillis();
        LogUtils2.debug(this.logTag, this.logPrefix + StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode(""));
        final AdListener4 listener = this.callback;
        if (listener != null) {
            listener.onAdLoaded();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
    }

    private void reportLoader(final AdLoader loader) {
        long startTime = System.currentTimeMillis();
        this.processLoader(loader);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
    }

    /**
     * Starts one loader and counts the request for this slot, then schedules the next loader
     * through mainHandler. Once the chain is destroyed, no further loader is posted. On the last
     * loader, whose next is null, its ecpm becomes this chain's ecpm.
     */
    private void processLoader(final AdLoader loader) {
        long startTime = System.currentTimeMillis();
        LogUtils2.debug(this.logTag, this.logPrefix + StringDecoder.decode("") + loader.getAdRequest() + StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode("") + loader.getAdSourceType() + StringDecoder.decode(""));
        this.log.append(StringDecoder.decode("")).append(this.getLastTime()).append(StringDecoder.decode(""));
        loader.startLoad();
        this.getRequest().countRequest(this.slotId);
        final AdLoader next = loader.getNext();
        // If next exists but the chain is destroyed, neither branch runs, so ecpm stays at its
        // earlier value.
        if (next != null && !this.destroyed) {
            this.mainHandler.post(() -> this.reportLoader(next));
        } else if (next == null) {
            this.ecpm = loader.getEcpm();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
    }

    /**
     * Central decision for every loader that reports back. On success it picks one of four
     * outcomes: cache only when started, cache without showing when another mode's flag is set,
     * show the first ready loader, or keep the higher-priced loader as a fallback. On failure it
     * defers to retryWith unless loadAds has already run.
     */
    public void handleLoader(final AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // An empty chain does no bookkeeping. It only stores a successful, unexpired loader in the
        // cache for requestKey.
        if (this.isEmpty()) {
            LogUtils2.debug(this.logTag, this.logPrefix + StringDecoder.decode(""));
            if (loader.loadSuccess && !loader.isExpired()) {
                this.detach(loader);
                this.cacheLoader(this.requestKey, loader);
                if (this.hasCache()) {
                    this.request.showSceneAd(this.requestKey);
                }
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765195835587L) System.out.println(duration + "");
            return;
        }
        // chainState is refreshed before logging so the primary and secondary reflect the loaders
        // finished so far.
        this.refreshChain();
        this.log.append(StringDecoder.decode(""));
        this.log.append(loader.getLoaderName());
        this.log.append(StringDecoder.decode(""));
        this.log.append(loader.getPrice());
        this.log.append(StringDecoder.decode(""));
        if (loader.loadSuccess) {
            // The settings count raised here is what onLoaderFinished and loadAds compare with
            // retryCount.
            this.recordRequest(loader);
            this.settings.increment();
            if (this.started) {
                this.onLoaderCached(loader);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1765195835587L) System.out.println(duration + "");
                return;
            }
            // Another mode has already stored its flag, so this loader is cached and kept as
            // cachedLoader without being shown. The pending loadAds pass is cancelled.
            if (this.hasCachedLoader()) {
                if (this.retryCount > 1) {
                    LogUtils2.debug(this.logTag, this.logPrefix + StringDecoder.decode("") + this.retryCount + StringDecoder.decode("") + this.settings.getCount());
                }
                this.handler.removeCallbacksAndMessages(null);
                this.loaded = true;
                this.detach(loader);
                this.cacheLoader(this.requestKey, loader);
                this.replaceChain(loader);
                this.cachedLoader = loader;
                if (this.hasCache()) {
                    this.request.showSceneAd(this.requestKey);
                }
            } else if (!this.fallbackUsed && this.isLoaderReady(loader)) {
                this.handler.removeCallbacksAndMessages(null);
                this.loaded = true;
                this.log.append(StringDecoder.decode(""));
                this.detach(loader);
                this.cacheLoader(this.requestKey, loader);
                this.replaceChain(loader);
                LogUtils2.debug(this.logTag, this.logPrefix + StringDecoder.decode("") + loader.getAdRequest() + StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode("") + loader.getLoaderName());
                this.cachedLoader = loader;
                this.showLoader(loader);
                this.fallbackUsed = true;
                this.settings.setFlags(this.mode);
            } else {
                // hasHigherPrice(cached, loader) is true when the new loader's price is strictly
                // greater. For example, a cached price of 1.5 and a new 2.0 replaces it, while
                // equal prices keep the earlier loader.
                if (this.cachedLoader == null || this.hasHigherPrice(this.cachedLoader, loader)) {
                    this.cachedLoader = loader;
                }
                LogUtils2.debug(this.logTag, this.logPrefix + StringDecoder.decode("") + loader.getAdRequest() + StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode("") + loader.getLoaderName());
                this.log.append(StringDecoder.decode(""));
                this.detach(loader);
                this.cacheLoader(this.requestKey, loader);
            }
            // Every success path except the started one ends here, where the count may trigger
            // release.
            this.onLoaderFinished(loader);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765195835587L) System.out.println(duration + "");
            return;
        }
        LogUtils2.debug(this.logTag, this.logPrefix + StringDecoder.decode("") + loader.getAdRequest() + StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode("") + loader.getLoaderName());
        if (this.retryCount > 1) {
            LogUtils2.debug(this.logTag, this.logPrefix + StringDecoder.decode("") + this.retryCount + StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode("") + this.settings.getCount());
        }
        // Failures that arrive after loadAds ran are only logged, because that pass has already
        // settled the result.
        if (this.started) {
            LogUtils2.debug(this.logTag, this.logPrefix + StringDecoder.decode(""));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765195835587L) System.out.println(duration + "");
            return;
        }
        // Before started, a failure gives the stored fallback a chance to be shown.
        this.retryWith(loader);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
    }

    public boolean hasObservers() {
        long startTime = System.currentTimeMillis();
        boolean result = this.adObservable != null && this.adObservable.countObservers() > 0;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
        return result;
    }

    public void finishLog() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
    }

    @Override
    public void load(final AdLoader loader) {
        long startTime = System.currentTimeMillis();
        LogUtils2.infoWithLevel(this.logTag, this.logPrefix + StringDecoder.decode("") + loader.getAdRequest() + StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode("") + loader.getEcpm(), 2);
        this.log.append(StringDecoder.decode("")).append(loader.getCostTime()).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(loader.getLoaderName()).append(StringDecoder.decode("")).append(loader.getPrice()).append(StringDecoder.decode(""));
        this.handleLoader(loader);
        // After handleLoader, a chain that has not started finishes via onFinish when it still has
        // a head. With no head left, it only notifies observers.
        if (!this.started) {
            if (this.head == null) {
                if (this.hasObservers()) {
                    final FetchRequest request = new FetchRequest(StringDecoder.decode(""));
                    this.adObservable.notifyObservers(request);
                }
            } else {
                this.onFinish();
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
    }

    /**
     * With observers, this chain is handed over as pending in a FetchRequest and nothing is shown
     * here. Otherwise the loader from peekLoader is marked used and acquired, delivered on the
     * main thread through notifyLoaded, and the scene ad is shown.
     */
    public void showLoader(final AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (this.hasObservers()) {
            if (this.retryCount > 1) {
                LogUtils2.info(this.logTag, this.logPrefix + StringDecoder.decode("") + this.retryCount + StringDecoder.decode("") + this.settings.getCount());
            }
            final FetchRequest request = new FetchRequest(StringDecoder.decode(""));
            request.pending = this;
            this.adObservable.notifyObservers(request);
        } else {
            final AdLoader peekLoader = this.peekLoader();
            if (peekLoader != null) {
                peekLoader.markUsed();
            }
            this.tryAcquireLoader(peekLoader);
            LogUtils2.debug(this.logTag, this.logPrefix + StringDecoder.decode(""));
            ThreadUtils2.runOnMainThread(() -> this.notifyLoaded());
            if (this.request != null) {
                this.request.showSceneAd(this.requestKey);
            }
        }
        this.finishTiming();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
    }

    /**
     * Recursion reaches the root first, so the topmost ancestor whose pair has a primary loader
     * wins. This chain's own pair is returned only when no ancestor has a primary. For chain C
     * with parent P and grandparent G, G's pair is used if its primary is set.
     */
    public AdLoaderPair getChainState() {
        long startTime = System.currentTimeMillis();
        if (this.parent != null && this.parent instanceof AdChainLoader2) {
            final AdLoaderPair parentState = ((AdChainLoader2) this.parent).getChainState();
            if (parentState.primaryLoader != null) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1765195835587L) System.out.println(duration + "");
                return parentState;
            }
        }
        final AdLoaderPair result = this.chainState;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
        return result;
    }

    /**
     * Observers receive the chain's ecpm as a weight only once it is known. A child then clears
     * its log and restarts its parent through reset. A root instead delivers through start and
     * sets fallbackUsed so no later result is shown early.
     */
    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        if (this.hasObservers() && this.ecpm >= 0.0) {
            final FetchRequest fetchRequest = new FetchRequest(StringDecoder.decode(""));
            fetchRequest.weight = this.ecpm;
            this.adObservable.notifyObservers(fetchRequest);
        }
        if (this.parent != null) {
            LogUtils2.debug(this.logTag, this.logPrefix + StringDecoder.decode(""));
            this.log.setLength(0);
            this.parent.reset();
        } else {
            LogUtils2.debug(this.logTag, this.logPrefix + StringDecoder.decode(""));
            this.start();
            this.fallbackUsed = true;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
    }

    /**
     * True when the stored flags are positive and were written by a different mode. For example,
     * flags 2 with mode 1 gives true, and flags equal to mode gives false.
     */
    public boolean hasCachedLoader() {
        long startTime = System.currentTimeMillis();
        boolean result = this.settings.getFlags() > 0 && this.settings.getFlags() != this.mode;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
        return result;
    }

    @Override
    public AdLoaderPair getInfo() {
        long startTime = System.currentTimeMillis();
        final AdLoaderPair result = this.getChainState();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
        return result;
    }

    /**
     * Looks for a loader in this chain first, then asks each parent in turn. At the root with
     * nothing found, it returns null.
     */
    @Override
    public AdLoader fetchLoader(final boolean useGlobalCache) {
        long startTime = System.currentTimeMillis();
        final AdLoader foundLoader = this.findOwnLoader(useGlobalCache);
        if (foundLoader != null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765195835587L) System.out.println(duration + "");
            return foundLoader;
        }
        if (this.parent != null) {
            final AdLoader result = this.parent.fetchLoader(useGlobalCache);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765195835587L) System.out.println(duration + "");
            return result;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
        return null;
    }

    public void finishTiming() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
    }

    @Override
    public void onLoaded(final AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Same steps as load, and reached through loadBiddingAd.
        LogUtils2.infoWithLevel(this.logTag, this.logPrefix + StringDecoder.decode("") + loader.getAdRequest() + StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode(""), 2);
        this.log.append(StringDecoder.decode("")).append(loader.getCostTime()).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(loader.getLoaderName()).append(StringDecoder.decode("")).append(loader.getPrice()).append(StringDecoder.decode(""));
        this.handleLoader(loader);
        if (!this.started) {
            if (this.head == null) {
                if (this.hasObservers()) {
                    final FetchRequest request = new FetchRequest(StringDecoder.decode(""));
                    this.adObservable.notifyObservers(request);
                }
            } else {
                this.onFinish();
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
    }

    public void scheduleLoad() {
        long startTime = System.currentTimeMillis();
        // lastTime is the delay in ms. handleLoader, retryWith and destroy all cancel this post
        // through removeCallbacksAndMessages.
        this.handler.postDelayed(() -> this.loadAds(), this.lastTime);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
    }

    /**
     * Root delivery after release. Observers only get a FetchRequest. Otherwise a successful
     * acquire or a peeked loader marks the chain loaded, and peeking also sets expired. Then
     * success or failure is posted to the main thread and the scene ad is shown in either case.
     */
    public void start() {
        long startTime = System.currentTimeMillis();
        if (this.hasObservers()) {
            final FetchRequest request = new FetchRequest(StringDecoder.decode(""));
            this.adObservable.notifyObservers(request);
        } else {
            if (this.tryAcquireLoader(null)) {
                this.loaded = true;
            }
            final AdLoader peekLoader = this.peekLoader();
            if (peekLoader != null) {
                this.expired = true;
                this.loaded = true;
                LogUtils2.debug(this.logTag, this.logPrefix + StringDecoder.decode(""));
                ThreadUtils2.runOnMainThread(() -> this.onLoaderReady(peekLoader));
            } else {
                LogUtils2.debug(this.logTag, this.logPrefix + StringDecoder.decode(""));
                ThreadUtils2.runOnMainThread(() -> this.notifyFailed());
            }
            if (this.request != null) {
                this.request.showSceneAd(this.requestKey);
            }
        }
        this.finishTiming();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
    }

    /**
     * Returns the live buffer, so callers see later appends, and the setLength(0) in release
     * empties it for them too.
     */
    public StringBuffer getLogBuffer() {
        long startTime = System.currentTimeMillis();
        final StringBuffer result = this.log;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
        return result;
    }

    /**
     * Called after a failed loader before started. A stored fallback that isLoaderReady accepts is
     * shown with the same steps as the early show in handleLoader, then count-based release is
     * decided. Otherwise, if pending with no fallback, the delayed pass is cancelled, the head is
     * cleared and the chain is released. checkChainComplete runs on every path except the early
     * show.
     */
    public void retryWith(final AdLoader loser) {
        long startTime = System.currentTimeMillis();
        if (this.cachedLoader != null && !this.fallbackUsed && this.isLoaderReady(this.cachedLoader)) {
            this.handler.removeCallbacksAndMessages(null);
            this.loaded = true;
            LogUtils2.debug(this.logTag, this.logPrefix + StringDecoder.decode("") + this.cachedLoader.getAdRequest() + StringDecoder.decode("") + this.cachedLoader.getLoaderName() + StringDecoder.decode("") + this.cachedLoader.getLoaderName());
            this.replaceChain(this.cachedLoader);
            this.showLoader(this.cachedLoader);
            this.fallbackUsed = true;
            this.settings.setFlags(this.mode);
            this.onLoaderFinished(loser);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765195835587L) System.out.println(duration + "");
            return;
        }
        if (this.isPending() && this.cachedLoader == null) {
            this.handler.removeCallbacksAndMessages(null);
            this.loaded = false;
            this.finishLog();
            this.clearHead(true);
            if (!this.started) {
                LogUtils2.debug(this.logTag, this.logPrefix + StringDecoder.decode(""));
                this.release();
            }
        }
        this.checkChainComplete();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
    }

    /**
     * Only a loaded chain returns anything. Its head unwrapped comes first. When there is no head
     * and the global cache is allowed, a loader claimed by obtainLoader(false) is installed with
     * replaceChain and returned through the recursive call.
     */
    public AdLoader findOwnLoader(final boolean useGlobalCache) {
        long startTime = System.currentTimeMillis();
        if (this.loaded) {
            if (this.head != null) {
                AdLoader result = this.head.unwrap();
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1765195835587L) System.out.println(duration + "");
                return result;
            }
            if (!useGlobalCache) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1765195835587L) System.out.println(duration + "");
                return null;
            }
            final AdLoader claimedLoader = this.obtainLoader(false);
            if (claimedLoader != null) {
                LogUtils2.debug(this.logTag, this.logPrefix + StringDecoder.decode("") + claimedLoader.getLoaderName());
                this.loaded = true;
                this.replaceChain(claimedLoader);
                final AdLoader result2 = this.findOwnLoader(useGlobalCache);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1765195835587L) System.out.println(duration + "");
                return result2;
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
        return null;
    }

    public boolean hasHigherPrice(final AdLoader source, final AdLoader target) {
        long startTime = System.currentTimeMillis();
        // The comparison is strict, so equal prices give false and the source is kept.
        boolean result = source.getPrice() < target.getPrice();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
        return result;
    }

    /**
     * Walks only the finished prefix of the chain and stops at the first unfinished loader. The
     * first finished loader becomes primary, and a later unused one replaces it while the primary
     * failed. For example, with A failed, B succeeded and C unfinished, the primary is B and the
     * secondary is C if no cachedLoader exists.
     */
    public void refreshChain() {
        long startTime = System.currentTimeMillis();
        for (AdLoader current = this.head; current != null && current.loadFinished; current = current.getNext()) {
            if (this.chainState.primaryLoader != null) {
                if (!this.chainState.primaryLoader.loadSuccess && !current.isUsed()) {
                    this.chainState.primaryLoader = current;
                }
            } else {
                this.chainState.primaryLoader = current;
            }
        }
        // The secondary prefers the stored fallback, then the primary's next loader, then the
        // parent's head.
        if (this.chainState.primaryLoader != null) {
            if (this.cachedLoader != null) {
                this.chainState.secondaryLoader = this.cachedLoader;
            } else {
                final AdLoader next = this.chainState.primaryLoader.getNext();
                if (next != null) {
                    this.chainState.secondaryLoader = next;
                } else if (this.parent != null && this.parent.head != null) {
                    this.chainState.secondaryLoader = this.parent.head;
                }
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
    }

    /**
     * The registry is created on the first observer, which turns every later hasObservers check
     * true.
     */
    @Override
    public void addObserver(final Observer observer) {
        long startTime = System.currentTimeMillis();
        if (this.adObservable == null) {
            this.adObservable = new ObserverRegistry2();
        }
        this.adObservable.addObserver(observer);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // Pending delayed loadAds and all observers are dropped before super.destroy so no posted
        // pass or notification reaches a destroyed chain.
        this.handler.removeCallbacksAndMessages(null);
        if (this.adObservable != null) {
            this.adObservable.deleteObservers();
        }
        super.destroy();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
    }

    @Override
    public void reset() {
        long startTime = System.currentTimeMillis();
        // Results from the previous round are dropped before loaders are started again. An empty
        // chain skips loading and releases at once, which moves on to the parent or to start.
        this.loaders.clear();
        if (this.isEmpty()) {
            this.release();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765195835587L) System.out.println(duration + "");
            return;
        }
        // In deferred mode each loader starts in a later main-loop turn through reportChain.
        // Otherwise all of them start now in order.
        if (SdkCore.getConfig().isDeferredLoad()) {
            this.mainHandler.post(() -> this.reportChain());
        } else {
            AdLoader current;
            for (AdLoader loader = this.head; loader != null; loader = current) {
                LogUtils2.debug(this.logTag, this.logPrefix + StringDecoder.decode("") + loader.getAdRequest() + StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode("") + loader.getAdSourceType() + StringDecoder.decode(""));
                this.log.append(StringDecoder.decode("")).append(this.getLastTime()).append(StringDecoder.decode(""));
                loader.startLoad();
                this.getRequest().countRequest(this.slotId);
                // As in processLoader, only the last loader's ecpm is kept.
                current = loader.getNext();
                if (current == null) {
                    this.ecpm = loader.getEcpm();
                }
            }
        }
        // The delayed loadAds fallback is scheduled only when the stored flags do not satisfy
        // isCacheFresh.
        if (!this.isCacheFresh()) {
            this.scheduleLoad();
        }
        // The head becomes the secondary until refreshChain picks a better one.
        this.chainState.secondaryLoader = this.head;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
    }

    /**
     * Decides whether the request processes this slot now. Observers take precedence and get a
     * FetchRequest instead. Otherwise only a root processes while pending or while the chain
     * validates without a loaded ad. A started chain processes when a loader can be peeked, or
     * when it is the root. Any chain that still validates processes at the end.
     */
    @Override
    public void onFinish() {
        long startTime = System.currentTimeMillis();
        if (this.hasObservers()) {
            final FetchRequest fetchRequest = new FetchRequest(StringDecoder.decode(""));
            this.adObservable.notifyObservers(fetchRequest);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765195835587L) System.out.println(duration + "");
            return;
        }
        if (this.isPending()) {
            if (this.parent == null) {
                this.getRequest().processAdRequest(this.slotId);
            }
        } else {
            if (this.validateChain() && !this.loaded) {
                if (this.parent == null) {
                    this.getRequest().processAdRequest(this.slotId);
                }
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1765195835587L) System.out.println(duration + "");
                return;
            }
            if (this.started) {
                if (this.peekLoader() != null) {
                    this.getRequest().processAdRequest(this.slotId);
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1765195835587L) System.out.println(duration + "");
                    return;
                }
                if (this.parent == null) {
                    this.getRequest().processAdRequest(this.slotId);
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1765195835587L) System.out.println(duration + "");
                    return;
                }
            }
            if (this.validateChain()) {
                this.getRequest().processAdRequest(this.slotId);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1765195835587L) System.out.println(duration + "");
                return;
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
    }

    public void onLoaderFinished(final AdLoader ignore) {
        long startTime = System.currentTimeMillis();
        // Releases while successes stay below retryCount and the chain validates. For example,
        // retryCount 2 and count 1 releases, while count 2 only logs. validateChain is evaluated
        // on every path, even when its result is not used.
        if (this.settings.getCount() < this.retryCount && this.validateChain()) {
            LogUtils2.debug(this.logTag, this.logPrefix + StringDecoder.decode("") + this.settings.getCount() + StringDecoder.decode("") + this.retryCount + StringDecoder.decode(""));
            this.release();
        } else if (this.validateChain() && this.retryCount > 1 && this.settings.getCount() >= this.retryCount) {
            LogUtils2.debug(this.logTag, this.logPrefix + StringDecoder.decode("") + this.settings.getCount() + StringDecoder.decode("") + this.retryCount + StringDecoder.decode(""));
        } else {
            this.validateChain();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
    }

    /**
     * Handles successes that arrive after loadAds ran. The loader is cached, appended to the
     * chain, marked ready and added to loaders, where the root search in loadAds can find it
     * through pickBestLoader. A null loader is only logged. checkChainComplete runs on both paths.
     */
    public void onLoaderCached(final AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader != null) {
            LogUtils2.infoFlagged(this.logTag, this.logPrefix + StringDecoder.decode("") + loader.getAdRequest() + StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode("") + loader.getLoaderName(), this.active);
            this.log.append(StringDecoder.decode(""));
            this.detach(loader);
            this.cacheLoader(this.requestKey, loader);
            this.log.append(StringDecoder.decode(""));
            this.appendLoader(loader);
            this.ready = true;
            this.loaders.add(loader);
            if (this.hasCache()) {
                this.request.showSceneAd(this.requestKey);
            }
        } else {
            LogUtils2.infoFlagged(this.logTag, this.logPrefix + StringDecoder.decode(""), this.active);
        }
        this.checkChainComplete();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765195835587L) System.out.println(duration + "");
    }

    // The chain's abstract steps (AdChainResult) under the names this chain gives them.
    @Override
    public void loadAd(final AdLoader loader) {
        load(loader);
    }

    @Override
    public void loadBiddingAd(final AdLoader loader) {
        onLoaded(loader);
    }

    @Override
    public void onChainComplete() {
        onFinish();
    }

    @Override
    public void load() {
        // Only the delayed pass is scheduled here. The loaders themselves start in reset.
        scheduleLoad();
    }

    /** The chain still belongs to a request whose caches take the loader (guard of showSceneAd, as in AdChainManager). */
    private boolean hasCache() {
        return this.request != null;
    }
}
