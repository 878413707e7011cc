/*
 * Wraps an OutputStream so that a bare LF is written as CR LF, unless the content looks binary.
 * The first BUFFER_SIZE bytes are held in buffer. When more arrive or flush is called, flushBuffer
 * runs RawText.isBinary on them once, marks buffering as finished and feeds them back through
 * write, which from then on sends data straight to the conversion loop. lastByte carries a
 * trailing CR from one write call to the next.
 */
package unnamed;

import org.eclipse.jgit.diff.RawText;
import java.io.IOException;
import java.io.OutputStream;

public class LineEndingOutputStream extends OutputStream {

    public static final int BUFFER_SIZE = 8000;

    private final OutputStream out;
    private int lastByte = -1;
    private byte[] buffer = new byte[BUFFER_SIZE];
    /**
     * Number of bytes held in buffer; buffer.length + 1 means the first block has been released
     * and nothing is buffered any more.
     */
    private int bufferPos;
    private boolean detectBinary;
    private boolean binaryContent;
    private byte[] singleByte = new byte[1];

    public LineEndingOutputStream(OutputStream out) {
        this(out, true);
    }

    public LineEndingOutputStream(OutputStream out, boolean detectBinaryContentFirst) {
        this.out = out;
        this.detectBinary = detectBinaryContentFirst;
    }

    @Override
    public void close() throws IOException {
        flush();
        out.close();
    }

    @Override
    public void flush() throws IOException {
        if (bufferPos <= buffer.length) {
            flushBuffer();
        }
        // Clearing lastByte means a CR written before this flush does not pair with an LF written
        // after it, so that LF gets its own CR.
        this.lastByte = -1;
        out.flush();
    }

    @Override
    public void write(int b) throws IOException {
        this.singleByte[0] = (byte) b;
        write(singleByte, 0, 1);
    }

    @Override
    public void write(byte[] b) throws IOException {
        int remaining = bufferInto(b, 0, b.length);
        if (remaining > 0) {
            write(b, b.length - remaining, remaining);
        }
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        int remaining = bufferInto(b, off, len);
        if (remaining < 0) {
            // swallow
            return;
        }
        // Skips the part bufferInto kept: with off 0, len 10 and 5 free buffer bytes, 5 are
        // buffered and the rest starts at off 5 with len 5.
        off = off + len - remaining;
        len = remaining;
        if (len == 0) {
            return;
        }
        // binary content is written through without line-ending conversion
        if (binaryContent) {
            out.write(b, off, len);
            return;
        }
        int fileStart = off;
        for (int i = off; i < off + len; i++) {
            byte c = b[i];
            switch (c) {
                case 10: // '\n'
                    // Writes pending bytes up to the LF, then a CR; fileStart stays on the LF so
                    // it goes out with the next chunk, turning "a\nb" into "a", CR, "\nb".
                    if (lastByte != 13) { // no crlf here, prepend previous data
                        int dataLen = i - fileStart;
                        if (fileStart < i) {
                            out.write(b, fileStart, dataLen);
                        }
                        out.write(13);
                        fileStart = i;
                    }
                    lastByte = -1;
                    break;

                case 13: // '\r'
                    lastByte = 13;
                    break;

                default:
                    lastByte = -1;
                    break;
            }
        }
        if (fileStart < off + len) {
            out.write(b, fileStart, off + len - fileStart);
        }
        if (b[off + len - 1] == 13) {
            lastByte = 13;
        }
    }

    private int bufferInto(byte[] b, int off, int len) throws IOException {
        if (bufferPos > buffer.length) {
            // buffer was already flushed, nothing more is buffered
            return len;
        }

        int bufferRemaining = buffer.length - bufferPos;
        int bufferCopyLen = Math.min(bufferRemaining, len);
        System.arraycopy(b, off, buffer, bufferPos, bufferCopyLen);
        bufferPos += bufferCopyLen;
        int remaining = len - bufferCopyLen;
        if (remaining > 0) {
            flushBuffer();
        }
        return remaining;
    }

    private void flushBuffer() throws IOException {
        if (detectBinary) {
            binaryContent = RawText.isBinary(buffer, bufferPos);
            detectBinary = false;
        }
        int wlen = bufferPos;
        // Set past the end before writing, so the write call below skips buffering through
        // bufferInto and sends these bytes on to conversion.
        bufferPos = buffer.length + 1;
        write(buffer, 0, wlen);
    }

}
