/*
 * Wraps a Description comparator as a JUnit Sorter that can sort any Sortable, and offers
 * UNORDERED, whose comparator ranks every pair as equal.
 */
package unnamed;

import java.util.Comparator;

import org.junit.runner.Description;
import org.junit.runner.manipulation.Sortable;
import org.junit.runner.manipulation.Sorter;

public class DescriptionComparator extends Sorter {
    public static final DescriptionComparator UNORDERED;

    static {
        UNORDERED = new DescriptionComparator(new Comparator<Description>() {
            @Override
            public int compare(final Description o1, final Description o2) {
                return 0;
            }
        });
    }

    private final Comparator<Description> delegate;

    public DescriptionComparator(final Comparator<Description> delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    /**
     * Objects that are not Sortable are ignored.
     */
    public void accept(final Object object) {
        if (object instanceof Sortable) {
            ((Sortable) object).sort(this);
        }
    }

    /**
     * Forwards to the same comparator that was handed to the superclass, so both paths order
     * alike.
     */
    @Override
    public int compare(final Description o1, final Description o2) {
        return this.delegate.compare(o1, o2);
    }
}
