/*
 * Reads a buffered stream into a string in 512-byte chunks, stopping at the first read that does
 * not fill the buffer.
 */
package unnamed;

import java.io.BufferedInputStream;

public class StreamReader {

    public static String readStream(BufferedInputStream inputStream) {
        byte[] buf = new byte[512];
        int nread;
        StringBuilder stringBuilder = new StringBuilder();

        try {
            do {
                // The loop continues only while a read fills all 512 bytes. Each chunk is decoded
                // on its own with the platform default charset.
                nread = inputStream.read(buf);
                if (nread > 0) {
                    stringBuilder.append(new String(buf, 0, nread));
                }
            } while (nread >= 512);
        } catch (Exception ex) {
            // Exceptions are printed, and whatever text was read so far is returned.
            ex.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
