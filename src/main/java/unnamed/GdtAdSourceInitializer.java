/*
 * Initializes the GDT ad SDK for this ad source and reports the result to callbacks. initialize
 * takes the app id from the config, writes privacy and process settings to GlobalSetting, then
 * starts the SDK; the start listener routes success or failure into finishInit. The initStarted
 * flag and the pendingCallbacks set are shared by these methods: callers arriving while a start is
 * running are queued and answered together by finishInit. onAttach separately asks for missing
 * runtime permissions.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class GdtAdSourceInitializer extends TimedComponent {

    /**
     * App id given to GDTAdSdk; null until initialize resolves it, and read by the log lines and
     * getAppIdAndLog.
     */
    private String            appId;
    /**
     * True while a start is in progress; compareAndSet in initialize lets only one caller begin,
     * and finishInit resets it to false.
     */
    private final AtomicBoolean initStarted     = new AtomicBoolean(false);
    // Callbacks that arrived while an initialization was already running
    private final Set<ResultCallback> pendingCallbacks = new HashSet<>();

    /**
     * Checks three runtime permissions and asks for only those not granted (a checkSelfPermission
     * result other than 0, PERMISSION_GRANTED) in a single request with code 1024. Nothing is
     * requested when all are granted. It needs API 23, which onAttach checks before calling.
     */
    @TargetApi(23)
    private void requestMissingPermissions(Activity activity) {
        ArrayList permissions = new ArrayList();
        if (activity.checkSelfPermission(StringDecoder.decode("")) != 0) {
            permissions.add(StringDecoder.decode(""));
        }

        if (activity.checkSelfPermission(StringDecoder.decode("")) != 0) {
            permissions.add(StringDecoder.decode(""));
        }

        if (activity.checkSelfPermission(StringDecoder.decode("")) != 0) {
            permissions.add(StringDecoder.decode(""));
        }

        if (permissions.size() > 0) {
            String[] permissionArray = new String[permissions.size()];
            permissions.toArray(permissionArray);
            activity.requestPermissions(permissionArray, 1024);
        }

    }

    /**
     * Ends an initialization attempt: it logs the outcome and calling thread when debugging,
     * clears initStarted so a later initialize starts afresh, answers the caller's own callback,
     * then answers every queued callback with the same result.
     */
    private void finishInit(boolean success, String message, ResultCallback callback) {
        if (AppContext.isDebug()) {
            boolean onMain = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
            Logger2.info(null, this.getName() + StringDecoder.decode("") + this.appId + StringDecoder.decode("") + onMain);
        }

        this.initStarted.set(false);
        if (callback != null) {
            callback.onResult(success, message);
        }

        // Draining happens under the same lock initialize uses for queuing, so no callback is
        // added mid-iteration, and clearing the set means none is answered twice.
        synchronized (this.pendingCallbacks) {
            if (this.pendingCallbacks.size() > 0) {
                Iterator<ResultCallback> iterator = this.pendingCallbacks.iterator();

                while (iterator.hasNext()) {
                    ResultCallback cb = iterator.next();
                    cb.onResult(success, message);
                }

                this.pendingCallbacks.clear();
            }

        }
    }

    /**
     * Reports support only for feature code 6.
     */
    @Override
    public boolean isAllowed(int feature) {
        return feature == 6;
    }

    @Override
    public void setup(Context context, AdConfig3 config) {
        Logger2.debug(null, StringDecoder.decode(""));
        this.initialize(context, config, (ResultCallback) null);
    }

    /**
     * Forwards the flag to the SDK's privacy-strategy consent setting and logs the new value.
     */
    @Override
    public void logState(boolean enabled) {
        GlobalSetting.setAgreePrivacyStrategy(enabled);
        Logger2.warn(null, this.getName() + StringDecoder.decode("") + enabled);
    }

    /**
     * True for feature codes 6 and 12 only.
     */
    @Override
    public boolean isFull(int feature) {
        return feature == 6 || feature == 12;
    }

    /**
     * The base attach runs first. Permission requests are limited to API 23 and later because
     * checkSelfPermission and requestPermissions exist only there.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT >= 23) {
            this.requestMissingPermissions(activity);
        }

    }

    @Override
    public String getName() {
        return StringDecoder.decode("");
    }

    /**
     * Only one caller at a time starts the SDK. The winner of the compareAndSet resolves the app
     * id, configures GlobalSetting and starts GDTAdSdk, and the outcome reaches callback through
     * finishInit. A losing caller is queued while the source is not yet enabled, or told success
     * at once if it is.
     */
    @Override
    public void initialize(Context context, AdConfig3 config, final ResultCallback callback) {
        // Initialization already running or done: queue the callback or answer it at once
        if (!this.initStarted.compareAndSet(false, true)) {
            if (callback != null) {
                if (!this.isEnabled()) {
                    synchronized (this.pendingCallbacks) {
                        this.pendingCallbacks.add(callback);
                    }

                    Logger2.debug(null, StringDecoder.decode(""));
                } else {
                    callback.onResult(true, null);
                    Logger2.debug(null, StringDecoder.decode(""));
                }
            }
        } else {
            String decodedName = StringDecoder.decode("");
            // The app id comes from the config first. If that is empty, the first entry of the
            // extra list under decodedName is used, and a null or empty list leaves it empty.
            this.appId = config.resolveAppNameValue();
            if (TextUtils.isEmpty(this.appId)) {
                List<String> extraApps = config.getExtraList(decodedName);
                if (extraApps != null && extraApps.size() > 0) {
                    this.appId = extraApps.get(0);
                }
            }

            // With no app id from either source, the attempt fails at once via finishInit, which
            // also releases initStarted and any queued callbacks.
            if (TextUtils.isEmpty(this.appId)) {
                StringDecoder.decode("");
                Logger2.error(null, StringDecoder.decode(""));
                this.finishInit(false, StringDecoder.decode(""), callback);
            } else {
                // These settings are written to GlobalSetting before initWithoutStart and start
                // are called, so they are in place when the SDK is initialized.
                Map<String, Boolean> convOptimizeInfo = new HashMap<>();
                convOptimizeInfo.put(StringDecoder.decode(""), Boolean.FALSE);
                GlobalSetting.setConvOptimizeInfo(convOptimizeInfo);
                // Every privacy entry is false. Two more entries are added only when logging is
                // enabled, giving four entries instead of two.
                HashMap permissionInfo = new HashMap();
                permissionInfo.put(StringDecoder.decode(""), Boolean.FALSE);
                permissionInfo.put(StringDecoder.decode(""), Boolean.FALSE);
                if (AppContext.isLogEnabled()) {
                    permissionInfo.put(StringDecoder.decode(""), Boolean.FALSE);
                    permissionInfo.put(StringDecoder.decode(""), Boolean.FALSE);
                }

                if (AppContext.isDebug()) {
                    Logger2.info(null, StringDecoder.decode("") + permissionInfo.toString());
                }

                GlobalSetting.setAgreeReadPrivacyInfo(permissionInfo);
                GlobalSetting.setEnableCollectAppInstallStatus(false);
                MultiProcessFlag.setMultiProcess(true);
                // initWithoutStart registers the app id; start then begins the SDK, and its
                // listener checks which thread it was called on.
                GDTAdSdk.initWithoutStart(context, this.appId);
                GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                    @Override
                    public void onStartSuccess() {
                        boolean onMain = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
                        Logger2.info(null, GdtAdSourceInitializer.this.getName() + StringDecoder.decode("") + GdtAdSourceInitializer.this.appId + StringDecoder.decode("") + onMain);
                        // enable() runs before finishInit, so any caller arriving in between sees
                        // the source as enabled and is answered directly instead of being queued.
                        Runnable deliverSuccess = () -> {
                            GdtAdSourceInitializer.this.enable();
                            GdtAdSourceInitializer.this.finishInit(true, null, callback);
                        };
                        // On the main thread the delivery runs inline; otherwise it is handed to
                        // AsyncExecutor.
                        if (onMain) {
                            deliverSuccess.run();
                        } else {
                            AsyncExecutor.execute(deliverSuccess);
                        }
                    }

                    @Override
                    public void onStartFailed(final Exception e) {
                        boolean onMain = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
                        // The same text that is logged becomes the failure message handed to every
                        // callback.
                        String msg = GdtAdSourceInitializer.this.getName() + StringDecoder.decode("") + GdtAdSourceInitializer.this.appId + StringDecoder.decode("") + onMain;
                        Logger2.error(null, msg);
                        // Failure does not call enable(), so the source stays disabled, and a
                        // later initialize can try again once finishInit clears the flag.
                        Runnable deliverFailure = () -> {
                            GdtAdSourceInitializer.this.finishInit(false, msg, callback);
                        };
                        if (onMain) {
                            deliverFailure.run();
                        } else {
                            AsyncExecutor.execute(deliverFailure);
                        }
                    }
                });
            }
        }

    }

    @Override
    public int getPriority() {
        return 30932;
    }

    /**
     * Logs the name and the current app id and returns it; the value is null before any initialize
     * call has set it.
     */
    public String getAppIdAndLog() {
        Logger2.info(null, this.getName() + StringDecoder.decode("") + this.appId);
        return this.appId;
    }

    @Override
    public String getTag() {
        return StringDecoder.decode("");
    }

}
