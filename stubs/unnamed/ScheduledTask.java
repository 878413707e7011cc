// Stand-in for the npth crash SDK's scheduled task (the SDK is not served): run() starts it on its handler, its first turn after the delay, then one every interval.
package unnamed;

import android.os.Handler;

public abstract class ScheduledTask implements Runnable {
    private final Handler handler;
    private final long delay;
    private final long interval;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            execute();
            if (interval > 0) {
                handler.postDelayed(this, interval);
            }
        }
    };

    protected ScheduledTask(Handler handler, long delay, long interval) {
        this.handler = handler;
        this.delay = delay;
        this.interval = interval;
    }

    @Override
    public void run() {
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, delay);
    }

    /** One turn of the task's work. */
    protected abstract void execute();
}
