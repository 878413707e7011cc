/*
 * Stores values under a CacheKey plus a long position in a hash table of immutable bucket chains,
 * where each slot is replaced only by compareAndSet, so lookups never lock. Writers first reserve
 * weight in ensureCapacity under evictionLock, which evicts by a clock sweep over a circular
 * singly linked list of entries. They then take a stripe or key lock, re-check the bucket, prepend
 * a new node and link the entry just after the clock hand. Eviction clears an entry's value and
 * next link, so lookups treat it as absent and removeCollected prunes it from a chain on a later
 * write. Counters per key.counterIndex slot record hits, misses, evictions and reserved weight,
 * and the arrays grow by compareAndSet. One shared instance is built when the class loads and is
 * replaced by initialize.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.stream.LongStream;

/**
 * Weight-bounded concurrent cache with lock-free bucket lookups, striped locks for
 * insertion and loading, and clock-style eviction.
 */
public final class StripedCache {

    /**
     * Volatile, so an instance swapped in by initialize is seen by threads calling getInstance.
     */
    private static volatile StripedCache instance;

    static {
        // Runs at class load, so getInstance returns a cache built from a default CacheConfig3
        // until initialize is called.
        StripedCache.initialize(new CacheConfig3());
    }

    private final int tableSize;

    /**
     * Each slot holds the head of an immutable chain, and writers change a slot only by
     * compareAndSet to a new head.
     */
    private final AtomicReferenceArray<BucketNode> buckets;
    /**
     * Chosen by the key hash mixed with the position, and used by put and getOrLoad so that two
     * threads do not load or insert the same key and position at once.
     */
    private final ReentrantLock[] stripeLocks;
    /**
     * Chosen by the key hash alone and used by getOrCompute, so every position of one key shares a
     * lock.
     */
    private final ReentrantLock[] keyLocks;

    private final long maxWeight;
    private final long maxEntryWeight;
    private final int concurrencyLevel;
    /**
     * Low position bits dropped before mixing: with concurrency 8 this is 3, so positions 0 to 7
     * of one key hash alike.
     */
    private final int hashShift;

    /**
     * Guards the clock list, listHead and every change to weightSums.
     */
    private final ReentrantLock evictionLock;

    /**
     * Clock hand of the circular list, and the node the next sweep starts after; changed only
     * under evictionLock.
     */
    private CacheEntry listHead;

    /**
     * Each reference holds an array indexed by key.counterIndex; getCounter can swap in a larger
     * array.
     */
    private final AtomicReference<AtomicLong[]> hitCounts;
    private final AtomicReference<AtomicLong[]> missCounts;
    private final AtomicReference<AtomicLong[]> evictionCounts;
    /**
     * Weight held or reserved per slot; ensureCapacity sums all slots to decide whether to evict.
     */
    private final AtomicReference<AtomicLong[]> weightSums;

    /**
     * May be null, in which case getOrCompute reports nothing.
     */
    private final Consumer<Long> loadTimeListener;

    private StripedCache(CacheConfig3 builder) {

        this.tableSize = computeTableSize(builder);
        if (this.tableSize < 1) {
            throw new IllegalArgumentException(TextSettings.getInstance().zeroTableSizeMessage);
        }

        this.buckets = new AtomicReferenceArray<>(this.tableSize);


        // Both lock arrays get getStripeCount() fair locks, so waiting threads acquire them in
        // arrival order.
        this.stripeLocks = new ReentrantLock[builder.getStripeCount()];
        for (int index = 0; index < this.stripeLocks.length; index++) {
            this.stripeLocks[index] = new ReentrantLock(true);
        }


        this.keyLocks = new ReentrantLock[builder.getStripeCount()];

        for (int index = 0; index < this.keyLocks.length; index++) {
            this.keyLocks[index] = new ReentrantLock(true);
        }
        this.maxWeight = builder.getMaxWeight();
        // Truncated toward zero: a maxWeight of 1000 with ratio 0.25 gives 250.
        this.maxEntryWeight = (long) (this.maxWeight * builder.getEntryRatio());

        this.concurrencyLevel = builder.getConcurrency();
        this.hashShift = Integer.numberOfTrailingZeros(concurrencyLevel);

        this.evictionLock = new ReentrantLock(true);

        // Sentinel entry with weight 0 whose next points to itself, so the list is a cycle before
        // any insert.
        this.listHead = new CacheEntry<>(CacheKey.create(new RepositoryDescription(""), "", null), -1, 0, null);
        this.listHead.next = this.listHead;

        hitCounts = new AtomicReference<>(newCounterArray());
        missCounts = new AtomicReference<>(newCounterArray());
        evictionCounts = new AtomicReference<>(newCounterArray());
        weightSums = new AtomicReference<>(newCounterArray());

        loadTimeListener = builder.getLoadTimeListener();
    }

