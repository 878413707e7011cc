package unnamed;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.revwalk.RevWalk;

/**
 * Group of filters. To match, any one of the filters must match.
 */
public abstract class RevFilterGroup extends RevFilter {
	/**
	 * Create a filter that combines two filters.
	 * 
	 * @param a
	 *            first filter to test.
	 * @param b
	 *            second filter to test.
	 * @return Filter that matches when either filter matches.
	 */
	public static RevFilter or(RevFilter a, RevFilter b) {
		if (a == RevFilter.ALL || b == RevFilter.ALL)
			return RevFilter.ALL;
		return new OrPairFilter(a, b);
	}

	/**
	 * Create a filter that combines <b>all</b> filters.
	 * 
	 * @param list
	 *            list of filters (at least 2) to combine.
	 * @return filter that matches when any filter matches.
	 */
	public static RevFilter orAll(final RevFilter[] list) {
		if (list.length == 2)
			return or(list[0], list[1]);
		if (list.length < 2)
			throw new IllegalArgumentException(JGitText.get().atLeastTwoFiltersNeeded);
		RevFilter[] subfilters = new RevFilter[list.length];
		System.arraycopy(list, 0, subfilters, 0, list.length);
		return new OrArrayFilter(subfilters);
	}

	/**
	 * Create a filter that combines <b>all</b> filters.
	 * 
	 * @param list
	 *            list of filters (at least 2) to combine.
	 * @return filter that matches when any filter matches.
	 */
	public static RevFilter orCollection(final Collection<RevFilter> list) {
		if (list.size() < 2)
			throw new IllegalArgumentException(JGitText.get().atLeastTwoFiltersNeeded);
		RevFilter[] subfilters = new RevFilter[list.size()];
		list.toArray(subfilters);
		if (subfilters.length == 2)
			return or(subfilters[0], subfilters[1]);
		return new OrArrayFilter(subfilters);
	}

	public static class OrPairFilter extends RevFilterGroup {
		private final boolean body;

		public OrPairFilter(RevFilter one, RevFilter two) {
			this.a = one;
			this.b = two;
			this.body = a.requiresCommitBody() || b.requiresCommitBody();
		}

		@Override
		public RevFilter clone() {
			return new OrPairFilter(a.clone(), b.clone());
		}

		@Override
		public boolean include(RevWalk walker, RevCommit cmit) throws MissingObjectException,
				IncorrectObjectTypeException, IOException {
			return a.include(walker, cmit) || b.include(walker, cmit);
		}

		@Override
		public boolean requiresCommitBody() {
			return body;
		}

		@Override
		public String toString() {
			return "(" + a.toString() + " OR " + b.toString() + ")";
		}

		private final RevFilter a;

		private final RevFilter b;
	}

	public static class OrArrayFilter extends RevFilterGroup {
		private final RevFilter[] subfilters;

		private final boolean body;

		public OrArrayFilter(final RevFilter[] subfilters) {
			this.subfilters = subfilters;
			boolean needBody = false;
			for (final RevFilter f : subfilters)
				needBody |= f.requiresCommitBody();
			body = needBody;
		}

		@Override
		public RevFilter clone() {
			RevFilter[] n = new RevFilter[subfilters.length];
			for (int i = 0; i < n.length; i++)
				n[i] = subfilters[i].clone();
			return new OrArrayFilter(n);
		}

		@Override
		public boolean include(final RevWalk walker, final RevCommit cmit)
				throws MissingObjectException, IncorrectObjectTypeException,
				IOException {
			for (final RevFilter f : subfilters) {
				if (f.include(walker, cmit))
					return true;
			}
			return false;
		}

		@Override
		public boolean requiresCommitBody() {
			return body;
		}

		@Override
		public String toString() {
			final StringBuilder r = new StringBuilder();
			r.append("(");
			for (int i = 0; i < subfilters.length; i++) {
				if (i > 0)
					r.append(" OR ");
				r.append(subfilters[i].toString());
			}
			r.append(")");
			return r.toString();
		}
	}
}
