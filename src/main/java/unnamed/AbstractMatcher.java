/*
 * Supplies shared Matcher behavior: toString renders the matcher's own description through
 * StringDescription, each mismatch reports "was" plus the item's value, and the marker method is
 * sealed final.
 */
package unnamed;

import org.hamcrest.Description;
import org.hamcrest.Matcher;
import org.hamcrest.StringDescription;

/**
 * Base class for matchers.
 */
public abstract class AbstractMatcher<T> implements Matcher<T> {

    @Override
    public String toString(){
        return StringDescription.toString(this);
    }

    @Override
    public void describeMismatch(Object item, Description mismatchDescription) {
        mismatchDescription.appendText("was ").appendValue(item);
    }

    @Override
    @Deprecated
    public final void _dont_implement_Matcher___instead_extend_BaseMatcher_() {}
}
