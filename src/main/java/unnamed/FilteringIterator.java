/*
 * Yields doubles from the source up to and including the first one that matches the predicate,
 * then stops.
 */
package unnamed;

import com.annimon.stream.function.DoublePredicate;
import com.annimon.stream.iterator.PrimitiveExtIterator;
import com.annimon.stream.iterator.PrimitiveIterator;

public class FilteringIterator extends PrimitiveExtIterator.OfDouble {
  private final DoublePredicate predicate;
  private final PrimitiveIterator.OfDouble source;

  public FilteringIterator(
      PrimitiveIterator.OfDouble source, DoublePredicate predicate) {
    this.source = source;
    this.predicate = predicate;
  }

  // Takes items until the previously taken one matches the predicate.
  @Override
  public void nextIteration() {
    // On the first call isInit is false, so the predicate is skipped; e.g. source 1, 5, 2 with x >
    // 3 yields 1 and 5, then stops before 2.
    hasNext = source.hasNext() && (!isInit || !predicate.test(next));
    if (hasNext) {
      next = source.next();
    }
  }
}
