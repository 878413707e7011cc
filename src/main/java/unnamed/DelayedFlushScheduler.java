/*
 * Batches stat events for delayed sending on a handler thread, backed by a StatHandler built over
 * the given store. Adding an event queues it, asks for a flush at batch size 20 and schedules one
 * callback 15 seconds later. The volatile pending flag keeps at most one callback scheduled until
 * it runs. State 3 schedules the queue's flush; other states schedule run(), which requests a
 * flush.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class DelayedFlushScheduler implements EventSink, Runnable, StateListener {

    private static final long FLUSH_DELAY_MS = TimeUnit.SECONDS.toMillis(15);
    private static final int BATCH_SIZE = 20;

    private final StatHandler queue;
    private volatile boolean pending;

    private Handler handler;

    public DelayedFlushScheduler(EventStore store) {
        this.queue = new StatHandler(store, this);
        this.handler = StatHelper.createThreadHandler(StringDecoder.decode(""));
        // The constructor requests a batch send, queues a flush at size 1 and schedules the first
        // delayed callback, so events stored earlier are sent soon after creation.
        queue.requestBatchSend();
        queue.enqueueFlush(1);
        onStateChanged(1);
    }

    @Override
    public void onStateChanged(int newState) {
        // Later state changes are dropped while a callback is scheduled, so a burst of events
        // causes one delayed flush.
        if (pending) return;

        pending = true;
        // State 3 runs the queue's flush; every other state runs this scheduler
        if (newState == 3) {
            handler.postDelayed(()->runScheduled(), FLUSH_DELAY_MS);
        } else {
            handler.postDelayed(this, FLUSH_DELAY_MS);
        }
    }

    private void runScheduled() {
        pending = false;
        queue.flush();
    }

    /**
     * Only acts while a callback is scheduled: it removes every queued callback and message from
     * the handler.
     */
    public void cancel() {
        if (pending && handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void flush() {
        queue.requestFlush();
    }

    @Override
    public void run() {
        pending = false;
        queue.requestFlush();
    }

    @Override
    public void clearQueue() {
        queue.flush();
    }

    @Override
    public void addEvent(String typeId, JSONObject payload) {
        queue.addStat(typeId, payload);
        queue.enqueueFlush(BATCH_SIZE);
        onStateChanged(4);
    }

    public void enqueueEvent(JSONObject payload) {
        queue.enqueueJson(payload);
    }

    public void updateProfile(JSONObject payload) {
        StatHelper.logError(StringDecoder.decode(""));
        queue.enqueueBatch(payload);
    }
}
