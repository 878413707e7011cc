package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.lib.ObjectChecker;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.RevBlob;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevTree;

/**
 * Formats a Git tree.
 * <p>
 * Entries are written into a fixed-size buffer until it overflows. At that
 * point the buffered data is moved into a growable stream and all further
 * entries are written there.
 */
public class TreeFormatter {
    private StreamSource.ByteArrayBuilder overflow;

    // Total number of bytes within the tree.
    private int length;

    // Our tree, modelled as a linear stream of bytes.
    private byte[] buffer;

    /**
     * Construct an empty tree formatter.
     */
    public TreeFormatter() {
        this(8192);
    }

    // Tries to write to the buffer; false on overflow.
    private boolean appendInline(final byte[] bytes, final int nameOff, final int nameLen, final FileMode fmt) {
        final byte[] buf = buffer;
        if (buf == null || buf.length < length + entryLength(fmt, nameLen))
            return false;
        fmt.copyOctalTo(buffer, length);
        length += fmt.getOctalLength();

        buffer[length++] = ' ';
        System.arraycopy(bytes, nameOff, buffer, length, nameLen);
        length += nameLen;

        buffer[length++] = '\0';
        return true;
    }

    // Moves the buffer into the overflow stream and writes the entry header there.
    private void spillToStream(final byte[] bytes, final int nameOff, final int nameLen, final FileMode fmt) throws IOException {
        if (buffer != null) {
            overflow = new StreamSource.ByteArrayBuilder(Integer.MAX_VALUE);
            overflow.write(buffer, 0, length);
            buffer = null;
        }

        fmt.copyTo(overflow);
        overflow.write(' ');
        overflow.write(bytes, nameOff, nameLen);
        overflow.write(0);
    }

    // Compute the length of a single entry.
    public static int entryLength(final FileMode fmt, final int nameLen) {
        return fmt.getOctalLength() + nameLen + /* SPACE */1 + /* NUL */1
                + /* sizeof(ObjectId) */20;
    }

    public void addEntry(final String name, final FileMode fmt,
                         final ObjectRef id) {
        appendEntryWhole(DigestFactory.toBytes(name), fmt, id);
    }

    public void appendEntryChecked(final byte[] nameBuf, final int nameOff,
                                   final int nameLen, final FileMode fmt, final ObjectRef id, final boolean forceForTesting) {
        if (nameLen == 0 && !forceForTesting)
            throw new IllegalArgumentException(TextSettings.getInstance().message);

        if (appendInline(nameBuf, nameOff, nameLen, fmt)) {
            id.copyRawTo(buffer, length);
            length += 20;
        } else {
            try {
                spillToStream(nameBuf, nameOff, nameLen, fmt);
                id.copyRawTo(overflow);
            } catch (IOException err) {
                throw new RuntimeException(err);
            }
        }
    }

    /**
     * Output this formatter's content.
     *
     * @return the formatted tree.
     */
    public byte[] toByteArray() {
        final byte[] buf = buffer;
        if (buf != null) {
            final byte[] r = new byte[length];
            System.arraycopy(buf, 0, r, 0, r.length);
            return r;
        }
        try {
            return overflow.toByteArray();
        } catch (IOException err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Compute the ObjectId for this tree under the given inserter.
     *
     * @param inserter inserter to compute the identifier.
     * @return identity of this tree.
     * @throws IOException the inserter failed.
     */
    public ObjectId computeInlineId(final InserterContext inserter) throws IOException {
        // 2 is the Git object type of a tree.
        return buffer != null ? inserter.computeBufferId(2,
                buffer, 0, length) : inserter.computeOverflowId(
                2, overflow.longSize(), overflow.size());
    }

    @Override
    public String toString() {
        final byte[] data = toByteArray();
        final TreeParser p = new TreeParser();
        p.reset(data);
        final StringBuilder b = new StringBuilder();
        b.append("Tree={");
        if (!p.isDone()) {
            b.append('\n');
            try {
                new ObjectChecker().O〇o8ooOo〇xrfx(data);
            } catch (CorruptObjectException e) {
                b.append("*** ERROR: ").append(e.getMessage()).append("\n");
                b.append('\n');
            }
        }
        while (!p.isDone()) {
            final FileMode mode = p.getEntryFileMode();

            b.append(mode);
            b.append(' ');
            b.append(DigestFactory.typeName(mode.getObjectType()));
            b.append(' ');
            b.append(p.getEntryType().name());
            b.append(' ');
            b.append(p.getPathString());
            b.append('\n');
            p.nextEntry();
        }
        b.append("}");
        return b.toString();
    }

    public void addCommit(String name, RevCommit commitObject) {
        addEntry(name, FileMode.GITLINK, commitObject);
    }

    public void addBlob(String name, RevBlob revBlob) {
        addEntry(name, FileMode.REGULAR_FILE, revBlob);
    }

    public void appendEntryWithId(final byte[] nameBuf, final int nameOff,
                                  final int nameLen, final FileMode fmt, final byte[] idBuf, final int idOffset) {
        if (appendInline(nameBuf, nameOff, nameLen, fmt)) {
            System.arraycopy(idBuf, idOffset, buffer, length,
                    20);
            length += 20;
        } else {
            try {
                spillToStream(nameBuf, nameOff, nameLen, fmt);
                overflow.write(idBuf, idOffset, 20);
            } catch (IOException err) {
                throw new RuntimeException(err);
            }
        }
    }

    public void addTree(String name, RevTree revTree) {
        addEntry(name, FileMode.TREE, revTree);
    }

    /**
     * Append an entry whose name is a range of the given buffer.
     *
     * @param id identity of the object the entry refers to.
     * @throws IllegalArgumentException the name is empty.
     */
    public void appendEntry(final byte[] bytes, final int nameOff,
                            final int nameLen, FileMode fmt, ObjectRef id) {
        appendEntryChecked(bytes, nameOff, nameLen, fmt, id, false);
    }

    /**
     * Append an entry whose name is the whole given array.
     * <p>
     * This is a simple helper that calls
     * {@link #appendEntry(byte[], int, int, FileMode, ObjectRef)}.
     *
     * @param name entry name.
     * @param id   identity of the object the entry refers to.
     * @throws IllegalArgumentException the name is empty.
     */
    public void appendEntryWhole(final byte[] name, final FileMode fmt, final ObjectRef id) {
        appendEntry(name, 0, name.length, fmt, id);
    }

    /**
     * Compute the ObjectId for this tree under the given inserter.
     *
     * @param oi inserter to compute the identifier.
     * @return identity of this tree.
     */
    public ObjectId computeStreamId(final InserterContext oi) {
        if (buffer != null)
            return oi.computeBufferIdChecked(2, buffer, 0,
                    length);
        final long len = overflow.longSize();
        try {
            return oi.computeOverflowIdChecked(2, len,
                    overflow.size());
        } catch (IOException err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Construct an empty tree formatter.
     *
     * @param bufsz size of the buffer, in bytes.
     */
    public TreeFormatter(int bufsz) {
        buffer = new byte[bufsz];
    }
}
