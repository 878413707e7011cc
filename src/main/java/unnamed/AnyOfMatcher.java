package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hamcrest.Factory;

/**
 * Calculates the logical disjunction of multiple matchers.
 */
public class AnyOfMatcher<T> extends MatcherCombinator<T> {
    public AnyOfMatcher(Iterable<Matcher2<? super T>> matchers) {
        super(matchers);
    }

    @Factory
    public static <T> AnyOfMatcher<T> anyOf(Matcher2<T> first, Matcher2<? super T> second, Matcher2<? super T> third, Matcher2<? super T> fourth, Matcher2<? super T> fifth, Matcher2<? super T> sixth) {
        List<Matcher2<? super T>> matchers = new ArrayList();
        matchers.add(first);
        matchers.add(second);
        matchers.add(third);
        matchers.add(fourth);
        matchers.add(fifth);
        matchers.add(sixth);
        return anyOfIterable(matchers);
    }

    @Factory
    public static <T> AnyOfMatcher<T> anyOfIterable(Iterable<Matcher2<? super T>> matchers) {
        return new AnyOfMatcher(matchers);
    }

    @Factory
    public static <T> AnyOfMatcher<T> anyOfArray(Matcher2<? super T>... matchers) {
        return anyOfIterable(Arrays.asList(matchers));
    }

    @Factory
    public static <T> AnyOfMatcher<T> anyOf(Matcher2<T> first, Matcher2<? super T> second, Matcher2<? super T> third, Matcher2<? super T> fourth, Matcher2<? super T> fifth) {
        List<Matcher2<? super T>> matchers = new ArrayList();
        matchers.add(first);
        matchers.add(second);
        matchers.add(third);
        matchers.add(fourth);
        matchers.add(fifth);
        return anyOfIterable(matchers);
    }

    @Factory
    public static <T> AnyOfMatcher<T> anyOf(Matcher2<T> first, Matcher2<? super T> second) {
        List<Matcher2<? super T>> matchers = new ArrayList();
        matchers.add(first);
        matchers.add(second);
        return anyOfIterable(matchers);
    }

    @Factory
    public static <T> AnyOfMatcher<T> anyOf(Matcher2<T> first, Matcher2<? super T> second, Matcher2<? super T> third) {
        List<Matcher2<? super T>> matchers = new ArrayList();
        matchers.add(first);
        matchers.add(second);
        matchers.add(third);
        return anyOfIterable(matchers);
    }

    @Factory
    public static <T> AnyOfMatcher<T> anyOf(Matcher2<T> first, Matcher2<? super T> second, Matcher2<? super T> third, Matcher2<? super T> fourth) {
        List<Matcher2<? super T>> matchers = new ArrayList();
        matchers.add(first);
        matchers.add(second);
        matchers.add(third);
        matchers.add(fourth);
        return anyOfIterable(matchers);
    }

    @Override
    public boolean matches(Object item) {
        return matchesWithMode(item, true);
    }

    @Override
    public void describeTo(AttributeBuilder description) {
        describeAll(description, "or");
    }
}
