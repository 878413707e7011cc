package unnamed;

import org.eclipse.jgit.internal.JGitText;
import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;

/**
 * Logical AND combinations of {@link TreeFilter2} instances.
 *
 * @see TreeFilter2#ALL
 */
public abstract class TreeFilters extends TreeFilter2 {
	/**
	 * Create a filter that is the logical AND of all given filters.
	 * <p>
	 * The collection is copied into a new array. Exactly two filters are
	 * combined as by {@link #combinePair(TreeFilter2, TreeFilter2)}.
	 *
	 * @param filters
	 *            filters to test against the candidate tree.
	 * @return a filter for the given filters.
	 * @throws java.lang.IllegalArgumentException
	 *             if fewer than 2 filters are given.
	 */
	public static TreeFilter2 combineAll(final Collection<TreeFilter2> filters) {
		if (filters.size() < 2)
			throw new IllegalArgumentException(JGitText.get().atLeastTwoFiltersNeeded);
		final TreeFilter2[] copy = new TreeFilter2[filters.size()];
		filters.toArray(copy);
		return copy.length == 2 ? combinePair(copy[0], copy[1])
				: new TreeFilters.AndListFilter(copy);
	}

	/**
	 * Create a filter that is the logical AND of two filters.
	 * <p>
	 * If either filter is {@link TreeFilter2#ALL}, the other one is returned
	 * directly.
	 *
	 * @param first
	 *            filter to test against the candidate tree.
	 * @param second
	 *            other filter to test against the candidate tree.
	 * @return a filter that checks both input filters.
	 */
	public static TreeFilter2 combinePair(final TreeFilter2 first, final TreeFilter2 second) {
		if (first == TreeFilter2.ALL)
			return second;
		else if (second == TreeFilter2.ALL)
			return first;
		else
			return new TreeFilters.AndFilter(first, second);
	}

	/**
	 * Create a filter that is the logical AND of all given filters.
	 * <p>
	 * Exactly two filters are combined as by
	 * {@link #combinePair(TreeFilter2, TreeFilter2)}; otherwise the array is
	 * copied into a new array.
	 *
	 * @param filters
	 *            filters to test against the candidate tree.
	 * @return a filter for the given filters.
	 * @throws java.lang.IllegalArgumentException
	 *             if fewer than 2 filters are given.
	 */
	public static TreeFilter2 combineArray(final TreeFilter2[] filters) {
		if (filters.length == 2)
			return combinePair(filters[0], filters[1]);
		else if (filters.length < 2)
			throw new IllegalArgumentException(JGitText.get().atLeastTwoFiltersNeeded);
		else {
			final TreeFilter2[] copy = new TreeFilter2[filters.length];
			System.arraycopy(filters, 0, copy, 0, filters.length);
			return new TreeFilters.AndListFilter(copy);
		}
	}

	public static class AndFilter extends TreeFilters {
		private final TreeFilter2 first;

		private final TreeFilter2 second;

		public AndFilter(final TreeFilter2 one, final TreeFilter2 two) {
			first = one;
			second = two;
		}

		@Override
		public TreeFilter2 clone() {
			return new TreeFilters.AndFilter(first.clone(), second.clone());
		}

		@Override
		public String toString() {
			return "(" + first.toString() + " AND " + second.toString() + ")";
		}

		@Override
		public int evaluate(TreeWalk walker) throws MissingObjectException, IncorrectObjectTypeException,
				IOException {
			int firstResult = first.evaluate(walker);
			if (firstResult == 1)
				return 1;
			int secondResult = second.evaluate(walker);
			if (secondResult == 1)
				return 1;
			if (firstResult == -1 || secondResult == -1)
				return -1;
			return 0;
		}

		@Override
		public boolean include(TreeWalk walker) throws MissingObjectException, IncorrectObjectTypeException, IOException {
			return evaluate(walker) <= 0;
		}

		@Override
		public boolean shouldBeRecursive() {
			return first.shouldBeRecursive() || second.shouldBeRecursive();
		}
	}

	public static class AndListFilter extends TreeFilters {
		private final TreeFilter2[] subfilters;

		public AndListFilter(final TreeFilter2[] list) {
			subfilters = list;
		}

		@Override
		public TreeFilter2 clone() {
			final int cnt = subfilters.length;
			final TreeFilter2[] copy = new TreeFilter2[cnt];
			for (int i = 0; i < copy.length; i++)
				copy[i] = subfilters[i].clone();
			return new TreeFilters.AndListFilter(copy);
		}

		@Override
		public String toString() {
			final StringBuilder r = new StringBuilder();
			r.append("(");
			for (int i = 0; i < subfilters.length; i++) {
				if (i > 0)
					r.append(" AND ");
				r.append(subfilters[i].toString());
			}
			r.append(")");
			return r.toString();
		}

		@Override
		public int evaluate(TreeWalk walker) throws MissingObjectException, IncorrectObjectTypeException,
				IOException {
			boolean anyNegative = false;
			for (final TreeFilter2 f : subfilters) {
				final int result = f.evaluate(walker);
				if (result == 1)
					return 1;
				else if (result == -1)
					anyNegative = true;
			}
			return anyNegative ? -1 : 0;
		}

		@Override
		public boolean include(TreeWalk walker) throws MissingObjectException, IncorrectObjectTypeException,
				IOException {
			return evaluate(walker) <= 0;
		}

		@Override
		public boolean shouldBeRecursive() {
			for (final TreeFilter2 f : subfilters) {
				if (f.shouldBeRecursive())
					return true;
			}
			return false;
		}
	}

}
