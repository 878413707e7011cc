/*
 * Caps how many ad loaders a channel runs at once. shouldLoad compares the current count with
 * maxSize, records an admitted loader in the shared set under the write lock, and then starts it
 * on a ThreadUtils2 worker. onLoadResult later takes it out again, either by exact match or by
 * matching source and position ids. getPriority reports the live count under the read lock, while
 * setPriority changes the cap, and logEvent tags each line with poolKey.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AbstractLoaderPool implements AdChannel {

    /**
     * Loaders admitted by shouldLoad and not yet removed by onLoadResult; adds and removes happen
     * under the write lock of lock.
     */
    public Set<AdLoader> loaders = new HashSet<>();
    /**
     * Upper bound on the set size, written here only through setPriority; with 0, every shouldLoad
     * call is refused.
     */
    public int maxSize;
    public String poolKey;
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Fallback for onLoadResult when the exact object is not in the set: drops the first loader
     * whose source id and position id both equal the item's. Because of the break, only one entry
     * goes even if several match. Callers hold the write lock.
     */
    private void removeSimilar(AdLoader item) {
        long startTime = System.currentTimeMillis();
        Iterator<AdLoader> iterator = loaders.iterator();
        while (iterator.hasNext()) {
            AdLoader loader = iterator.next();
            if (loader.getSourceId().equals(

            item.getSourceId()

            ) && loader.getPositionId().equals(item.getPositionId())) {
                iterator.remove();
                break;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835729L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Admits item only while fewer than maxSize loaders are held. For example, with maxSize 3 and
     * 2 held, 2 < 3, so item is added, started and true is returned. With 3 held, it is logged and
     * refused with false and never started.
     */
    @Override
    public boolean shouldLoad(AdLoader item) {
        long startTime = System.currentTimeMillis();
        final int curSize = getSize();
        if (curSize >= maxSize) {
            logEvent(item, StringDecoder.decode("") + getChannelName() + StringDecoder.decode("") + curSize
                + StringDecoder.decode("") + maxSize + StringDecoder.decode("")
                + item.getPositionId() + StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835729L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        lock.writeLock().lock();
        try {
            loaders.add(item);
        } catch (Throwable e) {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835729L) {
                System.out.println(elapsed + "");
            }
            throw e;
        }
        lock.writeLock().unlock();
        // The load starts on a worker only after the loader is recorded and the lock released.
        ThreadUtils2.execute(item::startLoad);
        // curSize is the count from before this item was added.
        logEvent(item, StringDecoder.decode("") + getChannelName() + StringDecoder.decode("") + curSize
            + StringDecoder.decode("") + maxSize
            + StringDecoder.decode("") + item.getPositionId() + StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835729L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * poolKey comes from the source name of whichever item is logged first while it is empty;
     * later items with other source names still log under that tag.
     */
    public void logEvent(AdLoader item, String logText) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(poolKey)) {
            poolKey = StringDecoder.decode("") + item.getSourceName();
        }
        LogUtils2.debug(poolKey, logText);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835729L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Removes item whatever success says; if neither the object nor a similar loader is present,
     * the set is left unchanged.
     */
    @Override
    public void onLoadResult(AdLoader item, boolean success) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            if (!loaders.remove(item)) {
                removeSimilar(item);
            }
        } finally {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835729L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Returns the number of loaders now held, not the cap given to setPriority.
     */
    @Override
    public int getPriority() {
        long startTime = System.currentTimeMillis();
        lock.readLock().lock();
        try {
            return loaders.size();
        } finally {
            lock.readLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835729L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Replaces the cap; loaders already held stay, and the new value applies from the next
     * shouldLoad call.
     */
    @Override
    public void setPriority(int priority) {
        long startTime = System.currentTimeMillis();
        maxSize = priority;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835729L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Reads the set size without taking lock.
     */
    public int getSize() {
        long startTime = System.currentTimeMillis();
        int out = loaders.size();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835729L) {
            System.out.println(elapsed + "");
        }
        return out;
    }
}
