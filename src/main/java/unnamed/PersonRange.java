/*
 * Describes a person's name and email as byte ranges in a shared buffer, and decodes them with the
 * given charset only when asked.
 */
package unnamed;

import java.nio.charset.Charset;

public final class PersonRange {
	private final byte[] bytes;

	private final Charset charset;

	private final int nameStart;

	private final int nameEnd;

	private final int emailStart;

	private final int emailEnd;

	public PersonRange(final byte[] buf, final Charset chars, final int nStart,
			final int nEnd, final int eStart, final int eEnd) {
		bytes = buf;
		charset = chars;
		nameStart = nStart;
		nameEnd = nEnd;
		emailStart = eStart;
		emailEnd = eEnd;
	}

	public String parseEmail() {
		// If no '<' falls inside the range, the whole range counts as an email only when an '@'
		// lies strictly between its ends; otherwise the result is null.
		final int lt = ByteDecoder.indexOf(bytes, emailStart, '<');
		if (emailEnd <= lt) {
			final int at = ByteDecoder.indexOf(bytes, emailStart, '@');
			if (emailStart < at && at < emailEnd)
				return getEmail();
			return null;
		}

		// If there is a '<', the address runs to the following '>', which must not lie past
		// emailEnd.
		final int gt = ByteDecoder.indexOf(bytes, lt, '>');
		if (emailEnd < gt)
			return null;
		return ByteDecoder.decodeRange(charset, bytes, lt, gt - 1);
	}

	@Override
	public String toString() {
		return getName() + ": " + getEmail();
	}

	public String getEmail() {
		return ByteDecoder.decodeRange(charset, bytes, emailStart, emailEnd);
	}

	public String getName() {
		return ByteDecoder.decodeRange(charset, bytes, nameStart, nameEnd);
	}

	/**
	 * The comparison ignores case on this side only: uppercase ASCII in the stored name is
	 * lowered, while other's bytes are compared as given. So the name "Bob" matches "bob" but not
	 * "BOB".
	 */
	public boolean nameEquals(ByteArrayView other) {
		final byte[] a = other.bytes;
		final int size = a.length;

		if (nameEnd - nameStart != size)
			return false;

		for (int i=0, ptr = nameStart; i < size; ++ptr) {
			byte za = bytes[ptr];
			if ('A' <= za && za <= 'Z')
				za = (byte) ('a' + (za - 'A'));
			if (za != a[i++])
				return false;
		}

		return true;
	}
}
