/*
 * A Hamcrest matcher that accepts every item, null included, and describes itself with a
 * caller-chosen text; the factories return it typed as Matcher<Object> for use in assertions.
 */
package unnamed;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;
import org.hamcrest.Matcher;

import org.hamcrest.Factory;

public class AnythingMatcher<T> extends BaseMatcher<T> {

	private final String pattern;

	public AnythingMatcher() {
		this("ANYTHING");
	}

	@Factory
	public static Matcher<Object> anything() {
		return new AnythingMatcher<Object>();
	}

	@Factory
	public static Matcher<Object> anything(String pattern) {
		return new AnythingMatcher<Object>(pattern);
	}

	@Override
	public void describeTo(Description description) {
		description.appendText(pattern);
	}
	public AnythingMatcher(String p) {
		this.pattern = p;
	}

	@Override
	public boolean matches(Object item) {
		return true;
	}
}
