package unnamed;

import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.util.TemporaryBuffer;
import java.io.FileInputStream;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * <code>IoUtils</code> provides some low-level utility methods for
 * reading data from streams and channels.
 *
 */
public class IoUtils {

    /**
     * Constructor is private as this is a utility class.
     */
    private IoUtils() {
    }

    /**
     * This method will read fully from the given channel to the given buffer,
     * resorting to multiple invocations of {@link ReadableByteChannel#read(ByteBuffer)}
     * only if required.
     * 
     * @param channel the channel to read from
     * 
     * @param dst
     *            the buffer in which to store the read data.
     * 
     * @param start
     *            the offset in the buffer where to store the data.
     * 
     * @param count
     *            the maximum number of bytes to read.
     * 
     * @return number of bytes, <code>0</code> if <code>count</code> is
     *         zero, or <code>-1</code> if <code>count</code> is non-zero
     *         and nothing could be read.
     * 
     * @throws IOException
     *             If an error occurs reading from this channel.
     */
    public static int readChannelFully(ReadableByteChannel channel, byte[] dst, int start, int count)
            throws IOException {
        // A zero count returns 0 before touching the channel, so callers can tell it apart from
        // -1, which means nothing was read.
        if (count == 0) {
            return 0;
        }
        int read;
        int index = start;
        int toRead = count;
        // Each read is bounded to the unfilled window of dst; a read returning 0 or -1 ends the
        // loop, so a channel with no bytes ready yields a short count.
        while (toRead > 0
                && (read = channel.read(ByteBuffer.wrap(dst, index, toRead))) > 0) {
            toRead -= read;
            index += read;
        }
        // Example: with count 10, reads of 6 then -1 return 6; only a first read of 0 or -1 gives
        // -1.
        if (toRead == count) {
            // nothing was read
            return -1;
        }
        return count - toRead;
    }

    /**
     * Skips the given number of bytes of the stream.
     * 
     * @param in
     *            the stream to skip bytes in
     * @param count
     *            number of bytes to skip
     * 
     * @throws IOException
     *             If an error occurs while skipping
     */
    public static void skipFully(InputStream in, long count) throws IOException {
        long toSkip = count;
        long skipped;
        // A skip returning 0 ends the loop and is treated like end of stream; a count of zero or
        // less returns without skipping.
        while (toSkip > 0
                && (skipped = in.skip(toSkip)) > 0) {
            toSkip -= skipped;
        }

        // unable to continue
        if (toSkip > 0) {
            throw new EOFException(JGitText.get().shortSkipOfBlock);
        }

    }

    /**
     * Reads characters into a String until the line feed.
     * 
     * @param r
     *            the Reader to read from
     * @param expectedByteCount
     *            the expected length of the line (hint for the buffer size)
     * 
     * @return the line that was read
     * 
     * @throws IOException
     *             If an error occurs reading from the reader
     */
    public static String readLine(Reader r, int expectedByteCount) throws IOException {

        // With mark support the reader is left just after the newline: each chunk is read under a
        // mark, then the reader is reset and the consumed characters are skipped again.
        if (r.markSupported()) {
            // A hint of zero or less falls back to 1024 characters.
            int size = expectedByteCount > 0 ? expectedByteCount : 1024;
            StringBuilder sb = new StringBuilder(size);
            char[] buf = new char[size];  // buffer is also of limited size

            // The mark limit equals the buffer size, so reset stays valid after reading a full
            // chunk.
            while (true) {
                // read as many as 'size', mark for reset afterwards
                r.mark(size);

                int count = r.read(buf);

                // end of stream reached
                if (count < 0) {
                    // At end of stream the accumulated text is returned without a newline, or an
                    // empty string if nothing was read.
                    r.reset();
                    return sb.toString();
                }

                // look for EOL
                for (int i = 0; i < count; i++) {
                    if (buf[i] == '\n') {
                        // Skipping i + 1 consumes the newline itself, and the returned line keeps
                        // it.
                        resetAndSkip(r, i + 1);

                        return sb.append(buf, 0, i + 1).toString(); // found at i
                    }
                }

                // EOL not found, keep the chunk and continue reading
                if (count > 0) {
                    sb.append(buf, 0, count);
                }

                resetAndSkip(r, count);
            }
        }

        // reader doesn't support mark, continue char by char
        StringBuilder sb;
        if (expectedByteCount > 0) {
            sb = new StringBuilder(expectedByteCount);
        } else {
            sb = new StringBuilder();   // if no hint, use the default sb size
        }
        int c;
        // One character is read at a time, so nothing beyond the newline is consumed; the newline
        // is kept in the result.
        while ((c = r.read()) != -1) {
            sb.append((char) c);
            if (c == '\n') {
                break;
            }
        }
        return sb.toString();
    }

