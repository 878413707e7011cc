/*
 * Inverts a wrapped tree filter. evaluate maps the inner result 0 to 1 and anything else to 0,
 * include accepts where that gives 0, and negate unwraps.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;

/** Includes a tree entry only if the wrapped filter does not (TreeFilter2.negate). */
public class NotTreeFilter extends TreeFilter2 {
	public static TreeFilter2 create(TreeFilter2 a) {
		return new NotTreeFilter(a);
	}

	private final TreeFilter2 a;

	private NotTreeFilter(TreeFilter2 one) {
		a = one;
	}

	@Override
	public TreeFilter2 negate() {
		return a;
	}

	@Override
	public boolean include(TreeWalk walker)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		return evaluate(walker) == 0;
	}

	@Override
	public int evaluate(TreeWalk walker)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		// Example: an inner -1 or 1 gives 0, so include accepts the entry; an inner 0 gives 1, and
		// the entry is rejected.
		return a.evaluate(walker) == 0 ? 1 : 0;
	}

	@Override
	public boolean shouldBeRecursive() {
		return a.shouldBeRecursive();
	}

	@Override
	public TreeFilter2 clone() {
		final TreeFilter2 n = a.clone();
		// When the inner clone returns itself, this wrapper is reused.
		return n == a ? this : new NotTreeFilter(n);
	}

	@Override
	public String toString() {
		return "NOT " + a.toString();
	}
}
