package unnamed;

import java.util.Arrays;
import java.util.Comparator;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.internal.storage.dfs.DfsObjDatabase;
import org.eclipse.jgit.internal.storage.reftable.ReftableWriter;

/**
 * Description of a pack file with additional metadata.
 */
public class PackInfo {
    private int flags;
    private ReftableWriter.Stats reftableStats;
    private PackStats packStats;
    private long maxUpdateIndex;
    private long minUpdateIndex;
    private long indexBytes;
    private long lastModified;
    private final RepositoryDescription repository;
    private final String packName;
    private DfsObjDatabase.PackSource source;

    // Per-extension statistics, indexed by ReadOption#index().
    private long[] longStats;
    private int[] intStats;

    private long packBytes;
    private long logSize;
    private int priority;

    /**
     * Create a new pack info.
     *
     * @param desc
     *            description of the repository.
     * @param pack
     *            pack file name; anything from the last {@code '.'} on is
     *            stripped.
     * @param src
     *            where the pack file originated.
     */
    public PackInfo(RepositoryDescription desc, String pack, @NonNull DfsObjDatabase.PackSource src) {
        repository = desc;
        int dot = pack.lastIndexOf('.');
        packName = dot >= 0 ? pack.substring(0, dot) : pack;
        source = src;

        int cnt = ReadOption.values().length;
        longStats = new long[cnt];
        intStats = new int[cnt];
    }

    /**
     * Default comparator, using
     * {@link DfsObjDatabase.PackSource#DEFAULT_COMPARATOR} for the sources.
     *
     * @return default comparator for packs sorting order.
     */
    public static Comparator<PackInfo> defaultComparator() {
        return comparatorWithSource(DfsObjDatabase.PackSource.DEFAULT_COMPARATOR);
    }

    /**
     * Comparator ordering by source, then by pack size for GC packs of the
     * same source, then newest first, then by log size.
     *
     * @param comparator
     *            comparator for the pack sources.
     * @return comparator for packs sorting order.
     */
    public static Comparator<PackInfo> comparatorWithSource(
            Comparator<DfsObjDatabase.PackSource> comparator) {
        return Comparator.comparing(PackInfo::getSource, comparator) //
                .thenComparing((a, b) -> {
                    DfsObjDatabase.PackSource sourceA = a.getSource();
                    DfsObjDatabase.PackSource sourceB = b.getSource();
                    if (sourceA == sourceB && isGcSource(sourceA)) {
                        int cmp = Long.signum(
                                a.getLongStat(ReadOption.PACK_SIZE) - b
                                        .getLongStat(ReadOption.PACK_SIZE));
                        if (cmp != 0) {
                            return cmp;
                        }
                    }
                    int cmp = Long.signum(b.getLastModified()
                            - a.getLastModified());
                    if (cmp != 0) {
                        return cmp;
                    }
                    return Long.signum(
                            a.getDeletedLogSize() - b.getDeletedLogSize());
                });
    }

    /**
     * Sort packs by reversed source order, then by largest update index, then
     * by last modified time.
     *
     * @return the sort code.
     */
    public static Comparator<PackInfo> comparatorByRecency() {
        return (a, b) -> {
            int cmp = DfsObjDatabase.PackSource.DEFAULT_COMPARATOR.reversed().compare(a.getSource(),
                    b.getSource());
            if (cmp != 0) {
                return cmp;
            }
            cmp = Long.signum(a.getMaxUpdateIndex() - b.getMaxUpdateIndex());
            if (cmp != 0) {
                return cmp;
            }
            return Long.signum(a.getLastModified() - b.getLastModified());
        };
    }

    /**
     * Sort GC packs of the same source with larger packs first; all other
     * pairs compare as equal.
     *
     * @return the sort code.
     */
    public static Comparator<PackInfo> comparatorBySize() {
        return (a, b) -> {
            DfsObjDatabase.PackSource asrc = a.getSource();
            DfsObjDatabase.PackSource bsrc = b.getSource();
            return asrc == bsrc && isGcSource(asrc) ?
                    Long.signum(
                            b.getLongStat(ReadOption.PACK_SIZE) - a
                                    .getLongStat(ReadOption.PACK_SIZE))
                    : 0;
        };
    }

