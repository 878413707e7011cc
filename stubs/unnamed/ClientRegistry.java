// Stand-in for the vivo push SDK client (PushClient), used by unnamed/VivoPushSetup.kt. There is no vivo
// push service here: the device is reported as not supporting it.
package unnamed;

import android.content.Context;

public class ClientRegistry {
    /** The vivo SDK's action listener (IPushActionListener). */
    public interface ResultCallback {
        void onStateChanged(int state);
    }

    private static ClientRegistry instance;

    private ClientRegistry() {
    }

    public static synchronized ClientRegistry getInstance(Context context) {
        if (instance == null) instance = new ClientRegistry();
        return instance;
    }

    public boolean isSupport() {
        return false;
    }

    public void initialize() {
    }

    public void turnOnPush(ResultCallback callback) {
        callback.onStateChanged(1);
    }

    public String getRegId() {
        return null;
    }
}
