/*
 * Passes PostMessage objects, together with a stored notification builder, to TaskDispatcher,
 * either on the calling thread through enqueue or on a single background thread through post. The
 * single instance lives in the static nested Holder class, so it is created when Holder is first
 * loaded.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 消息投递中心
 *
 */
public class SnapshotPoster {


    /**
     * Created on the first post: one worker thread and a queue of 16 tasks; when that queue is
     * full, the discard policy drops new posts without error.
     */
    private Executor executor;


    private NotificationCompatHelper.CompatNotificationBuilder task;


    public static class Holder {
        private final static SnapshotPoster INSTANCE = new SnapshotPoster();

        private Holder() {}

        public static SnapshotPoster getInstance() {
            return INSTANCE;
        }
    }


    static public SnapshotPoster getInstance() {
        return Holder.getInstance();
    }


    public void enqueue(final PostMessage message) {
        TaskDispatcher.getInstance().dispatch(task, message);
    }


    public void post(final PostMessage msg) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1,
                    0L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>(16),
                    new ThreadPoolExecutor.DiscardPolicy());
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Reads the task field when the runnable executes, so a setTask call made after
                // post but before this runs is what gets dispatched.
                TaskDispatcher.getInstance()
                        .dispatch(SnapshotPoster.this.task, msg);
            }
        });
    }


    /**
     * Returns this for chaining; the builder set here is used by both enqueue and post.
     */
    public SnapshotPoster setTask(NotificationCompatHelper.CompatNotificationBuilder task) {
        this.task = task;
        return this;
    }

}
