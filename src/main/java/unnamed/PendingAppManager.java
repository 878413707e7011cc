/*
 * Keeps a map from package name to click record for apps not yet installed when their token
 * arrived, persisted as JSON in an MMKV store so it survives restarts. submit adds a record and
 * starts a check; resume restarts checking for records restored at construction. Checks run on a
 * dedicated HandlerThread: each pass drops expired records, reports and drops records whose app is
 * now installed, saves the map on a task executor, and re-posts itself every minute while records
 * remain. Access goes through a singleton held by InstanceHolder.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PendingAppManager {
    private static final String logTag = StringDecoder.decode("");
    private static final String emptyText = StringDecoder.decode("");
    private static final String storeKey = StringDecoder.decode("");

    /**
     * Created on the first scheduleCheck and kept for the life of the singleton; null until then.
     */
    private DelayedWorkThread worker;
    /**
     * Keyed by package name, so a second token for the same package replaces the earlier record.
     */
    private final Map<String, AdInfo3> pendingItems;
    private final MMKV store;

    /**
     * Private so the only instance is the one InstanceHolder creates.
     */
    private PendingAppManager() {
        this.pendingItems = new HashMap<>();
        this.store = MmkvOpener.openTimed(StringDecoder.decode(""));
        SdkModules.register(StringDecoder.decode(""), 2);
        // restore the pending packages persisted by an earlier run
        String savedJson = this.store.decodeString(StringDecoder.decode(""));
        // A missing or empty saved string leaves the map empty, and a null parse result is ignored
        // as well.
        if (!TextUtils.isEmpty(savedJson)) {
            Map<String, AdInfo3> savedItems = GsonUtils.fromJson(savedJson, new TypeToken<Map<String, AdInfo3>>() {}.getType());
            if (savedItems != null) {
                this.pendingItems.putAll(savedItems);
            }
        }
    }

    /**
     * Runs save asynchronously, so the caller does not wait on JSON serialization and the MMKV
     * write.
     */
    private void scheduleSave() {
        long startTime = System.currentTimeMillis();
        TaskExecutor.getInstance().execute(() -> save());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195835571L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Runs on the worker's handler thread as its posted task.
     */
    private void checkPending() {
        long startTime = System.currentTimeMillis();
        if (this.pendingItems.isEmpty()) {
            LogUtils2.info(logTag, StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765195835571L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        LogUtils2.info(logTag, StringDecoder.decode(""));
        if (SdkCore.isDebug()) {
            LogUtils2.info(logTag, StringDecoder.decode("") + this.pendingItems);
        }
        // Packages to drop are collected and removed after the loop, because removing from the map
        // while iterating its key set would throw ConcurrentModificationException.
        Iterator<String> iterator = this.pendingItems.keySet().iterator();
        List<String> toRemove = new ArrayList<>();

        while (iterator.hasNext()) {
            String pkg = iterator.next();
            // Expiry is checked before installation, so an expired record is dropped without a
            // report even if its app is now installed.
            if (this.pendingItems.get(pkg).isExpired()) {
                LogUtils2.info(logTag, pkg + StringDecoder.decode(""));
                toRemove.add(pkg);
            } else if (AppUtils.isAppInstalled(pkg)) {
                LogUtils2.info(logTag, pkg + StringDecoder.decode(""));
                // clickUrl holds the JSON that addItem made from the token's token field; it is
                // parsed back as LoaderSettings, marked with setAlgFlag(true) and reported once,
                // while a null value still removes the record without a report.
                String clickUrl = this.pendingItems.get(pkg).getClickUrl();
                if (clickUrl != null) {
                    LoaderSettings positionConfig = GsonUtils.fromJson(clickUrl, LoaderSettings.class);
                    positionConfig.setAlgFlag(true);
                    EventReporter.reportAdGeneric(positionConfig);
                }
                toRemove.add(pkg);
            } else {
                // Not installed and not expired: the record stays for the next pass.
                LogUtils2.info(logTag, pkg + StringDecoder.decode(""));
            }
        }

        for (String pkg : toRemove) {
            this.pendingItems.remove(pkg);
        }

        // Saves after every pass, even when nothing was removed.
        scheduleSave();

        if (!this.pendingItems.isEmpty()) {
            LogUtils2.info(logTag, StringDecoder.decode(""));
            // check the remaining packages again in a minute
            DelayedWorkThread.schedule(this.worker, 60000L);
        } else {
            LogUtils2.info(logTag, StringDecoder.decode(""));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195835571L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Reading InstanceHolder.INSTANCE triggers that class's initialization, so the constructor and
     * its MMKV read run on the first call, and the JVM runs it only once even under concurrent
     * first calls.
     */
    public static PendingAppManager getInstance() {
        long startTime = System.currentTimeMillis();
        PendingAppManager manager = InstanceHolder.getInstance();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195835571L) {
            System.out.println((endTime - startTime) + "");
        }
        return manager;
    }

    /**
     * Writes the whole map under storeKey, replacing the previous snapshot.
     */
    private void save() {
        long startTime = System.currentTimeMillis();
        this.store.encode(storeKey, GsonUtils.toJson(this.pendingItems));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195835571L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Turns a token into a pending record unless its package is already installed, in which case
     * nothing is stored or reported.
     */
    private void addItem(TimedToken timedToken) {
        long startTime = System.currentTimeMillis();
        AdInfo3 adInfo = new AdInfo3();
        String adAppPackageName = timedToken.getValue();
        if (AppUtils.isAppInstalled(adAppPackageName)) {
            LogUtils2.info(logTag, adAppPackageName + StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765195835571L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        adInfo.setAdAppPackageName(adAppPackageName);
        // Click time comes from the token's timestamp, not the current time.
        adInfo.setClickTime(timedToken.getTimestamp());
        adInfo.setClickUrl(GsonUtils.toJson(timedToken.token));
        this.pendingItems.put(adAppPackageName, adInfo);
        // The new record is not saved here; it reaches storage when the check posted by
        // scheduleCheck runs and calls scheduleSave.
        scheduleCheck();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195835571L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    private void scheduleCheck() {
        long startTime = System.currentTimeMillis();
        // The worker is created and started once; startThread must run before schedule because the
        // handler is created there.
        if (this.worker == null) {
            Runnable checkTask = () -> {
                checkPending();
            };
            this.worker = new DelayedWorkThread(checkTask);
            DelayedWorkThread.startThread(this.worker);
        }
        if (!this.pendingItems.isEmpty()) {
            LogUtils2.info(logTag, StringDecoder.decode(""));
            // A zero delay replaces any pending one-minute recheck, since postTask clears earlier
            // callbacks.
            DelayedWorkThread.schedule(this.worker, 0L);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195835571L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Restarts checking for records restored from storage; returns without action when install
     * checks are disabled in the SDK config or nothing is pending.
     */
    public void resume() {
        long startTime = System.currentTimeMillis();
        if (!SdkCore.getConfig().isInstallCheckEnabled()) {
            LogUtils2.info(logTag, StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765195835571L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        if (this.pendingItems.isEmpty()) {
            LogUtils2.info(logTag, StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765195835571L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        scheduleCheck();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195835571L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Entry point for a new token: ignored when install checks are disabled or the token is null,
     * otherwise handed to addItem.
     */
    public void submit(TimedToken timedToken) {
        long startTime = System.currentTimeMillis();
        if (!SdkCore.getConfig().isInstallCheckEnabled()) {
            LogUtils2.info(logTag, StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765195835571L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        if (timedToken == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765195835571L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        addItem(timedToken);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195835571L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * HandlerThread that runs one fixed task, with at most one pending post of it at a time.
     */
    public static class DelayedWorkThread extends HandlerThread {
        /**
         * Null until initHandler runs; postTask depends on it.
         */
        private Handler handler;
        private final Runnable task;

        public DelayedWorkThread(Runnable task) {
            super(StringDecoder.decode(""));
            this.task = task;
        }

        public static void startThread(DelayedWorkThread worker) {
            long startTime = System.currentTimeMillis();
            worker.initHandler();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765195835570L) {
                System.out.println((endTime - startTime) + "");
            }
        }

        private void postTask(long delay) {
            long startTime = System.currentTimeMillis();
            // Clearing all callbacks and messages first makes each schedule replace the previous
            // one; for example a 60000 ms recheck followed by a 0 ms schedule runs the task once,
            // right away.
            this.handler.removeCallbacksAndMessages(null);
            this.handler.postDelayed(this.task, delay);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765195835570L) {
                System.out.println((endTime - startTime) + "");
            }
        }

        public static void schedule(DelayedWorkThread worker, long delay) {
            long startTime = System.currentTimeMillis();
            worker.postTask(delay);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765195835570L) {
                System.out.println((endTime - startTime) + "");
            }
        }

        private void initHandler() {
            long startTime = System.currentTimeMillis();
            // getLooper blocks until the started thread has prepared its looper, so the handler is
            // bound to this thread; a second start would throw IllegalThreadStateException, which
            // is why the worker is started only once.
            start();
            if (this.handler == null) {
                this.handler = new Handler(getLooper());
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765195835570L) {
                System.out.println((endTime - startTime) + "");
            }
        }
    }

    /**
     * Holder whose static field is built when the class is first initialized.
     */
    public static class InstanceHolder {
        private static final PendingAppManager INSTANCE = new PendingAppManager();

        private InstanceHolder() {
        }

        public static PendingAppManager getInstance() {
            long startTime = System.currentTimeMillis();
            PendingAppManager instance = INSTANCE;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765195835570L) {
                System.out.println((endTime - startTime) + "");
            }
            return instance;
        }
    }
}
