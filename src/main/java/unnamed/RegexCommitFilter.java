/*
 * Selects commits during a JGit RevWalk by fully matching one precompiled regular expression
 * against text that each subclass supplies through commitText. The constructor builds the matcher
 * once, and include reuses it for every commit.
 */
package unnamed;

import org.eclipse.jgit.internal.JGitText;

import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.revwalk.RevWalk;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public abstract class RegexCommitFilter extends RevFilter {
    /**
     * Holds the pattern exactly as passed in, before any .* padding or byte conversion.
     */
    private final String pattern;

    private final Matcher matcher;

    public RegexCommitFilter(final String patternText,
            final boolean contains, final boolean asByteRgex, final int options) {
        if (patternText.length() == 0)
            throw new IllegalArgumentException(JGitText.get().cannotMatchOnEmptyString);
        String compp = patternText;
        pattern = compp;
        // Because matches() must cover the whole text, contains mode pads the pattern: "fix"
        // becomes ".*fix.*", while "^fix" keeps its anchor and only gains a trailing ".*".
        if (contains) {
            if (!compp.startsWith("^") && !patternText.startsWith(".*"))
                compp = ".*" + compp;
            if (!compp.endsWith("$") && !patternText.endsWith(".*"))
                compp = compp + ".*";
        }
        if (asByteRgex)
            compp = toByteString(compp);
        matcher = Pattern.compile(compp, options).matcher("");
    }

    /**
     * Encodes the text with Constants.encode and maps each byte to a char from 0 to 255, so a
     * non-ASCII character such as "é" becomes two chars; this lets the pattern run over text held
     * one char per byte.
     */
    public static final String toByteString(final String compp) {
        byte[] b = Constants.encode(compp);
        StringBuilder bs = new StringBuilder(b.length);
        for (final byte x : b) {
            bs.append((char) (x & 0xff));
        }
        return bs.toString();
    }

    public String getPattern() {
        return pattern;
    }

    @Override
    public String toString() {
        return super.toString() + "(\"" + pattern + "\")";
    }

    @Override
    public boolean include(RevWalk walker, RevCommit cmit)
            throws MissingObjectException, IncorrectObjectTypeException,
            IOException {
        return matcher.reset(commitText(cmit)).matches();
    }

    @Override
    public boolean requiresCommitBody() {
        // Returns true so that the walk parses commit bodies, which commitText may read.
        return true;
    }

    public abstract CharSequence commitText(RevCommit cmit);
}
