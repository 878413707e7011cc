/*
 * Base for hamcrest matchers that combine a shared list of matchers; subclasses decide and
 * describe the result through matchesWithMode and describeAll.
 */
package unnamed;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;
import org.hamcrest.Matcher;

public abstract class MatcherCombinator<T> extends BaseMatcher<T> {
    private final Iterable<Matcher<? super T>> matchers;

    public MatcherCombinator(Iterable<Matcher<? super T>> matchers) {
        this.matchers = matchers;
    }

    @Override
    public abstract boolean matches(Object arg);

    @Override
    public abstract void describeTo(Description description);

    public void describeAll(Description description, String separator) {
        description.appendList("(", " " + separator + " ", ")", matchers);
    }

    /**
     * Stops at the first matcher whose result equals resultMode, so true gives any-of and false
     * gives all-of; an empty list returns !resultMode.
     */
    public boolean matchesWithMode(Object arg, boolean resultMode) {
        for (Matcher<? super T> matcher : matchers) {
            if (matcher.matches(arg) == resultMode) {
                return resultMode;
            }
        }
        return !resultMode;
    }
}
