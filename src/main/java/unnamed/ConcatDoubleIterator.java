package unnamed;

public class ConcatDoubleIterator extends Iterators.PrimitiveLongIterator {
    private final Iterators.PrimitiveLongIterator firstIterator;
    private final Iterators.PrimitiveLongIterator secondIterator;
    private boolean firstActive;

    public ConcatDoubleIterator(Iterators.PrimitiveLongIterator src1, Iterators.PrimitiveLongIterator src2) {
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
        return this.firstActive ? this.firstIterator.nextDouble() : this.secondIterator.nextDouble();
    }
}
