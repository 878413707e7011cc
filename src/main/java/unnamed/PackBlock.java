/*
 * Describes a window of bytes from one pack file, covering absolute offsets from startOffset up to
 * but not including endOffset. The final methods turn absolute pack positions into block-relative
 * int positions and pass them to the subclass's read and inflate methods. containsOffset lets a
 * caller check that a block belongs to a given pack and covers a position before reading from it.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import org.eclipse.jgit.internal.storage.file.PackFile;
import org.eclipse.jgit.internal.storage.pack.PackOutputStream;

public abstract class PackBlock {
    public final PackFile owner;
    public final long startOffset;
    /**
     * Exclusive bound, so a block never covers this position.
     */
    public final long endOffset;

    public PackBlock(PackFile packFile, long startOffset, int size) {
        this.owner = packFile;
        this.startOffset = startOffset;
        // Example: startOffset 4096 and size 8192 give endOffset 12288, so the block covers 4096
        // to 12287.
        this.endOffset = size + startOffset;
    }

    public abstract int inflateInternal(int position, Inflater inflater) throws DataFormatException;

    public final int readAt(long position, byte[] buffer, int offset, int length) {
        // The position must lie inside this block; with startOffset 4096, absolute position 5000
        // becomes relative position 904.
        return readInternal((int) (position - this.startOffset), buffer, offset, length);
    }

    public abstract int readInternal(int position, byte[] buffer, int offset, int length);

    public final int inflateAt(long position, Inflater inflater) throws DataFormatException {
        return inflateInternal((int) (position - this.startOffset), inflater);
    }

    public final boolean containsOffset(PackFile packFile, long position) {
        // Owner is compared by identity, so a different PackFile instance never matches, even with
        // the same range.
        return this.owner == packFile && this.startOffset <= position && position < this.endOffset;
    }

    public final int size() {
        // Fits in an int because the size passed to the constructor was an int.
        return (int) (this.endOffset - this.startOffset);
    }

    public abstract void writeTo(PackOutputStream packOutputStream, long position, int length) throws IOException;
}
