/*
 * Tracks a byte budget for cached byte arrays held through soft references. A caller reserves a
 * length with reserve, then wraps the bytes with cache, which trims the array and corrects the
 * count, and calls release to give bytes back itself. Arrays cleared by the garbage collector
 * arrive on refQueue, and expungeStale subtracts their recorded sizes before a reservation is
 * refused for lack of space.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;

public class SoftByteCache2 {

    private final ReferenceQueue<byte[]> refQueue;

    /**
     * A value of zero or below turns off the budget check in reserve.
     */
    private final long maxBytes;

    private final int smallObjectLimit;

    private long currentBytes;

    public SoftByteCache2(CacheConfig4 cacheConfig) {
        maxBytes = cacheConfig.getMaxBytes();
        smallObjectLimit = cacheConfig.getSmallObjectLimit();
        refQueue = new ReferenceQueue<>();
    }

    private void expungeStale() {
        long newBytes = currentBytes;
        Reference<? extends byte[]> ref;
        while ((ref = refQueue.poll()) != null) {
            SoftEntry e = (SoftEntry) ref;
            newBytes -= e.size;
        }
        currentBytes = newBytes;
    }

    public SoftEntry cache(byte[] data, int size, int reserved) {
        data = copyPrefix(data, size);
        if (reserved != data.length) {
            // Example: reserving 100 and then caching 80 bytes lowers currentBytes by 20.
            currentBytes = currentBytes - reserved + data.length;
        }
        return new SoftEntry(data, refQueue);
    }

    public boolean reserve(int len, ObjectToPack init, ObjectToPack last) {
        boolean stillPruning = false;
        // Stale entries are drained only when the new length would exceed the budget.
        if (0 < maxBytes && maxBytes < currentBytes + len) {
            expungeStale();
            stillPruning = 0 < maxBytes && maxBytes < currentBytes + len;
        }
        // Objects at or above the small limit are only admitted when small compared to the weights of both packs.
        if (len < smallObjectLimit) {
        } else if (((len) >> 10) < ((init.getWeight() >> 20) + (last.getWeight() >> 21))) {
        } else {
            // Example: a len of 1,048,576 shifts to 1024; an init weight of 1,073,741,824 shifts
            // to 1024 and a last weight of 0 adds nothing, so 1024 < 1024 fails and the object is
            // refused.
            return false;
        }
        if (stillPruning) {
            // The length is still over budget after draining; no false return adds anything to
            // currentBytes.
            return false;
        }
        currentBytes += len;
        return true;
    }

    public void release(int size) {
        currentBytes -= size;
    }

    public byte[] copyPrefix(byte[] data, int size) {
        // Requires size ≤ data.length, since a larger size makes arraycopy throw; when they are
        // equal, the same array is returned.
        if (data.length != size) {
            byte[] n = new byte[size];
            System.arraycopy(data, 0, n, 0, size);
            data = n;
        }
        return data;
    }

    public static class SoftEntry extends SoftReference<byte[]> {

        public final int size;

        public SoftEntry(byte[] d, ReferenceQueue<byte[]> queue) {
            super(d, queue);
            // The size is recorded now because get() returns null once the referent is cleared,
            // and expungeStale still needs it.
            size = d.length;
        }
    }
}
