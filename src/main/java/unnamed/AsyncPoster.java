/*
 * Runs event delivery on the dispatcher's executor: process queues one envelope per subscription
 * and event, then submits this object as a task, and each run takes one queued envelope and passes
 * it to dispatch.
 */
package unnamed;

public class AsyncPoster implements Runnable, ItemProcessor {
    private final EventBusManager dispatcher;
    private final NodeQueue queue;

    public AsyncPoster(EventBusManager dispatcher) {
        this.dispatcher = dispatcher;
        this.queue = new NodeQueue();
    }

    @Override
    public void process(Subscription subscription, Object event) {
        this.queue.enqueue(Envelope.obtain(subscription, event));
        this.dispatcher.getExecutor().execute(this);
    }

    @Override
    public void run() {
        // A run may take an envelope queued by a different process call; one task per enqueue
        // keeps queue size and task count equal.
        Envelope pendingPost = this.queue.poll();
        if (pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        }
        this.dispatcher.dispatch(pendingPost);
    }
}
