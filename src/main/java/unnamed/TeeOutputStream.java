/*
 * Copies every write and flush to two wrapped streams in turn, first then second, and closes both.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class TeeOutputStream extends OutputStream {
	private final OutputStream firstStream;

	private final OutputStream secondStream;

	public TeeOutputStream(OutputStream one, OutputStream two) {
		firstStream = one;
		secondStream = two;
	}

	@Override
	public void close() throws IOException {
		// The finally block still closes the second stream if closing the first throws.
		try {
			firstStream.close();
		} finally {
			secondStream.close();
		}
	}

	@Override
	public void flush() throws IOException {
		// If the first stream throws, the second is not flushed.
		firstStream.flush();
		secondStream.flush();
	}

	@Override
	public void write(byte[] bts) throws IOException {
		firstStream.write(bts);
		secondStream.write(bts);
	}

	@Override
	public void write(byte[] bts, int st, int len) throws IOException {
		firstStream.write(bts, st, len);
		secondStream.write(bts, st, len);
	}

	@Override
	public void write(int b) throws IOException {
		firstStream.write(b);
		secondStream.write(b);
	}
}
