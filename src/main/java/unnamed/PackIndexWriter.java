/*
 * Writes a pack index for a list of packed objects, in format 1 or 2, and hashes every byte it
 * writes. create picks version 1 unless some object does not fit it, then instantiates the
 * matching subclass. writeIndex stores the object list and pack checksum before calling the
 * subclass's writeEntries, because writeFanout and writeChecksum read those fields. All output
 * passes through one buffered DigestOutputStream, so writeChecksum, which closes the hash, has to
 * come last.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jgit.transport.PackedObjectInfo;

public abstract class PackIndexWriter {
    /**
     * Magic bytes that writeHeader writes before the version number.
     */
    public static final byte[] INDEX_MAGIC = {-1, 116, 79, 99};
    public final DigestOutputStream digestStream;
    public List<? extends PackedObjectInfo> objects;
    public byte[] packChecksum;
    /**
     * Reusable buffer for encoding integers; only its first 4 bytes are used here.
     */
    public final byte[] scratch;

    public PackIndexWriter(OutputStream outputStream) {
        // Buffering is added only when the stream is not already buffered. The digest wraps the
        // buffer, so each byte is hashed as it is written.
        this.digestStream = new DigestOutputStream(outputStream instanceof BufferedOutputStream ? outputStream : new BufferedOutputStream(outputStream), DigestFactory.newDigest());
        this.scratch = new byte[24];
    }

    public static PackIndexWriter create(OutputStream outputStream, List<? extends PackedObjectInfo> list) {
        return createWriter(outputStream, chooseVersion(list));
    }

    /**
     * Returns 2 as soon as any object does not fit version 1; an empty list gives 1.
     */
    public static int chooseVersion(List<? extends PackedObjectInfo> list) {
        Iterator<? extends PackedObjectInfo> it = list.iterator();
        while (it.hasNext()) {
            if (!PackIndexWriter1.fitsVersion1(it.next())) {
                return 2;
            }
        }
        return 1;
    }

    public static PackIndexWriter createWriter(OutputStream outputStream, int version) {
        if (version == 1) {
            return new PackIndexWriter1(outputStream);
        }
        if (version == 2) {
            return new PackIndexWriter2(outputStream);
        }
        // Any version other than 1 or 2 is rejected with IllegalArgumentException.
        throw new IllegalArgumentException(MessageFormat.format(TextSettings.getInstance().unsupportedVersion, Integer.valueOf(version)));
    }

    public abstract void writeEntries() throws IOException;

    public void writeHeader(int version) throws IOException {
        this.digestStream.write(INDEX_MAGIC);
        ByteCodec.writeInt(this.scratch, 0, version);
        this.digestStream.write(this.scratch, 0, 4);
    }

    // Writes the cumulative object counts per first byte of the object id.
    public void writeFanout() throws IOException {
        int[] fanout = new int[256];
        for (PackedObjectInfo packedObjectInfo : this.objects) {
            // & 255 turns the signed first byte into an index from 0 to 255.
            fanout[packedObjectInfo.getFirstByte() & 255]++;
        }
        for (int i = 1; i < 256; i++) {
            // Running sum: if the first bytes are 0x00, 0x00 and 0x03, the entries become 2 for
            // indexes 0 to 2 and 3 for index 3 through 255.
            fanout[i] = fanout[i] + fanout[i - 1];
        }
        // All 256 entries are always written, 4 bytes each, so the table is 1024 bytes.
        for (int i = 0; i < 256; i++) {
            int count = fanout[i];
            ByteCodec.writeInt(this.scratch, 0, count);
            this.digestStream.write(this.scratch, 0, 4);
        }
    }

    public void writeIndex(List<? extends PackedObjectInfo> list, byte[] checksum) throws IOException {
        this.objects = list;
        this.packChecksum = checksum;
        writeEntries();
        // Flushing pushes the buffered bytes through to the underlying stream.
        this.digestStream.flush();
    }

    public void writeChecksum() throws IOException {
        // The pack checksum is written while hashing is still on, so it is included in the index's
        // own digest.
        this.digestStream.write(this.packChecksum);
        // Hashing is turned off so the digest bytes written next are not fed back into the hash.
        this.digestStream.on(false);
        DigestOutputStream digestOutputStream = this.digestStream;
        digestOutputStream.write(digestOutputStream.getMessageDigest().digest());
    }
}
