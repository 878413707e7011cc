package unnamed;

import org.eclipse.jgit.internal.JGitText;

import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.revwalk.RevWalk;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

/** Chains two or more {@link RevFilter} instances together. */
public abstract class CommitFilterGroup extends RevFilter {
  /**
	 * Create a filter that is an AND of two subfilters.
	 *
	 * @param a
	 *            the first filter to test.
	 * @param b
	 *            the second filter to test.
	 * @return a filter that tests and {@code a} and {@code b}.
	 */
  public static RevFilter and(RevFilter a, RevFilter b) {
    if (a == RevFilter.ALL) {
      return b;
    }
    if (b == RevFilter.ALL) {
      return a;
    }
    return new AndPair(a, b);
  }

  /**
	 * Create a filter that is an AND of two or more subfilters.
	 *
	 * @param list
	 *            the filters to mask.
	 * @return a filter that does an AND of all members of the list.
	 */
  public static RevFilter and(RevFilter[] list) {
    if (list.length == 2)
      return and(list[0], list[1]);
    if (list.length < 2)
      throw new IllegalArgumentException(JGitText.get().atLeastTwoFiltersNeeded);
    RevFilter[] tmp = new RevFilter[list.length];
    System.arraycopy(list, 0, tmp, 0, list.length);
    return new AndList(tmp);
  }

  /**
	 * Create a filter that is an AND of two or more subfilters.
	 *
	 * @param subfilters
	 *            the list of filters to mask.
	 * @return a filter that does an AND of all members of filters.
	 */
  public static RevFilter and(Collection<RevFilter> subfilters) {
    if (subfilters.size() < 2)
      throw new IllegalArgumentException(JGitText.get().atLeastTwoFiltersNeeded);
    RevFilter[] list = new RevFilter[subfilters.size()];
    subfilters.toArray(list);
    if (list.length == 2)
      return and(list[0], list[1]);
    return new AndList(list);
  }

  public static class AndPair extends CommitFilterGroup {
    private final RevFilter first;

    private final RevFilter second;

    private final boolean requiresBody;

    public AndPair(RevFilter one, RevFilter two) {
      first = one;
      second = two;
      requiresBody = first.requiresCommitBody() || second.requiresCommitBody();
    }

    @Override
    public RevFilter clone() {
      return new AndPair(first.clone(), second.clone());
    }

    @Override
    public String toString() {
      return "(" + first.toString() + " AND " + second.toString() + ")";
    }

    @Override
    public boolean include(RevWalk walker, RevCommit cmit) throws MissingObjectException,
        IncorrectObjectTypeException, IOException {
      return first.include(walker, cmit) && second.include(walker, cmit);
    }

    @Override
    public boolean requiresCommitBody() {
      return requiresBody;
    }
  }

  public static class AndList extends CommitFilterGroup {
    private final RevFilter[] filters;

    private final boolean needsBody;

    public AndList(RevFilter[] a) {
      filters = a;
      boolean nb = false;
      for (RevFilter f : a)
        nb |= f.requiresCommitBody();
      needsBody = nb;
    }

    @Override
    public RevFilter clone() {
      RevFilter[] n = new RevFilter[filters.length];
      for (int i = 0; i < n.length; i++)
        n[i] = filters[i].clone();
      return new AndList(n);
    }

    @Override
    public String toString() {
      StringBuilder r = new StringBuilder();
      r.append("(");
      for (int i = 0; i < filters.length; i++) {
        if (i > 0)
          r.append(" AND ");
        r.append(filters[i].toString());
      }
      r.append(")");
      return r.toString();
    }

    @Override
    public boolean include(RevWalk walker, RevCommit cmit) throws MissingObjectException,
        IncorrectObjectTypeException, IOException {
      for (RevFilter f : filters) {
        if (!f.include(walker, cmit))
          return false;
      }
      return true;
    }

    @Override
    public boolean requiresCommitBody() {
      return needsBody;
    }
  }
}
