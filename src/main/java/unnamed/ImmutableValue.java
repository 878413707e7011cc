package unnamed;

import com.google.common.base.Supplier;
import com.google.errorprone.annotations.Immutable;

/**
 * A {@link Supplier} that is marked as immutable.
 */
@Immutable
public interface ImmutableValue<T> extends Supplier<T> {}
