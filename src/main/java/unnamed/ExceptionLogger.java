package unnamed;

import android.util.Log;

/**
 * Logs a caught exception instead of throwing it on.
 */
public final class ExceptionLogger {
    private static final String TAG = "ExceptionLogger";

    private ExceptionLogger() {
    }

    public static void log(Throwable e) {
        Log.w(TAG, e);
    }
}