    /**
     * With a limit of 250, a weight of 250 passes and 251 fails.
     */
    public boolean isStorable(long weight) {
        return weight <= maxEntryWeight;
    }

    public int getConcurrencyLevel() {
        return concurrencyLevel;
    }

    private static int computeTableSize(CacheConfig3 builder) {
        final int concurrency = builder.getConcurrency();
        final long maxWeight = builder.getMaxWeight();

        // Checked first so the division below never runs with a zero or negative divisor.
        if (concurrency <= 0) {
            throw new IllegalArgumentException(TextSettings.getInstance().nonPositiveConcurrencyMessage);
        }

        if (maxWeight < concurrency) {
            throw new IllegalArgumentException(TextSettings.getInstance().weightTooSmallMessage);
        }


        // Integer division comes first: maxWeight 1000 and concurrency 8 give 125, then 625, then
        // 312 buckets.
        final long idealSize = (maxWeight / concurrency) * 5 / 2;

        // Clamped so a very large weight budget still yields a valid array length.
        return (int) Math.min(idealSize, Integer.MAX_VALUE);
    }

    public static StripedCache getInstance() {
        return instance;
    }

    public static void initialize(CacheConfig3 config) {
        instance = new StripedCache(config);
    }

    /**
     * Lock-free read; the lookup also marks a found entry as referenced, giving it a second chance
     * in the clock sweep.
     */
    public <T> T getIfPresent(CacheKey key, long position) {
        BucketNode head = buckets.get(bucketIndex(key, position));
        T value = findValue(head, key, position);
        if (value == null) {
            getCounter(missCounts, key).incrementAndGet();
        } else {
            getCounter(hitCounts, key).incrementAndGet();
        }
        return value;
    }

    /**
     * Touches no counters, but a found entry is still marked referenced through getValue.
     */
    public boolean contains(CacheKey key, long position) {
        final BucketNode head = buckets.get(bucketIndex(key, position));
        return findValue(head, key, position) != null;
    }

    /**
     * Checks if the cache contains the specified entry and if it is valid.
     *
     * @param key The key to check.
     * @return <code>true</code> if the entry is in the cache and valid,
     * <code>false</code> otherwise.
     */
    public boolean containsValid(CacheKey key) {
        // Looks up position 0, so only entries stored at position 0 are found.
        final BucketNode head = buckets.get(bucketIndex(key, 0));
        final CachedBlock block = findValue(head, key, 0);
        return block != null && block.isValidFor(key, 0);
    }


    /**
     * Returns any live entry already present instead of replacing it; weight is reserved before
     * locking and handed back if another thread inserts first.
     */
    public <T> CacheEntry<T> put(CacheKey key, long position, long weight, T value) {
        // 1. Check if entry already exists (lock-free)
        int bucketIdx = bucketIndex(key, position);
        BucketNode head = buckets.get(bucketIdx);
        // An entry cleared by eviction reads as missing here, so its key and position get a fresh
        // entry.
        CacheEntry<T> existing = findNode(head, key, position);
        if (existing != null) {
            // Entry already exists (maybe another thread added it concurrently)
            return existing;
        }

        // 2. Reserve weight, evicting entries if needed
        ensureCapacity(weight, key);

        // 3. Stripe lock for insertion
        ReentrantLock stripe = stripeLockFor(key, position);
        stripe.lock();

        try {
            // 4. Double-check to handle concurrent insertion
            BucketNode current = buckets.get(bucketIdx);
            // Chains are immutable, so an unchanged head was already searched above and only a new
            // head can hold a concurrent insert.
            if (current != head) {
                existing = findNode(current, key, position);
                // The weight reserved by ensureCapacity is returned so weightSums does not count
                // this entry twice.
                if (existing != null) {
                    // Another thread added between our check and our lock
                    releaseWeight(weight, key);
                    return existing;
                }
            }

            // 5. Now we KNOW it doesn't exist - safe to insert
            CacheEntry<T> entry = new CacheEntry<>(key, position, weight, value);
            // Marked so the first sweep that reaches it clears the flag instead of evicting it.
            entry.referenced = true;
            // 6. Build new head with our entry
            BucketNode newHead = new BucketNode(removeCollected(current), entry);

            // 7. Atomic publication
            while (true) {
                // The slot can still change under the stripe lock, because bucket and stripe
                // indexes use different moduli and getOrCompute uses other locks; rebuilding from
                // the fresh head keeps those inserts.
                if (buckets.compareAndSet(bucketIdx, current, newHead)) {
                    // Zero because ensureCapacity already reserved the full weight.
                    linkAtHead(entry, 0);

                    return entry;
                }

                //CAS failed, re-read and retry
                current = buckets.get(bucketIdx);
                newHead = new BucketNode(removeCollected(current), entry);
            }
        } finally {
            stripe.unlock();
        }
    }

