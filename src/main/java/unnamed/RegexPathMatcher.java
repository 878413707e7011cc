/*
 * Tests one path segment against a glob that has been converted to a regex Pattern.
 */
package unnamed;

import java.util.regex.Pattern;

import org.eclipse.jgit.errors.InvalidPatternException;
import org.eclipse.jgit.ignore.internal.Strings;

public class RegexPathMatcher extends AbstractWildcardMatcher {

    public final Pattern pattern;

    public RegexPathMatcher(String pattern, Character delimiter,
                            boolean dirOnly) throws InvalidPatternException {
        super(pattern, delimiter, dirOnly, false);
        // Compiles subPattern, as derived by the superclass constructor, instead of the raw
        // argument.
        pattern = subPattern;
        this.pattern = Strings.convertGlob(pattern);
    }

    @Override
    public boolean matches(String path, final int startIncl,
                              final int endExcl) {
        // Matcher.matches needs the whole slice from startIncl to endExcl to match, not just part
        // of it.
        final String segment = path.substring(startIncl, endExcl);
        return pattern.matcher(segment).matches();
    }
}
