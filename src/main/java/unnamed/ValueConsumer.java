package unnamed;

import com.annimon.stream.function.ThrowableConsumer;

import java.util.Objects;

public interface ValueConsumer<T> {

    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     */
    void accept(T t);

    class Consumers {

        private Consumers() {
        }

        /**
         * Returns a composed {@code Consumer} that performs, in sequence, the
         * {@code first} operation followed by the {@code second}
         * operation. If performing either operation throws an exception,
         * it is relayed to the caller of the composed operation.  If performing
         * the first operation throws an exception, the {@code second} operation
         * will not be performed.
         *
         * @param first the first operation to perform
         * @param second the second operation to perform
         * @return a composed {@code Consumer} that performs in sequence the
         * {@code first} operation followed by the {@code second} operation
         */
        public static <T> ValueConsumer<T> andThen(final ValueConsumer<? super T> first,
            final ValueConsumer<? super T> second) {
            return new ValueConsumer<T>() {
                @Override
                public void accept(T t) {
                    first.accept(t);
                    second.accept(t);
                }
            };
        }

        /**
         * <p>
         * Returns a {@code ValueConsumer} that performs {@code primary} and, if it throws a
         * {@code Throwable}, passes the same argument to {@code fallback} when that is not null.
         *
         * @param primary the primary operation to perform
         * @param fallback the fallback to invoke if primary has thrown an exception
         *
         * @return the {@code ValueConsumer} with fallback
         */
        public static <T> ValueConsumer<T> withFallback(
            final ThrowableConsumer<? super T, Throwable> primary,
            final ValueConsumer<? super T> fallback) {
            return new ValueConsumer<T>() {
                @Override
                public void accept(T t) {
                    Objects.requireNonNull(primary);
                    try {
                        primary.accept(t);
                    } catch (Throwable throwable) {
                        if (fallback != null) {
                            fallback.accept(t);
                        }
                    }
                }
            };
        }

        /**
         * <p>
         * Returns a {@code ValueConsumer} that performs {@code consumer} and ignores any
         * {@code Throwable} it throws.
         *
         * @param consumer the consumer to perform
         *
         * @return the {@code ValueConsumer} with <i>noop</i>-fallback
         */
        public static <T> ValueConsumer<T> ignoreErrors(
            final ThrowableConsumer<? super T, Throwable> consumer) {
            return withFallback(consumer, null);
        }
    }
}
