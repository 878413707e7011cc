/*
 * Parses one attributes-file line into a path pattern plus a list of JGit Attribute values, and
 * answers whether a path matches that pattern. The constructor normalizes the raw pattern first: a
 * trailing slash becomes the directoryOnly flag, and a pattern with an inner slash is anchored
 * with a leading slash. The normalized pattern is compiled once into a JGit PathMatcher. matches
 * only delegates to that matcher, while the getters expose the parsed flags, the attributes and
 * the normalized pattern.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jgit.attributes.Attribute;
import org.eclipse.jgit.errors.InvalidPatternException;
import org.eclipse.jgit.ignore.IMatcher;
import org.eclipse.jgit.ignore.internal.PathMatcher;

public class AttributePattern {
    /**
     * Matches one space, tab or carriage return at a time, so a run of them splits into empty
     * tokens that parseAttributes skips.
     */
    private static final String WHITESPACE_PATTERN = "[ \t\r]";
    private final List<Attribute> attributes;
    private final boolean directoryOnly;
    private final boolean basenameOnly;

    private final IMatcher matcher;
    private final String pattern;

    public AttributePattern(String rawPattern, String attrs) {
        // Parse the attributes
        attributes = parseAttributes(attrs);

        // Trim trailing slash
        boolean directoryOnly = false;
        // For example, "build/" becomes "build" with directoryOnly true, and the flag is also
        // passed on to the matcher.
        if (rawPattern.endsWith("/")) {
            rawPattern = rawPattern.substring(0, rawPattern.length() - 1);
            directoryOnly = true;
        }
        this.directoryOnly = directoryOnly;

        // Does the pattern contain a /, or only match on base name?
        int slashIndex = rawPattern.indexOf('/');
        boolean basenameOnly;
        if (slashIndex < 0) {
            basenameOnly = true;
        } else if (slashIndex == 0) {
            basenameOnly = false;
        } else {
            basenameOnly = false;
            rawPattern = "/" + rawPattern;
        }
        this.basenameOnly = basenameOnly;

        IMatcher matcher;
        try {
            // An unparsable pattern gives NO_MATCH, so the constructor does not throw and matches
            // then returns false for every path.
            matcher = PathMatcher.createPathMatcher(rawPattern, '/', directoryOnly);
        } catch (InvalidPatternException ignored) {
            // Cannot parse, fall back to the default matcher
            matcher = IMatcher.NO_MATCH;
        }
        this.matcher = matcher;
        this.pattern = rawPattern;
    }

    /**
     * For example, "text -diff !merge eol=lf" gives text SET, diff UNSET, merge UNSPECIFIED and
     * eol with the value lf. A lone "-" or "!" is dropped, and so is "=x" because its key is
     * empty. "eol=" is kept with an empty value.
     */
    private static List<Attribute> parseAttributes(String attrs) {
        ArrayList<Attribute> resultAttrs = new ArrayList<>();
        String[] split = attrs.split(WHITESPACE_PATTERN);
        for (String s : split) {
            s = s.trim();
            if (s.length() == 0) {
                continue;
            }
            if (s.startsWith("-")) {
                if (s.length() > 1) {
                    resultAttrs.add(new Attribute(s.substring(1), Attribute.State.UNSET));
                }
            } else if (s.startsWith("!")) {
                if (s.length() > 1) {
                    resultAttrs.add(new Attribute(s.substring(1), Attribute.State.UNSPECIFIED));
                }
            } else {
                int pos = s.indexOf('=');
                if (pos == -1) {
                    resultAttrs.add(new Attribute(s, Attribute.State.SET));
                } else {
                    String key = s.substring(0, pos);
                    if (key.length() > 0) {
                        String value = s.substring(pos + 1);
                        resultAttrs.add(new Attribute(key, value));
                    }
                }
            }
        }
        return resultAttrs;
    }

    public List<Attribute> getAttributes() {
        // Callers get a read-only view over the parsed list.
        return Collections.unmodifiableList(attributes);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(pattern);
        for (Attribute attribute : attributes) {
            sb.append(" ");
            sb.append(attribute);
        }
        return sb.toString();
    }

    public boolean isDirectoryOnly() {
        return directoryOnly;
    }

    public String getPattern() {
        return pattern;
    }

    public boolean matches(String pathName, boolean assumeDirectory) {
        // Null and empty paths never match. For any other path the matcher decides, with true
        // passed as its third argument.
        if (pathName == null) return false;
        if (pathName.length() == 0) return false;
        return matcher.matches(pathName, assumeDirectory, true);
    }

    public boolean isBasenameOnly() {
        return basenameOnly;
    }
}
