package unnamed;

import org.eclipse.jgit.internal.storage.file.PackFile;

import java.lang.ref.SoftReference;

/**
 * Size-bounded cache of byte arrays keyed by pack and position. Values are held
 * through soft references and the least recently used entries are evicted first.
 */
public class SoftByteCache {
    /**
     * Shared cleared reference, so a node's value is never null and value.get() needs no null
     * check.
     */
    public static final SoftReference<CachedBytes> EMPTY_REF = new SoftReference<>(null);
    private static final int MAX_SLOTS = 1024;
    /**
     * Read once per instance in the constructor, so configure only affects caches created
     * afterwards.
     */
    private static volatile int sizeLimit;
    private final int maxSize;
    private final CacheNode[] buckets;
    private int totalSize;
    private CacheNode head;
    private CacheNode tail;

    static {
        configure(new PackConfig());
    }

    private void releaseNode(CacheNode n) {
        // Subtract before size is zeroed, or the running total would drift upward.
        totalSize -= n.size;
        n.key = null;
        n.value = EMPTY_REF;
        n.size = 0;
    }

    private void trimToSize() {
        // Evicts from the tail, the least recently used end, until the total fits. Stops if the
        // list is empty.
        while (totalSize > maxSize) {
            CacheNode n = tail;
            if (n == null) {
                break;
            }
            CacheNode prev = n.prev;
            releaseNode(n);
            n.prev = null;
            n.next = null;
            if (prev != null) {
                prev.next = null;
            } else {
                head = null;
            }
            tail = prev;
        }
    }

    private void addToHead(CacheNode n) {
        unlink(n);
        n.prev = null;
        n.next = head;
        if (n.next != null) {
            n.next.prev = n;
        } else {
            tail = n;
        }
        head = n;
    }

    public SoftByteCache() {
        maxSize = sizeLimit;
        buckets = new CacheNode[MAX_SLOTS];
    }

    public static void configure(PackConfig cfg) {
        sizeLimit = cfg.getDeltaBaseCacheLimit();
    }

    private void unlink(CacheNode n) {
        CacheNode prev = n.prev;
        CacheNode next = n.next;
        if (prev != null) {
            prev.next = next;
        } else if (head == n) {
            head = next;
        }
        if (next != null) {
            next.prev = prev;
        } else if (tail == n) {
            tail = prev;
        }
    }

    public CachedBytes get(PackFile key, long position) {
        // Each bucket holds a single node. Positions sharing their low 10 bits, such as 5 and
        // 1029, replace one another.
        int bkt = bucketIndex(position);
        CacheNode n = buckets[bkt];
        if (n == null) {
            return null;
        }
        // The pack is compared by identity, not equals.
        if (n.key != key || n.position != position) {
            return null;
        }

        CachedBytes cb = n.value.get();
        // The soft reference may have been cleared by the collector. That counts as a miss and
        // leaves the node in place.
        if (cb != null) {
            addToHead(n);
            return cb;
        }
        return null;
    }

    public void put(PackFile key, long position, byte[] data, int objectType) {
        // An array larger than the whole limit is never cached.
        if (data.length > maxSize) {
            return;
        }

        int bkt = bucketIndex(position);
        CacheNode n = buckets[bkt];
        if (n == null) {
            n = new CacheNode(null);
            buckets[bkt] = n;
        } else {
            releaseNode(n);
        }
        // Counted before trimming, so eviction makes room for the new bytes.
        totalSize += data.length;
        trimToSize();

        n.key = key;
        n.position = position;
        n.size = data.length;

        n.value = new SoftReference<>(new CachedBytes(data, objectType));
        addToHead(n);
    }

    private static int bucketIndex(long position) {
        // The lowest 10 bits of the position select one of the 1024 buckets.
        return (int) position << 22 >>> 22;
    }

    public static class CachedBytes {
        /** All bytes of this object. */
        public final byte[] bytes;

        /** Object type given together with the bytes. */
        public final int offset;

        /**
         * @param data bytes to cache.
         * @param type object type stored with the bytes.
         */
        public CachedBytes(byte[] data, int type) {
            bytes = data;
            offset = type;
        }
    }

    public static class CacheNode {
        /** Previous node in the chain. */
        public CacheNode prev;

        /** Next node in the chain. */
        public CacheNode next;

        /** Pack owning the object in {@link #value}. */
        public PackFile key;

        /** Position of the cached object. */
        public long position;

        /** Cached object data. */
        public SoftReference<CachedBytes> value = EMPTY_REF;

        /** Total number of bytes stored within this entry. */
        public int size;

        private CacheNode() {}

        public CacheNode(CacheNode ignored) {
            this();
        }
    }
}
