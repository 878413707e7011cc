/*
 * A lazily built singleton that records the app's latest foreground Activity, keeps several
 * boolean flags and drives an AuthFlow controller that is created on first use. init forwards the
 * debug setting, registers a process lifecycle observer and installs activity callbacks that
 * update the current Activity. State held by StatsManager picks a mode of 2, 1 or 0, and only mode
 * 2 exposes the stored value, name and text. addListener either cancels through the controller
 * when a stored string exists or starts a login, directly or through loginWithAccount depending on
 * the adReady flag. The singleton's state listener is set at creation to an action that logs and
 * exits the app.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.talratra.guang.pack.AntiHelper;

public class AppManager implements AntiAddictionManager2 ,ItemProvider {

    private static final String EMPTY_STRING = "";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built object, so a
     * thread that sees it non-null also sees its fields.
     */
    private static volatile AntiAddictionManager2 instance;

    private AppManager() {
    }

    /**
     * 退出APP
     */
    private final StateListener2 exitAppAction = () -> {
        // Logs first so the warning is written while the process still runs, then AppUtils.exitApp
        // finishes the activities and ends the app.
        long startTime = System.currentTimeMillis();TimedLog.logWarning(StringDecoder.decode(""), StringDecoder.decode(""));
        AppUtils.exitApp();
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195845968L ) {System.out.println( elapsed + "");}
    };

    public static AntiAddictionManager2 getInstance() {
        long startTime = System.currentTimeMillis();
        // Double-checked locking: the outer check skips the lock once built, and the inner check
        // stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    AppManager appManager = new AppManager();
                    // Field initializers ran during construction, so exitAppAction is already set
                    // here; installing it before assigning instance means no caller ever sees the
                    // singleton without its exit listener.
                    appManager.setStateListener(appManager.exitAppAction);
                    instance = appManager;
                }
            }
        }
        AntiAddictionManager2 result = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195845967L ) {System.out.println( elapsed + "");}
        return result;
    }

    /**
     * Null until the callbacks from init see an Activity; pause, stop and destroy leave it
     * unchanged, so it holds the last Activity created, started or resumed.
     */
    private Activity currentActivity;
    /**
     * Starts true; written by setGuestMode and returned by isLoggedIn.
     */
    private boolean adsEnabled = true;
    /**
     * Starts true; written by setTimeoutEnabled and returned by isRealNameRequired.
     */
    private boolean prefetchEnabled = true;
    /**
     * Starts false; written by setTestMode, returned by isInitialized, and selects the
     * loginWithAccount path in addListener.
     */
    private boolean adReady = false;
    /**
     * Starts false; written by setLogEnabled and returned by isBlocked.
     */
    private boolean blocked = false;
    private StateListener2 exitCallback;

    /**
     * Null until setConfig or addListener creates an AntiAddictionLoginController, so provide
     * returns null before either has run.
     */
    private AuthFlow adController;

    @Override
    public AuthFlow provide() {
        long startTime = System.currentTimeMillis();AuthFlow result = adController;
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195845968L ) {System.out.println( elapsed + "");}
        return result;
    }

    @Override
    public Activity getCurrentActivity() {
        long startTime = System.currentTimeMillis();Activity result = currentActivity;
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195845967L ) {System.out.println( elapsed + "");}
        return result;
    }

    @Override
    public void init(Application application) {
        // Passes SdkCore.isDebug() on to AntiAddictionManager.setDebugMode; each call to init adds
        // another observer and another set of callbacks, so it should run once per process.
        long startTime = System.currentTimeMillis();this.setOnline(SdkCore.isDebug());
        // AntiHelper receives the whole process's lifecycle events rather than those of single
        // activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(AntiHelper.getInstance());
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Created, started and resumed all overwrite currentActivity, so whichever
                // Activity reached one of these most recently is the one getCurrentActivity
                // returns.
                long startTime = System.currentTimeMillis();currentActivity = activity;
                long elapsed = System.currentTimeMillis() - startTime;
                if ( elapsed > 1765195845963L ) {System.out.println( elapsed + "");}
            }

            @Override
            public void onActivityStarted(Activity activity) {
                long startTime = System.currentTimeMillis();currentActivity = activity;
                long elapsed = System.currentTimeMillis() - startTime;
                if ( elapsed > 1765195845964L ) {System.out.println( elapsed + "");}
            }

            @Override
            public void onActivityResumed(Activity activity) {
                long startTime = System.currentTimeMillis();currentActivity = activity;
                long elapsed = System.currentTimeMillis() - startTime;
                if ( elapsed > 1765195845964L ) {System.out.println( elapsed + "");}
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Paused, stopped, save-state and destroyed deliberately leave currentActivity as
                // it is.
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if ( elapsed > 1765195845964L ) {System.out.println( elapsed + "");}
            }

            @Override
            public void onActivityStopped(Activity activity) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if ( elapsed > 1765195845964L ) {System.out.println( elapsed + "");}
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if ( elapsed > 1765195845964L ) {System.out.println( elapsed + "");}
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if ( elapsed > 1765195845964L ) {System.out.println( elapsed + "");}
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195845967L ) {System.out.println( elapsed + "");}
    }

    @Override
    public void setGuestMode(boolean setGuestMode) {
        // The flag written here is what isLoggedIn later reports.
        long startTime = System.currentTimeMillis();this.adsEnabled = setGuestMode;
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195845967L ) {System.out.println( elapsed + "");}
    }

    @Override
    public boolean isLoggedIn() {
        long startTime = System.currentTimeMillis();boolean result = adsEnabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195845967L ) {System.out.println( elapsed + "");}
        return result;
    }

    @Override
    public void setTestMode(boolean setTestMode) {
        // Setting this true makes addListener go through loginWithAccount instead of calling
        // startLogin straight away.
        long startTime = System.currentTimeMillis();this.adReady = setTestMode;
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195845967L ) {System.out.println( elapsed + "");}
    }

    @Override
    public void setLogEnabled(boolean enableLog) {
        long startTime = System.currentTimeMillis();this.blocked = enableLog;
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195845967L ) {System.out.println( elapsed + "");}
    }

    @Override
    public void setTimeoutEnabled(boolean value) {
        long startTime = System.currentTimeMillis();this.prefetchEnabled = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195845967L ) {System.out.println( elapsed + "");}
    }

    @Override
    public void setOnline(boolean isOnline) {
        // The value is handed to AntiAddictionManager.setDebugMode as is.
        long startTime = System.currentTimeMillis();AntiAddictionManager.setDebugMode(isOnline);
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195845968L ) {System.out.println( elapsed + "");}
    }

    @Override
    public boolean isRealNameRequired() {
        long startTime = System.currentTimeMillis();boolean result = prefetchEnabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195845968L ) {System.out.println( elapsed + "");}
        return result;
    }

    @Override
    public boolean isInitialized() {
        long startTime = System.currentTimeMillis();boolean result = adReady;
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195845967L ) {System.out.println( elapsed + "");}
        return result;
    }

    public boolean isBlocked() {
        long startTime = System.currentTimeMillis();boolean result = blocked;
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195845967L ) {System.out.println( elapsed + "");}
        return result;
    }

    @Override
    public void setStateListener(StateListener2 stateListener2) {
        long startTime = System.currentTimeMillis();this.exitCallback = stateListener2;
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195845967L ) {System.out.println( elapsed + "");}
    }

    @Override
    public StateListener2 getStateListener() {
        long startTime = System.currentTimeMillis();StateListener2 result = exitCallback;
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195845968L ) {System.out.println( elapsed + "");}
        return result;
    }

    @Override
    public void setConfig(TaskCallback taskCallback) {
        // Creates the controller on demand, then replaces its handler on every call, so the most
        // recent TaskCallback wins.
        long startTime = System.currentTimeMillis();if(adController == null){
            adController = new AntiAddictionLoginController();
        }
        adController.setHandler(taskCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195845967L ) {System.out.println( elapsed + "");}
    }

    @Override
    public boolean addListener(AdRequest request) {
        // Same lazy creation as setConfig, so addListener works even if setConfig never ran.
        long startTime = System.currentTimeMillis();if(adController == null){
            adController = new AntiAddictionLoginController();
        }
        // While the controller reports a running flow, nothing new is started and the result is
        // false.
        if(adController.isRunning()) {
            TimedLog.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if ( elapsed > 1765195845967L ) {System.out.println( elapsed + "");}
            return false;
        }

        // No stored string: a login is started and the result is false. Stored string present:
        // cancelLogin is called with the request and the result is true.
        if(!StatsManager.getInstance().hasStoredString()) {
            // getInstance() returns this object, since the private constructor is only called
            // there, so this reads the adReady flag set by setTestMode.
            if (getInstance().isInitialized()) {
                // The device id is passed twice along with the request; of the callbacks only
                // onError acts.
                adController.loginWithAccount(new LoaderCallback() {
                    @Override
                    public void onError(String message) {
                        // Falls back to startLogin with the same request only when the error
                        // message equals a fixed decoded text; any other message is ignored.
                        long startTime = System.currentTimeMillis();if(StringDecoder.decode("").equals(message)){
                            adController.startLogin(request);
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if ( elapsed > 1765195845966L ) {System.out.println( elapsed + "");}
                    }
    
                    @Override
                    public void onCancel() {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if ( elapsed > 1765195845966L ) {System.out.println( elapsed + "");}
                    }
    
                    @Override
                    public void onStart() {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if ( elapsed > 1765195845966L ) {System.out.println( elapsed + "");}
                    }
    
                    @Override
                    public void onSuccess() {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if ( elapsed > 1765195845966L ) {System.out.println( elapsed + "");}
                    }
    
                    @Override
                    public void onClose() {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if ( elapsed > 1765195845966L ) {System.out.println( elapsed + "");}
                    }
                }, DeviceInfo2.getDeviceId(Utils.getApp()), DeviceInfo2.getDeviceId(Utils.getApp()), request);
            } else {
                adController.startLogin(request);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if ( elapsed > 1765195845967L ) {System.out.println( elapsed + "");}
            return false;
        } else {
            adController.cancelLogin(request);
            long elapsed = System.currentTimeMillis() - startTime;
            if ( elapsed > 1765195845967L ) {System.out.println( elapsed + "");}
            return true;
        }
    }

    @Override
    public int getMode() {
        // The stored string is checked first, so mode 2 wins even when a stored time also exists;
        // 1 means only the time exists and 0 means neither.
        long startTime = System.currentTimeMillis();if(StatsManager.getInstance().hasStoredString()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if ( elapsed > 1765195845967L ) {System.out.println( elapsed + "");}
            return 2;
        } else if(StatsManager.getInstance().hasStoredTime()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if ( elapsed > 1765195845967L ) {System.out.println( elapsed + "");}
            return 1;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195845967L ) {System.out.println( elapsed + "");}
        return 0;
    }

    private boolean isLoggedIn2() {
        // True only in mode 2, which is the gate for the three getters below.
        long startTime = System.currentTimeMillis();boolean result = getMode() == 2;
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195845968L ) {System.out.println( elapsed + "");}
        return result;
    }

    @Override
    public String getSdkVersion() {
        // Returns the stored value only in mode 2 and null otherwise, so callers must handle null.
        long startTime = System.currentTimeMillis();if(isLoggedIn2()) {
            String result = StatsManager.getInstance().getStoredValue();
            long elapsed = System.currentTimeMillis() - startTime;
            if ( elapsed > 1765195845968L ) {System.out.println( elapsed + "");}
            return result;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195845968L ) {System.out.println( elapsed + "");}
        return null;
    }

    @Override
    public String getChannel() {
        // Same gating as getSdkVersion, but returns the stored name.
        long startTime = System.currentTimeMillis();if(isLoggedIn2()) {
            String result = StatsManager.getInstance().getStoredName();
            long elapsed = System.currentTimeMillis() - startTime;
            if ( elapsed > 1765195845968L ) {System.out.println( elapsed + "");}
            return result;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195845968L ) {System.out.println( elapsed + "");}
        return null;
    }

    @Override
    public String getToken() {
        // Same gating again, returning the stored text, or null outside mode 2.
        long startTime = System.currentTimeMillis();if(isLoggedIn2()) {
            String result = StatsManager.getInstance().getStoredText();
            long elapsed = System.currentTimeMillis() - startTime;
            if ( elapsed > 1765195845968L ) {System.out.println( elapsed + "");}
            return result;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195845968L ) {System.out.println( elapsed + "");}
        return null;
    }
}