    /**
     * Stores the block under its own key, position and weight; the returned entry is ignored.
     */
    public void putCached(CachedBlock entry) {
        this.put(entry.key, entry.position, entry.weight(), entry);
    }

    public <T> CacheEntry<T> putIfAbsent(CacheKey key, long weight, T value) {
        return put(key, 0L, weight, value);
    }

    /**
     * The real weight is unknown before loading, so concurrencyLevel is reserved as a placeholder;
     * after the load, linkAtHead subtracts concurrencyLevel minus the real weight: reserve 8, load
     * a block of weight 5, subtract 3, and 5 stays counted.
     */
    public CachedBlock getOrLoad(DfsPackBase pack, long initialPosition, CacheConfig cacheConfig, ValueSupplier loadFactory) throws IOException {
        // 1. Initial approximate check (may be stale)
        final long position = pack.adjustPosition(initialPosition);
        final CacheKey key = pack.cacheKey;

        int tableIndex = bucketIndex(key, position);
        BucketNode head = buckets.get(tableIndex);
        CachedBlock cachedValue = findValue(head, key, position);
        // A block found but not valid for initialPosition falls through to a fresh load.
        if (cachedValue != null && cachedValue.isValidFor(key, initialPosition)) {
            cacheConfig.stats.hitCount++;
            getCounter(hitCounts, key).incrementAndGet();
            return cachedValue;
        }

        // 2. Ensure capacity BEFORE acquiring stripe lock
        ensureCapacity(this.concurrencyLevel, key);

        // 3. Acquire stripe lock to prevent duplicate loads for same key
        ReentrantLock stripe = stripeLockFor(key, position);
        stripe.lock();
        CachedBlock loadedValue;
        try {
            // 4. Double-check under lock
            BucketNode current = buckets.get(tableIndex);
            if (current != head) {
                CachedBlock node = findValue(current, key, position);
                if (node != null) {
                    cacheConfig.stats.hitCount++;
                    getCounter(hitCounts, key).incrementAndGet();
                    // Frees the placeholder reservation, since nothing new is stored.
                    releaseWeight(this.concurrencyLevel, key);
                    return node;
                }
            }

            // 5. We are sure we need to load
            getCounter(missCounts, key).incrementAndGet();

            try {
                // Errors from the supplier and from loadEntry both reach the catch below.
                loadedValue = pack.loadEntry(position, cacheConfig, loadFactory.get());
            } catch (Throwable e) {
                // Load failed - release weight and propagate
                releaseWeight(this.concurrencyLevel, key);
                // Precise rethrow lets this Throwable leave a method that declares only
                // IOException.
                throw e;
            }

            long actualPos = loadedValue.position;
            // The loaded block can start elsewhere than requested; it is then stored in the bucket
            // for its own position, still under the stripe lock taken for the requested one.
            if (position != actualPos) {
                tableIndex = bucketIndex(key, actualPos); //need to recompute.
                current = buckets.get(tableIndex);
            } else {
                actualPos = position;
            }

            // 6. Create entry
            CacheEntry entry = new CacheEntry<>(key, actualPos, loadedValue.weight(), loadedValue);
            entry.referenced = true; // Mark as recently used

            // 7. Create new node prepending to head
            BucketNode newHead = new BucketNode(removeCollected(current), entry);

            // 8. Atomic publication
            while (true) {
                if (buckets.compareAndSet(tableIndex, current, newHead)) {
                    // 9. Link into eviction list
                    linkAtHead(entry, this.concurrencyLevel - loadedValue.weight());
                    break;
                }

                // CAS failed - the bucket was changed concurrently
                current = buckets.get(tableIndex);
                newHead = new BucketNode(removeCollected(current), entry);
            }

        } finally {
            stripe.unlock();
        }

        // 10. Validate result
        if (loadedValue.isValidFor(pack.cacheKey, initialPosition)) {
            return loadedValue;
        } else {
            // Result not valid for the requested position - retry
            return getOrLoad(pack, initialPosition, cacheConfig, loadFactory);
        }
    }

