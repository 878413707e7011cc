package unnamed;

import org.hamcrest.Factory;

/**
 * Creates a matcher that matches if the examined object does <b>NOT</b> match the specified
 * <code>matcher</code>.
 *
 * @param <T> the matching type
 */
public class NotMatcher<T> extends AbstractMatcher<T> {
    private final Matcher2<T> matcher;

    public NotMatcher(Matcher2<T> matcher) {
        this.matcher = matcher;
    }

    @Factory
    public static <T> Matcher2<T> not(T value) {
        return not(DeepEqualsMatcher.equalTo(value));
    }

    @Factory
    public static <T> Matcher2<T> not(Matcher2<T> matcher) {
        return new NotMatcher<>(matcher);
    }

    @Override
    public void describeTo(AttributeBuilder description) {
        description.addName("not ").addTag(matcher);
    }

    @Override
    public boolean matches(Object item) {
        return !matcher.matches(item);
    }
}
