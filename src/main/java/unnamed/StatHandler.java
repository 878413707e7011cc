/*
 * Queues statistics work as Android messages and performs the database work on the handler's
 * thread. Public methods only post messages; handleMessage passes each one to dispatch, which
 * stores events, saves single stats or flushes. A flush counts stored rows and notifies the
 * listener. Then, when forced or when the threshold is reached, it runs takeStats in one
 * transaction through call() and hands the removed rows to StatBuffer. A message hit by a
 * locked-database error is wrapped in an Envelope and re-posted after a delay.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class StatHandler implements Handler.Callback, Callable {

    private final Handler handler;
    private final StateListener listener;
    private final StatBuffer buffer;
    /**
     * Set once the tracker wrapper is installed so later messages skip the reflective lookup; a
     * failed or null lookup leaves it false and the lookup repeats on the next message.
     */
    private volatile boolean hookInstalled = false;

    public StatHandler(EventStore store, StateListener listener) {
        buffer = new StatBuffer(store);
        this.listener = listener;
        // This object is the callback, so every message posted through handler reaches
        // handleMessage.
        handler = StatHelper.createHandler(StringDecoder.decode(""), this);
    }

    /**
     * 不带 JSON 发送，处理时会清空事件列表
     */
    public void requestBatchSend() {
        // With no object attached, dispatch clears and prunes the stored events instead of
        // replacing them.
        Message msg = handler.obtainMessage(MSG_BATCH_SEND);
        handler.sendMessage(msg);
    }

    public void enqueueForcedFlush(int threshold) {
        // arg1 set to 1 marks the flush as forced, and the threshold travels in obj as a boxed
        // Integer.
        Message msg = handler.obtainMessage(MSG_FLUSH, 1, 0, threshold);
        handler.sendMessage(msg);
    }

    public void enqueueJson(JSONObject json) {
        // Only the nested object is posted, and dispatch parses it into a list of strings.
        JSONObject nested = DeviceInfoBuilder.getNestedObject(json);
        Message msg = handler.obtainMessage(MSG_ENQUEUE_JSON, nested);
        handler.sendMessage(msg);
    }

    public void enqueueFlush(int threshold) {
        // arg1 stays 0 here, so dispatch applies the threshold check.
        Message msg = handler.obtainMessage(MSG_FLUSH, threshold);
        handler.sendMessage(msg);
    }

    public void enqueueBatch(JSONObject array) {
        Message msg = handler.obtainMessage(MSG_BATCH_SEND, array);
        handler.sendMessage(msg);
    }

    public void addStat(String type, JSONObject payload) {
        // TaskExecutor only builds the Stat and posts it, so the insert itself still runs on the
        // handler thread.
        TaskExecutor.runTimed(() -> saveStat(type, payload));
    }

    /**
     * 立即 flush，不检查阈值
     */
    public void flush() {
        // A forced flush skips the count check, so even with zero stored rows it runs the
        // transaction and takeStats returns an empty list.
        enqueueForcedFlush(0);
    }

    /**
     * 存储中有数据时 flush
     */
    public void requestFlush() {
        // With threshold 0 the test total < threshold never holds, so only total == 0 stops the
        // flush; a single stored row already triggers a send.
        enqueueFlush(0);
    }

    /**
     * Runs inside runInTransaction via call(), so prune, query and delete commit together. A query
     * failure is logged and yields an empty list, skipping deletion. Deletion goes by session id,
     * so every row sharing a session id with a returned row is removed.
     */
    public List<Stat> takeStats() throws Exception {
        StatStorage.getEventRepository().prune();
        List<Stat> stats;
        try {
            stats = StatStorage.getEventRepository().queryPending();
        } catch (Exception e) {
            stats = new ArrayList<>();
            LogUtils2.logThrowable(StringDecoder.decode(""), e);
        }

        List<String> ids = new ArrayList<>();
        if (stats.isEmpty()) {
            return stats;
        }

        for (Stat s : stats) {
            ids.add(s.sessionId);
        }

        StatStorage.getEventRepository().deleteBySessionIds(ids);

        return stats;
    }

    @Override
    public Object call() throws Exception {
        return takeStats();
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg == null) {
            return false;
        }
        // The tracker is hooked lazily, on the handler thread, when the first message arrives.
        hookInvalidationTracker();
        try {
            dispatch(msg);
        } catch (SQLiteDatabaseLockedException e) {
            // A copy is posted because Android recycles the handled message after this method
            // returns. Full-storage and disk errors are only printed, and that message is dropped.
            retryOnLock(Message.obtain(msg), e);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void hookInvalidationTracker() {
        if (hookInstalled) {
            return;
        }
        try {
            InvalidationTracker tracker = StatStorage.getDatabase().getInvalidationTracker();
            Field field = tracker.getClass().getDeclaredField(StringDecoder.decode(""));
            field.setAccessible(true);
            // If the field holds null, nothing is replaced and the hook is retried later.
            final Runnable original = (Runnable) field.get(tracker);
            if (original == null) {
                return;
            }

            Runnable safe = new Runnable() {
                @Override
                public void run() {
                    try {
                        original.run();
                    } catch (Exception e) {
                        LogUtils2.logThrowable(StringDecoder.decode(""), e);
                    }
                }
            };
            // The replacement logs exceptions from the original runnable instead of letting them
            // escape on whatever thread runs it.
            field.set(tracker, safe);
            hookInstalled = true;
        } catch (Exception e) {
            LogUtils2.logThrowable(StringDecoder.decode(""), e);
        }
    }

    private void dispatch(Message msg) {
        Object obj = msg.obj;
        switch (msg.what) {
            case MSG_BATCH_SEND: {
                JSONObject json = null;
                if (obj instanceof JSONObject) {
                    json = (JSONObject) obj;
                }
                if (json != null) {
                    List<String> events = StatHelper.parseStringList(json);
                    StatStorage.getEventRepository().replaceEvents(events);
                } else {
                    StatStorage.getEventRepository().clearEvents();
                    StatStorage.getEventRepository().prune();
                }
                StatHelper.logError(StringDecoder.decode(""));
                break;
            }

            case MSG_ENQUEUE_JSON: {
                JSONObject json = null;
                // An Envelope appears here when the message was re-posted by retryOnLock, and its
                // payload is the original object.
                if (obj instanceof Envelope) {
                    json = (JSONObject) ((Envelope) obj).payload;
                } else {
                    json = (JSONObject) obj;
                }
                List<String> events = StatHelper.parseStringList(json);
                // A null or empty parse result stores nothing and logs nothing.
                if (events != null && !events.isEmpty()) {
                    StatStorage.getEventRepository().addEvents(events);
                    StatHelper.logError(StringDecoder.decode("") + events);
                }
                break;
            }

            case MSG_FLUSH: {
                // The listener receives 3 for a forced flush and 2 otherwise, but only when rows
                // exist; a failed count leaves total at 0, so there is no notification and a
                // non-forced flush stops.
                boolean force = msg.arg1 == 1;
                int threshold;
                if (!(obj instanceof Envelope)) {
                    threshold = (Integer) obj;
                } else {
                    threshold = (Integer) ((Envelope) obj).payload;
                }

                int total = 0;
                try {
                    total = StatStorage.getEventRepository().count();
                } catch (Exception e) {
                    LogUtils2.logThrowable(StringDecoder.decode(""), e);
                }

                if (listener != null && total != 0) {
                    listener.onStateChanged(force ? 3 : 2);
                }

                if (!force) {
                    // For example, with threshold 10, a total of 7 stops here, while a total of 10
                    // continues to the send.
                    if (total == 0 || total < threshold) {
                        break;
                    }
                }

                // When isSupported returns true, nothing is sent and the stored rows stay in
                // place.
                if (ServiceLocator2.get(AppContextProvider.class).isSupported()) {
                    StatHelper.logError(StringDecoder.decode(""));
                    break;
                }

                try {
                    // The rows returned are already deleted from storage when the transaction
                    // commits, so the buffer holds the only copy.
                    List<Stat> events = (List<Stat>) StatStorage.getDatabase().runInTransaction(this);
                    buffer.submit(events);
                    StatHelper.logError(StringDecoder.decode("") + events);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                break;
            }

            case MSG_SAVE_STAT: {
                Stat stat = null;
                if (obj instanceof Envelope) {
                    stat = (Stat) ((Envelope) obj).payload;
                } else {
                    stat = (Stat) obj;
                }

                try {
                    // On full storage this stat is lost after the stack trace is printed, yet the
                    // log line below still runs.
                    StatStorage.getEventRepository().insert(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                StatHelper.logError(StringDecoder.decode("") + stat);
                break;
            }
        }
    }

    private void retryOnLock(Message msg, SQLiteDatabaseLockedException e) {
        Object obj = msg.obj;
        // The first lock error wraps the payload with state 1 and retries after three seconds.
        if (!(obj instanceof Envelope)) {
            Envelope env = new Envelope();
            env.state = 1;
            env.payload = obj;
            msg.obj = env;
            LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            handler.sendMessageDelayed(msg, 3000L);
        } else if (((Envelope) obj).state == 1) {
            StatStorage.getDatabase().endTransaction();
            LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            handler.sendMessageDelayed(msg, 5000L);
        } else {
            // Envelopes in any other state propagate the lock error to handleMessage's caller.
            throw e;
        }
    }

    private void saveStat(String type, JSONObject payload) {
        Stat stat = StatHelper.newStat(type, payload);
        Message msg = handler.obtainMessage(MSG_SAVE_STAT, stat);
        handler.sendMessage(msg);
    }

    /**
     * Marks a message as already retried; the private constructor means only this class creates
     * envelopes.
     */
    public static class Envelope {
        public int state;
        public Object payload;

        private Envelope() {}
    }

    // ==================== Constants ====================
    private static final int MSG_BATCH_SEND = 0x65;
    /**
     * Distinct codes keep the four message kinds apart in dispatch's switch.
     */
    private static final int MSG_ENQUEUE_JSON = 0x66;
    private static final int MSG_FLUSH = 0x67;
    private static final int MSG_SAVE_STAT = 0x68;
}
