package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class BitmaskAccumulator {
  private static final AtomicReference<Long> FLAGS = new AtomicReference<>(0L);

  /**
   * Bits are only ORed in, so existing bits are never cleared.
   */
  public static void addFlags(long flags) {
    // Try the compare-and-set at most five times; the flags are dropped if every attempt fails.
    int maxRetries = 5, retryCount = 0;
    while (retryCount++ < maxRetries) {
      Long oldValue = FLAGS.get();
      long updatedFlags = oldValue | flags;
      if (FLAGS.compareAndSet(oldValue, updatedFlags)) {
        return;
      }
    }
  }
}
