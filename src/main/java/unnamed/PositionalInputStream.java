/*
 * Adapts a pack read cursor into an InputStream that reads sequentially from a start offset in a
 * pack file. The constructor pins the cursor at that offset, each read copies bytes and advances
 * the offset, and closing the stream closes the cursor.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * 基于PackReadCursor的InputStream
 */
public class PositionalInputStream extends InputStream {
    private final PackFile source;
    private final PackReadCursor reader;
    private long offset;

    public PositionalInputStream(PackFile source, long offset, PackReadCursor reader) throws IOException {
        this.source = source;
        this.offset = offset;
        this.reader = reader;
        reader.pin(source, offset);
    }

    @Override
    public void close() {
        reader.close();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int n = reader.copy(source, offset, b, off, len);
        // The offset advances by the byte count actually copied, so the next read continues where
        // this one stopped.
        offset += n;
        return n;
    }

    @Override
    public int read() throws IOException {
        byte[] b = new byte[1];
        // Any result other than one byte, including zero, is reported as end of stream (-1).
        int l = read(b, 0, 1);
        //转成无符号整数
        return l == 1 ? (b[0] & 0xFF) : -1;
    }
}
