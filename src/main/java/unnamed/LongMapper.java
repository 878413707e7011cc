package unnamed;

import com.annimon.stream.function.ThrowableLongFunction;

/**
 * Long to reference mapping interface.
 *
 * @param <R> Result of mapping.
 */
public interface LongMapper<R> {

  /**
   * Convert a long to reference.
   *
   * @param value value to convert.
   * @return Result of type R.
   */
  R apply(long value);

  class Factory2 {
    private Factory2() {}

    public static <R> LongMapper<R> of(
        ThrowableLongFunction<? extends R, Throwable> throwingFunction) {
      return of(throwingFunction, null);
    }

    public static <R> LongMapper<R> of(
        ThrowableLongFunction<? extends R, Throwable> throwingFunction, R fallback) {
        return new LongMapper<R>() {
          @Override
          public R apply(long value) {
              try {
                  return throwingFunction.apply(value);
              } catch (Throwable throwable) {
                  return fallback;
              }
          }
      };
    }
  }
}
