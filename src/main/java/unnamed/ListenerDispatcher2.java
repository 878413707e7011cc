/*
 * Delivers events to a set of listeners in posting order, even when a handler posts more events,
 * and reports to each listener the event flags it received. queueEvent captures a snapshot of the
 * current listeners in a pending task. flushQueue moves pending tasks to the running queue and
 * drains it, and also schedules a MSG_FLUSH message on the handler the clock creates. When that
 * message is handled, each holder's collected flags go once to the IterationFinishedEvent and are
 * then reset. The queues and the released flag hold no locks, and the listener set can be shared
 * with copies.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ExoFlags;
import com.google.android.exoplayer2.util.HandlerWrapper;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nonnull;

public final class ListenerDispatcher2<T> {

    private static final int MSG_FLUSH = 0;

    /**
     * Receives, for each listener, the combined flags of the events it got since the last flush.
     */
    public interface IterationFinishedEvent<T> {
        void onFinished(T listener, ExoFlags eventBuilder);
    }
    public interface ListenerEvent<T> {
        void invoke(T listener);
    }

    private final Clock clock;
    private final HandlerWrapper handler;
    private final ArrayDeque<Runnable> runningQueue;
    private final ArrayDeque<Runnable> pendingQueue;
    /**
     * Shared by reference with dispatchers made by copy, so additions and removals are seen by all
     * of them.
     */
    private final CopyOnWriteArraySet<ListenerHolder<T>> listeners;
    private final IterationFinishedEvent<T> iterationFinishedEvent;
    private boolean released;


    public ListenerDispatcher2(Looper looper, Clock clock, IterationFinishedEvent<T> iterationFinishedEvent) {
        this(new CopyOnWriteArraySet<>(), looper, clock, iterationFinishedEvent);
    }

    private ListenerDispatcher2(CopyOnWriteArraySet<ListenerHolder<T>> listeners,
                                Looper looper, Clock clock, IterationFinishedEvent<T> iterationFinishedEvent) {
        this.clock = clock;
        this.listeners = listeners;
        this.iterationFinishedEvent = iterationFinishedEvent;
        this.runningQueue = new ArrayDeque<>();
        this.pendingQueue = new ArrayDeque<>();
        // Messages for this handler are processed on the given looper by handleMessage.
        handler = clock.createHandler(looper, this::handleMessage);
    }

    private boolean handleMessage(Message message) {
        // Stops early when a new MSG_FLUSH has been queued, because that message will flush every
        // holder again, newer flags included.
        for (ListenerHolder<T> holder : listeners) {
            holder.flush(iterationFinishedEvent);
            if(handler.hasMessages(MSG_FLUSH)) {
                break;
            }
        }
        return true;
    }

    @CheckResult
    public ListenerDispatcher2<T> copy(Looper looper, ListenerDispatcher2.IterationFinishedEvent<T> eventId) {
        // The new dispatcher shares this listener set but has its own queues, handler and finish
        // callback.
        return new ListenerDispatcher2<>(listeners, looper, clock, eventId);
    }

    public void add(T listener) {
        // After release, new listeners are ignored silently.
        if(released)
            return;
        Assertions.checkNotNull(listener);
        // Holders compare equal by listener, so adding the same listener twice keeps a single
        // entry.
        listeners.add(new ListenerHolder<T>(listener));
    }

    public int getSize() {
        return listeners.size();
    }

    public void post(int eventFlag, ListenerEvent<T> event) {
        queueEvent(eventFlag, event);
        flushQueue();
    }

    public void queueEvent(final int eventFlag, final ListenerEvent<T> event) {
        // The snapshot is taken at queue time: listeners added later miss this event, and removed
        // ones are skipped only because their holder is marked released.
        final CopyOnWriteArraySet<ListenerHolder<T>> listenerSnapshot = new CopyOnWriteArraySet<>(listeners);
        pendingQueue.add(() -> {
            for (ListenerHolder<T> holder: listenerSnapshot) {
                holder.dispatch(eventFlag, event);
            }
        });
    }

    public void flushQueue() {
        if(pendingQueue.isEmpty())
            return;
        // At most one flush message is outstanding at a time.
        if (!handler.hasMessages(MSG_FLUSH))
            handler.obtainMessage(MSG_FLUSH).sendToTarget();
        // A non-empty running queue means an outer flushQueue call higher up the stack is still
        // draining it. Appending and returning keeps events in posting order instead of running
        // them nested.
        boolean isflushing = !runningQueue.isEmpty();
        runningQueue.addAll(pendingQueue);
        pendingQueue.clear();
        if (isflushing) {
            return;
        }
        while (!runningQueue.isEmpty()) {
            // Each task runs before it is removed, so the queue stays non-empty while it runs;
            // nested calls rely on that to detect the outer drain.
            runningQueue.peekFirst().run();
            runningQueue.removeFirst();
        }
    }

    public void remove(T listener) {
        // Iterating a CopyOnWriteArraySet works over a snapshot, so removing entries inside the
        // loop is allowed.
        for (ListenerHolder<T> holder: listeners) {
            if(holder.listener.equals(listener)) {
                // Releasing first reports any flags gathered so far, and stops dispatch from
                // queued snapshots that still hold this holder.
                holder.release(iterationFinishedEvent);
                listeners.remove(holder);
            }
        }
    }

    public void release() {
        // Each holder reports its collected flags before the set is emptied.
        for (ListenerHolder<T> holder: listeners) {
            holder.release(iterationFinishedEvent);
        }
        listeners.clear();
        released = true;
    }

    public static final class ListenerHolder<T> {
        @Nonnull
        public final T listener;
        private ExoFlags.Builder eventBuilder;
        private boolean invoked;
        private boolean released;

        public ListenerHolder(@Nonnull T listener) {
            this.listener = listener;
            this.eventBuilder = new ExoFlags.Builder();
        }

        public void dispatch(int eventFlag, ListenerEvent<T> event) {
            if(released) {
                return;
            }
            // A flag of -1 invokes the listener without recording a flag.
            if(eventFlag != -1) {
                eventBuilder.add(eventFlag);
            }
            invoked = true;
            event.invoke(listener);
        }

        public void flush(IterationFinishedEvent<T> eventId) {
            if(!released && invoked) {
                // Example: dispatches with flags 3 and 5 followed by a flush pass onFinished a set
                // holding 3 and 5, and the next batch starts empty.
                ExoFlags state = eventBuilder.build();
                eventBuilder = new ExoFlags.Builder();
                invoked = false;
                eventId.onFinished(listener, state);
            }
        }

        public void release(IterationFinishedEvent<T> eventId) {
            released = true;
            if(invoked) {
                eventId.onFinished(listener, eventBuilder.build());
            }
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if(this == obj)
                return true;
            // Requires an exact class match, so a holder only equals another holder, and then by
            // listener.
            if(obj == null || ListenerHolder.class != obj.getClass())
                return false;
            ListenerHolder other = (ListenerHolder)obj;
            return listener.equals(other.listener);
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }
    }

}
