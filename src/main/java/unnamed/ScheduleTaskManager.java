/*
 * Holds a fixed list of tasks built at construction and runs each once, in list order, whenever
 * execute is called, logging the task count first.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class ScheduleTaskManager {
    private List<ScheduledTask> tasks = new ArrayList<>(3);
    private ScheduleTaskManager(Handler handler, Context context) {
        this.tasks.add(new DelayedTask2(handler, 0L, 15000L));
    }

    public static ScheduleTaskManager create(Handler handler, Context context) {
        return new ScheduleTaskManager(handler, context);
    }

    public void execute() {
        NpthLogger.logMessage("[ScheduleTaskManager] execute, task size=" + this.tasks.size());
        for (ScheduledTask task : this.tasks) {
            // A throwable from one task is swallowed so that the later tasks still run.
            try {
                task.run();
            } catch (Throwable ignored) {
            }
        }

    }
}
