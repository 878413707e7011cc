package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Keeps track of the current line state.
 */
public class LineTrackingOutputStream extends OutputStream {
    private final OutputStream out;

    private boolean atLineStart;

    public LineTrackingOutputStream(OutputStream outputStream) {
        atLineStart = true;
        out = outputStream;
    }

    /** Makes sure the current line is terminated. */
    public void ensureNewline() throws IOException {
        if (!atLineStart) {
            write('\n');
        }
    }

    /** Is true if the next byte will be at column 0. */
    public boolean isAtLineStart() {
        return atLineStart;
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
        atLineStart = b == '\n';
    }

    @Override
    public void write(byte[] data, int off, int len) throws IOException {
        if (len > 0) {
            out.write(data, off, len);
            atLineStart = data[off + (len - 1)] == '\n';
        }
    }
}
