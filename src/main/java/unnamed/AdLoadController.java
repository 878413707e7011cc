/*
 * Runs one remote position-config request for an ad chain and bounds it with a timeout.
 * getRunnable hands out runLoad, which calls resume; resume runs only once per controller. It
 * walks the chain's loaders to collect per-name eCPM, reports the best price, posts a 5000 ms
 * timeout on the chain's message handler and sends a Profile with this object as listener. The
 * first of onPositionConfig or onTimeout cancels the timer. Success stores the config on the
 * parent, while failure reports a summary event; both end in stop, which resets the parent or
 * restarts loading on the shared AdChainManager.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController implements Worker, PositionListener {
    private final String logTag;
    private final AdChainManager state;
    private final Runnable timeoutTask;
    /**
     * Flipped by resume's compareAndSet, so the collect, post and send sequence happens at most
     * once per instance.
     */
    private final AtomicBoolean started;
    private final AdRequestManager adSource;
    /**
     * Set only after a non-empty config reaches a PositionAdBase parent, and read by stop to
     * choose the parent-reset branch.
     */
    private volatile boolean loadFinished;
    /**
     * Copied from state.requestKey in isRunning and only used as a log prefix, so logs before
     * isRunning print null.
     */
    private String requestId;
    /**
     * Set by onTimeout; once true, later onFailure calls and config callbacks return early.
     */
    private volatile boolean timedOut;
    /**
     * Uptime stamp taken in sendRequest; onPositionConfig subtracts it to get the request
     * duration.
     */
    private long requestStartTime;
    /**
     * Delay for the timeout task posted in resume.
     */
    public static final int TIMEOUT_MS = 5000;

    public AdLoadController(AdChainManager node) {
        state = node;
        logTag = node.logTag;
        adSource = state.request;
        started = new AtomicBoolean(false);
        timedOut = false;
        timeoutTask = this::onTimeout;
    }

    private void runLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        // Flags the chain as parallel before resume sends the request.
        state.isParallel = true;
        LogUtils2.info(logTag, requestId + StringCipher.decode(""));
        resume();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835634L) {
            System.out.println(l + "");
        }
    }

    private void onTimeout() {
        long currentTimeMillis = System.currentTimeMillis();
        String tip = StringCipher.decode("");
        // onFailure runs before timedOut is set because onFailure returns early when timedOut is
        // true. In the other order the summary report and stop would be skipped.
        onFailure(500, tip);
        timedOut = true;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835634L) {
            System.out.println(l + "");
        }
    }

    private String toJson(Map<?, ?> data) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns an empty string when there is no map or logging is off, which skips serialising
        // the weights for a log line nobody would see.
        if (data == null || !LogUtils2.isEnabled()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1765195835634L) {
                System.out.println(l + "");
            }
            return "";
        }
        String jsonString = JSON.toJSONString(data);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835634L) {
            System.out.println(l + "");
        }
        return jsonString;
    }

    private void markLoadStarted() {
        long currentTimeMillis = System.currentTimeMillis();
        state.isEmptyRequest = true;
        state.requestSet = true;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835634L) {
            System.out.println(l + "");
        }
    }

    private boolean isLoaded() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean loaded = loadFinished;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835634L) {
            System.out.println(l + "");
        }
        return loaded;
    }

    private void reportWinner(double price, String loaderKey, String keyAlias) {
        long currentTimeMillis = System.currentTimeMillis();
        AdRequestManager.Accessor helper = new AdRequestManager.Accessor(adSource);
        helper.updatePrice(price, loaderKey, keyAlias);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835634L) {
            System.out.println(l + "");
        }
    }

    /**
     * Walks the linked loader list from state.head and counts only loaded or cached loaders. A
     * loader's price is its eCPM when it is bidding or positive, otherwise -1. Each name keeps its
     * highest price. For example A at 2.5, A at 3.0 and a non-bidding B at 0 give {A=3.0, B=-1.0},
     * and A wins at 3.0.
     */
    private Map<String, Double> collectEcpm() {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, Double> bidCache = new HashMap();
        AdLoader current = state.head;
        String keyOfChampion = StringCipher.decode("");
        // The winner must beat 0, so if no loader has a positive price, reportWinner receives 0.0
        // with the default key decoded above.
        double globalMax = 0.0D;
        while (current != null) {
            if (!current.isLoaded() && !current.isCached()) {
                current = current.getNextLoader();
            } else {
                String keyOfOne = current.getAdRequest().getName();
                double realValue;
                if (current.isBidding() || current.getEcpm() > 0) {
                    realValue = current.getEcpm();
                } else {
                    realValue = -1.0D;
                }

                if (!bidCache.containsKey(keyOfOne)) {
                    bidCache.put(keyOfOne, realValue);
                } else {
                    Double staleRecord = bidCache.get(keyOfOne);
                    double recordPrice;
                    // A key that is present but mapped to null is compared as -1.
                    if (staleRecord != null) {
                        recordPrice = staleRecord;
                    } else {
                        recordPrice = -1.0D;
                    }

                    if (realValue > recordPrice) {
                        bidCache.put(keyOfOne, realValue);
                    }
                }
                if (realValue > globalMax) {
                    globalMax = realValue;
                    keyOfChampion = keyOfOne;
                }
                current = current.getNextLoader();
            }
        }

        // The winning price is pushed to the request manager before the map goes out as request
        // weights.
        reportWinner(globalMax, keyOfChampion, state.slotId);

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835634L) {
            System.out.println(l + "");
        }
        return bidCache;
    }

    @Override
    public void onFailure(int error, String msg) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils2.debug(logTag, requestId + StringCipher.decode("") + error + StringCipher.decode("") + msg);
        // Cancels the pending timeout so it cannot fire a second failure after this one.
        state.messageHandler.removeCallbacks(timeoutTask);
        // Nothing is reported or stopped when the timeout already handled the request, when there
        // is no request manager, or when the manager reports itself busy.
        if (timedOut || adSource == null || adSource.isBusy()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1765195835634L) {
                System.out.println(l + "");
            }
            return;
        }
        long period = SystemClock.uptimeMillis();
        LoaderSettings settings = new LoaderSettings();
        settings.setMode(adSource.hashCode());
        settings.setSlotId(state.slotId);
        settings.setPositionId(adSource.getPositionId());
        settings.setCreatedStamp(requestStartTime);
        settings.setDurationMillis(period);
        settings.setCpAdPosId(StringCipher.decode(""));
        // The error code and message go into the summary as the priority level and owner fields.
        settings.setPriorityLevel(error);
        settings.setOwner2(msg);
        settings.setLanguage2(StringCipher.decode(""));
        settings.setFlagsBinary(adSource.getFlagsBinary());
        settings.setAttempts(4);
        EventReporter.reportAdSummary(settings);

        // Every reported failure ends in stop, so the chain continues without a config.
        stop();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835634L) {
            System.out.println(l + "");
        }
    }

    @Override
    public boolean isRunning() {
        long currentTimeMillis = System.currentTimeMillis();
        // Also the first place requestId is assigned, so it must run before the log lines
        // elsewhere print a real key.
        requestId = state.requestKey;
        if (state.parent2 == null) {
            // Without a parent, the chain is flagged as started at once.
            markLoadStarted();
        }
        LogUtils2.debug(logTag, requestId + StringCipher.decode(""));
        // An empty chain has nothing to load: the chain is marked, stop restarts loading, and
        // false tells the caller not to run this worker.
        if (state.isEmpty()) {
            LogUtils2.info(logTag, requestId + StringCipher.decode(""));
            markLoadStarted();
            stop();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1765195835634L) {
                System.out.println(l + "");
            }
            return false;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835634L) {
            System.out.println(l + "");
        }
        return true;
    }

    public void sendRequest(Map<String, Double> e, PositionListener tag) {
        long currentTimeMillis = System.currentTimeMillis();
        if (SdkCore.isDebug()) {
            LogUtils2.debug(logTag, requestId + StringCipher.decode("") + this.toJson(e));
        }

        // Mode 1 and the eCPM map go in as weights, and this controller is the listener that
        // receives the position config.
        Profile profile = Profile.newBuilder().setName(state.scene).setTag(state.slotId).setCount(state.getMaxCount()).setLabel(AdRequestManager.getPositionId(state.request)).setPriority(state.request.getState()).setMode(1).setWeights(e).setFormat(tag).build();
        // The start time is stamped before loadConfig so that a callback arriving during the call
        // still measures from it.
        requestStartTime = SystemClock.uptimeMillis();
        AdConfigManager2.getInstance(state.appContext).loadConfig(profile);

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835634L) {
            System.out.println(l + "");
        }
    }

    @Override
    public void stop() {
        long currentTimeMillis = System.currentTimeMillis();
        // When a config was loaded and a parent exists, only the parent is reset. Every other case
        // clears state.loaded, marks the chain and starts loading again.
        if (state.parent2 != null && isLoaded()) {
            LogUtils2.debug(logTag, requestId + StringCipher.decode(""));
            state.parent2.reset();
        } else {
            if (!isLoaded()) {
                LogUtils2.info(logTag, requestId + StringCipher.decode(""));
            } else {
                LogUtils2.info(logTag, requestId + StringCipher.decode(""));
            }

            state.loaded = false;
            markLoadStarted();
            // A pending load takes the refresh path; otherwise a fresh asynchronous load starts.
            if (state.loadPending) {
                state.refreshAsync();
            } else {
                state.loadAsync();
            }
        }

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835634L) {
            System.out.println(l + "");
        }
    }

    @Override
    public void start() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = state.findBestLoader();
        // state.loaded reflects whether any usable loader was found; with none, the head is
        // cleared before refreshAsync runs in both cases.
        state.loaded = loader != null;
        if (!state.loaded) {
            state.clearHead(true);
        }
        state.refreshAsync();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835634L) {
            System.out.println(l + "");
        }
    }

    @Override
    public Runnable getRunnable() {
        long currentTimeMillis = System.currentTimeMillis();
        Runnable task = this::runLoad;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835634L) {
            System.out.println(l + "");
        }
        return task;
    }

    @Override
    public void pause() {
        long currentTimeMillis = System.currentTimeMillis();
        // isReleased ensures only the first pause triggers resume, and resume itself also runs
        // only once.
        if (!state.isReleased) {
            state.isReleased = true;
            LogUtils2.debug(logTag, requestId + StringCipher.decode(""));
            resume();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835634L) {
            System.out.println(l + "");
        }
    }

    @Override
    public void onPositionConfig(PositionConfigBean config) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils2.debug(logTag, requestId + StringCipher.decode(""));
        state.messageHandler.removeCallbacks(timeoutTask);
        // A config that arrives after the timeout is ignored, because onTimeout has already
        // reported the failure and stopped.
        if (timedOut) {
            LogUtils2.debug(logTag, requestId + StringCipher.decode(""));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1765195835634L) {
                System.out.println(l + "");
            }
            return;
        }

        // A config with at least one ad entry counts as success only when the parent is a
        // PositionAdBase. A null config, a null ad list, an empty list or another parent type
        // fails with code -500.
        if (config != null && config.getAdConfig() != null && config.getAdConfig().size() != 0) {
            if (!(state.parent2 instanceof PositionAdBase)) {
                LogUtils2.debug(logTag, requestId + StringCipher.decode(""));
                onFailure(-500, StringCipher.decode(""));
            } else {
                LogUtils2.debug(logTag, requestId + StringCipher.decode(""));
                // Set before stop so that stop resets the parent instead of restarting the chain's
                // own load.
                loadFinished = true;
                long timeDuration = SystemClock.uptimeMillis() - requestStartTime;
                PositionAdBase parent = (PositionAdBase) state.parent2;
                parent.setRequestTimeout(timeDuration);
                parent.setConfig(config);
                stop();
            }
        } else {
            LogUtils2.debug(logTag, requestId + StringCipher.decode(""));
            onFailure(-500, StringCipher.decode(""));
        }

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835634L) {
            System.out.println(l + "");
        }
    }

    @Override
    public void resume() {
        long currentTimeMillis = System.currentTimeMillis();
        // A second call finds started already true and returns without sending anything.
        if (!started.compareAndSet(false, true)) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1765195835634L) {
                System.out.println(l + "");
            }
            return;
        }

        // Prices are collected before the request so they can travel as weights. The timeout is
        // posted before sending so that a quick response can cancel it.
        Map<String, Double> prices = collectEcpm();
        new AdRequestManager.Accessor(state.request).resume();
        state.messageHandler.postDelayed(timeoutTask, TIMEOUT_MS);
        sendRequest(prices, this);

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835634L) {
            System.out.println(l + "");
        }
    }
}
