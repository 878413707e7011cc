package unnamed;

import java.io.OutputStream;

/**
 * An OutputStream that discards all written data.
 */
public class NullOutputStream extends OutputStream {

    public static final NullOutputStream INSTANCE = new NullOutputStream();

    private NullOutputStream() {
        // Singleton
    }

    @Override
    public void write(int b) {
        // No operation
    }

    @Override
    public void write(byte[] b) {
        // No operation
    }

    @Override
    public void write(byte[] b, int off, int len) {
        // No operation
    }
}
