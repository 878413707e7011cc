package unnamed;

import java.io.IOException;
import java.util.Arrays;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public abstract class CommitFilters extends RevFilter {
	public static class AndFilter extends CommitFilters {
		public AndFilter(FlagSet p) {
			super(p);
		}

		@Override
		public boolean include(RevWalker walker, RevCommit cmit)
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
		public OrFilter(FlagSet p) {
			super(p);
		}

		@Override
		public boolean include(RevWalker walker, RevCommit cmit)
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
	public static RevFilter and(FlagSet q) {
		return new AndFilter(new FlagSet(q));
	}

	/**
	 * Creates a filter matching commits that carry every given flag.
	 */
	public static RevFilter andAll(VisitState... a) {
		FlagSet ret = new FlagSet();
		ret.addAll(Arrays.asList(a));
		return new AndFilter(ret);
	}


	/**
	 * Creates a filter matching commits that carry the given flag.
	 */
	public static RevFilter andOne(VisitState a) {
		FlagSet ret = new FlagSet();
		ret.add(a);
		return new AndFilter(ret);
	}


	/**
	 * Creates a filter matching commits that carry any flag of a copy of the
	 * given set.
	 */
	public static RevFilter or(FlagSet q) {

		return new OrFilter(new FlagSet(q));
	}

	public static RevFilter orAll(VisitState... a) {
		FlagSet ret = new FlagSet();
		ret.addAll(Arrays.asList(a));
		return new OrFilter(ret);
	}

	public final FlagSet predicates;

	public CommitFilters(FlagSet p) {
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
