/*
 * Serialises a PackBitmapIndexBuilder into a stream that is hashed as it is written. write is the
 * only entry point: it emits a header, then four whole bitmaps, then one record per entry, and
 * ends with the digest of all preceding bytes. Both the typed output and the raw byte writes go
 * through the same DigestOutputStream, so every byte except the trailing checksum is covered by
 * that checksum.
 */
package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

import java.io.BufferedOutputStream;
import java.io.DataOutput;
import java.io.IOException;
import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.text.MessageFormat;

import org.eclipse.jgit.internal.storage.file.PackBitmapIndexBuilder;

/**
 * Writes {@link org.eclipse.jgit.internal.storage.file.PackBitmapIndex} to
 * an output stream.
 */
public class PackBitmapIndexWriter {
    private final DigestOutputStream digestStream;

    private final DataOutput dataOutput;

    /**
     * Creates a new bitmap index writer.
     *
     * @param stream output stream to be written to.
     */
    public PackBitmapIndexWriter(OutputStream stream) {
        // Adds a buffer only when the caller's stream is not already a BufferedOutputStream, which
        // avoids double buffering; the final flush in write is what pushes the buffered bytes out.
        this.digestStream = new DigestOutputStream(
                (stream instanceof BufferedOutputStream) ? stream
                        : new BufferedOutputStream(stream),
                DigestFactory.newMessageDigest());
        // Shorts, ints and bitmaps written through dataOutput pass through digestStream, so they
        // are hashed just like the raw byte arrays written directly.
        this.dataOutput = new DataOutputAdapter(digestStream);
    }

    private void writeChecksum() throws IOException {
        // Hashing is switched off before the digest bytes are written, so the checksum does not
        // include itself; after this the writer cannot produce another valid checksum.
        digestStream.on(false);
        digestStream.write(digestStream.getMessageDigest().digest());
    }

    private void writeEntry(PackBitmapIndexBuilder.O8u3007oO8u300788xrfx entry)
            throws IOException {
        // The entry's first value is narrowed to a four-byte int, so any bits above 32 are
        // dropped.
        dataOutput.writeInt((int) entry.〇O8xrfx());
        digestStream.write(entry.〇o0〇o0xrfx());
        digestStream.write(entry.〇Oooxrfx());
        writeBitmap(entry.O8〇oO8〇88xrfx());
    }

    private void writeBitmap(EWAHCompressedBitmap bitmap) throws IOException {
        bitmap.serialize(dataOutput);
    }

    private void writeHeader(int options, int entryCount, byte[] packChecksum)
            throws IOException {
        digestStream.write(PackIndexHeader.MAGIC);
        // The version field is fixed at 1 and precedes the options and the entry count.
        dataOutput.writeShort(1);
        dataOutput.writeShort(options);
        dataOutput.writeInt(entryCount);
        digestStream.write(packChecksum);
    }

    private void writeEntries(PackBitmapIndexBuilder bitmapIndex)
            throws IOException {
        int entriesWritten = 0;
        for (PackBitmapIndexBuilder.O8u3007oO8u300788xrfx entry : bitmapIndex.〇O〇xrfx()) {
            writeEntry(entry);
            ++entriesWritten;
        }
        int expectedEntries = bitmapIndex.〇〇xrfx();
        // Throws only after all entries have been written, so on a mismatch (for example, 3
        // expected against 2 written) the stream already holds a partial index with no checksum.
        if (expectedEntries != entriesWritten)
            throw new IOException(MessageFormat.format(
                    TextSettings.get().expectedGot,
                    String.valueOf(expectedEntries),
                    String.valueOf(entriesWritten)));
    }

    private void writeIndex(PackBitmapIndexBuilder bitmapIndex)
            throws IOException {
        writeBitmap(bitmapIndex.O〇8O08OOoxrfx());
        writeBitmap(bitmapIndex.O〇oOxrfx());
        writeBitmap(bitmapIndex.O〇0O8Ooxrfx());
        writeBitmap(bitmapIndex.O8xrfx());
        writeEntries(bitmapIndex);
    }

    /**
     * Writes the bitmap index to the output stream.
     *
     * @param bitmapIndex the bitmaps to write
     * @param packDataChecksum the 20 byte checksum of the pack data
     * @throws IOException if writing fails
     */
    public void write(PackBitmapIndexBuilder bitmapIndex, byte[] packDataChecksum)
            throws IOException {
        // The pack checksum must be exactly 20 bytes, because the header copies it verbatim into a
        // fixed-size field.
        if (bitmapIndex == null
                || packDataChecksum.length != 20)
            throw new IllegalStateException();

        final int scrap = bitmapIndex.O〇xrfx();
        final int entryCount = bitmapIndex.〇〇xrfx();
        writeHeader(scrap, entryCount, packDataChecksum);
        writeIndex(bitmapIndex);
        writeChecksum();
        // Flushes the buffer and the digest stream but leaves the caller's stream open.
        digestStream.flush();
    }
}
