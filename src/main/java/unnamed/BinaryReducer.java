/*
 * Defines a reducer that combines two values of one type into one, with factories that keep the
 * larger or the smaller of the pair under a comparator. Both factories reject a null comparator up
 * front and return the first argument on a tie.
 */
package unnamed;

import java.util.Comparator;
import java.util.Objects;
import java.util.function.BiFunction;

public interface BinaryReducer<T> extends BiFunction<T, T, T> {

  class Reducers {

    private Reducers() {
    }

    public static <T> BinaryReducer<T> maxBy(final Comparator<? super T> comparator) {
      Objects.requireNonNull(comparator);

      return new BinaryReducer<T>() {

        @Override
        public T apply(final T a, final T b) {
          // Only a strictly smaller a yields b; for example, with natural order apply(3, 3)
          // returns the first 3.
          if(comparator.compare(a, b) < 0) {
            return b;
          } else {
            return a;
          }
        }
      };
    }

    public static <T> BinaryReducer<T> minBy(final Comparator<? super T> comparator) {
      Objects.requireNonNull(comparator);

      return new BinaryReducer<T>() {

        @Override
        public T apply(final T a, final T b) {
          if(comparator.compare(a, b) > 0) {
            return b;
          } else {
            return a;
          }
        }
      };
    }
  }
}
