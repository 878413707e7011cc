/*
 * Runs a tiered ad-loading waterfall over a list of AdSlotHolder entries, each pairing an AdLoader
 * with an index that serves as its level. Requests go through requestLoad, which lets one
 * performLoad pass run at a time and folds any requests made during a pass into a single follow-up
 * pass. Each pass picks a level range with pickLevelRange, starts the unstarted loaders in it, and
 * arms a per-loader timeout on a main-looper Handler. Results and timeouts come back through
 * addLoader, which records each loader id once and posts a load message that leads to the next
 * pass. canUseLoader looks for a finished, successful loader whose earlier layers are settled;
 * when it finds one it sets the stopped flag and removes the host's live loaders, which ends all
 * further passes.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements the AdWaterfallListener callbacks that the host AdChainLoader2 drives. All waterfall
 * state lives in the fields below and is shared between the main-looper handler and the pass that
 * requestLoad starts through ThreadUtils2.
 */
public class LoadScheduler implements AdWaterfallListener {
    /**
     * Sentinel that findReadyLevel returns when no entry holds a finished, successful load. The
     * range logic treats any level of zero or below as having no bound.
     */
    private static final int NO_LEVEL = -1;
    private String logTag;
    private String logPrefix;
    private String debugTag;
    private String sourceKey;
    /**
     * Entry list in the order every scan walks it, set by reportEvents and cleared to null by
     * destroy. Of the methods that iterate it, only canUseLoader checks it for null first.
     */
    public List<AdSlotHolder> loaderEntries;
    private final AdChainLoader2 host;
    // 模式：强制加载=2，普通加载=1
    private static final int MODE_FORCED = 2;
    private static final int MODE_NORMAL = 1;
    /**
     * MSG_LOAD carries a load result, MSG_NEXT asks for another pass through requestLoad, and
     * MSG_TIMEOUT carries the AdLoader whose load ran past host.lastTime.
     */
    private static final int MSG_LOAD = 2;
    private static final int MSG_NEXT = 3;
    private static final int MSG_TIMEOUT = 4;
    /**
     * True while a performLoad pass is queued or running. requestLoad sets it with compareAndSet
     * so only one pass runs at a time, and performLoad clears it on every exit, including a thrown
     * error.
     */
    private final AtomicBoolean loadingFlag;
    /**
     * Set when requestLoad finds a pass already running. performLoad consumes it after a completed
     * pass and posts one MSG_NEXT, so any number of requests made during a pass collapse into one
     * follow-up pass.
     */
    public final AtomicBoolean pendingFlag = new AtomicBoolean(false);
    /**
     * Set by onComplete or when canUseLoader picks a winner. Once it is true, queued MSG_LOAD
     * messages only call notifyIfReady, performLoad exits early and canUseLoader returns true at
     * once; nothing in this class resets it.
     */
    private final AtomicBoolean stopped;
    /**
     * Ids of loaders whose result has already been reported. addLoader uses it to handle each id
     * once, until destroy or onAdDismissed clears it.
     */
    public final Set<String> loadedKeys;
    /**
     * Maps each AdLoader to the AdChannel that decides whether the loader should load and that
     * receives its result.
     */
    private final AdStrategyResolver loaderFactory;
    /**
     * Bound to the main looper, so every handleMessage branch runs on the main thread, whichever
     * thread posted the message.
     */
    public final Handler handler;

