/*
 * Keeps a set of distinct byte arrays in a power-of-two table using open addressing with linear
 * probing. Each lookup walks forward from hash & mask until it finds an equal entry or an empty
 * slot. addOrGet stores a copy of a byte prefix, or returns the equal array already stored, and
 * grows the table once it is half full, so every probe loop always meets a null slot. The hash
 * given to addOrGet and contains must be the SegmentHash value of those pathLength bytes, because
 * grow and indexOf recompute each entry's hash that way.
 */
package unnamed;

import org.eclipse.jgit.util.RawParseUtils;

// Open-addressing hash set of byte arrays with linear probing.
public class ByteArraySet {
    /**
     * Counts stored entries; toArray sizes its result from this count.
     */
    private int size;
    private int mask;
    /**
     * Half the table length; an insert that brings size up to it triggers grow.
     */
    private int threshold;
    private byte[][] table;
    /**
     * Reused by grow for every entry, so rehashing creates no new SegmentHash objects.
     */
    private SegmentHash hasher = new SegmentHash(null, 0);

    public ByteArraySet(int n) {
        allocate(1 << Integer.highestOneBit(n * 2 - 1));
    }

    /**
     * Returns the stored array equal to the first pathLength bytes, or null at the first empty
     * slot; this class has no remove, so an empty slot ends the search.
     */
    private byte[] findSlot(byte[] bytes, int pathLength, int hash) {
        int m = this.mask;
        int i = hash & m;
        byte[][] t = this.table;
        while (true) {
            byte[] candidate = t[i];
            if (candidate == null) {
                return null;
            }
            if (matchesPrefix(candidate, bytes, pathLength)) {
                return candidate;
            }
            i = (i + 1) & m;
        }
    }

    // Returns the number of probe steps needed to reach the entry, or -1.
    private int indexOf(byte[] bytes) {
        // Hashes the whole array from position 0, the same way grow places entries, so the probe
        // starts where the entry was put.
        int hash = new SegmentHash(bytes, bytes.length).hashRemaining();
        int m = this.mask;
        int i = hash & m;
        byte[][] t = this.table;
        int steps = 0;
        while (true) {
            byte[] candidate = t[i];
            if (candidate == null) {
                return -1;
            }
            if (matchesPrefix(candidate, bytes, bytes.length)) {
                return steps;
            }
            i = (i + 1) & m;
            steps++;
        }
    }

    /**
     * Doubles the table and reinserts each old entry at its recomputed hash; the entries are
     * already distinct, so placeEntry needs no equality check.
     */
    private void grow() {
        byte[][] old = this.table;
        int oldSize = old.length;
        allocate(oldSize << 1);
        for (int i = 0; i < oldSize; i++) {
            byte[] entry = old[i];
            if (entry != null) {
                this.hasher.reset(entry, entry.length);
                placeEntry(entry, this.hasher.hashRemaining());
            }
        }
    }

    /**
     * When length covers the whole source, the source itself is returned, so the set then holds
     * the caller's array and the caller must not change it; otherwise the first length bytes are
     * copied, e.g. length 3 of "abc/d" gives "abc".
     */
    private static byte[] copyPrefix(byte[] source, int length) {
        if (source.length == length) {
            return source;
        }
        byte[] out = new byte[length];
        System.arraycopy(source, 0, out, 0, length);
        return out;
    }

