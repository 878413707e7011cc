/*
 * Adapts an equivalence-and-hash strategy for plain sequences so that it works on offset
 * references. Each call adds the reference's offset to the index and passes the shifted position
 * to the wrapped delegate.
 */
package unnamed;

public final class OffsetEquivalence<S extends BaseRef> extends SequenceEditExtender<OffsetRef<S>> {
    private final SequenceEditExtender<? super S> delegate;

    public OffsetEquivalence(SequenceEditExtender<? super S> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean equivalent(OffsetRef<S> a, int aIndex, OffsetRef<S> b, int bIndex) {
        // Both references are shifted by their own offset. With a.offset 3 and aIndex 2, the
        // delegate compares position 5 of a.sequence. hash applies the same shift, so the two stay
        // consistent.
        return delegate.equivalent(
                a.sequence, aIndex + a.offset,
                b.sequence, bIndex + b.offset);
    }

    @Override
    public int hash(OffsetRef<S> objectOffsetRef, int index) {
        return delegate.hash(
                objectOffsetRef.sequence,
                index + objectOffsetRef.offset);
    }
}
