/*
 * Adapts a TimedStreamWrapper to Callable: call invokes its callFlush and returns null, so any
 * Future for this task yields null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final TimedStreamWrapper task;

    public TaskCallable(TimedStreamWrapper oc) {
        this.task = oc;
    }

    @Override
    public final Object call() {
        this.task.callFlush();
        return null;
    }
}
