/*
 * Adapts a TimedStreamWrapper to Callable: each call() runs the wrapped object's callCloseStream
 * and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DelegatingCallable implements Callable {
  public final TimedStreamWrapper target;

  public DelegatingCallable(TimedStreamWrapper target) {
    this.target = target;
  }

  @Override
  public final Object call() {
    target.callCloseStream();
    return null;
  }
}
