package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Timed tasks of the SDK start: on the main thread or in the background, after a delay. {@link #delay} holds back
 * every task posted here until the given time has passed (the agreement dialog asks for it while it is shown).
 */
public final class TimerUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile long heldUntil;

    private TimerUtil() {
    }

    public static void delay(long delayMillis) {
        heldUntil = SystemClock.uptimeMillis() + delayMillis;
    }

    private static long held() {
        return Math.max(0L, heldUntil - SystemClock.uptimeMillis());
    }

    public static void post(Runnable task) {
        postDelayed(task, 0L);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis + held());
    }

    public static void runInBackground(Runnable task) {
        runInBackgroundDelayed(task, 0L);
    }

    public static void runInBackgroundDelayed(Runnable task, long delayMillis) {
        long wait = delayMillis + held();
        if (wait <= 0L) {
            ThreadUtils2.execute(task);
        } else {
            MAIN.postDelayed(() -> ThreadUtils2.execute(task), wait);
        }
    }
}
