/*
 * Builds a matcher that combines several Hamcrest matchers. Every factory puts its arguments into
 * a list and passes it to anyOfIterable, which wraps that list in a new instance. Matching calls
 * the MatcherCombinator base's matchesWithMode with the flag true. Descriptions call describeAll
 * with the word "or".
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hamcrest.Description;
import org.hamcrest.Factory;
import org.hamcrest.Matcher;

/**
 * Calculates the logical disjunction of multiple matchers.
 */
public class AnyOfMatcher<T> extends MatcherCombinator<T> {
    /**
     * The iterable goes to MatcherCombinator unchanged, so the base class sees the matchers in the
     * caller's order.
     */
    public AnyOfMatcher(Iterable<Matcher<? super T>> matchers) {
        super(matchers);
    }

    /**
     * In each fixed-arity overload the first parameter is typed Matcher<T>, so the compiler infers
     * T from it. The remaining parameters may be matchers of any supertype of T.
     */
    @Factory
    public static <T> AnyOfMatcher<T> anyOf(Matcher<T> first, Matcher<? super T> second, Matcher<? super T> third, Matcher<? super T> fourth, Matcher<? super T> fifth, Matcher<? super T> sixth) {
        List<Matcher<? super T>> matchers = new ArrayList();
        matchers.add(first);
        matchers.add(second);
        matchers.add(third);
        matchers.add(fourth);
        matchers.add(fifth);
        matchers.add(sixth);
        // Every fixed-arity overload ends here, so the construction logic lives in one place.
        return anyOfIterable(matchers);
    }

    @Factory
    public static <T> AnyOfMatcher<T> anyOfIterable(Iterable<Matcher<? super T>> matchers) {
        return new AnyOfMatcher(matchers);
    }

    @Factory
    public static <T> AnyOfMatcher<T> anyOfArray(Matcher<? super T>... matchers) {
        // Arrays.asList returns a fixed-size list backed by the caller's array, so later writes to
        // that array show through in the matcher.
        return anyOfIterable(Arrays.<Matcher<? super T>>asList(matchers));
    }

    @Factory
    public static <T> AnyOfMatcher<T> anyOf(Matcher<T> first, Matcher<? super T> second, Matcher<? super T> third, Matcher<? super T> fourth, Matcher<? super T> fifth) {
        List<Matcher<? super T>> matchers = new ArrayList();
        matchers.add(first);
        matchers.add(second);
        matchers.add(third);
        matchers.add(fourth);
        matchers.add(fifth);
        return anyOfIterable(matchers);
    }

    @Factory
    public static <T> AnyOfMatcher<T> anyOf(Matcher<T> first, Matcher<? super T> second) {
        List<Matcher<? super T>> matchers = new ArrayList();
        matchers.add(first);
        matchers.add(second);
        return anyOfIterable(matchers);
    }

    @Factory
    public static <T> AnyOfMatcher<T> anyOf(Matcher<T> first, Matcher<? super T> second, Matcher<? super T> third) {
        List<Matcher<? super T>> matchers = new ArrayList();
        matchers.add(first);
        matchers.add(second);
        matchers.add(third);
        return anyOfIterable(matchers);
    }

    @Factory
    public static <T> AnyOfMatcher<T> anyOf(Matcher<T> first, Matcher<? super T> second, Matcher<? super T> third, Matcher<? super T> fourth) {
        List<Matcher<? super T>> matchers = new ArrayList();
        matchers.add(first);
        matchers.add(second);
        matchers.add(third);
        matchers.add(fourth);
        return anyOfIterable(matchers);
    }

    @Override
    public boolean matches(Object item) {
        // The flag true selects the base class's matching mode for this combinator.
        return matchesWithMode(item, true);
    }

    @Override
    public void describeTo(Description description) {
        // "or" is the word describeAll uses to join the parts' descriptions.
        describeAll(description, "or");
    }
}
