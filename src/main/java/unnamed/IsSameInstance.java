package unnamed;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;
import org.hamcrest.Matcher;

import org.hamcrest.Factory;

/**
 * A matcher that matches only one given instance.
 */
public class IsSameInstance<T> extends BaseMatcher<T> {

    private final T expected;

    public IsSameInstance(T expected) {
        this.expected = expected;
    }

    /**
     * Creates a matcher that matches only the specified {@link Object} instance.
     */
    @Factory
    public static <T> Matcher<T> sameInstance2(T expected) {
        return new IsSameInstance<T>(expected);
    }

    /**
     * Creates a matcher that matches only the specified {@link Object} instance.
     */
    @Factory
    public static <T> Matcher<T> sameInstanceOf(T expected) {
        return new IsSameInstance<T>(expected);
    }

    @Override
    public void describeTo(Description description) {
        description.appendText("sameInstance(").appendValue(expected).appendText(")");
    }

    @Override
    public boolean matches(Object target) {
        return target == expected;
    }
}
