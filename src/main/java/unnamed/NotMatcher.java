package unnamed;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;
import org.hamcrest.Matcher;

import org.hamcrest.Factory;

/**
 * Creates a matcher that matches if the examined object does <b>NOT</b> match the specified
 * <code>matcher</code>.
 *
 * @param <T> the matching type
 */
public class NotMatcher<T> extends BaseMatcher<T> {
    private final Matcher<T> matcher;

    public NotMatcher(Matcher<T> matcher) {
        this.matcher = matcher;
    }

    @Factory
    public static <T> Matcher<T> not(T value) {
        return not(DeepEqualsMatcher.equalTo(value));
    }

    @Factory
    public static <T> Matcher<T> not(Matcher<T> matcher) {
        return new NotMatcher<>(matcher);
    }

    @Override
    public void describeTo(Description description) {
        description.appendText("not ").appendDescriptionOf(matcher);
    }

    @Override
    public boolean matches(Object item) {
        return !matcher.matches(item);
    }
}
