/*
 * Holds byte arrays under a size budget and evicts the least recently used ones first. Each entry
 * sits in two structures at once. A 1024-bucket chained hash table, indexed only by the low bits
 * of the position, serves lookups. A doubly linked list ordered from most recent (head) to least
 * recent (tail) serves eviction. currentBytes tracks the sum of stored array lengths, and every
 * insert or removal must update both structures and that counter together.
 */
package unnamed;

/**
 * LRU byte-array cache keyed by cache key and file position.
 */
public final class LruByteCache {
    private static final int TABLE_BITS = 10;
    private static final int TABLE_SIZE = 1 << TABLE_BITS;
    private static final int TABLE_SHIFT = 32 - TABLE_BITS;

    private final Entry[] buckets;
    private Entry head;
    private Entry tail;
    private int currentBytes;
    private int maxBytes;

    public LruByteCache(CacheConfig cacheConfig) {
        this(cacheConfig.getCacheOptions().getMaxBytes());
    }

    /**
     * Throws when the entry is not in its chain, which means the list and the table disagree.
     */
    private void removeFromBucket(Entry entry) {
        int bucket = bucketIndex(entry.position);
        Entry current = buckets[bucket];
        if (current == entry) {
            buckets[bucket] = entry.bucketNext;
            return;
        }
        while (current != null) {
            Entry next = current.bucketNext;
            if (next == entry) {
                current.bucketNext = entry.bucketNext;
                return;
            }
            current = next;
        }
        throw new IllegalStateException(String.format("entry for %s:%d not in table", entry.key,
                entry.position));
    }

    private void linkFirst(Entry entry) {
        entry.next = head;
        if (head != null) {
            head.prev = entry;
        } else {
            tail = entry;
        }
        entry.prev = null;
        head = entry;
    }

    /**
     * Drops tail entries until the total fits. The counter is reduced before unlinking, and an
     * empty list ends the loop even if the total still exceeds the limit.
     */
    private void evictOverflow() {
        while (currentBytes > maxBytes) {
            Entry last = tail;
            if (last == null) {
                break;
            }
            currentBytes -= last.data.length;
            unlink(last);
            removeFromBucket(last);
        }
    }

    private void unlink(Entry entry) {
        Entry pred = entry.prev;
        Entry succ = entry.next;
        if (pred != null) {
            pred.next = succ;
        } else {
            head = succ;
        }
        if (succ != null) {
            succ.prev = pred;
        } else {
            tail = pred;
        }
    }

    private void moveToFront(Entry entry) {
        if (entry == head) {
            return;
        }
        unlink(entry);
        linkFirst(entry);
    }

    /**
     * Keeps the low 10 bits of the position: shifting left 22 then unsigned right 22 gives
     * 0..1023, so 5000 maps to 904 and 1025 maps to 1. The key plays no part in choosing the
     * bucket.
     */
    private static int bucketIndex(long position) {
        return (((int) position) << TABLE_SHIFT) >>> TABLE_SHIFT;
    }

    /**
     * A hit counts as a use, so a lookup reorders the list as well as reading it.
     */
    public Entry get(CacheKey key, long position) {
        Entry current = buckets[bucketIndex(position)];
        while (current != null) {
            if (current.position == position && key.equals(current.key)) {
                moveToFront(current);
                return current;
            }
            current = current.bucketNext;
        }
        return null;
    }

    /**
     * Recomputes the total from the list. Together with sumBucketBytes it lets callers check that
     * both structures and currentBytes agree.
     */
    public int sumEntryBytes() {
        int sum = 0;
        for (Entry entry = head; entry != null; entry = entry.next) {
            sum += entry.data.length;
        }
        return sum;
    }

    public int getCurrentBytes() {
        return currentBytes;
    }

    public int sumBucketBytes() {
        int sum = 0;
        for (Entry head : buckets) {
            for (Entry entry = head; entry != null; entry = entry.bucketNext) {
                sum += entry.data.length;
            }
        }
        return sum;
    }

    /**
     * Arrays larger than the whole budget are not stored. The size is counted before eviction so
     * that room is made for the new entry, which then goes at the front of its bucket chain and of
     * the list.
     */
    public void put(CacheKey key, long position, int kind, byte[] data) {
        if (data.length > maxBytes) {
            return;
        }
        currentBytes += data.length;
        evictOverflow();
        int bucket = bucketIndex(position);
        Entry created = new Entry(key, position, kind, data);
        created.bucketNext = buckets[bucket];
        buckets[bucket] = created;
        linkFirst(created);
    }

    public LruByteCache(int maxBytes) {
        this.maxBytes = maxBytes;
        buckets = new Entry[TABLE_SIZE];
    }

    public static class Entry {
        public final CacheKey key;
        public final long position;
        public final int kind;
        public final byte[] data;
        public Entry prev;
        public Entry next;
        public Entry bucketNext;

        public Entry(CacheKey key, long position, int kind, byte[] data) {
            this.key = key;
            this.position = position;
            this.kind = kind;
            this.data = data;
        }
    }
}
