/*
 * Delivers events to subscribers on the host's executor, one task at a time. process wraps each
 * subscription and event in an Envelope, queues it, and submits this Runnable only if no run is
 * pending. run drains the queue through host.invokeSubscriber until it finds the queue empty.
 */
package unnamed;

import java.util.logging.Level;

public final class SerialEventDispatcher implements Runnable, ItemProcessor {

    private final EventBusManager host;
    private final NodeQueue queue;
    private volatile boolean scheduled;

    public SerialEventDispatcher(EventBusManager host) {
        this.host = host;
        this.queue = new NodeQueue();
    }

    @Override
    public void process(Subscription subscription, Object event) {
        final Envelope envelope = Envelope.process(subscription, event);
        synchronized (this) {
            this.queue.enqueue(envelope);
            // The scheduled flag, read and set under the lock, keeps at most one run submitted.
            if (!this.scheduled) {
                this.scheduled = true;
                host.getExecutorService().execute(this);
            }
        }
    }

    @Override
    public void run() {
        boolean idle = false;
        try {
            while (true) {
                // try for a while for new evts
                Envelope next = this.queue.pollTimeout(1000);
                if (next == null) {
                    // try until queue is confirmed empty 
                    synchronized (this) {
                        next = this.queue.poll();
                        if (next == null) {
                            this.scheduled = false;
                            idle = true;
                            return;
                        }
                    }
                }
                host.invokeSubscriber(next);
            }
        } catch (InterruptedException ex) {
            host.getLogger().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", ex);
        } finally {
            // After an interrupt, clearing scheduled lets the next process call submit a fresh
            // run.
            if (!idle) {
                this.scheduled = false;
            }
        }
    }

}
