/*
 * Loads a whole version 1 pack index into memory and answers lookups against it. The constructor
 * turns the 256-entry fan-out table into cumulative counts and reads each first-byte bucket into
 * its own array of 24-byte entries: a 4-byte offset followed by the 20-byte id. findOffset and
 * resolve select the bucket by the id's first byte and binary-search inside it. getObjectId and
 * getOffset go the other way, mapping an overall position to a bucket and slot through the
 * cumulative counts. EntryIterator walks the buckets in order.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectId;

/**
 * Version 1 pack index.
 *
 * Index version 1 (v1) is very simple. It is merely a stable sort of all of the
 * known objects in the pack by their ObjectId, along with the absolute position
 * in the pack file where the object's data can be read. Lookup uses a binary
 * search.
 *
 * v1 also uses a 256 entry "fan-out" table that maps the first byte of the
 * SHA-1 checksum to the range of potential entries.
 */
public class PackIndexV1 extends ObjectIndex {
    /**
     * 256 fan-out slots of 4 bytes each, 1024 bytes in total.
     */
    private static final int IDX_HDR_LEN = 256 * 4;

    private final long[] idxHeader;
    public byte[][] idxdata;
    private long objectCnt;

    public PackIndexV1(InputStream fd, byte[] hdr)
            throws CorruptObjectException, IOException {
        final byte[] fanoutTable = new byte[IDX_HDR_LEN];
        // hdr holds bytes already read from the stream, so only the remainder of the fan-out table
        // is read here; hdr must not be longer than 1024 bytes.
        System.arraycopy(hdr, 0, fanoutTable, 0, hdr.length);
        IoUtil.readStreamFully(fd, fanoutTable, hdr.length, IDX_HDR_LEN - hdr.length);

        // Tricky. We need unsigned 32 bit ints, but Java wants
        // to only give us signed ones. Normally this is a problem
        // but by asking for the next higher size we can just mask
        // off the correct value and ignore the sign bit.
        //
        idxHeader = new long[256];
        // Each slot k holds how many objects have a first byte less than or equal to k.
        for (int k = 0; k < idxHeader.length; k++)
            idxHeader[k] = ByteCodec.readUnsignedInt(fanoutTable, k * 4);

        idxdata = new byte[idxHeader.length][];
        for (int k = 0; k < idxHeader.length; k++) {
            // The bucket size is the difference of neighbouring counts; with idxHeader[4]=10 and
            // idxHeader[5]=13, bucket 5 holds 3 entries, which is 72 bytes.
            long n = k > 0 ? (idxHeader[k] - idxHeader[k - 1]) : idxHeader[k];
            if (n > 0) {
                n = n * (Constants.OBJECT_ID_LENGTH + 4L);
                // Rejects a bucket whose byte size would not fit in a Java array.
                if (n > Integer.MAX_VALUE - 8) {
                    throw new IOException(
                            TextSettings.getInstance().indexTooLarge);
                }
                idxdata[k] = new byte[(int) n];
                IoUtil.readStreamFully(fd, idxdata[k], 0, idxdata[k].length);
            }
        }
        // The last cumulative count is the total number of objects.
        objectCnt = idxHeader[255];

        // The 20-byte pack checksum follows the last bucket.
        packChecksum = new byte[20];
        IoUtil.readStreamFully(fd, packChecksum, 0, packChecksum.length);
    }

    private int positionInBucket(long findOffset, int k) {
        // Subtracts the count of all earlier buckets; position 12 in bucket 5 with idxHeader[4]=10
        // gives slot 2.
        return (int) (findOffset - (k > 0 ? idxHeader[k - 1] : 0));
    }

    private int bucketOf(long offset) {
        // Looks for the first bucket whose cumulative count exceeds the position. With counts
        // [0,0,3,5,...], position 3 searches 4, misses, and gets insertion point 3, so bucket 3.
        final int b0 = Arrays.binarySearch(idxHeader, offset + 1);
        return b0 >= 0 ? pastBucketsContainingEqualArray(b0) : -(b0 + 1);
    }

    /**
     * binarySearch may land on any of several equal counts; stepping back finds the first. For
     * position 2 in the counts above, it lands on index 2 and stays there.
     */
    private int pastBucketsContainingEqualArray(int b0) {
        int b = b0;
        final long at = idxHeader[b];
        while (b > 0 && at == idxHeader[b - 1]) b--;
        return b;
    }

