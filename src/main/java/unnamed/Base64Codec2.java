/*
 * Converts between raw bytes and Base64 text using the standard 64-character alphabet with '='
 * padding. Encoding walks the input in 3-byte groups, each packed into 24 bits by encode3to4 and
 * written as 4 characters. Decoding looks each input byte up in DECODE_TABLE, gathers 4 kept
 * characters and passes them to decode4to3, which writes 1 to 3 bytes. Both tables are filled once
 * in the static initializer and only read afterwards.
 */
package unnamed;

import org.eclipse.jgit.internal.JGitText;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Arrays;

public class Base64Codec2 {

	private Base64Codec2() {
	}

	public static byte[] decode(String str) {
		byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
		return decodeBytes(bytes, 0, bytes.length);
	}

	/**
	 * The markers are negative, so every alphabet value from 0 to 63 compares >= EQ_FLAG. This
	 * lets decodeBytes keep both data characters and '=' with a single test.
	 */
	private static final byte EQ_FLAG = -1;
	private static final byte SKIP = -2;
	private static final byte ILLEGAL = -3;

	private static final byte[] DECODE_TABLE = new byte[128];

	private static final byte[] ALPHABET;
	private static final byte PAD = (byte) '=';

	static {
		ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
				.getBytes(StandardCharsets.UTF_8);
		Arrays.fill(DECODE_TABLE, ILLEGAL);
		for (int i = 0; i < 64; ++i)
			DECODE_TABLE[ALPHABET[i]] = (byte) i;
		DECODE_TABLE[PAD] = EQ_FLAG;
		DECODE_TABLE[(byte) '\t'] = SKIP;
		DECODE_TABLE[(byte) '\n'] = SKIP;
		DECODE_TABLE[(byte) '\r'] = SKIP;
		DECODE_TABLE[(byte) ' '] = SKIP;
	}

	private static void encode3to4(byte[] b3, int offset, int numSigBytes,
			byte[] b4, int retOffset) {
		int inBuff = 0;
		switch (numSigBytes) {
		case 3:
			// Shifting left 24 and then unsigned right strips sign extension, so byte -1 lands as
			// 0xFF. For "Man" (0x4D 0x61 0x6E) the three bytes pack to 0x4D616E, which splits into
			// the 6-bit values 19, 22, 5 and 46, giving "TWFu".
			inBuff |= b3[offset + 2] << 24 >>> 24;
			// all fall thru
		case 2:
			inBuff |= b3[offset + 1] << 24 >>> 16;
			// all fall thru
		case 1:
			inBuff |= b3[offset] << 24 >>> 8;
		}
		switch (numSigBytes) {
		case 3:
			b4[retOffset] = ALPHABET[0x3F & inBuff >>> 18];
			b4[retOffset + 1] = ALPHABET[0x3F & inBuff >>> 12];
			b4[retOffset + 2] = ALPHABET[0x3F & inBuff >>> 6];
			b4[retOffset + 3] = ALPHABET[0x3F & inBuff];
			break;
		case 2:
			b4[retOffset] = ALPHABET[0x3F & inBuff >>> 18];
			b4[retOffset + 1] = ALPHABET[0x3F & inBuff >>> 12];
			b4[retOffset + 2] = ALPHABET[0x3F & inBuff >>> 6];
			b4[retOffset + 3] = PAD;
			break;
		case 1:
			b4[retOffset] = ALPHABET[0x3F & inBuff >>> 18];
			b4[retOffset + 1] = ALPHABET[0x3F & inBuff >>> 12];
			b4[retOffset + 2] = PAD;
			b4[retOffset + 3] = PAD;
			break;
		}
	}

