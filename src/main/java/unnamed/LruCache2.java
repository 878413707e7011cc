/*
 * Keeps a bounded key-to-value map in which each get or put stamps the entry with a rising tick
 * from accessCounter. When put pushes the size past capacity, or resize leaves it at or above
 * capacity, evict keeps the keepCount most recently stamped entries and drops the rest. Lookups
 * and inserts use the ConcurrentHashMap without the lock; only eviction and resize take it.
 */
package unnamed;

import org.eclipse.jgit.internal.JGitText;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.eclipse.jgit.annotations.NonNull;

public class LruCache2<K, V> {
    private Lock lock = new ReentrantLock();
    private Map<K, LruCache2.Entry<K, V>> entries = new ConcurrentHashMap();
    private volatile long accessCounter = 0L;

    private volatile int capacity;
    private int keepCount;

    public LruCache2(int capacity, float loadFactor) {
        validateLoadFactor(loadFactor);
        this.capacity = capacity;
        this.keepCount = computeKeepCount(capacity, loadFactor);
    }

    /**
     * Accepts only factors strictly between 0 and 1; 0 and 1 themselves are rejected with JGit's
     * invalid purge factor message.
     */
    private static void validateLoadFactor(float loadFactor) {
        if (loadFactor <= 0.0F || loadFactor >= 1.0F) {
            throw new IllegalArgumentException(MessageFormat.format(JGitText.get().invalidPurgeFactor, loadFactor));
        }
    }

    /**
     * The factor is the share of capacity purged: capacity 100 and factor 0.2 keep (1 - 0.2) * 100
     * = 80 entries, and the cast truncates any fraction.
     */
    private static int computeKeepCount(int capacity, float loadFactor) {
        return (int)((1.0F - loadFactor) * (float)capacity);
    }

    private void evict() {
        // tryLock lets a put that finds another thread already evicting skip the work instead of
        // waiting; resize already holds the lock, and ReentrantLock lets that thread acquire it
        // again.
        if (this.lock.tryLock()) {
            try {
                List<LruCache2.Entry<K, V>> all = new ArrayList(this.entries.values());
                for (LruCache2.Entry<K, V> entry : all) {
                    // Copying lastAccessed into sortKey first gives the sort fixed keys even while
                    // get keeps updating lastAccessed from other threads.
                    entry.updateSortKey();
                }

                Collections.sort(all, Comparator.comparingLong((e) -> {
                    return -LruCache2.Entry.getSortKey(e);
                }));

                // The list is sorted newest first by negated key, so positions from keepCount
                // onward hold the least recently used entries.
                for(int i = this.keepCount; i < all.size(); ++i) {
                    this.entries.remove(LruCache2.Entry.getKey((LruCache2.Entry)all.get(i)));
                }
            } finally {
                this.lock.unlock();
            }
        }

    }

    private long nextTick() {
        return ++this.accessCounter;
    }

    public V get(Object key) {
        LruCache2.Entry<K, V> entry = (LruCache2.Entry)this.entries.get(key);
        if (entry != null) {
            LruCache2.Entry.setLastAccessed(entry, this.nextTick());
            return (V) LruCache2.Entry.getValue(entry);
        } else {
            return null;
        }
    }

    public void resize(int newSize, float newLoadFactor) {
        this.lock.lock();

        try {
            validateLoadFactor(newLoadFactor);
            this.capacity = newSize;
            this.keepCount = computeKeepCount(newSize, newLoadFactor);
            if (this.entries.size() >= this.capacity) {
                this.evict();
            }
        } finally {
            this.lock.unlock();
        }

    }

    public V put(@NonNull K key, @NonNull V value) {
        this.entries.put(key, new LruCache2.Entry(key, value, this.nextTick()));
        // Putting an existing key replaces its entry with a new tick; eviction starts only once
        // size exceeds capacity and trims down to keepCount, not to capacity.
        if (this.entries.size() > this.capacity) {
            this.evict();
        }

        return value;
    }

    public int size() {
        return this.entries.size();
    }

    public static class Entry<K, V> {
        private final K key;
        private final V value;
        private volatile long lastAccessed;
        private long sortKey;

        public Entry(K key, V value, long lastAccessed) {
            this.key = key;
            this.value = value;
            this.lastAccessed = lastAccessed;
        }

        public static void setLastAccessed(LruCache2.Entry entry, long lastAccessed) {
            entry.lastAccessed = lastAccessed;
        }

        public static long getSortKey(LruCache2.Entry entry) {
            return entry.sortKey;
        }

        public static Object getValue(LruCache2.Entry entry) {
            return entry.value;
        }

        public static Object getKey(LruCache2.Entry entry) {
            return entry.key;
        }

        @Override
        public String toString() {
            return "Entry [lastAccessed=" + this.lastAccessed + ", key=" + this.key + ", value=" + this.value + "]";
        }

        public void updateSortKey() {
            this.sortKey = this.lastAccessed;
        }
    }
}