    /**
     * The loader builds the whole entry, including its weight, so capacity is reserved after
     * loading rather than before as in getOrLoad.
     */
    public <T> CacheEntry<T> getOrCompute(CacheKey key, long position, EntryLoader<T> loader) throws IOException {
        int index = bucketIndex(key, position);
        BucketNode head = buckets.get(index);
        // 1. Fast path: lock-free check
        CacheEntry<T> entry = findNode(head, key, position);

        if (entry != null) {
            getCounter(hitCounts, key).incrementAndGet();
            return entry;
        }

        // 2. Slow path: acquire key lock
        ReentrantLock stripe = keyLockFor(key);

        // Taken before locking so the reported time includes waiting for the key lock; it is
        // reported only when this thread goes on to load.
        long start = System.currentTimeMillis();

        stripe.lock();

        try {
            // 3. Double-check under lock
            BucketNode current = buckets.get(index);
            if (current != head) {
                entry = findNode(current, key, position);
                if (entry != null) {
                    // Another thread loaded it while we waited for the lock
                    getCounter(hitCounts, key).incrementAndGet();
                    return entry;
                }
            }

            // Report the time spent waiting for the lock
            if (loadTimeListener != null) {
                loadTimeListener.accept(System.currentTimeMillis() - start);
            }

            // 4. Load the entry
            getCounter(missCounts, key).incrementAndGet();
            entry = loader.load();

            // 5. Mark the loaded entry as recently used
            entry.referenced = true;

            // May evict others; the new entry is not in the clock list yet, so this sweep cannot
            // evict it.
            ensureCapacity(entry.weight, key);

            // 6. Build new head (immutable list)
            BucketNode newHead = new BucketNode(removeCollected(current), entry);

            // 7. Atomic publication
            while (true) {
                if (buckets.compareAndSet(index, current, newHead)) {
                    // Zero because ensureCapacity reserved exactly entry.weight.
                    linkAtHead(entry, 0);
                    return entry;
                }

                //CAS failed, retry the operation

                current = buckets.get(index);
                newHead = new BucketNode(removeCollected(current), entry);
            }

        } finally {
            stripe.unlock();
        }
    }

    /**
     * One counter for each ReadOption slot.
     */
    private static AtomicLong[] newCounterArray() {
        ReadOption[] values = ReadOption.getSlots();
        final int size = values.length;
        AtomicLong[] counts = new AtomicLong[size];
        for (int i = 0; i < size; i++) {
            counts[i] = new AtomicLong();
        }
        return counts;
    }

    /**
     * Grows the array when idx is out of range: with idx 5, a length of 3 and 4 slots, the new
     * length is max(6, 4) = 6. Existing AtomicLong objects are copied by reference, so increments
     * made through the old array still count; a lost compareAndSet retries from the newer array.
     */
    private static AtomicLong getCounter(AtomicReference<AtomicLong[]> countsRef, CacheKey key) {
        final int idx = key.counterIndex;
        while (true) {
            AtomicLong[] counts = countsRef.get();
            if (idx < counts.length) {
                return counts[idx];
            }

            int newCapacity = Math.max(idx + 1, ReadOption.getSlots().length);
            AtomicLong[] newCounts = new AtomicLong[newCapacity];
            System.arraycopy(counts, 0, newCounts, 0, counts.length);

            for (int i = counts.length; i < newCapacity; i++) {
                newCounts[i] = new AtomicLong();
            }

            if (countsRef.compareAndSet(counts, newCounts)) {
                return newCounts[idx];
            }
        }
    }

    /**
     * Slots are read one by one, so the snapshot is not atomic across slots.
     */
    private static long[] snapshotCounts(final AtomicReference<AtomicLong[]> ref) {
        final AtomicLong[] source = ref.get();
        final long[] sums = new long[source.length];
        for (int i = 0; i < source.length; i++) {
            sums[i] = source[i].get();
        }
        return sums;
    }

