package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Background and main-thread task helpers: execute/runAsync/runTimed run on a background pool, post/postToMain/
 * postDelayed/runDelayed/schedule on the main thread; destroy removes a task posted to the main thread.
 */
public class AsyncExecutor {
    private static final ScheduledExecutorService POOL = Executors.newScheduledThreadPool(4);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void execute(Runnable task) {
        POOL.execute(task);
    }

    /** Runs in the background; when {@code now} is true and the caller is already off the main thread, runs it here. */
    public static void execute(Runnable task, boolean now) {
        if (now && Looper.myLooper() != Looper.getMainLooper()) {
            task.run();
        } else {
            POOL.execute(task);
        }
    }

    public static void executeDelayed(Runnable task, long delayMillis) {
        POOL.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    public static void runAsync(Runnable task) {
        POOL.execute(task);
    }

    public static void runTimed(Runnable task) {
        POOL.execute(task);
    }

    /** Runs on the main thread; when {@code now} is true and the caller is already there, runs it at once. */
    public static void post(Runnable task, boolean now) {
        if (now && Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void postToMain(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void runDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void schedule(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void destroy(Runnable task) {
        MAIN.removeCallbacks(task);
    }
}
