/*
 * Serves one block of a pack file from a ByteBuffer, letting callers copy bytes out, stream a
 * range into a pack output, or feed compressed bytes to an Inflater. Each method reads through a
 * fresh slice, so the shared buffer's own position is never moved.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import org.eclipse.jgit.internal.storage.file.PackFile;
import org.eclipse.jgit.internal.storage.pack.PackOutputStream;

public final class ByteBufferSource extends PackBlock {

    private final ByteBuffer buffer;

    public ByteBufferSource(PackFile pack, long position, ByteBuffer buffer) {
        // The block length given to the parent is the buffer's capacity, not its remaining bytes.
        super(pack, position, buffer.capacity());
        this.buffer = buffer;
    }

    @Override
    public int readInternal(int position, byte[] dst, int offset, int length) {
        ByteBuffer src = buffer.slice();
        ((Buffer) src).position(position);

        // Near the end of the block fewer bytes than asked are copied: with 100 bytes left and
        // length 300, 100 are copied and returned.
        int toCopy = Math.min(src.remaining(), length);
        src.get(dst, offset, toCopy);
        return toCopy;
    }

    @Override
    public void writeTo(PackOutputStream os, long position, int length) throws IOException {
        // Here the position is absolute within the pack, so startOffset is subtracted to get the
        // offset inside this block.
        ByteBuffer src = buffer.slice();
        ((Buffer) src).position((int) (position - startOffset));

        while (length > 0) {
            byte[] buf = os.getCopyBuffer();
            int n = Math.min(length, buf.length);
            src.get(buf, 0, n);
            os.write(buf, 0, n);
            length -= n;
        }
    }

    @Override
    public int inflateInternal(
            int position, Inflater inf) throws DataFormatException {
        ByteBuffer src = buffer.slice();
        ((Buffer) src).position(position);

        // At most 512 bytes go to the inflater per call; the return value tells the caller how
        // many bytes of the block were consumed.
        byte[] buf = new byte[Math.min(src.remaining(), 512)];
        src.get(buf, 0, buf.length);
        inf.setInput(buf, 0, buf.length);
        return buf.length;
    }
}
