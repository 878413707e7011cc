/*
 * Extends InputStream with two extra values, a long size and an int of flags taken from an object
 * type. SizedStream forwards every stream operation to a wrapped stream and reports the size it
 * was given. ByteArraySizedStream serves bytes from an in-memory array, keeping its own read
 * position and mark, and reports the array length as its size.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class SizedInputStream extends InputStream {
	public abstract long getSize();

	public abstract int getFlags();

	public static class SizedStream extends SizedInputStream {
		private final int flags;
		private final long size;
		private final InputStream in;

		/**
		 * The size is stored as given and is not checked against the stream's real length.
		 */
		public SizedStream(int objectType, long objectSize, InputStream stream) {
			flags = objectType;
			size = objectSize;
			in = stream;
		}

		@Override
		public int getFlags() {
			return flags;
		}

		@Override
		public int available() throws IOException {
			return in.available();
		}

		@Override
		public void close() throws IOException {
			in.close();
		}

		@Override
		public long getSize() {
			return size;
		}

		@Override
		public void mark(int readlimit) {
			in.mark(readlimit);
		}

		@Override
		public boolean markSupported() {
			return in.markSupported();
		}

		@Override
		public int read() throws IOException {
			return in.read();
		}

		@Override
		public void reset() throws IOException {
			in.reset();
		}

		@Override
		public long skip(long n) throws IOException {
			return in.skip(n);
		}

		@Override
		public int read(byte[] b, int off, int len) throws IOException {
			return in.read(b, off, len);
		}
	}

	public static class ByteArraySizedStream extends SizedInputStream {
		private final byte[] buf;
		private final int flags;
		private int pos;
		private int markPos;

		/**
		 * Loads the whole object into memory and uses the loader's type as the flags.
		 */
		public ByteArraySizedStream(ContentLoader ldr) {
			this(ldr.getType(), ldr.loadBytes());
		}

		public ByteArraySizedStream(int objectType, byte[] dat) {
			flags = objectType;
			buf = dat;
		}

		@Override
		public int getFlags() {
			return flags;
		}

		@Override
		public int available() {
			return buf.length - pos;
		}

		@Override
		public long getSize() {
			return buf.length;
		}

		/**
		 * The read limit is ignored because the whole array stays available; before any mark,
		 * reset goes back to position 0.
		 */
		@Override
		public void mark(int readlimit) {
			markPos = pos;
		}

		@Override
		public boolean markSupported() {
			return true;
		}

		@Override
		public int read() {
			if (pos == buf.length) {
				return -1;
			}
			// The mask returns bytes as 0..255, so a stored -1 reads as 255 and is not mistaken
			// for end of stream.
			return buf[pos++] & 0xff;
		}

		@Override
		public void reset() {
			pos = markPos;
		}

		@Override
		public long skip(long n) {
			// Negative counts skip nothing, and counts past the end stop at the end. For example,
			// with 10 bytes and pos 7, skip(5) returns 3.
			int skipped = (int) Math.min(available(), Math.max(0, n));
			pos += skipped;
			return skipped;
		}

		@Override
		public int read(byte[] b, int off, int len) {
			// At the end of the array this returns -1; before the end, a len of 0 returns 0.
			if (pos == buf.length) {
				return -1;
			}
			// Copies only the bytes that remain, so the result may be shorter than len.
			int reading = Math.min(available(), len);
			System.arraycopy(buf, pos, b, off, reading);
			pos += reading;
			return reading;
		}
	}
}