    /**
     * Precondition: a mark is set and count is within its read limit. Fails with EOFException if
     * skip stops short.
     */
    private static void resetAndSkip(Reader r, long count) throws IOException {
        r.reset();

        long toSkip = count;
        long skipped;
        while (toSkip > 0 && (skipped = r.skip(toSkip)) > 0) {
            toSkip -= skipped;
        }

        // unable to continue
        if (toSkip > 0) {
            throw new EOFException(JGitText.get().shortSkipOfBlock);
        }
    }

    /**
     * Reads bytes from a stream into a buffer till the buffer is completely
     * filled or throws an exception if not possible.
     * 
     * @param in
     *            the input stream to read from
     * @param b
     *            the byte[] to read into
     * @param offset
     *            the offset where to read into
     * @param count
     *            the number of bytes to produce
     * 
     * @throws IOException
     *             if the data can not be read
     */
    public static void readStreamFully(InputStream in, byte[] b, int offset, int count)
            throws IOException {

        int toRead = count;
        int read;
        int index = offset;

        // A read of 0 or -1 stops the loop; bytes already stored in b stay there when the
        // EOFException is thrown.
        while (toRead > 0
                && (read = in.read(b, index, toRead)) > 0) {
            toRead -= read;
            index += read;
        }

        if (toRead > 0) {
            throw new EOFException(JGitText.get().shortReadOfBlock);
        }
    }

    /**
     * Fills b from offset until it is full or the stream ends, and returns the bytes read.
     * Example: offset 2, b.length 10 and a 5-byte stream return 5.
     */
    public static int readStreamUpTo(InputStream in, byte[] b, int offset)
            throws IOException {

        int read;
        int index = offset;
        int total = 0;

        // The read runs before the index check, so once b is full one more read is made with
        // length 0; it returns 0 and ends the loop.
        while (
                (read = in.read(b, index, b.length - index)) >=0
                        && index < b.length) {
            total += read;
            index += read;
        }

        return total;
    }

