/*
 * Int iterator yielding, per source element, the combiner's result on that element's index and
 * value; it ends when the source does.
 */
package unnamed;

import com.annimon.stream.iterator.PrimitiveIndexedIterator;
import com.annimon.stream.iterator.PrimitiveIterator;

public class SegmentIndexIterator extends PrimitiveIterator.OfInt {
    private final PrimitiveIndexedIterator.OfInt segmentIterator;
    private final IntCombiner combiner;
    public SegmentIndexIterator(PrimitiveIndexedIterator.OfInt segmentIterator, IntCombiner combiner) {
        this.segmentIterator=segmentIterator;
        this.combiner=combiner;
    }
    @Override
    public boolean hasNext() {
        return segmentIterator.hasNext();
    }

    @Override
    public int nextInt() {
        // Arguments evaluate left to right, so the index is read before next() advances.
        return combiner.combine( segmentIterator.getIndex(), segmentIterator.next());
    }
}
