/*
 * Marks carriage return, line feed, tab and space in a 256-entry table, then scans byte ranges to
 * find where leading whitespace ends or trailing whitespace begins.
 */
package unnamed;

public class WhitespaceScanner {

	private WhitespaceScanner() {
	}

	public static boolean isWhitespace(byte b) {
		// The mask maps negative bytes to 128 through 255 so they index the table safely within
		// bounds.
		return whitespaceTable[b & 0xFF];
	}

	public static int trimEnd(byte[] data, int startOffset, int endOffset) {
		int i = endOffset - 1;
		while (i >= startOffset && isWhitespace(data[i])) i--;
		// Returns startOffset when every byte in the range is whitespace.
		return i + 1;
	}

	public static int skipWhitespace(byte[] data, int startOffset, int endOffset) {
		int i = startOffset;
		while (i < endOffset && isWhitespace(data[i])) i++;
		return i;
	}

	private static final boolean[] whitespaceTable;
	static {
		whitespaceTable = new boolean[256];
		whitespaceTable['\r'] = true;
		whitespaceTable['\n'] = true;
		whitespaceTable['\t'] = true;
		whitespaceTable[' '] = true;
	}

}
