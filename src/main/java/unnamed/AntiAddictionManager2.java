/*
 * Declares the operations of an anti-addiction manager: initialising with the application,
 * switching test, log, guest, online and timeout modes, reading state such as login, real-name
 * need, token, channel and version, and holding a single state listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public interface AntiAddictionManager2 {

    void init(Application application);

    void setTestMode(boolean testMode);

    void setLogEnabled(boolean enabled);

    boolean isInitialized();

    String getChannel();

    String getSdkVersion();

    Activity getCurrentActivity();

    /**
     * Returns a boolean, so an implementation can report whether the request was accepted.
     */
    boolean addListener(AdRequest request);

    int getMode();

    boolean isLoggedIn();

    boolean isRealNameRequired();

    String getToken();

    void setConfig(TaskCallback callback);

    void setGuestMode(boolean visitorMode);

    void setOnline(boolean online);

    void setStateListener(StateListener2 stateListener);

    StateListener2 getStateListener();

    void setTimeoutEnabled(boolean timeoutEnabled);

}
