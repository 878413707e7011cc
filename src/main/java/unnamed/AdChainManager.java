/*
 * Runs one chain of ad loaders and picks the loader to show. It works in either a waterfall
 * "auction" mode or a bidding mode, chosen by setStrategy. startLoad starts every loader in the
 * inherited list that begins at head and posts the strategy's timeout runnable. Each loader's
 * result comes back through onLoaderLoaded, onLoaderFailed or forceFinishLoader, which route it to
 * onWaterfallLoaderDone or onBiddingLoaderDone; these reorder the list and queue runAuctionCycle
 * or runBiddingCycle on a background thread. A cycle compares the local best against the other
 * request's loader (request2/currentLoader) or the parent2 pair, appends the winner, notifies the
 * callback on the UI thread and sets isActive, after which further cycles only refresh the scene.
 * Observer events (FetchRequest) deliver the other request, price floors and re-run signals, and
 * two main-looper handlers time the post-bid waits.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Abstract because subclasses must supply onWinnerChanged, which is called with the new winner and
 * currentLoader whenever a bidding or cached winner is published. As an Observer it takes its
 * external events from update, and it ignores any notification whose argument is not a
 * FetchRequest.
 */
public abstract class AdChainManager extends AdChainResult implements Observer {
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_UNSET = -1;
    private static final int MAX_CHAIN_DEPTH = 25;

    /**
     * The other request's chain, set by onRequestReady; a null value there marks the request as
     * empty. triggerNextChain and startParentIfReady check whether it has finished or validated
     * before starting the parent.
     */
    public AdChainLoader2 request2;
    /**
     * Set by runPendingLoad and runDelayedPendingLoad just before they reload. It lets
     * runAuctionCycle pass the validateChain gate, and it makes onWaterfallLoaderDone treat a
     * later result from pendingLoader as having arrived after the reload.
     */
    public boolean loadPending;
    /**
     * The next bidding CascadeAdLoader whose post-bid runs while the chain waits lastTime ms.
     * runAuctionCycle sets it before waiting, and runBiddingCycle sets it during a recheck;
     * onWaterfallLoaderDone then handles its result on its own path.
     */
    private AdLoader pendingLoader;
    /**
     * True once a winner has been published (refreshAdChain, the end of runAuctionCycle,
     * finishWithTimeout, the pending-win path) or once a post-bid wait has started. When it is
     * set, both cycles return early, and load() clears it to allow a new round.
     */
    public boolean isActive;
    /**
     * Set when the appended winner is a bidding loader that supports bidding. runAuctionCycle then
     * inspects the next ready loader, and triggerNextChain holds back the parent until a winner is
     * active or pendingCancel is set. propagateWinner clears it.
     */
    private boolean shouldRecheck;
    /**
     * True when the other request brought no loader: either onRequestReady got null, or that
     * chain's peekLoader was null. In that case the local best wins without any price comparison,
     * and handleNoCandidate ends the chain through finishWithTimeout.
     */
    public boolean isEmptyRequest;
    /**
     * Before requestSet, its getInfo() pair supplies the primary and secondary loaders whose
     * prices the local best must beat in runAuctionCycle. destroy() destroys it together with this
     * chain.
     */
    public AdChainResult parent2;
    /**
     * A parallel chain skips the validateChain gates. In both done-handlers it reports unfinished
     * bid results and calls checkChainComplete instead of running a cycle.
     */
    public boolean isParallel;
    /**
     * Only load() sets it, to true. After that, runAuctionCycle ignores the local best loader and
     * triggerNextChain no longer waits on shouldRecheck.
     */
    private boolean pendingCancel;
    /**
     * The other request's top loader, taken from request2.peekLoader() in onRequestReady. It is
     * compared by ecpm or price against the local best, and it is moved into this chain when it
     * wins. The cycles dereference it only on paths where requestSet is true and isEmptyRequest is
     * false, so it is non-null there.
     */
    public AdLoader currentLoader;
    /**
     * Set once onRequestReady has run. Until then, the auction cycle compares against parent2 and
     * the bidding cycle compares against priceFloor.
     */
    public boolean requestSet;
    /**
     * The strategy given to setStrategy. startLoad, onAllFailed and onBiddingLoaderDone call it
     * without a null check, so setStrategy must run before them.
     */
    private Worker listener;
    /**
     * A losing local loader that was taken out of the chain and is still finishing its post-bid.
     * If it succeeds, onWaterfallLoaderDone caches it under requestKey and clears this field.
     */
    private AdLoader delayedLoader;
    /** Loaders of the chain load at once (concurrent or bidding strategy) instead of one after another. */
    public boolean biddingMode;
    /** A winner came in only after the chain's wait ran out (finishWithTimeout). */
    private boolean loadedAfterTimeout;
    /** Why the chain's last loader failed, for the timeout logs. */
    private String lastError;
    /**
     * Makes applyBestLoaderOnce rewire the chain at most once per instance. It is set only after a
     * rewire actually happens, so the method's early returns leave room for a later retry.
     */
    private boolean isInitialized = false;