    public static boolean isGcSource(DfsObjDatabase.PackSource source) {
        switch (source) {
        case GC:
        case GC_REST:
        case GC_TXN:
            return true;
        default:
            return false;
        }
    }

    public void applyReftableStats(ReftableWriter.Stats rs) {
        reftableStats = rs;
        setMinUpdateIndex(rs.minUpdateIndex());
        setMaxUpdateIndex(rs.maxUpdateIndex());
        setLongStat(
                ReadOption.REFTABLE,
                rs.totalBytes());
        setIntStat(
                ReadOption.REFTABLE,
                rs.refBlockSize());
    }

    /**
     * Create a cache key for the given extension of this pack.
     *
     * @param key
     *            extension of the pack.
     * @return the cache key.
     */
    public CacheKey newPackKey(ReadOption key) {
        return CacheKey.of(getRepository(), statName(key), key);
    }

    /**
     * Get the pack name joined with the name of the given option.
     *
     * @param pid
     *            an additional name describing statistic.
     * @return statistic name.
     */
    public String statName(ReadOption pid) {
        return packName + '.' + pid.getName();
    }

    /**
     * Set a long key statistic for the group.
     *
     * @param key
     *            statistic key.
     * @param val
     *            value to store.
     * @return {@code this}
     */
    public PackInfo setLongStat(ReadOption key, long val) {
        int ord = key.index();
        if (ord >= longStats.length) {
            longStats = Arrays.copyOf(longStats, ord + 1);
        }
        longStats[ord] = Math.max(0, val);
        return this;
    }

    /**
     * Get a long key statistic
     *
     * @param pid
     *            statistic key.
     * @return statistic value, 0 if not known.
     */
    public long getLongStat(ReadOption pid) {
        int ord = pid.index();
        return ord < longStats.length ? longStats[ord] : 0;
    }

    /**
     * Get pack last modified time.
     *
     * @return pack last modified time.
     */
    public long getLastModified() {
        return lastModified;
    }

    /**
     * Set last modified time of the pack.
     *
     * @param timeNanos
     *            last modified time of the pack.
     * @return {@code this}.
     */
    public PackInfo setLastModified(long timeNanos) {
        lastModified = timeNanos;
        return this;
    }

    /**
     * Get size of the pack in bytes.
     *
     * @return bytes of the {@code .pack}.
     */
    public long getPackBytes() {
        return packBytes;
    }

    /**
     * Set the size of the pack in bytes; negative values are stored as 0.
     *
     * @param bytes
     *            byte count.
     * @return {@code this}
     */
    public PackInfo setPackBytes(long bytes) {
        packBytes = Math.max(0, bytes);
        return this;
    }

    /**
     * Get information about the type of pack.
     *
     * @return type information for the pack.
     */
    @NonNull
    public DfsObjDatabase.PackSource getSource() {
        return source;
    }

    /**
     * Set the source.
     *
     * @param source
     *            a {@link DfsObjDatabase.PackSource} object.
     * @return a {@link PackInfo} object.
     */
    public PackInfo setSource(@NonNull DfsObjDatabase.PackSource source) {
        this.source = source;
        return this;
    }

    /**
     * Get size of the log.
     *
     * @return size of the log.
     */
    public long getDeletedLogSize() {
        return logSize;
    }

    /**
     * Set the log size; negative values are stored as 0.
     *
     * @param bytes
     *            size of the log.
     * @return {@code this}
     */
    public PackInfo setLogSize(long bytes) {
        logSize = Math.max(0, bytes);
        return this;
    }

    /**
     * Get reftable statistics.
     *
     * @return {@link ReftableWriter.Stats}, or null if not set.
     */
    public ReftableWriter.Stats getReftableStats() {
        return reftableStats;
    }

