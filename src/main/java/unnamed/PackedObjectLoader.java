/*
 * Loads one object stored in a pack file as a stream, and always treats it as large, so its bytes
 * are never held in memory. The constructor records the object's type, inflated size, pack offset
 * and header length. openStream inflates the compressed bytes that follow the header and wraps
 * them with the type and size. If the positional stream cannot be opened, openStream resolves the
 * object id at the offset and opens the object through the read cursor instead.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.InflaterInputStream;

import org.eclipse.jgit.errors.LargeObjectException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.internal.storage.file.FileObjectDatabase;
import org.eclipse.jgit.lib.ObjectId;

public class PackedObjectLoader extends ObjectLoader {
    private final PackFile pack;

    /**
     * Position of the object's header in the pack; compressed data starts headerLength bytes
     * later.
     */
    private final long offset;

    private final int type;

    private final long size;

    private final int headerLength;

    private final FileObjectDatabase database;

    public PackedObjectLoader(final int type, final long size, final long offset,
                              final int headLen, final PackFile pack, FileObjectDatabase database) {
        this.type = type;
        this.size = size;
        this.offset = offset;
        this.headerLength = headLen;
        this.pack = pack;
        this.database = database;
    }

    private ObjectId findObjectId() throws IOException {
        return pack.findObjectIdAt(offset);
    }

    @Override
    public SizedInputStream openStream() throws MissingObjectException, IOException {
        PackReadCursor cursor = new PackReadCursor(database);
        final PositionalInputStream pin;
        try {
            // Skips the header: offset 1000 with headerLength 3 starts reading at byte 1003.
            pin = new PositionalInputStream(pack, offset + headerLength, cursor);
        } catch (IOException e) {
            // Fallback: looks up the id stored at this offset and reopens the object by id and
            // type through the same cursor.
            return cursor.openObject(findObjectId(), type).openStream();
        }
        // Inflates through the cursor's inflater with an 8192-byte input buffer, then buffers the
        // inflated output by the same size.
        InputStream fin = new InflaterInputStream(pin, cursor.getInflater(), 8192);
        fin = new BufferedInputStream(fin, 8192);
        return new SizedInputStream.SizedStream(type, size, fin);
    }

    @Override
    public long getSize() {
        return size;
    }

    // Large objects are never held in memory, so this always reports the object as too large.
    @Override
    public byte[] loadBytes() throws LargeObjectException {
        try {
            // Throws even when the id lookup succeeds; the catch only makes the IOException the
            // cause when the lookup itself fails.
            throw new LargeObjectException(findObjectId());
        } catch (IOException e) {
            throw new LargeObjectException(e);
        }
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public boolean isLarge() {
        return true;
    }
}