    /**
     * A main-looper handler that carries the strategy runnable from startLoad and the delayed
     * post-bid reloads. Each removeCallbacksAndMessages(null) on it cancels all of these together.
     */
    public final Handler taskHandler = new Handler(Looper.getMainLooper());
    // Delayed message 1 flags a loader whose post-bid wait has expired.
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper when a wait sent by scheduleLoaderMessage expires. Other message
        // codes are ignored.
        @Override
        public void handleMessage(@NonNull Message msg) {
            long __startTime = System.currentTimeMillis();
            if (msg.what == 1) {
                AdLoader loader = (AdLoader) msg.obj;
                // Marking the loader TRUE lets isBiddingFinished count it as finished, and it lets
                // onBiddingLoaderDone cache it straight away if it later loads. The static
                // accessor reaches the outer instance's map.
                getLoaderMap(AdChainManager.this).put(loader, Boolean.TRUE);
                LogUtils2.infoFlagged(logTag, logPrefix + StringDecoder.decode("")
                        + loader.getAdRequest().getName() + StringDecoder.decode("")
                        + loader.getAdId()
                        + StringDecoder.decode(""), active);
            }
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835582L) {
                System.out.println((__endTime - __startTime) + "");
            }
        }
    };
    /**
     * The post-bid state of each loader. FALSE means its post-bid was started and its wait is
     * still running; TRUE means the wait has expired. onBiddingLoaderDone removes the entry once
     * the loader's result is handled.
     */
    private final Map<AdLoader, Boolean> loaderReadyMap = new HashMap<>();

    // price floor for early triggering of ad shows
    private double priceFloor = -1.0;
    public boolean isReleased = false;

    public AdChainManager(ClientOptions options) {
        super(options);
    }

    /**
     * Runs on the UI thread from finishWithTimeout when no winner exists. The request log and the
     * callback are each skipped when null.
     */
    private void dispatchAdFailed() {
        long __startTime = System.currentTimeMillis();
        if (request != null) {
            request.appendLog(StringDecoder.decode(""));
        }
        LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
        if (callback != null) {
            callback.onAdFailed(StringDecoder.decode(""));
        }
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * Runs on the UI thread via update; the FetchRequest's weight field carries the new floor.
     */
    private void handlePriceFloorEvent(FetchRequest fr) {
        long __startTime = System.currentTimeMillis();
        setPriceFloor(fr.weight);
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * Used after a failure in bidding mode. The runner-up becomes the next ready loader only when
     * that loader's ecpm is at least this loader's, and otherwise it is the loader itself.
     * Example: this loader at 3.0 and the next at 5.0 gives next; a next at 2.0, or none, gives
     * the loader itself. peekNextLoader returns null until loaded is set.
     */
    private void updateCompareTarget(AdLoader loader) {
        long __startTime = System.currentTimeMillis();
        if (loader.isBiddingEnabled()) {
            AdLoader nextLoader = peekNextLoader();
            loader.setRunnerUp(nextLoader == null || !(nextLoader.getEcpm() >= loader.getEcpm()) ? loader : nextLoader);
        }
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835583L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * onLoaderLoaded calls this after dispatching the result, so the handlers see only the flags
     * the loader set itself. forceFinishLoader calls it before dispatching, so a timed-out loader
     * already counts as finished.
     */
    private void markLoadFinished(AdLoader loader) {
        long __startTime = System.currentTimeMillis();
        loader.setLoadFinished(true);
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835583L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * Posted by runAuctionCycle lastTime ms after a losing loader's post-bid started. loadPending
     * goes up first so the reload's runAuctionCycle passes the validateChain gate; load(candidate)
     * detaches the candidate and resets the round.
     */
    private void runPendingLoad(AdLoader candidate) {
        long __startTime = System.currentTimeMillis();
        loadPending = true;
        LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
        load(candidate);
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * Publishes the bidding cycle's result. It tells the subclass about a bidding or cached
     * winner, prepares it for showing, starts the parent, acquires the loader, then notifies the
     * callback, marks the chain active and refreshes the request's scene.
     */
    private void refreshAdChain() {
        long __startTime = System.currentTimeMillis();
        AdLoader winner = peekLoader();
        if (winner != null) {
            if (winner.isBidding() || winner.isCached()) {
                onWinnerChanged(winner, currentLoader);
            }
            winner.prepareShow();
        }

        // peekLoader is read before and after tryAcquireLoader, and each value is logged, because
        // acquiring can change which loader is on top.
        String winnerInfo = winner != null
                ? (StringDecoder.decode("") + winner.getPriority()
                + StringDecoder.decode("") + winner.getAdId()
                + StringDecoder.decode("") + winner.getEcpm()
                + StringDecoder.decode(""))
                : "";

        LogUtils2.info(logTag, logPrefix + StringDecoder.decode("") + winnerInfo);

        LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
        // The parent start is attempted before the winner is acquired; this order is the same as
        // in runAuctionCycle and finishWithTimeout.
        triggerNextChain();
        tryAcquireLoader(winner);

        AdLoader newWinner = peekLoader();
        String newWinnerInfo = newWinner != null
                ? (StringDecoder.decode("") + newWinner.getPriority()
                + StringDecoder.decode("") + newWinner.getAdId()
                + StringDecoder.decode("") + newWinner.getEcpm()
                + StringDecoder.decode(""))
                : "";

        LogUtils2.info(logTag, logPrefix + StringDecoder.decode("") + newWinnerInfo);
        // notifyChainLoaded also reports the winner's price through reportWinner, which
        // notifyAuctionLoaded does not.
        ThreadUtils2.runOnUiThread(this::notifyChainLoaded);
        isActive = true;
        if (request != null) {
            request.showSceneAd(requestKey);
        }

        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835583L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * Runs on the UI thread for a winner found by finishWithTimeout. Unlike the other notifiers,
     * it writes nothing to the request log.
     */
    private void notifyTimeoutLoaded(AdLoader loader) {
        long __startTime = System.currentTimeMillis();
        LogUtils2.info(logTag, logPrefix + StringDecoder.decode("") + loader.getAdId()
                + StringDecoder.decode(""));
        if (callback != null) {
            callback.onAdLoaded();
        }
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * The waterfall decision step, run on a background thread through scheduleAuction. It compares
     * the best local loader against parent2's pair before the other request arrives, or against
     * currentLoader after it. It then appends the winner, optionally waits for a post-bid on the
     * next loader, and finally publishes the winner.
     */
    private void runAuctionCycle() {
        long __startTime = System.currentTimeMillis();
        // Already active: if currentLoader is still on top, there is nothing to do. Otherwise
        // currentLoader is cached back into its own chain and that chain's request refreshes its
        // scene.
        if (isActive) {
            if (currentLoader != null) {
                AdLoader topLoader = peekLoader();
                if (topLoader != null && topLoader == currentLoader) {
                    long __endTime = System.currentTimeMillis();
                    if (__endTime - __startTime > 1765195835584L) {
                        System.out.println((__endTime - __startTime) + "");
                    }
                    return;
                }
                if (currentLoader.getChain() != null) {
                    currentLoader.getChain().cacheLoader(requestKey, currentLoader);
                    if (currentLoader.getRequestManager() != null) {
                        currentLoader.getRequestManager().showSceneAd(requestKey);
                    }
                }
            }
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835584L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }
        // Unless the chain is parallel or a post-bid reload is pending, the cycle waits until
        // validateChain succeeds.
        if (!isParallel && !loadPending && !validateChain()) {
            LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835584L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }
        // After load() sets pendingCancel, the local best is ignored. With no request yet, the
        // cycle stops at the upgrade check; with a request, it goes to handleNoCandidate.
        AdLoader bestLoader = pendingCancel ? null : findBestLoader();
        if (bestLoader == null) {
            LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
        } else {
            LogUtils2.info(logTag, logPrefix + StringDecoder.decode("")
                    + bestLoader.getAdId() + StringDecoder.decode("") + bestLoader.getEcpm());
        }

        AdLoader rivalLoader;
        boolean upgrade;
        // Before the other request arrives, the cycle proceeds only if the local best "upgrades"
        // over parent2's pair. It wins outright at or above the primary's price; below it, it may
        // still win only when the primary has not loaded, either because there is no secondary or
        // because it matches the secondary. Example: candidate 4.0, primary 5.0 unloaded,
        // secondary 3.0 gives upgrade with rival = secondary.
        if (!requestSet) {
            LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
            if (bestLoader != null) {
                AdChainResult parent = parent2;
                if (parent != null) {
                    AdLoaderPair pair = parent.getInfo();
                    AdLoader mainLoader = pair.primaryLoader;
                    rivalLoader = pair.secondaryLoader;
                    double candidatePrice = bestLoader.getPrice();
                    if (mainLoader != null) {
                        double mainPrice = mainLoader.getPrice();
                        LogUtils2.info(logTag, logPrefix
                                + StringDecoder.decode("") + mainLoader.getAdId()
                                + StringDecoder.decode("") + mainPrice);
                        // The negated comparison also sends a NaN price into the lower branch.
                        if (!(candidatePrice >= mainPrice)) {
                            if (!mainLoader.loadSuccess) {
                                if (rivalLoader == null) {
                                    LogUtils2.info(logTag, logPrefix
                                            + StringDecoder.decode(""));
                                    upgrade = true;
                                    mainLoader = null;
                                } else {
                                    double standbyPrice = rivalLoader.getPrice();
                                    LogUtils2.infoWithLevel(logTag, logPrefix
                                            + StringDecoder.decode("") + rivalLoader.getAdId()
                                            + StringDecoder.decode("") + standbyPrice, 2);
                                    if (candidatePrice >= standbyPrice) {
                                        LogUtils2.info(logTag, logPrefix
                                                + StringDecoder.decode(""));
                                        mainLoader = rivalLoader;
                                        upgrade = true;
                                    } else {
                                        upgrade = false;
                                        mainLoader = null;
                                    }
                                }
                            } else {
                                upgrade = false;
                                mainLoader = null;
                            }
                        } else {
                            LogUtils2.info(logTag, logPrefix
                                    + StringDecoder.decode(""));
                            upgrade = true;
                        }
                        // At this point mainLoader holds the chosen rival (the primary, the
                        // secondary, or null), and that becomes rivalLoader for the runner-up
                        // choice below.
                        rivalLoader = mainLoader;
                    } else if (rivalLoader != null) {
                        double standbyPrice = rivalLoader.getPrice();
                        LogUtils2.info(logTag, logPrefix
                                + StringDecoder.decode("") + rivalLoader.getAdId()
                                + StringDecoder.decode("") + standbyPrice);
                        if (candidatePrice >= standbyPrice) {
                            LogUtils2.info(logTag, logPrefix
                                    + StringDecoder.decode(""));
                            upgrade = true;
                        } else {
                            upgrade = false;
                            rivalLoader = null;
                        }
                    } else {
                        upgrade = false;
                        rivalLoader = null;
                    }
                } else {
                    upgrade = false;
                    rivalLoader = null;
                }
            } else {
                upgrade = false;
                rivalLoader = null;
            }
            // Without an upgrade, the chain waits for onRequestReady to bring the other request.
            if (!upgrade) {
                long __endTime = System.currentTimeMillis();
                if (__endTime - __startTime > 1765195835584L) {
                    System.out.println((__endTime - __startTime) + "");
                }
                return;
            }
        } else {
            // Once the request is set there is no upgrade; the comparison against currentLoader
            // happens below.
            upgrade = false;
            rivalLoader = null;
        }

        if (bestLoader != null) {
            LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));

            // With no bid limit, the comparison runs. With a limit, a best below it is rejected:
            // every loader from the best onward gets it as runner-up, and handleNoCandidate
            // decides. A best at or above the limit goes on to the comparison. Example: limit 2.0
            // with best 1.5 is rejected; best 2.5 continues.
            boolean notBidding = request.getBidLimitEcpm() == null;
            boolean hasLimit = request.getBidLimitEcpm() != null;
            Double priceThreshold = request.getBidLimitEcpm();
            if (hasLimit) {
                if (priceThreshold != null && bestLoader.getEcpm() < priceThreshold) {
                    LogUtils2.warn(logTag, logPrefix
                            + StringDecoder.decode("") + bestLoader.getSourceId()
                            + StringDecoder.decode("") + request.getBidLimitEcpm()
                            + StringDecoder.decode(""));
                    propagateWinner(bestLoader, bestLoader, false);
                    // A true result means the empty request was already finished by
                    // finishWithTimeout. A false result leaves notBidding false, so the cycle
                    // skips to applyBestLoaderOnce with currentLoader appended.
                    if (handleNoCandidate()) {
                        long __endTime = System.currentTimeMillis();
                        if (__endTime - __startTime > 1765195835584L) {
                            System.out.println((__endTime - __startTime) + "");
                        }
                        return;
                    }
                } else {
                    LogUtils2.infoFlagged(logTag, logPrefix
                            + StringDecoder.decode("") + request.getBidLimitEcpm(), active);
                    notBidding = true;
                }
            }

            if (notBidding) {
                // Once !upgrade holds, only the path where requestSet is true and isEmptyRequest
                // is false gets here, because the other !upgrade case returned earlier. So
                // currentLoader is non-null in this branch.
                if (!upgrade && (!requestSet || !isEmptyRequest)) {
                    LogUtils2.infoFlagged(logTag, logPrefix
                            + StringDecoder.decode("") + bestLoader.getEcpm()
                            + StringDecoder.decode("") + currentLoader.getEcpm(), active);

                    // Ties go to the local loader. Its runner-up is the strongest other candidate
                    // when that one's ecpm exceeds currentLoader's, and otherwise currentLoader.
                    // Example: best 6, current 4, other candidate 5 gives that candidate; a
                    // candidate at 3 gives current.
                    if (bestLoader.getEcpm() >= currentLoader.getEcpm()) {
                        LogUtils2.infoFlagged(logTag, logPrefix
                                + StringDecoder.decode(""), active);

                        AdLoader refLoader = findBestCandidate(bestLoader);
                        AdLoader previous = currentLoader;
                        bestLoader.setRunnerUp(refLoader == null || !(refLoader.getEcpm() > currentLoader.getEcpm())
                                ? previous : refLoader);

                        if (bestLoader.isBidding() && bestLoader.supportsBidding()) {
                            shouldRecheck = true;
                        }
                        appendLoader(bestLoader);
                    } else {
                        LogUtils2.info(logTag, logPrefix
                                + StringDecoder.decode(""));
                        loaded = true;

                        if (request.getBidLimitEcpm() != null && request.getBidLimitEcpm() != null
                                && bestLoader.getPrice() >= request.getBidLimitEcpm()) {
                            LogUtils2.infoFlagged(logTag, logPrefix
                                    + StringDecoder.decode("")
                                    + request.getBidLimitEcpm(), active);
                            log.append(StringDecoder.decode(""));
                            removeLoader(bestLoader, false);
                            bestLoader.setRunnerUp(null);
                            if (bestLoader.supportsBidding()) {
                                if (!bestLoader.loadSuccess) {
                                    isActive = true;
                                    delayedLoader = bestLoader;
                                    AdLoader target = bestLoader;
                                    taskHandler.postDelayed(() -> runPendingLoad(target), lastTime);
                                    ((CascadeAdLoader) bestLoader).runPostBid();
                                }
                            } else if (bestLoader.loadSuccess) {
                                LogUtils2.info(logTag, logPrefix
                                        + StringDecoder.decode(""));
                                cacheLoader(requestKey, bestLoader);
                                recordRequest(bestLoader);
                            }
                        }

                        // The winning currentLoader is removed from the chain it came from, if
                        // any, before it is appended here.
                        AdLoader previous = currentLoader;
                        if (previous != null) {
                            AdChainResult chain = previous.getChain();
                            if (chain != null) {
                                log.append(StringDecoder.decode(""));
                                chain.removeLoader(currentLoader, false);
                            }
                        }
                        appendLoader(currentLoader);
                    }
                } else {
                    // On an upgrade, or when the other request is empty, the local best wins. Its
                    // runner-up is the rival only if the rival finished, loaded, and beats the
                    // reference candidate's ecpm (or there is no reference); otherwise it is the
                    // reference. Example: rival 5 loaded against reference 4 gives rival; against
                    // reference 6 it gives reference.
                    if (upgrade) {
                        LogUtils2.infoFlagged(logTag, logPrefix
                                + StringDecoder.decode(""), active);
                    }
                    if (requestSet && isEmptyRequest) {
                        LogUtils2.infoFlagged(logTag, logPrefix
                                + StringDecoder.decode(""), active);
                    }

                    AdLoader refLoader = findBestCandidate(bestLoader);
                    bestLoader.setRunnerUp(rivalLoader == null || !rivalLoader.loadFinished || !rivalLoader.loadSuccess
                            || refLoader != null && !(rivalLoader.getEcpm() > refLoader.getEcpm()) ? refLoader : rivalLoader);

                    if (bestLoader.isBidding() && bestLoader.supportsBidding()) {
                        shouldRecheck = true;
                    }

                    appendLoader(bestLoader);
                }
            }
        } else if (handleNoCandidate()) {
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835584L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }

        // Runs only on the first cycle that has both a chain and a next ready loader; see
        // isInitialized.
        applyBestLoaderOnce();
        // When the winner is a bidding loader, the cycle looks at the next ready loader. If that
        // is a bidding CascadeAdLoader that has not loaded, the chain goes active, runs its
        // post-bid, stamps the request start and posts runDelayedPendingLoad after lastTime. The
        // cycle then returns without publishing.
        if (shouldRecheck) {
            LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
            AdLoader nextLoader = peekNextLoader();
            if (nextLoader == null) {
                if (!loaded) {
                    LogUtils2.warn(logTag, logPrefix + StringDecoder.decode(""));
                }
            } else {
                nextLoader.prepareShow();
            }

            if (nextLoader instanceof CascadeAdLoader && nextLoader.isBidding()
                    && nextLoader.supportsBidding() && !nextLoader.loadSuccess) {
                LogUtils2.infoWithLevel(logTag, logPrefix + StringDecoder.decode(""), 2);
                pendingLoader = nextLoader;
                isActive = true;
                taskHandler.postDelayed(() -> runDelayedPendingLoad(), lastTime);
                ((CascadeAdLoader) pendingLoader).runPostBid();
                pendingLoader.getSettings().setRequestStart(SystemClock.uptimeMillis());
                long __endTime = System.currentTimeMillis();
                if (__endTime - __startTime > 1765195835584L) {
                    System.out.println((__endTime - __startTime) + "");
                }
                return;
            }
        }

        // The publish steps here are the same as in refreshAdChain, but the final notification is
        // notifyAuctionLoaded, which skips reportWinner.
        AdLoader apexLoader = peekLoader();
        if (apexLoader != null) {
            if (apexLoader.isBidding() || apexLoader.isCached()) {
                onWinnerChanged(apexLoader, currentLoader);
            }
            apexLoader.prepareShow();
        }

        triggerNextChain();
        String apexInfo = apexLoader != null
                ? (StringDecoder.decode("") + apexLoader.getPriority()
                + StringDecoder.decode("") + apexLoader.getAdId()
                + StringDecoder.decode("") + apexLoader.getEcpm()
                + StringDecoder.decode(""))
                : "";
        LogUtils2.info(logTag, logPrefix + StringDecoder.decode("") + apexInfo);

        LogUtils2.infoFlagged(logTag, logPrefix + StringDecoder.decode(""), active);
        tryAcquireLoader(apexLoader);

        AdLoader newApexLoader = peekLoader();
        String newApexInfo = newApexLoader != null
                ? (StringDecoder.decode("") + newApexLoader.getPriority()
                + StringDecoder.decode("") + newApexLoader.getAdId()
                + StringDecoder.decode("") + newApexLoader.getEcpm()
                + StringDecoder.decode(""))
                : "";
        LogUtils2.info(logTag, logPrefix + StringDecoder.decode("") + newApexInfo);
        ThreadUtils2.runOnUiThread(this::notifyAuctionLoaded);
        isActive = true;
        if (request != null) {
            request.showSceneAd(requestKey);
        }

        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * Every bidding loader from startLoader to the tail gets the winner as runner-up, if it
     * supports bidding or has finished successfully. Then the chain is cleared, loaded takes
     * wantsAuction, shouldRecheck is dropped, and currentLoader is moved here from its own chain.
     */
    private void propagateWinner(AdLoader startLoader, AdLoader winner, boolean wantsAuction) {
        long __startTime = System.currentTimeMillis();
        for (AdLoader pointer = startLoader; pointer != null; pointer = pointer.getNext()) {
            if (pointer.isBidding()) {
                if (pointer.supportsBidding()) {
                    pointer.setRunnerUp(winner);
                } else if (pointer.loadFinished && pointer.loadSuccess) {
                    pointer.setRunnerUp(winner);
                }
            }
        }

        clearHead(false);
        loaded = wantsAuction;
        shouldRecheck = false;

        AdLoader previous = currentLoader;
        if (previous != null) {
            AdChainResult chain = previous.getChain();
            if (chain != null) {
                log.append(StringDecoder.decode(""));
                chain.removeLoader(currentLoader, false);
            }
            appendLoader(currentLoader);
        }

        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835583L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * The wait's message is message code 1 with the loader as its object, so onBiddingLoaderDone
     * can remove exactly this loader's wait with removeMessages(1, loader). destroy removes all of
     * them.
     */
    private void scheduleLoaderMessage(AdLoader winner) {
        long __startTime = System.currentTimeMillis();
        Message msg = Message.obtain(messageHandler, 1, winner);
        messageHandler.sendMessageDelayed(msg, lastTime);
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835583L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * Returns the loader other than reference with the highest non-null bidPrice, among loaders
     * that either support bidding or have finished successfully. Loaders with a null bidPrice are
     * never picked, ties keep the earlier node, and an empty chain gives null. Example: A bidding
     * at 3, B finished at 5, reference B gives A.
     */
    private AdLoader findBestCandidate(AdLoader reference) {
        long __startTime = System.currentTimeMillis();
        AdLoader curr = head;
        AdLoader apex = null;
        if (curr == null) {
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835584L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return null;
        }

        for (; curr != null; curr = curr.getNext()) {
            if (curr != reference) {
                if (curr.isBidding() && curr.supportsBidding()) {
                    // The first priced bidding loader seeds apex; later ones replace it only with
                    // a strictly higher bid. An unpriced one falls through to the finished-loader
                    // check below.
                    if (apex == null && curr.bidPrice != null) {
                        apex = curr;
                        continue;
                    }
                    Double apexPrice = curr.bidPrice;
                    if (apexPrice != null && apexPrice > apex.bidPrice) {
                        apex = curr;
                        continue;
                    }
                }
                if (curr.loadFinished && curr.loadSuccess) {
                    if (apex != null || curr.bidPrice == null) {
                        Double currPrice = curr.bidPrice;
                        if (currPrice != null && currPrice > apex.bidPrice) {
                            apex = curr;
                        }
                    } else {
                        apex = curr;
                    }
                }
            }
        }

        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
        return apex;
    }

    /**
     * The bidding-mode decision step, run on a background thread through scheduleBidding. Before
     * the other request arrives, it can publish early only when the best loaded bid meets
     * priceFloor. After the request, it either keeps currentLoader or compares it with the best
     * loaded bid once bidding has finished. It then sets up a recheck if needed and publishes
     * through refreshAdChain.
     */
    private void runBiddingCycle() {
        long __startTime = System.currentTimeMillis();
        // Already active: the cycle only refreshes the request's scene.
        if (isActive) {
            LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
            if (getRequest() != null) {
                getRequest().showSceneAd(requestKey);
            }
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835584L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }
        if (!isParallel && !validateChain()) {
            LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835584L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }
        // findBestLoader also counts bidding loaders that have a bid result but have not loaded;
        // findBestBiddingLoader requires a finished, successful load.
        AdLoader bestLoader = findBestLoader();
        AdLoader bidWinner = findBestBiddingLoader();
        if (bidWinner == null) {
            LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
        } else {
            LogUtils2.info(logTag, logPrefix + StringDecoder.decode("")
                    + bidWinner.getAdId() + StringDecoder.decode("") + bidWinner.getEcpm());
        }
        boolean reachedFloor;
        boolean keepCurrent;
        // An early win needs a floor that has been set (priceFloor starts at -1.0) and a loaded
        // winner at or above it. Example: floor 2.0 with winner 2.5 appends the winner, while 1.8
        // returns and waits.
        if (!requestSet) {
            LogUtils2.debug(logTag, logPrefix + StringDecoder.decode(""));
            double winnerEcpm;
            if (priceFloor >= 0.0 && bidWinner != null && (winnerEcpm = bidWinner.getEcpm()) >= priceFloor) {
                LogUtils2.info(logTag, logPrefix + StringDecoder.decode("") + winnerEcpm
                        + StringDecoder.decode("")
                        + priceFloor + StringDecoder.decode(""));
                reachedFloor = true;
            } else {
                reachedFloor = false;
            }
            if (!reachedFloor) {
                LogUtils2.debug(logTag, logPrefix + StringDecoder.decode(""));
                long __endTime = System.currentTimeMillis();
                if (__endTime - __startTime > 1765195835584L) {
                    System.out.println((__endTime - __startTime) + "");
                }
                return;
            }
            keepCurrent = false;
        } else {
            boolean hasBest = bestLoader != null;
            // currentLoader is kept when a ready local best exists and currentLoader's price
            // exceeds that best's ecpm. Example: current price 5 against best ecpm 4 keeps
            // current. The empty-request check guarantees currentLoader is non-null here.
            keepCurrent = hasBest && !isEmptyRequest && currentLoader.getPrice() > bestLoader.getEcpm();
            if (keepCurrent) {
                LogUtils2.info(logTag, logPrefix + StringDecoder.decode("")
                        + currentLoader.getPrice()
                        + StringDecoder.decode("")
                        + bestLoader.getEcpm() + StringDecoder.decode(""));
            } else if (!hasBest) {
                LogUtils2.debug(logTag, logPrefix + StringDecoder.decode(""));
            }
            reachedFloor = false;
        }
        if (keepCurrent) {
            LogUtils2.info(logTag, logPrefix + StringDecoder.decode("")
                    + currentLoader.getPrice()
                    + StringDecoder.decode("")
                    + bestLoader.getEcpm() + StringDecoder.decode(""));
            loaded = true;
            AdChainResult chain = currentLoader.getChain();
            if (chain != null) {
                log.append(StringDecoder.decode(""));
                chain.removeLoader(currentLoader, false);
            }
            appendLoader(currentLoader);
        } else if (reachedFloor) {
            if (bidWinner.isBidding() && bidWinner.supportsBidding()) {
                shouldRecheck = true;
            }
            appendLoader(bidWinner);
        } else {
            // This branch runs only after the request is set, because the no-request case either
            // reached the floor or returned. Unless the chain is parallel, it waits for
            // isBiddingFinished.
            if (!isBiddingFinished() && !isParallel) {
                LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
                long __endTime = System.currentTimeMillis();
                if (__endTime - __startTime > 1765195835584L) {
                    System.out.println((__endTime - __startTime) + "");
                }
                return;
            }
            if (bidWinner != null) {
                LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
                if (requestSet && isEmptyRequest) {
                    LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
                    if (bidWinner.isBidding() && bidWinner.supportsBidding()) {
                        shouldRecheck = true;
                    }
                    appendLoader(bidWinner);
                } else {
                    LogUtils2.info(logTag, logPrefix
                            + StringDecoder.decode("")
                            + bidWinner.getEcpm()
                            + StringDecoder.decode("")
                            + currentLoader.getEcpm());
                    // Reached with a non-empty request, so currentLoader is non-null; ties go to
                    // the local bid winner.
                    if (bidWinner.getEcpm() >= currentLoader.getEcpm()) {
                        LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
                        if (bidWinner.isBidding() && bidWinner.supportsBidding()) {
                            shouldRecheck = true;
                        }
                        appendLoader(bidWinner);
                    } else {
                        LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
                        loaded = true;
                        AdLoader previous = currentLoader;
                        if (previous != null) {
                            AdChainResult chain = previous.getChain();
                            if (chain != null) {
                                log.append(StringDecoder.decode(""));
                                chain.removeLoader(currentLoader, false);
                            }
                        }
                        appendLoader(currentLoader);
                    }
                }
            } else if (handleNoCandidate()) {
                long __endTime = System.currentTimeMillis();
                if (__endTime - __startTime > 1765195835584L) {
                    System.out.println((__endTime - __startTime) + "");
                }
                return;
            }
        }
        // loaded is recomputed from the loaded bidding winners, and a next bidding CascadeAdLoader
        // becomes pendingLoader. Unlike runAuctionCycle, no wait is started, and the cycle
        // publishes at once.
        if (shouldRecheck) {
            loaded = findBestBiddingLoader() != null;
            AdLoader nextLoader = peekNextLoader();
            if (nextLoader instanceof CascadeAdLoader && nextLoader.isBidding() && nextLoader.supportsBidding()) {
                pendingLoader = nextLoader;
            }
        }
        refreshAdChain();
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * Posted by runAuctionCycle after lastTime ms when pendingLoader's post-bid has not reported.
     * loadPending is set before load(pendingLoader) so a late result from that loader is handled
     * by the loadPending path in onWaterfallLoaderDone.
     */
    private void runDelayedPendingLoad() {
        long __startTime = System.currentTimeMillis();
        loadPending = true;
        LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
        load(pendingLoader);
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * Refresh the price floor for early ad display.
     *
     * @param lowerBound the minimum price, ads with higher prices will be shown earlier
     */
    private void setPriceFloor(double lowerBound) {
        // The floor is stored before any check, so runBiddingCycle uses it later even when this
        // call returns early.
        long __startTime = System.currentTimeMillis();
        priceFloor = lowerBound;
        if (isActive) { // winner selected
            LogUtils2.debug(logTag, logPrefix
                    + StringDecoder.decode("") + lowerBound + StringDecoder.decode(""));
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835584L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }
        // A parallel chain only stores the floor here.
        if (isParallel) {
            LogUtils2.debug(logTag, logPrefix
                    + StringDecoder.decode("") + lowerBound + StringDecoder.decode(""));
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835584L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }
        // While bidding is unfinished, the stored floor is checked by the next runBiddingCycle.
        if (!isBiddingFinished()) {
            LogUtils2.debug(logTag, logPrefix
                    + StringDecoder.decode("") + lowerBound + StringDecoder.decode(""));
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835584L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }
        AdLoader winner = findBestBiddingLoader();
        if (winner != null) {
            // A negative bound never triggers a win. Example: floor 3.0 with a loaded winner at
            // 3.2 appends it and publishes through refreshAdChain, on the calling thread, which is
            // the UI thread when the call comes from handlePriceFloorEvent.
            if (winner.getEcpm() >= lowerBound && lowerBound >= 0.0) {
                LogUtils2.debug(logTag, logPrefix + StringDecoder.decode("") + lowerBound
                        + StringDecoder.decode("") + winner.getEcpm()
                        + StringDecoder.decode(""));
                appendLoader(winner);
                refreshAdChain();
            } else { // winner does not meet the threshold
                LogUtils2.debug(logTag, logPrefix + StringDecoder.decode("") + lowerBound
                        + StringDecoder.decode("") + winner.getEcpm()
                        + StringDecoder.decode(""));
            }
        } else { // no winner
            LogUtils2.debug(logTag, logPrefix
                    + StringDecoder.decode("") + lowerBound + StringDecoder.decode(""));
        }
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * Runs once per instance. Every bidding loader other than the next ready one gets that loader
     * as runner-up (if it supports bidding or has finished successfully); then the chain is
     * cleared and only the next loader is appended back. It needs a non-empty chain and loaded
     * set, or peekNextLoader returns null.
     */
    private void applyBestLoaderOnce() {
        long __startTime = System.currentTimeMillis();
        if (isInitialized) {
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835584L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }
        LogUtils2.infoWithLevel(logTag, logPrefix + StringDecoder.decode(""), 2);
        if (head == null) {
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835584L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }
        AdLoader nextLoader = peekNextLoader();
        if (nextLoader == null) {
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835584L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }
        for (AdLoader node = head; node != null; node = node.getNext()) {
            if (node != nextLoader && node.isBidding()) {
                if (node.supportsBidding()) {
                    node.setRunnerUp(nextLoader);
                } else if (node.loadFinished && node.loadSuccess) {
                    node.setRunnerUp(nextLoader);
                }
            }
        }
        clearHead(false);
        appendLoader(nextLoader);
        LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
        isInitialized = true;
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * Runs on the UI thread after a pending post-bid loader wins in onWaterfallLoaderDone. It
     * writes the winner's network, id, load info and the slot type to the request log, and then
     * calls onAdLoaded.
     */
    private void notifyDelayedLoaded() {
        long __startTime = System.currentTimeMillis();
        if (request != null) {
            AdLoader winner = peekLoader();
            if (winner != null) {
                request.appendLog(StringDecoder.decode("")
                        + winner.getAdRequest().getName());
                request.appendLog(StringDecoder.decode("")
                        + winner.getAdId());
                request.appendLog(StringDecoder.decode("")
                        + winner.getLoadInfo());
                request.appendLog(StringDecoder.decode("")
                        + request.getSlotType());
                request.appendLog(StringDecoder.decode("") + winner.getAdId());
            }
        }
        if (callback != null) {
            AdLoader winner = peekLoader();
            String adId = winner != null ? winner.getAdId() : "";
            LogUtils2.info(logTag, logPrefix + StringDecoder.decode("") + adId
                    + StringDecoder.decode(""));
            callback.onAdLoaded();
        }
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * Runs on the UI thread at the end of runAuctionCycle. It writes the same request log lines as
     * notifyDelayedLoaded, but it calls onAdLoaded even when there is no winner.
     */
    private void notifyAuctionLoaded() {
        long __startTime = System.currentTimeMillis();
        AdLoader winner = peekLoader();
        if (request != null && winner != null) {
            request.appendLog(StringDecoder.decode("") + winner.getAdRequest().getName());
            request.appendLog(StringDecoder.decode("")
                    + winner.getAdId());
            request.appendLog(StringDecoder.decode("")
                    + winner.getLoadInfo());
            request.appendLog(StringDecoder.decode("")
                    + request.getSlotType());
            request.appendLog(StringDecoder.decode("") + winner.getAdId());
        }
        String adId = winner != null ? winner.getAdId() : "";
        LogUtils2.info(logTag, logPrefix + StringDecoder.decode("") + adId
                + StringDecoder.decode(""));
        if (callback != null) {
            callback.onAdLoaded();
        }
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * Returns true when the other request is empty, after ending the chain with finishWithTimeout.
     * Otherwise it adopts currentLoader as the result, sets loaded, and returns false so the
     * caller goes on to publish.
     */
    private boolean handleNoCandidate() {
        long __startTime = System.currentTimeMillis();
        LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
        if (isEmptyRequest) {
            finishWithTimeout();
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835583L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return true;
        }
        LogUtils2.info(logTag, logPrefix + StringDecoder.decode("")
                + lastError);
        loaded = true;
        AdLoader previous = currentLoader;
        if (previous != null) {
            AdChainResult chain = previous.getChain();
            if (chain != null) {
                log.append(StringDecoder.decode(""));
                chain.removeLoader(currentLoader, false);
            }
        }
        appendLoader(currentLoader);
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835583L) {
            System.out.println((__endTime - __startTime) + "");
        }
        return false;
    }

    /**
     * Restarts the decision round. A given loader is detached first; the active and loaded flags
     * are reset; pendingCancel makes the next auction ignore the local best. The mode's cycle is
     * then queued.
     */
    public void load(AdLoader loader) {
        long __startTime = System.currentTimeMillis();
        if (loader != null) {
            log.append(StringDecoder.decode(""));
            detach(loader);
        }
        isActive = false;
        loaded = false;
        pendingCancel = true;
        if (biddingMode) {
            scheduleBidding();
        } else {
            scheduleAuction();
        }
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835583L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * Runs on the UI thread from refreshAdChain. It writes the winner's details to the request
     * log, records its price through reportWinner, and then calls onAdLoaded.
     */
    private void notifyChainLoaded() {
        long __startTime = System.currentTimeMillis();
        AdLoader winner = peekLoader();
        if (request != null && winner != null) {
            request.appendLog(StringDecoder.decode("") + winner.getAdRequest().getName());
            request.appendLog(StringDecoder.decode("")
                    + winner.getAdId());
            request.appendLog(StringDecoder.decode("")
                    + winner.getLoadInfo());
            request.appendLog(StringDecoder.decode("")
                    + request.getSlotType());
            request.appendLog(StringDecoder.decode("") + winner.getAdId());
        }
        String adId = winner != null ? winner.getAdId() : "";
        LogUtils2.info(logTag, logPrefix + StringDecoder.decode("") + adId
                + StringDecoder.decode(""));
        reportWinner(winner);
        if (callback != null) {
            callback.onAdLoaded();
        }
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * Handles the event that delivers the other request. A null chain marks the request as empty
     * and leaves currentLoader as it was. A cycle runs only if this chain validates or is
     * parallel.
     */
    private void onRequestReady(AdChainLoader2 chain) {
        long __startTime = System.currentTimeMillis();
        request2 = chain;
        requestSet = true;
        if (chain == null) {
            isEmptyRequest = true;
        } else {
            isEmptyRequest = (currentLoader = chain.peekLoader()) == null;
        }
        if (!validateChain() && !isParallel) {
            LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
        } else if (biddingMode) {
            scheduleBidding();
        } else {
            scheduleAuction();
        }
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * Copies the other chain's log buffer into this chain's log, between two marker strings. A
     * null chain or buffer adds nothing.
     */
    private void appendRequestLog(AdChainLoader2 chain) {
        long __startTime = System.currentTimeMillis();
        StringBuffer buffer;
        if (chain != null) {
            buffer = chain.getLogBuffer();
        } else {
            buffer = null;
        }
        if (buffer != null) {
            log.append(StringDecoder.decode(""));
            log.append(buffer);
            log.append(StringDecoder.decode(""));
        }
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * Returns the ready loader (per isLoaderReady) with the highest non-null bidPrice; ties keep
     * the earlier node. Unpriced loaders are never picked, and the result can be a bidding loader
     * that has a bid but has not loaded. Example: A 2.0, B unpriced, C 3.5 gives C.
     */
    public AdLoader findBestLoader() {
        long __startTime = System.currentTimeMillis();
        AdLoader node = head;
        AdLoader best = null;
        if (node == null) {
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835584L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return null;
        }
        for (; node != null; node = node.getNext()) {
            if (isLoaderReady(node)) {
                if (best != null || node.bidPrice == null) {
                    Double price = node.bidPrice;
                    if (price == null || !(price > best.bidPrice)) {
                        continue;
                    }
                }
                best = node;
            }
        }
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
        return best;
    }

    /**
     * True only when every loader has finished without success and no loader supporting bidding
     * still holds a bid result. An empty chain gives true.
     */
    public boolean allLoadersFinished() {
        long __startTime = System.currentTimeMillis();
        AdLoader node = head;
        while (node != null) {
            if (node.isBidding() && node.supportsBidding() && node.hasBidResult()) {
                long __endTime = System.currentTimeMillis();
                if (__endTime - __startTime > 1765195835583L) {
                    System.out.println((__endTime - __startTime) + "");
                }
                return false;
            }
            if (node.loadFinished) {
                if (node.loadSuccess) {
                    long __endTime = System.currentTimeMillis();
                    if (__endTime - __startTime > 1765195835583L) {
                        System.out.println((__endTime - __startTime) + "");
                    }
                    return false;
                }
                node = node.getNext();
                continue;
            }
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835583L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return false;
        }
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835583L) {
            System.out.println((__endTime - __startTime) + "");
        }
        return true;
    }

    /**
     * A static accessor so the anonymous messageHandler can reach the live map. It returns a raw
     * Map, not a copy.
     */
    public static Map getLoaderMap(AdChainManager manager) {
        long __startTime = System.currentTimeMillis();
        Map<AdLoader, Boolean> map = manager.loaderReadyMap;
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
        return map;
    }

    /**
     * The same test as allLoadersFinished, but without the bid-result check, and it looks at no
     * more than the first 25 nodes, so any loaders beyond them are not checked.
     */
    private boolean allBiddingLoadersFinished() {
        long __startTime = System.currentTimeMillis();
        AdLoader node = head;
        int remaining = 25;
        while (node != null && remaining > 0) {
            if (node.loadFinished) {
                if (node.loadSuccess) {
                    long __endTime = System.currentTimeMillis();
                    if (__endTime - __startTime > 1765195835584L) {
                        System.out.println((__endTime - __startTime) + "");
                    }
                    return false;
                }
                remaining--;
                node = node.getNext();
                continue;
            }
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835584L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return false;
        }
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
        return true;
    }

    /**
     * Starts the parent chain when this chain's bidding has finished (or it is parallel) and the
     * other side is settled. Settled means one of three things: there is no parent2, the request
     * arrived empty, or request2 validates or has finished. Example: bidding finished with
     * request2 finished starts the parent; with request2 pending and parent2 set, it waits.
     */
    private void startParentIfReady() {
        long __startTime = System.currentTimeMillis();
        boolean finished = isParallel || isBiddingFinished();
        boolean noParent = parent2 == null;
        boolean noRequest = requestSet && request2 == null;
        AdChainResult chain = request2;
        boolean requestDone = chain != null && (chain.validateChain() || request2.finished);
        boolean ready = noParent || noRequest || requestDone;
        LogUtils2.debugWithLevel(logTag, logPrefix
                + StringDecoder.decode("")
                + finished + StringDecoder.decode("") + ready, 2);
        if (finished && ready) {
            getParent().startLoad();
        }
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * The waterfall result handler. Checks run in this order: a destroyed chain ignores the
     * result; then come pendingLoader's result, delayedLoader's result, parallel reporting, a
     * ready loader, an already ready chain, and finally all-failed.
     */
    public void onWaterfallLoaderDone(AdLoader loader) {
        long __startTime = System.currentTimeMillis();
        if (destroyed) {
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835583L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }
        AdLoader pending = pendingLoader;
        if (pending != null && loader == pending) {
            // The reload has already started, so a successful bidding result is only added to the
            // loaders list.
            if (loadPending) {
                LogUtils2.infoFlagged(logTag, logPrefix
                        + StringDecoder.decode(""), active);
                if (loader.isBidding() && loader.supportsBidding() && loader.loadSuccess) {
                    loaders.add(loader);
                }
                long __endTime = System.currentTimeMillis();
                if (__endTime - __startTime > 1765195835583L) {
                    System.out.println((__endTime - __startTime) + "");
                }
                return;
            }
            // pendingLoader reported within its wait, so the delayed reload is cancelled. On
            // success it is published directly, as in refreshAdChain; on failure the chain reloads
            // now. After that failure reload, control falls through to the checks below.
            if (loader.isBidding() && loader.supportsBidding()) {
                taskHandler.removeCallbacksAndMessages(null);
                if (loader.loadSuccess) {
                    recordRequest(loader);
                    onWinnerChanged(loader, currentLoader);
                    AdLoader winner = peekLoader();
                    String winnerInfo = winner != null
                            ? StringDecoder.decode("") + winner.getPriority()
                            + StringDecoder.decode("") + winner.getAdId()
                            + StringDecoder.decode("") + winner.getEcpm()
                            + StringDecoder.decode("") : "";
                    LogUtils2.info(logTag, logPrefix + StringDecoder.decode("") + winnerInfo);
                    LogUtils2.infoFlagged(logTag, logPrefix
                            + StringDecoder.decode(""), active);
                    tryAcquireLoader(winner);
                    AdLoader newWinner = peekLoader();
                    String newWinnerInfo = newWinner != null
                            ? StringDecoder.decode("") + newWinner.getPriority()
                            + StringDecoder.decode("") + newWinner.getAdId()
                            + StringDecoder.decode("") + newWinner.getEcpm()
                            + StringDecoder.decode("") : "";
                    LogUtils2.info(logTag, logPrefix + StringDecoder.decode("") + newWinnerInfo);
                    ThreadUtils2.runOnUiThread(this::notifyDelayedLoaded);
                    isActive = true;
                    if (request != null) {
                        request.showSceneAd(requestKey);
                    }
                    long __endTime = System.currentTimeMillis();
                    if (__endTime - __startTime > 1765195835583L) {
                        System.out.println((__endTime - __startTime) + "");
                    }
                    return;
                }
                LogUtils2.info(logTag, logPrefix
                        + StringDecoder.decode("")
                        + pendingLoader.getAdId());
                LogUtils2.infoFlagged(logTag, logPrefix + StringDecoder.decode("")
                        + pendingLoader.getAdId(), active);
                load(pendingLoader);
            }
        }
        AdLoader delayed = delayedLoader;
        // A losing loader's post-bid result. Success cancels the pending timers and caches it
        // under requestKey; failure is only logged.
        if (delayed != null && loader == delayed) {
            if (loader.loadSuccess) {
                taskHandler.removeCallbacksAndMessages(null);
                cacheLoader(requestKey, loader);
                delayedLoader = null;
                LogUtils2.infoFlagged(logTag, logPrefix
                        + StringDecoder.decode(""), active);
            } else {
                LogUtils2.infoFlagged(logTag, logPrefix
                        + StringDecoder.decode(""), active);
            }
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835583L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }
        // A parallel loader that supports bidding and has a bid result but no finished load is
        // stamped with finish and bid times and reported as failure code 500. The chain completion
        // check runs only once the request is set.
        if (isParallel) {
            if (loader.supportsBidding() && loader.hasBidResult() && !loader.loadFinished) {
                long uptimeMillis = SystemClock.uptimeMillis();
                loader.getSettings().setFinishTime(uptimeMillis);
                if (loader.supportsBidding()) {
                    loader.getSettings().setBidTime(uptimeMillis);
                }
                LogUtils2.info(logTag, logPrefix
                        + StringDecoder.decode(""));
                EventReporter.reportAdFailure(loader.getSettings(), 500,
                        StringDecoder.decode(""));
            } else {
                LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
            }
            if (requestSet) {
                checkChainComplete();
            }
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835583L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }
        // The best ready loader is removed and appended again. If the chain validates, timers are
        // cancelled, loaded follows whether a best exists, and an auction is queued.
        if (isLoaderReady(loader)) {
            if (loader.loadSuccess) {
                recordRequest(loader);
            }
            AdLoader best = findBestLoader();
            if (best != null) {
                LogUtils2.infoWithLevel(logTag, logPrefix
                        + StringDecoder.decode("")
                        + best.getAdId() + StringDecoder.decode("")
                        + best.getEcpm(), 2);
                log.append(StringDecoder.decode(""));
                removeLoader(best, false);
                appendLoader(best);
            }
            if (validateChain()) {
                taskHandler.removeCallbacksAndMessages(null);
                if (best != null) {
                    loaded = true;
                }
                scheduleAuction();
            } else {
                LogUtils2.info(logTag, logPrefix
                        + StringDecoder.decode(""));
            }
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835583L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }
        // This loader is not ready, but the chain validates and another loader is ready, so the
        // auction runs now.
        if (validateChain() && hasReadyLoader()) {
            taskHandler.removeCallbacksAndMessages(null);
            loaded = true;
            scheduleAuction();
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835583L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }
        // Every loader failed: timers are cancelled, the chain is cleared, and onAllFailed stops
        // the strategy.
        if (allLoadersFinished()) {
            taskHandler.removeCallbacksAndMessages(null);
            LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
            clearHead(true);
            onAllFailed();
        }
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835583L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * A bidding loader that has a bid result not below the floor counts as ready before its ad
     * loads; any other loader must have finished successfully.
     */
    public boolean isLoaderReady(AdLoader loader) {
        long __startTime = System.currentTimeMillis();
        boolean bidding = loader.isBidding();
        if (bidding && loader.supportsBidding() && loader.hasBidResult() && !loader.belowFloor) {
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835583L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return true;
        }
        boolean ready = loader.loadFinished && loader.loadSuccess;
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835583L) {
            System.out.println((__endTime - __startTime) + "");
        }
        return ready;
    }

    /**
     * Ends the chain with whatever it holds. The parent is started, a loader is acquired, and the
     * winner or a failure is reported on the UI thread. The chain goes active and refreshes its
     * scene in both cases.
     */
    public void finishWithTimeout() {
        long __startTime = System.currentTimeMillis();
        triggerNextChain();
        tryAcquireLoader(null);
        AdLoader winner = peekLoader();
        if (winner != null) {
            loadedAfterTimeout = true;
            LogUtils2.info(logTag, logPrefix
                    + StringDecoder.decode(""));
            ThreadUtils2.runOnUiThread(() -> notifyTimeoutLoaded(winner));
        } else {
            LogUtils2.info(logTag, logPrefix
                    + StringDecoder.decode("")
                    + lastError);
            LogUtils2.info(logTag, logPrefix
                    + StringDecoder.decode(""));
            ThreadUtils2.runOnUiThread(() -> dispatchAdFailed());
        }
        isActive = true;
        if (request != null) {
            request.showSceneAd(requestKey);
        }
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835583L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * True when findBestLoader finds any ready, priced loader.
     */
    public boolean hasReadyLoader() {
        long __startTime = System.currentTimeMillis();
        boolean ready = findBestLoader() != null;
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835583L) {
            System.out.println((__endTime - __startTime) + "");
        }
        return ready;
    }

    /**
     * Must run before startLoad. Bidding mode applies only to AdLoadTask and AdBidTask strategies.
     */
    public void setStrategy(Worker strategy) {
        long __startTime = System.currentTimeMillis();
        listener = strategy;
        biddingMode = strategy instanceof AdLoadTask || strategy instanceof AdBidTask;
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835583L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * Returns null until loaded is set or when the chain is empty; otherwise it returns head's
     * next ready loader.
     */
    public AdLoader peekNextLoader() {
        long __startTime = System.currentTimeMillis();
        if (loaded) {
            AdLoader first = head;
            if (first != null) {
                AdLoader next = first.findNextReady();
                long __endTime = System.currentTimeMillis();
                if (__endTime - __startTime > 1765195835583L) {
                    System.out.println((__endTime - __startTime) + "");
                }
                return next;
            }
        }
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835583L) {
            System.out.println((__endTime - __startTime) + "");
        }
        return null;
    }

    /**
     * The success callback for one loader. The formatted log line is built only when logging is
     * on. The result goes to the mode's handler, then the parent start is tried unless this is a
     * parallel chain still waiting for the request, and only then is the loader marked finished.
     */
    @Override
    @SuppressLint("DefaultLocale")
    public void onLoaderLoaded(AdLoader loader) {
        long __startTime = System.currentTimeMillis();
        if (LogUtils2.isEnabled()) {
            LogUtils2.info(logTag,
                    String.format(StringDecoder.decode(""),
                            logPrefix, Integer.valueOf(loader.getIndex()), loader.bidPrice, loader.getAdId(),
                            loader.getAdRequest().getName()));
        }
        log.append(StringDecoder.decode(""))
                .append(loader.getAdId()).append(StringDecoder.decode(""))
                .append(loader.getLoadInfo()).append(StringDecoder.decode(""));
        if (biddingMode) {
            onBiddingLoaderDone(loader);
        } else {
            onWaterfallLoaderDone(loader);
        }
        if (!isParallel || requestSet) {
            triggerNextChain();
        }
        markLoadFinished(loader);
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835583L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * Stops the strategy; listener must be set.
     */
    @Override
    public void onAllFailed() {
        long __startTime = System.currentTimeMillis();
        listener.stop();
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835583L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * The bidding result handler. A successful result whose post-bid wait has expired, or a
     * parallel bidding or cached result, is cached at once. Otherwise the first unfinished bidding
     * result starts a post-bid and a wait, and the second result is placed into the chain and may
     * finish bidding.
     */
    public void onBiddingLoaderDone(AdLoader loader) {
        long __startTime = System.currentTimeMillis();
        if (destroyed) {
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835583L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }
        Boolean ready = loaderReadyMap.get(loader);
        // Caching now happens for a bidding-capable loader whose wait has already expired, or for
        // a parallel chain's bidding or cached loader. A serial chain's plain loader never takes
        // this path.
        if (loader.loadSuccess) {
            boolean cacheNow;
            if (loader.supportsBidding() && Boolean.TRUE.equals(ready)) {
                loaderReadyMap.remove(loader);
                cacheNow = true;
            } else if (!loader.isBidding() && !loader.isCached() || !isParallel) {
                cacheNow = false;
            } else {
                cacheNow = true;
            }
            if (cacheNow) {
                LogUtils2.warn(logTag,
                        logTag + StringDecoder.decode("")
                        + loader.getAdId());
                log.append(StringDecoder.decode(""));
                detach(loader);
                cacheLoader(requestKey, loader);
                if (isActive) {
                    if (request != null) {
                        request.showSceneAd(requestKey);
                    }
                }
                long __endTime = System.currentTimeMillis();
                if (__endTime - __startTime > 1765195835583L) {
                    System.out.println((__endTime - __startTime) + "");
                }
                return;
            }
        }
        // A parallel chain reports an unfinished bid result as failure code 500, but only if no
        // post-bid was started for it. It then always runs checkChainComplete.
        if (isParallel) {
            if (loader.supportsBidding() && loader.hasBidResult() && !loaderReadyMap.containsKey(loader)) {
                long uptimeMillis = SystemClock.uptimeMillis();
                loader.getSettings().setFinishTime(uptimeMillis);
                if (loader.supportsBidding()) {
                    loader.getSettings().setBidTime(uptimeMillis);
                }
                LogUtils2.info(logTag, logPrefix
                        + StringDecoder.decode(""));
                EventReporter.reportAdFailure(loader.getSettings(), 500,
                        StringDecoder.decode(""));
            } else {
                LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
            }
            checkChainComplete();
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835583L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }
        // A bidding loader priced below the request's limit is marked finished, failed and
        // belowFloor; if it held a bid result, show error 515 is reported. Example: limit 2.0 with
        // ecpm 1.2 is rejected.
        if (request.getBidLimitEcpm() != null && loader.isBidding()) {
            Double priceLimit = request.getBidLimitEcpm();
            double ecpm = loader.getEcpm();
            if (ecpm < priceLimit) {
                loader.loadFinished = true;
                loader.loadSuccess = false;
                loader.belowFloor = true;
                LogUtils2.warn(logTag,
                        StringDecoder.decode("") + getSlotId()
                        + StringDecoder.decode("") + loader.getAdId()
                        + StringDecoder.decode("") + ecpm
                        + StringDecoder.decode("") + priceLimit
                        + StringDecoder.decode(""));
                if (loader.hasBidResult()) {
                    loader.reportShowError(515,
                            StringDecoder.decode(""));
                }
            }
        }
        // Once the chain validates, timers are cancelled and the strategy is paused.
        if (validateChain()) {
            taskHandler.removeCallbacksAndMessages(null);
            listener.pause();
        }
        // First report of an unloaded bidding CascadeAdLoader: it is marked FALSE, its expiry
        // message is scheduled, its post-bid starts and the request start is stamped. The handler
        // returns to wait for its next result.
        if (!loaderReadyMap.containsKey(loader) && loader instanceof CascadeAdLoader && loader.isBidding() && loader.supportsBidding()
                && !loader.loadSuccess && !loader.belowFloor) {
            loaderReadyMap.put(loader, Boolean.FALSE);
            scheduleLoaderMessage(loader);
            LogUtils2.debug(logTag,
                    logPrefix + StringDecoder.decode("")
                    + loader.getPriority() + StringDecoder.decode("")
                    + loader.getAdId() + StringDecoder.decode(""));
            ((CascadeAdLoader) loader).runPostBid();
            loader.getSettings().setRequestStart(SystemClock.uptimeMillis());
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835583L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }
        LogUtils2.debug(logTag,
                logPrefix + StringDecoder.decode("")
                + loader.getPriority() + StringDecoder.decode("")
                + loader.getAdId()
                + StringDecoder.decode(""));
        // The loader's result is final here, so its wait message and map entry are dropped.
        messageHandler.removeMessages(1, loader);
        loaderReadyMap.remove(loader);
        // A loaded ready loader is recorded, cached, and given back to the chain through
        // onLoaderCached. The best loaded bidder is bound to this chain and, while no winner is
        // active, removed and appended again. When bidding has finished, timers are cancelled and
        // a bidding cycle is queued.
        if (isLoaderReady(loader)) {
            if (loader.loadSuccess) {
                recordRequest(loader);
                log.append(StringDecoder.decode(""));
                removeLoader(loader, false);
                cacheLoader(requestKey, loader);
                log.append(StringDecoder.decode(""));
                onLoaderCached(loader);
            }
            AdLoader bidWinner = findBestBiddingLoader();
            if (bidWinner != null) {
                bidWinner.setChain(this);
                LogUtils2.info(logTag, logPrefix
                        + StringDecoder.decode("")
                        + bidWinner.getAdId() + StringDecoder.decode("")
                        + bidWinner.getEcpm());
                if (!isActive) {
                    log.append(StringDecoder.decode(""));
                    removeLoader(bidWinner, false);
                    appendLoader(bidWinner);
                }
            }
            if (isBiddingFinished()) {
                taskHandler.removeCallbacksAndMessages(null);
                if (bidWinner != null) {
                    loaded = true;
                    LogUtils2.info(logTag,
                            logPrefix + bidWinner.getAdId() + StringDecoder.decode("")
                            + bidWinner.getAdRequest().getName()
                            + StringDecoder.decode(""));
                }
                scheduleBidding();
            } else {
                LogUtils2.info(logTag, logPrefix
                        + StringDecoder.decode(""));
            }
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835583L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }
        // Not ready itself, but bidding has finished and a loaded winner exists, so the cycle
        // runs.
        if (isBiddingFinished() && findBestBiddingLoader() != null) {
            taskHandler.removeCallbacksAndMessages(null);
            loaded = true;
            scheduleBidding();
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835583L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }
        // Every node (up to 25) has finished without success, so the strategy resumes.
        if (allBiddingLoadersFinished()) {
            taskHandler.removeCallbacksAndMessages(null);
            LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
            listener.resume();
        }
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835583L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * Returns null until loaded is set. With a chain, it returns head's next ready loader. With an
     * empty chain and useCache set, it obtains a cached loader, appends it and returns
     * peekLoader's result.
     */
    @Override
    public AdLoader fetchLoader(boolean useCache) {
        long __startTime = System.currentTimeMillis();
        if (loaded) {
            AdLoader first = head;
            if (first != null) {
                AdLoader showable = first.findNextReady();
                long __endTime = System.currentTimeMillis();
                if (__endTime - __startTime > 1765195835583L) {
                    System.out.println((__endTime - __startTime) + "");
                }
                return showable;
            }
            if (!useCache) {
                long __endTime = System.currentTimeMillis();
                if (__endTime - __startTime > 1765195835583L) {
                    System.out.println((__endTime - __startTime) + "");
                }
                return null;
            }
            AdLoader cached = obtainLoader(false);
            if (cached != null) {
                LogUtils2.infoFlagged(logTag,
                        logPrefix + StringDecoder.decode("")
                        + cached.getAdId(), active);
                appendLoader(cached);
                AdLoader winner = peekLoader();
                long __endTime = System.currentTimeMillis();
                if (__endTime - __startTime > 1765195835583L) {
                    System.out.println((__endTime - __startTime) + "");
                }
                return winner;
            }
        }
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835583L) {
            System.out.println((__endTime - __startTime) + "");
        }
        return null;
    }

    /**
     * The failure callback. In bidding mode the runner-up is updated after the result is handled.
     * Unlike onLoaderLoaded, it does not call markLoadFinished.
     */
    @Override
    public void onLoaderFailed(AdLoader loader) {
        long __startTime = System.currentTimeMillis();
        LogUtils2.info(logTag,
                logPrefix + StringDecoder.decode("") + loader.getIndex()
                + StringDecoder.decode("") + loader.getAdId()
                + StringDecoder.decode(""));
        log.append(StringDecoder.decode(""))
                .append(loader.getAdId()).append(StringDecoder.decode(""))
                .append(loader.getLoadInfo()).append(StringDecoder.decode(""));
        if (biddingMode) {
            onBiddingLoaderDone(loader);
            updateCompareTarget(loader);
        } else {
            onWaterfallLoaderDone(loader);
        }
        if (!isParallel || requestSet) {
            triggerNextChain();
        }
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    public AdChainResult getParent2() {
        long __startTime = System.currentTimeMillis();
        AdChainResult parent = parent2;
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
        return parent;
    }

    /**
     * Like findBestLoader, but it also requires a finished, successful load and looks at no more
     * than the first 25 nodes. Example: A loaded at 3, B with only a bid at 5 gives A.
     */
    public AdLoader findBestBiddingLoader() {
        long __startTime = System.currentTimeMillis();
        AdLoader node = head;
        AdLoader best = null;
        if (node == null) {
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835584L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return null;
        }
        for (int remaining = 25; node != null && remaining > 0; remaining--, node = node.getNext()) {
            if (isLoaderReady(node) && node.loadFinished && node.loadSuccess) {
                if (best != null || node.bidPrice == null) {
                    Double price = node.bidPrice;
                    if (price == null || !(price > best.bidPrice)) {
                        continue;
                    }
                }
                best = node;
            }
        }
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
        return best;
    }

    /**
     * True when each of the first 25 nodes has finished or is a bidding-capable loader whose
     * post-bid wait has expired. An empty chain gives true.
     */
    public boolean isBiddingFinished() {
        long __startTime = System.currentTimeMillis();
        AdLoader node = head;
        int remaining = 25;
        while (node != null && remaining > 0) {
            Boolean ready = loaderReadyMap.get(node);
            boolean readyAfterBid = node.supportsBidding() && Boolean.TRUE.equals(ready);
            if (!node.loadFinished && !readyAfterBid) {
                long __endTime = System.currentTimeMillis();
                if (__endTime - __startTime > 1765195835583L) {
                    System.out.println((__endTime - __startTime) + "");
                }
                return false;
            }
            remaining--;
            node = node.getNext();
        }
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835583L) {
            System.out.println((__endTime - __startTime) + "");
        }
        return true;
    }

    /**
     * Takes chain events sent as FetchRequest, matched on its url field against four encoded
     * names. They trigger, respectively: a cycle plus a parent start; the request's arrival with
     * fr.pending; a price floor from fr.weight, handled on the UI thread; and a plain cycle. Any
     * other url does nothing.
     */
    @Override
    public void update(Observable o, Object msgObj) {
        long __startTime = System.currentTimeMillis();
        if (!(msgObj instanceof FetchRequest)) {
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835584L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }
        FetchRequest fr = (FetchRequest) msgObj;
        String type = fr.url;
        if (StringDecoder.decode("").equals(type)) {
            if (biddingMode) {
                scheduleBidding();
            } else {
                scheduleAuction();
            }
            triggerNextChain();
        } else if (StringDecoder.decode("").equals(type)) {
            appendRequestLog(fr.pending);
            onRequestReady(fr.pending);
        } else if (StringDecoder.decode("").equals(type)) {
            LogUtils2.debug(logTag, logPrefix
                    + StringDecoder.decode("")
                    + fr.weight);
            ThreadUtils2.runOnUiThread(() -> handlePriceFloorEvent(fr));
        } else if (StringDecoder.decode("").equals(type)) {
            LogUtils2.debug(logTag, logPrefix
                    + StringDecoder.decode(""));
            if (biddingMode) {
                scheduleBidding();
            } else {
                scheduleAuction();
            }
        }
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    public void setParent2(AdChainResult parent) {
        long __startTime = System.currentTimeMillis();
        parent2 = parent;
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * Ends a loader that timed out. In a parallel chain its ecpm is first set to 0, and its load
     * state is set to 2 after handling. The loader is marked finished before dispatch so the
     * done-handlers count it as finished.
     */
    public void forceFinishLoader(AdLoader loader) {
        long __startTime = System.currentTimeMillis();
        if (isParallel) {
            loader.setEcpm(0.0);
        }
        loader.markTimeout();
        markLoadFinished(loader);
        if (biddingMode) {
            onBiddingLoaderDone(loader);
        } else {
            onWaterfallLoaderDone(loader);
        }
        if (isParallel) {
            loader.setLoadState(2);
        }
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835583L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * After the base teardown and parent2's destroy, both handlers are emptied, so no post-bid
     * reload, wait expiry or strategy runnable fires later.
     */
    @Override
    public void destroy() {
        long __startTime = System.currentTimeMillis();
        super.destroy();
        AdChainResult parent = parent2;
        if (parent != null) {
            parent.destroy();
        }
        taskHandler.removeCallbacksAndMessages(null);
        messageHandler.removeCallbacksAndMessages(null);
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * The loaders list is emptied first, and nothing starts unless the strategy is running. Each
     * node is started and counted against slotId, and then the strategy runnable is posted to fire
     * after lastTime ms.
     */
    @Override
    public void startLoad() {
        long __startTime = System.currentTimeMillis();
        loaders.clear();
        if (!listener.isRunning()) {
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835583L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }
        AdLoader node = head;
        LogUtils2.info(logTag,
                new StringBuilder().append(logPrefix)
                        .append(StringDecoder.decode(""))
                        .append(StringDecoder.decode(biddingMode ? "" : ""))
                        .toString());
        for (; node != null; node = node.getNext()) {
            String state = StringDecoder.decode(node.isCached() ? ""
                    : node.supportsBidding() ? "" : node.isBidding() ? "" : "");
            LogUtils2.info(logTag,
                    logPrefix + StringDecoder.decode("") + node.getIndex()
                    + StringDecoder.decode("") + node.getAdId()
                    + StringDecoder.decode("") + node.getAdRequest().getName()
                    + StringDecoder.decode("") + state
                    + StringDecoder.decode(""));
            node.load();
            getRequest().countRequest(slotId);
        }
        taskHandler.postDelayed(listener.getRunnable(), lastTime);
        AdRequestManager.dispatchReportStatus(request, requestKey);
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835583L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * Bidding mode delegates to startParentIfReady. In waterfall mode the parent starts only after
     * the request has arrived and request2 has finished or validates, or the chain is parallel.
     * While shouldRecheck is set, it also needs an active winner or pendingCancel, and a serial
     * chain must validate.
     */
    @Override
    public void triggerNextChain() {
        long __startTime = System.currentTimeMillis();
        if (biddingMode) {
            startParentIfReady();
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835584L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }
        AdChainResult chain = request2;
        if (chain != null) {
            if (!requestSet) {
                LogUtils2.debugWithLevel(logTag, logPrefix
                        + StringDecoder.decode(""), 2);
                long __endTime = System.currentTimeMillis();
                if (__endTime - __startTime > 1765195835584L) {
                    System.out.println((__endTime - __startTime) + "");
                }
                return;
            }
            if (!chain.finished && !chain.validateChain()) {
                LogUtils2.debugWithLevel(logTag, logPrefix
                        + StringDecoder.decode(""), 2);
                long __endTime = System.currentTimeMillis();
                if (__endTime - __startTime > 1765195835584L) {
                    System.out.println((__endTime - __startTime) + "");
                }
                return;
            }
        } else if (!requestSet && !isParallel) {
            LogUtils2.debugWithLevel(logTag, logPrefix
                    + StringDecoder.decode(""), 2);
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835584L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }
        if (shouldRecheck) {
            // An active winner on a recheck starts the parent at once, skipping the validateChain
            // check below.
            if (isActive && peekLoader() != null) {
                LogUtils2.debugWithLevel(logTag, logPrefix
                        + StringDecoder.decode(""), 2);
                getParent().startLoad();
                long __endTime = System.currentTimeMillis();
                if (__endTime - __startTime > 1765195835584L) {
                    System.out.println((__endTime - __startTime) + "");
                }
                return;
            }
            if (!pendingCancel) {
                LogUtils2.debugWithLevel(logTag, logPrefix
                        + StringDecoder.decode(""), 2);
                long __endTime = System.currentTimeMillis();
                if (__endTime - __startTime > 1765195835584L) {
                    System.out.println((__endTime - __startTime) + "");
                }
                return;
            }
        }
        if (!isParallel && !validateChain()) {
            LogUtils2.debugWithLevel(logTag, logPrefix
                    + StringDecoder.decode(""), 2);
            long __endTime = System.currentTimeMillis();
            if (__endTime - __startTime > 1765195835584L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return;
        }
        LogUtils2.debug(logTag, logPrefix + StringDecoder.decode(""));
        getParent().startLoad();
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835584L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * runAuctionCycle runs off the calling thread, so its UI notifications go back through
     * ThreadUtils2.runOnUiThread.
     */
    public void scheduleAuction() {
        long __startTime = System.currentTimeMillis();
        ThreadUtils2.runInBackground(() -> runAuctionCycle(), false);
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835583L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    /**
     * runBiddingCycle runs off the calling thread; refreshAdChain posts its notification back to
     * the UI thread.
     */
    public void scheduleBidding() {
        long __startTime = System.currentTimeMillis();
        ThreadUtils2.runInBackground(() -> runBiddingCycle(), false);
        long __endTime = System.currentTimeMillis();
        if (__endTime - __startTime > 1765195835583L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }

    public abstract void onWinnerChanged(AdLoader winner, AdLoader previous);

    // The chain's abstract steps (AdChainResult) under the names this chain gives them.
    @Override
    public void loadAd(AdLoader loader) {
        onWaterfallLoaderDone(loader);
    }

    @Override
    public void loadBiddingAd(AdLoader loader) {
        onBiddingLoaderDone(loader);
    }

    @Override
    public void start() {
        startLoad();
    }

    @Override
    public void load() {
        // The same mode dispatch used by update and load(AdLoader), without detaching a loader or
        // resetting state.
        if (biddingMode) {
            scheduleBidding();
        } else {
            scheduleAuction();
        }
    }

    @Override
    public void onChainComplete() {
        // Chain completion ends the chain at once through finishWithTimeout.
        finishWithTimeout();
    }

    /** Nothing is pending: finish the chain with what has loaded (AdLoadTask/AdLoadController, AdBidTask.stop). */
    public void loadAsync() {
        // finishWithTimeout runs on a background thread here; its notifications still go to the UI
        // thread.
        ThreadUtils2.runInBackground(() -> finishWithTimeout(), false);
    }

    /** A loader is still pending: run the chain's next auction/bidding cycle. */
    public void refreshAsync() {
        load();
    }

    /** Records the winner's price and network on the request's stat of this chain (as AdLoadController.reportWinner does). */
    private void reportWinner(AdLoader winner) {
        if (winner != null && request != null) {
            // Skipped when either the winner or the request is null.
            new AdRequestManager.Accessor(request).updatePrice(winner.getEcpm(), winner.getAdRequest().getName(), requestKey);
        }
    }

    /** A loaded loader was cached: it goes back to the chain as a ready one (as AdChainLoader2.onLoaderCached). */
    private void onLoaderCached(AdLoader loader) {
        appendLoader(loader);
        // Sets the inherited ready flag and adds the loader to the loaders list as well as to the
        // chain.
        ready = true;
        loaders.add(loader);
    }
}
