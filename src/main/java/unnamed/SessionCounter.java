/*
 * Supplies an ad priority and keeps a counter that grows on qualifying calls to setListener. The
 * counter is read from an MMKV store when the object is built. It changes only while the write
 * half of a read-write lock is held, is passed to the listener's failure callback as text and is
 * written back to the store. Each method times itself and prints the elapsed milliseconds only
 * when they exceed a fixed threshold.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class SessionCounter implements AdProvider {

    private static final String tagName = StringDecoder.decode("");
    private static final String countKey = StringDecoder.decode("");
    private static final String valueKey = StringDecoder.decode("");
    private final ReadWriteLock counterLock = new ReentrantReadWriteLock();
    private final MMKV store = MmkvFactory.open(StringDecoder.decode(""));
    /**
     * Starts from the value saved in the store, or 0 when the key is absent.
     */
    private int counter = store.getInt(StringDecoder.decode(""), 0);

    @Override
    public int getPriority() {
        long startTime = System.currentTimeMillis();
        boolean isEditAdSession = AppContext.isAdAllowed();

        // Chooses one of two fixed priorities depending on whether ads are currently allowed.
        int result = isEditAdSession ? 78008 : 11614;
        long endTime = System.currentTimeMillis();
        if(endTime-startTime>1765195835841L){
            System.out.println(endTime-startTime+"");
        }
        return result;
    }

    @Override
    public void load(AdLoader loader, Listener2 callback) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if(endTime-startTime>1765195835841L){
            System.out.println(endTime-startTime+"");
        }
    }

    @Override
    public void setListener(Listener2 onResult) {
        long startTime = System.currentTimeMillis();
        ShowRecord record = ServiceLocator2.get(ShowRecord.class);
        // Counts only when no show record is registered or the last show falls in the same day
        // bucket as now; otherwise it only logs.
        if (record == null || TimeSync.isSameDayBucket(record.getLastShowTime(), System.currentTimeMillis())) {
            counterLock.writeLock().lock();
            try {
                counter++;
                Logger2.debug(tagName, StringDecoder.decode("") + counter);
                onResult.onFailure(String.valueOf(counter));
                // 缓存
                store.encode(valueKey, counter);
            } finally {
                counterLock.writeLock().unlock();
                long endTime = System.currentTimeMillis();
                if(endTime-startTime>1765195835841L){
                    System.out.println(endTime-startTime+"");
                }
            }
        } else {
            Logger2.debug(tagName, StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();
            if(endTime-startTime>1765195835841L){
                System.out.println(endTime-startTime+"");
            }
        }
    }
}
