package unnamed;

import org.hamcrest.Factory;

/**
 * A matcher that matches only one given instance.
 */
public class IsSameInstance<T> extends AbstractMatcher<T> {

    private final T expected;

    public IsSameInstance(T expected) {
        this.expected = expected;
    }

    /**
     * Creates a matcher that matches only the specified {@link Object} instance.
     */
    @Factory
    public static <T> Matcher2<T> sameInstance2(T expected) {
        return new IsSameInstance<T>(expected);
    }

    /**
     * Creates a matcher that matches only the specified {@link Object} instance.
     */
    @Factory
    public static <T> Matcher2<T> sameInstanceOf(T expected) {
        return new IsSameInstance<T>(expected);
    }

    @Override
    public void describeTo(AttributeBuilder description) {
        description.addName("sameInstance(").addValue(expected).addName(")");
    }

    @Override
    public boolean matches(Object target) {
        return target == expected;
    }
}
