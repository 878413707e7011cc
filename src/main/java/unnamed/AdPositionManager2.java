/*
 * Tracks one ad position's request lifecycle in a single RequestState record and sends it to
 * EventReporter at three points: a request report from loadWithKey, a simple report from loadAd,
 * and a full position-info report from saveAndReport after a load succeeds or fails. Two atomic
 * flags carry the shared state. configured turns true once markConfigured has put a fresh unique
 * id into the record's region, and loading turns true once loadAd passes its guards;
 * handleResponse clears both unless its 500 case applies. The success and failure handlers act
 * only when a region exists and the shared config's muted flag is set, and reportLoadState,
 * reached through loadAd, is what sets that flag. walkResultChain and getResultCode climb
 * AdChainResult parent links to derive the record's index and priority codes.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdPositionManager2 {
    public static final String LOG_TAG = StringDecoder.decode("");
    public static final boolean DEBUG_ENABLED = false;

    /**
     * Written into the record's path at construction and again by bindPositionConfig, and included
     * in getTimestamp's trace.
     */
    private final String positionKey;
    /**
     * The one mutable record that every report sends; getRecord hands out this same instance, so
     * later changes here are visible to whoever holds it.
     */
    private final RequestState requestState;
    /**
     * True once markConfigured has set a region. loadAd flips it with compareAndSet and
     * ensureConfigReady reads it. handleResponse resets it to false so the next cycle gets a new
     * region.
     */
    private final AtomicBoolean configured;
    /**
     * Set only by loadAd after both of its guards pass, and cleared together with configured in
     * handleResponse.
     */
    private final AtomicBoolean loading;

    /**
     * Uptime of the first recordRequest since construction or reset; null until then. reset sets
     * it back to null.
     */
    private Long firstRequestTime;

    public static final int STATUS_IDLE = 0;
    public static final int STATUS_LOADING = 1;
    
    /**
     * Both flags start false, so the first loadAd or ensureConfigReady call creates a region. The
     * path is set here so the record carries the key even before bindPositionConfig runs.
     */
    public AdPositionManager2(String key) {
        this.positionKey = key;
        this.requestState = new RequestState();
        requestState.setPath(key);

        this.configured = new AtomicBoolean(false);
        this.loading = new AtomicBoolean(false);
    }

    private void logTrace(String msg) {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835790L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Returns early when there is no config or the SDK is not ready, leaving muted untouched.
     * Otherwise it sets the shared config's muted flag, which loadWithKey, recordRequest,
     * onLoadSuccess and onLoadFailed all require. Flag 1 (from loadAd) also starts a request
     * through loadWithKey while no region exists; flag 0 (from reportStatus) only sets the flag.
     */
    private void reportLoadState(int flag, String key) {
        long start = System.currentTimeMillis();
        AppConfig2 config = AppContext.getConfig();
        if (config == null || !AppContext.isSdkReady()) {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1765195835790L) {
                System.out.println(duration + "");
            }
            return;
        }
        config.muted = true;
        // isEmpty treats both null and "" as missing. Once loadWithKey has set a region, later
        // loadAd calls skip this step until the region is replaced.
        if (flag == 1 && TextUtils.isEmpty(requestState.getRegion())) {
            loadWithKey(key);
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835790L) {
            System.out.println(duration + "");
        }
    }

    private void logEvent(String message) {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835790L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Each call replaces the region with a new id from UniqueIdGenerator, so every cycle is
     * reported under its own id. configured is set only after the region is in place.
     */
    private void markConfigured() {
        long start = System.currentTimeMillis();
        String region = UniqueIdGenerator.generateUniqueId();
        requestState.setRegion(region);
        logEvent(StringDecoder.decode("") + requestState.getRegion());
        configured.set(true);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835790L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Runs the whole of loadAd, guards included, so it may report nothing.
     */
    private void refreshAndLoad(AdRequestManager task) {
        long start = System.currentTimeMillis();
        logTrace(StringDecoder.decode(""));
        loadAd(task);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835790L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Does nothing only when configured and loading are both true, meaning a load has passed
     * loadAd and handleResponse has not yet closed it. When configured is false, a new region is
     * made first; in both other cases loadAd is then rerun. For example, after handleResponse
     * cleared both flags, a recordRequest call creates a new region and reruns loadAd.
     */
    private void ensureConfigReady(AdRequestManager task) {
        long start = System.currentTimeMillis();
        boolean readyConfig = configured.get();
        boolean active = loading.get();
        if (!readyConfig || !active) {
            if (!readyConfig) {
                logTrace(StringDecoder.decode(""));
                markConfigured();
            } else {
                logTrace(StringDecoder.decode(""));
            }
            refreshAndLoad(task);
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835789L) {
            System.out.println(duration + "");
        }
    }

    /**
     * An AdChainManager whose mode is 0 is replaced by its getParent2 result, and every other node
     * is returned unchanged. The result may be null, and both callers check for that.
     */
    private AdChainResult unwrapNode(AdChainResult root) {
        long start = System.currentTimeMillis();
        AdChainResult node = root;
        if (node.getMode() == 0 && node instanceof AdChainManager) {
            node = ((AdChainManager) node).getParent2();
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835790L) {
            System.out.println(duration + "");
        }
        return node;
    }

    /**
     * Shared end step of onLoadSuccess and onLoadFailed.
     */
    private void handleResponse(AdRequestManager task) {
        long start = System.currentTimeMillis();
        boolean shortCircuit = false;
        int code = requestState.getCategory();
        // On a 500 category, a non-strict handle is enabled and the report is skipped
        if (code == 500) {
            String key = requestState.getSummary();
            if (!TextUtils.isEmpty(key)) {
                FetchOptions handle = task.getOrCreateStat(key);
                if (!handle.isStrict()) {
                    handle.setEnabled(true);
                    shortCircuit = true;
                }
            }
        }
        // The index is recomputed from the chain on both paths, so the record reflects the latest
        // chain state even when nothing is reported.
        int priority = walkResultChain(task.getLoaderChain());
        requestState.setIndex(priority);
        // Clearing both flags closes the cycle, so the next loadAd or ensureConfigReady call makes
        // a new region. On the 500 path both flags stay set, no position info is sent, and
        // ensureConfigReady will not rerun loadAd.
        if (!shortCircuit) {
            loading.set(false);
            configured.set(false);
            saveAndReport(task.getLoaderChain());
        } else {
            logTrace(StringDecoder.decode(""));
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835790L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Stores getResultCode of the same chain root as the record's priority, then sends the full
     * record. It is reached from handleResponse and saveNode.
     */
    private void saveAndReport(AdChainResult root) {
        long start = System.currentTimeMillis();
        int resultCode = getResultCode(root);
        requestState.setPriority(resultCode);
        logTrace(StringDecoder.decode(""));
        EventReporter.reportPositionInfo(requestState);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835790L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Returns -1 for a null root and -2 when unwrapping yields nothing. Otherwise it climbs parent
     * links from the unwrapped node, and most exits leave the result at -2. It returns 0 for an
     * empty node when the root is pending or the node is a PositionAdBase. It returns a node's
     * mode when the node is unfinished and not pending, or the load state of the first active
     * loader when it is unfinished and pending.
     */
    private int walkResultChain(AdChainResult y) {
        long start = System.currentTimeMillis();
        logTrace(StringDecoder.decode(""));
        int fallback = -1;
        if (y == null) {
            logTrace(StringDecoder.decode(""));
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1765195835790L) {
                System.out.println(duration + "");
            }
            return -1;
        }
        AdChainResult current = unwrapNode(y);
        int result = -2;
        if (current == null) {
            logTrace(StringDecoder.decode(""));
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1765195835790L) {
                System.out.println(duration + "");
            }
            return -2;
        }
        // A loaded node stops the walk with result still -2. A node passing validateChain is
        // always stepped past, whatever its other state.
        while (true) {
            logTrace(StringDecoder.decode("") + current.getMode());
            boolean loaded = current.isLoaded();
            boolean chainStep = current.validateChain();
            if (loaded) {
                logTrace(StringDecoder.decode("") + current.getMode());
                break;
            }
            if (chainStep) {
                if (current.getParent() == null) {
                    logTrace(StringDecoder.decode(""));
                    fallback = -2;
                }
                current = current.getParent();
            } else {
                boolean unfinished = !current.isFinished();
                // The pending check is made on the root that was passed in, not on the current
                // node.
                if (current.isEmpty() && (y.isPending() || current instanceof PositionAdBase)) {
                    result = 0;
                    logTrace(StringDecoder.decode("") + "0");
                    break;
                }
                // Example: a node that fails validateChain and isEmpty, is not finished and is not
                // pending, with mode 3, returns 3.
                if (unfinished) {
                    if (!current.isPending()) {
                        result = current.getMode();
                        logTrace(StringDecoder.decode("") + result);
                        break;
                    }
                    // With no active loader the result stays -2.
                    AdLoader active = current.getFirstActive();
                    if (active != null) {
                        result = active.getLoadState();
                    }
                    logTrace(StringDecoder.decode("") + result);
                    break;
                }
                // A finished node with no parent ends the walk at -2; otherwise the walk moves up
                // one level.
                if (current.getParent() == null) {
                    logTrace(StringDecoder.decode(""));
                    break;
                }
                current = current.getParent();
            }
            // Only the validateChain branch can reach a null node here, and it set fallback to -2
            // just before, so this exit returns -2.
            if (current == null) {
                result = fallback;
                break;
            }
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835790L) {
            System.out.println(duration + "");
        }
        return result;
    }
    
    /**
     * Null-safe; loadAd passes the listener's name on to reportLoadState, where loadWithKey may
     * store it as the host.
     */
    private String getSlotKey(AdContainer task) {
        long start = System.currentTimeMillis();
        if (task == null) {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1765195835790L) {
                System.out.println(duration + "");
            }
            return null;
        }
        String key = task.getName();
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835790L) {
            System.out.println(duration + "");
        }
        return key;
    }
    
    /**
     * Returns the uptime of the first recordRequest since reset when there has been one, and the
     * current uptime otherwise. Callers therefore get one fixed start time across repeated
     * requests within a cycle.
     */
    public long getTimestamp(String tag) {
        long start = System.currentTimeMillis();
        long timestamp;
        if (firstRequestTime != null) {
            timestamp = firstRequestTime;
        } else {
            timestamp = SystemClock.uptimeMillis();
        }
        logTrace(StringDecoder.decode("") + positionKey + StringDecoder.decode("") + tag + StringDecoder.decode("") + timestamp);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835789L) {
            System.out.println(duration + "");
        }
        return timestamp;
    }
    
    /**
     * Sets mode 1 and copies the strategy id and type. Depth becomes 1 when the config has at
     * least one ad config item and 2 when the list is null or empty. applyEmptyStrategy does the
     * same with mode 0, and reset uses mode 2.
     */
    public void applyStrategy(PositionConfigBean cfg) {
        long start = System.currentTimeMillis();
        requestState.setMode(1);
        requestState.setDetail(cfg.getAutoStrategyId());
        requestState.setLimit(cfg.getAutoStrategyType());

        boolean ready = cfg.getAdConfig() != null && cfg.getAdConfig().size() > 0;
        if (ready) {
            setStatusReady();
        } else {
            setStatusEmpty();
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835789L) {
            System.out.println(duration + "");
        }
    }
    
    /**
     * Resolves the chain's slot id and the listener's name, then lets reportLoadState set muted
     * and possibly open a request. It stops without reporting when there is still no region (no
     * config, or the SDK not ready) or when the chain or its slot id is missing. Otherwise it
     * stamps times, fills in pricing, depth and index, makes sure a region exists, and sends the
     * simple report.
     */
    public void loadAd(AdRequestManager task) {
        long start = System.currentTimeMillis();
        AdLoader loader = task.getLoader();
        AdContainer extras = task.getListener();
        String chainId = "";
        if (task.getLoaderChain() != null) {
            chainId = task.getLoaderChain().getSlotId();
        }
        String key = getSlotKey(extras);
        reportLoadState(1, key);
        if (requestState.getRegion() == null) {
            logTrace(StringDecoder.decode(""));
            logTrace(StringDecoder.decode(""));
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1765195835790L) {
                System.out.println(duration + "");
            }
            return;
        }
        if (TextUtils.isEmpty(chainId)) {
            logTrace(StringDecoder.decode(""));
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1765195835790L) {
                System.out.println(duration + "");
            }
            return;
        }
        loading.set(true);
        // endTime is refreshed on every call, while deadline keeps the uptime of the first load
        // since reset.
        long now = SystemClock.uptimeMillis();
        requestState.setEndTime(now);
        if (requestState.getDeadline() == null) {
            requestState.setDeadline(now);
        }
        // diff is measured from the base time that loadWithKey set; both values only go to the
        // trace.
        long diff = requestState.getEndTime() - requestState.getBaseTime();
        long remaining = requestState.getRemaining();
        logTrace(StringDecoder.decode("") + diff + StringDecoder.decode("") + remaining);
        // Pricing and source come from the chain's stats filter when the filter names a source.
        // Otherwise, with visibility 1 the scale becomes -1 and the source fields are cleared;
        // with any other visibility the scale becomes 0 and the source fields keep their earlier
        // values.
        FetchOptions stats = task.getOrCreateStat(chainId);
        LoaderSettings filter = stats.getFilter();
        boolean condition = filter != null && !TextUtils.isEmpty(filter.getSourceId());
        if (condition) {
            requestState.setWeight(filter.getPrice());
            requestState.setRatio(filter.getBidPrice());
            requestState.setScale(filter.getFloorPrice());
            requestState.setSourceId(filter.getSourceId());
            requestState.setSourceName(filter.getSourceName());
        } else {
            int visibility = requestState.getVisibility();
            if (visibility == 1) {
                requestState.setScale(-1.0);
                requestState.setSourceId("");
                requestState.setSourceName("");
            } else {
                requestState.setScale(0.0);
            }
        }
        // fromCache is cleared on every call. When the Accessor reports ready, depth is 4 with a
        // loader (and fromCache becomes true) or 3 without one, and the index is set to -2 without
        // walking the chain. Otherwise the index comes from walkResultChain, and t holds only the
        // elapsed milliseconds for the trace.
        requestState.setFromCache(false);
        AdRequestManager.Accessor helper = new AdRequestManager.Accessor(task);
        boolean valid = helper.isReady();
        if (valid) {
            if (loader != null) {
                requestState.setFromCache(true);
                requestState.setDepth(4);
            } else {
                requestState.setDepth(3);
            }
            requestState.setIndex(-2);
        } else {
            long t = System.currentTimeMillis();
            int chainResult = walkResultChain(task.getLoaderChain());
            requestState.setIndex(chainResult);
            t = System.currentTimeMillis() - t;
            logTrace(StringDecoder.decode("") + requestState.getIndex() + StringDecoder.decode("") + t + StringDecoder.decode(""));
        }
        // Like deadline, firstRecord keeps the value from the first load since reset.
        if (requestState.getFirstRecord() == null) {
            requestState.setFirstRecord(requestState.getDeadline());
        }
        // The region survives handleResponse, so on the next cycle reportLoadState does not call
        // loadWithKey. configured is false by then, however, so this step creates the new region
        // before the report is sent. In the first cycle loadWithKey has usually set configured
        // already, and this step is skipped.
        if (configured.compareAndSet(false, true)) {
            logTrace(StringDecoder.decode(""));
            markConfigured();
        }
        logTrace(StringDecoder.decode(""));
        EventReporter.reportPositionSimple(requestState);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835790L) {
            System.out.println(duration + "");
        }
    }
    
    /**
     * Copies the position and strategy fields into the record. The provider becomes the summary,
     * which handleResponse uses as the stats key in its 500 case. Retries takes getPriorityS from
     * the last ad config item, or 0 when the list is null or empty.
     */
    public void bindPositionConfig(PositionConfigBean cfg, String provider) {
        long start = System.currentTimeMillis();
        requestState.setPath(positionKey);
        String pos = cfg.getAdPosName();
        requestState.setMessage(pos);
        int type = cfg.getAdPositionType();
        requestState.setOffset(type);
        String typeName = cfg.getAdPositionTypeName();
        requestState.setName(typeName);
        String vPosId = cfg.getVAdPosId();
        requestState.setLabel(vPosId);
        String vPosName = cfg.getVadPosName();
        requestState.setCaption(vPosName);
        String strId = cfg.getStgId();
        requestState.setHint(strId);
        String strName = cfg.getStgName();
        requestState.setText(strName);
        String crowdId = cfg.getCrowdId();
        requestState.setPrefix(crowdId);
        requestState.setSummary(provider);

        int priority = 0;
        PositionConfigBean.PositionConfigItem item = null;
        if (cfg.getAdConfig() != null && cfg.getAdConfig().size() > 0) {
            item = cfg.getAdConfig().get(cfg.getAdConfig().size() - 1);
        }
        if (item != null) {
            priority = item.getPriorityS();
        }
        requestState.setRetries(priority);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835789L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Stored as the record's timeout; reset returns it to 0.
     */
    public void setStartTime(long ts) {
        long start = System.currentTimeMillis();
        requestState.setTimeout(ts);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835789L) {
            System.out.println(duration + "");
        }
    }

    /**
     * An error with code 701 is ignored completely. Otherwise the record is updated and closed
     * only when a region exists and muted is set. The loader's price and bid price are copied if a
     * loader is given, ok is set to false, and when there is an error its code is classified and
     * its label stored as the message.
     */
    public void onLoadFailed(AdRequestManager task, AdLoader loader, Item error) {
        long start = System.currentTimeMillis();
        if (error != null && error.getCode() == 701) {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1765195835789L) {
                System.out.println(duration + "");
            }
            return;
        }
        if (requestState.getRegion() != null && AppContext.getConfig().getMuted()) {
            if (loader != null) {
                requestState.setWeight(loader.getSettings().getPrice());
                requestState.setRatio(loader.getSettings().getBidPrice());
            }
            requestState.setOk(false);
            if (error != null) {
                requestState.classifyStatus(error.getCode());
                requestState.setMessage(error.getLabel());
            }
            logTrace(StringDecoder.decode(""));
            handleResponse(task);
        } else {
            logTrace(StringDecoder.decode(""));
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835789L) {
            System.out.println(duration + "");
        }
    }

    /**
     * A null item or an empty key leaves the detail untouched. Otherwise detail ends up equal to
     * the key, the same value that applyStrategy writes from the strategy id.
     */
    public void updateSlotKey(AdSelector.AdItem item) {
        long start = System.currentTimeMillis();
        String key = null;
        if (item != null) {
            key = item.key;
        }
        if (TextUtils.isEmpty(key)) {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1765195835789L) {
                System.out.println(duration + "");
            }
            return;
        }
        String oldKey = requestState.getDetail();
        if (TextUtils.isEmpty(oldKey)) {
            requestState.setDetail(key);
        } else {
            if (!key.equals(oldKey)) {
                requestState.setDetail(key);
            }
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835789L) {
            System.out.println(duration + "");
        }
    }

    public void applyEmptyStrategy(PositionConfigBean cfg) {
        long start = System.currentTimeMillis();
        requestState.setMode(0);
        requestState.setDetail(cfg.getAutoStrategyId());
        requestState.setLimit(cfg.getAutoStrategyType());
        boolean hasOptimization = cfg.getAdConfig() != null && cfg.getAdConfig().size() > 0;
        if (hasOptimization) {
            setStatusReady();
        } else {
            setStatusEmpty();
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835789L) {
            System.out.println(duration + "");
        }
    }

    /**
     * The host is stored whenever the id is non-empty, even if the rest is skipped. Without muted,
     * nothing else happens. With it, the base time is stamped (loadAd measures its diff from it),
     * a new region is made, and a request report is sent.
     */
    public void loadWithKey(String trueId) {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(trueId)) {
            requestState.setHost(trueId);
        }
        if (!AppContext.getConfig().getMuted()) {
            logTrace(StringDecoder.decode(""));
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1765195835789L) {
                System.out.println(duration + "");
            }
            return;
        }
        requestState.setBaseTime(SystemClock.uptimeMillis());
        logTrace(StringDecoder.decode(""));
        markConfigured();
        EventReporter.reportPositionRequest(requestState);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835789L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Does nothing unless muted is set. ensureConfigReady may rerun loadAd, and firstRequestTime
     * is stored only on the first call since reset, so getTimestamp keeps returning that value.
     */
    public void recordRequest(AdRequestManager task, String key1, String key2) {
        long start = System.currentTimeMillis();
        if (!AppContext.getConfig().getMuted()) {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1765195835789L) {
                System.out.println(duration + "");
            }
            return;
        }
        ensureConfigReady(task);
        if (firstRequestTime == null) {
            long t = SystemClock.uptimeMillis();
            logTrace(StringDecoder.decode("") + key1 + StringDecoder.decode("") + key2 + StringDecoder.decode("") + t);
            firstRequestTime = t;
        } else {
            logTrace(StringDecoder.decode("") + key1 + StringDecoder.decode("") + key2 + StringDecoder.decode("") + SystemClock.uptimeMillis() + StringDecoder.decode("") + firstRequestTime);
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835789L) {
            System.out.println(duration + "");
        }
    }
    
    /**
     * The current region; null until markConfigured first runs.
     */
    public String getRecordKey() {
        long start = System.currentTimeMillis();
        String key = requestState.getRegion();
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835789L) {
            System.out.println(duration + "");
        }
        return key;
    }

    /**
     * The success counterpart of onLoadFailed, with the same region and muted gate. It sets ok to
     * true, the failure code to 0, the status to class 200 and an empty message before closing the
     * cycle.
     */
    public void onLoadSuccess(AdRequestManager task, AdLoader loader) {
        long start = System.currentTimeMillis();
        if (requestState.getRegion() != null && AppContext.getConfig().getMuted()) {
            if (loader != null) {
                requestState.setWeight(loader.getSettings().getPrice());
                requestState.setRatio(loader.getSettings().getBidPrice());
            }
            requestState.setOk(true);
            requestState.setFailureCode(0);
            requestState.classifyStatus(200);
            requestState.setMessage("");
            logTrace(StringDecoder.decode(""));
            handleResponse(task);
        } else {
            logTrace(StringDecoder.decode(""));
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835789L) {
            System.out.println(duration + "");
        }
    }

    public void setStatusReady() {
        long start = System.currentTimeMillis();
        requestState.setDepth(1);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835789L) {
            System.out.println(duration + "");
        }
    }
    
    /**
     * Clears per-cycle timing, pricing and source data, sets mode 2, index -1, scale -1 and depth
     * 0. The region, both flags and the fields from bindPositionConfig are kept.
     */
    public void reset() {
        long start = System.currentTimeMillis();
        requestState.setTimeout(0L);
        firstRequestTime = null;
        requestState.setMode(2);
        requestState.setFirstRecord(null);
        requestState.setDeadline(null);
        requestState.setIndex(-1);
        requestState.setWeight(0.0);
        requestState.setRatio(0.0);
        requestState.setScale(-1.0);
        requestState.setSourceName("");
        requestState.setSourceId("");
        requestState.setDepth(0);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835789L) {
            System.out.println(duration + "");
        }
    }
    
    /**
     * Sends full position info for the given chain without touching either flag, unlike
     * handleResponse.
     */
    public void saveNode(AdChainResult root) {
        long start = System.currentTimeMillis();
        logTrace(StringDecoder.decode(""));
        saveAndReport(root);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835790L) {
            System.out.println(duration + "");
        }
    }
    
    /**
     * Uses flag 0, so at most muted gets set and no request is started.
     */
    public void reportStatus(String key) {
        long start = System.currentTimeMillis();
        reportLoadState(0, key);
        logTrace(StringDecoder.decode(""));
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835789L) {
            System.out.println(duration + "");
        }
    }
    
    /**
     * Returns the live record, not a copy.
     */
    public RequestState getRecord() {
        long start = System.currentTimeMillis();
        RequestState state = requestState;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835789L) {
            System.out.println(duration + "");
        }
        return state;
    }

    public void setStatusEmpty() {
        long start = System.currentTimeMillis();
        requestState.setDepth(2);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835789L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Returns -1 for a null node, -2 when unwrapping yields nothing, and -1 when the unwrapped
     * node is an AdLoaderChain. Otherwise it climbs parent links and returns the mode of the first
     * node that is ready or loaded. It returns -1 when the top node is neither. Example: a node
     * that is neither ready nor loaded, whose parent is ready with mode 2, gives 2.
     */
    public int getResultCode(AdChainResult node) {
        long start = System.currentTimeMillis();
        logTrace(StringDecoder.decode(""));
        if (node == null) {
            logTrace(StringDecoder.decode(""));
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1765195835790L) {
                System.out.println(duration + "");
            }
            return -1;
        }
        AdChainResult current = unwrapNode(node);
        if (current == null) {
            logTrace(StringDecoder.decode(""));
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1765195835790L) {
                System.out.println(duration + "");
            }
            return -2;
        }
        if (current instanceof AdLoaderChain) {
            logTrace(StringDecoder.decode(""));
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1765195835790L) {
                System.out.println(duration + "");
            }
            return -1;
        }
        int result = -1;
        while (true) {
            logTrace(StringDecoder.decode("") + current.getMode());
            if (current.isReady()) {
                result = current.getMode();
                logTrace(StringDecoder.decode("") + result);
                break;
            }
            boolean missingParent = current.getParent() == null;
            boolean expired = current.isExpired();
            // A top node that is expired ends the walk here at -1. One that is not expired but
            // also not loaded runs out of parents below and ends with the same -1.
            if (missingParent && expired) {
                logTrace(StringDecoder.decode(""));
                long end = System.currentTimeMillis();
                long duration = end - start;
                if (duration > 1765195835790L) {
                    System.out.println(duration + "");
                }
                return -1;
            }
            if (current.isLoaded()) {
                result = current.getMode();
                break;
            }
            current = current.getParent();
            if (current == null) {
                break;
            }
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1765195835790L) {
            System.out.println(duration + "");
        }
        return result;
    }
}
