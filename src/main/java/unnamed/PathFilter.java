package unnamed;

import org.eclipse.jgit.internal.JGitText;

import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.treewalk.TreeWalk;

/**
 * include reports an entry as a match when evaluate returns zero or less.
 */
public class PathFilter extends TreeFilter2 {

	/** {@inheritDoc} */
	@Override
	public String toString() {
		return "PATH(\"" + path + "\")";
	}

	/** {@inheritDoc} */
	@Override
	public PathFilter clone() {
		return this;
	}

	/** {@inheritDoc} */
	@Override
	public int evaluate(final TreeWalk walker) {
		return walker.isPathMatch(pathBytes, pathBytes.length);
	}

	/** {@inheritDoc} */
	@Override
	public boolean include(final TreeWalk walker) {
		return evaluate(walker) <= 0;
	}

	/** {@inheritDoc} */
	@Override
	public boolean shouldBeRecursive() {
		// A '/' means the path spans several tree levels, so the walk has to descend into subtrees
		// to reach it.
		for (final byte b : pathBytes)
			if (b == '/')
				return true;
		return false;
	}

	public final String path;

	public final byte[] pathBytes;

	private PathFilter(final String s) {
		path = s;
		// The encoded bytes are computed once here and reused on every evaluate call.
		pathBytes = Constants.encode(path);
	}

	/**
	 * Create a filter to match a single path.
	 *
	 * @param path
	 *            the string to match. Must not be the empty string. Trailing
	 *            '/' characters are stripped.
	 * @return the new filter.
	 */
	public static PathFilter create(String path) {
		// Slashes are stripped before the empty check, so "/" or "///" is rejected as empty.
		while (path.endsWith("/"))
			path = path.substring(0, path.length() - 1);
		if (path.length() == 0)
			throw new IllegalArgumentException(JGitText.get().emptyPathNotPermitted);
		return new PathFilter(path);
	}

	/**
	 * @return the path this filter matches.
	 */
	public String getPath() {
		return path;
	}

	/**
	 * @param walker
	 * @return {@code true} if the walker's current entry path is the same length
	 *         as {@link #getPath()}.
	 */
	public boolean matchesEntryLength(TreeWalk walker) {
		return pathBytes.length == walker.getPathLength();
	}
}