    public LoadScheduler(AdChainLoader2 host) {
        this.host = host;
        this.loadingFlag = new AtomicBoolean(false);
        this.stopped = new AtomicBoolean(false);
        this.loadedKeys = new HashSet<>();
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                long __startTimeC = System.currentTimeMillis();
                final int what = msg.what;
                if (what == MSG_LOAD) {
                    //尝试加载，
                    final int mode = msg.arg1;
                    boolean forced = mode == MODE_FORCED;
                    // Only a successful result passes its loader level on. For example, a success
                    // at level 3 posts MSG_NEXT with arg1 3, while a failure posts -1.
                    final int level = forced ? msg.arg2 : -1;
                    String text = (String) msg.obj;
                    //检查是否停止，如果停止则不再加载
                    if (getStopped(LoadScheduler.this).get()) {
                        // When the waterfall is stopped, the result is only logged and
                        // notifyIfReady gives the host a chance to finish; no further pass is
                        // requested.
                        String info = StringDecoder.decode("") + text + StringDecoder.decode("")
                                + StringDecoder.decode(forced ? "" : "");
                        LogUtils2.info(getLogTag(LoadScheduler.this), getLogPrefix(LoadScheduler.this) + info + StringDecoder.decode(""));
                        notifyIfReady();
                        long __timeCostC = System.currentTimeMillis() - __startTimeC;
                        if (__timeCostC >1765195835644L) {
                            System.out.println(__timeCostC + "");
                        }
                        return;
                    }
                    // Forwarded as MSG_NEXT with the level in arg1. performLoad posts the same
                    // message for its follow-up pass, so both paths reach requestLoad through one
                    // branch.
                    obtainMessage(MSG_NEXT, level, 0, text).sendToTarget();
                } else if (what == MSG_NEXT) {
                    Object objNext = msg.obj;
                    String text = objNext == null ? null : (String) objNext;
                    final int level = msg.arg1;
                    // A pass is requested only while host.enabled is false. Otherwise the message
                    // is dropped without setting pendingFlag.
                    if (!host.enabled) {
                        requestLoad(text, level);
                    }
                } else if (what == MSG_TIMEOUT) {
                    // scheduleTimeout posts this after host.lastTime milliseconds unless
                    // cancelTimeout removed it first. releaseLoader then destroys the loader and
                    // reports it as failed.
                    AdLoader adLoader = (AdLoader) msg.obj;
                    releaseLoader(LoadScheduler.this, adLoader);
                }
                long __timeCostC = System.currentTimeMillis() - __startTimeC;
                if (__timeCostC >1765195835644L) {
                    System.out.println(__timeCostC + "");
                }
            }
        };
        this.loaderFactory = new AdStrategyResolver();
    }

    /**
     * Returns whether LogUtils2 logging is on. canUseLoader uses it to skip building its debug
     * strings.
     */
    private boolean isDebugEnabled() {
        long __startTimeC = System.currentTimeMillis();
        final boolean debug = LogUtils2.isEnabled();
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835647L) {
            System.out.println(__timeCostC + "");
        }
        return debug;
    }

    /**
     * Returns the scheduler's stopped flag object itself, so the handler reads the same shared
     * state as the instance methods.
     */
    public static AtomicBoolean getStopped(LoadScheduler scheduler) {
        long __startTimeC = System.currentTimeMillis();
        AtomicBoolean stoppedFlag = scheduler.stopped;
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835647L) {
            System.out.println(__timeCostC + "");
        }
        return stoppedFlag;
    }

    /**
     * One pass, run through ThreadUtils2 after requestLoad won loadingFlag. The level argument
     * only feeds log text here; the range itself comes from pickLevelRange.
     */
    private void performLoad(String text, int level) {
        long __startTimeC = System.currentTimeMillis();
        try {
            // A stop that happens between the request and this run ends the pass. pendingFlag is
            // left as it is on this path.
            if (stopped.get()) {
                if (LogUtils2.isEnabled()) {
                    String info = StringDecoder.decode("") + text + StringDecoder.decode("")
                            + StringDecoder.decode(level > 0 ? "" : "");
                    LogUtils2.info(logTag, logPrefix + info + StringDecoder.decode(""));
                }
                loadingFlag.compareAndSet(true, false);
                long __timeCostC = System.currentTimeMillis() - __startTimeC;
                if (__timeCostC >1765195835647L) {
                    System.out.println(__timeCostC + "");
                }
                return;
            }

            // Null means no entry is left to start, so nothing is loaded and the pass ends without
            // the follow-up check below.
            int[] levels = pickLevelRange();

            if (levels == null) {
                loadingFlag.compareAndSet(true, false);
                long __timeCostC = System.currentTimeMillis() - __startTimeC;
                if (__timeCostC >1765195835647L) {
                    System.out.println(__timeCostC + "");
                }
                return;
            }
            // Loaders are started on this pass's thread, and the success log is written only after
            // all of them have been handled.
            loadLevelRange(levels[0], levels[1]);
            LogUtils2.info(logTag, logPrefix + StringDecoder.decode("") + text + StringDecoder.decode(""));
        } catch (Throwable e) {
            loadingFlag.compareAndSet(true, false);
            long __timeCostC = System.currentTimeMillis() - __startTimeC;
            if (__timeCostC >1765195835647L) {
                System.out.println(__timeCostC + "");
            }
            throw e;
        }
        // Releasing loadingFlag before checking pendingFlag means a request that arrives between
        // these two steps starts its own pass, and a request that arrived earlier is consumed just
        // below.
        loadingFlag.compareAndSet(true, false);
        if (pendingFlag.compareAndSet(true, false)) {
            if (stopped.get()) {
                long __timeCostC = System.currentTimeMillis() - __startTimeC;
                if (__timeCostC >1765195835647L) {
                    System.out.println(__timeCostC + "");
                }
                return;
            }
            LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
            // The follow-up goes through the main-thread handler with level -1 and null text, so
            // it meets the same host.enabled check as any other MSG_NEXT.
            handler.obtainMessage(MSG_NEXT, -1, 0, null).sendToTarget();
        }
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835647L) {
            System.out.println(__timeCostC + "");
        }
    }

    public static String getLogPrefix(LoadScheduler scheduler) {
        long __startTimeC = System.currentTimeMillis();
        String prefix = scheduler.logPrefix;
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835647L) {
            System.out.println(__timeCostC + "");
        }
        return prefix;
    }

    /**
     * Removes only the MSG_TIMEOUT whose obj is this exact loader instance, leaving other loaders'
     * timeouts armed.
     */
    private void cancelTimeout(AdLoader adLoader) {
        long __startTimeC = System.currentTimeMillis();
        Handler handler = getHandler();
        handler.removeMessages(MSG_TIMEOUT, adLoader);
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835646L) {
            System.out.println(__timeCostC + "");
        }
    }

    /**
     * Entry point for the handler's MSG_TIMEOUT branch.
     */
    public static void releaseLoader(LoadScheduler scheduler, AdLoader loader) {
        long __startTimeC = System.currentTimeMillis();
        scheduler.doRelease(loader);
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835647L) {
            System.out.println(__timeCostC + "");
        }
    }

    public static String getLogTag(LoadScheduler scheduler) {
        long __startTimeC = System.currentTimeMillis();
        String str = scheduler.logTag;
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835647L) {
            System.out.println(__timeCostC + "");
        }
        return str;
    }

    /**
     * Scans in list order and returns the index of the first entry whose loader is ready, has
     * succeeded and is no longer loading, or NO_LEVEL when none qualifies. pickLevelRange uses the
     * result as the upper bound of the next pass.
     */
    private int findReadyLevel() {
        long __startTimeC = System.currentTimeMillis();
        for (AdSlotHolder entry : loaderEntries) {
            AdLoader loader = entry.loader;
            if (!loader.isReady() || !loader.loadSuccess || loader.isLoading()) {
                continue;
            }
            LogUtils2.debug(logTag, logPrefix + StringDecoder.decode("") + entry.loader.isReady()
                    + StringDecoder.decode("") + entry.index + StringDecoder.decode(""));

            {
                int index = entry.index;
                long __timeCostC = System.currentTimeMillis() - __startTimeC;
                if (__timeCostC >1765195835647L) {
                    System.out.println(__timeCostC + "");
                }
                return index;
            }
        }

        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835647L) {
            System.out.println(__timeCostC + "");
        }
        return NO_LEVEL;
    }

    /**
     * Timeout handling: it destroys the loader, records it through addLoader as a failed result,
     * lets canUseLoader look for a winner among the other entries, and hands the loader to
     * host.retryWith. If the loader's id was already reported, addLoader does nothing, but the
     * last two steps still run.
     */
    private void doRelease(AdLoader adLoader) {
        long __startTimeC = System.currentTimeMillis();
        String info = StringDecoder.decode("") + adLoader.getPlatformName() + StringDecoder.decode("");
        LogUtils2.warn(logTag, logPrefix + info);
        adLoader.destroy();
        addLoader(adLoader, false);
        canUseLoader(adLoader);
        LogUtils2.debug(logTag, logPrefix + StringDecoder.decode(""));
        host.retryWith(adLoader);
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835646L) {
            System.out.println(__timeCostC + "");
        }
    }

    /**
     * Arms the per-loader timeout: a single MSG_TIMEOUT whose obj is the loader, delayed by
     * host.lastTime milliseconds. markLoader cancels it when the loader reports back.
     */
    private void scheduleTimeout(AdLoader adLoader) {
        long __startTimeC = System.currentTimeMillis();
        Handler handler = getHandler();
        Message obtainMessage = handler.obtainMessage(MSG_TIMEOUT, adLoader);
        handler.sendMessageDelayed(obtainMessage, host.lastTime);
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835646L) {
            System.out.println(__timeCostC + "");
        }
    }

    private Handler getHandler() {
        long __startTimeC = System.currentTimeMillis();
        Handler handler = this.handler;
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835646L) {
            System.out.println(__timeCostC + "");
        }
        return handler;
    }

    /**
     * Returns the first entry that still needs work: one not marked loading, or one marked loading
     * whose loader is not ready. With level > 0, the scan returns null at the first entry past
     * that level that failed both tests. Example: level 2 with entries at index 1 (loading, ready)
     * and index 3 (not loading) returns the index-3 entry.
     */
    public AdSlotHolder findNextEntry(int level) {
        long __startTimeC = System.currentTimeMillis();
        for (AdSlotHolder entry : loaderEntries) {
            if (!entry.loading.get()) {

                long __timeCostC = System.currentTimeMillis() - __startTimeC;
                if (__timeCostC >1765195835646L) {
                    System.out.println(__timeCostC + "");
                }
                return entry;
            }
            if (!entry.loader.isReady()) {

                long __timeCostC = System.currentTimeMillis() - __startTimeC;
                if (__timeCostC >1765195835646L) {
                    System.out.println(__timeCostC + "");
                }
                return entry;
            }
            if (level > 0 && entry.index > level) {
                LogUtils2.info(logTag, logPrefix + StringDecoder.decode(""));
                break;
            }
        }
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835646L) {
            System.out.println(__timeCostC + "");
        }
        return null;
    }


    @Override
    public boolean shouldReplace(AdLoader neo, AdLoader current) {
        long __startTimeC = System.currentTimeMillis();
        final int level = neo.getLevel();
        if (level == current.getLevel()) {

            // A tie on level is broken by list position, counted from 1; oldIndex holds the
            // position of neo and newIndex that of current. Example: neo at position 3 and current
            // at position 1 gives 3 > 1, so neo replaces current. If neo is absent, the result is
            // false; if only current is absent, it is true.
            int i = 0;
            int oldIndex = 0;
            int newIndex = 0;
            for (AdSlotHolder entry : loaderEntries) {
                i++;
                AdLoader loader = entry.loader;
                if (loader == neo) {
                    oldIndex = i;
                } else if (loader == current) {
                    newIndex = i;
                }
                if (oldIndex > 0 && newIndex > 0) {


                    boolean result = oldIndex > newIndex;
                    long __timeCostC = System.currentTimeMillis() - __startTimeC;
                    if (__timeCostC >1765195835647L) {
                        System.out.println(__timeCostC + "");
                    }
                    return result;
                }

            }
            boolean result = oldIndex > newIndex;
            long __timeCostC = System.currentTimeMillis() - __startTimeC;
            if (__timeCostC >1765195835647L) {
                System.out.println(__timeCostC + "");
            }
            return result;
        }
        // When the levels differ, neo replaces current only if its level is higher, for example 4
        // against 2.
        boolean result = level > current.getLevel();
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835647L) {
            System.out.println(__timeCostC + "");
        }
        return result;
    }


    @Override
    public void reportError(String source) {
        long __startTimeC = System.currentTimeMillis();
        // Read only as the prefix of the log line canUseLoader writes when it picks a winner.
        sourceKey = source;
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835646L) {
            System.out.println(__timeCostC + "");
        }
    }

    @Override
    public void onComplete() {
        long __startTimeC = System.currentTimeMillis();
        // No handler messages are removed here, so queued messages still run and see the flag.
        stopped.set(true);
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835646L) {
            System.out.println(__timeCostC + "");
        }
    }

    @Override
    public void reportEvents(List<AdSlotHolder> entries) {
        long __startTimeC = System.currentTimeMillis();
        // Stores the given list reference itself, so every later scan here walks that same list
        // object.
        loaderEntries = entries;
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835646L) {
            System.out.println(__timeCostC + "");
        }
    }

    /**
     * Starts a pass if none is running, otherwise marks one as pending. The empty-text check only
     * gates logging.
     */
    public void requestLoad(String text, int level) {
        long __startTimeC = System.currentTimeMillis();
        if (loadingFlag.compareAndSet(false, true)) {
            if (LogUtils2.isEnabled()) {
                if (!TextUtils.isEmpty(text)) {
                    String levelInfo = level > 0
                            ? StringDecoder.decode("") + level + StringDecoder.decode("")
                            : StringDecoder.decode("");
                    LogUtils2.info(logTag, logPrefix + StringDecoder.decode("") + text + StringDecoder.decode("") + levelInfo);
                }
            }
            // performLoad runs wherever ThreadUtils2.execute places it; pickLevelRange, which it
            // calls, is annotated @WorkerThread.
            ThreadUtils2.execute(() -> performLoad(text, level));
        } else {
            if (LogUtils2.isEnabled()) {
                if (!TextUtils.isEmpty(text)) {
                    String levelSuffix = level > 0
                            ? StringDecoder.decode("") + level + StringDecoder.decode("")
                            : StringDecoder.decode("");
                    LogUtils2.info(logTag, logPrefix + StringDecoder.decode("") + text + StringDecoder.decode("") + levelSuffix);
                }
            }
            // The text and level of this request are not kept; the follow-up pass uses level -1
            // and null text.
            pendingFlag.set(true);
        }
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835646L) {
            System.out.println(__timeCostC + "");
        }
    }

    @Override
    public void destroy() {
        // Drops every queued message (timeouts, load results and next-pass requests) and forgets
        // all reported ids. After loaderEntries becomes null, scans other than canUseLoader need a
        // new reportEvents first.
        long __startTimeC = System.currentTimeMillis();
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        loadedKeys.clear();
        loaderEntries = null;
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835647L) {
            System.out.println(__timeCostC + "");
        }
    }

    @Override
    public void onLoaderError(AdLoader adLoader, int code) {
        // Only logs the error; no waterfall state changes here.
        long __startTimeC = System.currentTimeMillis();
        boolean ready = adLoader.isReady();
        LogUtils2.error(logTag, logPrefix + StringDecoder.decode(""));
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835647L) {
            System.out.println(__timeCostC + "");
        }
    }

    public boolean isLoaded(AdLoader adLoader) {
        long __startTimeC = System.currentTimeMillis();
        // Keyed by getLoaderId, so two loader objects sharing an id count as one.
        boolean contains = loadedKeys.contains(adLoader.getLoaderId());
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835647L) {
            System.out.println(__timeCostC + "");
        }
        return contains;
    }

    @Override
    public void markLoader(AdLoader adLoader, boolean isError) {
        long __startTimeC = System.currentTimeMillis();
        // Removing the queued timeout first keeps it from firing for a loader that has already
        // reported. canUseLoader then checks whether a winner can now be taken.
        cancelTimeout(adLoader);
        canUseLoader(adLoader);
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835646L) {
            System.out.println(__timeCostC + "");
        }
    }

    public void notifyIfReady() {
        long __startTimeC = System.currentTimeMillis();
        // Calls host.onFinish only when host.validateChain agrees. The handler calls this when a
        // result arrives after the waterfall has stopped.
        if (host.validateChain()) {
            LogUtils2.debug(logTag, logPrefix + StringDecoder.decode(""));
            host.onFinish();
        }
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835647L) {
            System.out.println(__timeCostC + "");
        }
    }

    /**
     * Computes the inclusive start and end indexes for the next pass, or null when findNextEntry
     * finds nothing left to start. With a ready level, the range runs from the next entry up to
     * that level. Without one, it spans waterfallDropNum levels past the next entry (3 when no
     * config is cached), capped at the last entry's index.
     */
    @WorkerThread
    public int[] pickLevelRange() {
        long __startTimeC = System.currentTimeMillis();
        int[] levels = new int[2];
        int readyLevel = findReadyLevel();
        AdSlotHolder targetEntry = findNextEntry(readyLevel);
        if (targetEntry == null) {
            if (LogUtils2.isEnabled()) {
                // This reads the last entry of loaderEntries, so the list must be non-empty here.
                int lastLevel = readyLevel == NO_LEVEL ? loaderEntries.get(loaderEntries.size() - 1).index : readyLevel;
                String levelText = readyLevel > 0
                        ? StringDecoder.decode("") + lastLevel + StringDecoder.decode("")
                        : StringDecoder.decode("");
                LogUtils2.warn(logTag, logPrefix + levelText + StringDecoder.decode(""));
            }
            long __timeCostC = System.currentTimeMillis() - __startTimeC;
            if (__timeCostC >1765195835646L) {
                System.out.println(__timeCostC + "");
            }
            return null;
        }

        // A ready level of 0 does not count, so it falls through to the offset branch like
        // NO_LEVEL.
        if (readyLevel > 0) {
            levels[0] = targetEntry.index;
            levels[1] = readyLevel;

            long __timeCostC = System.currentTimeMillis() - __startTimeC;
            if (__timeCostC >1765195835646L) {
                System.out.println(__timeCostC + "");
            }
            return levels;
        }
        int startLevel = targetEntry.index;

        AdConfig2 config = AdCacheManager3.loadAdConfig();
        // Example: next entry at index 2, waterfallDropNum 3 and last index 4 give a target of 5
        // and an end of min(4, 5) = 4, so the range is 2 to 4. With a last index of 9, the range
        // is 2 to 5.
        final int offset = config != null ? config.waterfallDropNum : 3;
        int targetLevel = startLevel + offset;
        final int lastIndex = loaderEntries.get(loaderEntries.size() - 1).index;

        int endLevel = Math.min(lastIndex, targetLevel);
        if (LogUtils2.isEnabled()) {
            LogUtils2.debug(logTag, logPrefix + StringDecoder.decode("") + targetEntry.loader.getPlatformName()
                    + StringDecoder.decode("") + targetEntry.loader.isReady()
                    + StringDecoder.decode("") + startLevel + StringDecoder.decode("") + offset
                    + StringDecoder.decode("") + startLevel + StringDecoder.decode("") + endLevel
                    + StringDecoder.decode(""));
        }
        levels[0] = startLevel;
        levels[1] = endLevel;

        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835646L) {
            System.out.println(__timeCostC + "");
        }
        return levels;
    }

    public AdChannel getLoaderAdapter(AdLoader adLoader) {
        long __startTimeC = System.currentTimeMillis();
        // Each call asks loaderFactory for the AdChannel that matches this loader.
        AdChannel origin = loaderFactory.getStrategy(adLoader);

        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835646L) {
            System.out.println(__timeCostC + "");
        }
        return origin;
    }

    @Override
    public boolean hasNextLoader() {
        long __startTimeC = System.currentTimeMillis();
        // Returns the stopped flag as it is: true once onComplete or canUseLoader has stopped the
        // waterfall.
        boolean isEmpty = stopped.get();
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835647L) {
            System.out.println(__timeCostC + "");
        }
        return isEmpty;
    }

    //清除组件状态
    @Override
    public void onAdDismissed() {
        long __startTimeC = System.currentTimeMillis();
        // Unlike destroy, this keeps loaderEntries and leaves stopped, loadingFlag and pendingFlag
        // untouched. Clearing loadedKeys lets the same loader ids be reported again.
        loadedKeys.clear();
        handler.removeCallbacksAndMessages(null);
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835646L) {
            System.out.println(__timeCostC + "");
        }
    }

    @Override
    public void logEvent(String logTag, String logPrefix, String debugTag) {
        long __startTimeC = System.currentTimeMillis();
        // debugTag is used for the detailed state logs in canUseLoader and loadLevelRange, and
        // logTag for the main log lines.
        this.logPrefix = logPrefix;
        this.debugTag = debugTag;
        this.logTag = logTag;
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835646L) {
            System.out.println(__timeCostC + "");
        }
    }

    /**
     * Starts each entry whose index lies between start and end inclusive and that is not yet
     * marked loading, if its AdChannel's shouldLoad agrees. Entries already loading are only
     * logged, and a start above end selects nothing.
     */
    public void loadLevelRange(int start, int end) {
        long __startTimeC = System.currentTimeMillis();
        for (AdSlotHolder entry : loaderEntries) {
            //在一个批次的处理加载的层级列表中
            if (entry.index < start || entry.index > end) {
                continue;
            }
            if (entry.loading.get()) {
                if (LogUtils2.isEnabled()) {
                    final String key = getLoaderKey(entry.loader);
                    LogUtils2.debug(debugTag, logPrefix + StringDecoder.decode("") + entry.loader.getPlatformName()
                            + StringDecoder.decode("") + entry.index + StringDecoder.decode("") + key
                            + StringDecoder.decode(""));
                }
            } else {
                AdChannel loader = getLoaderAdapter(entry.loader);
                if (loader.shouldLoad(entry.loader)) {
                    // Copies host.mode onto the host's request before each start.
                    host.getRequest().setMode(host.mode);
                    // Marking the entry loading keeps later passes from calling shouldLoad for it
                    // again. The timeout is armed only for entries that actually started.
                    entry.loading.set(true);
                    scheduleTimeout(entry.loader);
                    LogUtils2.info(logTag, logPrefix + StringDecoder.decode("") + entry.loader.getPlatformName()
                            + StringDecoder.decode("") + entry.index + StringDecoder.decode("")
                            + loader.getChannelName() + StringDecoder.decode(""));
                } else {
                    LogUtils2.debug(logTag, logPrefix + StringDecoder.decode("") + entry.loader.getPlatformName()
                            + StringDecoder.decode("") + entry.index + StringDecoder.decode("")
                            + loader.getChannelName() + StringDecoder.decode(""));
                }
            }
        }
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835646L) {
            System.out.println(__timeCostC + "");
        }
    }

    /**
     * Records one result per loader id; a repeated id returns at once, so neither the channel nor
     * the handler hears about it again. Otherwise the channel gets the result, and a MSG_LOAD
     * carrying the mode, loader level and platform name is posted, which leads through MSG_NEXT to
     * another pass.
     */
    public void addLoader(AdLoader adLoader, boolean loaded) {
        long __startTimeC = System.currentTimeMillis();
        //历史处理检查
        if (isLoaded(adLoader)) {
            long __timeCostC = System.currentTimeMillis() - __startTimeC;
            if (__timeCostC >1765195835646L) {
                System.out.println(__timeCostC + "");
            }
            return;
        }
        // The id is added before the channel is notified, so a repeated report for the same loader
        // made during onLoadResult is ignored.
        loadedKeys.add(adLoader.getLoaderId());

        getLoaderAdapter(adLoader).onLoadResult(adLoader, loaded);
        final int mode = loaded ? MODE_FORCED : MODE_NORMAL;
        handler.obtainMessage(MSG_LOAD, mode, adLoader.getLevel(), adLoader.getPlatformName()).sendToTarget();
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835647L) {
            System.out.println(__timeCostC + "");
        }
    }

    @Override
    public void logLoaderResult(AdLoader adLoader, boolean loaded) {
        long __startTimeC = System.currentTimeMillis();
        // Host callback for a finished load; doRelease takes the same path with loaded false.
        addLoader(adLoader, loaded);
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835646L) {
            System.out.println(__timeCostC + "");
        }
    }

    @Override
    public void startNextLoader() {
        long __startTimeC = System.currentTimeMillis();
        // Requests a pass with no text and no level, so requestLoad writes no log line for it.
        requestLoad(null, -1);
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835646L) {
            System.out.println(__timeCostC + "");
        }
    }

    @Override
    public boolean canUseLoader(AdLoader adLoader) {
        long __startTimeC = System.currentTimeMillis();
        String source = adLoader != null ? adLoader.getPlatformName() : "";

        if (isDebugEnabled()) {
            LogUtils2.debug(debugTag, logPrefix + StringDecoder.decode("") + source + StringDecoder.decode(""));
        }

        if (loaderEntries != null && loaderEntries.size() != 0 && !stopped.get()) {
            // 按层级查找已加载成功的广告；前面层级仍有未完成的加载器时，进入下一层级即停止查找
            AdSlotHolder adSlotHolder = null;
            boolean pendingInLayer = false;
            int last = 0;
            Iterator<AdSlotHolder> iterator = loaderEntries.iterator();
            while (iterator.hasNext()) {
                AdSlotHolder entry = iterator.next();
                final int layerIndex = entry.index;
                if (pendingInLayer) {
                    if (isDebugEnabled()) {
                        LogUtils2.debug(debugTag, logPrefix + StringDecoder.decode("") + last + StringDecoder.decode(""));
                    }
                    // last holds the previous entry's index, so the scan stops at the first index
                    // change after an unsettled entry. Example: with indices 1, 1, 2, where the
                    // first entry is still loading and the second has succeeded, the second is
                    // taken because it shares index 1; if it had index 2, the scan would stop and
                    // return false.
                    if (last != layerIndex) {
                        if (isDebugEnabled()) {
                            LogUtils2.debug(debugTag, logPrefix + StringDecoder.decode("") + last + StringDecoder.decode(""));
                        }
                        break;
                    }
                }
                if (entry.loading.get()) {
                    AdLoader loader = entry.loader;
                    if (loader.isReady()) {
                        if (loader.loadSuccess) {
                            if (isDebugEnabled()) {
                                final String key = getLoaderKey(entry.loader);
                                LogUtils2.debug(debugTag, logPrefix + StringDecoder.decode("") + entry.loader.getPlatformName()
                                        + StringDecoder.decode("") + layerIndex + StringDecoder.decode("") + key
                                        + StringDecoder.decode(""));
                            }
                            adSlotHolder = entry;
                            break;
                        }
                        if (isDebugEnabled()) {
                            final String key = getLoaderKey(entry.loader);
                            LogUtils2.debug(debugTag, logPrefix + StringDecoder.decode("") + entry.loader.getPlatformName()
                                    + StringDecoder.decode("") + layerIndex + StringDecoder.decode("") + key);
                        }
                    } else {
                        if (isDebugEnabled()) {
                            LogUtils2.debug(debugTag, logPrefix + StringDecoder.decode("") + entry.loader.getPlatformName()
                                    + StringDecoder.decode("") + layerIndex + StringDecoder.decode(""));
                        }
                        pendingInLayer = true;
                    }
                } else {
                    if (isDebugEnabled()) {
                        LogUtils2.debug(debugTag, logPrefix + StringDecoder.decode("") + entry.loader.getPlatformName()
                                + StringDecoder.decode("") + layerIndex + StringDecoder.decode(""));
                    }
                    pendingInLayer = true;
                }
                last = layerIndex;
            }
            if (adSlotHolder != null) {
                AdLoader f = adSlotHolder.loader;
                //中断当前
                stopped.set(true);
                LogUtils2.debug(logTag, logPrefix + sourceKey + StringDecoder.decode("") + f.getPlatformName()
                        + StringDecoder.decode("") + f.getLevel() + StringDecoder.decode("") + f.isReady()
                        + StringDecoder.decode(""));

                // Every loader in the host's linked chain that is not yet destroyed is passed to
                // host.removeLoader with true.
                AdLoader iterLoader = host.head;
                while (iterLoader != null) {
                    // next is read before removeLoader, so the walk does not rely on the removed
                    // loader's link afterwards.
                    AdLoader next = iterLoader.getNext();
                    //中断中的加载器
                    if (!iterLoader.isDestroyed()) {
                        host.removeLoader(iterLoader, true);
                        if (isDebugEnabled()) {
                            LogUtils2.debug(debugTag, logPrefix + StringDecoder.decode("") + iterLoader.getPlatformName()
                                    + StringDecoder.decode("") + iterLoader.getLevel() + StringDecoder.decode(""));
                        }
                    }
                    iterLoader = next;
                }
            }

            // True only when a winner was found here and the waterfall was stopped as a result.
            boolean result = adSlotHolder != null;
            long __timeCostC = System.currentTimeMillis() - __startTimeC;
            if (__timeCostC >1765195835646L) {
                System.out.println(__timeCostC + "");
            }
            return result;
        }
        if (isDebugEnabled()) {
            LogUtils2.debug(debugTag, logPrefix + StringDecoder.decode("") + source + StringDecoder.decode(""));
        }
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835646L) {
            System.out.println(__timeCostC + "");
        }
        return true;
    }

    @Override
    public String getLoaderKey(AdLoader adLoader) {
        long __startTimeC = System.currentTimeMillis();
        String pre = adLoader.isLoading() ? StringDecoder.decode("") : "";
        String post = "";
        if (adLoader.isReady()) {
            if (adLoader.loadSuccess) {
                String string = StringDecoder.decode(post);
                String str = pre + string;
                long __timeCostC = System.currentTimeMillis() - __startTimeC;
                if (__timeCostC >1765195835647L) {
                    System.out.println(__timeCostC + "");
                }
                return str;
            }
            if (adLoader.isFailed()) {
                post = "";
            } else {
                String string = StringDecoder.decode("");
                String str = pre + string;
                long __timeCostC = System.currentTimeMillis() - __startTimeC;
                if (__timeCostC >1765195835647L) {
                    System.out.println(__timeCostC + "");
                }
                return str;
            }
        } else if (!adLoader.isDestroyed()) {
            post = "";
        } else {
            String string = StringDecoder.decode("");
            String str = pre + string;
            long __timeCostC = System.currentTimeMillis() - __startTimeC;
            if (__timeCostC >1765195835647L) {
                System.out.println(__timeCostC + "");
            }
            return str;
        }

        String string = StringDecoder.decode(post);
        String str = pre + string;
        long __timeCostC = System.currentTimeMillis() - __startTimeC;
        if (__timeCostC >1765195835647L) {
            System.out.println(__timeCostC + "");
        }
        return str;
    }

    private String scene;

    @Override
    public void setScene(final String scene) {
        // Stores the scene value as given, including null.
        this.scene = scene;
    }
}
