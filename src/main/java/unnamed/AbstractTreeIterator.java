/*
 * Holds the state shared by iterators over a tree of path entries: a byte array with the current
 * entry's full path, where this level's name starts at prefixLength, plus the entry's mode. A
 * child iterator shares its parent's path array and writes its names after the parent's path and a
 * '/' separator. When the array grows, resizePath installs the new array in every ancestor still
 * holding the old one. Subclasses supply stepping, the entry id and subtree entry, while matching
 * and ordering go through PathUtils.compareBytes over path and mode.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.treewalk.TreeWalk;

public abstract class AbstractTreeIterator {
    public static final byte[] ZERO_ID_RAW = new byte[20];
    public static final int DEFAULT_CAPACITY = 128;
    public final AbstractTreeIterator parent;
    public final int prefixLength;
    /**
     * Shared along the parent chain; bytes before pathLength are the current entry's full path,
     * later bytes are spare capacity.
     */
    public byte[] path;
    public int pathLength;
    public int mode;
    public int extra;
    public AbstractTreeIterator sibling;
    public ConfigParser repository;

    public AbstractTreeIterator(final String prefix) {
        parent = null;
        if (prefix != null && prefix.length() > 0) {
            final ByteBuffer b =
                    StandardCharsets.UTF_8.encode(CharBuffer.wrap(prefix));
            pathLength = b.limit();
            // The length is at least pathLength + 1, so the trailing '/' added below always fits;
            // for example, a 200-byte prefix gets a 201-byte array.
            path = new byte[Math.max(DEFAULT_CAPACITY, pathLength + 1)];
            b.get(path, 0, pathLength);
            // A prefix such as "a/b" becomes "a/b/", with pathLength and prefixLength both 4; a
            // prefix already ending in '/' is kept as it is.
            if (path[pathLength - 1] != '/')
                path[pathLength++] = '/';
            prefixLength = pathLength;
        } else {
            path = new byte[DEFAULT_CAPACITY];
            prefixLength = 0;
        }
    }

    /**
     * Copies raw bytes instead of UTF-8 encoding a String; otherwise the same as the String
     * constructor.
     */
    public AbstractTreeIterator(final byte[] prefix) {
        parent = null;
        if (prefix != null && prefix.length > 0) {
            pathLength = prefix.length;
            path = new byte[Math.max(DEFAULT_CAPACITY, pathLength + 1)];
            System.arraycopy(prefix, 0, path, 0, pathLength);
            if (path[pathLength - 1] != '/')
                path[pathLength++] = '/';
            prefixLength = pathLength;
        } else {
            path = new byte[DEFAULT_CAPACITY];
            prefixLength = 0;
        }
    }

    /**
     * Reuses p's path array, and this level's names start after p's path and one separator byte;
     * for example, parent path "src" (length 3) gives prefixLength 4.
     */
    public AbstractTreeIterator(final AbstractTreeIterator p) {
        parent = p;
        path = p.path;
        prefixLength = p.pathLength + 1;
        // Grows the shared array, keeping p's path bytes, when the separator byte would not fit.
        if (prefixLength > path.length)
            expandPath(p.pathLength);
        path[prefixLength - 1] = '/';
    }

    /**
     * Takes the caller's buffer and prefix length as they are, with no copy and no added
     * separator.
     */
    public AbstractTreeIterator(final AbstractTreeIterator p, final byte[] buf,
                         final int pLen) {
        parent = p;
        path = buf;
        prefixLength = pLen;
    }

    // Walks both parent chains upwards; returns p's prefix length at the
    // first level whose parents share the same sibling, or 0 if none do.
    private static int commonPrefixLength(AbstractTreeIterator p, AbstractTreeIterator q) {
        AbstractTreeIterator n = p.parent;
        AbstractTreeIterator m = q.parent;
        while (n != null && m != null) {
            if (n.sibling == m.sibling)
                return p.prefixLength;
            p = n;
            n = p.parent;
            q = m;
            m = q.parent;
        }
        return 0;
    }

    public abstract boolean isSubtree();

    public abstract byte[] getRawId();

    public abstract int getIdOffset();

    public void stepForward() throws CorruptObjectException {
        skipEntries(1);
    }

    public abstract void skipEntries(int n) throws CorruptObjectException;

    public abstract void advanceEntries(int n) throws CorruptObjectException;

    public AbstractTreeIterator enterChild(ObjectLookup repo,
                                           final ConflictLog conflictLog) throws IncorrectObjectTypeException,
            IOException {
        return enterSubtree(repo);
    }

    public boolean matchesPath(final String p) throws CorruptObjectException {
        return matchesBytes(DigestFactory.encode(p));
    }

    /**
     * Skips entries that sort before p and stops at the first entry equal to p (true) or past it
     * (false), or when the iterator is done (false); this relies on entries arriving in sorted
     * order.
     */
    public boolean matchesBytes(byte[] p) throws CorruptObjectException {
        for (; ; ) {
            if (isDone())
                return false;

            // Compares this entry's name, with the prefix skipped, against all of p, passing 0 as
            // p's mode.
            final int cmp = matchPath(p, 0, p.length, 0, prefixLength);
            if (cmp == 0)
                return true;
            if (cmp > 0)
                return false;
            skipEntries(1);
        }
    }

    public abstract boolean isEOF();

    public abstract boolean isDone();

    public boolean isWorkingTree() {
        return false;
    }

    public abstract AbstractTreeIterator enterSubtree(ObjectLookup repo)
            throws IncorrectObjectTypeException, IOException;

    public FileMode getEntryFileMode() {
        return FileMode.fromBits(mode);
    }

    public boolean isEntryIgnored() {
        return false;
    }

    /**
     * Passes q's own mode as the mode on q's side.
     */
    public int compareWithMode(AbstractTreeIterator q) {
        return compareWith(q, q.mode);
    }

    public void writeId(final ConflictLog out) {
        out.fromRaw(getRawId(), getIdOffset());
    }

    public boolean idEqual(final AbstractTreeIterator q) {
        return ObjectId.equals(getRawId(), getIdOffset(), q.getRawId(),
                q.getIdOffset());
    }

    public void reset() {
        /* Empty. */
    }

    public String getPathString() {
        return TreeWalk.Oooxrfx(this);
    }

    public int getPathLength() {
        return pathLength;
    }

    public byte[] getPath() {
        return path;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Compares the whole path from byte 0 against p[offset, end).
     */
    public int matchRange(final byte[] p, final int offset, final int end,
                          final int subtreeMode) {
        return matchPath(p, offset, end, subtreeMode, 0);
    }

    private int matchPath(final byte[] p, final int offset, final int end,
                          final int subtreeMode, final int skip) {
        return PathUtils.compareBytes(
                path, skip, pathLength, mode,
                p, offset, end, subtreeMode);
    }

    public void copyPathTo(final byte[] dst, final int dstOff) {
        System.arraycopy(
                path,
                prefixLength,
                dst, dstOff,
                pathLength - prefixLength);
    }

    /**
     * Doubles from the current length until the length reaches cap, for example 128 to 256 to 512
     * for cap 300; the newCap > 0 test stops the loop if the shift overflows.
     */
    public void ensureCapacity(final int cap, final int sz) {
        if (path.length < cap) {
            int newCap = path.length;
            while (newCap < cap && newCap > 0)
                newCap <<= 1;
            resizePath(newCap, sz);
        }
    }

    public void expandPath(final int sz) {
        resizePath(path.length << 1, sz);
    }

    /**
     * Copies the first sz bytes and hands the new array to this iterator and to each ancestor
     * sharing the old one, stopping at the first ancestor with its own array, so the chain keeps
     * one buffer.
     */
    private void resizePath(final int newLen, final int sz) {
        final byte[] old = path;
        final byte[] p = new byte[newLen];
        System.arraycopy(old, 0, p, 0, sz);
        for (AbstractTreeIterator n = this;
             n != null && n.path == old;
             n = n.parent)
            n.path = p;
    }

    public AbstractTreeIterator() {
        parent = null;
        path = new byte[DEFAULT_CAPACITY];
        prefixLength = 0;
    }

    /**
     * Starts both sides at the shared prefix length, so bytes common to the two paths are not
     * compared again, and compares this entry's mode with qMode.
     */
    public int compareWith(final AbstractTreeIterator q, final int qMode) {
        final int aPrefix = commonPrefixLength(this, q);
        return matchPath(q.path, aPrefix, q.pathLength, qMode, aPrefix);
    }

    /**
     * Hashes at most the last 16 bytes of the full path, skipping spaces; for example, pathLength
     * 20 starts at byte 4. Each byte shifts the running value right by 2 and is added into the top
     * 8 bits, so later bytes weigh most.
     */
    public int computeNameHash() {
        int ptr = pathLength - 16;
        int hash = 0;
        if (ptr < 0)
            ptr = 0;
        while (ptr < pathLength) {
            final int c = path[ptr];
            if (c != ' ')
                hash = (hash >>> 2) + (c << 24);
            ptr++;
        }
        return hash;
    }

    /**
     * Length of this entry's own name, excluding the prefix.
     */
    public int getNameLength() {
        return pathLength - prefixLength;
    }

    public int getPrefixLength() {
        return prefixLength;
    }

    public ObjectId toObjectId() {
        return ObjectId.fromRaw(getRawId(), getIdOffset());
    }

    public ReplacedObject createCursor() {
        return new ReplacedObject(this);
    }

    /**
     * Advances with advanceEntries and stops on isEOF, not on isDone.
     */
    public void skipToEnd() throws CorruptObjectException {
        while (!isEOF())
            advanceEntries(1);
    }

    @Override
    public String toString() {
        return new StringBuilder(getClass().getSimpleName())
                .append("[")
                .append(getPathString())
                .append("]")
                .toString();
    }
}
