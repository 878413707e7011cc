/*
 * Defines a callback that takes two ints, with factory helpers: split sends the first value to one
 * IntConsumer and the second to another, and andThen runs two pair consumers in order on the same
 * values.
 */
package unnamed;

import java.util.function.IntConsumer;

public interface IntPairConsumer {
    void accept(final int a, final int b);

    class IntPairConsumers {
        private IntPairConsumers() {
        }

        public static IntPairConsumer split(final IntConsumer first, final IntConsumer second) {
            return new IntPairConsumer() {
                @Override
                public void accept(int a, int b) {
                    // Either consumer may be null, in which case that side's value is simply
                    // dropped.
                    if (first != null) {
                        first.accept(a);
                    }
                    if (second != null) {
                        second.accept(b);
                    }
                }
            };
        }

        public static IntPairConsumer andThen(final IntPairConsumer first, final IntPairConsumer second) {
            return new IntPairConsumer() {
                @Override
                public void accept(int a, int b) {
                    // Unlike split there is no null check, so a null consumer throws when accept
                    // runs; if first throws, second never runs.
                    first.accept(a, b);
                    second.accept(a, b);
                }
            };
        }
    }
}
