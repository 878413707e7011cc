package unnamed;

import com.google.errorprone.annotations.Immutable;

/**
 * A {@link ValueHolder} that is marked as immutable.
 */
@Immutable
public interface ImmutableValue<T> extends ValueHolder<T> {}
