/*
 * Wraps another stream, forwarding each write, flush and close to it and adding to a byte count
 * after each write returns.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class CountingOutputStream extends OutputStream {
    private long bytesWritten;

    private final OutputStream target;

    public CountingOutputStream(OutputStream sink) {
        this.target = sink;
    }

    @Override
    public void close() throws IOException {
        target.close();
    }

    @Override
    public void write(int b) throws IOException {
        target.write(b);
        bytesWritten += 1;
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        target.write(buffer, offset, length);
        // The count rises only after the target write returns, so a write that throws adds
        // nothing; OutputStream.write(byte[]) also reaches this method.
        bytesWritten += length;
    }

    @Override
    public void flush() throws IOException {
        target.flush();
    }

    public long getBytesWritten() {
        return bytesWritten;
    }
}
