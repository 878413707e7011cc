package unnamed;

/**
 * Base class for matchers.
 */
public abstract class AbstractMatcher<T> implements Matcher2<T> {

    @Override
    public String toString(){
        return StringDescription.toString(this);
    }

    @Override
    public void describeMismatch(Object item, AttributeBuilder mismatchDescription) {
        mismatchDescription.addName("was ").addValue(item);
    }

    @Override
    @Deprecated
    public final void preventDirectImplementation() {}
}
