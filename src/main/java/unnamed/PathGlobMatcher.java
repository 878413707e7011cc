/*
 * Matches whole paths against a glob that has a separator after its first character and before its
 * last. compile strips unescaped trailing spaces, then builds either this matcher or, for a
 * single-element pattern, one segment matcher. The constructor splits the pattern at the separator
 * into per-element matchers. When segments stays null, matches compares the path literally with
 * name instead. matchSegments walks the path one element at a time and backtracks so that a **
 * segment covers zero or more elements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jgit.errors.InvalidPatternException;
import org.eclipse.jgit.ignore.internal.Strings;

public class PathGlobMatcher extends NamedFlag {
    /**
     * One matcher per pattern element, with runs of ** collapsed; null selects the literal
     * comparison in matchWithoutWildcard.
     */
    private final List<NamedKey> segments;

    private final boolean startsWithSeparator;

    private final char separator;

    private PathGlobMatcher(String pattern, Character separator, boolean allowDirectoryMatching)
            throws InvalidPatternException {
        super(pattern, allowDirectoryMatching);
        this.separator = Strings.〇Oxrfx(separator);
        startsWithSeparator = pattern.indexOf(this.separator) == 0;
        // When this check holds, no segment matchers are built and matches compares the whole path
        // with name.
        if (hasInnerSeparator(pattern))
            segments = null;
        else
            segments = createSegments(Strings.o0o8〇xrfx(pattern, this.separator), separator,
                    allowDirectoryMatching);
    }

    private boolean hasInnerSeparator(String pattern) {
        return !Strings.〇00oOOoxrfx(pattern) && pattern.indexOf('\\') < 0
                && Strings.〇o0〇o0xrfx(pattern, separator, true) > 0;
    }

    public static NamedKey compile(String pattern, Character separator,
            boolean allowDirectoryMatching) throws InvalidPatternException {
        String p = stripTrailingSpaces(pattern);
        // Searching from index 1 ignores a leading separator. A pattern whose separator is only at
        // the start or only at the end stays one segment: "/a" and "a/" go to createSegment, while
        // "a/b" builds this class.
        int firstSeparator = p.indexOf(Strings.〇Oxrfx(separator), 1);
        if ((firstSeparator > 0) && (firstSeparator < (p.length() - 1)))
            return new PathGlobMatcher(p, separator, allowDirectoryMatching);
        return createSegment(p, separator, allowDirectoryMatching, true);
    }

    private static List<NamedKey> createSegments(List<String> patternSegments,
            Character separator, boolean allowDirectoryMatching) throws InvalidPatternException {
        List<NamedKey> s = new ArrayList<>(patternSegments.size());
        for (int i = 0; i < patternSegments.size(); i++) {
            NamedKey segment = createSegment(patternSegments.get(i), separator,
                    allowDirectoryMatching, i == (patternSegments.size() - 1));
            if (i > 0) {
                NamedKey previous = s.get(s.size() - 1);
                if (isAnyPathSegment(segment) && isAnyPathSegment(previous))
                    s.remove(s.size() - 1);
            }
            s.add(segment);
        }
        return s;
    }

    private static boolean isAnyPathSegment(NamedKey segment) {
        return segment == anyPath || segment == anyPathStrict;
    }

    private static NamedKey createSegment(String pathSegment, Character separator,
            boolean allowDirectoryMatching, boolean lastSegment) throws InvalidPatternException {
        // A ** is strict only when it is the last element and directory matching is allowed;
        // anywhere else it uses the shared anyPath.
        if ("**".equals(pathSegment) || "/**".equals(pathSegment)) //$NON-NLS-1$
            return allowDirectoryMatching && lastSegment ? anyPathStrict : anyPath;
        Strings.PatternState type = Strings.〇Oooxrfx(pathSegment);
        switch (type) {
        case LEADING_ASTERISK_ONLY:
            return new SuffixPathMatcher(pathSegment, separator, allowDirectoryMatching);
        case TRAILING_ASTERISK_ONLY:
            return new PrefixPathMatcher(pathSegment, separator, allowDirectoryMatching);
        case COMPLEX:
            return new RegexPathMatcher(pathSegment, separator, allowDirectoryMatching);

        case NONE:
        default:
            return new AbstractWildcardMatcher(pathSegment, separator, allowDirectoryMatching,
                    true);
        }
    }

    /**
     * Drops unescaped trailing spaces one at a time. A space preceded by a backslash ends the
     * loop, and that space is kept without its backslash. E.g. "a  " becomes "a", while "a\  "
     * first loses one space to give "a\ " and then becomes "a ".
     */
    private static String stripTrailingSpaces(String path) {
        String p = path;
        while ((p.length() > 0) && (p.charAt(p.length() - 1) == ' ')) {
            if ((p.length() > 1) && (p.charAt(p.length() - 2) == '\\')) {
                // trailing spaces are escaped
                p = new StringBuilder(p.substring(0, p.length() - 2)).append(" ").toString(); //$NON-NLS-1$
                break;
            }
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    /**
     * seg is the next segment to try, f the start of the current path element,
     * directoryWildcardIndex the latest ** that matched, and backtrackPosition the end of the
     * first element tried after that **. E.g. segments [**, b] with path "x/b": ** takes "x", then
     * b fails on "x", so the loop resumes after the separator at index 1 and b matches "b".
     */
    private boolean matchSegments(String path, int pathStartPos, int pathEndPos, boolean isDirectory,
            boolean isComplete) {
        boolean lastSegmentMatched = false;
        int f = pathStartPos;
        int directoryWildcardIndex = -1;
        // position to resume from when a directory wildcard has to cover one more element
        int backtrackPosition = -1;
        int seg = 0;

        do {
            int slashIndex = path.indexOf(separator, f);

            if (slashIndex == -1) {
                boolean matched;
                if (f < pathEndPos) {
                    // no further separators: match the rest of the path against the current segment
                    matched = matchSegment(seg, path, f, pathEndPos, isDirectory, isComplete);
                } else {
                    // an empty trailing element only matches after a previous match,
                    // and never against a directory wildcard
                    matched = lastSegmentMatched && !isAnyPathSegment(segments.get(seg));
                }
                if (matched) {
                    if (seg < segments.size() - 1 && isAnyPathSegment(segments.get(seg))) {
                        // a directory wildcard may also match nothing
                        seg++;
                        matched = matchSegment(seg, path, f, pathEndPos, isDirectory, isComplete);
                    } else if (enabled && !isDirectory) {
                        return false;
                    }
                }
                // Success needs the match to land on the last segment; e.g. segments [a, b] with
                // path "a/b" ends here with seg 1.
                return matched && seg + 1 == segments.size();
            }

            if (backtrackPosition < 0)
                backtrackPosition = slashIndex;

            // A zero-length element, from a leading or doubled separator, is skipped without using
            // up a segment.
            if (slashIndex - f > 0) {
                lastSegmentMatched = matchSegment(seg, path, f, slashIndex, isDirectory,
                        isComplete);
                if (lastSegmentMatched) {
                    boolean wasAnyPath = isAnyPathSegment(segments.get(seg));
                    if (wasAnyPath) {
                        directoryWildcardIndex = seg;
                        backtrackPosition = -1;
                        // retry the same element with the next segment
                        slashIndex = f - 1;
                    }

                    seg++;
                    if (seg == segments.size()) {
                        // all segments used: check whether the rest of the path is acceptable
                        if (!isComplete)
                            return true;
                        if (slashIndex == pathEndPos - 1)
                            // only a trailing separator is left
                            return !enabled || isDirectory;
                        // A final ** also covers whatever elements remain.
                        if (wasAnyPath)
                            return true;
                        // Elements remain past the last segment. The latest ** is stretched over
                        // one more element and matching restarts from the segment after it; with
                        // no ** the match fails.
                        if (directoryWildcardIndex >= 0) {
                            // let the directory wildcard cover one more element
                            seg = directoryWildcardIndex + 1;
                            slashIndex = backtrackPosition;
                            backtrackPosition = -1;
                        } else
                            return false;
                    }
                } else if (directoryWildcardIndex != -1) {
                    // let the directory wildcard cover one more element
                    seg = directoryWildcardIndex + 1;
                    slashIndex = backtrackPosition;
                    backtrackPosition = -1;
                } else
                    return false;
            }
            f = slashIndex + 1;
        } while (true);
    }

    private boolean matchWithoutWildcard(String path, boolean isDirectory, boolean isComplete) {
        boolean prefixedPath = path.indexOf(separator) == 0;
        String p = path;
        // Aligns the path's leading separator with the pattern's, so pattern /a/b accepts a/b and
        // pattern a/b accepts /a/b.
        if (startsWithSeparator && !prefixedPath)
            p = new StringBuilder(String.valueOf(separator)).append(p).toString();
        if (!startsWithSeparator && prefixedPath)
            p = p.substring(1);
        if (p.equals(name))
            // perfect hit
            return !enabled || isDirectory;

        // When isComplete is false, a path under name also matches, e.g. name a/b accepts a/b/c.
        // When isComplete is true, only a/b/ with its trailing separator counts.
        String prefix = new StringBuilder(String.valueOf(name)).append(separator).toString();
        if (isComplete)
            return p.equals(prefix) && (!enabled || isDirectory);
        return p.startsWith(prefix);
    }

    private boolean matchSegment(int segment, String path, int begin, int end, boolean isDirectory,
            boolean isComplete) {
        // The directory-only check applies only to the last segment of a complete match.
        boolean finalMatch = isComplete && (segment >= segments.size() - 1);
        NamedKey s = segments.get(segment);
        boolean matched = s.matchRange(path, begin, end);

        // on a complete match the last segment must also meet its directory-only flag
        if (matched && finalMatch && (s instanceof NamedFlag)) {
            NamedFlag f = (NamedFlag) s;
            return isDirectory || !f.enabled;
        }

        return matched;
    }

    @Override
    public boolean matchRange(String path, int startIncl, int endExcl) {
        // The segments of this matcher span separators, so a single range cannot be matched;
        // callers use matches.
        throw new UnsupportedOperationException("Path matcher works only on entire paths"); //$NON-NLS-1$
    }

    @Override
    public boolean matches(String path, boolean wholePathIsDir, boolean assumeDirectory) {
        // Passes its second argument on as isDirectory and its third as isComplete.
        return segments == null ? matchWithoutWildcard(path, wholePathIsDir, assumeDirectory)
                : matchSegments(path, 0, path.length(), wholePathIsDir, assumeDirectory);
    }

    /**
     * Shared instances, so isAnyPathSegment can compare by identity.
     */
    private static final AnyPathMatcher anyPath = new AnyPathMatcher(false);

    private static final AnyPathMatcher anyPathStrict = new AnyPathMatcher(true);

}
