/*
 * Keeps a doubly linked chain of ad loaders for one slot and request. The head, the tail and each
 * loader's prev/next links change only through appendLoader, moveToHead, replaceChain, clearHead
 * and the private unlinkLoader, and every removal passes through unlinkLoader. Subclasses supply
 * start, loadAd, loadBiddingAd, fetchLoader, show and onChainComplete, while postLoad and
 * postLoadAndReport run a loader's load on a background thread, skipping loaders already marked
 * handled. Status checks such as allFailed, isPrefixReady, getFirstActive and validateChain walk
 * the chain from head, and validateChain also cuts a repeated link and reports it.
 * tryAcquireLoader can swap the whole chain for a loader taken from shared queues or a pool, and
 * dispatchPrices turns a price map into AdSelector items that it pushes to the request, to the
 * loaders and up the parent links.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

public abstract class AdChainResult {
    /**
     * 是否已加载
     */
    public boolean loaded;
    /**
     * Request manager taken from the options' callback. The constructor reads its placement and
     * cache keys at once, so it throws if options returns null here. Most cache, pick and count
     * calls in this class go through it.
     */
    public final AdRequestManager request;
    /**
     * Taken from options.getCode(). dispatchPrices passes it to AdSelector.matchAdItem, and
     * getMaxCount exposes it.
     */
    private final int maxCount;
    /**
     * Key used against the request in hasAd, countRequest, applyConfig and obtainLoader, and
     * compared with a loader's ad id in tryStartLoad. It is not final, although only the
     * constructor sets it here.
     */
    public String slotId;
    /**
     * Level from options. dispatchPrices applies per-loader price config to this chain's loaders
     * only when mode is 0.
     */
    public final int mode;
    /**
     * Passed to AdLoaderSelector in selectLoader and selectLoaders, and returned by getAdType.
     */
    public final String adType;
    public final String scene;
    public final String requestKey;
    /**
     * 事件回调
     */
    @Nullable
    public EventSink2 callback;
    public boolean active;
    /**
     * While true, postLoadAndReport records each bidding load in BidRecordCache. reset sets it
     * back to false.
     */
    public boolean started;
    public ClientOptions.Ticket settings;
    public int retryCount;
    public boolean destroyed;
    /**
     * Built in the constructor from the request's cache key plus a fixed suffix, and used as the
     * tag for most log calls in this class.
     */
    public String logTag;
    public String logPrefix;
    public long lastTime;
    public List<AdLoader> loaders;
    public boolean enabled;
    /**
     * Running text record of chain edits, appended to by most link changes and sent with
     * reportError when validateChain finds a repeated loader. StringBuffer synchronizes each
     * append, which matters because postLoad work runs on background threads. Nothing in this
     * class clears it.
     */
    public StringBuffer log;
    /**
     * Set false by the constructor and by reset, and read by isReady.
     */
    public boolean ready;
    public boolean autoLoad;
    public boolean preload;
    /**
     * First loader of the chain, or null when the chain is empty. Every walk in this class starts
     * here and follows getNext.
     */
    public AdLoader head;
    /**
     * Last loader. appendLoader links new loaders after it, so it must point at the real end
     * whenever head is non-null.
     */
    public AdLoader tail;

    @Nullable
    public final String adGroup;
    /**
     * Passed with adGroup to AdSelector.matchAdItem.
     */
    public final int layerIndex;
    /**
     * Set false by the constructor and read by isPending.
     */
    public boolean pending;
    /**
     * Handler bound to the main looper no matter which thread builds the chain. destroy removes
     * all its callbacks and messages, so anything posted through it is dropped once the chain is
     * destroyed.
     */
    public final Handler mainHandler;
    public final AdContainer config;
    public final Context appContext;
    /**
     * Enclosing chain, which setParent requires to be of the same runtime class. A chain with a
     * parent never completes in checkChainComplete, destroy cascades up to the parent, and
     * dispatchPrices walks up through these links.
     */
    public AdChainResult parent;
    /**
     * Price items by key from the last dispatchPrices call, or null when that call got an empty
     * map. dispatchPrices stores the same map object in every chain up the parent links.
     */
    public Map<String, AdSelector.AdItem> resultMap;
    /**
     * Read only by isExpired in this class.
     */
    public boolean expired;
    /** The chain has run through (checkChainComplete). */
    public boolean finished;
    /** Source flag of the ad source the chain loads for (AdConfig2.AdSource.sourceFlag). */
    private int flag;

    public boolean isFinished() {
        return finished;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Copies every setting from options once, so the final fields are fixed from here on.
     */
    public AdChainResult(ClientOptions options) {
        this.request = options.getCallback();
        this.slotId = options.getName();
        this.mode = options.getLevel();
        this.adType = options.getTag();
        this.scene = options.getKey();
        this.requestKey = this.request.getPlacementKey();
        this.callback = options.getObserver();
        this.config = options.getStore();
        this.appContext = options.getContext();
        this.maxCount = options.getCode();
        this.settings = options.getTicket();
        this.retryCount = options.getRetries();
        this.ready = false;
        this.logTag = this.request.getCacheKey() + StringDecoder.decode("");
        this.loaders = new ArrayList<AdLoader>();
        this.enabled = AdConfigManager.getInstance().isDisabled();
        this.log = new StringBuffer();
        this.autoLoad = options.isEnabled();
        this.preload = options.isVerbose();
        this.adGroup = options.getPath();
        this.layerIndex = options.getCapacity();
        this.pending = false;
        // The handler is tied to the main looper rather than to the constructing thread's looper.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Counts loaders by following next links from head, and an empty chain gives 0. A loop in the
     * next links would keep this walk going forever; validateChain is the method that detects and
     * cuts such a loop.
     */
    public int getChainSize() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader head = this.head;
        int max = 0;
        while (head != null) {
            head = head.getNext();
            max++;
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return max;
    }

    /**
     * Subclass entry point for loading. The base class never calls this no-argument form itself.
     */
    public abstract void load();

    /**
     * Subclass lookup of the chain's current loader. isNextLoader calls it with false and
     * peekLoader calls it with true.
     */
    public abstract AdLoader fetchLoader(boolean strict);

    /**
     * True only when head is null. After clearHead, tail may still point at an old loader.
     */
    public boolean isEmpty() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean b = this.head == null;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return b;
    }

    public boolean isExpired() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean expired = this.expired;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return expired;
    }

    public int getMode() {
        long currentTimeMillis = System.currentTimeMillis();
        int mode = this.mode;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return mode;
    }

    public boolean isPending() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean pending = this.pending;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return pending;
    }

    /**
     * True only when the subclass's non-strict fetchLoader returns this exact instance. A null
     * result never matches, not even a null argument.
     */
    public boolean isNextLoader(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean b = false;
        AdLoader fetchLoader = this.fetchLoader(false);
        if (fetchLoader != null && fetchLoader == loader) {
            b = true;
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return b;
    }

    /**
     * True when every loader ahead of adLoader has finished loading and none of them holds a
     * successful load that is still unused. The walk stops at adLoader, at the end of the chain,
     * or before the first following loader whose level is above adLoader's. The head itself is
     * always checked, so the chain must be non-empty unless adLoader is head. Example: in chain
     * A(level 1), B(level 2), T(level 1), A is checked, then B's level 2 exceeds T's level 1, and
     * the result is true without checking B.
     */
    public boolean isPrefixReady(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader head = this.head;
        while (head != adLoader) {
            if (!head.loadFinished) {
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
                }
                return false;
            }
            if (head.loadSuccess && !head.isUsed()) {
                long currentTimeMillis3 = System.currentTimeMillis();
                if (currentTimeMillis3 - currentTimeMillis > 1765195835589L) {
                    System.out.println((currentTimeMillis3 - currentTimeMillis) + "");
                }
                return false;
            }
            AdLoader next;
            // Reaching the end without meeting adLoader still counts as ready.
            if ((next = head.getNext()) == null) {
                break;
            }
            // Only the level of the next loader is compared, so a higher-level loader sitting at
            // head is still checked.
            if (next.getLevel() > adLoader.getLevel()) {
                break;
            }
            head = next;
        }
        long currentTimeMillis4 = System.currentTimeMillis();
        if (currentTimeMillis4 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis4 - currentTimeMillis) + "");
        }
        return true;
    }

    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean ready = this.ready;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return ready;
    }

    /**
     * Builds the error Item for a loader. The code is 605 whenever the loader carries flag 8,
     * which checkBlocked sets on a blocked source. Otherwise it is -500 when neither primary nor
     * secondary is set and 503 when either is. The message is one of three decoded texts, chosen
     * by primary and flag 8. Example: primary false, secondary true and no flag 8 give code 503.
     */
    public Item buildError(AdLoader adLoader, boolean primary, boolean secondary) {
        long currentTimeMillis = System.currentTimeMillis();
        String message;
        if (primary) {
            if (adLoader.hasFlag(8)) {
                message = StringDecoder.decode("");
            } else {
                message = StringDecoder.decode("");
            }
        } else {
            message = StringDecoder.decode("");
        }
        int code;
        if (adLoader.hasFlag(8)) {
            code = 605;
        } else if (!primary && !secondary) {
            code = -500;
        } else {
            code = 503;
        }
        final Item item = new Item(code, message);
        final long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return item;
    }

    /**
     * Same answer as hasAd.
     */
    public boolean isAvailable() {
        return hasAd();
    }

    /**
     * Subclass display of the loaded ad in the given activity.
     */
    public abstract void show(Activity activity, int index);

    public AdChainResult getParent() {
        long currentTimeMillis = System.currentTimeMillis();
        AdChainResult parent = this.parent;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return parent;
    }

    /**
     * Queues the loader's load on a background thread through ThreadUtils2 and returns at once.
     * Inside the task, a loader already marked handled is skipped. Otherwise it is prepared,
     * marked handled and passed to the subclass's loadAd, so posting an already loaded loader
     * again does nothing.
     */
    public void postLoad(final AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadUtils2.runInBackground(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                if (adLoader.handled) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
                        System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
                    }
                    return;
                }
                // prepareLoad runs before the handled flag is set and before loadAd, so the loader
                // is set up by the time the subclass starts it.
                adLoader.prepareLoad();
                adLoader.handled = true;
                loadAd(adLoader);
                final long currentTimeMillis3 = System.currentTimeMillis();
                if (currentTimeMillis3 - currentTimeMillis > 1765195835590L) {
                    System.out.println((currentTimeMillis3 - currentTimeMillis) + "");
                }
            }
        }, false);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
    }

    /**
     * Runs the same guarded background load as postLoad, but through loadBiddingAd. When the chain
     * has started, it also records the bid in BidRecordCache with the loader's request id, key,
     * platform, ad id, ad code, eCPM and bid strategy type. The timestamp is taken after
     * loadBiddingAd returns.
     */
    public void postLoadAndReport(final AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadUtils2.runInBackground(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                if (adLoader.handled) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
                        System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
                    }
                    return;
                }
                adLoader.prepareLoad();
                adLoader.handled = true;
                loadBiddingAd(adLoader);
                // started is read on the background thread after the bidding call returns, so a
                // start that lands while the load is queued still gets recorded.
                if (AdChainResult.this.started) {
                    BidRecordCache.getInstance().recordBid(false, adLoader.getRequestId(), adLoader.getLoaderKey(), adLoader.getConfigItem().getAdPlatform(), adLoader.getConfigItem().getAdId(), adLoader.adCode, adLoader.getEcpm(), String.valueOf(adLoader.getConfigItem().getBidStrategyType()), false, System.currentTimeMillis());
                }
                final long currentTimeMillis3 = System.currentTimeMillis();
                if (currentTimeMillis3 - currentTimeMillis > 1765195835590L) {
                    System.out.println((currentTimeMillis3 - currentTimeMillis) + "");
                }
            }
        }, false);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
    }

    /**
     * Subclass bidding load, reached through postLoadAndReport.
     */
    public abstract void loadBiddingAd(AdLoader adLoader);

    /**
     * Delegates to AdLoaderSelector with this chain's adType and request, always passing false as
     * the last argument.
     */
    public AdLoader[] selectLoaders(final AdLoader adLoader, final boolean strict) {
        long currentTimeMillis = System.currentTimeMillis();
        final AdLoader[] loaders = AdLoaderSelector.selectLoaders(this.adType, this.request, adLoader, strict, false);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return loaders;
    }

    /**
     * Appends ad ids to the log, each followed by a separator, starting at adLoader and going
     * forward. It stops after writing adLoader2, or at the end of the chain if adLoader2 is never
     * reached. Example: for chain A, B, C with stop loader B it writes A and B.
     */
    public void appendChainLog(AdLoader adLoader, final AdLoader adLoader2) {
        long currentTimeMillis = System.currentTimeMillis();
        while (adLoader != null) {
            this.log.append(adLoader.getAdId());
            this.log.append(StringDecoder.decode(""));
            // Stopping on the stop loader is what lets validateChain print a looped chain only
            // once.
            if (adLoader == adLoader2) {
                adLoader = null;
            } else {
                adLoader = adLoader.getNext();
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
    }

    /**
     * Always passes error 515 to the callback first. Only when a loader is given does it then
     * report 515 with that loader's settings and the request's config, which is null when there is
     * no request.
     */
    public void reportLoadError(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        Item item = new Item();
        item.setCode(515);
        item.setLabel(StringDecoder.decode(""));
        notifyError(item);
        if (adLoader == null) {
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
            }
            return;
        }
        LoaderSettings adSource = adLoader.getSettings();
        AdRequestManager adRequest = this.request;
        EventReporter.reportAdWithPosition(adSource, adRequest != null ? adRequest.getRequestConfig() : null, 515,
                StringDecoder.decode(""));
        long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1765195835590L) {
            System.out.println((currentTimeMillis3 - currentTimeMillis) + "");
        }
    }

    /**
     * Returns true when every loader in the chain has finished without success.
     */
    public boolean allFailed() {
        // An empty chain gives true. The first loader still loading, or the first successful one,
        // ends the walk with false.
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = this.head;
        while (adLoader != null) {
            if (adLoader.loadFinished) {
                if (adLoader.loadSuccess) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
                        System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
                    }
                    return false;
                }
                adLoader = adLoader.getNext();
                continue;
            }
            long currentTimeMillis3 = System.currentTimeMillis();
            if (currentTimeMillis3 - currentTimeMillis > 1765195835589L) {
                System.out.println((currentTimeMillis3 - currentTimeMillis) + "");
            }
            return false;
        }
        long currentTimeMillis4 = System.currentTimeMillis();
        if (currentTimeMillis4 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis4 - currentTimeMillis) + "");
        }
        return true;
    }

    /**
     * Returns the successfully loaded loader with the highest priority, breaking ties by higher
     * weight and then by higher level. On a full tie the earlier one in the list stays, because a
     * later loader must be strictly greater to replace it. Returns null for a null or empty list,
     * or when no loader has loadSuccess. Example: all successful, with priorities 2, 2, 1 and
     * weights 5, 7, 9, the second loader wins.
     */
    public AdLoader pickBestLoader(List<AdLoader> list) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = null;
        if (list == null || list.size() == 0) {
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
            }
            return null;
        }
        for (final AdLoader adLoader2 : list) {
            if (adLoader2.loadSuccess && (adLoader == null || adLoader.getPriority() < adLoader2.getPriority() || (adLoader.getPriority() == adLoader2.getPriority() && (adLoader.getWeight() < adLoader2.getWeight() || (adLoader.getWeight() == adLoader2.getWeight() && adLoader.getLevel() < adLoader2.getLevel()))))) {
                adLoader = adLoader2;
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1765195835590L) {
            System.out.println((currentTimeMillis3 - currentTimeMillis) + "");
        }
        return adLoader;
    }

    /**
     * Delegates to the loader's own isReady. validateChain and canReuse both call through here, so
     * overriding this method changes both.
     */
    public boolean isLoaderReady(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean valid = adLoader.isReady();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return valid;
    }

    /**
     * Makes adLoader the whole chain, as both head and tail. The earlier loaders are dropped from
     * head and tail, but their links to each other are left untouched. A loader owned by another
     * chain is first detached, which unlinks it in its owner through removeLoader. It is then set
     * as head and tail again and claimed with setChain. A loader already owned here keeps its prev
     * and next links. adLoader must be non-null.
     */
    public void replaceChain(final AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        this.log.append(StringDecoder.decode(""));
        this.head = adLoader;
        this.tail = adLoader;
        if (adLoader.getChain() != this) {
            this.log.append(StringDecoder.decode(""));
            this.detach(adLoader);
            this.head = adLoader;
            this.tail = adLoader;
            adLoader.setChain(this);
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
    }

    /**
     * Links the loader after the current tail, or makes it head of an empty chain, then claims it
     * with setChain. Its stored index comes from indexOfLoader, which walks from head, so each
     * append costs a full walk. Example: appending to A, B stores index 2. The loader's own next
     * link is not reset, so it has to arrive unlinked.
     */
    public void appendLoader(final AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        log.append(StringDecoder.decode("")).append(adLoader.getAdId()).append(StringDecoder.decode("")).append(adLoader.getLevel()).append(StringDecoder.decode(""));
        if (head == null) {
            head = adLoader;
        } else {
            tail.setNext(adLoader);
            adLoader.setPrev(tail);
        }
        tail = adLoader;
        adLoader.setChain(this);
        adLoader.setIndex(this.indexOfLoader(adLoader));
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
    }

    /**
     * Unlinks the loader from wherever it sits (in its owner chain when that is another chain) and
     * puts it in front of head. The chain is then marked loaded, and only the moved loader gets a
     * new index; the indexes stored on the other loaders are not updated. A loader already at head
     * only gets the log entry.
     */
    public void moveToHead(final AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        log.append(StringDecoder.decode("")).append(adLoader.getAdId()).append(StringDecoder.decode("")).append(adLoader.getLevel()).append(StringDecoder.decode(""));
        if (adLoader == head) {
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
            }
            return;
        }
        log.append(StringDecoder.decode(""));
        removeLoader(adLoader, false);
        if (head != null) {
            head.setPrev(adLoader);
            adLoader.setNext(head);
            if (head.getNext() == null) {
                tail = head;
            }
        } else {
            // After the removal the chain was empty, so the loader becomes a chain of one and its
            // links are cleared.
            adLoader.setPrev(null);
            adLoader.setNext(null);
            tail = adLoader;
        }
        head = adLoader;
        // Moving a loader to the front counts as the chain being loaded, as isLoaded then reports.
        loaded = true;
        adLoader.setChain(this);
        adLoader.setIndex(indexOfLoader(adLoader));
        long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis3 - currentTimeMillis) + "");
        }
    }

    /**
     * Asks the request whether it holds an ad for slotId. Returns false when there is no request.
     */
    public boolean hasAd() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean b = getRequest() != null && getRequest().hasAd(slotId);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return b;
    }

    /**
     * Zero-based position of the loader, counted from head. Only an empty chain gives -1. A loader
     * not in the chain gets the chain length, because the walk runs off the end. Example: in A, B,
     * C, C gives 2 and an outside loader gives 3.
     */
    public int indexOfLoader(final AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (head == null) {
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
            }
            return -1;
        }
        int n = 0;
        AdLoader head = this.head;
        while (head != null && head != adLoader) {
            head = head.getNext();
            ++n;
        }
        long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis3 - currentTimeMillis) + "");
        }
        return n;
    }

    /**
     * Orders two loaders by priority, then weight, then level. It returns 1 when first is greater
     * and -1 otherwise, so two equal loaders give -1, not 0. A null ranks below any loader, and
     * two nulls give 0. Example: equal priorities, weights 3 and 3, levels 2 and 1 give 1.
     */
    public int compareLoaders(AdLoader first, AdLoader second) {
        long currentTimeMillis = System.currentTimeMillis();
        int result = -1;
        if (first != null && second != null) {
            if (first.getPriority() == second.getPriority()) {
                if (first.getWeight() == second.getWeight()) {
                    if (first.getLevel() > second.getLevel()) {
                        result = 1;
                    }
                    long currentTimeMillis2 = System.currentTimeMillis();
                    if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
                        System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
                    }
                    return result;
                }
                if (first.getWeight() > second.getWeight()) {
                    result = 1;
                }
                long currentTimeMillis3 = System.currentTimeMillis();
                if (currentTimeMillis3 - currentTimeMillis > 1765195835589L) {
                    System.out.println((currentTimeMillis3 - currentTimeMillis) + "");
                }
                return result;
            }
            if (first.getPriority() > second.getPriority()) {
                result = 1;
            }
            long currentTimeMillis4 = System.currentTimeMillis();
            if (currentTimeMillis4 - currentTimeMillis > 1765195835589L) {
                System.out.println((currentTimeMillis4 - currentTimeMillis) + "");
            }
            return result;
        }
        if (first != null && second == null) {
            long currentTimeMillis5 = System.currentTimeMillis();
            if (currentTimeMillis5 - currentTimeMillis > 1765195835589L) {
                System.out.println((currentTimeMillis5 - currentTimeMillis) + "");
            }
            return 1;
        }
        if (first == null && second != null) {
            long currentTimeMillis6 = System.currentTimeMillis();
            if (currentTimeMillis6 - currentTimeMillis > 1765195835589L) {
                System.out.println((currentTimeMillis6 - currentTimeMillis) + "");
            }
            return -1;
        }
        long currentTimeMillis7 = System.currentTimeMillis();
        if (currentTimeMillis7 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis7 - currentTimeMillis) + "");
        }
        return 0;
    }

    /**
     * Walks from head and returns false at the first loader whose isLoaderReady fails. A loader
     * met a second time means the next links loop. In that case the path from head to that loader
     * is logged, the next link of the repeated loader's prev is cleared, the log is reported with
     * code 1, and the walk ends with true. HashSet matches by the loaders' equals and hashCode.
     */
    public boolean validateChain() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader head = this.head;
        Set<AdLoader> set = new HashSet<AdLoader>();
        while (head != null) {
            if (!this.isLoaderReady(head)) {
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
                }
                return false;
            }
            // The readiness check runs before this repeat check, so a repeated loader that is not
            // ready makes the result false without any cut.
            if (set.contains(head)) {
                log.append(StringDecoder.decode(""));
                appendChainLog(this.head, head);
                log.append(StringDecoder.decode(""));
                AdLoader adLoader;
                if ((adLoader = head.getPrev()) != null) {
                    adLoader.setNext(null);
                }
                EventReporter.reportError(1, log.toString());
                // Clearing the local variable only ends this walk; the head field is unchanged.
                head = null;
            } else {
                set.add(head);
                head = head.getNext();
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1765195835590L) {
            System.out.println((currentTimeMillis3 - currentTimeMillis) + "");
        }
        return true;
    }

    /**
     * Only a chain without a parent can complete, and it must also pass validateChain. finished is
     * set before onChainComplete runs, so the subclass already sees isFinished true. Nothing
     * checks finished first, so every passing call runs onChainComplete again.
     */
    public void checkChainComplete() {
        long currentTimeMillis = System.currentTimeMillis();
        if (parent == null && validateChain()) {
            LogUtils2.debug(logTag, logPrefix + StringDecoder.decode(""));
            finished = true;
            onChainComplete();
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
    }

    /**
     * Unlinks the loader without destroying it.
     */
    public void detach(final AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        removeLoader(adLoader, false);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
    }

    public boolean isStarted() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean started = this.started;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return started;
    }

    /**
     * Removes a loader from the chain that owns it; null is ignored. When another chain owns it,
     * the call is handed to that chain, so the removal always edits the owner's head and tail. In
     * the owning chain the loader is first looked up from head. If found, head, tail or the
     * neighbours' links are fixed and the loader's own links are cleared. A loader with no owner
     * only adds log lines, and only when it still has links.
     */
    private void unlinkLoader(final AdLoader adLoader, final boolean destroy) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader == null) {
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
            }
            return;
        }
        final AdChainResult owner = adLoader.getChain();
        if (owner == this) {
            AdLoader head;
            if (adLoader != this.head) {
                for (head = this.head; head != null && head != adLoader; head = head.getNext()) {
                }
                if (head == this.head) {
                    head = null;
                }
            } else {
                head = adLoader;
            }
            if (head != null) {
                if (head == this.head) {
                    this.head = head.getNext();
                } else if (head == this.tail) {
                    this.tail = head.getPrev();
                    if (head.getPrev() != null) {
                        head.getPrev().setNext(null);
                    }
                } else {
                    // A middle loader's neighbours are linked straight to each other.
                    if (head.getPrev() != null) {
                        head.getPrev().setNext(head.getNext());
                    }
                    if (head.getNext() != null) {
                        head.getNext().setPrev(head.getPrev());
                    }
                }
                head.setPrev(null);
                head.setNext(null);
            }
            // The loader is destroyed whenever destroy is true, even when it was not found in the
            // chain.
            if (destroy) {
                adLoader.destroy();
            }
        } else if (owner != null) {
            // Another chain owns the loader, so the removal recurses into that chain.
            owner.unlinkLoader(adLoader, destroy);
        } else if (adLoader.getPrev() != null || adLoader.getNext() != null) {
            log.append(StringDecoder.decode(""));
            log.append(StringDecoder.decode(""));
        }
        long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis3 - currentTimeMillis) + "");
        }
    }

    /**
     * Accepts only a parent of exactly the same runtime class and throws IllegalArgumentException
     * otherwise. A null parent throws NullPointerException from getClass.
     */
    public void setParent(final AdChainResult parent) {
        long currentTimeMillis = System.currentTimeMillis();
        if (parent.getClass() != this.getClass()) {
            IllegalArgumentException ex = new IllegalArgumentException(StringDecoder.decode(""));
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
            }
            throw ex;
        }
        this.parent = parent;
        long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis3 - currentTimeMillis) + "");
        }
    }

    /**
     * Hands the loader to the request's cache under the given key. tryAcquireLoader uses this to
     * store a loader it displaces.
     */
    public void cacheLoader(String key, final AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        this.request.cacheLoader(key, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
    }

    /**
     * Asks the request for a cached loader by key s, this slotId and n.
     */
    public AdLoader getLoaderFromCache(final String s, final int n) {
        long currentTimeMillis = System.currentTimeMillis();
        final AdLoader obtainLoader = this.request.obtainLoader(s, this.slotId, n);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return obtainLoader;
    }

    /**
     * Delegates to AdLoaderSelector.selectLoader with this chain's adType and request.
     */
    public AdLoader selectLoader(final AdLoader adLoader, final boolean strict) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader obtainLoader = AdLoaderSelector.selectLoader(this.adType, this.request, adLoader, strict);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return obtainLoader;
    }

    /**
     * Drops only the head reference, destroying that one loader when release is true. tail and the
     * remaining links stay as they are. release calls this with true and reset calls it with
     * false.
     */
    public void clearHead(boolean release) {
        long currentTimeMillis = System.currentTimeMillis();
        if (head == null) {
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
            }
            return;
        }
        if (release) {
            head.destroy();
        }
        head = null;
        long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis3 - currentTimeMillis) + "");
        }
    }

    /**
     * Tries to take over a ready loader from outside this chain, and returns true only when the
     * chain was replaced with one. With no request, or a request that is not prepared, it returns
     * false. A cached loader of another request is used when there is no current loader, or when
     * it outranks the current one. With nothing cached and no current loader, a pooled loader is
     * used if the position allows the pool.
     */
    public boolean tryAcquireLoader(final AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (request != null) {
            if (!request.isPrepared()) {
                LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
                }
                return false;
            }
            // Looks up the default queue by the request's retry text, position id and source id.
            final AdLoader cached = ObfuscatedLoaderQueue.getDefaultT().findLoaderCached(request.getRetryCountText(), request.getPositionId(), request.getSourceId(), false);
            if (cached != null) {
                // A cached loader that belongs to this same request is not taken over; only
                // loaders of other requests are.
                if (cached.getRequestManager() != this.request) {
                    LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
                    if (adLoader == null) {
                        final AdLoader polled = ObfuscatedLoaderQueue.getDefaultT().findFirstLoader(request.getRetryCountText(), request.getPositionId(), request.getSourceId());
                        if (polled != null) {
                            LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
                            log.append(StringDecoder.decode(""));
                            this.replaceChain(polled);
                            this.loaded = true;
                            long currentTimeMillis3 = System.currentTimeMillis();
                            if (currentTimeMillis3 - currentTimeMillis > 1765195835590L) {
                                System.out.println((currentTimeMillis3 - currentTimeMillis) + "");
                            }
                            return true;
                        }
                    } else if (adLoader.getPriority() < cached.getPriority()) {
                        LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
                        final AdLoader polled2 = ObfuscatedLoaderQueue.getDefaultT().findFirstLoader(request.getRetryCountText(), request.getPositionId(), request.getSourceId());
                        if (polled2 != null) {
                            log.append(StringDecoder.decode(""));
                            // The displaced loader is unlinked without being destroyed, stored in
                            // the request cache under requestKey, and copied into its own request
                            // manager's config.
                            this.detach(adLoader);
                            cacheLoader(requestKey, adLoader);
                            if (adLoader.getRequestManager() != null) {
                                adLoader.getRequestManager().copyLoaderConfig(adLoader.getAdId(), adLoader);
                            }
                            log.append(StringDecoder.decode(""));
                            // Unlike the other two takeovers, this branch leaves loaded as it was.
                            this.replaceChain(polled2);
                            long currentTimeMillis4 = System.currentTimeMillis();
                            if (currentTimeMillis4 - currentTimeMillis > 1765195835590L) {
                                System.out.println((currentTimeMillis4 - currentTimeMillis) + "");
                            }
                            return true;
                        }
                    }
                } else {
                    LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
                }
            } else {
                LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
                // The pool check uses the position's config from AdCacheManager3. When the pool is
                // not allowed, only a debug line is written and false is returned.
                boolean canUse = BottomAdPoolManager.getInstance().isPoolAllowed(request.getPositionId(), AdCacheManager3.getPositionConfig(request.getPositionId()));
                if (adLoader == null && canUse) {
                    LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
                    final AdLoader fallback = ObfuscatedLoaderQueue.getDefaultU().getLoader(request.getFlagsString());
                    if (fallback != null) {
                        LogUtils2.info(logTag, logPrefix + StringDecoder.decode("") + fallback.getAdId() + StringDecoder.decode("") + fallback.getLoadState());
                        log.append(StringDecoder.decode(""));
                        this.replaceChain(fallback);
                        this.loaded = true;
                        long currentTimeMillis5 = System.currentTimeMillis();
                        if (currentTimeMillis5 - currentTimeMillis > 1765195835590L) {
                            System.out.println((currentTimeMillis5 - currentTimeMillis) + "");
                        }
                        return true;
                    }
                } else if (!canUse) {
                    LogUtils2.debug(logTag, StringDecoder.decode("") + request.getPositionId() + StringDecoder.decode(""));
                }
            }
        }
        long currentTimeMillis6 = System.currentTimeMillis();
        if (currentTimeMillis6 - currentTimeMillis > 1765195835590L) {
            System.out.println((currentTimeMillis6 - currentTimeMillis) + "");
        }
        return false;
    }

    /**
     * In a debug build with AdFilter.debugSourceKey set, the loader's source key is first
     * overwritten with that debug key. If AdFilter blocks the non-empty key for the loader's ad
     * id, the loader gets flag 8 and blocked set, and buildError then gives code 605. An empty key
     * is never blocked.
     */
    public boolean checkBlocked(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String sourceKey = adLoader.getSettings().getSourceKey();
        if (SdkCore.isDebug() && !TextUtils.isEmpty(AdFilter.debugSourceKey)) {
            adLoader.getSettings().setSourceKey(AdFilter.debugSourceKey);
            sourceKey = AdFilter.debugSourceKey;
        }
        if (!TextUtils.isEmpty(sourceKey)) {
            LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode("") + adLoader.getSourceName() + StringDecoder.decode("") + adLoader.getAdId() + StringDecoder.decode(""));
            if (AdFilter.isBlocked(adLoader.getAdId(), sourceKey)) {
                LogUtils2.warn(logTag, StringDecoder.decode("") + adLoader.getAdId() + StringDecoder.decode("") + sourceKey + StringDecoder.decode(""));
                adLoader.addFlag(8);
                adLoader.setBlocked(true);
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
                }
                return true;
            }
            LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode("") + sourceKey + StringDecoder.decode(""));
        }
        long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1765195835590L) {
            System.out.println((currentTimeMillis3 - currentTimeMillis) + "");
        }
        return false;
    }

    /**
     * Returns null in this class.
     */
    public AdLoaderPair getInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return null;
    }

    public void setLastTime(final long lastTime) {
        long currentTimeMillis = System.currentTimeMillis();
        this.lastTime = lastTime;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
    }

    public String getSlotId() {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = this.slotId;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return slotId;
    }

    /**
     * Non-fallback form of getLoaderFromRequest, passing strict through.
     */
    public AdLoader obtainLoader(final boolean strict) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loaderFromRequest = getLoaderFromRequest(strict, false);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return loaderFromRequest;
    }

    /**
     * Called by checkChainComplete after finished is set.
     */
    public abstract void onChainComplete();

    public void addObserver(Observer observer) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
    }

    /**
     * Marks the chain destroyed and drops the callback, so later notifyError calls do nothing. It
     * then destroys the parent chain recursively up to the root and clears all pending
     * main-handler work. Loaders are not destroyed here; release does that for the head.
     */
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        this.destroyed = true;
        this.callback = null;
        final AdChainResult parent = this.parent;
        if (parent != null) {
            parent.destroy();
        }
        this.mainHandler.removeCallbacksAndMessages(null);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
    }

    public long getLastTime() {
        long currentTimeMillis = System.currentTimeMillis();
        final long lastTime = this.lastTime;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return lastTime;
    }

    /**
     * Logs the loader's ad id and level, then unlinks it through its owning chain, destroying it
     * when destroy is true. A null loader throws here, before unlinkLoader's null check is
     * reached.
     */
    public void removeLoader(final AdLoader adLoader, final boolean destroy) {
        long currentTimeMillis = System.currentTimeMillis();
        log.append(StringDecoder.decode("")).append(adLoader.getAdId()).append(StringDecoder.decode("")).append(adLoader.getLevel()).append(StringDecoder.decode(""));
        unlinkLoader(adLoader, destroy);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
    }

    public abstract void loadAd(AdLoader adLoader);

    public int getMaxCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int maxCount = this.maxCount;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return maxCount;
    }

    /**
     * First loader from head whose load has not finished. Returns null when every loader has
     * finished or the chain is empty.
     */
    public AdLoader getFirstActive() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader;
        for (adLoader = this.head; adLoader != null; adLoader = adLoader.getNext()) {
            if (!adLoader.loadFinished) {
                break;
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return adLoader;
    }

    /**
     * Both flags go straight to the request's pickLoader, so request must be non-null.
     */
    public AdLoader getLoaderFromRequest(boolean strict, boolean fallback) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader taken = request.pickLoader(strict, fallback);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return taken;
    }

    public AdRequestManager getRequest() {
        long currentTimeMillis = System.currentTimeMillis();
        AdRequestManager request = this.request;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return request;
    }

    public boolean isLoaded() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean loaded = this.loaded;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return loaded;
    }

    public void notifyError(Item item) {
        long currentTimeMillis = System.currentTimeMillis();
        // Read once into a local, so a destroy that clears the field after the check cannot turn
        // the onError call into a null dereference.
        EventSink2 sink = this.callback;
        if (sink == null) {
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
            }
            return;
        }
        sink.onError(item);
        long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1765195835590L) {
            System.out.println((currentTimeMillis3 - currentTimeMillis) + "");
        }
    }

    /**
     * Counts one request for this slot on the request manager, which must be non-null.
     */
    public void recordRequest(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        getRequest().countRequest(slotId);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
    }

    /**
     * Starts the loader only when it is non-null, its ad id equals this chain's slotId, its load
     * state is 0, and the request exists and is prepared. Otherwise nothing happens. A null slotId
     * throws at the equals call.
     */
    public void tryStartLoad(final @Nullable AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader != null && this.getSlotId().equals(adLoader.getAdId()) && adLoader.getLoadState() == 0 && this.request != null && this.request.isPrepared()) {
            adLoader.startLoad();
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
    }

    public String getAdType() {
        long currentTimeMillis = System.currentTimeMillis();
        String adType = this.adType;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return adType;
    }

    /**
     * Strict form of the subclass's fetchLoader.
     */
    public AdLoader peekLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = fetchLoader(true);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835589L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
        return loader;
    }

    /**
     * Turns a price map into AdSelector items. It finds the top price and its key, plus the
     * average of the non-negative prices, then matches an item per key and applies each item to
     * the request's position provider. With mode 0 it also sets every loader's eCPM config. It
     * then stores the item map here and in every chain from adChainResult up its parents. When
     * adChainResult is null, every key maps to null. An empty map stores null and applies a
     * default item.
     */
    public void dispatchPrices(Map<String, Double> values, final AdChainResult adChainResult) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = StringDecoder.decode("");
        final AdPositionManager2 requestHelper = AdRequestManager.getProvider(this.request);
        AdSelector.AdItem bestItem;
        Map<String, AdSelector.AdItem> items;
        double avg;
        double n;
        if (values.size() > 0) {
            items = new HashMap<String, AdSelector.AdItem>();
            n = 0.0;
            double sum = 0.0;
            int count = 0;
            // Negative prices are left out of the count, the sum and the top price. Because the
            // top starts at 0 and needs a strictly higher value, a price of 0 never becomes the
            // top key.
            for (final Map.Entry<String, Double> entry : values.entrySet()) {
                final double value = entry.getValue().doubleValue();
                final String key = entry.getKey();
                if (value < 0.0) {
                    continue;
                }
                ++count;
                if (n < value) {
                    s = key;
                    n = value;
                }
                sum += value;
            }
            // Example: prices a 2.0, b -1.0 and c 4.0 give count 2, top key c with 4.0, sum 6.0
            // and average 3.0.
            if (sum > 0.0) {
                avg = sum / count;
            } else {
                avg = 0.0;
            }
            // The average is added to the caller's map under a fixed decoded key. The caller's map
            // therefore grows by one entry, and the next loop prices that entry too.
            values.put(StringDecoder.decode(""), avg);
            bestItem = null;
            for (final Map.Entry<String, Double> entry2 : values.entrySet()) {
                final String columnName = entry2.getKey();
                String s2;
                // The fixed key appears under another label only in the log lines; matchAdItem and
                // the items map use the raw key.
                if (StringDecoder.decode("").equals(columnName)) {
                    s2 = StringDecoder.decode("");
                } else {
                    s2 = columnName;
                }
                AdSelector.AdItem item;
                if (adChainResult != null) {
                    double price = entry2.getValue().doubleValue();
                    boolean negative;
                    // A negative price is replaced by the top price, and its item later gets the
                    // top key as network. In the example above, b is matched at 4.0 with network
                    // c.
                    if (price < 0.0) {
                        negative = true;
                        price = n;
                    } else {
                        negative = false;
                    }
                    LogUtils2.info(logTag, logPrefix + StringDecoder.decode("") + adGroup + StringDecoder.decode("") + s2 + StringDecoder.decode("") + price + StringDecoder.decode(""));
                    item = AdSelector.matchAdItem(layerIndex, adGroup, maxCount, price, columnName);
                    // The first item, or the item of the top key, becomes the best item. If the
                    // top key's item is null, a later entry's item can take its place.
                    if (bestItem == null || columnName.equals(s)) {
                        bestItem = item;
                    }
                    // An unmatched key marks adChainResult's ad type as requested in
                    // AdConfigManager and stores null for that key.
                    if (item == null) {
                        LogUtils2.warn(logTag, logPrefix + StringDecoder.decode("") + adGroup + StringDecoder.decode("") + s2 + StringDecoder.decode("") + price + StringDecoder.decode(""));
                        AdConfigManager.getInstance().markRequested(adChainResult.getAdType());
                    } else {
                        item.minWeight = n;
                        item.maxWeight = avg;
                        item.adUnitId = s;
                        if (negative) {
                            item.network = s;
                        }
                        LogUtils2.info(logTag, logPrefix + StringDecoder.decode("") + adGroup + StringDecoder.decode("") + s2 + StringDecoder.decode("") + price + StringDecoder.decode("") + item.describe());
                        requestHelper.updateSlotKey(item);
                    }
                } else {
                    item = null;
                }
                items.put(columnName, item);
            }
            // Loaders whose request name has no item get a fresh default item built from the
            // group, the top price, the average and the top key.
            if (this.mode == 0) {
                for (AdLoader adLoader = this.head; adLoader != null; adLoader = adLoader.getNext()) {
                    AdSelector.AdItem loaderItem = items.get(adLoader.getAdRequest().getName());
                    if (loaderItem == null) {
                        loaderItem = AdSelector.AdItem.create(this.adGroup, n, avg, s);
                    }
                    adLoader.applyEcpmConfig(loaderItem, null);
                }
            }
        } else {
            items = null;
            bestItem = null;
            n = 0.0;
            avg = 0.0;
        }
        this.resultMap = items;
        // When no item matched, or the map was empty, a default item is built so the request
        // always gets a config for slotId.
        if (bestItem == null) {
            bestItem = AdSelector.AdItem.create(this.adGroup, n, avg, s);
        }
        if (this.getRequest() != null) {
            this.getRequest().applyConfig(slotId, bestItem);
        }
        AdChainResult adChainResult2 = adChainResult;
        // The chain passed in gets resultMap but not adResult. Only the parents above it that are
        // AdPositionLoader2 get the best item.
        while (adChainResult2 != null) {
            adChainResult2.resultMap = items;
            adChainResult2 = adChainResult2.parent;
            if (adChainResult2 instanceof AdPositionLoader2) {
                ((AdPositionLoader2) adChainResult2).adResult = bestItem;
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1765195835590L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
    }

    /**
     * Subclass start. startLoad forwards here.
     */
    public abstract void start();

    // Hooks of the chain; the chains of a position override them.

    /** Loads one loader of the chain. */
    public void load(AdLoader loader) {
        // The base hook goes straight to the subclass's loadAd.
        loadAd(loader);
    }

    /** A loader of the chain has loaded. */
    public void onLoaded(AdLoader loader) {
        // Re-posts the loader through postLoad, so the handled flag turns this into a no-op for a
        // loader that has already gone through postLoad.
        postLoad(loader);
    }

    /**
     * Forwards to onLoaded, so an override of either method takes effect.
     */
    public void onLoaderLoaded(AdLoader loader) {
        onLoaded(loader);
    }

    /**
     * A loader of the chain failed. A plain chain takes no step here: the failed loader has started the next one, and
     * when none loads, the chain's load timer tells the request.
     */
    public void onLoaderFailed(AdLoader loader) {
    }

    /** Every loader of the chain failed. */
    public void onAllFailed() {
        // This hook, onFinish and triggerNextChain all end in checkChainComplete, so on a chain
        // with a parent they do nothing in the base class.
        checkChainComplete();
    }

    /** The chain has run through. */
    public void onFinish() {
        // Completes only through checkChainComplete, under the same conditions as onAllFailed.
        checkChainComplete();
    }

    public void startLoad() {
        start();
    }

    /** Hands the request on to the next chain of the position. */
    public void triggerNextChain() {
        // In the base class this only attempts completion; no next chain is called here.
        checkChainComplete();
    }

    public boolean canReuse(AdLoader loader) {
        // A loader can be reused exactly when isLoaderReady accepts it.
        return isLoaderReady(loader);
    }

    /**
     * Default does nothing when the winning loader changes.
     */
    public void onWinnerChanged(AdLoader previous, AdLoader winner) {
    }

    /** Drops the loaders of the chain. */
    public void release() {
        // Destroys and drops only the head loader; tail and the other links stay.
        clearHead(true);
    }

    /** Back to the state before the first load. */
    public void reset() {
        // Drops head without destroying it and clears four state flags. pending, expired,
        // resultMap, tail and the log keep their values.
        clearHead(false);
        loaded = false;
        finished = false;
        started = false;
        ready = false;
    }
}
