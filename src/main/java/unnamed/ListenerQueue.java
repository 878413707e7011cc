/*
 * Collects runnable and executor pairs until execute is first called, then runs them in insertion
 * order; any pair added after that runs at once. Pending pairs are pushed onto a singly linked
 * stack under the instance lock. execute detaches the whole stack and sets the flag in one
 * synchronized block, then reverses and runs the stack outside the lock, so no executor is invoked
 * while the monitor is held. A RuntimeException thrown while handing a runnable to its executor is
 * logged at SEVERE rather than propagated, so one failing listener does not stop the rest.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Preconditions;
import com.google.errorprone.annotations.concurrent.GuardedBy;

import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

@GwtIncompatible
public final class ListenerQueue {
    private static final Logger logger = Logger.getLogger(ListenerQueue.class.getName());
    @GuardedBy("this")
    private boolean executed;
    @GuardedBy("this")
    private ListenerNode listeners;

    public static final class ListenerNode {
        public final Executor executor;
        public ListenerNode next;
        public final Runnable runnable;

        public ListenerNode(Runnable runnable, Executor executor, ListenerNode listenerNode) {
            this.runnable = runnable;
            this.executor = executor;
            this.next = listenerNode;
        }
    }

    private static void executeSafely(Runnable runnable, Executor executor) {
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            Logger logger = ListenerQueue.logger;
            Level level = Level.SEVERE;
            String valueOf = String.valueOf(runnable);
            String valueOf2 = String.valueOf(executor);
            // 57 is the combined length of the two fixed texts appended below (42 plus 15), so the
            // builder needs no regrowth.
            StringBuilder stringBuilder = new StringBuilder((57 + valueOf.length()) + valueOf2.length());
            stringBuilder.append("RuntimeException while executing runnable ");
            stringBuilder.append(valueOf);
            stringBuilder.append(" with executor ");
            stringBuilder.append(valueOf2);
            logger.log(level, stringBuilder.toString(), e);
        }
    }

    public void add(Runnable runnable, Executor executor) {
        Preconditions.checkNotNull(runnable, "Runnable was null.");
        Preconditions.checkNotNull(executor, "Executor was null.");
        synchronized (this) {
            // Testing the flag and pushing under one lock means a pair added while execute runs is
            // either in the detached stack or run directly below, never dropped.
            if (!this.executed) {
                this.listeners = new ListenerNode(runnable, executor, this.listeners);
                return;
            }
        }
        executeSafely(runnable, executor);
    }

    public void execute() {
        ListenerNode listenerNode;
        ListenerNode listenerNode2;
        synchronized (this) {
            // A second call does nothing, because the listeners were already drained.
            if (this.executed) {
                return;
            }
            this.executed = true;
            listenerNode2 = this.listeners;
            this.listeners = null;
            listenerNode = null;
        }
        // Reverse the stack so listeners run in the order they were added.
        while (listenerNode2 != null) {
            ListenerNode listenerNode3 = listenerNode2.next;
            listenerNode2.next = listenerNode;
            listenerNode = listenerNode2;
            listenerNode2 = listenerNode3;
        }
        while (listenerNode != null) {
            executeSafely(listenerNode.runnable, listenerNode.executor);
            listenerNode = listenerNode.next;
        }
    }
}
