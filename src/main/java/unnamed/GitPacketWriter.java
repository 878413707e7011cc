/*
 * Writes git pkt-lines to an OutputStream. Each packet gets a four-hex-digit length prefix that
 * counts the prefix itself. All writes reuse one header buffer. Payload packets are never flushed
 * here. Only flush packets flush, and only while autoFlush is on (the default); delimiters are not
 * flushed either. With sideband on, a band byte of 1 goes before each payload.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.util.RawParseUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GitPacketWriter {
	private static final byte[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	private static final Logger LOG = LoggerFactory.getLogger(GitPacketWriter.class);

	private final OutputStream out;

	/**
	 * Five bytes are allocated, but every write sends only the first four.
	 */
	private final byte[] header;

	private boolean useSideband;

	private boolean autoFlush;

	public GitPacketWriter(OutputStream stream) {
		out = stream;
		header = new byte[5];
		autoFlush = true;
	}

	private void writeLength(int rawSize) {
		encodeHexLength(header, rawSize);
	}

	// Writes rawSize as four lowercase hex digits, zero-padded on the left, into hdr[0..3].
	public static void encodeHexLength(byte[] hdr, int rawSize) {
		// Example: rawSize 10 puts 'a' at hdr[3], shifts to 0 and breaks, then pads hdr[0..2] with
		// '0', giving "000a". An input of 0 gives "0000". Only the low 16 bits fit, so higher bits
		// are dropped.
		int offset = 3;
		while (offset >= 0) {
			if (rawSize == 0)
				break;
			hdr[offset] = HEX_DIGITS[rawSize & 0xf];
			rawSize >>>= 4;
			offset--;
		}
		while (offset >= 0)
			hdr[offset--] = (byte) '0';
	}

	/**
	 * Emits "0000", the length-zero packet.
	 */
	public void writeFlushPacket() throws IOException {
		writeLength(0);
		out.write(header, 0, 4);
		LOG.debug("git> 0000");
		if (autoFlush)
			flush();
	}

	public void writeString(String s) throws IOException {
		writePacket(Constants.encode(s));
	}

	public void setAutoFlush(boolean flush) {
		autoFlush = flush;
	}

	public void writePacket(byte[] buf, int offset, int len) throws IOException {
		if (useSideband) {
			// The length counts the 4 prefix bytes, 1 band byte and the payload. A 5-byte payload
			// gives 10, written as "000a".
			writeLength(4 + 1 + len);
			out.write(header, 0, 4);
			out.write(1);
		} else {
			writeLength(4 + len);
			out.write(header, 0, 4);
		}
		out.write(buf, offset, len);
		if (LOG.isDebugEnabled())
			LOG.debug("git> " + RawParseUtils.decode(StandardCharsets.UTF_8, buf,
					offset, len));
	}

	public void flush() throws IOException {
		out.flush();
	}

	public void setUseSideband(boolean useSideband) {
		this.useSideband = useSideband;
	}

	public boolean isUseSideband() {
		return this.useSideband;
	}

	/**
	 * Emits "0001"; unlike writeFlushPacket, it never flushes.
	 */
	public void writeDelimiter() throws IOException {
		writeLength(1);
		out.write(header, 0, 4);
		LOG.debug("git> 0001");
	}

	public void writePacket(byte[] buf) throws IOException {
		writePacket(buf, 0, buf.length);
	}
}
