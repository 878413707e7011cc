/*
 * Copies an input stream while turning each line feed not preceded by a carriage return into CR
 * LF, unless RawText.isBinary judges the first block binary, which leaves all bytes unchanged for
 * the whole stream. fillBuffer loads the source in blocks, read(byte[],int,int) converts from the
 * current block, and read() goes through the same path. lastByte holds the last byte handed out
 * across calls and blocks, so a CR ending one block still pairs with an LF starting the next.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.jgit.diff.RawText;

public class NewlineNormalizingInputStream extends InputStream {
    public static final int BUFFER_SIZE = 8096;
    private boolean unicodeDetected;
    private final byte[] buffer = new byte[BUFFER_SIZE];
    private int bufferLength;
    private boolean detectEncoding;
    private byte lastByte;
    private int readPos;
    private final byte[] singleByte = new byte[1];
    private final InputStream source;

    public NewlineNormalizingInputStream(InputStream source, boolean detectEncoding) {
        this.source = source;
        this.detectEncoding = detectEncoding;
    }

    private boolean fillBuffer() throws IOException {
        this.bufferLength = 0;
        // Reads until the block is full or the source reports end of stream, so a block is short
        // only at the end.
        while (this.bufferLength < this.buffer.length) {
            int got = this.source.read(this.buffer, this.bufferLength, this.buffer.length - this.bufferLength);
            if (got < 0) {
                break;
            }
            this.bufferLength += got;
        }
        if (this.bufferLength < 1) {
            // -1 marks end of stream for good: every later read returns -1 without asking the
            // source again.
            this.bufferLength = -1;
            return false;
        }
        if (this.detectEncoding) {
            this.unicodeDetected = RawText.isBinary(this.buffer, this.bufferLength);
            this.detectEncoding = false;
        }
        this.readPos = 0;
        return true;
    }

    @Override
    public void close() throws IOException {
        this.source.close();
    }

    @Override
    public int read() throws IOException {
        // Masking with 0xff maps bytes to 0..255, so -1 can only mean end of stream.
        return read(this.singleByte, 0, 1) == 1 ? this.singleByte[0] & 0xff : -1;
    }

    // A lone '\n' is emitted as "\r\n": '\r' is written first and the '\n' is read again.
    @Override
    public int read(byte[] b, int offs, int len) throws IOException {
        int i = offs;
        if (len == 0) {
            return 0;
        }
        if (this.bufferLength == -1) {
            return -1;
        }
        int end = offs + len;
        while (i < end) {
            if (this.readPos != this.bufferLength || fillBuffer()) {
                byte[] buf = this.buffer;
                int pos = this.readPos;
                this.readPos = pos + 1;
                byte read = buf[pos];
                if (this.unicodeDetected || read != 10) {
                    b[i] = read;
                    i++;
                    this.lastByte = read;
                } else if (read != 10) {
                    b[i] = read;
                    i++;
                    this.lastByte = read;
                } else if (this.lastByte == 13) {
                    this.lastByte = read;
                    b[i] = read;
                    i++;
                } else {
                    // Example: input a\nb gives a\r\nb; if the CR fills the caller's last slot,
                    // the LF comes out first on the next call.
                    this.lastByte = 13;
                    b[i] = 13;
                    i++;
                    this.readPos--;
                }
            } else {
                break;
            }
        }
        int readCount = i == offs ? -1 : i - offs;
        if (readCount > 0) {
            this.lastByte = b[i - 1];
        }
        return readCount;
    }
}
