package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs request callbacks on the main thread (at once when already there). */
public final class CallbackExecutor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private CallbackExecutor() {
    }

    public static void execute(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
