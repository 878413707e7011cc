/*
 * Sorts a source iterator lazily. The first nextIteration drains the whole source into a list and
 * sorts it with the comparator; after that, elements are handed out one by one from the sorted
 * list.
 */
package unnamed;

import com.annimon.stream.internal.Operators;
import com.annimon.stream.iterator.LsaExtIterator;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class SortedIterator<T> extends LsaExtIterator<T> {
    private final Iterator<? extends T> sourceIterator;
    private final Comparator<? super T> comparator;
    private Iterator<T> sortedIterator;

    public SortedIterator(Iterator<? extends T> source, Comparator<? super T> comparator) {
        this.sourceIterator = source;
        this.comparator = comparator;
    }

    @Override
    public void nextIteration() {
        // The source is drained and sorted only while isInit is false. Collections.sort is stable,
        // so elements the comparator calls equal keep their source order.
        if (!this.isInit) {
            List<T> sortedList = Operators.toList(this.sourceIterator);
            Collections.sort(sortedList, this.comparator);
            this.sortedIterator = sortedList.iterator();
        }

        this.hasNext = this.sortedIterator.hasNext();
        if (this.hasNext) {
            this.next = this.sortedIterator.next();
        }

    }
}
