package unnamed;

import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.revwalk.RevWalk;

import java.io.IOException;
import java.util.Arrays;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevFlag;
import org.eclipse.jgit.revwalk.RevFlagSet;

public abstract class CommitFilters extends RevFilter {
	public static class AndFilter extends CommitFilters {
		public AndFilter(RevFlagSet p) {
			super(p);
		}

		@Override
		public boolean include(RevWalk walker, RevCommit cmit)
				throws MissingObjectException, IncorrectObjectTypeException,
				IOException {
			return cmit.hasAll(predicates);
		}

		@Override
		public boolean requiresCommitBody() {
			return false;
		}
	}

	public static class OrFilter extends CommitFilters {
		public OrFilter(RevFlagSet p) {
			super(p);
		}

		@Override
		public boolean include(RevWalk walker, RevCommit cmit)
				throws MissingObjectException, IncorrectObjectTypeException,
				IOException {
			return cmit.hasAny(predicates);
		}

		@Override
		public boolean requiresCommitBody() {
			return false;
		}
	}

	/**
	 * Creates a filter matching commits that carry every flag of a copy of
	 * the given set.
	 */
	public static RevFilter and(RevFlagSet q) {
		return new AndFilter(new RevFlagSet(q));
	}

	/**
	 * Creates a filter matching commits that carry every given flag.
	 */
	public static RevFilter andAll(RevFlag... a) {
		RevFlagSet ret = new RevFlagSet();
		ret.addAll(Arrays.asList(a));
		return new AndFilter(ret);
	}


	/**
	 * Creates a filter matching commits that carry the given flag.
	 */
	public static RevFilter andOne(RevFlag a) {
		RevFlagSet ret = new RevFlagSet();
		ret.add(a);
		return new AndFilter(ret);
	}


	/**
	 * Creates a filter matching commits that carry any flag of a copy of the
	 * given set.
	 */
	public static RevFilter or(RevFlagSet q) {

		return new OrFilter(new RevFlagSet(q));
	}

	public static RevFilter orAll(RevFlag... a) {
		RevFlagSet ret = new RevFlagSet();
		ret.addAll(Arrays.asList(a));
		return new OrFilter(ret);
	}

	public final RevFlagSet predicates;

	public CommitFilters(RevFlagSet p) {
		predicates = p;
	}

	@Override
	public String toString() {
		return super.toString() + predicates;
	}

	@Override
	public RevFilter clone() {
		return this;
	}
}