    @Override
    public long findOffset(ObjectRef objId) {
        final int k = objId.getFirstByte();
        // A null bucket means no object starts with that byte.
        if (idxdata[k] == null) return -1;
        int lo = 0;
        // The bucket is non-null only when it has at least one entry, so the do-while runs at
        // least once.
        int hi = idxdata[k].length / (4 + Constants.OBJECT_ID_LENGTH);

        do {
            final int mid = (lo + hi) >>> 1;
            final int pos = entryStart(mid);
            final int cmp = objId.compareTo(idxdata[k], pos);
            if (cmp < 0) {
                hi = mid;
            } else if (cmp == 0) {
                final byte[] buf = idxdata[k];
                // The offset is the 4 bytes just before the id, read as a big-endian unsigned
                // value.
                final int p = pos - 4;
                return ((long) buf[p] & 0xff) << 24
                        | ((long) buf[p + 1] & 0xff) << 16
                        | ((long) buf[p + 2] & 0xff) << 8
                        | ((long) buf[p + 3] & 0xff);
            } else {
                lo = mid + 1;
            }
        } while (lo < hi);
        return -1;
    }

    @Override
    public ObjectId getObjectId(long nthPosition) {
        int k = bucketOf(nthPosition);
        final int p = positionInBucket(nthPosition, k);
        return ObjectId.fromRaw(idxdata[k], entryStart(p));
    }

    @Override
    public void resolve(Set<ObjectId> matches, AbbreviatedObjectId id,
            int matchLimit) throws IOException {
        // Abbreviated ids are resolved within the bucket of their first byte only.
        final byte[] data = idxdata[id.getFirstByte()];
        if (data == null) return;
        final int cnt = data.length / (4 + Constants.OBJECT_ID_LENGTH);

        int lo = 0;
        int hi = cnt;
        do {
            final int mid = (lo + hi) >>> 1;
            final int pos = entryStart(mid);
            final int cmp = id.prefixCompare(data, pos);
            if (cmp < 0) {
                hi = mid;
            } else if (cmp == 0) {
                int p = mid;
                // Binary search can hit any match, so it walks back to the first entry sharing the
                // prefix, then collects forward.
                while (p > 0 && id.prefixCompare(data, entryStart(p - 1)) == 0) {
                    p--;
                }

                for (int i = p; i < cnt && id.prefixCompare(data, entryStart(i)) == 0; i++) {
                    matches.add(ObjectId.fromRaw(data, entryStart(i)));
                    // The set is checked after each add, so it can end with matchLimit + 1
                    // entries.
                    if (matches.size() > matchLimit) {
                        break;
                    }
                }
                return;
            } else {
                lo = mid + 1;
            }
        } while (lo < hi);
    }

    @Override
    public Iterator<IndexEntry> iterator() {
        return new EntryIterator();
    }

    @Override
    public long getOffset(long nthPosition) {
        final int k = bucketOf(nthPosition);
        // Slot times 24 gives the entry start, where the 4-byte offset sits ahead of the id.
        final int p = positionInBucket(nthPosition, k) * (4 + Constants.OBJECT_ID_LENGTH);
        return ByteCodec.readUnsignedInt(idxdata[k], p);
    }

    @Override
    public long getObjectCount() {
        return objectCnt;
    }

    @Override
    public long findCRC32(ObjectRef objId) {
        // v1 entries hold no CRC; hasCRC32Support reports this.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasCRC32Support() {
        return false;
    }

    @Override
    public long countLargeOffsets() {
        long count = 0;
        Iterator<IndexEntry> iterator = iterator();
        while (iterator.hasNext()) {
            IndexEntry entry = iterator.next();
            // Offsets come from 4-byte fields read unsigned, so the count covers those at or above
            // Integer.MAX_VALUE.
            if (entry.getOffset() >= Integer.MAX_VALUE) {
                count++;
            }
        }
        return count;
    }

    private static int entryStart(int p) {
        // Skips the 4-byte offset to reach the id; slot 2 starts at 24 * 2 + 4 = 52.
        return (4 + Constants.OBJECT_ID_LENGTH) * p + 4;
    }

    public class EntryIterator extends BaseEntryIterator {
        /**
         * The cursor is public and mutable, and it is shared with the entry that newEntry builds.
         */
        public int bucketIndex;
        public int offsetInBucket;

        private EntryIterator() {
        }

        @Override
        public IndexEntry newEntry() {
            return new IndexEntry() {
                @Override
                public void fill() {
                    // next leaves offsetInBucket past the entry it returned, so the id is the 20
                    // bytes just before the cursor.
                    objectId.setRaw(idxdata[bucketIndex], offsetInBucket - Constants.OBJECT_ID_LENGTH);
                }
            };
        }

        @Override
        public IndexEntry next() {
            while (bucketIndex < idxdata.length) {
                // Empty or used-up buckets reset the cursor and move on to the next bucket.
                if (idxdata[bucketIndex] == null || offsetInBucket >= idxdata[bucketIndex].length) {
                    offsetInBucket = 0;
                    bucketIndex++;
                    continue;
                }

                entry.offset = ByteCodec.readUnsignedInt(idxdata[bucketIndex], offsetInBucket);
                // The cursor is advanced one full entry before returning, which fill above relies
                // on.
                offsetInBucket += Constants.OBJECT_ID_LENGTH + 4;
                entriesReturned++;
                return entry;
            }
            // Reached once every bucket has been walked.
            throw new NoSuchElementException();
        }
    }
}
