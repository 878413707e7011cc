package unnamed;

import org.eclipse.jgit.internal.JGitText;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.treewalk.TreeWalk;

/**
 * A {@link TreeFilter2} that matches entries against one fixed path.
 */
public class ExactPathFilter extends TreeFilter2 {
    /**
     * The path to match and its encoded bytes.
     */
    public final String text;
    public final byte[] utf8Bytes;

    private ExactPathFilter(final String t) {
        text = t;
        utf8Bytes = Constants.encode(t);
    }

    /**
     * Create a filter for the given path.
     *
     * @param path the path to match. Must not be the
     *        empty string.
     * @return the new filter.
     */
    public static ExactPathFilter create(final String path) {
        if (path.length() == 0)
            throw new IllegalArgumentException(JGitText.get().emptyPathNotPermitted);
        return new ExactPathFilter(path);
    }

    @Override
    public boolean include(final TreeWalk walker)
            throws MissingObjectException, IncorrectObjectTypeException,
            IOException {
        if (walker.isSubtree())
            return true;
        return walker.isPathSuffix(utf8Bytes, utf8Bytes.length);
    }

    @Override
    public TreeFilter2 clone() {
        return this;
    }

    @Override
    public boolean shouldBeRecursive() {
        return true;
    }
}
