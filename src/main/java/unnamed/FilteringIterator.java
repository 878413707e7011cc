package unnamed;

public class FilteringIterator extends PrimitiveExtIterators.Base {
  private final DoubleFilter predicate;
  private final Iterators.PrimitiveLongIterator source;

  public FilteringIterator(
      Iterators.PrimitiveLongIterator source, DoubleFilter predicate) {
    this.source = source;
    this.predicate = predicate;
  }

  // Takes items until the previously taken one matches the predicate.
  @Override
  public void computeNext() {
    ready = source.hasNext() && (!initialized || !predicate.test(nextItem));
    if (ready) {
      nextItem = source.next();
    }
  }
}
