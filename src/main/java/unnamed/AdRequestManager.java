/*
 * Runs the request, load and show cycle for one ad position; the constructor maps the given slot
 * key to that position id. A caller picks a mode by calling one entry method, such as reset,
 * markLoading, setBidConfig, setLoader or setListener. Each of these clears the flags bitmask,
 * sets one or two bits and calls startRequest, and those bits then steer the later branches, cache
 * keys and report fields. startRequest sends the work to one of three places: a stored high-ecpm
 * item, a stored response, or a fresh position-config fetch in loadAdInternal. Config results go
 * through the nested ConfigListener, which either reuses a cached loader or builds a loader chain
 * through loadAd and then schedules a delayed reload on the main Handler. The loaded chain is held
 * in adCallback, and per-key statistics in mLoaderCache feed processAdRequest and the many
 * EventReporter calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import android.os.SystemClock;
import android.text.TextUtils;
import androidx.annotation.Nullable;
import com.blankj.utilcode.util.ToastUtils;
import java.util.ArrayList;
import java.util.Collections;
import android.os.Looper;
import android.widget.Toast;
import org.json.JSONObject;

// 负责单个广告位的广告加载与展示
public class AdRequestManager {

    /**
     * Bit values of the flags mask; the accessors also use literals. Bit 1 is read by isPrepared,
     * 2 by isRequested, 4 by isFailed and isLoading, and 8 by isShown. Bit 16 is read by isSkipped
     * and set by markLoaded, 32 by isPending, 64 by isBidding and 128 by isPaused. Bit 256 is read
     * by isExpired, 512 by isFlag512Set, 1024 by isFailedState and 2048 by isFlag2048Set. Every
     * entry method that calls startRequest clears the mask before setting its bits, so one mode
     * combination is live at a time.
     */
    private static final int FLAG_1 = 1;
    private static final int FLAG_2 = 2;
    private static final int FLAG_4 = 4;

    private static final int FLAG_32 = 32;

    private static final int FLAG_64 = 64;
    private static final int FLAG_128 = 128;
    private static final int FLAG_BIT_9 = 512;

    private static final int BUFFER_SIZE = 1024;
    private static final int BUFFER_SIZE2 = 256;
    private static final int BUFFER_SIZE_LARGE = 2048;

    @Deprecated
    public static final String LEGACY_VALUE = StringDecoder.decode("");

    /**
     * Key-value store that the static helpers updateCache, putCache and recordStat write booleans,
     * strings and ints into; no code in this class synchronizes on it.
     */
    private static final SettingsStore LOCK = new SettingsStore();

    private static final int DEFAULT_RETRIES = 8;
    private static final int FLAG_BIT_4 = 16;

    /**
     * Key under which this request's loaders are stored in and read from the shared queues
     * (onAdLoaded, getProvider, showSceneAd, loadCandidates). loadAdInternal sets it to the
     * position name. ConfigListener sets it to the position-type text in bidding and failed-state
     * modes, and to the position name otherwise.
     */
    public String adKey;

    /**
     * Head of the current loader chain. startLoad, startLoaderTask and runWithStage replace it,
     * and loadAd destroys it before building a new one. reportStatus, countChain and isChainReady
     * walk it through getParent.
     */
    private AdChainResult adCallback;

    /**
     * Wrapper built in setAdCallback around the outer listener and the extra listeners in
     * adCallbacks. Every callback to the caller goes through it, so its overrides can update this
     * manager first.
     */
    private CompositeAdListener adListener;

    /**
     * Config listener created by loadAd(Activity, int) when no config is cached. ConfigListener
     * forwards each config or failure to it before its own handling, which is how a deferred show
     * resumes once the config arrives.
     */
    private PositionListener callback;

    // 广告位id
    private final String positionId;

    /**
     * Slot key as given, kept only when AdConfigManager knows that key, otherwise null. It serves
     * as the tracking id and profile label, and the static getPositionId returns it, so that
     * accessor can return null.
     */
    private final String mPositionTypeName;

    /**
     * Container the ad is shown in. It supplies the name, page name, extra JSON and cache
     * permission. showAd replaces it when passed a non-null container, and releaseAd clears it.
     */
    private AdContainer callback2;

    /**
     * Event object given at construction. Its slot key chooses the position, loadAd hands it to
     * the load manager as the request listener, and copy reuses it for duplicates.
     */
    private AdEvent config;

    /**
     * Stored response for failed-state mode (bit 1024). setListener(TimedItemHolder) stores it,
     * and handleResponse replays it instead of fetching the config.
     */
    private TimedItemHolder adResponse;

    /**
     * Mode bitmask described in the table above. Zero means no entry method has run yet, and both
     * show paths refuse to act in that case.
     */
    private int flags = 0;

    /**
     * Measurement passed to setStatusListener, which is the method that sets bit 4.
     * processAdRequest reads its timestamp and strategy fields only under isFailed and so relies
     * on that pairing. getEcpm returns its weight, or null while it is unset.
     */
    private Measurement adCache;

    /**
     * Public flag cleared by the constructor and by startRequest. The failure wrapper raises it
     * when the failure message equals a decoded constant.
     */
    public volatile boolean active;

    /**
     * Per-key statistics records created lazily by getOrCreateStat, keyed by report ids, slot ids
     * and position ids. ConcurrentHashMap rejects null keys, so every caller must pass a non-null
     * key.
     */
    private final Map<String, FetchOptions> mLoaderCache = new ConcurrentHashMap<>();

    /**
     * Per-position store created for positionId in the constructor. It records requests and shows,
     * binds configs, applies strategies, and receives load success and load failure.
     */
    private final AdPositionManager2 cacheStore;

    /**
     * Handler bound to the main looper, used for the delayed reload that scheduleRetry posts.
     * markDestroyed and scheduleRetry clear all its pending messages, so at most one reload is
     * queued at a time.
     */
    private final Handler mainHandler;

    /**
     * Marks one load in flight. loadAdInternal sets it with compareAndSet and drops the call if it
     * was already set. onAdLoaded, cancelPending and markDestroyed clear it. finishLoad treats a
     * value that is still set as a load that never completed.
     */
    private final AtomicBoolean loaded;

    /**
     * When true, getLoader falls back to the top candidate from loadCandidates if the chain has no
     * fresh loader. showWithPosition sets it, and startRequest clears it at the start of each
     * round.
     */
    private boolean autoLoad = false;

    /**
     * Last loader that showWithPosition showed. showCachedAd attaches the chain to it, and
     * processAdRequest prefers it when it belongs to the reported position and has a higher ecpm.
     */
    private AdLoader backupLoader = null;
    /**
     * Begin time given to setBidConfig. loadAd subtracts it from uptime to get the load timeout,
     * and the bidding branch of onFailure reports it as the duration.
     */
    private long startTime;

    /**
     * Holds the ad position type from the config bean, not a count of retries. Its text form is
     * the key for the X and T queues, and in bidding and failed-state modes it is also adKey.
     */
    private int retryCount;

    /**
     * Virtual position id from the config bean. getPositionName prefers it over positionId when
     * non-empty, and it is the key used with the preload cache queue.
     */
    private String alias;
    /**
     * Extra listeners added through addListener and shared with the CompositeAdListener. The
     * copy-on-write list lets callbacks iterate while new listeners are being added.
     */
    private List<AdListener4> adCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Loader passed to setLoader (shown mode, bit 8). loadAdInternal builds a chain from it
     * instead of fetching a new one.
     */
    private AdLoader currentLoader;
    private String adPositionTypeName;

    /**
     * Backs isBusy. releaseAd and onAdClosed set it to true. After that, startRequest, both show
     * paths and ConfigListener stop acting on this manager.
     */
    private final AtomicBoolean isLoading = new AtomicBoolean();

    /**
     * Uptime of the last loadAdInternal call.
     */
    private long lastFetchTime;
    private long expireTime;
    /**
     * Scheduled time from setBidConfig. requestAd stores it as the stat deadline, and
     * getScheduleTime returns it for bidding reports.
     */
    private long lastRequestTime;
    private boolean hasStarted;
    /**
     * Report id of the current load, set in loadAdInternal. It is the slot id used when no chain
     * exists, and it is copied into reports and log lines.
     */
    private String requestKey;
    private boolean destroyed;
    /**
     * LoaderTree that getProvider builds on its first call and then keeps. Its kind is fixed by
     * the mode that was active at that first call.
     */
    private LoaderTree loaderManager;
    /**
     * Debug-only log text that appendLog builds up and getLog returns.
     */
    private StringBuilder logBuilder;
    private String logTag;
    public static long TIMEOUT_MS = 5000;
    private Context context;
    /**
     * High-ecpm config item passed to setBidConfig; requestAd replays it into a ConfigListener.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    /**
     * Set by startLoad on this manager and on the manager that owns the cached loader;
     * isLoadFinished reads it.
     */
    private boolean loadFinished;


    /**
     * Delegates with no container and no outer listener.
     */
    public AdRequestManager(Context context, @NonNull AdEvent config) {
        this(context, config, null, null);
    }

    /**
     * Clears the in-flight marker so a new load can start. Unless the manager is destroyed, it
     * then tells the preload cache to fail whatever is queued behind this request. The failure
     * wrapper and pause call it.
     */
    private void cancelPending() {
        long start = System.currentTimeMillis();
        loaded.compareAndSet(true, false);
        if (!destroyed) {
            AdPreloadCache.getInstance().failPending(this);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835807L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * All bits of the argument must be set. With a single-bit argument this is a plain bit test.
     * Example: flags 130 (2|128) gives true for 2 and for 128, and false for 4.
     */
    private boolean hasFlag(int flag) {
        long start = System.currentTimeMillis();
        boolean result = (flags & flag) == flag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835806L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Runs the full candidate merge on every call and keeps only the top entry, which can be null.
     */
    private AdLoader getFirstCandidate() {
        long start = System.currentTimeMillis();
        AdLoader[] candidates = loadCandidates();
        AdLoader first = candidates[0];
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
        return first;
    }

    /**
     * The static accessors that follow let the nested listeners and other classes read or write
     * this manager's private state without any extra logic.
     */
    public static String getLogTag(AdRequestManager adRequestManager) {
        long start = System.currentTimeMillis();
        String tag = adRequestManager.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    /**
     * Stops the loader before destroying it; a null loader is ignored.
     */
    private void releaseLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835808L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        loader.stopLoad();
        loader.destroy();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Runs on the UI thread when posted by postAdResult. It passes the current loader and the
     * error item to the store. When autoLoad is set, that loader may be the fallback candidate.
     */
    private void handleLoadFailure(Item item) {
        long start = System.currentTimeMillis();
        cacheStore.onLoadFailed(this, getLoader(), item);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Static bridge that lets the nested ConfigListener reach the private loadAd, which builds the
     * chain.
     */
    public static void loadAd(AdRequestManager adRequestManager, String slotId, PositionConfigBean vad, Runnable run) {
        long start = System.currentTimeMillis();
        adRequestManager.loadAd(slotId, vad, run);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Shows the best available loader for this position using the given config. It returns at once
     * when the manager is busy, when no mode bit is set or when the config is null. A destroyed
     * manager that still has a loader re-shows that loader through the chain path.
     */
    private void showWithPosition(Activity activity, int adGroup, PositionConfigBean vad) {
        long start = System.currentTimeMillis();
        LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + positionId + StringDecoder.decode("") + (adCallback != null) + StringDecoder.decode("") + destroyed + StringDecoder.decode("") + this);

        if (isBusy() || flags == 0 || vad == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835808L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // With autoLoad still set from an earlier show, getLoader may already return a merged
        // candidate rather than the chain's own loader.
        final AdLoader oldLoader = getLoader();
        // The manager is destroyed: keep the existing loader as the fallback and show through
        // showAdChain instead of selecting a new one.
        if (this.destroyed && oldLoader != null) {
            this.autoLoad = true;
            this.backupLoader = oldLoader;
            show2(activity, adGroup);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835808L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // Copies the identity fields from this config so that the later key lookups and reports
        // use it.
        alias = vad.getVAdPosId();
        retryCount = vad.getAdPositionType();
        adPositionTypeName = vad.getAdPositionTypeName();

        // Top two candidates by ecpm. Index 0 is shown, and index 1 is used only for the chain
        // linking below.
        final AdLoader[] loaders = loadCandidates();
        AdLoader loader = loaders[0];
        LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + loader);
        // Only a present, valid loader that is not below the bid ecpm limit is shown. Anything
        // else falls through to the 701 report.
        if (loader != null && !loader.isInvalid() && !checkEcpmLimit(vad, loader)) {
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + loader.getSourceName() + StringDecoder.decode("") + loader.getPositionId()
                    + StringDecoder.decode("") + loader.getEcpm() + StringDecoder.decode("")
                    + loader.isUsed() + StringDecoder.decode("")
                    + loader.isReady()
                    + StringDecoder.decode("") + loader.isShowing()
                    + StringDecoder.decode("") + loader.isExpired()
                    + StringDecoder.decode("") + requestKey);
            // A used loader is not shown as it is. toShowLoader returns a loader for display,
            // which gets the current chain attached. A null result skips the show and leads to the
            // 701 report.
            if (loader.isUsed()) {
                loader = loader.toShowLoader(activity, this, callback2, requestKey, adListener);
                if (loader != null && adCallback != null) {
                    loader.setChain(adCallback);
                }
            }
            if (loader != null) {
                // Records the show and makes this loader the fallback that getLoader, showCachedAd
                // and processAdRequest can reach.
                cacheStore.recordRequest(this, positionId, requestKey);
                this.autoLoad = true;
                this.backupLoader = loader;
                // The slot id comes from the chain when one exists, otherwise from requestKey. The
                // same value keys the stat record checked after the show, so it must not be null.
                String adPositionId = adCallback != null ? adCallback.getSlotId() : getSlotType();
                EventReporter.reportKeyValue(positionId, adPositionId);
                // A loader whose request name matches a decoded constant is linked to the second
                // candidate before it is shown.
                if (loader.getAdRequest() != null && StringDecoder.decode("").equals(loader.getAdRequest().getName())) {
                    AdLoaderLinker.linkLoaderChain(loader, loader, loaders[1]);
                }
                loader.show(activity, adGroup, true);
                // When the stat record for this slot is strict, the current chain is attached to
                // the backup loader right after the show.
                FetchOptions configMap = getOrCreateStat(adPositionId);
                if (configMap != null && configMap.isStrict()) {
                    showCachedAd(vad);
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765195835808L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
        }
        // Nothing could be shown. The method reports code 701 and passes a 701 item to the
        // listener's onOpen, which the wrapper also posts to the store as a load failure.
        reportWithBean(vad, adGroup);
        final int failCode = 701;
        if (adListener != null) {
            Item information = new Item();
            information.setCode(failCode);
            information.setLabel(StringDecoder.decode(""));
            adListener.onOpen(information);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Builds a new manager for the same event with a copied container and no outer listener. None
     * of the source's flags, chain or statistics are carried over. If releaseAd has cleared the
     * source's context, the application context is used instead.
     */
    public static AdRequestManager copy(AdRequestManager adRequestManager) {
        long start = System.currentTimeMillis();
        Context context = adRequestManager.context != null ? adRequestManager.context : SdkCore.getApplication();
        AdContainer callback = adRequestManager.callback2 != null ? adRequestManager.callback2.copy() : null;
        AdRequestManager result = new AdRequestManager(context, adRequestManager.config, callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835806L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static void startLoaderTask(AdRequestManager adRequestManager, PositionConfigBean vAdResponse, AdLoader loader) {
        long start = System.currentTimeMillis();
        adRequestManager.startLoaderTask(vAdResponse, loader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
    }

    public static void postAdResult(AdRequestManager adRequestManager, Item errorInfo) {
        long start = System.currentTimeMillis();
        adRequestManager.postAdResult(errorInfo);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Cancels the reload posted to the main handler, clears the in-flight marker and marks the
     * manager destroyed. After this, the show paths reuse the existing loader instead of selecting
     * candidates.
     */
    private void markDestroyed() {
        long start = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);
        loaded.compareAndSet(true, false);
        destroyed = true;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdChainResult getAdCallback(AdRequestManager adRequestManager) {
        long start = System.currentTimeMillis();
        AdChainResult chain = adRequestManager.adCallback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
        return chain;
    }

    /**
     * Builds the 701 report from the container and config fields. Without a config argument it
     * reads the cached config for this position. When neither exists, only the container fields
     * are filled in.
     */
    private void reportWithBean(PositionConfigBean vad, int adGroup) {
        long start = System.currentTimeMillis();
        final LoaderSettings data = new LoaderSettings();
        if (callback2 != null) {
            data.setName(callback2.getName());
            data.setPositionId(positionId);
            data.setDescription2(callback2.getName());
            data.setExtraJson(callback2.getExtraJson());
        }
        if (vad == null) {
            vad = AdCacheManager3.getPositionConfig(positionId);
        }
        if (vad != null) {
            data.setCpPosId(vad.getCpAdPosId());
            data.setVAdPosId(vad.getVAdPosId());
            data.setVAdPosName(vad.getVadPosName());
            data.setAdPosName(vad.getAdPosName());
            data.setAdPosType(vad.getAdPositionType());
            data.setAdPositionTypeName(vad.getAdPositionTypeName());
            data.setCrowdName(StringDecoder.decode(""));
            // The show group number is stored as remark text; for example, group -1 becomes the
            // text -1.
            data.setRemark(String.valueOf(adGroup));
            data.setCpAdPosId(StringDecoder.decode(""));
            data.setStgId(vad.getStgId());
            data.setDescription4(vad.getStgName());
            data.setAlias2(vad.getCrowdId());
            data.setTarget(vad.getModuleId());
            data.setPageUrl(vad.getModuleName());
            data.setLimit(vad.getEcpmLimit());
            data.setRequestKey(requestKey);
        }

        // The report always uses code 701, together with the store's current request record.
        EventReporter.reportAdWithPosition(data, getRequestConfig(), 701, StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Failed-state hop: handleResponse runs through ThreadUtils2.execute instead of on the
     * caller's thread.
     */
    private void postHandleResponse() {
        long start = System.currentTimeMillis();
        ThreadUtils2.execute(() -> handleResponse());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835807L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Tells the store that a load ran. If the in-flight marker is still set, no loaded callback
     * has cleared it, so a failure with code 500 is posted to the store.
     */
    private void finishLoad(final AdLoader adLoader) {
        long start = System.currentTimeMillis();
        cacheStore.loadAd(AdRequestManager.this);
        if (!loaded.get()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835808L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        postAdResult(new Item(500, StringDecoder.decode("")));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdPositionManager2 getProvider(AdRequestManager adRequestManager) {
        long start = System.currentTimeMillis();
        AdPositionManager2 provider = adRequestManager.cacheStore;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
        return provider;
    }

    public static void markDestroyed(AdRequestManager adRequestManager) {
        long start = System.currentTimeMillis();
        adRequestManager.markDestroyed();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
    }

    public static PositionListener getCallback(AdRequestManager adRequestManager) {
        long start = System.currentTimeMillis();
        PositionListener adLoadingListener = adRequestManager.callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
        return adLoadingListener;
    }

    /**
     * Shows through the current chain. It is skipped when busy or when no chain exists, and is
     * reached through ThreadUtils2.run from showAd.
     */
    private void showAdChain(Activity activity, int adGroup) {
        long start = System.currentTimeMillis();
        if (isBusy() || adCallback == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835808L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // The chain's slot id is used both as the recorded request key and as the reported value.
        cacheStore.recordRequest(this, positionId, adCallback.getSlotId());
        String slotId = adCallback.getSlotId();
        EventReporter.reportKeyValue(positionId, slotId);
        adCallback.show(activity, adGroup);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835808L) {
            System.out.println(elapsed + "");
        }
    }

    public static boolean isDestroyed(AdRequestManager adRequestManager) {
        long start = System.currentTimeMillis();
        boolean destroyed = adRequestManager.destroyed;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835809L) {
            System.out.println(elapsed + "");
        }
        return destroyed;
    }

    /**
     * Sets the owner region, then a position type chosen by the first mode that matches. Bit 4
     * gives 3 and bidding gives 4. Neither requested nor pending gives 0, expired gives 1, and bit
     * 512 or 2048 gives 2; anything else gives 0. Example: flags 2|512 pass the first three checks
     * and end at 2.
     */
    private void applyPositionType(final LoaderSettings logHandle, RequestState config) {
        long start = System.currentTimeMillis();
        logHandle.setOwnerName(config.getRegion());
        if (isFailed()) {
            logHandle.setAdPositionType(3);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835807L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (isBidding()) {
            logHandle.setAdPositionType(4);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835807L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (!isRequested() && !isPending()) {
            logHandle.setAdPositionType(0);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835807L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (isExpired()) {
            logHandle.setAdPositionType(1);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835807L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (isFlag512Set()) {
            logHandle.setAdPositionType(2);
            final long elapsedMs = System.currentTimeMillis() - start;
            if (elapsedMs > 1765195835807L) {
                System.out.println(elapsedMs + "");
            }
            return;
        }
        if (isFlag2048Set()) {
            logHandle.setAdPositionType(2);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835807L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        logHandle.setAdPositionType(0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835807L) {
            System.out.println(elapsed + "");
        }
    }

    private static final PositionRegistry POSITION_REGISTRY = new PositionRegistry();

    /**
     * 获取包含广告数据的AdLoader对象。
     * 该函数从AdLoaderSelector中获取两个AdLoader对象，再与广告key对应的加载器按ecpm合并排序，以便选择最优的广告数据。
     *
     * @return 返回一个包含选定广告数据的AdLoader数组，始终包含两个元素，其中第一个是ecpm最高的广告，第二个是备用广告。
     */
    private AdLoader[] loadCandidates() {
        // The indexing further down assumes that the selector returns a two-slot array, whose
        // slots may be null.
        long astart = System.currentTimeMillis();
        // 获取广告加载器对象
        AdLoader[] las = AdLoaderSelector.selectLoaders(positionId, this, null, true, false);

        // 诊断代码
        if (las != null && las[0] != null) {
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("")
                    + las[0].getSourceName() + StringDecoder.decode("") + las[0]
                    .getPositionId() + StringDecoder.decode("") + las[0]
                    .getAdType() + StringDecoder.decode("") + las[0]
                    .getPriority() + StringDecoder.decode("") + las[0]
                    .getEcpm() + StringDecoder.decode("") + las[0]
                    .getWeight() + StringDecoder.decode("") + las[0]
                    .getRequestId() + StringDecoder.decode("") + requestKey);
        }
        // 诊断代码
        if (las != null && las[1] != null) {
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("")
                    + las[1].getSourceName() + StringDecoder.decode("") + las[1]
                    .getPositionId() + StringDecoder.decode("") + las[1]
                    .getAdType() + StringDecoder.decode("") + las[1]
                    .getPriority() + StringDecoder.decode("") + las[1]
                    .getEcpm() + StringDecoder.decode("") + las[1]
                    .getWeight() + StringDecoder.decode("") + las[1]
                    .getRequestId() + StringDecoder.decode("") + requestKey);
        }
        // 再从广告key中查找
        AdLoader first = null;
        AdLoader second = null;
        // Key loaders come from this request's LoaderTree under adKey, at indexes 0 and 1 for the
        // current requestKey. Without a key, only the selector's pair is kept.
        String keyForAd = getPlacementKey();
        AdLoader kad1, kad2;
        if (keyForAd != null) {
            kad1 = obtainLoader(keyForAd, requestKey, 0);
            if (kad1 != null) {
                LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("")
                        + kad1.getSourceName() + StringDecoder.decode("")
                        + kad1.getPositionId() + StringDecoder.decode("")
                        + kad1.getAdType() + StringDecoder.decode("")
                        + kad1.getPriority() + StringDecoder.decode("")
                        + kad1.getEcpm() + StringDecoder.decode("")
                        + kad1.getWeight() + StringDecoder.decode("")
                        + kad1.getRequestId()
                        + StringDecoder.decode("") + requestKey);
            }
            kad2 = obtainLoader(keyForAd, requestKey, 1);
            if (kad2 != null) {
                LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("")
                        + kad2.getSourceName() + StringDecoder.decode("")
                        + kad2.getPositionId() + StringDecoder.decode("")
                        + kad2.getAdType() + StringDecoder.decode("")
                        + kad2.getPriority() + StringDecoder.decode("")
                        + kad2.getEcpm() + StringDecoder.decode("")
                        + kad2.getWeight() + StringDecoder.decode("")
                        + kad2.getRequestId()
                        + StringDecoder.decode("") + requestKey);
            }
        } else {
            // 预防没有广告key
            kad1 = null;
            kad2 = null;
        }

        // Start from the selector's pair; each key loader is then inserted like an entry in a
        // two-place ranking.
        first = las[0];
        second = las[1];

        // A key loader wins ties and pushes the current top down to slot 1. Example: the selector
        // gives A at 10 and B at 5. kad1 at 8 replaces B, giving A then kad1. kad2 at 12 then
        // takes the top, giving kad2 then A.
        AdLoader[] myLas = new AdLoader[]{first, second};
        // 按ecpm把广告key对应的加载器合并进前两名
        if (myLas[0] != null) {
            if (kad1 != null) {
                if (kad1.getEcpm() >= myLas[0].getEcpm()) {
                    myLas[1] = myLas[0];
                    myLas[0] = kad1;
                } else if (myLas[1] == null
                        || kad1.getEcpm() >= myLas[1].getEcpm()) {
                    myLas[1] = kad1;
                }
            }
        } else {
            // With an empty top slot the key loader takes it without comparison, and slot 1 keeps
            // whatever the selector put there.
            myLas[0] = kad1;
        }
        if (myLas[0] != null) {
            if (kad2 != null) {
                if (kad2.getEcpm() >= myLas[0].getEcpm()) {
                    myLas[1] = myLas[0];
                    myLas[0] = kad2;
                } else if (myLas[1] == null
                        || kad2.getEcpm() >= myLas[1].getEcpm()) {
                    myLas[1] = kad2;
                }
            }
        } else {
            myLas[0] = kad2;
        }
        long aend = System.currentTimeMillis();
        long adur = aend - astart;
        if (adur > 1765195835808L) {
            System.out.println(adur + "");
        }
        return myLas;
    }

    private String sourceName;

    /**
     * Key of the cache that supplied the last loader returned by loadFromCache. By default it is
     * the flags text; it becomes the position name for the shared cache and the position-type text
     * for the high-ecpm cache.
     */
    public String hitCacheKey;

    /**
     * Cleared by scheduleRetry before each delayed reload.
     */
    private final AtomicBoolean requesting;

    /**
     * The static setters below return the value they stored.
     */
    public static boolean setDestroyed(AdRequestManager manager, boolean value) {
        long mstart = System.currentTimeMillis();
        manager.destroyed = value;
        long mend = System.currentTimeMillis();
        long mdur = mend - mstart;
        if (mdur > 1765195835809L) {
            System.out.println(mdur + "");
        }
        return value;
    }

    /**
     * Looks up three caches and returns the loader with the best price, or null. The returned
     * loader is marked used unless peek is true.
     */
    private AdLoader loadFromCache(PositionConfigBean config, boolean peek) {
        long lstart = System.currentTimeMillis();
        // Cache keys used below. The normal cache is keyed by the flags number as text (flags 130
        // gives 130). The shared cache uses the alias, or positionId when the alias is empty. The
        // high-ecpm cache uses the position-type text.
        String cacheKey = getFlagsString();
        String sharedKey = getPositionName();
        String highEcpmKey = getRetryCountText();
        int skipShared;
        // A container that forbids caching skips only the shared cache; the high-ecpm and normal
        // lookups still run.
        if (getListener() != null && !getListener().isAllowCache()) {
            skipShared = 1;
        } else {
            skipShared = 0;
        }
        // 共享缓存
        AdLoader sharedLoader;
        // The shared cache is also gated by the bottom pool for this position and config. On a
        // miss the pool is asked to load, so a later call may hit.
        if (skipShared == 0 && BottomAdPoolManager.getInstance().isPoolAllowed(positionId, config)) {
            LogUtils2.infoWithLevel(logTag, StringDecoder.decode(""), 2);
            sharedLoader = ObfuscatedLoaderQueue.getDefaultW().getLoader(sharedKey, false);
            if (sharedLoader != null) {
                LogUtils2.info(logTag, StringDecoder.decode("")
                        + sharedLoader.getPositionId());
                LogUtils2.info(logTag, StringDecoder.decode("")
                        + sharedLoader.getEcpm());
            } else {
                LogUtils2.infoWithLevel(logTag, StringDecoder.decode(""), 2);
                BottomAdPoolManager.getInstance().loadPools();
            }
        } else {
            if (skipShared != 0) {
                LogUtils2.info(logTag, StringDecoder.decode(""));
            } else {
                LogUtils2.info(logTag, StringDecoder.decode(""));
            }
            sharedLoader = null;
        }
        // 高价缓存
        AdLoader highEcpmLoader = ObfuscatedLoaderQueue.getDefaultT().findLoaderCached(highEcpmKey, getPositionId(), getSourceId(), false);
        boolean hasHighEcpm = ObfuscatedLoaderQueue.getDefaultT().containsTarget(cacheKey, highEcpmKey);
        if (highEcpmLoader != null) {
            LogUtils2.info(logTag, StringDecoder.decode("")
                    + highEcpmLoader.getPositionId());
            LogUtils2.info(logTag, StringDecoder.decode("")
                    + highEcpmLoader.getEcpm());
        } else {
            LogUtils2.infoWithLevel(logTag, StringDecoder.decode(""), 2);
        }
        // 普通缓存
        AdLoader normalLoader;
        // The normal cache is consulted only when the config enables caching.
        if (config.isEnableCache()) {
            LogUtils2.infoWithLevel(logTag, StringDecoder.decode(""), 2);
            normalLoader = ObfuscatedLoaderQueue.getDefaultU().getLoader(cacheKey);
            if (normalLoader != null) {
                LogUtils2.info(logTag, StringDecoder.decode("")
                        + normalLoader.getPositionId());
                LogUtils2.info(logTag, StringDecoder.decode("")
                        + normalLoader.getEcpm());
            } else {
                LogUtils2.infoWithLevel(logTag, StringDecoder.decode(""), 2);
            }
        } else {
            LogUtils2.info(logTag, StringDecoder.decode(""));
            normalLoader = null;
        }
        // The price comparison gives ties to the first argument. Shared beats high-ecpm on a tie,
        // and normal beats the winner of that pair on a tie.
        AdLoader best = pickHigherPriceLoader(normalLoader, pickHigherPriceLoader(sharedLoader, highEcpmLoader));
        // A high-ecpm loader found on its own is discarded unless the T queue also reports a
        // target for these keys.
        if (sharedLoader == null && normalLoader == null && !hasHighEcpm) {
            LogUtils2.error(logTag, StringDecoder.decode(""));
            best = null;
        }
        if (best != null) {
            // 共享缓存的广告落选时记录双方的ecpm
            if (sharedLoader != null && best != sharedLoader) {
                sharedLoader.getSettings().setOwnEcpm(sharedLoader.getEcpm());
                double winnerEcpm = best.getEcpm();
                sharedLoader.getSettings().setWinnerEcpm(winnerEcpm);
            }
            LogUtils2.info(logTag, StringDecoder.decode("")
                    + best.getPositionId());
            // Peek callers, such as paused mode, only test availability, so the loader is not
            // marked used.
            if (!peek) {
                best.markUsed();
            }
            // Records which cache won so that callers can report or clear the right key.
            hitCacheKey = cacheKey;
            if (best == sharedLoader) {
                hitCacheKey = sharedKey;
            }
            if (best == highEcpmLoader) {
                hitCacheKey = highEcpmKey;
            }
            long lend = System.currentTimeMillis();
            long ldur = lend - lstart;
            if (ldur > 1765195835807L) {
                System.out.println(ldur + "");
            }
            return best;
        }
        long lend = System.currentTimeMillis();
        long ldur = lend - lstart;
        if (ldur > 1765195835807L) {
            System.out.println(ldur + "");
        }
        return null;
    }

    public static void dispatchReportStatus(AdRequestManager manager, String source) {
        long nstart = System.currentTimeMillis();
        manager.reportStatus(source);
        long nend = System.currentTimeMillis();
        long ndur = nend - nstart;
        if (ndur > 1765195835809L) {
            System.out.println(ndur + "");
        }
    }

    /**
     * Process-wide registry shared by every manager.
     */
    public static PositionRegistry getPositionRegistry() {
        long ostart = System.currentTimeMillis();
        PositionRegistry result = POSITION_REGISTRY;
        long oend = System.currentTimeMillis();
        long odur = oend - ostart;
        if (odur > 1765195835809L) {
            System.out.println(odur + "");
        }
        return result;
    }

    public static void registerPosition(String position) {
        long pstart = System.currentTimeMillis();
        POSITION_REGISTRY.register(position);
        long pend = System.currentTimeMillis();
        long pdur = pend - pstart;
        if (pdur > 1765195835808L) {
            System.out.println(pdur + "");
        }
    }

    public static Context getContext(AdRequestManager manager) {
        long qstart = System.currentTimeMillis();
        Context result = manager.context;
        long qend = System.currentTimeMillis();
        long qdur = qend - qstart;
        if (qdur > 1765195835808L) {
            System.out.println(qdur + "");
        }
        return result;
    }

    /**
     * Reads the cached config for this position, which may be null, and a new report id on the
     * calling thread. It then runs loadAdInternal with both values on the async executor.
     */
    private void loadPositionConfig() {
        long bstart = System.currentTimeMillis();
        PositionConfigBean bconfig = AdCacheManager3.getPositionConfig(positionId);
        String finalRk = EventReporter.getReportId();
        AsyncExecutor.execute(() -> doLoadAd(bconfig, finalRk));
        long bend = System.currentTimeMillis();
        long bdur = bend - bstart;
        if (bdur > 1765195835808L) {
            System.out.println(bdur + "");
        }
    }

    /**
     * Callback for the chain loader: the delivered chain and the follow-up task are handed to
     * runWithStage on the async executor.
     */
    private void runAsync(Runnable task, AdChainResult result) {
        long cstart = System.currentTimeMillis();
        AsyncExecutor.post(() -> runWithStage(result, task), false);
        long cend = System.currentTimeMillis();
        long cdur = cend - cstart;
        if (cdur > 1765195835808L) {
            System.out.println(cdur + "");
        }
    }

    public static boolean setHasStarted(AdRequestManager manager, boolean value) {
        long rstart = System.currentTimeMillis();
        manager.hasStarted = value;
        long rend = System.currentTimeMillis();
        long rdur = rend - rstart;
        if (rdur > 1765195835808L) {
            System.out.println(rdur + "");
        }
        return value;
    }

    @Deprecated
    public static final String LEGACY_TEXT = StringDecoder.decode("");

    /**
     * Default load path. Prepared mode first tries the preload queue, an ad that is already
     * loaded, and the caches. Shown mode builds a chain from the loader given to setLoader, and
     * paused mode only peeks the caches. When none of these settles the request, the position
     * config is fetched and ConfigListener handles the result.
     */
    private void loadAdInternal(@Nullable PositionConfigBean bean, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        lastFetchTime = SystemClock.uptimeMillis();
        boolean z = false;
        // Bid strategy type from the config, or 0 without one; it selects the mode label that is
        // logged and sent with the profile.
        int bidStrategyType = bean != null ? bean.getBidStrategyType() : 0;
        LogUtils2.debugWithLevel(logTag, StringDecoder.decode("") + getPositionId() + StringDecoder.decode("") + Profile.modeLabel(bidStrategyType), 2);
        requestKey = str;
        // Prepared mode (bit 1) reports the request and then works through the shortcuts below in
        // order.
        if (isPrepared()) {
            LoaderSettings config = new LoaderSettings();
            config.setPositionId(positionId);
            config.setRequestKey(str);
            EventReporter.reportAdRequest(config);
            if (bean != null) {
                alias = bean.getVAdPosId();
                retryCount = bean.getAdPositionType();
                adPositionTypeName = bean.getAdPositionTypeName();
                // The config is bound under the report id before any shortcut, so store lookups
                // see it.
                cacheStore.bindPositionConfig(bean, str);
                adKey = getPositionName();
                if (!TextUtils.isEmpty(alias)) {
                    // If the preload cache accepts the request, it will be served from there and
                    // nothing else runs here.
                    if (AdPreloadCache.getInstance().enqueueRequest(alias, this)) {
                        LogUtils2.verbose(logTag, positionId + " " + alias + StringDecoder.decode(""));
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1765195835807L) {
                            System.out.println(currentTimeMillis2 + "");
                            return;
                        }
                        return;
                    }
                    LogUtils2.verbose(logTag, positionId + " " + alias + StringDecoder.decode(""));
                }
            }
            // One load per manager at a time. A call made while the marker is set is logged and
            // dropped.
            if (!loaded.compareAndSet(false, true)) {
                LogUtils2.error(logTag, StringDecoder.decode(""));
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1765195835807L) {
                    System.out.println(currentTimeMillis3 + "");
                    return;
                }
                return;
            }
            // When some chain node is not ready, an unexpired loader that passes the ecpm limit
            // and for which AdLoaderEntry.isAvailable returns false is reported as loaded right
            // away.
            if (!isChainReady()) {
                AdLoader loader = getLoader();
                if (loader != null && !loader.isExpired() && !checkEcpmLimit(bean, loader) && !AdLoaderEntry.isAvailable(loader)) {
                    LogUtils2.error(logTag, StringDecoder.decode(""));
                    CompositeAdListener compositeAdListener = adListener;
                    if (compositeAdListener != null) {
                        compositeAdListener.onAdLoaded();
                    }
                    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis4 > 1765195835807L) {
                        System.out.println(currentTimeMillis4 + "");
                        return;
                    }
                    return;
                }
            }
            String str2 = getListener() != null ? getListener().getName() : null;
            // Tells the store which container name this load belongs to; the name is null without
            // a container.
            cacheStore.loadWithKey(str2);
            if (bean != null) {
                alias = bean.getVAdPosId();
                retryCount = bean.getAdPositionType();
                adPositionTypeName = bean.getAdPositionTypeName();
                // On a cache hit the chain is built from the cached loader. Unless
                // Profile.isModeValue accepts the strategy type, a profile is also sent to
                // AdConfigManager2.
                AdLoader loader2 = loadFromCache(bean, false);
                if (loader2 != null && !checkEcpmLimit(bean, loader2)) {
                    startLoad(bean, loader2, str);
                    if (!Profile.isModeValue(bidStrategyType)) {
                        Profile build = Profile.newBuilder().setLabel(mPositionTypeName).setTag(str).setCount(retryCount).setName(positionId).setScore(getEcpm()).setPriority(getState()).setMode(bidStrategyType).build();
                        AdConfigManager2.getInstance(context).loadConfig(build);
                    }
                    long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis5 > 1765195835807L) {
                        System.out.println(currentTimeMillis5 + "");
                        return;
                    }
                    return;
                }
            }
        }
        // A prepared load whose caches missed arrives here. Shown mode (bit 8) builds a chain from
        // currentLoader and returns even when that loader is null.
        if (isShown() && bean != null) {
            alias = bean.getVAdPosId();
            retryCount = bean.getAdPositionType();
            adPositionTypeName = bean.getAdPositionTypeName();
            adKey = getPositionName();
            AdLoader loader3 = currentLoader;
            if (loader3 != null) {
                startLoaderTask(bean, loader3);
                LogUtils2.verbose(logTag, positionId + " " + alias + StringDecoder.decode(""));
            }
            long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis6 > 1765195835807L) {
                System.out.println(currentTimeMillis6 + "");
                return;
            }
            return;
        }
        // Paused mode (bit 128) only peeks. A hit is reported as loaded and the loader is left
        // unused; a miss falls through to the fetch.
        if (isPaused() && bean != null) {
            alias = bean.getVAdPosId();
            AdLoader loader4 = loadFromCache(bean, true);
            if (loader4 != null && !checkEcpmLimit(bean, loader4)) {
                LogUtils2.debug(logTag, positionId + " " + alias + StringDecoder.decode(""));
                cacheStore.applyStrategy(bean);
                CompositeAdListener compositeAdListener2 = adListener;
                if (compositeAdListener2 != null) {
                    compositeAdListener2.onAdLoaded();
                }
                long currentTimeMillis7 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis7 > 1765195835807L) {
                    System.out.println(currentTimeMillis7 + "");
                    return;
                }
                return;
            }
        }
        LogUtils2.verbose(logTag, StringDecoder.decode("") + positionId + StringDecoder.decode(""));
        // The stat deadline marks the start of the request, which processAdRequest and
        // ConfigListener.onFailure measure against.
        getOrCreateStat(str).setDeadline(SystemClock.uptimeMillis());
        if (bean != null) {
            retryCount = bean.getAdPositionType();
        } else {
            retryCount = 0;
        }
        // The ConfigListener passed as the format receives the fetched config or the failure for
        // this report id.
        Profile.Builder builder = Profile.newBuilder().setLabel(mPositionTypeName).setTag(str).setCount(retryCount).setName(positionId).setScore(getEcpm()).setPriority(getState()).setMode(bidStrategyType).setFormat(new ConfigListener(this, str));
        AdContainer adContainer = callback2;
        // The profile is enabled only when a container exists and reports itself enabled.
        if (adContainer != null && adContainer.isEnabled()) {
            z = true;
        }
        Profile build2 = builder.setEnabled(z).build();
        AdConfigManager2.getInstance(context).loadConfig(build2);
        long currentTimeMillis8 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis8 > 1765195835807L) {
            System.out.println(currentTimeMillis8 + "");
        }
    }

    /**
     * Static writes into the shared store; the same key written again replaces the earlier value.
     */
    public static void updateCache(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        LOCK.putBoolean(str, z);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195835808L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    private void doLoadAd(PositionConfigBean positionConfigBean, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        loadAdInternal(positionConfigBean, str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195835808L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public static String getPositionId(AdRequestManager adRequestManager) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adRequestManager.mPositionTypeName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195835808L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public static void putCache(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        LOCK.putString(str, str2);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195835808L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Failed-state path. The stored response is replayed into a new ConfigListener keyed by a
     * fresh report id: success goes to onPositionConfig, and failure goes to onFailure with code
     * -1. Without a stored item the listener is failed.
     */
    private void handleResponse() {
        long currentTimeMillis = System.currentTimeMillis();
        appendLog(StringDecoder.decode("") + positionId);
        TimedItemHolder timedItemHolder = adResponse;
        if (timedItemHolder == null || timedItemHolder.getItem() == null) {
            CompositeAdListener compositeAdListener = adListener;
            if (compositeAdListener != null) {
                compositeAdListener.onAdFailed(StringDecoder.decode(""));
            }
        } else {
            String reportId = EventReporter.getReportId();
            // The deadline is set to now, because no fetch took place.
            getOrCreateStat(reportId).setDeadline(SystemClock.uptimeMillis());
            if (adResponse.getItem().isSuccess()) {
                new ConfigListener(this, reportId).onPositionConfig(adResponse.getItem());
            } else {
                new ConfigListener(this, reportId).onFailure(-1, adResponse.getItem().errorMsg);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195835808L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Bidding hop: requestAd runs on the thread helper's background executor, after the
     * TaskExecutor hop made in startRequest.
     */
    private void runOnBackground() {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadUtils2.runAsync(() -> {
            requestAd();
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195835807L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public static String setAdPositionTypeName(AdRequestManager adRequestManager, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        adRequestManager.adPositionTypeName = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195835808L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    /**
     * Builds a chain for a loader in the shown and fallback cases. Unlike startLoad, it sets the
     * loader's load mode level before the name, leaves the loader's settings alone, and applies
     * the empty strategy before resetting the chain.
     */
    private void startLoaderTask(PositionConfigBean positionConfigBean, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        ClientOptions clientOptions = new ClientOptions();
        clientOptions.setCallback(this);
        clientOptions.setTag(positionId);
        clientOptions.setObserver(adListener);
        clientOptions.setContext(context);
        clientOptions.setStore(callback2);
        clientOptions.setHost(positionConfigBean.getStgId());
        clientOptions.setCode(positionConfigBean.getAdPositionType());
        // Level 1 for any nonzero load mode, otherwise 0.
        clientOptions.setLevel(adLoader.getLoadMode() != 0 ? 1 : 0);
        clientOptions.setName(adLoader.getLoaderName());
        adCallback = AdLoaderChain.createAndLoad(clientOptions, adLoader);
        appendLog(StringDecoder.decode("") + adLoader.getAdRequest().getName());
        appendLog(StringDecoder.decode("") + adLoader.getLoadMode());
        appendLog(StringDecoder.decode("") + adLoader.getAdId());
        appendLog(StringDecoder.decode(""));
        appendLog(StringDecoder.decode("") + adLoader.getWeight());
        cacheStore.applyEmptyStrategy(positionConfigBean);
        adCallback.reset();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195835807L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Returns the loader with the higher price; on a tie the first one wins.
     */
    private AdLoader pickHigherPriceLoader(AdLoader adLoader, AdLoader adLoader2) {
        // A null side loses, and two nulls give null. Example: prices 4.0 and 4.0 return the first
        // loader; 3.0 and 5.0 return the second.
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader2 != null) {
            if (adLoader != null) {
                if (adLoader.getPrice() >= adLoader2.getPrice()) {
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1765195835807L) {
                        System.out.println(currentTimeMillis2 + "");
                    }
                    return adLoader;
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1765195835807L) {
                    System.out.println(currentTimeMillis3 + "");
                }
                return adLoader2;
            }
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1765195835807L) {
                System.out.println(currentTimeMillis4 + "");
            }
            return adLoader2;
        }
        long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis5 > 1765195835807L) {
            System.out.println(currentTimeMillis5 + "");
        }
        return adLoader;
    }

    /**
     * Builds the chain for a cache hit. Before creating the chain, it marks this manager and the
     * loader's owning manager as finished and fills the loader's settings from the new config
     * according to that owner's mode.
     */
    private void startLoad(PositionConfigBean bean, AdLoader loader, String name) {
        long currentTimeMillis = System.currentTimeMillis();
        ClientOptions clientOption = new ClientOptions();
        clientOption.setCallback(this);
        // 广告位ID
        clientOption.setTag(positionId);
        clientOption.setObserver(adListener);
        // 上下文
        clientOption.setContext(context);
        clientOption.setStore(callback2);
        clientOption.setHost(bean.getStgId());
        clientOption.setCode(bean.getAdPositionType());
        // 名称
        clientOption.setName(name);
        // Level 0 for load mode 0, otherwise 1.
        clientOption.setLevel(loader.getLoadMode() == 0 ? 0 : 1);

        // Manager that owns the cached loader. It can belong to another request, since loaders are
        // shared through the queues.
        AdRequestManager currentCallback = loader.getRequestManager();

        if (currentCallback != null) {
            currentCallback.loadFinished = true;

            // An owner in failed mode keeps its settings. A bidding owner gets this config's
            // module, position name and type copied in. Any other owner gets one of two
            // config-source labels, chosen by isLocalCacheConfig.
            if (currentCallback.isFailed() || currentCallback.isBidding()) {

                if (currentCallback.isBidding()) {
                    loader.getSettings().setModuleId(bean.getModuleId());

                    loader.getSettings().setModuleName(bean.getModuleName());

                    loader.getSettings().setAdPosName(bean.getAdPosName());

                    loader.getSettings().setAdPositionType(bean.getAdPositionType());

                    loader.getSettings().setAdPositionTypeName(bean.getAdPositionTypeName());
                }

            } else {
                if (bean.isLocalCacheConfig()) {
                    loader.getSettings().setConfigSource(StringDecoder.decode(""));
                } else {
                    loader.getSettings().setConfigSource(StringDecoder.decode(""));
                }
            }
        }

        // 创建加载器链并加载广告
        adCallback = AdLoaderChain.createAndLoad(clientOption, loader);
        loadFinished = true;
        // 记录聚合广告加载信息
        appendLog(StringDecoder.decode("") + loader.getAdRequest().getName());
        appendLog(StringDecoder.decode("") + loader.getLoadMode());
        appendLog(StringDecoder.decode("") + loader.getAdId());
        appendLog(StringDecoder.decode(""));
        appendLog(StringDecoder.decode("") + loader.getWeight());
        // A cache hit applies the full strategy, while startLoaderTask applies the empty one.
        cacheStore.applyStrategy(bean);
        adCallback.reset();
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835807L) {
            System.out.println(currentTimeMillis1 + "");
        }
    }

    /**
     * Builds a new loader chain through AdLoadManager2. When the chain arrives, it is installed
     * and preLoadCallback runs. A config with no ad config and no bid strategy is ignored.
     */
    private void loadAd(String bidKey, PositionConfigBean adBean, Runnable preLoadCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adBean.getAdConfig() == null && !adBean.isBidStrategy()) {

            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765195835806L) {
                System.out.println(currentTimeMillis2 + "");
            }

            return;
        }

        // Any previous chain is destroyed first. In debug builds, a loaded ad that was never shown
        // and never started triggers error logs and a toast.
        if (this.adCallback != null) {
            if (SdkCore.isDebug()) {
                AdLoader loader = getLoader();
                if (loader != null && !loader.isShown() && !hasStarted) {
                    LogUtils2.error(logTag, StringDecoder.decode(""));
                    LogUtils2.error(logTag, StringDecoder.decode(""));
                    ToastUtils.showShort(StringDecoder.decode(""));
                }
            }
            this.hasStarted = false;
            this.adCallback.destroy();
        }

        // Milliseconds since the begin time from setBidConfig. When no begin time was set,
        // startTime is 0 and this is the full uptime; for example, uptime 90000 gives 90000.
        long timeoutMillis = SystemClock.uptimeMillis() - this.startTime;
        // Preload is true when any of bits 2, 4, 32, 64 or 1024 is set.
        boolean preload = this.isRequested() || this.isFailed() || this.isPending() || this.isBidding() || this.isFailedState();

        AdLoadManager2.LoadRequest request = new AdLoadManager2.LoadRequest();
        request.requestId = bidKey;
        request.trackingId = this.mPositionTypeName;
        request.preload = preload;
        request.context = this.context;
        request.strategy = this;
        request.positionConfig = adBean;
        request.listener = this.config;
        request.timeoutMillis = timeoutMillis;

        Runnable runnable = () -> runWithToken(request, preLoadCallback);
        // Runs timed on TaskExecutor when the SDK config enables asynchronous loading, otherwise
        // inline on the caller's thread.
        if (SdkCore.getConfig().isAsyncLoadEnabled()) {
            TaskExecutor.runTimed(runnable);
        } else {
            runnable.run();
        }
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835806L) {
            System.out.println(currentTimeMillis1 + "");
        }
    }

    /**
     * 根据广告链中各节点的计数，为该统计项设置标签。
     *
     * @param id 统计项ID
     */
    private void reportStatus(String id) {
        // The stored label depends on two facts: whether any chain node holds two or more entries,
        // and whether the chain head is an AdChainManager. That gives four decoded labels, written
        // to the stat record for id.
        long currentTimeMillis = System.currentTimeMillis();
        // 是否存在计数少于2的节点
        boolean freeNodeFound = false;

        // 是否存在计数至少为2的节点
        boolean usedNodeFound = false;

        boolean isPreloadScenario = adCallback instanceof AdChainManager;

        // 遍历广告链，检查每个节点的计数
        for (AdChainResult t = adCallback; t != null; t = t.getParent()) {
            int loadCount = t.getChainSize();

            if (loadCount < 2) {
                if (!freeNodeFound) freeNodeFound = true;
            } else {
                if (!usedNodeFound) usedNodeFound = true;
            }

            // 两种节点都已找到时提前退出
            if (freeNodeFound && usedNodeFound) {
                break;
            }
        }

        String tag;
        if (usedNodeFound) {
            tag = isPreloadScenario ?  StringDecoder.decode("") :  StringDecoder.decode("");
        } else {
            tag = isPreloadScenario ?  StringDecoder.decode("") :  StringDecoder.decode("");
        }

        getOrCreateStat(id).setLabel(tag);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835806L) {
            System.out.println(currentTimeMillis1 + "");
        }
    }

    /**
     * Attaches the current chain to the backup loader. When that loader has an owning manager, the
     * owner's chain replaces it. When either the loader or the chain is missing, the method only
     * logs.
     */
    private void showCachedAd(PositionConfigBean adsBean) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = this.backupLoader;
        AdChainResult chain = this.adCallback;
        if (loader != null && chain != null) {
            loader.setChain(chain);
            if (this.backupLoader.getRequestManager() != null) {
                AdLoader fetchCallback = this.backupLoader;
                fetchCallback.setChain(fetchCallback.getRequestManager().getLoaderChain());
            } else {
                LogUtils2.infoWithLevel( StringDecoder.decode(""),  StringDecoder.decode(""), 2);
            }
        } else {
            LogUtils2.infoWithLevel( StringDecoder.decode(""),  StringDecoder.decode(""
            )
                    + this.backupLoader +  StringDecoder.decode("") + this.adCallback, 2);
        }
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835808L) {
            System.out.println(currentTimeMillis1 + "");
        }
    }

    public static Handler getHandler(AdRequestManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        Handler handler = manager.mainHandler;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835809L) {
            System.out.println(currentTimeMillis1 + "");
        }
        return handler;
    }

    /**
     * Sets the given bits without clearing others; only resetFlags clears the mask.
     */
    private void addFlag(int flag) {
        long currentTimeMillis = System.currentTimeMillis();
        this.flags |= flag;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835806L) {
            System.out.println(currentTimeMillis1 + "");
        }
    }

    /**
     * Static bridge to releaseAd, which retires the manager.
     */
    public static void init(AdRequestManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.releaseAd();
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835809L) {
            System.out.println(currentTimeMillis1 + "");
        }
    }

    /**
     * Static bridge to loadFromCache; passing true for isPreload peeks without marking the loader
     * used.
     */
    public static AdLoader createLoader(AdRequestManager manager, PositionConfigBean adsBean, boolean isPreload) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adFetchLoader = manager.loadFromCache(adsBean, isPreload);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835808L) {
            System.out.println(currentTimeMillis1 + "");
        }
        return adFetchLoader;
    }

    public static String getPositionCode(AdRequestManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = manager.positionId;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835808L) {
            System.out.println(currentTimeMillis1 + "");
        }
        return str;
    }

    public static CompositeAdListener getListener(AdRequestManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        CompositeAdListener eventCallback3 = manager.adListener;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835808L) {
            System.out.println(currentTimeMillis1 + "");
        }
        return eventCallback3;
    }

    public static String getRequestId(AdRequestManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = manager.alias;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835808L) {
            System.out.println(currentTimeMillis1 + "");
        }
        return str;
    }

    public static String setRequestId(AdRequestManager manager, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.alias = str;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835808L) {
            System.out.println(currentTimeMillis1 + "");
        }
        return str;
    }

    public static void doStartLoad(AdRequestManager manager, PositionConfigBean configBean, AdLoader loader, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.startLoad(configBean, loader, str);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835808L) {
            System.out.println(currentTimeMillis1 + "");
        }
    }

    /**
     * Clearing the mask is the first step of every entry method that starts a request.
     */
    private void resetFlags() {
        long currentTimeMillis = System.currentTimeMillis();
        this.flags = 0;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835806L) {
            System.out.println(currentTimeMillis1 + "");
        }
    }

    public static int setRetryCount(AdRequestManager manager, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.retryCount = i;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835808L) {
            System.out.println(currentTimeMillis1 + "");
        }
        return i;
    }

    /**
     * Single dispatcher reached by every entry method and by the delayed reload. It checks
     * readiness and the position close list, resets the store, and then picks the bidding,
     * failed-state or fetch path from the current flags.
     */
    private void startRequest() {
        long currentTimeMillis = System.currentTimeMillis();
        // SDK not ready: fail through the listener and stop.
        if (!SdkCore.isSdkReady()) {
            // 广告侦听答复
            CompositeAdListener adEventListener = this.adListener;
            if (adEventListener != null) {
                adEventListener.onAdFailed(StringDecoder.decode(""));
            }

            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765195835807L) {
                System.out.println(currentTimeMillis2 + "");
            }

            return;
        }

        // A busy manager, one already released or closed, drops new requests.
        if (isBusy()) {
            LogUtils2.error(logTag, StringDecoder.decode(""));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765195835807L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return;
        }

        // Starts the round without the fallback loader from an earlier show.
        active = false;
        autoLoad = false;

        AdConfig2 configCache = AdCacheManager3.loadAdConfig();

        // 判断是否关闭本广告位广告
        List<String> closePosids = configCache != null ? configCache.closePositionList : null;
        // A position on the config's close list is failed without loading.
        if (closePosids != null && closePosids.size() > 0 && closePosids.contains(positionId)) {
            StringDecoder.decode("");
            LogUtils2.warn(logTag, StringDecoder.decode(""));

            // 广告侦听答复
            CompositeAdListener adEventListener = this.adListener;
            if (adEventListener != null) {
                adEventListener.onAdFailed(StringDecoder.decode(""));
            }

            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765195835807L) {
                System.out.println(currentTimeMillis2 + "");
            }

            return;
        }
        // The store is reset before any path runs, so a retry starts with clean store state.
        cacheStore.reset();

        // Bidding (bit 64) replays the high-ecpm item through runOnBackground.
        if (isBidding()) {
            LogUtils2.debug(logTag, StringDecoder.decode("") + positionId);
            AdRequestManager owner = this;
            TaskExecutor.getInstance().execute(() -> owner.runOnBackground());
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765195835807L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return;
        }

        // Failed-state (bit 1024) replays the stored response through postHandleResponse.
        if (isFailedState()) {
            LogUtils2.debug(logTag, StringDecoder.decode("") + positionId);
            AdRequestManager owner = this;
            TaskExecutor.getInstance().execute(() -> owner.postHandleResponse());
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765195835807L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return;
        }

        // Every other mode fetches the position config via loadPositionConfig.
        AdRequestManager manager = this;
        Runnable runnable = () -> manager.loadPositionConfig();
        TaskExecutor.runTimed(runnable);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1765195835807L) {
            System.out.println(currentTimeMillis1 + "");
        }
    }

    @Deprecated
    public static final String DEPRECATED_VALUE = StringDecoder.decode("");

    /**
     * Static int write into the shared store under key.
     */
    public static void recordStat(String key, int count) {
        long start = System.currentTimeMillis();
        LOCK.putInt(key, count);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835808L) {
            System.out.println(cost + "");
        }
    }

    public static void showAdWithBean(AdRequestManager manager, Activity activity, int containerId, PositionConfigBean bean) {
        long start = System.currentTimeMillis();
        {
            manager.showWithPosition(activity, containerId, bean);
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835809L) {
            System.out.println(cost + "");
        }
    }

    public static AdLoader getCurrentLoader(AdRequestManager manager) {
        long start = System.currentTimeMillis();
        AdLoader adLoader;
        {
            adLoader = manager.currentLoader;
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835808L) {
            System.out.println(cost + "");
        }
        return adLoader;
    }

    /**
     * Retires the manager. It becomes busy, so it no longer starts or shows, and the listener's
     * primary is detached. A cached loader is destroyed when the preload cache allows it. The
     * context and container references are dropped.
     */
    private void releaseAd() {
        long start = System.currentTimeMillis();
        {
            LogUtils2.debug(logTag, this + StringDecoder.decode(""));
            isLoading.set(true);
            if (adListener != null) {
                adListener.setPrimary(null);
            }
            AdLoader loader = getLoader();
            if (loader != null) {
                // When the preload cache says not to start a load, the loader is kept because it
                // may still be served from there.
                if (!AdPreloadCache.getInstance().shouldStartLoad(this)) {
                    LogUtils2.debugWithLevel(logTag, this + StringDecoder.decode(""), 2);
                } else {
                    if (loader.isCached()) {
                        LogUtils2.debugWithLevel(logTag, this + StringDecoder.decode("") + loader, 2);
                        releaseLoader(loader);
                    }
                }
            }
            context = null;
            callback2 = null;
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835808L) {
            System.out.println(cost + "");
        }
    }

    public static long getRequestTime(AdRequestManager manager) {
        long start = System.currentTimeMillis();
        long requestTime;
        {
            requestTime = manager.startTime;
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835808L) {
            System.out.println(cost + "");
        }
        return requestTime;
    }

    /**
     * Clears the given bits and leaves the others as they are.
     */
    private void clearFlag(int flag) {
        long start = System.currentTimeMillis();
        {
            flags &= ~flag;
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835806L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Runs on the async executor. The delivered chain becomes adCallback before the task runs, so
     * scheduleRetry sees the new chain.
     */
    private void runWithStage(AdChainResult callback, Runnable task) {
        long start = System.currentTimeMillis();
        {
            adCallback = callback;
            task.run();
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835808L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Posts the item to the UI thread, where handleLoadFailure passes it to the store.
     */
    private void postAdResult(Item result) {
        long start = System.currentTimeMillis();
        {
            ThreadUtils2.runOnUiThread(() -> handleLoadFailure(result));
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835806L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Starts the chain load; its callback goes through runAsync, so the follow-up runs off the
     * loader's thread.
     */
    private void runWithToken(AdLoadManager2.LoadRequest request, Runnable task) {
        long start = System.currentTimeMillis();
        {
            AdLoadManager2.loadAdChain(request, chain -> runAsync(task, chain));
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835808L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Bidding path. The high-ecpm item from setBidConfig is replayed into a ConfigListener keyed
     * by a fresh report id, with the scheduled time as the stat deadline. Without an item, the
     * listener is failed.
     */
    private void requestAd() {
        long start = System.currentTimeMillis();
        {
            setTag(StringDecoder.decode("") + positionId);
            if (highEcpmItem != null) {
                String key = EventReporter.getReportId();
                getOrCreateStat(key).setDeadline(lastRequestTime);
                if (highEcpmItem.isSuccess()) {
                    new ConfigListener(this, key).onPositionConfig(highEcpmItem);
                } else {
                    new ConfigListener(this, key).onFailure(-1, highEcpmItem.errorMsg);
                }
            } else {
                if (adListener != null) {
                    adListener.onAdFailed(StringDecoder.decode(""));
                }
            }
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835808L) {
            System.out.println(cost + "");
        }
    }

    public static AdContainer getRequestCallback(AdRequestManager manager) {
        long start = System.currentTimeMillis();
        AdContainer adContainer;
        {
            adContainer = manager.callback2;
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835808L) {
            System.out.println(cost + "");
        }
        return adContainer;
    }

    /**
     * Failed mode (bit 4). Stores the measurement that processAdRequest later reads for winner
     * cost and strategy fields, then starts the request.
     */
    public void setStatusListener(Measurement tracker) {
        long start = System.currentTimeMillis();
        {
            resetFlags();
            addFlag(FLAG_4);
            adCache = tracker;
            startRequest();
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835807L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Adds this request's LoaderTree under cacheKey to the queue of its mode: X when bidding, U in
     * failed-state mode, W otherwise. getProvider uses the same split to choose the tree type.
     */
    public void showSceneAd(String cacheKey) {
        long start = System.currentTimeMillis();
        {
            LoaderTree tree = getProvider();
            if (isBidding()) {
                ObfuscatedLoaderQueue.getDefaultX().addChild(cacheKey, tree);
            } else if (isFailedState()) {
                ObfuscatedLoaderQueue.getDefaultU().addChild(cacheKey, tree);
            } else {
                ObfuscatedLoaderQueue.getDefaultW().addChild(cacheKey, tree);
            }
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835807L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Ad request of the current loader, or null without a loader.
     */
    public TimedComponent getAdInfo() {
        long start = System.currentTimeMillis();
        TimedComponent result;
        {
            AdLoader loader = getLoader();
            result = loader != null ? loader.getAdRequest() : null;
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835807L) {
            System.out.println(cost + "");
        }
        return result;
    }

    public AdLoader getBackupLoader() {
        long start = System.currentTimeMillis();
        AdLoader adLoader;
        {
            adLoader = backupLoader;
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835808L) {
            System.out.println(cost + "");
        }
        return adLoader;
    }

    /**
     * Bits 512 and 2, then start.
     */
    public void setLoadingFlags() {
        long start = System.currentTimeMillis();
        {
            resetFlags();
            addFlag(512);
            addFlag(FLAG_2);
            startRequest();
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835807L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Returns the ad position type stored in retryCount.
     */
    public int getRequestCount() {
        long start = System.currentTimeMillis();
        int count;
        {
            count = retryCount;
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835806L) {
            System.out.println(cost + "");
        }
        return count;
    }

    /**
     * Bean of the current loader, or null.
     */
    public AdBean getAdSource() {
        long start = System.currentTimeMillis();
        {
            AdLoader loader = getLoader();
            if (loader != null) {
                AdBean result = loader.getAdBean();

                long end = System.currentTimeMillis();
                long cost = end - start;
                if (cost > 1765195835808L) {
                    System.out.println(cost + "");
                }
                return result;
            }
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835808L) {
            System.out.println(cost + "");
        }
        return null;
    }

    /**
     * Adds one to the stat's window counter for key.
     */
    public void countRequest(String key) {
        long start = System.currentTimeMillis();
        {
            FetchOptions stats = getOrCreateStat(key);
            stats.setWindow(stats.getWindow() + 1);
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835807L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Pending mode (bit 32), then start.
     */
    public void setPendingFlag() {
        long start = System.currentTimeMillis();
        {
            resetFlags();
            addFlag(FLAG_32);
            startRequest();
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835806L) {
            System.out.println(cost + "");
        }
    }

    public String getSourceId() {
        long start = System.currentTimeMillis();
        String result;
        {
            result = alias;
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835806L) {
            System.out.println(cost + "");
        }
        return result;
    }

    public void reportLoader() {
        long start = System.currentTimeMillis();
        {
            finishLoad(getLoader());
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835808L) {
            System.out.println(cost + "");
        }
    }

    /**
     * A new record takes its verbose flag from AdConfigManager for this position, so isReady
     * returns that configured value until it is changed.
     */
    public FetchOptions getOrCreateStat(String key) {
        long start = System.currentTimeMillis();
        FetchOptions stats;
        {
            if (mLoaderCache.containsKey(key)) {
                stats = mLoaderCache.get(key);
            } else {
                stats = new FetchOptions();
                stats.setVerbose(AdConfigManager.getInstance().shouldShowAd(positionId));
                mLoaderCache.put(key, stats);
            }
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835806L) {
            System.out.println(cost + "");
        }
        return stats;
    }

    /**
     * Bits 2048 and 2, then start.
     */
    public void setDoneFlags() {
        long start = System.currentTimeMillis();
        {
            resetFlags();
            addFlag(BUFFER_SIZE_LARGE);
            addFlag(FLAG_2);
            startRequest();
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835807L) {
            System.out.println(cost + "");
        }
    }

    public String getCountText() {
        long start = System.currentTimeMillis();
        String count;
        {
            count = String.valueOf(retryCount);
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835806L) {
            System.out.println(cost + "");
        }
        return count;
    }

    /**
     * Wraps outerListener and the adCallbacks list in a CompositeAdListener. Its overrides update
     * this manager first and then call the base handler, which reaches the caller. A null outer
     * listener is passed through as it is.
     */
    public void setAdCallback(AdListener4 outerListener) {
        long start = System.currentTimeMillis();
        {
            adListener = new CompositeAdListener(outerListener, adCallbacks) {
                // Runs on the UI thread after a video pause and reports the current loader to the
                // store as a load success.
                private void notifyCacheStore() {
                    long start = System.currentTimeMillis();
                    {
                        AdPositionManager2 store = AdRequestManager.getProvider(AdRequestManager.this);
                        AdRequestManager manager = AdRequestManager.this;
                        store.onLoadSuccess(manager, manager.getLoader());
                    }
                    long end = System.currentTimeMillis();
                    long cost = end - start;
                    if (cost > 1765195835801L) {
                        System.out.println(cost + "");
                    }
                }

                // Logs the failure and, in prepared mode, records it for the position. It then
                // clears the in-flight marker so the next startRequest can load, before the caller
                // is notified.
                @Override
                public void onAdFailed(String msg) {
                    long start = System.currentTimeMillis();
                    {
                        LogUtils2.debug(AdRequestManager.getLogTag(AdRequestManager.this),
                                AdRequestManager.this + StringDecoder.decode("") + msg);
                        if (AdRequestManager.this.isPrepared()) {
                            AdStatReporter.logPositionEvent(AdRequestManager.getPositionCode(AdRequestManager.this), msg);
                        }
                        AdRequestManager.this.cancelPending();
                        if (StringDecoder.decode("").equals(msg)) {
                            AdRequestManager.this.active = true;
                        }
                        super.onAdFailed(msg);
                    }
                    long end = System.currentTimeMillis();
                    long cost = end - start;
                    if (cost > 1765195835801L) {
                        System.out.println(cost + "");
                    }
                }

                // Hands the result to AdLoadScheduler, then either rejects the loader against the
                // bid ecpm limit or accepts it and notifies the caller.
                @Override
                public void onAdLoaded() {
                    long start = System.currentTimeMillis();
                    {
                        AdLoader loader = AdRequestManager.this.getLoader();

                        AdLoadScheduler.handleLoadResult(AdRequestManager.this, loader);
                        LogUtils2.debug(AdRequestManager.getLogTag(AdRequestManager.this), AdRequestManager.this + StringDecoder.decode("") + (loader != null ? loader.getPriority() : -1));
                        // A bidding loader below the config's ecpm limit is treated as a failure.
                        // The loader is non-null in this branch because checkEcpmLimit returns
                        // false for null.
                        if (AdRequestManager.this.checkEcpmLimit(null, loader)) {
                            onAdFailed(StringDecoder.decode(""));
                            EventReporter.reportAdFailure(loader.getSettings(), 2, StringDecoder.decode(""));
                        } else {
                            if (AdRequestManager.this.isPrepared()) {
                                AdStatReporter.logLoaderEvent(AdRequestManager.getPositionCode(AdRequestManager.this), AdRequestManager.this.getLoader());
                            }
                            // The load is finished: the marker is cleared before the caller is
                            // notified.
                            AdRequestManager.this.loaded.compareAndSet(true, false);
                            super.onAdLoaded();
                            // While the manager is busy, a fresh, uncached loader with a nonzero
                            // expiry is kept under adKey in the mode's queue (X when bidding, W
                            // otherwise) for later reuse.
                            if (AdRequestManager.this.isBusy()) {

                                if (loader != null && !loader.isCached() && !loader.isExpired() && loader.getExpireMinutes() != 0) {

                                    if (AdRequestManager.this.isBidding()) {
                                        ObfuscatedLoaderQueue.getDefaultX().storeLoader(AdRequestManager.this.adKey, loader);
                                    } else {
                                        ObfuscatedLoaderQueue.getDefaultW().addLoader(AdRequestManager.this.adKey, loader);
                                    }
                                }
                            }
                        }
                    }
                    long end = System.currentTimeMillis();
                    long cost = end - start;
                    if (cost > 1765195835801L) {
                        System.out.println(cost + "");
                    }
                }

                // Logs the pause and reports the load success to the store from the UI thread.
                @Override
                public void onVideoPaused() {
                    long start = System.currentTimeMillis();
                    {
                        AdStatReporter.logMessage(AdRequestManager.getPositionCode(AdRequestManager.this));
                        ThreadUtils2.runOnUiThread(() -> notifyCacheStore());
                        super.onVideoPaused();
                    }
                    long end = System.currentTimeMillis();
                    long cost = end - start;
                    if (cost > 1765195835801L) {
                        System.out.println(cost + "");
                    }
                }

                // Every open item is also posted to the store's load-failure handler;
                // showWithPosition relies on this to report code 701.
                @Override
                public void onOpen(Item adData) {
                    long start = System.currentTimeMillis();
                    {
                        AdStatReporter.logSourceEvent(AdRequestManager.getPositionCode(AdRequestManager.this), adData);
                        AdRequestManager.postAdResult(AdRequestManager.this, adData);
                        super.onOpen(adData);
                    }
                    long end = System.currentTimeMillis();
                    long cost = end - start;
                    if (cost > 1765195835801L) {
                        System.out.println(cost + "");
                    }
                }

                // Closing marks the manager busy, so later requests and shows on it are dropped.
                @Override
                public void onAdClosed() {
                    long start = System.currentTimeMillis();
                    {
                        AdRequestManager.this.isLoading.set(true);
                        super.onAdClosed();
                    }
                    long end = System.currentTimeMillis();
                    long cost = end - start;
                    if (cost > 1765195835801L) {
                        System.out.println(cost + "");
                    }
                }
            };
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835806L) {
            System.out.println(cost + "");
        }
    }

    /**
     * FLAG_4 times FLAG_4 is 16, the bit that markLoaded sets.
     */
    public boolean isSkipped() {
        long start = System.currentTimeMillis();
        boolean result;
        {
            result = hasFlag(FLAG_4 * FLAG_4);
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835806L) {
            System.out.println(cost + "");
        }
        return result;
    }

    public boolean isPaused() {
        long start = System.currentTimeMillis();
        boolean paused;
        {
            paused = hasFlag(FLAG_128);
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835806L) {
            System.out.println(cost + "");
        }
        return paused;
    }

    public boolean isPending() {
        long start = System.currentTimeMillis();
        boolean result;
        {
            result = hasFlag(FLAG_32);
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835806L) {
            System.out.println(cost + "");
        }
        return result;
    }

    /**
     * Shows with group -1 and replaces the container when a non-null view is given.
     */
    public void showAd(Activity activity, AdContainer view) {
        long start = System.currentTimeMillis();
        {
            showAd(activity, -1, view);
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765195835808L) {
            System.out.println(cost + "");
        }
    }

  {
    // Runs before every constructor body, after the field initializers above it, so adCallbacks is
    // a fresh list when setAdCallback shares it.
    adCallbacks = new CopyOnWriteArrayList<>();
    retryCount = 0;
    autoLoad = false;
  }


  /**
   * Verbose flag of the stat record for source; a new record takes it from AdConfigManager.
   */
  public boolean isReady(String source) {
    long startTime = System.currentTimeMillis();
    try {
      FetchOptions stat = getOrCreateStat(source);
      boolean verbose = stat.isVerbose();
      return verbose;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * Fires the close callback, which also marks the manager busy, and destroys the current loader
   * if it has become invalid.
   */
  public void closeAd() {
    long startTime = System.currentTimeMillis();
    try {
      if (adListener != null) {
        adListener.onAdClosed();
      }
      AdLoader provider = getLoader();
      if (provider != null && provider.isInvalid()) {
        releaseLoader(provider);
      }
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835808L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * Looks up a loader in this request's LoaderTree by key, request id and index; loadCandidates
   * asks for indexes 0 and 1.
   */
  public AdLoader obtainLoader(String source, String sourceId, int index) {
    long startTime = System.currentTimeMillis();
    try {
      AdLoader provider = getProvider().findLoader(source, sourceId, index);
      return provider;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835807L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * Outside debug builds nothing is kept and a decoded constant is returned. In debug builds each
   * message adds one line, and the whole text so far is returned.
   */
  public String appendLog(String message) {
    long startTime = System.currentTimeMillis();
    try {
      boolean debug = SdkCore.isDebug();
      if (!debug) {
        return StringDecoder.decode("");
      }
      if (logBuilder == null) {
        logBuilder = new StringBuilder("");
      }
      logBuilder.append(message);
      logBuilder.append("\n");
      String s = logBuilder.toString();
      return s;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * Creates an empty buffer if needed, so the result is never null.
   */
  public String getLog() {
    long startTime = System.currentTimeMillis();
    try {
      if (logBuilder == null) {
        logBuilder = new StringBuilder("");
      }
      String s = logBuilder.toString();
      return s;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  // 统计回调链长度，空链计为 1
  public int countChain() {
    // Counting starts one level down when the head is an AdChainManager. Example: a plain head
    // with two ancestors counts 3. scheduleRetry multiplies the chain's last time by this count.
    long startTime = System.currentTimeMillis();
    try {
      AdChainResult manager = adCallback;
      if (manager instanceof AdChainManager) {
        manager = ((AdChainManager) manager).getParent2();
      }
      int count = 0;
      if (manager == null) {
        count = count + 1;
      }
      while (manager != null) {
        AdChainResult next = manager.getParent();
        count = count + 1;
        manager = next;
      }
      return count;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * Copies the selected item's type, weights and key into the stat's filter. Attempts become the
   * filter's last index when that is positive, otherwise 2. Nothing happens without an item or
   * without a filter.
   */
  public void applyConfig(String source, AdSelector.AdItem related) {
    long startTime = System.currentTimeMillis();
    try {
      if (related == null) {
        return;
      }
      LoaderSettings filter = getOrCreateStat(source).getFilter();
      if (filter != null) {
        filter.setDescription3(related.adType);
        filter.setTitle2(related.maxWeight);
        filter.setRatio(related.weight);
        filter.setScale(related.minWeight);
        filter.setLink(related.key);
        filter.setAttempts(2);
        if (filter.getLastIndex() > 0) {
          filter.setAttempts(filter.getLastIndex());
        } else {
          filter.setAttempts(2);
        }
        if (related.rule != null) {
          filter.setPresetCacheFlag(related.rule.getIndex());
          filter.setCombined(related.rule.getPageCount(), related.rule.getStartPage());
        }
      }
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835807L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * Bit 2.
   */
  public boolean isRequested() {
    long startTime = System.currentTimeMillis();
    try {
      boolean b = hasFlag(2);
      return b;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * The alias when non-empty, otherwise positionId. This is the shared-cache key and the adKey in
   * loadAdInternal.
   */
  public String getPositionName() {
    long startTime = System.currentTimeMillis();
    try {
      if (TextUtils.isEmpty(alias)) {
        return positionId;
      }
      return alias;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * The listener joins the list already shared with the wrapper, so it receives callbacks without
   * rebuilding the wrapper.
   */
  public void addListener(AdListener4 callback) {
    long startTime = System.currentTimeMillis();
    try {
      adCallbacks.add(callback);
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * Prepared mode (bit 1) alone, then start.
   */
  public void reset() {
    long startTime = System.currentTimeMillis();
    try {
      LogUtils2.debug(logTag, this + StringDecoder.decode(""));
      resetFlags();
      addFlag(1);
      startRequest();
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * Null until setBidConfig stores an item.
   */
  public Double getBidLimitEcpm() {
    long startTime = System.currentTimeMillis();
    try {
      if (highEcpmItem == null) {
        return null;
      } else {
        return highEcpmItem.getBidEcpmLimit();
      }
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * Enabled state of the stat record for source.
   */
  public boolean hasAd(String source) {
    long startTime = System.currentTimeMillis();
    try {
      FetchOptions stat = getOrCreateStat(source);
      return stat.isEnabled();
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835807L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * True once releaseAd or onAdClosed has run.
   */
  public boolean isBusy() {
    long startTime = System.currentTimeMillis();
    try {
      boolean b = isLoading.get();
      return b;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835808L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * Bits 512 and 32, then start.
   */
  public void resetForRetry() {
    long startTime = System.currentTimeMillis();
    try {
      resetFlags();
      addFlag(512);
      addFlag(32);
      startRequest();
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public EventSink2 getAdListener() {
    long startTime = System.currentTimeMillis();
    try {
      return adListener;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * Bits 2 and 128 (requested and paused), then start.
   */
  public void resetForRequest() {
    long startTime = System.currentTimeMillis();
    try {
      resetFlags();
      addFlag(2);
      addFlag(128);
      startRequest();
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * Collects one candidate from each queue and returns the one that LoaderPriorityComparator sorts
   * first. The list can hold nulls and is sorted with them, so the comparator's null handling
   * decides what comes first.
   */
  public AdLoader pickLoader(boolean useFlags, boolean allowCached) {
    long startTime = System.currentTimeMillis();
    try {
      String positionName = getPositionName();
      String source = getCountText();
      String positionId1 = getRetryCountText();
      String flagsKey = getFlagsString();
      ArrayList<AdLoader> loaders = new ArrayList<>();
      if (useFlags) {
        // The X queue is searched by the position-type text only when useFlags is true.
        AdLoader provider = ObfuscatedLoaderQueue.getDefaultX().findLoader(source, allowCached);
        loaders.add(provider);
      }
      AdLoader x = ObfuscatedLoaderQueue.getDefaultT().findLoaderCached(positionId1, getPositionId(), getSourceId(), allowCached);
      loaders.add(x);
      // The W queue is searched by the position name.
      AdLoader y = ObfuscatedLoaderQueue.getDefaultW().getLoader(positionName, allowCached);
      loaders.add(y);
      PositionConfigBean config = AdCacheManager3.getPositionConfig(positionId);
      boolean poolAllowed = BottomAdPoolManager.getInstance().isPoolAllowed(positionId, config);
      // The U queue, keyed by the flags text, joins the candidates only when the bottom pool
      // allows this position.
      if (poolAllowed) {
        AdLoader loaderByKey = ObfuscatedLoaderQueue.getDefaultU().getLoader(flagsKey);
        loaders.add(loaderByKey);
      }
      Collections.sort(loaders, new LoaderPriorityComparator());
      AdLoader adLoader = loaders.get(0);
      return adLoader;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835807L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * A null container keeps the current one. The show itself runs through ThreadUtils2.run.
   */
  public void showAd(Activity activity, int showFlag, AdContainer container) {
    long startTime = System.currentTimeMillis();
    try {
      if (container != null) {
        callback2 = container;
      }
      ThreadUtils2.run(() -> showAdChain(activity, showFlag));
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835808L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * Stores depth on the stat record for source.
   */
  public void setLoaderPriority(String source, int depth) {
    long startTime = System.currentTimeMillis();
    try {
      FetchOptions stat = getOrCreateStat(source);
      stat.setDepth(depth);
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835807L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * Sets the locked state on the filter of the stat record for source.
   */
  public void setLoaderEnabled(String source, boolean locked) {
    long startTime = System.currentTimeMillis();
    try {
      FetchOptions stat = getOrCreateStat(source);
      stat.getFilter().setLocked(locked);
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835807L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public void setTag(String tag) {
    long startTime = System.currentTimeMillis();
    try {
      logTag = tag;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * Bit 8, the shown mode that setLoader sets.
   */
  public boolean isShown() {
    long startTime = System.currentTimeMillis();
    try {
      boolean b = hasFlag(8);
      return b;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * True only when a chain exists, it reports an ad, and the current loader is not below the bid
   * ecpm limit.
   */
  public boolean shouldRequest() {
    long startTime = System.currentTimeMillis();
    try {
      AdChainResult manager = adCallback;
      if (manager != null) {
        boolean hasAd = manager.hasAd();
        if (hasAd) {
          AdLoader loader = getLoader();
          boolean enabled = checkEcpmLimit(null, loader);
          return !enabled;
        } else {
          return false;
        }
      }
      return false;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835808L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * Bidding mode (bit 64). Stores the item and the two times that requestAd, loadAd and onFailure
   * read, then starts the request.
   */
  public void setBidConfig(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config, long requestTime, long beginTime) {
    long startTime = System.currentTimeMillis();
    try {
      resetFlags();
      addFlag(64);
      highEcpmItem = config;
      lastRequestTime = requestTime;
      this.startTime = beginTime;
      startRequest();
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835807L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * Bit 4, the same bit that isLoading reads.
   */
  public boolean isFailed() {
    long startTime = System.currentTimeMillis();
    try {
      boolean b = hasFlag(4);
      return b;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * Flags as decimal text, the normal cache key; for example, flags 2|512 give 514.
   */
  public String getFlagsString() {
    long startTime = System.currentTimeMillis();
    try {
      String s = String.valueOf(flags);
      return s;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * Puts the loader into this request's LoaderTree under the given id.
   */
  public void cacheLoader(String positionId, AdLoader loader) {
    long startTime = System.currentTimeMillis();
    try {
      getProvider().putLoader(positionId, loader);
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835807L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * Timestamp the store keeps for key.
   */
  public long getCacheTime(String key) {
    long startTime = System.currentTimeMillis();
    try {
      long timestamp = cacheStore.getTimestamp(key);
      return timestamp;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835808L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * Bit 256.
   */
  public boolean isExpired() {
    long startTime = System.currentTimeMillis();
    try {
      boolean b = hasFlag(256);
      return b;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * Bit 1.
   */
  public boolean isPrepared() {
    long startTime = System.currentTimeMillis();
    try {
      boolean b = hasFlag(1);
      return b;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  /**
   * Bit 64.
   */
  public boolean isBidding() {
    long startTime = System.currentTimeMillis();
    try {
      boolean b = hasFlag(64);
      return b;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

    /**
     * Shows right away when a config is cached. Otherwise it installs a config listener that shows
     * once ConfigListener forwards a config, or fails the caller through onError.
     */
    public void loadAd(Activity activity, int adType) {
        if (isBusy() || flags == 0) {
            return;
        }

        PositionConfigBean configBean = AdCacheManager3.getPositionConfig(positionId);
        if (configBean == null) {
            // Config-driven show: onPositionConfig runs showWithPosition with the activity and
            // group captured here.
            callback = new PositionListener() {
                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    if (AdRequestManager.this.getAdListener() != null) {
                        Item cachedException = new Item();
                        cachedException.setCode(errorCode);
                        cachedException.setLabel(errorMessage);
                        AdRequestManager.this.getAdListener().onError(cachedException);
                    }
                }

                @Override
                public void onPositionConfig(PositionConfigBean configBean) {
                    AdRequestManager.showAdWithBean(AdRequestManager.this, activity, adType, configBean);
                }
            };
            // A destroyed manager will not fetch again, so the listener is failed at once with
            // code 701.
            if (destroyed) {
                Logger2.info(logTag, StringDecoder.decode("") + positionId);
                callback.onFailure(701, StringDecoder.decode(""));
            } else {
                Logger2.info(logTag, StringDecoder.decode("") + positionId);
            }
        } else {
            Logger2.info(logTag, StringDecoder.decode("") + positionId);
            showWithPosition(activity, adType, configBean);
        }
    }

    /**
     * Reports the outcome of a load for the stat record keyed by positionId. The parameter
     * positionId shadows the field, and this.positionId is used where the field is meant. It is
     * synchronized so that two reports for one manager do not interleave.
     */
    public synchronized void processAdRequest(String positionId) {
        FetchOptions cached = getOrCreateStat(positionId);
        boolean hasCache = cached.isCached();
        int retrans = cached.getRetrans();
        int timeout = cached.getTimeout();
        int cid = cached.getCid();
        String requestId = cached.getRequestId();
        LoaderSettings adInfo = cached.getFilter();

        int bidAdnTimeout = adInfo.getBidAdnTimeout();
        boolean isBiddingType = adInfo.isBiddingType();
        String loaderName = adInfo.getLoaderName();

        // Stamps the store's current record key onto the filter before it is reported.
        adInfo.setSessionKey(cacheStore.getRecordKey());
        boolean isLoadFinished = false;
        // A record whose isCached is true is only logged; the report is built only when it is
        // false.
        if (!hasCache) {
            AdLoader previousLoader = getLoader();

            long requestStartMs = adInfo.getRequestStart();
            long downloadStartMs = SystemClock.uptimeMillis();

            // 备用loader属于本广告位且ecpm更高时优先使用
            if (backupLoader != null) {
                if (backupLoader.getPositionId().equals(positionId)) {
                    if (previousLoader == null || previousLoader.getEcpm() < backupLoader.getEcpm()) {
                        previousLoader = backupLoader;
                        Logger2.info(StringDecoder.decode("") + this.positionId, StringDecoder.decode("") + previousLoader.getSourceName());
                    }
                }
            }

            if (previousLoader != null) {
                LoaderSettings settings;
                // A shared loader from another position is reported through this request's own
                // filter, not through the loader's settings.
                boolean isMediator = previousLoader.isShared()
                        && !previousLoader.getPositionId().equals(positionId);
                if (isMediator) {
                    StringDecoder.decode("");
                    Logger2.warn(StringDecoder.decode("") + this.positionId, StringDecoder.decode(""));
                    // Bit 4 is set by setStatusListener, which also stores adCache, so the cost
                    // here can read its timestamp.
                    if (isFailed()) {
                        adInfo.setWinnerSourceName(adInfo.getSourceName());
                        adInfo.setWinnerPositionId(adInfo.getAdPositionId());
                        adInfo.setWinnerEcpm(adInfo.getEcpm());
                        adInfo.setWinnerPriority(adInfo.getPriority());
                        adInfo.setWinnerLoadCost(SystemClock.elapsedRealtime() - adCache.getTimestamp());
                    }
                    settings = adInfo;
                } else {
                    settings = previousLoader.getSettings();
                    settings.setSourceName((previousLoader).getSourceName());
                    if (isFailed()) {
                        settings.setWinnerSourceName(previousLoader.getSourceName());
                        settings.setWinnerPositionId((previousLoader).getConfig().getAdPosId());
                        settings.setWinnerEcpm((previousLoader).getEcpm());
                        settings.setWinnerPriority(previousLoader.getSettings().getPriority());
                        settings.setWinnerLoadCost(previousLoader.getLoadTime() - adCache.getTimestamp());
                    }
                }

                Logger2.info(
                        StringDecoder.decode("") + this.positionId,
                        StringDecoder.decode("") + settings.getSourceName() + StringDecoder.decode("") + settings.getAdSourceType() + StringDecoder.decode("") + settings.getEcpm()
                );
                applyPositionType(settings, getRequestConfig());
                // Load mode by the first matching mode: bit 4, bidding, failed-state, expired,
                // 512, then 2048. With none of these set, the mode is left as it was.
                if (isFailed()) {
                    settings.setLoadMode(StringDecoder.decode(""));
                    settings.setStrategyId(adCache.getStrategyId());
                    settings.setStrategyName(adCache.getStrategyName());
                    settings.setStrategyType(adCache.getStrategyType());
                    settings.setStrategyVersion(adCache.getStrategyVersion());
                } else if (isBidding()) {
                    settings.setLoadMode(StringDecoder.decode(""));
                } else if (isFailedState()) {
                    settings.setLoadMode(StringDecoder.decode(""));
                } else if (isExpired()) {
                    settings.setLoadMode(StringDecoder.decode(""));
                } else if (isFlag512Set()) {
                    settings.setLoadMode(StringDecoder.decode(""));
                } else if (isFlag2048Set()) {
                    settings.setLoadMode(StringDecoder.decode(""));
                }
                if (previousLoader.getAdObject() != null) {
                    settings.setOwnerHash(previousLoader.getAdObject().hashCode());
                }
                settings.setTraceId(adInfo.getTraceId());
                settings.setRetrans(retrans);
                settings.setTimeout(timeout);
                settings.setCid(cid);
                settings.setRequestId(requestId);
                settings.setBidAdnTimeout(bidAdnTimeout);
                settings.setBiddingType(isBiddingType);
                settings.setLoaderName(loaderName);
                // Time from the stat deadline to the download start. Example: deadline 1000 and
                // start 1800 give 800. When the difference is not positive, the current uptime is
                // used instead.
                long queueDur = cached.getDeadline();
                long cacheDur = downloadStartMs - queueDur;
                if (cacheDur <= 0) {
                    cacheDur = SystemClock.uptimeMillis() - queueDur;
                }
                cacheStore.setStartTime(cacheDur);

                Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""), 2);


                Logger2.log(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") + settings.getSourceName() + StringDecoder.decode("") + cacheDur, 2)
                ;
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""), 2);
                EventReporter.reportAdStat(settings, queueDur, downloadStartMs, cacheDur);
                cached.setReported(true);
                // A pending record is cleared once, and the current chain is saved to the store.
                if (cached.isPending()) {
                    cached.setPending(false);
                    cacheStore.saveNode(adCallback);
                }
                isLoadFinished = true;

                LoaderSettings loaderSettings = previousLoader.getSettings();
                // Records the winning loader in the shared bid record cache with the current
                // wall-clock time.
                BidRecordCache.getInstance().recordBid(true, previousLoader.getRequestId(), previousLoader.getLoaderKey(), previousLoader.getSourceName(),
                        previousLoader.getConfigItem().getAdId(), loaderSettings.getAdSourceType(), previousLoader.getEcpm(), loaderSettings.getAdStyle(), false,
                        System.currentTimeMillis());
            } else {
                // No loader to report: the filter is reported with its own load cost and finish
                // time.
                applyPositionType(adInfo, getRequestConfig());
                if (isFailed()) {
                    adInfo.setLoadMode(StringDecoder.decode(""));
                } else if (isBidding()) {
                    adInfo.setLoadMode(StringDecoder.decode(""));
                } else if (isFailedState()) {
                    adInfo.setLoadMode(StringDecoder.decode(""));
                } else if (isExpired()) {
                    adInfo.setLoadMode(StringDecoder.decode(""));
                } else if (isFlag512Set()) {
                    adInfo.setLoadMode(StringDecoder.decode(""));
                } else if (isFlag2048Set()) {
                    adInfo.setLoadMode(StringDecoder.decode(""));
                }

                adInfo.setOwnerHash(this.hashCode());
                adInfo.setRetrans(retrans);
                adInfo.setTimeout(timeout);
                adInfo.setCid(cid);
                adInfo.setRequestId(requestId);
                adInfo.setFinishUptime(SystemClock.uptimeMillis());
                EventReporter.reportAdStat(adInfo, requestStartMs, downloadStartMs, adInfo.getLoadCost());
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""), 2);

                Logger2.log(StringDecoder.decode(""),
                        StringDecoder.decode("") + this.positionId + StringDecoder.decode("") + adInfo.getLoadCost(), 2);
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""), 2);
                cacheStore.setStartTime(adInfo.getLoadCost());

                cached.setReported(true);
                isLoadFinished = true;
                if (cached.isPending()) {
                    cached.setPending(false);
                    cacheStore.saveNode(adCallback);
                }
            }
        } else {
            Logger2.info(StringDecoder.decode("") + this.positionId, StringDecoder.decode(""));
        }
        // In every case the LoaderTree is registered under adKey, and after a report the chain is
        // attached to the backup loader.
        showSceneAd(adKey);
        if (isLoadFinished) showCachedAd(null);
    }


    public boolean isFlag512Set() {
        return hasFlag(512);
    }

    public boolean isLoadFinished() {
        return loadFinished;
    }

    /**
     * Failed-state mode (bit 1024) with a stored response, then start.
     */
    public void setListener(TimedItemHolder responseHandler) {
        resetFlags();
        this.adResponse = responseHandler;
        addFlag(1024);
        startRequest();
    }

    /**
     * Current request record from the store; reports and applyPositionType read its region and
     * fields.
     */
    public RequestState getRequestConfig() {
        return cacheStore.getRecord();
    }

    private int chainMode;

    /** The mode of the chain that is loading for this request (LoadScheduler). */
    public void setMode(int mode) {
        this.chainMode = mode;
    }

    /** Preload of a virtual position (PreLoadManager): requested in the failed-state mode, whose loaders go to the shared unit queue. */
    public void prepareWithVAd() {
        // Sets bits 1024 and 2 and starts.
        resetFlags();
        addFlag(1024);
        addFlag(2);
        startRequest();
    }

    private AdLoadEvents.Listener loadEventsListener;

    /** The request controls its own loading (AdRequestManager.Accessor). */
    public AdRequestManager getController() {
        return this;
    }

    /** Loads again: the bidding/path strategy calls this when its round is over (Accessor.resume). */
    public void resume() {
        // Runs startRequest on the async executor with the current flags.
        runLoadTask();
    }

    /** Stops waiting for the running load. */
    public void pause() {
        // Clears the in-flight marker and fails any preload waiting on this request.
        cancelPending();
    }

    public void setListener(AdLoadEvents.Listener listener) {
        this.loadEventsListener = listener;
    }

    /** The page (scene) the ad of this request shows on, from its container. */
    public String getScene() {
        return callback2 != null ? callback2.getPageName() : null;
    }

    /** When the pool scheduled this request (setBidConfig). */
    public long getScheduleTime() {
        return lastRequestTime;
    }

    public boolean isFlag2048Set() {
        return hasFlag(2048);
    }

    /**
     * Uses the async executor's variant with a false flag argument, the same variant runAsync
     * uses.
     */
    public void runLoadTask() {
        AsyncExecutor.execute(() -> startRequest(), false);
    }

    /**
     * Calls getLoader twice; with autoLoad set, each call may merge the candidates again.
     */
    public boolean isLoaderReady() {
        return getLoader() != null && getLoader().isReady();
    }

    private AdRecord adRecord;

    /**
     * Measurement weight from setStatusListener, or null before one is set; used as the profile
     * score and the reported price.
     */
    public Double getEcpm() {
        long __st = System.currentTimeMillis();
        if (adCache == null) {
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835806L){ System.out.println((__et-__st)+""); }
                return null;
            }
        Double __ret = adCache.getWeight();
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835806L){ System.out.println((__et-__st)+""); }
                return __ret;
            }

    /**
     * Label that reportStatus stored for the key.
     */
    public String getSlotValue(String placementKey) {
        long __st = System.currentTimeMillis();
        String __ret = getOrCreateStat(placementKey).getLabel();
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835807L){ System.out.println((__et-__st)+""); }
                return __ret;
            }

    /**
     * Bits 256 and 32 (expired and pending), then start.
     */
    public void clearState() {
        long __st = System.currentTimeMillis();
        resetFlags();
        addFlag(256);
        addFlag(32);
        startRequest();
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835806L){ System.out.println((__et-__st)+""); }
            }

    /**
     * True with no chain; otherwise every node reached through getParent must be ready.
     */
    public boolean isChainReady() {
        long __st = System.currentTimeMillis();
        if (adCallback == null) {
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return true;
            }
        for (AdChainResult cb = adCallback; cb != null; cb = cb.getParent()) {
            if (!cb.isReady()) {
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return false;
            }
        }
        long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return true;
            }

    /**
     * The chain's next loader. When autoLoad is set and that loader is missing or expired, the top
     * merged candidate is used instead.
     */
    public AdLoader getLoader() {
        long __st = System.currentTimeMillis();
        AdLoader loader = null;
        if (adCallback != null) {
            loader = adCallback.peekLoader();
        }
        if (autoLoad && (loader == null || loader.isExpired())) {
            loader = getFirstCandidate();
        }
        long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835807L){ System.out.println((__et-__st)+""); }
                return  loader;
            }

    /**
     * Flags in binary for reports; for example, 130 gives 10000010.
     */
    public  String getFlagsBinary() {
        long __st = System.currentTimeMillis();
        String __ret = Integer.toBinaryString(flags);
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835806L){ System.out.println((__et-__st)+""); }
                return __ret;
            }

    /**
     * Copies the loader's config fields into the filter of the stat record for slot; the loader
     * must be non-null. Nothing happens when there is no filter.
     */
    public void copyLoaderConfig(String slot, AdLoader loader) {
        long __st = System.currentTimeMillis();
        FetchOptions stat = getOrCreateStat(slot);
        LoaderSettings loaderConfig = loader.getConfig();
        LoaderSettings slotConfig = stat.getFilter();
        if (slotConfig != null) {
            slotConfig.setAlias(loaderConfig.getAlias());
            slotConfig.setResponseBody(loaderConfig.getResponseBody());
            slotConfig.setCategory4(loaderConfig.getCategory4());
            slotConfig.setRequestUrl(loaderConfig.getRequestUrl());
            slotConfig.setPredictEcpm(loaderConfig.getPredictEcpm());
            slotConfig.setBestRating(loaderConfig.getBestRating());
            slotConfig.setInitialized(loaderConfig.isInitialized());
        }
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835807L){ System.out.println((__et-__st)+""); }
            }

    /**
     * Counter kept in the stat's limit field and raised by incrementCount.
     */
    public int getSlotCount(String slot) {
        long __st = System.currentTimeMillis();
        int __ret = getOrCreateStat(slot).getLimit();
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835807L){ System.out.println((__et-__st)+""); }
                return __ret;
            }

    /**
     * Asks the chain whether the loader is its next one; false without a chain.
     */
    public boolean containsLoader(AdLoader loader) {
        long __st = System.currentTimeMillis();
        if (adCallback != null) {
            boolean __ret = adCallback.isNextLoader(loader);
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return __ret;
            }
        long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return false;
            }

    /**
     * In debug builds shows a toast, then asks the store to report status for the container's page
     * name.
     */
    @Deprecated
    public void notifyListener() {
        long __st = System.currentTimeMillis();
        if (SdkCore.isDebug()) {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
        cacheStore.reportStatus(callback2 != null ? callback2.getPageName() : null);
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
            }

    /**
     * Bits 256 and 2 (expired and requested), then start.
     */
    public void resetForRetry2() {
        long __st = System.currentTimeMillis();
        resetFlags();
        addFlag(256);
        addFlag(2);
        startRequest();
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835807L){ System.out.println((__et-__st)+""); }
            }

    /**
     * Adds one to the stat's limit field for slot.
     */
    public void incrementCount(String slot) {
        long __st = System.currentTimeMillis();
        FetchOptions stat = getOrCreateStat(slot);
        stat.setLimit(stat.getLimit() + 1);
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835807L){ System.out.println((__et-__st)+""); }
            }

    /**
     * Returns adKey, which may still be null before any config is bound.
     */
    public String getPlacementKey() {
        long __st = System.currentTimeMillis();
        String __ret = adKey;
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835806L){ System.out.println((__et-__st)+""); }
                return __ret;
            }

    /**
     * Bit 1024.
     */
    public boolean isFailedState() {
        long __st = System.currentTimeMillis();
        boolean __ret = hasFlag(1024);
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835806L){ System.out.println((__et-__st)+""); }
                return __ret;
            }

    /**
     * Shows with no new container.
     */
    public void show2(Activity activity, int adType) {
        long __st = System.currentTimeMillis();
        showAd(activity, adType, null);
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
            }

    /**
     * Built once, from the mode at the first call: an X tree when bidding, a unit tree in
     * failed-state mode, a J tree otherwise, all under adKey. Later flag changes keep the same
     * tree.
     */
    public LoaderTree getProvider() {
        long __st = System.currentTimeMillis();
        if (loaderManager != null) {
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835807L){ System.out.println((__et-__st)+""); }
                return loaderManager;
            }
        if (isBidding()) {
            loaderManager = ObfuscatedLoaderQueue.createX(adKey);
        } else if (isFailedState()) {
            loaderManager = ObfuscatedLoaderQueue.createUnit(adKey);
        } else {
            loaderManager = ObfuscatedLoaderQueue.createJ(adKey);
        }
        LoaderTree __ret = loaderManager;
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835807L){ System.out.println((__et-__st)+""); }
                return __ret;
            }

    /**
     * Returns the log tag, which requestAd may have replaced.
     */
    public String getCacheKey() {
        long __st = System.currentTimeMillis();
        String __ret = logTag;
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835806L){ System.out.println((__et-__st)+""); }
                return __ret;
            }

    /**
     * Returns the container, despite the method's name.
     */
    public AdContainer getListener() {
        long __st = System.currentTimeMillis();
        AdContainer __ret = callback2;
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return __ret;
            }

    public AdChainResult getLoaderChain() {
        long __st = System.currentTimeMillis();
        AdChainResult __ret = adCallback;
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835807L){ System.out.println((__et-__st)+""); }
                return __ret;
            }

    /**
     * Adds bit 16 without clearing other bits and without starting a request.
     */
    public void markLoaded() {
        long __st = System.currentTimeMillis();
        addFlag(16);
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835806L){ System.out.println((__et-__st)+""); }
            }

    /**
     * First matching mode wins: bit 4 gives 2, expired gives 4, bit 512 gives 5, failed-state
     * gives 6, bit 2048 gives 7, and otherwise -1. The value is the profile priority.
     */
    public int getState() {
        long __st = System.currentTimeMillis();
        if (isLoading()) {
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return 2;
            }
        if (isFailed()) {
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return 3;
            }
        if (isExpired()) {
            long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return 4;
            }
        if (isFlag512Set()) {
            long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return 5;
            }
        if (isFailedState()) {
            long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return 6;
            }
        if (isFlag2048Set()) {
            long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return 7;
            }
        long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return -1;
            }

    /**
     * True only for a bidding loader whose ecpm is below the config's bid limit. Without a config
     * the limit is -1, which any ecpm of 0 or more passes. Example: ecpm 3.5 against limit 5.0
     * returns true, and the loader is rejected.
     */
    public boolean checkEcpmLimit(PositionConfigBean config, AdLoader loader) {
        long __st = System.currentTimeMillis();
        boolean result = false;
        if (loader != null && loader.isBidding()) {
            if (config == null) config = AdCacheManager3.getPositionConfig(positionId);
            double lim = -1;
            if (config != null) {
                lim = config.getBidEcpmLimit();
            }
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + positionId + StringDecoder.decode("") +
                    loader.getSourceName() + StringDecoder.decode("") + loader.getEcpm() + StringDecoder.decode("") + lim);
            if (loader.getEcpm() < lim) {
                result = true;
            }
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return result;
            }
        long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return false;
            }

    public String getPositionId() {
        long __st = System.currentTimeMillis();
        String __ret = positionId;
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return __ret;
            }

    /**
     * Reads bit 4, the same bit as isFailed.
     */
    public boolean isLoading() {
        long __st = System.currentTimeMillis();
        boolean __ret = hasFlag(4);
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835806L){ System.out.println((__et-__st)+""); }
                return __ret;
            }

    /**
     * Requested mode (bit 2) alone, then start.
     */
    public void markLoading() {
        long __st = System.currentTimeMillis();
        resetFlags();
        addFlag(2);
        startRequest();
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835807L){ System.out.println((__et-__st)+""); }
            }

    /**
     * Returns requestKey, the fallback slot id.
     */
    public String getSlotType() {
        long __st = System.currentTimeMillis();
        String __ret = requestKey;
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
                return __ret;
            }

    public void showDefault(Activity activity) {
        long __st = System.currentTimeMillis();
        showAd(activity, -1, null);
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835808L){ System.out.println((__et-__st)+""); }
            }

    /**
     * Same text as getCountText; it is the key for the T queue and the high-ecpm cache.
     */
    public String getRetryCountText() {
        long __st = System.currentTimeMillis();
        String __ret = String.valueOf(retryCount);
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835806L){ System.out.println((__et-__st)+""); }
                return __ret;
            }

    /**
     * Shown mode (bit 8). Stores the loader that loadAdInternal builds a chain from, then starts.
     */
    public void setLoader(AdLoader loader) {
        long __st = System.currentTimeMillis();
        resetFlags();
        addFlag(8);
        this.currentLoader = loader;
        startRequest();
                long __et = System.currentTimeMillis();
                if ((__et-__st) > 1765195835806L){ System.out.println((__et-__st)+""); }
            }

    /**
     * Delegates with no outer listener.
     */
    public AdRequestManager(Context context, @NonNull AdEvent config, AdContainer ext) {
        this(context, config, ext, null);
    }

    /**
     * Resolves the position from the slot key, builds the listener wrapper, and creates the store
     * and the atomic flags.
     */
    public AdRequestManager(Context context, @NonNull AdEvent config, AdContainer ext, AdListener4 listener) {
        this.context = context;
        mainHandler = new Handler(Looper.getMainLooper());
        // A known slot key maps to its configured position id, and the key itself is kept as the
        // type name. An unknown key is used directly as the position id.
        if (AdConfigManager.getInstance().containsPosition(config.getSlotKey())) {
            mPositionTypeName = config.getSlotKey();
            this.positionId = AdConfigManager.getInstance().getPositionOrDefault(mPositionTypeName);
        } else {
            mPositionTypeName = null;
            this.positionId = config.getSlotKey();
        }
        this.callback2 = ext;
        // The wrapper is built before config, loaded and cacheStore are assigned. It reads them
        // only when a callback fires later.
        setAdCallback(listener);
        this.config = config;
        // The log tag gets the position id appended; requestAd later replaces it.
        this.logTag = StringDecoder.decode("") + positionId;
        loaded = new AtomicBoolean(false);
        cacheStore = new AdPositionManager2(positionId);
        requesting = new AtomicBoolean(false);
        active = false;
    }

    private static final int FLAG_16 = 16;

    private static final int FLAG_2048 = 2048;

    private static final int FLAG_1024 = 1024;

    private static final int FLAG_256 = 256;

    private static final int FLAG_8 = 8;

    @Deprecated
    public static final String LEGACY_TAG = StringDecoder.decode("");

    /**
     * Process-wide shared state read and configured through Accessor's static helpers.
     */
    private static final AdSharedState SHARED_STATE = new AdSharedState();

    public static AdSharedState getSharedState() {
        return SHARED_STATE;
    }

    private List<AdLoaderHolder> loaderHolders = new CopyOnWriteArrayList<>();

    /**
     * Thin view of one manager for outside callers. Its instance methods forward to the manager's
     * controller, and its static methods reach the shared state.
     */
    public static final class Accessor {
        private final AdRequestManager manager;

        public Accessor(AdRequestManager manager) {
            this.manager = manager;
        }

        public static Map<String, String> getSharedParams() {
            long start = System.currentTimeMillis();
            Map<String, String> params = AdRequestManager.getSharedState().getParams();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835802L) {
                System.out.println(elapsed + "");
            }
            return params;
        }

        public static boolean isSharedEnabled() {
            long start = System.currentTimeMillis();
            boolean enabled = AdRequestManager.getSharedState().isEnabled();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835802L) {
                System.out.println(elapsed + "");
            }
            return enabled;
        }

        public static void applySharedConfig(JSONObject config) {
            long start = System.currentTimeMillis();
            AdRequestManager.getSharedState().applyConfig(config);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835802L) {
                System.out.println(elapsed + "");
            }
        }

        public void resume() {
            long start = System.currentTimeMillis();
            manager.getController().resume();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835802L) {
                System.out.println(elapsed + "");
            }
        }

        public boolean isReady() {
            long start = System.currentTimeMillis();
            boolean ready = manager.isLoaderReady();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835802L) {
                System.out.println(elapsed + "");
            }
            return ready;
        }

        public void pause() {
            long start = System.currentTimeMillis();
            manager.getController().pause();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835802L) {
                System.out.println(elapsed + "");
            }
        }

        public void setListener(AdLoadEvents.Listener listener) {
            long start = System.currentTimeMillis();
            manager.getController().setListener(listener);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835802L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Writes the price and source, both as current and final values, into the filter of the
         * stat record for posId; nothing happens without a filter.
         */
        public void updatePrice(double price, String source, String posId) {
            long start = System.currentTimeMillis();
            LoaderSettings record = manager.getOrCreateStat(posId).getFilter();
            if (record != null) {
                record.setPrice(price);
                record.setFinalPrice(price);
                record.setSource(source);
                record.setFinalSource(source);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835802L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Handles the position-config result for one manager and one report id (posName). On a config,
     * it binds the identity fields, tries the preload, cache, shown and paused shortcuts, and
     * otherwise reports and loads a new chain with a retry. On a failure, it reports timing and
     * notifies the caller.
     */
    public static class ConfigListener implements PositionListener { //接收配置监听
        private final AdRequestManager controller;

        private final String posName;

        public ConfigListener(AdRequestManager controller, String posName) {
            this.controller = controller;
            this.posName = posName;
        }

        /**
         * Does nothing for a missing or busy manager. Otherwise it forwards the config to a
         * waiting show, binds the config, and then either serves the request from a cache or
         * shortcut, reports an empty config, or starts a chain load.
         */
        @Override
        public void onPositionConfig(PositionConfigBean bean) { //接收到新配置时回调此处
            long startMs = System.currentTimeMillis();
            if (null == controller || controller.isBusy()) {
                long costTime = System.currentTimeMillis() - startMs;
                if (costTime > 1765195835803L) {
                    System.out.println(costTime + "");
                }
                return;
            }
            /////////////////////  通知主调 ///////////////////////////////
            if (null != AdRequestManager.getCallback(controller)) {
                AdRequestManager.getCallback(controller).onPositionConfig(bean);
            }
            //////////////////////// 设置控制器属性 /////////////////////////
            controller.alias = bean.getVAdPosId();
            AdRequestManager.setRetryCount(controller, bean.getAdPositionType());
            AdRequestManager.setAdPositionTypeName(controller, bean.getAdPositionTypeName());
            AdRequestManager.getProvider(controller).bindPositionConfig(bean, posName);
            // Bidding and failed-state modes key their queues by the position-type text, the same
            // value getRetryCountText returns. Other modes use the position name.
            if (controller.isBidding() || controller.isFailedState()) {
                controller.adKey = String.valueOf(bean.getAdPositionType());
            } else {
                controller.adKey = controller.getPositionName();
            }
            //////////////////////// 设置控制器属性 end /////////////////////////
            if (bean.isAutoStrategy() || bean.isBidStrategy()) {
                LogUtils2.info(EventReporter.logTag, controller.getPositionId() + StringDecoder.decode(""));
                AdConfigManager.getInstance().markDisabled();
            }
            // Prepared mode tries the preload cache first and then the caches, returning on either
            // hit.
            if (controller.isPrepared()) {
                if (!TextUtils.isEmpty(controller.getSourceId())) {
                    if (AdPreloadCache.getInstance().enqueueRequest(controller.getSourceId(), controller)) {
                        LogUtils2.verbose(AdRequestManager.getLogTag(controller),
                                StringDecoder.decode("") + controller.getSourceId()
                                        + StringDecoder.decode("") + controller.getCacheKey()
                                        + StringDecoder.decode(""));
                        {
                            long costTime = System.currentTimeMillis() - startMs;
                            if (costTime > 1765195835803L) {
                                System.out.println(costTime + "");
                            }
                        }
                        return; // 命中就马上返回
                    }
                    LogUtils2.verbose(AdRequestManager.getLogTag(controller),
                            StringDecoder.decode("") + controller.getSourceId()
                                    + StringDecoder.decode("") + controller.getCacheKey()
                                    + StringDecoder.decode(""));
                }
                AdLoader cpPresetLoader = controller.loadFromCache(bean, false);
                if (cpPresetLoader != null) {
                    AdRequestManager.doStartLoad(controller, bean, cpPresetLoader, posName);
                    {
                        long costTime = System.currentTimeMillis() - startMs;
                        if (costTime > 1765195835803L) {
                            System.out.println(costTime + "");
                        }
                    }
                    return; // 命中就马上返回
                }
            }
            //兜底加载
            if (controller.isShown() && controller.getFirstCandidate() != null) {
                AdRequestManager.startLoaderTask(controller, bean, controller.getFirstCandidate());
                LogUtils2.verbose(AdRequestManager.getLogTag(controller),
                        controller.getSourceId() + " " + controller.getCacheKey()
                                + StringDecoder.decode(""));
                {
                    long costTime = System.currentTimeMillis() - startMs;
                    if (costTime > 1765195835803L) {
                        System.out.println(costTime + "");
                    }
                }
                return;
            }
            // Paused mode only peeks; a hit applies the strategy and reports the ad as loaded.
            if (controller.isPaused() && controller.loadFromCache(bean, true) != null) {
                LogUtils2.debug(AdRequestManager.getLogTag(controller),
                        controller.getSourceId() + " " + controller.getCacheKey()
                                + StringDecoder.decode(""));
                AdRequestManager.getProvider(controller).applyStrategy(bean);
                if (controller.getAdListener() != null) {
                    controller.getAdListener().onAdLoaded();
                }
                {
                    long costTime = System.currentTimeMillis() - startMs;
                    if (costTime > 1765195835803L) {
                        System.out.println(costTime + "");
                    }
                }
                return;
            }
            // The empty strategy is applied before any report or load below.
            AdRequestManager.getProvider(controller).applyEmptyStrategy(bean);

            int realAdType = bean.getAdPositionType();
            // Retry time configured for this position type; it is added to both reports.
            int autoCacheRetryTime = AdConfigManager.getInstance().getAdSource(realAdType).autoCacheRetryTime;
            final FetchOptions stat = controller.getOrCreateStat(posName);
            // The previous deadline is read before it is overwritten below, and the second report
            // uses it as its start time.
            long expiredAtNow = stat.getDeadline();
            // An empty config with a strategy id is reported as state 0 and then failed on the
            // posted thread; no load happens.
            if (bean.isEmpty() && !TextUtils.isEmpty(bean.getStgId())) {
                LoaderSettings posConfig = LoaderSettings.fromBean(bean);
                posConfig.setMode(controller.hashCode());
                EventReporter.applyLimitConfig(posConfig, bean);
                posConfig.setPosName(posName);
                posConfig.setAppPosId(controller.getSourceId());
                posConfig.setStartTime(SystemClock.uptimeMillis()); // 当前时间
                // Source label by the first matching mode: bit 4, bidding, failed-state, expired,
                // 512, then 2048. Otherwise the label depends on whether the config came from
                // cache.
                if (controller.isFailed()) {
                    posConfig.setSource(StringDecoder.decode(""));
                } else if (controller.isBidding()) {
                    posConfig.setSource(StringDecoder.decode(""));
                } else if (controller.isFailedState()) {
                    posConfig.setSource(StringDecoder.decode(""));
                } else if (controller.isExpired()) {
                    posConfig.setSource(StringDecoder.decode(""));
                } else if (controller.isFlag512Set()) {
                    posConfig.setSource(StringDecoder.decode(""));
                } else if (controller.isFlag2048Set()) {
                    posConfig.setSource(StringDecoder.decode(""));
                } else {
                    posConfig.setSource(bean.isConfigFromCache() ?
                            StringDecoder.decode("") : StringDecoder.decode(""));
                }
                posConfig.setFromCache(bean.isConfigFromCache());
                // Bidding reports use the time the pool scheduled the request; other modes use the
                // current uptime.
                if (controller.isBidding()) {
                    posConfig.setScheduleTime(controller.getScheduleTime());
                } else {
                    posConfig.setScheduleTime(SystemClock.uptimeMillis());
                }
                posConfig.setState(0);
                posConfig.setCacheRetryTime(autoCacheRetryTime);
                posConfig.setScene(controller.getScene());
                if (controller.getListener() != null) {
                    posConfig.setExtraJson(controller.getListener().getExtraJson());
                }
                EventReporter.report(posConfig);
                LogUtils2.verbose(AdRequestManager.getLogTag(controller),
                        controller.getSourceId() + " " + controller.getCacheKey()
                        + StringDecoder.decode(""));
                ThreadUtils2.post(() -> {
                    notifyBeanFailed(bean);
                });
                long costTime1 = System.currentTimeMillis() - startMs;
                if (costTime1 > 1765195835803L) {
                    System.out.println(costTime1 + "");
                }
                return;
            }
            // A new request starts now; processAdRequest and onFailure measure from this deadline.
            long now = SystemClock.uptimeMillis();
            stat.setDeadline(now);
            LoaderSettings posConfig = LoaderSettings.fromBean(bean);
            posConfig.setPosName(posName);
            posConfig.setAppPosId(controller.getSourceId());
            posConfig.setFillTargetNum(bean.getFillAdTargetNum());
            posConfig.setStartTime(now); // 当前时间
            if (controller.isFailed()) {
                posConfig.setSource(StringDecoder.decode(""));
            } else if (controller.isBidding()) {
                posConfig.setSource(StringDecoder.decode(""));
            } else if (controller.isFailedState()) {
                posConfig.setSource(StringDecoder.decode(""));
            } else if (controller.isExpired()) {
                posConfig.setSource(StringDecoder.decode(""));
            } else if (controller.isFlag512Set()) {
                posConfig.setSource(StringDecoder.decode(""));
            } else if (controller.isFlag2048Set()) {
                posConfig.setSource(StringDecoder.decode(""));
            } else {
                posConfig.setSource(bean.isConfigFromCache() ?
                        StringDecoder.decode("") : StringDecoder.decode(""));
            }
            posConfig.setCacheRetryTime(autoCacheRetryTime);
            posConfig.setFromCache(bean.isConfigFromCache());
            posConfig.setUsePresetCache(bean.isUsePresetCache());
            posConfig.setUseLocalStgReason(bean.getUseLocalStgReason());
            posConfig.setScene(controller.getScene());
            if (controller.getListener() != null) {
                posConfig.setExtraJson(controller.getListener().getExtraJson());
            }
            posConfig.setPrice(controller.getEcpm());
            EventReporter.applyLimitConfig(posConfig, bean);
            // This record becomes the stat's filter. processAdRequest, applyConfig, updatePrice,
            // copyLoaderConfig and setLoaderEnabled later read or update it.
            stat.setFilter(posConfig);

            // Second record for the same config, started at the previous deadline and reported
            // right away.
            LoaderSettings posPCPullFetch = LoaderSettings.fromBean(bean);
            EventReporter.applyLimitConfig(posPCPullFetch, bean);
            posPCPullFetch.setPosName(posName);
            posPCPullFetch.setMode(controller.hashCode());
            posPCPullFetch.setAppPosId(controller.getSourceId());
            posPCPullFetch.setStartTime(expiredAtNow); // 超时时间
            if (controller.isFailed()) {
                posPCPullFetch.setSource(StringDecoder.decode(""));
            } else if (controller.isBidding()) {
                posPCPullFetch.setSource(StringDecoder.decode(""));
            } else if (controller.isFailedState()) {
                posPCPullFetch.setSource(StringDecoder.decode(""));
            } else if (controller.isExpired()) {
                posPCPullFetch.setSource(StringDecoder.decode(""));
            } else if (controller.isFlag512Set()) {
                posPCPullFetch.setSource(StringDecoder.decode(""));
            } else if (controller.isFlag2048Set()) {
                posPCPullFetch.setSource(StringDecoder.decode(""));
            } else {
                posPCPullFetch.setSource(bean.isConfigFromCache() ?
                        StringDecoder.decode("") : StringDecoder.decode(""));
            }
            posPCPullFetch.setFromCache(bean.isConfigFromCache());
            posPCPullFetch.setUseLocalStgReason(bean.getUseLocalStgReason());
            if (controller.isBidding()) {
                posPCPullFetch.setScheduleTime(controller.getScheduleTime());
            } else {
                posPCPullFetch.setScheduleTime(SystemClock.uptimeMillis());
            }
            posPCPullFetch.setState(0);
            posPCPullFetch.setCacheRetryTime(autoCacheRetryTime);
            posPCPullFetch.setScene(controller.getScene());
            if (controller.getListener() != null) {
                posPCPullFetch.setExtraJson(controller.getListener().getExtraJson());
            }
            EventReporter.report(posPCPullFetch);
            // Debug log lines with the request and config identifiers.
            controller.appendLog(StringDecoder.decode("") + controller.requestKey);
            controller.appendLog(StringDecoder.decode("") + controller.getSourceId());
            controller.appendLog(StringDecoder.decode("") + bean.getCpAdPosId());
            controller.appendLog(StringDecoder.decode("") + bean.getVAdPosId());
            controller.appendLog(StringDecoder.decode("") + bean.getAdPosName());
            controller.appendLog(StringDecoder.decode("") + bean.getStgId());
            LogUtils2.debug(AdRequestManager.getLogTag(controller),
                    StringDecoder.decode("") + controller.requestKey
                            + StringDecoder.decode("")
                            + controller.getSourceId()
                            + StringDecoder.decode("") + bean.getVAdPosId());
            // 失败时走重试
            AdRequestManager.loadAd(controller, posName, bean, () -> {
                scheduleRetry();
            });
            long costTime1 = System.currentTimeMillis() - startMs;
            if (costTime1 > 1765195835803L) {
                System.out.println(costTime1 + "");
            }
        }
    
        /**
         * Runs after loadAd installs the delivered chain. Without a chain it handles a timeout on
         * the UI thread. With a chain it tags the status, resets the chain and posts a single
         * delayed startRequest.
         */
        private void scheduleRetry() {
            long start = System.currentTimeMillis();
            if (AdRequestManager.getAdCallback(controller) == null) {
                LogUtils2.error(AdRequestManager.getLogTag(controller),
                        StringDecoder.decode("") + AdRequestManager.getPositionId(controller)
                        + StringDecoder.decode("") + controller.getRequestCount()
                        + StringDecoder.decode(""));
                ThreadUtils2.runInUiThread(() -> handleTimeout());
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765195835803L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            AdRequestManager.dispatchReportStatus(controller, posName);
            LogUtils2.debug(AdRequestManager.getLogTag(controller),
                    StringDecoder.decode("")
                    + controller.getRequestCount());
            controller.requesting.set(false);
            AdRequestManager.getAdCallback(controller).reset();
            // Delay is the chain's last time multiplied by the chain count. Example: a last time
            // of 3000 ms and a count of 2 give 6000 ms.
            int retryInterval = controller.countChain();
            // Clears any earlier reload so that only one is pending.
            AdRequestManager.getHandler(controller).removeCallbacksAndMessages(null);
            Handler handler = AdRequestManager.getHandler(controller);
            AdRequestManager target = controller;
            // reload once the chain's interval, scaled by the count above, has passed
            handler.postDelayed(() -> {
                long retryStart = System.currentTimeMillis();
                target.startRequest();
                long retryElapsed = System.currentTimeMillis() - retryStart;
                if (retryElapsed > 1765195835803L) {
                    System.out.println(retryElapsed + "");
                }
            }, AdRequestManager.getAdCallback(controller).getLastTime() * retryInterval);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835803L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Logs the message and fails the caller.
         */
        private void notifyFailed(String errorMsg) {
            long start = System.currentTimeMillis();
            controller.appendLog(errorMsg);
            if (controller.getAdListener() != null) {
                controller.getAdListener().onAdFailed(errorMsg);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835803L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * In failed mode the load is reported through processAdRequest before the caller is failed
         * with a message that includes the position type name and count.
         */
        private void handleTimeout() {
            long start = System.currentTimeMillis();
            if (controller.isFailed()) {
                LogUtils2.info(AdRequestManager.getLogTag(controller),
                        StringDecoder.decode(""));
                controller.processAdRequest(posName);
            }
            if (controller.getAdListener() != null) {
                controller.getAdListener()
                        .onAdFailed(StringDecoder.decode("")
                        + AdRequestManager.getPositionId(controller)
                        + StringDecoder.decode("") + controller.getRequestCount()
                        + StringDecoder.decode(""));
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835803L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Fails the caller with the config's position name plus a decoded suffix.
         */
        private void notifyBeanFailed(PositionConfigBean bean) {
            long start = System.currentTimeMillis();
            controller.appendLog(bean.getAdPosName());
            if (controller.getAdListener() != null) {
                controller.getAdListener()
                        .onAdFailed(bean.getAdPosName()
                        + StringDecoder.decode(""));
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835803L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Does nothing for a missing or busy manager. Otherwise it forwards the failure to a
         * waiting show, logs and reports timing, and fails the caller on the UI thread.
         */
        @Override
        public void onFailure(int errorCode, String message) {
            long start = System.currentTimeMillis();
            AdRequestManager current = controller;
            if (current != null && !current.isBusy()) {
                if (AdRequestManager.getCallback(controller) != null) {
                    AdRequestManager.getCallback(controller).onFailure(errorCode, message);
                }
                long requestTime = controller.getOrCreateStat(posName).getDeadline();
                // Code -2 gets extra log lines; other codes get one line.
                if (errorCode == -2) {
                    LogUtils2.error(null,
                            StringDecoder.decode(""));
                    LogUtils2.error(null,
                            StringDecoder.decode("")
                            + controller.getRequestCount() + StringDecoder.decode("") + errorCode
                            + " " + message + StringDecoder.decode(""));
                    LogUtils2.error(null,
                            StringDecoder.decode(""));
                    LogUtils2.error(null,
                            StringDecoder.decode(""));
                    LogUtils2.error(null,
                            StringDecoder.decode(""));
                    LogUtils2.error(null,
                            StringDecoder.decode(""));
                } else {
                    LogUtils2.error(null,
                            controller.getRequestCount() + StringDecoder.decode("") + errorCode
                            + " " + message);
                }
                // Milliseconds since the stat deadline, used only for the log. Example: deadline
                // 5000 and uptime 7500 give 2500.
                long offer = SystemClock.uptimeMillis() - requestTime;
                LogUtils2.info(null,
                        StringDecoder.decode("") + controller.getRequestCount()
                        + StringDecoder.decode("") + offer);
                LoaderSettings item = new LoaderSettings();
                item.setMode(controller.hashCode());
                item.setAdPosId(posName);
                item.setAdPositionType(controller.getRequestCount());
                item.setStartTime(requestTime);
                // Bidding reports store the begin time from setBidConfig in the duration field;
                // other modes store the current uptime.
                if (controller.isBidding()) {
                    item.setDurationMillis(AdRequestManager.getRequestTime(controller));
                } else {
                    item.setDurationMillis(SystemClock.uptimeMillis());
                }
                // Request type by the same mode order as the source labels.
                if (controller.isFailed()) {
                    item.setRequestType(StringDecoder.decode(""));
                } else if (controller.isBidding()) {
                    item.setRequestType(StringDecoder.decode(""));
                } else if (controller.isFailedState()) {
                    item.setRequestType(StringDecoder.decode(""));
                } else if (controller.isExpired()) {
                    item.setRequestType(StringDecoder.decode(""));
                } else if (controller.isFlag512Set()) {
                    item.setRequestType(StringDecoder.decode(""));
                } else if (controller.isFlag2048Set()) {
                    item.setRequestType(StringDecoder.decode(""));
                } else {
                    item.setRequestType(StringDecoder.decode(""));
                }
                item.setPriorityLevel(errorCode);
                item.setErrorMessage(message);
                item.setFlagInfo(controller.getFlagsBinary());
                if (AdRequestManager.getRequestCallback(controller) != null) {
                    item.setExtraJson(AdRequestManager.getRequestCallback(controller).getExtraJson());
                }
                // The timing record goes to EventReporter, and the message also goes to
                // StatisticsReporter with the position-type text.
                EventReporter.reportAdTiming(item);
                StatisticsReporter.getInstance(AdRequestManager.getContext(controller))
                        .reportFourStrings(3, controller.getCountText(), "", "", message);
                ThreadUtils2.runInUiThread(() -> notifyFailed(message));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765195835803L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835803L) {
                System.out.println(elapsed + "");
            }
        }
    }
}
