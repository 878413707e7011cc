package unnamed;

import java.util.Objects;
import java.util.function.IntConsumer;

/**
 * Consumes a value together with its index.
 */
public interface IndexedConsumer<T> {

    /**
     * Accepts an index and a value for the method's implementation to use in its consumption
     * operation.
     */
    void accept(int index, T value);

    /** Helper methods for common {@link IndexedConsumer} needs. */
    class IndexedConsumers {
        // This class should not be instantiated.
        private IndexedConsumers() {
            // Empty constructor for providing helper methods.
        }

        /**
         * Returns a new {@link IndexedConsumer} that passes only the value to the given
         * {@link ValueConsumer} and ignores the index.
         */
        public static <T> IndexedConsumer<T> fromValueConsumer(
                final ValueConsumer<? super T> valueConsumer) {
            // Null check.
            Objects.requireNonNull(valueConsumer);

            // The returned consumer always discards the index. A null valueConsumer is rejected
            // here at creation rather than at the first accept.
            return new IndexedConsumer<T>() {
                @Override
                public void accept(int index, T value) {
                    valueConsumer.accept(value);
                }
            };
        }

        /**
         * Builds an {@link IndexedConsumer} that passes the index to the given {@link IntConsumer} and
         * the value to the given {@link ValueConsumer}, skipping whichever of them is null.
         */
        public static <T> IndexedConsumer<T> combine(
                final IntConsumer indexConsumer, final ValueConsumer<? super T> valueConsumer) {
            // Unlike fromValueConsumer, nulls are allowed here, and with both null the result does
            // nothing. On each call the index is delivered before the value.
            return new IndexedConsumer<T>() {
                @Override
                public void accept(int index, T value) {
                    // The captured references are final, so which sinks run is fixed when the
                    // consumer is built.
                    if (indexConsumer != null) {
                        indexConsumer.accept(index);
                    }
                    if (valueConsumer != null) {
                        valueConsumer.accept(value);
                    }
                }
            };
        }
    }
}
