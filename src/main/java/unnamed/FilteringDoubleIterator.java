/*
 * Wraps a double iterator and yields only the values the predicate accepts, by reading one element
 * ahead. hasNext pulls source values until one passes and caches it; nextDouble returns that
 * cached value and clears the check flag so the next call searches again.
 */
package unnamed;

import com.annimon.stream.function.DoublePredicate;
import com.annimon.stream.iterator.PrimitiveIterator;

import java.util.NoSuchElementException;

public class FilteringDoubleIterator extends PrimitiveIterator.OfDouble {
  private final PrimitiveIterator.OfDouble source;
  private final DoublePredicate predicate;
  /**
   * True while nextAvailable and nextValue hold a lookahead that nextDouble has not yet consumed.
   */
  private boolean nextChecked;
  private boolean nextAvailable;
  private double nextValue;

  public FilteringDoubleIterator(PrimitiveIterator.OfDouble source, DoublePredicate predicate) {
    this.source = source;
    this.predicate = predicate;
  }

  private void findNext() {
    while (source.hasNext()) {
      nextValue = source.nextDouble();
      if (predicate.test(nextValue)) {
        nextAvailable = true;
        return;
      }
    }
    nextAvailable = false;
  }

  @Override
  public boolean hasNext() {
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
