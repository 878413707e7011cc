/*
 * Static assertion helpers that signal failure by throwing AssertionError. assertThat delegates to
 * assertThatWithReason, which asks the Hamcrest matcher first and builds a message only when the
 * value does not match.
 */
package unnamed;

import org.hamcrest.Description;
import org.hamcrest.Matcher;
import org.hamcrest.StringDescription;

public class Assertions {

    public static <T> void assertThat(T actual, Matcher<? super T> matcher) {
        assertThatWithReason("", actual, matcher);
    }

    public static void assertTrue(final String message, final boolean condition) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }

    public static <T> void assertThatWithReason(final String reason, final T actual, final Matcher<? super T> matcher) {
        if (!matcher.matches(actual)) {

            // The message is the reason text, then an Expected line from the matcher's own
            // description, then a but line that describeMismatch fills in for the actual value.
            final Description description = new StringDescription();
            description.appendText(reason)
                    .appendText("\nExpected: ")
                    .appendDescriptionOf(matcher)
                    .appendText("\n     but: ");

            matcher.describeMismatch(actual, description);
            throw new AssertionError(description.toString());
        }
    }
}
