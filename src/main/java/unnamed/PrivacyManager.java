/*
 * Singleton that decides at startup whether to show the privacy-policy dialog, and keeps a
 * persisted flag, the policy version and a device id in a PreferenceStore. checkAndShow picks the
 * path and hands off to showPrivacyDialog, which asks NoticeManager first and otherwise shows the
 * dialog. The persisted flag, once set, makes later launches skip the dialog. fetchPolicy and
 * handleServerConfig keep the stored policy version current, and revokePolicy ends in
 * logoutAndExit, which clears stored state and exits the process.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.talratra.guang.pack.dialog.PrivacyPolicyDialog;
import com.talratra.guang.pack.dialog.PrivacyPolicyVChangeDialog;
import com.talratra.guang.pack.dialog.RevokePrivacyPolicyDialog;
import com.talratra.guang.statistics.cache.StatCacheManager;

import org.json.JSONObject;

public class PrivacyManager {
    /**
     * Double-checked lazy singleton; volatile ensures other threads see the fully constructed
     * instance.
     */
    private static volatile PrivacyManager instance;
    private AppConfigManager configManager;

    private PreferenceStore storage;


    /**
     * Held in memory only, so it starts false on each process start; it is not written to storage.
     */
    private boolean agreed = false;

    /**
     * Once true, checkAndShow finishes at once and checkPermission returns false.
     */
    private boolean loggedOut;
    private String policyVersion;

    /**
     * Stored values are read only here; markLoggedOut and handleServerConfig later update memory
     * and storage together.
     */
    private PrivacyManager() {
        this.configManager = AppConfigManager.getInstance();
        Application app = AppContext.getApplication();
        storage = new PreferenceStore(app, StringDecoder.decode(""));

        this.loggedOut = storage.getBoolean(StringDecoder.decode(""), false);
        this.policyVersion = storage.getString(StringDecoder.decode(""));
    }

    public static PrivacyManager getInstance() {
        if (instance == null) {
            synchronized (PrivacyManager.class) {
                if (instance == null) {
                    instance = new PrivacyManager();
                }
            }
        }
        return instance;
    }

    /**
     * Checks run in order: an already shown notice wins, then the persisted flag, then forced
     * show, then the region and enabled checks. With no token the enabled check waits for
     * fetchConfig and uses the fetched config instead of configManager.isEnabled(). In a region
     * that is not allowed the dialog is shown regardless of enabled.
     */
    public void checkAndShow(Activity activity, DialogCallback callback) {
        if (NoticeManager.getInstance().isShown()) {
            NoticeManager.getInstance().attach(activity, callback);
            return;
        }

        if (loggedOut) {
            callback.onFinish();
            return;
        }

        AppConfig2 appConfig = AppContext.getConfig();
        if (appConfig.isForceShow()) {
            showPrivacyDialog(activity, callback);
            TimerUtil.delay(2000L);
            return;
        }

        if (!TextUtils.isEmpty(configManager.getToken())) {
            if (isRegionAllowed()) {
                if (configManager.isEnabled()) {
                    showPrivacyDialog(activity, callback);
                } else {
                    // A disabled config records the flag, so the next launch goes straight to
                    // onFinish.
                    markLoggedOut();
                    callback.onFinish();
                }
            } else {

                showPrivacyDialog(activity, callback);
            }
        } else {
            configManager.fetchConfig(config -> {
                if (isRegionAllowed()) {
                    if (config.resolveEnabled()) {
                        showPrivacyDialog(activity, callback);
                    } else {
                        markLoggedOut();
                        callback.onFinish();
                    }
                } else {

                    showPrivacyDialog(activity, callback);
                }
            });
        }
    }

    /**
     * If NoticeManager says its notice should show, the activity and callback go to it instead.
     * Otherwise onState(0) is reported on display. The first action records the flag, clears
     * agreed, reports onState(1), calls onFinish and flushes cached stats. The second action only
     * reports onState(2), so onFinish is not reached through it.
     */
    private void showPrivacyDialog(Activity activity, DialogCallback callback) {

        NoticeManager.getInstance().requestNotice(new ActivityCallback() {
            @Override
            public void onResult(boolean shouldShow) {
                if (shouldShow) {
                    NoticeManager.getInstance().attach(activity, callback);
                } else {
                    PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity);
                    callback.onState(0);
                    dialog.show(new Runnable() {
                        @Override
                        public void run() {
                            markLoggedOut();
                            setAgreed(false, true);
                            callback.onState(1);
                            callback.onFinish();
                            StatCacheManager.getInstance(activity).flush();
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            callback.onState(2);
                        }
                    });
                }
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Persisting the flag lets the constructor restore it on the next launch.
     */
    private void markLoggedOut() {
        loggedOut = true;
        storage.putBoolean(StringDecoder.decode(""), loggedOut);
    }

    /**
     * Only the second action of the revoke dialog does anything: it notifies the configured
     * callback when one exists, then clears stored state and exits the process.
     */
    public void revokePolicy(Activity activity) {
        RevokePrivacyPolicyDialog.show(activity, () -> {
        }, new Runnable() {
            @Override
            public void run() {
                AppConfig2 config = AppContext.getConfig();
                if (config != null && config.getCallback() != null) {
                    config.getCallback().onFinish();
                }
                logoutFor(PrivacyManager.this, activity);
            }
        });
    }

    public void fetchPolicy(Activity activity) {
        Stats2.record(1);
        // The last known version is sent; errors are ignored, and a response goes to
        // handleServerConfig.
        ApiClient.getInstance().fetchJson(policyVersion, response -> handleServerConfig(activity, response), error -> {
        });
    }

    /**
     * The change dialog appears only when the flag is present and true. The new version is stored
     * whether or not a change is flagged, so the next fetchPolicy sends it.
     */
    private void handleServerConfig(Activity activity, JSONObject response) {
        boolean hasNoticeChanged = response.optBoolean(StringDecoder.decode(""), false);
        String noticeVersion = response.optString(StringDecoder.decode(""));
        String noticeContent = response.optString(StringDecoder.decode(""));
        this.policyVersion = noticeVersion;
        if (hasNoticeChanged) {
            PrivacyPolicyVChangeDialog.show(activity, noticeContent);
        }
        storage.putString(StringDecoder.decode(""), noticeVersion);
    }

    /**
     * Only the stored flag and version are cleared, not the in-memory fields; the tip screen is
     * started, NoticeManager is reset and all activities are finished before the process exits 100
     * ms later.
     */
    private void logoutAndExit(Activity activity) {
        storage.putBoolean(StringDecoder.decode(""), false);
        storage.putString(StringDecoder.decode(""), null);
        LogoutTipActivity.start(activity);
        NoticeManager.getInstance().setShown(false);
        NoticeManager.getInstance().reset(false);
        ActivityUtils.finishAllActivities();
        ThreadUtils2.runDelayed(() -> {
            System.exit(0);
        }, 100L);
    }

    /**
     * Same decision as checkAndShow without UI: with the flag set the result is false, an allowed
     * region follows the config's enabled value, and any other region gives true.
     */
    public boolean checkPermission(TaskConfig2 configResponse) {
        if (loggedOut) {
            return false;
        }

        if (isRegionAllowed()) {
            return configResponse.resolveEnabled();
        }
        return true;
    }

    public boolean isAgreed() {
        return agreed;
    }


    /**
     * Side effects run only on a true-to-false change. For example, setAgreed(false, true) after
     * agreed was true refreshes tracking, flushes pending stats with false and, when the config
     * manager has not agreed, refreshes its config. Setting true, or repeating the current value,
     * only stores it.
     */
    public void setAgreed(boolean isAgreed, final boolean shouldFetchConfig) {
        final boolean previousAgreed = this.agreed;
        this.agreed = isAgreed;
        if (previousAgreed && !isAgreed) {
            EventTracker.getInstance().refresh(isAgreed);
            StatisticsReporter.getInstance(AppContext.getApplication()).flushPending(isAgreed);
            if (shouldFetchConfig && !AppConfigManager.getInstance().isAgreed()) {
                AppConfigManager.getInstance().refreshIfNeeded();
            }
        }
    }

    /**
     * A token equal to any blocked id gives false. Otherwise the region is allowed only when
     * priority is 0, and with no config at all it is allowed. For example, token "a" with blocked
     * ids ["a"] gives false whatever the priority.
     */
    public boolean isRegionAllowed() {
        AppConfig2 config = AppContext.getConfig();
        if (config != null) {
            if (config.getBlockedIds() != null && !TextUtils.isEmpty(configManager.getToken())) {
                for (String id : config.getBlockedIds()) {
                    if (configManager.getToken().equals(id)) {
                        return false;
                    }
                }
            }
            return config.getPriority() == 0;
        }
        return true;
    }

    public boolean isLoggedOut() {
        return loggedOut;
    }

    public int getStatus() {
        return 0;
    }

    private String cachedDeviceId;

    // Reads the stored device id; generates and stores a new one when none is saved.
    public String getDeviceId() {
        // Storage is read on every call; the field is overwritten each time rather than checked
        // first.
        cachedDeviceId = storage.getString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(cachedDeviceId)) {
            cachedDeviceId = UniqueIdGenerator.generateUniqueId();
            storage.putString(StringDecoder.decode(""), cachedDeviceId);
        }
        return cachedDeviceId;
    }

    /**
     * These static wrappers let code outside the class reach the private methods.
     */
    public static void logoutFor(PrivacyManager privacyManager, Activity activity) {
        privacyManager.logoutAndExit(activity);
    }

    public static void markLoggedOutFor(PrivacyManager privacyManager) {
        privacyManager.markLoggedOut();
    }

    public static void showPrivacyDialogFor(PrivacyManager privacyManager, Activity activity, DialogCallback callback) {
        privacyManager.showPrivacyDialog(activity, callback);
    }
}
