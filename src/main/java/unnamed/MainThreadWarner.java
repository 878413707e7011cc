package unnamed;

import android.os.Looper;
import android.util.Log;

/**
 * Warns when an operation runs on the main thread.
 */
public final class MainThreadWarner {

    /**
     * Logs a warning with a stack trace if debugging is enabled and this is called on the main thread.
     */
    public static void warnIfOnMainThread(String operation) {
        if (!LogUtils2.isEnabled()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Log.w("DebugUtil", "Operation: " + operation + " in main thread!", new Throwable());
        }
    }
}
