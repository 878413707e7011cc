/*
 * Checks ListenerQueue. Listeners added before execute do not run until execute, and then run in
 * the order they were added. A listener added after the first execute still runs, giving "abc" in
 * total.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;
import org.junit.Test;

public class LibExecutionListTest {
    @Test
    public void runsQueuedListenersInOrderThenLateOnesAtOnce() {
        StringBuilder log = new StringBuilder();
        // The direct executor runs each listener on the calling thread, so the log is complete as
        // soon as execute returns.
        Executor direct = MoreExecutors.directExecutor();
        ListenerQueue queue = new ListenerQueue();
        queue.add(() -> log.append('a'), direct);
        queue.add(() -> log.append('b'), direct);
        assertEquals("", log.toString());
        queue.execute();
        queue.add(() -> log.append('c'), direct);
        queue.execute();
        assertEquals("abc", log.toString());
    }
}