    public long[] getHitCounts() {
        return snapshotCounts(hitCounts);
    }

    /**
     * Per slot, hits plus misses; the length is the longer of the two arrays.
     */
    public long[] getRequestCounts() {
        final AtomicLong[] hits = hitCounts.get();
        final AtomicLong[] misses = missCounts.get();
        final long[] sums = new long[Math.max(hits.length, misses.length)];
        for (int i = 0; i < hits.length; i++) {
            sums[i] += hits[i].get();
        }
        for (int i = 0; i < misses.length; i++) {
            sums[i] += misses[i].get();
        }
        return sums;
    }

    /**
     * Integer percentages: 3 hits and 1 miss give 300 / 4 = 75; a slot with no requests gives 0, a
     * slot beyond the hit array 0 and one beyond the miss array 100.
     */
    public long[] getHitRates() {
        final AtomicLong[] hits = hitCounts.get();
        final AtomicLong[] misses = missCounts.get();
        final long[] rates = new long[Math.max(hits.length, misses.length)];
        for (int i = 0; i < rates.length; i++) {
            if (i >= hits.length) {
                rates[i] = 0;
            } else if (i >= misses.length) {
                rates[i] = 100;
            } else {
                final long h = hits[i].get();
                final long m = misses[i].get();
                rates[i] = 0 != h + m ? h * 100 / (h + m) : 0;
            }
        }
        return rates;
    }

    public long[] getWeightSums() {
        return snapshotCounts(missCounts);
    }

    public long[] getEvictionCounts() {
        return snapshotCounts(evictionCounts);
    }

    /**
     * Includes pending reservations: 250 of 1000 gives 25.
     */
    public long getUsagePercent() {
        return LongStream.of(getWeightSnapshot()).sum() * 100L / maxWeight;
    }

    /**
     * The first node matching both position and key decides the result: if its value was cleared
     * by eviction, the search returns null and stops there.
     */
    private <T> CacheEntry<T> findNode(BucketNode head, CacheKey key, long position) {
        while (head != null) {
            CacheEntry entry = head.entry;
            if (entry.hash == position && entry.key.equals(key)) {
                Object value = entry.getValue(); // This sets referenced = true if non-null
                return value != null ? entry : null;
            }
            head = head.next;
        }
        return null;
    }

    private <T> T findValue(BucketNode head, CacheKey key, long position) {
        CacheEntry<T> node = findNode(head, key, position);
        return node != null ? node.getValue() : null;
    }

    public long[] getWeightSnapshot() {
        return snapshotCounts(weightSums);
    }

    /**
     * The unsigned shift clears the sign bit so the remainder is never negative: key hash 100,
     * shift 3, position 64 gives 108, then 54, then bucket 54 of 312.
     */
    private int bucketIndex(CacheKey key, long position) {
        return (mixHash(key.hash, position) >>> 1) % tableSize;
    }

    /**
     * Same mixed hash as bucketIndex, taken modulo the stripe count, so one bucket's entries can
     * map to different stripe locks.
     */
    private ReentrantLock stripeLockFor(CacheKey key, long position) {
        int h = mixHash(key.hash, position) >>> 1;
        return stripeLocks[h % stripeLocks.length];
    }

    /**
     * Adds the position, with its low hashShift bits dropped, to the key hash; int overflow just
     * wraps.
     */
    private int mixHash(int h, long position) {
        return h + (int) (position >>> hashShift);
    }

    private ReentrantLock keyLockFor(CacheKey key) {
        int h = key.hash >>> 1;
        return keyLocks[h % keyLocks.length];
    }

    /**
     * Inserts after the hand and makes the new entry the hand, so a sweep, which starts at
     * listHead.next, reaches it last. A non-zero weight is taken off the entry's slot to correct a
     * placeholder reservation.
     */
    private void linkAtHead(CacheEntry entry, long weight) {
        evictionLock.lock();
        try {
            if (weight != 0) {
                getCounter(weightSums, entry.key).addAndGet(-weight);
            }

            // Insert right after the current clock hand
            CacheEntry originalNext = listHead.next;
            entry.next = originalNext;
            listHead.next = entry;
            // The new entry becomes the clock hand
            listHead = entry;
        } finally {
            evictionLock.unlock();
        }
    }


