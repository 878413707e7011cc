package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class SortedIterator<T> extends ComputingIterator<T> {
    private final Iterator<? extends T> sourceIterator;
    private final Comparator<? super T> comparator;
    private Iterator<T> sortedIterator;

    public SortedIterator(Iterator<? extends T> source, Comparator<? super T> comparator) {
        this.sourceIterator = source;
        this.comparator = comparator;
    }

    @Override
    public void computeNext() {
        if (!this.isInit) {
            List<T> sortedList = IteratorUtils.toList(this.sourceIterator);
            Collections.sort(sortedList, this.comparator);
            this.sortedIterator = sortedList.iterator();
        }

        this.hasNext = this.sortedIterator.hasNext();
        if (this.hasNext) {
            this.next = this.sortedIterator.next();
        }

    }
}
