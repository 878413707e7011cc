package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** Combines several listeners into one. */
public class CompositeVisitor implements ResultListener2 {

  private final List<ResultListener2> visitors;

  private CompositeVisitor(List<ResultListener2> visitors) {
    super();
    // Read-only view of the list that of() built and does not keep.
    this.visitors = Collections.unmodifiableList(visitors);
  }

  /**
   * Creates a new instance of the composite {@link ResultListener2} if needed.
   *
   * @param allListeners to combine
   * @return the listener
   */
  public static ResultListener2 of(List<ResultListener2> allListeners) {
    // NO_OP entries are dropped by equals. An empty result gives NO_OP, and a single listener is
    // returned unwrapped.
    List<ResultListener2> listeners = allListeners.stream().filter(l -> !l.equals(ResultListener2.NO_OP)).collect(Collectors.toList());
    if (listeners.isEmpty()) {
      return ResultListener2.NO_OP;
    } else if (listeners.size() == 1) {
      return listeners.get(0);
    }
    return new CompositeVisitor(listeners);
  }

  @Override
  public void onResult(PackStatistics statistics) {
    // Listeners are called in list order. If one throws, the rest are not called.
    for (ResultListener2 visitor : visitors) {
      visitor.onResult(statistics);
    }
  }
}