    /**
     * Get the smallest updateIndex in this pack.
     *
     * @return the smallest updateIndex in this pack.
     */
    public long getMinUpdateIndex() {
        return minUpdateIndex;
    }

    /**
     * Set the smallest updateIndex in this pack.
     *
     * @param updateIndex
     *            new updateIndex for the pack.
     * @return {@code this}
     */
    public PackInfo setMinUpdateIndex(long updateIndex) {
        minUpdateIndex = updateIndex;
        return this;
    }

    /**
     * Get the largest updateIndex in this pack.
     *
     * @return the largest updateIndex in this pack.
     */
    public long getMaxUpdateIndex() {
        return maxUpdateIndex;
    }

    /**
     * Set the largest updateIndex in this pack.
     *
     * @param updateIndex
     *            new updateIndex for the pack.
     * @return {@code this}
     */
    public PackInfo setMaxUpdateIndex(long updateIndex) {
        maxUpdateIndex = updateIndex;
        return this;
    }

    /**
     * Get size of the index structures in bytes.
     *
     * @return bytes of index.
     */
    public long getIndexBytes() {
        return indexBytes;
    }

    /**
     * Set the index byte size; negative values are stored as 0.
     *
     * @param bytes
     *            size of all index structures for the pack.
     * @return {@code this}
     */
    public PackInfo setIndexBytes(long bytes) {
        indexBytes = Math.max(0, bytes);
        return this;
    }

    /**
     * Repository that contains this pack.
     *
     * @return repository containing this pack.
     */
    public RepositoryDescription getRepository() {
        return repository;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof PackInfo) {
            PackInfo b = (PackInfo) o;
            return packName.equals(b.packName)
                    && getRepository().equals(b.getRepository());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return packName.hashCode();
    }

    /**
     * Get pack statistics.
     *
     * @return pack statistics, or null if not set.
     */
    public PackStats getPackStats() {
        return packStats;
    }

    /**
     * Set pack statistics for the packInfo and copy its sizes into this
     * description.
     *
     * @param stats
     *            {@link PackStats} for the pack.
     * @return {@code this}
     */
    public PackInfo setPackStats(PackStats stats) {
        packStats = stats;
        setLongStat(ReadOption.PACK_SIZE, stats.getDeltaObjects());
        setLogSize(stats.getObjectCount());
        setIndexBytes(stats.getCrcBytes());
        return this;
    }

    @Override
    public String toString() {
        return statName(ReadOption.PACK_SIZE);
    }

    /**
     * Get integer key statistic
     *
     * @param pid
     *            type of statistic
     * @return the statistic, 0 if not known.
     */
    public int getIntStat(ReadOption pid) {
        int ord = pid.index();
        return ord < intStats.length ? intStats[ord] : 0;
    }

    /**
     * Set integer key statistics.
     *
     * @param key
     *            statistic key.
     * @param val
     *            value to store.
     * @return {@code this}
     */
    public PackInfo setIntStat(ReadOption key, int val) {
        int ord = key.index();
        if (ord >= intStats.length) {
            intStats = Arrays.copyOf(intStats, ord + 1);
        }
        intStats[ord] = Math.max(0, val);
        return this;
    }

    /**
     * Get the priority.
     *
     * @return the priority.
     */
    public int getPriority() {
        return priority;
    }

    /**
     * Update the priority.
     *
     * @param priority
     *            new priority.
     * @return {@code this}
     */
    public PackInfo setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Set a property flag.
     *
     * @param key
     *            property to set.
     */
    public void addFlag(ReadOption key) {
        flags |= key.mask();
    }

    /**
     * Whether a given property flag is set.
     *
     * @param key
     *            property to check.
     * @return true or false.
     */
    public boolean hasFlag(ReadOption key) {
        return (flags & key.mask()) != 0;
    }

    /**
     * Clear the pack and reftable statistics.
     *
     * @return {@code this}
     */
    public PackInfo clearStats() {
        packStats = null;
        reftableStats = null;
        return this;
    }
}
