/*
 * Collects text written through it as UTF-8 bytes in an in-memory buffer, which getBuffer exposes
 * and toString decodes back into a String.
 */
package unnamed;

import org.eclipse.jgit.util.RawParseUtils;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class CapturingWriter extends Writer {
    private final ByteArrayOutputStream _buffer;
    private final OutputStreamWriter _writer;

    public OutputStream getBuffer() {
        return this._buffer;
    }

    public String toString() {
        return RawParseUtils.decode(this._buffer.toByteArray());
    }

    public void write(char[] cbuf, int off, int len) throws IOException {
        synchronized (this._buffer) {
            this._writer.write(cbuf, off, len);
            // Flushing after every write moves the encoder's bytes into the buffer at once, so
            // toString sees everything written and flush and close can do nothing.
            this._writer.flush();
        }
    }

    public void close() throws IOException {
    }

    public void flush() throws IOException {
    }

    public CapturingWriter() {
        this._buffer = new ByteArrayOutputStream();
        this._writer = new OutputStreamWriter(this.getBuffer(), StandardCharsets.UTF_8);
    }
}
