/*
 * Wraps one Hamcrest matcher so that it can be chained. The and and or methods pair the wrapped
 * matcher with another one, put that pair inside AllOf or AnyOfMatcher, and wrap the result in a
 * new CombinableMatcher. The static both and either entry points return builders, and the
 * builder's matcher method creates the first CombinableMatcher and then applies and or or.
 * Instances never change after construction, so each step in a chain returns a new object.
 */
package unnamed;

import java.util.ArrayList;

import org.hamcrest.Description;
import org.hamcrest.Factory;
import org.hamcrest.Matcher;
import org.hamcrest.TypeSafeDiagnosingMatcher;
import org.hamcrest.core.AllOf;

public class CombinableMatcher<T> extends TypeSafeDiagnosingMatcher<T> {
    private final Matcher<? super T> matcher;

    public CombinableMatcher(Matcher<? super T> matcher) {
        this.matcher = matcher;
    }

    @Factory
    public static <LHS> AndBuilder<LHS> both(Matcher<? super LHS> matcher) {
        return new AndBuilder(matcher);
    }

    @Factory
    public static <LHS> OrBuilder<LHS> either(Matcher<? super LHS> matcher) {
        return new OrBuilder(matcher);
    }

    /**
     * Puts the wrapped matcher first and the other second, so AllOf checks this side first and
     * reports the first mismatch in that order.
     */
    private ArrayList<Matcher<? super T>> pairWith(Matcher<? super T> other) {
        ArrayList list = new ArrayList();
        list.add(this.matcher);
        list.add(other);
        return list;
    }

    @Override
    public void describeTo(Description description) {
        description.appendDescriptionOf(this.matcher);
    }

    @Override
    public boolean matchesSafely(T item, Description mismatch) {
        if(!this.matcher.matches(item)) {
            this.matcher.describeMismatch(item, mismatch);
            return false;
        } else {
            return true;
        }
    }

    public CombinableMatcher<T> and(Matcher<? super T> other) {
        return new CombinableMatcher(new AllOf(this.pairWith(other)));
    }

    public CombinableMatcher<T> or(Matcher<? super T> other) {
        return new CombinableMatcher(new AnyOfMatcher(this.pairWith(other)));
    }

    public static final class OrBuilder<X> {
        private final Matcher<? super X> matcher;

        public OrBuilder(Matcher<? super X> matcher) {
            this.matcher = matcher;
        }

        public CombinableMatcher<X> matcher(Matcher<? super X> other) {
            // The matcher passed to either becomes the left side, so it appears first in the pair.
            return (new CombinableMatcher(this.matcher)).or(other);
        }
    }

    public static final class AndBuilder<X> {
        private final Matcher<? super X> matcher;

        public AndBuilder(Matcher<? super X> matcher) {
            this.matcher = matcher;
        }

        public CombinableMatcher<X> matcher(Matcher<? super X> other) {
            return (new CombinableMatcher(this.matcher)).and(other);
        }
    }
}
