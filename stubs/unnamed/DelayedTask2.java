// Stand-in for the npth crash SDK's periodic task (the SDK is not served): each turn it notes in the npth log that the crash monitor is alive.
package unnamed;

import android.os.Handler;

public final class DelayedTask2 extends ScheduledTask {
    private int turns;

    public DelayedTask2(Handler handler, long delay, long interval) {
        super(handler, delay, interval);
    }

    @Override
    protected void execute() {
        turns++;
        NpthLogger.logMessage("[DelayedTask2] turn " + turns);
    }
}
