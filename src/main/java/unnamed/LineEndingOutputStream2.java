/*
 * Converts CRLF line endings to LF in the bytes written to a wrapped stream, unless detection
 * decides to pass bytes through unchanged. The first writes are collected in an 8000-byte buffer.
 * When the buffer overflows, or on flush or close, detection runs once on the buffered bytes and
 * buffering ends for good. After that every byte goes straight through the conversion loop in
 * write(byte[], int, int). A CR is held back between calls until the next byte shows whether it is
 * followed by LF.
 */
package unnamed;

import org.eclipse.jgit.diff.RawText;
import java.io.IOException;
import java.io.OutputStream;

public class LineEndingOutputStream2 extends OutputStream {
    public static final int BUFFER_SIZE = 8000;
    private boolean passThrough;
    /**
     * Holds 13 while a CR has been held back waiting for the next byte, and -1 otherwise; it
     * carries over from one write call to the next.
     */
    private int pendingCr = -1;
    private byte[] buffer = new byte[BUFFER_SIZE];
    private byte[] singleByte = new byte[1];
    private int count = 0;
    private final OutputStream out;
    private boolean pendingDetect;

    public LineEndingOutputStream2(OutputStream out) {
        this(out, true);
    }

    private int fillBuffer(byte[] b, int off, int len) throws IOException {
        int ci = count;
        byte[] buf = buffer;
        // A count above the buffer length means buffering has ended, so the whole input comes back
        // as the rest, to be written directly.
        if (ci > buf.length) {
            return len;
        } else {
            int space = Math.min(buf.length - ci, len);
            System.arraycopy(b, off, buffer, count, space);
            count += space;
            int rest = len - space;
            // An overflow ends buffering: the buffer is drained first, so the caller's remaining
            // bytes follow it in order.
            if (rest > 0) flushBuffer();
            return rest;
        }
    }

    private void flushBuffer() throws IOException {
        if (pendingDetect) {
            // Only the buffered prefix is examined; binary or CRLF text switches on pass-through
            // for the whole stream.
            passThrough = RawText.isBinary(buffer, count);
            if (!passThrough)
                passThrough = RawText.isCrLfText(buffer, count);
            pendingDetect = false;
        }
        int ci = count;
        byte[] b = buffer;
        // a count beyond the buffer length marks buffering as finished
        count = b.length + 1;
        // Because count now exceeds the buffer length, this call's fillBuffer returns all ci
        // bytes, sending them through the conversion below.
        write(b, 0, ci);
    }


    @Override
    public void close() throws IOException {
        flush();
        // A trailing CR that no byte ever followed is written as is.
        if (pendingCr == 13) {
            out.write(pendingCr);
            pendingCr = -1;
        }

        out.close();
    }

    @Override
    public void flush() throws IOException {
        // Flushing early ends buffering, so detection may see fewer than BUFFER_SIZE bytes.
        if (count <= buffer.length)
            flushBuffer();
        out.flush();
    }

    @Override
    public void write(int b) throws IOException {
        singleByte[0] = (byte) b;
        write(singleByte, 0, 1);
    }

    public LineEndingOutputStream2(OutputStream out, boolean detect) {
        this.out = out;
        pendingDetect = detect;
    }

    @Override
    public void write(byte[] b) throws IOException {
        int rest = this.fillBuffer(b, 0, b.length);
        if (rest > 0) write(b, b.length - rest, rest);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        int rest = this.fillBuffer(b, off, len);
        if (rest <= 0) return;
        int start = off + len - rest;
        if (passThrough) {
            out.write(b, start, rest);
            return;
        }
        int pos = start;
        int mark = start;
        int end = start + rest;

        // Trace of "a\r\nb": 'a' passes; the CR writes "a" and is held; the LF writes only 10;
        // then "b" is written after the loop, giving "a\nb".
        while (pos < end) {
            switch (b[pos]) {
                case 10:
                    if (pendingCr == 13) {
                        out.write(10);
                        pendingCr = -1;
                        ++pos;
                        mark = pos;
                        continue;
                    }
                    ++pos;
                    if (mark < pos)
                        out.write(b, mark, pos - mark);
                    mark = pos;
                    continue;
                case 13:
                    if (mark < pos)
                        out.write(b, mark, pos - mark);
                    ++pos;
                    mark = pos;
                    pendingCr = 13;
                    continue;
            }
            // A held CR followed by some other byte is written before that byte, so a lone CR
            // survives.
            if (pendingCr == 13) {
                out.write(13);
                mark = pos;
            }
            pendingCr = -1;
            ++pos;
        }
        if (mark < end)
            out.write(b, mark, end - mark);
    }
}
