package unnamed;

/**
 * Chains two {@link Iterators.IndexedIterator}s: the first is used until it is exhausted, then the
 * second. The current index is taken from whichever source is active.
 */
public class ConcatenatedIterator extends Iterators.IndexedIterator {
  private final Iterators.IndexedIterator first;
  private final Iterators.IndexedIterator second;
  private boolean firstHasNext;

  public ConcatenatedIterator(
      final Iterators.IndexedIterator first, final Iterators.IndexedIterator second) {
    this.first = first;
    this.second = second;
    this.firstHasNext = true;
  }

  @Override
  public boolean hasNext() {
    if(firstHasNext) {
      if(first.hasNext()) return true;
      firstHasNext = false;
    }
    return second.hasNext();
  }

  @Override
  public int currentIndex() {
    return (firstHasNext ? first : second).currentIndex();
  }
}
