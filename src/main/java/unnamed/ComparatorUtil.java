/*
 * Helpers that find the ordering a collection is sorted by, and test whether that ordering equals
 * a given comparator.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.Ordering;

import java.util.Comparator;
import java.util.SortedSet;

@GwtCompatible
public final class ComparatorUtil {
    private ComparatorUtil() {
    }

    public static <E> Comparator<? super E> comparatorOrNatural(SortedSet<E> sortedSet) {
        Comparator<? super E> comparator = sortedSet.comparator();
        // A SortedSet with a null comparator uses natural ordering, so Ordering.natural() stands
        // in for it.
        return comparator != null ? comparator : Ordering.natural();
    }

    public static boolean hasSameComparator(Comparator<?> comparator, Iterable<?> iterable) {
        Preconditions2.checkNotNull(comparator);
        Preconditions2.checkNotNull(iterable);
        Comparator comparator2;
        if (iterable instanceof SortedSet) {
            comparator2 = comparatorOrNatural((SortedSet) iterable);
        } else if (iterable instanceof ComparatorProvider) {
            comparator2 = ((ComparatorProvider) iterable).comparator();
        } else {
            // Any other iterable reports false even if it happens to be sorted, since its order
            // cannot be known.
            return false;
        }
        return comparator.equals(comparator2);
    }
}
