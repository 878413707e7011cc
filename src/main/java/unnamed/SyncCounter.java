/*
 * Keeps two persisted counters, one for records sent and one for server acknowledgements, plus a
 * syncing flag, in a single process-wide instance. The constructor loads stored values from an
 * MMKV store. recordSend, recordAck and setSyncing first update the in-memory atomics and then
 * write each change back. requestSync posts a JSON request through EventTracker and updates the
 * flag from its callbacks. getLastCount reports the send count when it is positive and the ack
 * count otherwise.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * send record counter
 */
public final class SyncCounter {
    private static final String sendKey = StringDecoder.decode("");

    private static final String ackKey = StringDecoder.decode("");

    private static final String syncKey = StringDecoder.decode("");

    private final AtomicLong sendCount = new AtomicLong(0);

    private final AtomicLong ackCount = new AtomicLong(0);

    private final AtomicBoolean busy = new AtomicBoolean(false);

    private final AtomicBoolean syncing = new AtomicBoolean(false);

    /**
     * Delegates to the holder class, whose static field is built on first use of InstanceHolder,
     * so the constructor's storage reads happen at most once per class loader.
     */
    public static SyncCounter getInstance() {
        return InstanceHolder.getInstance();
    }

    private void onSyncError(VolleyError error) {
        syncing.set(false);
    }

    /**
     * record send
     */
    public void recordSend() {
        // 更新计数器
        final long data = sendCount.incrementAndGet();

        MmkvOpener.openTimed(StringDecoder.decode("")).encode(sendKey, data);

        // output log
        LogUtils2.debugWithLevel(
                StringDecoder.decode(""),
                StringDecoder.decode("") +
                        data, 2);
    }

    /**
     * Sets syncing before sending, so a repeated call returns early while the request is in
     * flight. The error callback clears the flag through onSyncError, which allows another
     * attempt. The success callback routes through setSyncing, which also persists the flag.
     */
    public void requestSync() {
        if (!SyncCounter.getInstance().isSyncing()) {
            syncing.set(true);
            JSONObject object = new JSONObject();
            try {
                object.put(StringDecoder.decode(""),true);
                EventTracker.getInstance().requestWithCallback(object, response -> {
                    SyncCounter.getInstance().setSyncing(true);
                }, error -> {
                    onSyncError(error);
                });
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public boolean isSyncing(){
        return syncing.get();
    }

    public void setSyncing(boolean isSyncing){
        syncing.set(isSyncing);
        MmkvOpener.openTimed(StringDecoder.decode("")).encode(syncKey, isSyncing);
        LogUtils2.debug(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
    }

    /**
     * get send count
     *
     * @return count
     */
    public long getSendCount() {
        LogUtils2.debugWithLevel(
                StringDecoder.decode(""),
                StringDecoder.decode("") + sendCount, 2);

        return sendCount.get();
    }

    /**
     * record server ack
     */
    public void recordAck() {
        // While busy is true the call returns without counting or persisting.
        if (busy.get())
            return;

        busy.set(true);

        final long data = ackCount.incrementAndGet();
        // set data value
        MmkvOpener.openTimed(StringDecoder.decode("")).encode(ackKey, data);
        // output log
        LogUtils2.debugWithLevel(
                StringDecoder.decode(""),
                StringDecoder.decode("") +
                        data, 2);
    }

    /**
     * Prefers the send count: with sendCount 5 and ackCount 3 it returns 5, with sendCount 0 and
     * ackCount 3 it returns 3, and both zero gives 0.
     */
    public long getLastCount(){
        long data=sendCount.get();
        if (data>0){
            LogUtils2.debugWithLevel(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + data, 2);
            return data;
        }

        data=ackCount.get();

        LogUtils2.debugWithLevel(
                StringDecoder.decode(""),
                StringDecoder.decode("") + data, 2);

        return data;
    }

    /**
     * Missing entries fall back to 0 and false, so a first run starts from zero counts and not
     * syncing.
     */
    private SyncCounter() {
        MMKV mmkv = MmkvOpener.openTimed(StringDecoder.decode(""));
        // get data
        sendCount.set(mmkv.decodeLong(StringDecoder.decode(""), 0));
        syncing.set(mmkv.decodeBool(StringDecoder.decode(""), false));
        ackCount.set(mmkv.decodeLong(StringDecoder.decode(""), 0));
    }

    public static class InstanceHolder {
        private final static SyncCounter instance = new SyncCounter();

        private InstanceHolder() {
        }

        public static SyncCounter getInstance() {
            return instance;
        }
    }
}
