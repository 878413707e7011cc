package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/*
 * Stream that copies all input to another stream.
 *
 * @see OutputStream
 */
public class TeeInputStream extends InputStream {
    /**
     * The input stream to read from.
     */
    private InputStream source;

    /**
     * The output stream to write the bytes read.
     */
    private OutputStream sink;

    /*
     * Constructs a new TeeInputStream.
     *
     * @param input the InputStream to copy from
     * @param output the OutputStream to write the copy to
     */
    public TeeInputStream(InputStream input, OutputStream output) {
        this.source = input;
        this.sink = output;
    }

    /**
     * The buffer to write the bytes read to the sink.
     */
    private byte[] buffer;

    /*
     * Returns the buffer, allocating it if necessary.
     *
     * @return buffer
     */
    private byte[] getBuffer() {
        if (this.buffer == null) {
            // The buffer is allocated once and shared by read(), skip() and close(), so each call
            // overwrites its contents.
            this.buffer = new byte[2048];
        }
        return this.buffer;
    }

    /*
     * Closes the streams by first reading all remaining bytes from the InputStream, closing the OutputStream and then closing the InputStream.
     *
     * @throws IOException
     */
    @Override
    public void close() throws IOException {
        byte[] buf = this.getBuffer();
        // Consume remaining input
        int read;
        // This drains what is left so the sink receives the whole input even if the reader stopped
        // early. source.read() returns -1 at end of stream.
        while ((read = source.read(buf)) > 0) {
            // Forward to output sink
            sink.write(buf, 0, read);
        }
        // The sink is closed first. If sink.close() throws, source.close() is not reached.
        sink.close();
        source.close();
    }

    @Override
    public int read() throws IOException {
        byte[] buf = this.getBuffer();
        // This goes through read(byte[],int,int), so the single byte is also copied to the sink.
        if (this.read(buf, 0, 1) == 1) {
            // Masking maps the signed byte to 0..255 (for example, -1 becomes 255), so -1 stays
            // free to mean end of stream.
            return buf[0] & 0xff;
        }
        return -1;
    }

    /*
     * Skips bytes from the input stream delegating them to the output
     * stream.
     *
     * @param n the number of bytes to skip
     * @return The number of bytes skipped
     * @throws IOException
     */
    @Override
    public long skip(long n) throws IOException {
        byte[] buf = this.getBuffer();
        long totalSkipped = 0L;
        // An n of zero or less returns 0. End of stream stops the loop early, returning fewer than
        // n.
        while (0L < n) {
            // This reads rather than calling source.skip(), so skipped bytes still reach the sink.
            // For n = 5000 it reads 2048, 2048, then 904. The int cast cannot overflow because the
            // value is at most buf.length.
            int read = source.read(buf, 0, (int) Math.min((long) buf.length, n));
            if (read <= 0)
                break;
            sink.write(buf, 0, read);
            totalSkipped += (long) read;
            n -= (long) read;
        }
        return totalSkipped;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // A zero-length request returns 0 without touching source, as the InputStream contract
        // requires.
        if (len == 0) {
            return 0;
        }
        int count = source.read(b, off, len);
        // End of stream (-1) is passed back without writing anything to the sink.
        if (count > 0) {
            sink.write(b, off, count);
        }
        return count;
    }
}
