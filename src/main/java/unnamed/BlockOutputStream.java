package unnamed;

import org.eclipse.jgit.internal.JGitText;

import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;

/** An OutputStream that will buffer and chunk data into typed blocks. */
public class BlockOutputStream extends OutputStream {

    public static final int BLOCK_TYPE_DATA = 2;

    public static final int FLUSH_LIMIT = 1000;
    /** Size of the block header; the type byte sits at index 4. */
    public static final int HEADER_SIZE = 5;
    public static final int RETRY_COUNT = 3;
    /** Largest allowed block size. */

    public static final int MAX_BLOCK_SIZE = 65520;
    public static final int MIN_BLOCK_COUNT = 1;
    /** Raw output */
    private final OutputStream out;
    /** Block being assembled, header included. */
    private final byte[] buffer;
    /** Number of bytes of {@link #buffer} in use, header included. */
    private int count;
    /**
     * Create a block oriented output stream.
     *
     * @param blockType the type of block, between 1 and 255.
     * @param sz        maximum size of blocks to create. Must be >
     *                  {@link #HEADER_SIZE}; and <= {@link #MAX_BLOCK_SIZE}.
     * @param out       stream to send encoded blocks onto. If the stream performs
     *                  its own buffering, consider disabling it.
     */
    public BlockOutputStream(int blockType, int sz, OutputStream out) {
        // The type must fit the single byte at index 4; zero is rejected too.
        if (blockType <= 0 || 255 < blockType) {
            throw new IllegalArgumentException(MessageFormat.format(
                    JGitText.get().channelMustBeInRange1_255,
                    Integer.valueOf(blockType)));
        }
        // Each block needs room for at least one payload byte, or write could never consume data.
        if (sz <= HEADER_SIZE) {
            throw new IllegalArgumentException(MessageFormat.format(
                    JGitText.get().packetSizeMustBeAtLeast,
                    Integer.valueOf(sz), Integer.valueOf(HEADER_SIZE)));
        }
        if (MAX_BLOCK_SIZE < sz) {
            throw new IllegalArgumentException(MessageFormat.format(
                    JGitText.get().packetSizeMustBeAtMost,
                    Integer.valueOf(sz), Integer.valueOf(MAX_BLOCK_SIZE)));
        }

        this.out = out;
        this.buffer = new byte[sz];
        // Set once here. Flushing resets count but never touches index 4, so every block keeps
        // this type.
        this.buffer[4] = (byte) blockType;
        this.count = HEADER_SIZE;
    }

    private void flushBlock() throws IOException {
        // The length includes the header: three payload bytes give count 8.
        GitPacketWriter.encodeHexLength(buffer, count);
        out.write(buffer, 0, count);
        count = HEADER_SIZE;
    }

    public void flushPending() throws IOException {
        // A header-only block is never sent.
        if (HEADER_SIZE < count){
            flushBlock();
        }
    }

    @Override
    public void flush() throws IOException {
        // Pending data must reach out before out is flushed, or it would stay buffered here.
        flushPending();
        out.flush();
    }

    @Override
    public void write(byte[] data, int off, int len) throws IOException {
        while (0 < len) {
            int free = buffer.length - count;

            // With an empty buffer and more data than fits, send a full
            // block straight from the caller's array.
            if (free < len && count == HEADER_SIZE) {
                // With count at HEADER_SIZE, header plus free equals buffer.length: sz 1000 sends
                // 995 payload bytes.
                GitPacketWriter.encodeHexLength(buffer,buffer.length);
                out.write(buffer, 0,HEADER_SIZE);
                out.write(data, off, free);
                off += free;
                len -= free;
                continue;
            }

            if (free == 0) {
                // If there is no space, we need to flush our buffer.
                flushBlock();
            }
            int p = Math.min(len, free);
            System.arraycopy(data, off, buffer, count, p);
            count += p;
            off += p;
            len -= p;
        }
    }

    @Override
    public void write(int ch) throws IOException {
        // A full buffer is sent only when the next byte arrives, not at the moment it fills.
        if (count == buffer.length)
            flushBlock();
        buffer[count++] = (byte) ch;
    }
}
