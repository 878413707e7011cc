/*
 * Loads a fanout-bucketed object index from a stream and answers lookups by object id, by global
 * sorted position, and by abbreviated prefix. The constructor reads, in order, 256 cumulative
 * counts, each bucket's 20-byte names, every bucket's 4-byte CRCs, every bucket's 4-byte offsets,
 * the 8-byte large-offset table and a 20-byte trailer, keeping names, CRCs and offsets split per
 * bucket. Id lookups take the bucket from the id's first byte and binary-search it, while position
 * lookups map a position to a bucket through the cumulative counts. Offsets with the high bit set
 * are resolved through the large-offset table.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.ObjectId;

public class FanoutObjectIndex extends ObjectIndex {
    /**
     * Marks a 32-bit offset entry whose low 31 bits index the large-offset table instead of giving
     * the offset itself.
     */
    private static final long OFFSET_FLAG = 1L << 31;
    private static final int FANOUT_SIZE = 256;
    private static final int[] EMPTY_INTS = new int[0];
    private static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Cumulative counts: fanout[k] is the number of entries in buckets 0 through k, so the last
     * slot is the total.
     */
    private final long[] fanout;
    private long objectCount;
    /**
     * Per bucket, each entry's name is stored as five ints, so entry i starts at int index i*5.
     */
    public int[][] names;
    public byte[][] offsets;
    private byte[][] crcs;
    public byte[] largeOffsets;

    public FanoutObjectIndex(InputStream data) throws IOException {
        byte[] fanoutRaw = new byte[FANOUT_SIZE * 4];
        IoUtils.readStreamFully(data, fanoutRaw, 0, fanoutRaw.length);
        this.fanout = new long[FANOUT_SIZE];
        for (int k = 0; k < fanout.length; k++)
            fanout[k] = ByteCodec.readUnsignedInt(fanoutRaw, k * 4);
        objectCount = fanout[fanout.length - 1];
        names = new int[FANOUT_SIZE][];
        offsets = new byte[names.length][];
        crcs = new byte[names.length][];
        for (int i = 0; i < FANOUT_SIZE; i++) {
            // A bucket's count is the difference of adjacent cumulative counts, e.g. fanout[4]=7
            // and fanout[5]=10 give 3 entries in bucket 5.
            final long cnt = i == 0 ? fanout[i] : fanout[i] - fanout[i - 1];
            if (cnt == 0) {
                names[i] = EMPTY_INTS;
                offsets[i] = crcs[i] = EMPTY_BYTES;
                continue;
            }
            // A decreasing fanout yields a negative count and is rejected.
            if (cnt < 0)
                throw new IOException(MessageFormat.format(TextSettings.getInstance().negativeLengthFormat, cnt));
            final long namesLength = cnt * 20;
            // Keeps the byte count below Integer.MAX_VALUE so the int cast and the allocation stay
            // in range.
            if (namesLength > Integer.MAX_VALUE - 8)
                throw new IOException(TextSettings.getInstance().packTooLarge);
            final byte[] raw = new byte[(int) namesLength];
            final int[] idx = new int[raw.length >>> 2];
            IoUtils.readStreamFully(data, raw, 0, raw.length);
            for (int j = 0; j < idx.length; j++)
                idx[j] = ByteCodec.readInt(raw, j << 2);
            names[i] = idx;
            // Offsets and CRCs are only sized here; the reads below follow the stream order of all
            // names, then all CRCs, then all offsets.
            offsets[i] = new byte[(int) (cnt * 4)];
            crcs[i] = new byte[offsets[i].length];
        }
        for (int i = 0; i < names.length; i++)
            IoUtils.readStreamFully(data, crcs[i], 0, crcs[i].length);
        int largeArrayLength = 0;
        for (int i = 0; i < names.length; i++) {
            IoUtils.readStreamFully(data, offsets[i], 0, offsets[i].length);
            // An entry whose first byte is negative has the high bit set and needs one 8-byte slot
            // in the large-offset table, so this count sizes the read below.
            for (int j = 0; j < offsets[i].length; j += 4)
                if (offsets[i][j] < 0)
                    largeArrayLength++;
        }
        if (largeArrayLength > 0) {
            largeOffsets = new byte[largeArrayLength * 8];
            IoUtils.readStreamFully(data, largeOffsets, 0, largeOffsets.length);
        } else {
            this.largeOffsets = EMPTY_BYTES;
        }
        this.trailer = new byte[20];
        IoUtils.readStreamFully(data, trailer, 0, trailer.length);
    }

    /**
     * Reads entry index of bucket; with the flag set, the low bits pick a large-offset slot, e.g.
     * 0x80000002 reads the 8 bytes starting at byte 16.
     */
    private long readOffset(int bucket, int index) {
        long l = ByteCodec.readUnsignedInt(offsets[bucket], index << 2);
        // offsets with the high bit set point into the 64-bit offset table
        return (l & OFFSET_FLAG) != 0 ? ByteCodec.readLongFromInts(largeOffsets, (int) (l & ~OFFSET_FLAG) * 8) : l;
    }

    /**
     * Subtracts the entries in earlier buckets from a global position, e.g. fanout[1]=2 makes
     * position 3 index 1 in bucket 2.
     */
    private int relativePosition(long objectId, int bucket) {
        return (int) (objectId - (bucket > 0 ? fanout[bucket - 1] : 0));
    }

    /**
     * Searches the cumulative counts for objectId + 1. Empty buckets repeat a count and an exact
     * hit may land on any copy, so it walks back to the first; a miss uses the insertion point.
     * Example: with counts 2, 2, 5, position 1 searches for 2 and settles on bucket 0, while
     * position 3 searches for 4 and gets insertion point 2.
     */
    private int bucketOf(long objectId) {
        int bucket = Arrays.binarySearch(fanout, objectId + 1);
        if (bucket >= 0) {
            final long setter = fanout[bucket];
            while (bucket > 0 && setter == fanout[bucket - 1]) bucket--;
        } else
            bucket = -(bucket + 1);
        return bucket;
    }

    /**
     * Binary search over the bucket's sorted names, with the entry count taken as the offsets
     * length over four; returns the index or -1.
     */
    private int findInBucket(ObjectRef objectRef, int bucket) {
        final int[] indices = names[bucket];
        int ans = -1;
        for (int i = 0, j = offsets[bucket].length >>> 2; i < j; ) {
            // Addition binds before the unsigned shift, so this is (i + j) >>> 1.
            final int bit = i + j >>> 1;
            final int dis = objectRef.compareTo(indices, (bit << 2) + bit);
            if (dis < 0)
                j = bit;
            else if (dis == 0) {
                ans = bit;
                break;
            } else
                i = bit + 1;
        }
        return ans;
    }

    @Override
    public long findOffset(ObjectRef objectRef) {
        // Only the bucket named by the id's first byte is searched; -1 means the id is absent.
        final int bucket = objectRef.getFirstByte();
        final int pos = findInBucket(objectRef, bucket);
        return pos == -1 ? -1 : readOffset(bucket, pos);
    }

    @Override
    public ObjectId getObjectId(long objectId) {
        final int bu = bucketOf(objectId);
        final int r = relativePosition(objectId, bu);
        // Rebuilds the id from the five ints at the entry's base in its bucket.
        return ObjectId.fromRaw(names[bu], (r << 2) + r);
    }

    @Override
    public void collectAbbreviated(Set<ObjectId> matches, AbbreviatedObjectId id, int limit) throws IOException {
        // Shadows the field and holds only the bucket chosen by the prefix's first byte.
        final int[] names = this.names[id.getFirstByte()];
        final int ei = offsets[id.getFirstByte()].length >>> 2;
        // The do-while body runs at least once, so an empty bucket must return before it.
        if (ei == 0) return;
        int i = 0, j = ei;
        do {
            int pivot = i + j >>> 1;
            // After any prefix match, the code walks back to the first matching entry, then
            // forward adding each match.
            final int cmp = id.prefixCompare(names, entryBase(pivot));
            if (cmp < 0)
                j = pivot;
            else if (cmp == 0) {
                while (pivot > 0 && id.prefixCompare(names, entryBase(pivot - 1)) == 0) pivot--;
                while (pivot < ei && id.prefixCompare(names, entryBase(pivot)) == 0) {
                    matches.add(ObjectId.fromRaw(names, entryBase(pivot)));
                    // Stops once the set holds more than limit ids, so up to limit + 1 are
                    // collected when it starts empty.
                    if (matches.size() > limit) break;
                    pivot++;
                }
                break;
            } else
                i = pivot + 1;
        } while (i < j);
    }

    @Override
    public Iterator<IndexEntry> iterator() {
        return new EntryIterator();
    }

    @Override
    public long getOffset(long objectId) {
        // Same path as getObjectId: bucket from the fanout, index within it, then large-offset
        // resolution.
        final int bu = bucketOf(objectId);
        final int p = relativePosition(objectId, bu);
        return readOffset(bu, p);
    }

    @Override
    public long getFanoutTotal() {
        return objectCount;
    }

    @Override
    public long getObjectCount() {
        // Counts the 8-byte entries in the large-offset table.
        return largeOffsets.length / 8;
    }

    @Override
    public long getCrc(ObjectRef objectRef) throws MissingObjectException {
        final int bucket = objectRef.getFirstByte();
        final int pos = findInBucket(objectRef, bucket);
        // An id absent from its bucket raises MissingObjectException carrying a copy of the id.
        if (pos == -1)
            throw new MissingObjectException(objectRef.copy(), "unknown");
        return ByteCodec.readUnsignedInt(crcs[bucket], pos << 2);
    }

    /**
     * Int index where entry i's name starts, e.g. entry 3 starts at int 15.
     */
    private static int entryBase(int i) {
        return (i << 2) + i;
    }

    @Override
    public boolean hasCrc() {
        // The constructor reads a CRC for every entry, so this answers true.
        return true;
    }

    /**
     * Walks entries bucket by bucket in sorted order; entryOffset is the int index of the next
     * entry's name in the current bucket.
     */
    public class EntryIterator extends BaseEntryIterator {
        public int bucket;
        public int entryOffset;

        private EntryIterator() {
        }

        @Override
        public IndexEntry newEntry() {
            return new IndexEntry() {
                @Override
                public void apply() {
                    // next has already moved entryOffset past the entry it returned, so minus five
                    // points back at that entry.
                    conflictLog.fromRaw(names[bucket], entryOffset - 5);
                }
            };
        }

        @Override
        public IndexEntry next() {
            // Skips exhausted and empty buckets; going past the last bucket ends iteration with
            // NoSuchElementException.
            while (true) {
                if (bucket >= names.length) throw new NoSuchElementException();
                if (entryOffset < names[bucket].length) break;
                bucket++;
                entryOffset = 0;
            }
            // entryOffset advances five ints per entry, so entryOffset / 5 is the entry index and
            // times four its byte position among the offsets.
            long l = ByteCodec.readUnsignedInt(offsets[bucket], (entryOffset / 5) * 4);
            if ((l & OFFSET_FLAG) != 0) {
                l = ByteCodec.readLongFromInts(largeOffsets, (int) (l & ~OFFSET_FLAG) * 8);
            }
            entry.offset = l;
            entryOffset += 5;
            returned++;
            return entry;
        }
    }
}
