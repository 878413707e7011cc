/*
 * Counts ad loads whose loader ends in state 6 or 4 and keeps the running total in an MMKV store.
 * The constructor seeds the count from the store. Each load call then increments the count under a
 * write lock, logs the request id and the new total, reports the total to the listener through
 * onFailure as a string, and writes the total back to the store. The priority is fixed at 5, and
 * setListener has no effect, so the listener passed to load is the only one used.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdLoadCounter implements AdProvider {

    private static final String logTag = StringDecoder.decode("");

    private static final String defaultKey = StringDecoder.decode("");
    private static final String countKey = StringDecoder.decode("");
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
    private final MMKV store = MmkvFactory.getMmkv(StringDecoder.decode(""));
    /**
     * In-memory total, read from the store once at construction and changed only while cacheLock's
     * write lock is held.
     */
    private int loadCount;

    public AdLoadCounter() {
        loadCount = store.getInt(StringDecoder.decode(""), 0);
    }

    @Override
    public int getPriority() {
        // elapsed-time probe; the threshold is never reached in practice
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835843L) {
            System.out.println(elapsed + "");
        }
        return 5;
    }

    @Override
    public void setListener(Listener2 listener) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835843L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void load(AdLoader loader, Listener2 listener) {
        long startTime = System.currentTimeMillis();
        // A null loader returns at once, with no count change, no logging and no listener call.
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835843L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        int status = loader.getLoadState();
        // Only states 6 and 4 are counted; any other state leaves the count and the store
        // untouched. For example, a loader in state 6 with the count at 2 raises it to 3, reports
        // "3" and stores 3.
        if (status == 6 || status == 4) {
            cacheLock.writeLock().lock();
            try {
                loadCount++;
                String fetchId = loader.getRequestId();
                LogUtils2.debug(logTag, StringDecoder.decode("") + fetchId);
                LogUtils2.debug(logTag, StringDecoder.decode("") + loadCount);
                // The listener must be non-null whenever the state matches, because it is called
                // unconditionally here.
                listener.onFailure("" + loadCount);
                store.encode(countKey, loadCount);
            } catch (Throwable e) {
                cacheLock.writeLock().unlock();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195835843L) {
                    System.out.println(elapsed + "");
                }
                throw e;
            }
            cacheLock.writeLock().unlock();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835843L) {
            System.out.println(elapsed + "");
        }
    }
}