    /**
     * A match needs the stored array to be exactly length bytes long and equal to the first length
     * bytes of bytes; the bytes.length check keeps the loop in bounds.
     */
    private static boolean matchesPrefix(byte[] candidate, byte[] bytes, int length) {
        if (candidate.length != length || bytes.length < length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (candidate[i] != bytes[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * n must be a power of two so that n - 1 masks every index into range; e.g. n = 8 gives mask 7
     * and threshold 4.
     */
    private void allocate(int n) {
        if (n < 2) {
            n = 2;
        }
        this.threshold = n >> 1;
        this.mask = n - 1;
        this.table = new byte[n][];
    }

    /**
     * Takes the first empty slot from hash & mask without comparing, so it is only for arrays
     * known to be absent.
     */
    private void placeEntry(byte[] entry, int hash) {
        int m = this.mask;
        int i = hash & m;
        byte[][] t = this.table;
        while (t[i] != null) {
            i = (i + 1) & m;
        }
        t[i] = entry;
    }

    public byte[] addOrGet(byte[] bytes, int pathLength, int hash) {
        int m = this.mask;
        int i = hash & m;
        byte[][] t = this.table;
        while (true) {
            byte[] candidate = t[i];
            if (candidate == null) {
                byte[] copy = copyPrefix(bytes, pathLength);
                this.size++;
                // Slot i belongs to the old table, so after grow the copy is placed again by hash;
                // e.g. a 2-slot table has threshold 1, so the first insert grows it to 4 slots
                // with threshold 2.
                if (this.size == this.threshold) {
                    grow();
                    placeEntry(copy, hash);
                } else {
                    t[i] = copy;
                }
                return copy;
            }
            if (matchesPrefix(candidate, bytes, pathLength)) {
                return candidate;
            }
            i = (i + 1) & m;
        }
    }

    public int getSize() {
        return this.size;
    }

    /**
     * Entries come out in slot order, not insertion order; each non-null slot was counted once in
     * size.
     */
    public byte[][] toArray() {
        byte[][] out = new byte[this.size][];
        byte[][] t = this.table;
        int index = 0;
        for (byte[] entry : t) {
            if (entry != null) {
                out[index] = entry;
                index++;
            }
        }
        return out;
    }

    /**
     * Writes each entry decoded as text with its probe distance in parentheses; a length above 1
     * means an entry already follows the "[".
     */
    @Override
    public String toString() {
        byte[][] t = this.table;
        StringBuilder out = new StringBuilder();
        out.append('[');
        for (byte[] entry : t) {
            if (entry != null) {
                if (out.length() > 1) {
                    out.append(" , ");
                }
                out.append('"');
                out.append(RawParseUtils.decode(entry));
                out.append('"');
                out.append('(');
                out.append(indexOf(entry));
                out.append(')');
            }
        }
        out.append(']');
        return out.toString();
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    /**
     * Same hash and pathLength rules as addOrGet, but nothing is inserted.
     */
    public boolean contains(byte[] bytes, int pathLength, int hash) {
        return findSlot(bytes, pathLength, hash) != null;
    }

    /**
     * Cursor over bytes[0, limit) that keeps hash = hash * 31 + byte; bytes are signed, so values
     * above 0x7F add negative amounts.
     */
    public static class SegmentHash {
        private int hash;
        private byte[] bytes;
        private int position;
        private int limit;

        public SegmentHash(byte[] bytes, int limit) {
            reset(bytes, limit);
        }

        public int getHash() {
            return this.hash;
        }

        // Hashes bytes up to (not including) the next '/' or the limit.
        public int nextSegment() {
            // The body runs before any check, so call this only while hasMore() is true. A '/' at
            // the start position is folded into this segment. For "a/b", the first call gives 97;
            // the second gives (97 * 31 + 47) * 31 + 98 = 94772, the same as hashRemaining over
            // all three bytes.
            byte b;
            do {
                this.hash *= 31;
                byte[] d = this.bytes;
                int p = this.position;
                b = d[p];
                this.hash += (int) b;
                this.position = p + 1;
            } while (this.position != this.limit && this.bytes[this.position] != '/');
            return this.hash;
        }

        /**
         * Shows the consumed bytes, then " | ", then the bytes left up to limit, each byte cast
         * straight to a char.
         */
        @Override
        public String toString() {
            StringBuilder out = new StringBuilder();
            for (int i = 0; i < this.position; i++) {
                out.append((char) this.bytes[i]);
            }
            out.append(" | ");
            for (int i = this.position; i < this.limit; i++) {
                out.append((char) this.bytes[i]);
            }
            return out.toString();
        }

        /**
         * Folds in every byte left and leaves position at limit, so another call returns the same
         * hash unchanged.
         */
        public int hashRemaining() {
            while (this.position < this.limit) {
                this.hash *= 31;
                byte[] d = this.bytes;
                this.hash += (int) d[this.position++];
            }
            return this.hash;
        }

        public boolean hasMore() {
            return this.position < this.limit;
        }

        /**
         * Zeroing hash and position lets one instance be reused for another array, as grow does.
         */
        public void reset(byte[] bytes, int limit) {
            this.bytes = bytes;
            this.limit = limit;
            this.position = 0;
            this.hash = 0;
        }

        public int getPosition() {
            return this.position;
        }
    }
}
