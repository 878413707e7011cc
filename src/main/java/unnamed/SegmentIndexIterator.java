package unnamed;

public class SegmentIndexIterator extends Iterators.IntIterator {
    private final IndexedIterables.IndexedIterator segmentIterator;
    private final IntCombiner combiner;
    public SegmentIndexIterator(IndexedIterables.IndexedIterator segmentIterator, IntCombiner combiner) {
        this.segmentIterator=segmentIterator;
        this.combiner=combiner;
    }
    @Override
    public boolean hasNext() {
        return segmentIterator.hasNext();
    }

    @Override
    public int nextSegment() {
        // Java evaluates arguments left to right, so nextIndex() is read before next() advances
        // the iterator.
        return combiner.combine( segmentIterator.nextIndex(), segmentIterator.next());
    }
}
