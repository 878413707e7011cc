package unnamed;

public abstract class MatcherCombinator<T> extends AbstractMatcher<T> {
    private final Iterable<Matcher2<? super T>> matchers;

    public MatcherCombinator(Iterable<Matcher2<? super T>> matchers) {
        this.matchers = matchers;
    }

    @Override
    public abstract boolean matches(Object arg);

    @Override
    public abstract void describeTo(AttributeBuilder description);

    public void describeAll(AttributeBuilder description, String separator) {
        description.appendList("(", " " + separator + " ", ")", matchers);
    }

    public boolean matchesWithMode(Object arg, boolean resultMode) {
        for (Matcher2<? super T> matcher : matchers) {
            if (matcher.matches(arg) == resultMode) {
                return resultMode;
            }
        }
        return !resultMode;
    }
}
