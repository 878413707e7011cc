/*
 * A synchronized FIFO of Envelope nodes chained through their next fields. enqueue appends at the
 * tail and wakes waiters, poll removes the head and clears tail once the queue empties, and
 * pollTimeout can wait for an enqueue first.
 */
package unnamed;

public final class NodeQueue {
    private Envelope head;
    private Envelope tail;

    public synchronized void enqueue(Envelope e) {
        if (e == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        if (this.tail != null) {
            this.tail.next = e;
            this.tail = e;
        } else {
            if (this.head != null) {
                throw new IllegalStateException("Head present, but no tail");
            }
            this.tail = e;
            this.head = e;
        }
        notifyAll();
    }

    public synchronized Envelope pollTimeout(int w) throws InterruptedException {
        if (this.head == null) {
            // Waits once, for up to w ms, so a wake-up that still finds the queue empty makes poll
            // return null.
            wait(w);
        }
        return poll();
    }

    public synchronized Envelope poll() {
        Envelope temp = this.head;
        if (temp != null && (this.head = temp.next) == null) {
            this.tail = null;
        }
        return temp;
    }
}
