/*
 * Builds tree filters that accept an entry when any of their subfilters accepts it. The factories
 * pick a two-operand form or an array-backed form. evaluate combines the subfilters' -1, 0 and 1
 * results: 0 from any subfilter wins and -1 wins over 1. include then accepts any combined result
 * of 0 or below. clone copies each subfilter so a copy shares no filter instances with the source,
 * and shouldBeRecursive is true when any subfilter asks for recursion.
 */
package unnamed;

import org.eclipse.jgit.internal.JGitText;
import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;

public abstract class OrFilter extends TreeFilter2 {
    public static TreeFilter2 ofCollection(Collection<TreeFilter2> list) {
        if (list.size() < 2)
            throw new IllegalArgumentException(
                    JGitText.get().atLeastTwoFiltersNeeded);
        int sz = list.size();
        TreeFilter2[] newlist = new TreeFilter2[sz];
        list.toArray(newlist);
        // A two-element collection goes through of so the ALL shortcut applies; larger collections
        // become a ListOrFilter without that check.
        if (sz == 2)
            return of(newlist[0], newlist[1]);
        return new ListOrFilter(newlist);
    }

    public static TreeFilter2 of(TreeFilter2 a, TreeFilter2 b) {
        // Identity comparison: only the shared ALL instance triggers the shortcut, since OR with a
        // filter matching everything matches everything.
        if (a == TreeFilter2.ALL || b == TreeFilter2.ALL)
            return TreeFilter2.ALL;
        return new BinaryOrFilter(a, b);
    }

    public static TreeFilter2 ofArray(TreeFilter2[] list) {
        // Length 2 is tested before the minimum check, so a pair is routed through of and can
        // collapse to ALL.
        if (list.length == 2)
            return of(list[0], list[1]);

        if (list.length < 2)
            throw new IllegalArgumentException(
                    JGitText.get().atLeastTwoFiltersNeeded);
        // The array is copied so later changes to the caller's array cannot alter this filter.
        TreeFilter2[] subfilters = new TreeFilter2[list.length];
        System.arraycopy(list, 0, subfilters, 0, list.length);
        return new ListOrFilter(subfilters);
    }

    public static class ListOrFilter extends OrFilter {
        private final TreeFilter2[] subfilters;

        public ListOrFilter(TreeFilter2[] list) {
            // Keeps the given array itself, so the caller must not modify it afterwards.
            this.subfilters = list;
        }

        @Override
        public TreeFilter2 clone() {
            final TreeFilter2[] news = new TreeFilter2[subfilters.length];
            for (int i = 0; i < news.length; i++)
                news[i] = subfilters[i].clone();
            return new ListOrFilter(news);
        }

        @Override
        public String toString() {
            StringBuilder r = new StringBuilder();
            r.append("("); //$NON-NLS-1$
            for (int i = 0; i < subfilters.length; i++) {
                if (i > 0)
                    r.append(" OR "); //$NON-NLS-1$
                r.append(subfilters[i].toString());
            }
            r.append(")"); //$NON-NLS-1$
            return r.toString();
        }

        @Override
        public int evaluate(TreeWalk walker) throws MissingObjectException,
                IncorrectObjectTypeException, IOException {
            // 0 from any subfilter ends the scan; otherwise -1 from any wins over 1
            int a = 1;
            // Subfilters run in array order until one returns 0. For example, results 1, -1, 1
            // leave a at -1, while 1, -1, 0 return 0 at the third. Any result other than 0 or -1
            // counts like 1.
            for (final TreeFilter2 f : subfilters) {
                final int r = f.evaluate(walker);
                if (r == 0)
                    return 0;
                if (r == -1)
                    a = -1;
            }
            return a;
        }

        @Override
        public boolean include(TreeWalk walker)
                throws MissingObjectException, IncorrectObjectTypeException,
                IOException {
            // True for a combined result of 0 or -1, false only when every subfilter returned
            // something other than 0 or -1.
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

    public static class BinaryOrFilter extends OrFilter {
        private final TreeFilter2 a;

        private final TreeFilter2 b;

        public BinaryOrFilter(TreeFilter2 one, TreeFilter2 two) {
            this.a = one;
            this.b = two;
        }

        @Override
        public TreeFilter2 clone() {
            return new BinaryOrFilter(a.clone(), b.clone());
        }

        @Override
        public String toString() {
            return "(" + a.toString() + " OR " + b.toString() + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        @Override
        public int evaluate(TreeWalk walker) throws MissingObjectException,
                IncorrectObjectTypeException, IOException {
            // 0 from either side wins; otherwise 1 only when neither side gave -1
            final int ra = a.evaluate(walker);
            if (ra == 0)
                return 0;
            // b is evaluated only when a did not return 0, so a is checked first.
            final int rb = b.evaluate(walker);
            if (rb == 0)
                return 0;
            // Example: ra 1 and rb 1 give 1, ra 1 and rb -1 give -1, and ra -1 and rb 1 also give
            // -1.
            if (ra != -1 && rb != -1)
                return 1;
            return -1;
        }

        @Override
        public boolean include(TreeWalk walker)
                throws MissingObjectException, IncorrectObjectTypeException,
                IOException {
            return evaluate(walker) <= 0;
        }

        @Override
        public boolean shouldBeRecursive() {
            // The || stops at a, so b.shouldBeRecursive is skipped when a returns true.
            return a.shouldBeRecursive() || b.shouldBeRecursive();
        }
    }
}
