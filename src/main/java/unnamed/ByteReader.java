/*
 * Declares a byte source that fills part of array b, starting at off, for len bytes.
 */
package unnamed;

import java.io.IOException;

public interface ByteReader {
    public int read(byte[] b, int off, int len) throws IOException;
}
