/*
 * Steps a counter through the inclusive range from start to end, one value per next() call. With
 * start 3 and end 5, next() returns true at 3, 4 and 5, then false at 6, where checkValid throws.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class LongRangeIterator implements LongIterator {
  private final long start;
  private final long end;
  private long current;

  public LongRangeIterator(long start, long end) {
    this.start = start;
    this.end = end;
    reset();
  }

  @Override
  public void reset() {
    current = start - 1;
  }

  public final long getCurrent() {
    return current;
  }

  @Override
  public boolean next() {
    current++;
    return current <= end;
  }

  // True while a further next() would still land inside the range.
  @Override
  public boolean hasNext() {
    return current < end;
  }

  public final void checkValid() {
    if (current < start || current > end) {
      throw new NoSuchElementException();
    }
  }
}