    /**
     * Undoes a reservation made by ensureCapacity.
     */
    private void releaseWeight(long weight, CacheKey key) {
        evictionLock.lock();
        try {
            getCounter(weightSums, key).addAndGet(-weight);
        } finally {
            evictionLock.unlock();
        }
    }



    /**
     * Sweeps until the total with the pending weight fits, then always reserves weightNeeded, even
     * if eviction could not free enough.
     */
    private void ensureCapacity(long weightNeeded, CacheKey key) {
        evictionLock.lock();
        try {
            // Current usage plus the pending weight
            long currentUsed = LongStream.of(getWeightSnapshot()).sum() + weightNeeded;

            if (maxWeight < currentUsed) {
                CacheEntry prev = listHead;
                CacheEntry curr = prev.next;

                // Clock sweep: referenced entries get a second chance
                while (true) {
                    // A referenced entry loses its flag and is passed over once.
                    if (curr.referenced) {
                        curr.referenced = false;

                        // Advance both hands
                        prev = curr;
                        curr = curr.next;
                    } else {
                        // Evict curr
                        if (prev == curr) {
                            break; // Wrapped around
                        }
                        CacheEntry next = curr.next;
                        prev.next = next;
                        // A null next marks the entry for removeCollected, and the null value
                        // makes lookups miss it.
                        curr.next = null;
                        curr.value = null;
                        currentUsed -= curr.weight;
                        getCounter(weightSums, curr.key).addAndGet(-curr.weight);
                        getCounter(evictionCounts, curr.key).incrementAndGet();

                        curr = next;
                    }
                    // Checked after every step, so no more entries are evicted than needed to fit.
                    if (maxWeight >= currentUsed) {

                        break;
                    }
                }

                // Parks the hand at the last node kept, so the next sweep resumes where this one
                // stopped.
                listHead = prev;

            }

            // Reserve space for pending entry
            getCounter(weightSums, key).addAndGet(weightNeeded);

        } finally {
            evictionLock.unlock();
        }
    }

    /**
     * Skips nodes whose entry has a null next and copies only nodes whose tail changed. For A, B,
     * C with B evicted, C is reused and A is copied to point at C. Recursion depth grows with
     * chain length.
     */
    private static BucketNode removeCollected(BucketNode head) {
        // Drops entries unlinked from the eviction list (next == null); unchanged tails are reused

        while(head != null && head.entry.next == null) head = head.next; // skip. (no allocation!)

        if(head == null) return null; // end of list

        BucketNode tail = removeCollected(head.next); // clean the rest of the chain

        if(tail != head.next) return new BucketNode(tail, head.entry); // tail changed, so this node is copied

        return head; // you got the same object (no allocation)
    }


    /**
     * Immutable, so readers can walk a chain without locks while writers publish new heads.
     */
    public static final class BucketNode {
        public final BucketNode next;
        public final CacheEntry entry;

        public BucketNode(BucketNode next, CacheEntry entry) {
            this.next = next;
            this.entry = entry;
        }
    }

    /**
     * next is the clock-list link, set by linkAtHead and cleared on eviction; removeCollected
     * drops any bucket node whose entry has a null next.
     */
    public static final class CacheEntry<T> {
        public CacheEntry next;
        public final CacheKey key;
        public final long hash;
        public final long weight;
        /**
         * Volatile so lock-free readers see the null written when an entry is evicted.
         */
        public volatile T value;
        public volatile boolean referenced;

        public CacheEntry(final CacheKey key, long hash, long weight, final T value) {
            this.key = key;
            this.hash = hash;
            this.weight = weight;
            this.value = value;
            // Clock algorithm: entries start UNREFERENCED
        }

        /**
         * Marks the entry referenced only when it still holds a value, so reading an evicted entry
         * does not save it.
         */
        public T getValue() {
            final T v = this.value;
            if (v != null) {
                this.referenced = true; // Mark as recently used
            }
            return v;
        }

        /**
         * Becomes false once eviction clears the value.
         */
        public boolean isLoaded() {
            return value != null;
        }
    }

    /**
     * Returns a complete entry; getOrCompute publishes it in the bucket of the requested position
     * and locks it by its own weight.
     */
    @FunctionalInterface
    public interface EntryLoader<T> {
        CacheEntry<T> load() throws IOException;
    }

    @FunctionalInterface
    public interface ValueSupplier {
        SeekableChannel get() throws IOException;
    }
}
