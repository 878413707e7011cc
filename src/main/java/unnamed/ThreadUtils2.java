package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Work threads and the main thread: the execute/submit/run...Async family runs a task on a shared background
 * pool; the post/run...UiThread/MainThread family runs it on the main thread (at once when already there).
 */
public class ThreadUtils2 {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }

    public static Future<?> submit(Runnable task) {
        return POOL.submit(task);
    }

    public static void runAsync(Runnable task) {
        POOL.execute(task);
    }

    public static void postAsync(Runnable task) {
        POOL.execute(task);
    }

    public static void runTask(Runnable task) {
        POOL.execute(task);
    }

    public static void runInWorkThread(Runnable task) {
        POOL.execute(task);
    }

    /** Runs the task on the pool; when {@code now} is true and the caller is already off the main thread, runs it here. */
    public static void runInBackground(Runnable task, boolean now) {
        if (now && !isMainThread()) {
            task.run();
        } else {
            POOL.execute(task);
        }
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void runDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void run(Runnable task) {
        runOnMainThread(task);
    }

    public static void runOnMainThread(Runnable task) {
        if (isMainThread()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void runOnUiThread(Runnable task) {
        runOnMainThread(task);
    }

    public static void runInUiThread(Runnable task) {
        runOnMainThread(task);
    }

    /** Runs the task on the main thread; when {@code now} is true and the caller is already there, runs it at once. */
    public static void postInUiThread(Runnable task, boolean now) {
        if (now && isMainThread()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
