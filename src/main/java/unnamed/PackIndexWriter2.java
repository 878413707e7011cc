package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import org.eclipse.jgit.transport.PackedObjectInfo;

public class PackIndexWriter2 extends PackIndexWriter {
    // Marks an entry whose offset is stored in the large offset table.
    private static final int LARGE_OFFSET_FLAG = 0x80000000;

    // Largest offset that is written directly into the 4-byte offset table.
    private static final int MAX_POSITIVE_OFFSET = 0x7fffffff;

    /**
     * Create a new writer for a version 2 index.
     *
     * @param dst output stream that receives the index data.
     */
    public PackIndexWriter2(OutputStream dst) {
        super(dst);
    }

    @Override
    public void writeEntries() throws IOException {
        // Order is the version 2 layout: fanout, names, CRCs, 4-byte offsets, 8-byte offsets, then
        // checksum.
        writeHeader(2);
        writeFanout();
        writeRawObjects();
        writeCrcs();
        writeOffsets();
        writeLargeOffsets();
        writeChecksum();
    }

    private void writeOffsets() throws IOException {
        int largeIdx = 0;
        for (PackedObjectInfo obj : objects) {
            final long o = obj.getOffset();
            // Each large entry's index must match its position in writeLargeOffsets. Both loops
            // must walk objects in the same order with the same threshold. For example, the first
            // offset above 0x7fffffff is written as 0x80000000 | 0.
            if (o <= MAX_POSITIVE_OFFSET) {
                ByteCodec.writeInt(scratch, 0, (int) o);
            } else {
                ByteCodec.writeInt(scratch, 0, LARGE_OFFSET_FLAG | largeIdx++);
            }
            // Written through digestStream like every section before the checksum.
            digestStream.write(scratch, 0, 4);
        }
    }

    private void writeLargeOffsets() throws IOException {
        for (PackedObjectInfo obj : objects) {
            final long o = obj.getOffset();
            if (MAX_POSITIVE_OFFSET < o) {
                ByteCodec.writeLong(scratch, 0, o);
                digestStream.write(scratch, 0, 8);
            }
        }
    }

    private void writeRawObjects() throws IOException {
        for (PackedObjectInfo obj : objects) {
            obj.copyRawTo(digestStream);
        }
    }

    private void writeCrcs() throws IOException {
        for (PackedObjectInfo obj : objects) {
            ByteCodec.writeInt(scratch, 0, obj.getCRC());
            digestStream.write(scratch, 0, 4);
        }
    }
}
