/*
 * Chains two double iterators: values come from the first until it runs dry, then from the second.
 * The switch happens only inside hasNext, which clears firstActive once the first source reports
 * no more values.
 */
package unnamed;

import com.annimon.stream.iterator.PrimitiveIterator;

public class ConcatDoubleIterator extends PrimitiveIterator.OfDouble {
    private final PrimitiveIterator.OfDouble firstIterator;
    private final PrimitiveIterator.OfDouble secondIterator;
    private boolean firstActive;

    public ConcatDoubleIterator(PrimitiveIterator.OfDouble src1, PrimitiveIterator.OfDouble src2) {
        this.firstIterator = src1;
        this.secondIterator = src2;
        this.firstActive = true;
    }

    @Override
    public boolean hasNext() {
        if (this.firstActive) {
            if (this.firstIterator.hasNext()) {
                return true;
            }

            this.firstActive = false;
        }
        return this.secondIterator.hasNext();
    }

    @Override
    public double nextDouble() {
        // Callers must call hasNext first, so that the flag has moved past an exhausted first
        // source before this reads.
        return this.firstActive ? this.firstIterator.nextDouble() : this.secondIterator.nextDouble();
    }
}
