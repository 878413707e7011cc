/*
 * Pairs one input stream with one output stream in public fields; each subclass defines how read
 * produces the next int value.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class AbstractStreamPipe {

    public InputStream inputStream;

    public OutputStream outputStream;

    public AbstractStreamPipe(InputStream inputStream, OutputStream outputStream) {
        this.inputStream = inputStream;
        this.outputStream = outputStream;
    }

    public abstract int read() throws IOException;
}
