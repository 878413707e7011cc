package unnamed;

import java.util.NoSuchElementException;

/**
 * Lazily yields only the source values that match the predicate, caching one value of lookahead
 * between hasNext and nextDouble.
 */
public class FilteringDoubleIterator extends Iterators.PrimitiveLongIterator {
  private final Iterators.PrimitiveLongIterator source;
  private final DoubleCondition predicate;
  private boolean nextChecked;
  private boolean nextAvailable;
  private double nextValue;

  public FilteringDoubleIterator(Iterators.PrimitiveLongIterator source, DoubleCondition predicate) {
    this.source = source;
    this.predicate = predicate;
  }

  private void findNext() {
    while (source.hasNext()) {
      nextValue = source.nextDouble();
      if (predicate.matches(nextValue)) {
        nextAvailable = true;
        return;
      }
    }
    nextAvailable = false;
  }

  @Override
  public boolean hasNext() {
    // Repeated hasNext calls consume no further source values until nextDouble clears nextChecked.
    if (!nextChecked) {
      findNext();
      nextChecked = true;
    }
    return nextAvailable;
  }

  @Override
  public double nextDouble() {
    if (!nextChecked) {
      nextAvailable = hasNext();
    }
    if (!nextAvailable) {
      throw new NoSuchElementException();
    }
    nextChecked = false;
    return nextValue;
  }
}
