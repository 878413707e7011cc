/*
 * Maps an index and a double to a result; Factory2.of adapts a DoubleFunction by ignoring the
 * index.
 */
package unnamed;
import com.google.common.base.Preconditions;
import java.util.function.DoubleFunction;

public interface DoubleMapper<R> {
    R apply(int i, double value);

    class Factory2 {
        private Factory2() {

        }

        public static <R> DoubleMapper<R> of(final DoubleFunction<? extends R> function) {
            // A null function fails here, when the mapper is built, not on the first apply.
            Preconditions.checkNotNull(function);
            return new DoubleMapper<R>() {

                @Override
                public R apply(int i, double value) {
                    return function.apply(value);
                }
            };
        }
    }
}
