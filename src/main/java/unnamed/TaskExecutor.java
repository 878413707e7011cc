/*
 * Process-wide singleton that hands Runnables to a cached thread pool. The instance is built
 * lazily through a nested holder class. getInstance, execute and runTimed each time themselves and
 * print the elapsed milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {

    public static class InstanceHolder {
        /**
         * Created once, by JVM class initialization, the first time InstanceHolder is used.
         */
        private static final TaskExecutor INSTANCE = new TaskExecutor();
        private InstanceHolder() {}
        public static TaskExecutor get() {
            long start=System.currentTimeMillis();
            TaskExecutor instance=INSTANCE;
            long end=System.currentTimeMillis();
            if(end-start>1765195856166L){System.out.println((end-start)+"ms)");}
            return instance;
        }
    }

    /**
     * A cached pool starts threads on demand and reuses idle ones, so execute does not wait for a
     * free worker.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        long start=System.currentTimeMillis();
        TaskExecutor instance=InstanceHolder.get();
        long end=System.currentTimeMillis();
        if(end-start>1765195856166L){System.out.println((end-start)+"ms)");}
        return instance;
    }

    public void execute(Runnable task) {
        long start=System.currentTimeMillis();
        executor.execute(task);
        long end=System.currentTimeMillis();
        if(end-start>1765195856166L){System.out.println((end-start)+"ms)");}
    }

    /**
     * The measured time covers fetching the instance and submitting the task, not running it,
     * because execute returns once the pool accepts the task.
     */
    public static void runTimed(Runnable task) {
        long start=System.currentTimeMillis();
        TaskExecutor instance=TaskExecutor.getInstance();
        instance.execute(task);
        long end=System.currentTimeMillis();
        if(end-start>1765195856166L){System.out.println((end-start)+"ms)");}
    }
}
