package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;
import org.eclipse.jgit.internal.storage.pack.PackWriter;

/**
 * Output stream for pack data that counts the written bytes, keeps a running
 * digest over them and checks for cancellation every {@link #CHUNK_SIZE}
 * bytes.
 */
public final class PackOutputStream extends OutputStream {
	/** Largest slice passed to the underlying stream at once; also the cancellation check interval. */
	private static final int CHUNK_SIZE = 1 << 17;

	private final byte[] headerBuf = new byte[32];

	private final byte[] buffer = new byte[1 << 16];

	private final MessageDigest digest = DigestFactory.newDigest();

	private final OutputStream out;

	private final PackWriter packWriter;

	private final ProgressMonitor progressMonitor;

	private long bytesWritten;

	private boolean canReuseDelta;

	private long nextProgressUpdate;

	public PackOutputStream(final ProgressMonitor progressMonitor,
			final OutputStream out, final PackWriter pw) {
		this.progressMonitor = progressMonitor;
		this.out = out;
		packWriter = pw;
		nextProgressUpdate = CHUNK_SIZE;
	}

	public final byte[] getDigest() {
		return digest.digest();
	}

	public final long getBytesWritten() {
		return bytesWritten;
	}

	@Override
	public void flush() throws IOException {
		out.flush();
	}

	@Override
	public final void write(byte[] buf, int off, int len) throws IOException {
		while (len > 0) {
			int n = Math.min(len, CHUNK_SIZE);
			bytesWritten += n;
			if (nextProgressUpdate <= bytesWritten) {
				if (progressMonitor.isCancelled())
					throw new IOException(TextSettings.getInstance().cancelledMessage);
				nextProgressUpdate = bytesWritten + CHUNK_SIZE;
			}
			out.write(buf, off, n);
			digest.update(buf, off, n);
			off += n;
			len -= n;
		}
	}

	@Override
	public final void write(int b) throws IOException {
		bytesWritten++;
		out.write(b);
		digest.update((byte) b);
	}

	public final void writePackHeader(int version, long objectCount)
			throws IOException {
		System.arraycopy(DigestFactory.PACK_SIGNATURE, 0, headerBuf, 0, 4);
		ByteCodec.writeInt(headerBuf, 4, version);
		ByteCodec.writeInt(headerBuf, 8, (int) objectCount);
		write(headerBuf, 0, 12);
		canReuseDelta = packWriter.O8o0OO〇xrfx();
	}

	public final void writeObjectHeader(ObjectToPack obj, long inflatedSize)
			throws IOException {
		ObjectToPack base = obj.getDeltaBase();
		int n;
		if (base != null && base.isWritten() & canReuseDelta) {
			// type 6: delta against a base given by its offset
			n = encodeHeader(inflatedSize, 6, headerBuf);
			n = writeOffset(bytesWritten - base.getOffset(), headerBuf, n);
			write(headerBuf, 0, n);
		} else if (obj.isDeltaRepresentation()) {
			// type 7: delta against a base given by its 20-byte id
			n = encodeHeader(inflatedSize, 7, headerBuf);
			obj.getDeltaBaseId().copyRawTo(headerBuf, n);
			write(headerBuf, 0, n + 20);
		} else {
			n = encodeHeader(inflatedSize, obj.getType(), headerBuf);
			write(headerBuf, 0, n);
		}
	}

	/** Encodes the object type and inflated size as a variable-length header. */
	private static final int encodeHeader(long inflatedSize, int objectType,
			byte[] buf) {
		int n = 0;
		byte nextByte = (byte) ((inflatedSize & 0x0F) | (objectType << 4));
		inflatedSize >>>= 4;
		while (inflatedSize != 0) {
			buf[n++] = (byte) (nextByte | 0x80);
			nextByte = (byte) (inflatedSize & 0x7F);
			inflatedSize >>>= 7;
		}
		buf[n++] = nextByte;
		return n;
	}

	/** Writes the base offset big-endian, seven bits per byte, at {@code o}; returns the end position. */
	private static final int writeOffset(long offsetDiff, byte[] buf, int o) {
		int len = sizeOfVarint(offsetDiff);
		int n = o + len;
		buf[--n] = (byte) (offsetDiff & 0x7F);
		while ((offsetDiff >>>= 7) != 0)
			buf[--n] = (byte) (0x80 | (--offsetDiff & 0x7F));
		return n + len;
	}

	private static final int sizeOfVarint(long offset) {
		int n = 1;
		while ((offset >>>= 7) != 0) {
			offset--;
			n++;
		}
		return n;
	}

	public final void writeObject(ObjectToPack object) throws IOException {
		packWriter.〇00〇xrfx(this, object);
	}

	public void updateProgress() {
		progressMonitor.update(1);
	}

	public final byte[] getBuffer() {
		return buffer;
	}
}
