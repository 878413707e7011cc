/*
 * Builds a commit message filter from a pattern, choosing either a literal matcher or a
 * regular-expression one. Both match only the raw message bytes after the commit header.
 */
package unnamed;

import org.eclipse.jgit.revwalk.RevCommit;

public class CommitMatcherFactory {
    private CommitMatcherFactory() {
    }

    /**
     * An empty pattern throws IllegalArgumentException, and a null one throws NullPointerException
     * at length().
     */
    public static RevFilter createMatcher(String e) {
        if (e.length() == 0) {
            throw new IllegalArgumentException(ErrorMessages.getInstance().emptyPattern);
        }
        if (LiteralMatcher.isLiteral(e)) {
            return new PlainMatcher(e);
        } else {
            return new QuotedMatcher(e);
        }
    }

    public static ByteSlice parseRawMessage(RevCommit c) {
        byte[] raw = c.getRawBuffer();
        final int start = ByteScanner.findMessageStart(raw, 0);
        // If no message start is found, the result is an empty slice; otherwise it spans from the
        // message start to the buffer's end.
        if (start < 0) {
            return ByteSlice.EMPTY;
        }
        return new ByteSlice(raw, start, raw.length);
    }

    public static class PlainMatcher extends LiteralMatcher {
        public PlainMatcher(String e) {
            super(e);
        }

        @Override
        public ByteSlice getRawMessage(RevCommit c) {
            return parseRawMessage(c);
        }
    }

    public static class QuotedMatcher extends RegexCommitFilter {
        public QuotedMatcher(String e) {
            super(e, true, true, 34);
        }

        @Override
        public RevFilter clone() {
            return new QuotedMatcher(getPattern());
        }

        @Override
        public CharSequence commitText(RevCommit c) {
            return parseRawMessage(c);
        }
    }
}
