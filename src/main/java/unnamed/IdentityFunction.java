package unnamed;

import java.util.function.Function;

/**
 * Function specialization for representing the identity with the same input and output types.
 *
 * @param <T> The type of input and output to the function.
 */
public interface IdentityFunction<T> extends Function<T, T> {
    class IdentityFunctionFactory {
        private IdentityFunctionFactory() {
        }

        public static <T> IdentityFunction<T> create() {
            return new IdentityFunction<T>() {
                @Override
                public T apply(T t) {
                    return t;
                }
            };
        }
    }
}