	public static String encodeBytes(byte[] source, int off, int len) {

		// Sized with room to spare: len 4 gives 16/3 + 4 = 9 slots, though only 8 are written, so
		// the result is cut at e rather than at the buffer length.
		byte[] outBuff = new byte[(len * 4) / 3 + (len % 3 > 0 ? 4 : 0)];

		int d = 0;
		int e = 0;
		int len2 = len - 2;

		// Runs only while a full 3-byte group remains; with len 4 it encodes bytes 0-2 and leaves
		// one byte for the padded tail.
		for (; d < len2; d += 3, e += 4)
			encode3to4(source, d + off, 3, outBuff, e);

		if (d < len) {
			encode3to4(source, d + off, len - d, outBuff, e);
			e += 4;

		}
		return new String(outBuff, 0, e, StandardCharsets.UTF_8);
	}

	private static int decode4to3(byte[] source, int srcOffset, byte[] dest,
			int destOffset) {
		// Padding at the third position leaves 12 data bits, which yield one byte; padding at the
		// fourth position leaves 18 bits, which yield two.
		if (source[srcOffset + 2] == PAD) {
			int outBuff = ((DECODE_TABLE[source[srcOffset]] & 0xFF) << 18)
					| ((DECODE_TABLE[source[srcOffset + 1]] & 0xFF) << 12);
			dest[destOffset] = (byte) (outBuff >>> 16);
			return 1;
		} else if (source[srcOffset + 3] == PAD) {
			int outBuff = ((DECODE_TABLE[source[srcOffset]] & 0xFF) << 18)
					| ((DECODE_TABLE[source[srcOffset + 1]] & 0xFF) << 12)
					| ((DECODE_TABLE[source[srcOffset + 2]] & 0xFF) << 6);
			dest[destOffset] = (byte) (outBuff >>> 16);
			dest[destOffset + 1] = (byte) (outBuff >>> 8);
			return 2;
		} else {
			int outBuff = ((DECODE_TABLE[source[srcOffset]] & 0xFF) << 18)
					| ((DECODE_TABLE[source[srcOffset + 1]] & 0xFF) << 12)
					| ((DECODE_TABLE[source[srcOffset + 2]] & 0xFF) << 6)
					| (DECODE_TABLE[source[srcOffset + 3]] & 0xFF);
			dest[destOffset] = (byte) (outBuff >> 16);
			dest[destOffset + 1] = (byte) (outBuff >> 8);
			dest[destOffset + 2] = (byte) outBuff;
			return 3;
		}
	}

	public static byte[] decodeBytes(byte[] in, int offset, int length) {
		// length*3/4 bounds the output; skipped whitespace and padding make the real count
		// smaller, which is why the result is trimmed at the end.
		byte[] outBuff = new byte[(length * 3) / 4]; // Upper limit on size of
		// output
		byte[] decodebuff = new byte[4]; // Four encoded characters to decode
		int inBuffIdx = 0; // Index into decodebuff
		int outBuffIdx = 0; // Index into outBuff

		for (int i = offset; i < offset + length; i++) {
			// The high bit is masked off so the index always stays within the 128-entry table.
			byte b = (byte) (in[i] & 0x7f);
			byte v = DECODE_TABLE[b];
			if (v >= EQ_FLAG) {
				decodebuff[inBuffIdx++] = b;
				if (inBuffIdx > 3) {
					outBuffIdx += decode4to3(decodebuff, 0, outBuff, outBuffIdx);
					inBuffIdx = 0;
					// Only a quad whose fourth character is '=' stops the loop; anything after it
					// in the range is not read.
					if (b == PAD) // PAD ends the encoded data
						break;
				}
			} else if (v != SKIP)
				throw new IllegalArgumentException(
						MessageFormat.format(JGitText.get().badBase64InputCharacterAt, Integer.valueOf(i), Integer.valueOf(in[i] & 0xff)));
		}

		if (outBuff.length == outBuffIdx)
			return outBuff;
		// return exactly the right size
		byte[] cpy = new byte[outBuffIdx];
		System.arraycopy(outBuff, 0, cpy, 0, outBuffIdx);
		return cpy;
	}

	public static String encode(byte[] bin) {
		return encodeBytes(bin, 0, bin.length);
	}

}