    /**
     * Example: a\r\nb\rc\n gives a, b, c and an empty last line, because \r\n counts as one break.
     */
    public static List<String> splitLines(String value) {
        List<String> result = new ArrayList<String>();
        StringBuilder sb = new StringBuilder();

        // each of the cases '\n', '\r\n' or '\r' is a new line
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\n') {
                result.add(sb.toString());
                sb.setLength(0);
            } else if (c == '\r') {
                // may be followed by '\n'
                if (++i >= value.length()) {
                    result.add(sb.toString());
                    break;
                }
                char c2 = value.charAt(i);
                result.add(sb.toString());
                sb.setLength(0);
                if (c2 != '\n') {
                    sb.append(c2);
                }
            } else {
                sb.append(c);
            }

        }
        result.add(sb.toString());

        return result;
    }

    /**
     * Reads the content of a file up to {@link Integer#MAX_VALUE} bytes from a {@link File} into memory and returns
     * the contents in a byte array.
     *
     * @param file The file to be read
     * @return a byte-array with the contents of the file
     * @throws FileNotFoundException if the file denoted by {@code file} doesn't exist
     * @throws IOException           if an I/O error occurs
     */
    public static final byte[] readFileBytes(File file) throws FileNotFoundException, IOException {
        return readFileBytesExact(file, Integer.MAX_VALUE);
    }

    /**
     * Reads the content of a file up to {@code maxSize} bytes from a {@link File} into memory and returns the contents
     * as a byte array. A {@link IOException} will be thrown if the contents of the file exceeds {@code maxSize}.
     *
     * @param file The file to be read
     * @param maxSize The maximum allowed file size in bytes
     * @return a byte-array with the contents of the file
     * @throws FileNotFoundException if the file denoted by {@code file} doesn't exist
     * @throws IOException           if an I/O error occurs, or the contents of the file exceeds {@code maxSize}
     */
    public static final byte[] readFileBytesExact(File file, int maxSize) throws FileNotFoundException, IOException {
        try (FileInputStream stream = new FileInputStream(file)) {
            // File.length() can report 0, so at least one byte is allocated and the loop grows the
            // buffer as data arrives.
            long needed = Math.max(file.length(), 1);
            if (needed > maxSize) {
                throw new IOException(MessageFormat.format(JGitText.get().fileIsTooLarge, file));
            }
            byte[] result = new byte[(int) needed];
            int len = 0;
            while (true) {
                if (result.length == len) {
                    // At maxSize a one-byte probe tells a file of exactly maxSize bytes, which is
                    // accepted, from a larger one, which throws.
                    if (result.length == maxSize) {
                        // we check if there are still more bytes available
                        int x = stream.read();
                        if (x >= 0) {
                            throw new IOException(MessageFormat.format(JGitText.get().fileIsTooLarge, file));
                        }
                        break;
                    }
                    // Growth doubles up to maxSize: with length 0 reported and maxSize 5, the
                    // sizes go 1, 2, 4, 5.
                    byte[] newResult = new byte[Math.min(result.length * 2, maxSize)];
                    System.arraycopy(result, 0, newResult, 0, len);
                    result = newResult;
                }
                int r = stream.read(result, len, result.length - len);
                if (r < 0) {
                    break;
                }
                len += r;
            }
            // Trims the array when the file yielded fewer bytes than were allocated.
            if (len < result.length) {
                byte[] newResult = new byte[len];
                System.arraycopy(result, 0, newResult, 0, len);
                result = newResult;
            }
            return result;
        }
    }

    /**
     * Reads the content of a file up to {@code limit} bytes from a {@link File} into memory and returns the contents
     * as a byte array.
     *
     * @param file The file to be read
     * @param limit The maximum number of bytes to read
     * @return a byte-array with the contents of the file
     * @throws FileNotFoundException if the file denoted by {@code file} doesn't exist
     * @throws IOException           if an I/O error occurs
     */
    public static final byte[] readFileBytesLimited(File file, int limit) throws FileNotFoundException, IOException {
        try (FileInputStream stream = new FileInputStream(file)) {
            // The full limit is allocated up front. Once it is filled, the next read has length 0
            // and returns 0, so bytes past limit are left unread without error.
            byte[] result = new byte[limit];
            int len = 0;
            while (true) {
                int r = stream.read(result, len, result.length - len);
                if (r <= 0) {
                    if (len == limit) {
                        break;
                    }
                    byte[] newResult = new byte[len];
                    System.arraycopy(result, 0, newResult, 0, len);
                    return newResult;
                }
                len += r;
            }
            return result;
        }
    }

    /**
     * length is the initial buffer size, not a cap: a longer stream is read to its end.
     */
    public static ByteBuffer readToByteBuffer(InputStream in, int length) throws IOException {
        byte[] buf = new byte[length];

        int read;
        int total = 0;

        while (total < buf.length
                && (read = in.read(buf, total, buf.length - total)) >= 0) {
            total += read;
        }

        // stream ended before the buffer was filled
        if (total < buf.length) {
            return ByteBuffer.wrap(buf, 0, total);
        }

        // we probe for more data to know if we need to create a new buffer
        int next = in.read();
        if (next < 0) {
            return ByteBuffer.wrap(buf, 0, total);
        }

        // Otherwise buf, the probe byte and the rest of the stream are written in that order,
        // which keeps the bytes in stream order.
        try (
                TemporaryBuffer.Heap out = new TemporaryBuffer.Heap(Integer.MAX_VALUE);
        ) {
            out.write(buf);
            out.write(next);

            out.copy(in);

            return ByteBuffer.wrap(out.toByteArray());
        }
    }
}
