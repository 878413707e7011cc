/*
 * Wraps an InputStream so that available() reports the fixed limit given to the constructor, while
 * every read, skip, mark, reset and close goes straight to the wrapped stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that delegates to another stream but reports the number of available bytes given
 * in the constructor.
 */
public class LengthLimitedInputStream extends InputStream {

    private final InputStream wrappedStream;
    private final int limit;

    public LengthLimitedInputStream(InputStream wrappedStream, int limit) {
        this.wrappedStream = wrappedStream;
        this.limit = limit;
    }

    @Override
    public int available() {
        // Returns the same value however many bytes have been read; the limit does not cap reads.
        return limit;
    }

    @Override
    public void close() throws IOException {
        wrappedStream.close();
    }

    @Override
    public void mark(int readlimit) {
        wrappedStream.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return wrappedStream.markSupported();
    }

    @Override
    public int read() throws IOException {
        return wrappedStream.read();
    }

    @Override
    public void reset() throws IOException {
        wrappedStream.reset();
    }

    @Override
    public long skip(long n) throws IOException {
        return wrappedStream.skip(n);
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Delegates directly rather than going through read(byte[], int, int), so this class adds
        // no behaviour to the bulk read path.
        return wrappedStream.read(buffer);
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        return wrappedStream.read(buffer, offset, count);
    }
}
