/*
 * Casts its argument to a Spliterator, runs SpliteratorChecks.check on it and returns the same
 * object; INSTANCE is a shared instance.
 */
package unnamed;

import java.util.Spliterator;
import java.util.function.Function;

public final class SpliteratorApplier implements Function<Object, Object> {

  public static final SpliteratorApplier INSTANCE = new SpliteratorApplier();

  @Override
  public final Object apply(Object o) {
    // An argument that is not a Spliterator fails here with ClassCastException.
    Spliterator<?> spliterator = (Spliterator<?>) o;
    SpliteratorChecks.check(spliterator);
    return spliterator;
  }
}
