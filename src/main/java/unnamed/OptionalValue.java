/*
 * An optional value for matcher chains: Absent carries nothing, while Present carries a value plus
 * the AttributeBuilder that collects mismatch text. transform and test branch by subclass. Absent
 * skips transformers and fails every test, while Present feeds the value and builder onward.
 */
package unnamed;

public abstract class OptionalValue<T> {

    public interface Transformer2<I, O> {
        OptionalValue<O> apply(I value, AttributeBuilder builder);
    }

    public static final class Absent<T> extends OptionalValue<T> {

        private Absent() {

        }

        @Override
        public <U> OptionalValue<U> transform(Transformer2<? super T, U> transformer) {
            // Absent propagates unchanged; the transformer is never called.
            return absent();
        }

        @Override
        public boolean test(Matcher2<T> matcher, String description) {
            return false;
        }
    }

    public static final class Present<T> extends OptionalValue<T> {
        private final T value;
        private final AttributeBuilder builder;

        private Present(T value, AttributeBuilder builder) {
            this.value = value;
            this.builder = builder;
        }

        @Override
        public <U> OptionalValue<U> transform(Transformer2<? super T, U> transformer) {
            return transformer.apply(value, builder);
        }

        @Override
        public boolean test(Matcher2<T> matcher, String description) {
            if (matcher.matches(value)) {
                return true;
            } else {
                // On a mismatch the description is written before the matcher's own mismatch text,
                // both into the same builder.
                builder.appendText(description);
                matcher.describeMismatch(value, builder);
                return false;
            }
        }
    }

    public static final Absent<Object> ABSENT = new Absent<>();

    /**
     * A private constructor lets only the nested Absent and Present extend this class.
     */
    private OptionalValue() {
    }

    @SuppressWarnings("unchecked")
    public static <T> OptionalValue<T> absent() {
        // Absent holds no value, so the one shared instance serves every type.
        return (Absent<T>) ABSENT;
    }

    public static <T> OptionalValue<T> of(T value, AttributeBuilder builder) {
        return new Present<>(value, builder);
    }

    public abstract <U> OptionalValue<U> transform(Transformer2<? super T, U> transformer);

    public final <U> OptionalValue<U> map(final Transformer2<? super T, U> function) {
        return transform(function);
    }

    public abstract boolean test(Matcher2<T> matcher, String description);

    public final boolean matches(Matcher2<T> matcher) {
        return test(matcher, "");
    }

}
