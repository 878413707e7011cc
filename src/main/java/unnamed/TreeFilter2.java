/*
 * Defines filters for entries visited by a JGit TreeWalk: subclasses implement include, and
 * evaluate maps it to 1 for a rejected entry and 0 for an accepted one. Two stateless singletons
 * are built when the class initializes: ALL accepts everything and ANY_DIFF accepts entries whose
 * trees differ in mode or object id, so their clone returns the same instance.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;

/** An API for filtering trees visited by {@link TreeWalk}. */
public abstract class TreeFilter2 {
    
	public static final TreeFilter2 ALL = new AllFilter();
    
	public static final TreeFilter2 ANY_DIFF = new AnyDiffFilter();
	public abstract boolean shouldBeRecursive();
    
	public int evaluate(TreeWalk walker)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		return !include(walker) ? 1 : 0;
	}

	public abstract boolean include(TreeWalk walker)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException;

	public TreeFilter2 negate() {
		return NotTreeFilter.create(this);
	}

	@Override
	public abstract TreeFilter2 clone();

	@Override
	public String toString() {
		String name = getClass().getName();
		// Example: unnamed.TreeFilter2$AllFilter loses its package prefix and becomes
		// TreeFilter2.AllFilter; with no dot, the whole name is kept.
		int s = name.lastIndexOf('.');
		if (s >= 0)
			name = name.substring(s + 1);
		return name.replace('$', '.');
	}

    public static final class AllFilter extends TreeFilter2 {

		private AllFilter() {}

		@Override
		public boolean include(TreeWalk walker) {
			return true;
		}

		@Override
		public TreeFilter2 clone() {
			return this;
		}

		@Override
		public String toString() {
			return "ALL";
		}

		@Override
		public boolean shouldBeRecursive() {
			return false;
		}
	}

    public static final class AnyDiffFilter extends TreeFilter2 {

		private static final int ZERO = 0;

		private AnyDiffFilter() {}

		@Override
		public boolean include(TreeWalk walker) {
			final int n = walker.getTreeCount();
			if (n == 1) {
				// A single tree always counts as a difference.
				return true;
			}

			// Mode and id of tree 0 are the reference; e.g. with three trees where tree 2 has a
			// different id, the loop returns true at i = 2.
			final int m = walker.getRawMode(ZERO);
			for (int i = 1; i < n; i++) {
				if (walker.getRawMode(i) != m || !walker.idEqual(i, ZERO))
					return true;
			}
			return false;
		}

		@Override
		public TreeFilter2 clone() {
			return this;
		}

		@Override
		public String toString() {
			return "ANY_DIFF";
		}

		@Override
		public boolean shouldBeRecursive() {
			return false;
		}
	}
}
