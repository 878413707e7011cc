/*
 * Builds commit filters that match against the committer identity in a commit's raw buffer. A
 * literal pattern gets SimpleRefName and any other pattern gets the regex-based StrictRefName;
 * both read the text through parseCommitName.
 */
package unnamed;

import org.eclipse.jgit.revwalk.RevCommit;

public class RefNameFactory {

	private RefNameFactory() {
		// Static methods only.
	}

	public static CommitFilter createRefName(final String m) {
		// An empty pattern throws IllegalArgumentException, and a null one fails with
		// NullPointerException on length().
		if (m.length() == 0)
			throw new IllegalArgumentException(ErrorMessages.getInstance().invalidMatcher);
		if (LiteralMatcher.isLiteral(m))
			return new SimpleRefName(m);
		return new StrictRefName(m);
	}

	public static class SimpleRefName extends LiteralMatcher {
		public SimpleRefName(String m) {
			super(m);
		}

		@Override
		public ByteSlice parseCommit(RevCommit c) {
			return parseCommitName(c);
		}
	}

	public static class StrictRefName extends RegexCommitFilter {

		public StrictRefName(String re) {
			super(re, true, true, 2);
		}

		@Override
		public CharSequence commitText(RevCommit c) {
			return parseCommitName(c);
		}

		@Override
		public CommitFilter clone() {
			return new StrictRefName(getPattern());
		}
	}

	public static ByteSlice parseCommitName(RevCommit c) {
		byte[] raw = c.getRawBuffer();
		int p = RawBufferParser.indexOfCommitter(raw, 0);
		// With no committer header the result is ByteSlice.EMPTY rather than null.
		if (p < 0)
			return ByteSlice.EMPTY;
		int end = RawBufferParser.indexOfChar(raw, p, '>');
		return new ByteSlice(raw, p, end);
	}
}
