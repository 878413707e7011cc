package unnamed;

import org.eclipse.jgit.util.IO;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;

import org.eclipse.jgit.errors.LargeObjectException;
import org.eclipse.jgit.errors.MissingObjectException;

public abstract class ContentLoader {
	/** Open an input stream to read the type-specific representation. */
	public abstract SizedInputStream openStream() throws MissingObjectException, IOException;

	/** The size of this type of object representation. */
	public abstract long getSize();

	/** The Git type of the content. */
	public abstract int getType();

	/** Whether this content is considered "large". */
	public boolean isLarge() {
		try {
			loadBytes();
			return false;
		} catch (LargeObjectException e) {
			return true;
		}
	}

	/**
	 * Get a mutable copy of the type-specific representation.
	 */
	public final byte[] getBytes() throws LargeObjectException {
		return copyBytes(loadBytes());
	}

	/**
	 * Stream to a client the type-specific representation.
	 */
	public void copyTo(OutputStream out) throws MissingObjectException, IOException {
		if (isLarge()) {
			try (SizedInputStream in = openStream()) {
				long size = in.getSize();
				byte[] buf = new byte[8192];
				for (long cnt = 0; cnt < size;) {
					int r = in.read(buf);
					if (r < 0) {
						throw new EOFException();
					}
					out.write(buf, 0, r);
					cnt += r;
				}
				if (in.read() >= 0) {
					throw new EOFException();
				}
			}
		} else {
			out.write(loadBytes());
		}
	}

	/**
	 * Get the type-specific representation; large content is read fully from
	 * the stream as long as it fits within {@code sizeLimit}.
	 */
	public byte[] getCachedBytes(int sizeLimit) throws LargeObjectException, MissingObjectException, IOException {
		if (!isLarge()) {
			return loadBytes();
		}
		try (SizedInputStream in = openStream()) {
			long size = in.getSize();
			if (sizeLimit < size) {
				throw new LargeObjectException.ExceedsLimit(sizeLimit, size);
			}
			if (Integer.MAX_VALUE < size) {
				throw new LargeObjectException.ExceedsByteArrayLimit();
			}

			byte[] cache;
			try {
				cache = new byte[(int) size];
			} catch (OutOfMemoryError noMemory) {
				throw new LargeObjectException.OutOfMemory(noMemory);
			}
			IO.readFully(in, cache, 0, cache.length);
			return cache;
		}
	}

	/**
	 * Get a mutable copy of the cached type-specific representation.
	 */
	public final byte[] getCachedBytesCopy(int sizeLimit) throws LargeObjectException, MissingObjectException, IOException {
		byte[] cache = getCachedBytes(sizeLimit);
		try {
			return copyBytes(cache);
		} catch (OutOfMemoryError noMemory) {
			throw new LargeObjectException.OutOfMemory(noMemory);
		}
	}

	/** Get the type-specific representation, may allow direct access to mutable data. */
	public abstract byte[] loadBytes() throws LargeObjectException;

	private static byte[] copyBytes(byte[] orig) {
		byte[] buf = new byte[orig.length];
		System.arraycopy(orig, 0, buf, 0, orig.length);
		return buf;
	}

	public abstract static class DelegatingLoader extends ContentLoader {
		public abstract ContentLoader getDelegate();

		@Override
		public int getType() {
			return getDelegate().getType();
		}

		@Override
		public long getSize() {
			return getDelegate().getSize();
		}

		@Override
		public byte[] loadBytes() {
			return getDelegate().loadBytes();
		}

		@Override
		public SizedInputStream openStream() throws IOException {
			return getDelegate().openStream();
		}

		@Override
		public boolean isLarge() {
			return getDelegate().isLarge();
		}
	}

	/** Loader for type-specific representation in a small byte array. */
	public static class ByteArrayLoader extends ContentLoader {
		private final int type;

		private final byte[] data;

		public ByteArrayLoader(int type, byte[] data) {
			this.type = type;
			this.data = data;
		}

		@Override
		public int getType() {
			return type;
		}

		@Override
		public boolean isLarge() {
			return false;
		}

		@Override
		public long getSize() {
			return loadBytes().length;
		}

		@Override
		public byte[] loadBytes() {
			return data;
		}

		@Override
		public SizedInputStream openStream() {
			return new SizedInputStream.ByteArraySizedStream(this);
		}
	}
}
