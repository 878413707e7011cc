package unnamed;

public class Assertions {

    public static <T> void assertThat(T actual, Matcher2<? super T> matcher) {
        assertThatWithReason("", actual, matcher);
    }

    public static void assertTrue(final String message, final boolean condition) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }

    public static <T> void assertThatWithReason(final String reason, final T actual, final Matcher2<? super T> matcher) {
        if (!matcher.matches(actual)) {

            final AttributeBuilder description = new StringDescription();
            description.addName(reason)
                    .addName("\nExpected: ")
                    .addTag(matcher)
                    .addName("\n     but: ");

            matcher.describeMismatch(actual, description);
            throw new AssertionError(description.toString());
        }
    }
}
