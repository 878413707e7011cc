package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread after a first delay and then once every period until stopped;
 * {@link #reset()} starts the count from the first delay again.
 */
public class RepeatingTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable task;
    private long initialDelay;
    private long period;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            task.run();
            handler.postDelayed(this, period);
        }
    };

    public void schedule(Runnable task, long initialDelay, long period) {
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, initialDelay);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    public void reset() {
        stop();
        if (task != null) {
            handler.postDelayed(tick, initialDelay);
        }
    }
}
