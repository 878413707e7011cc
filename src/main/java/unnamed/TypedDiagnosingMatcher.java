package unnamed;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;
import org.hamcrest.internal.ReflectiveTypeFinder;

/**
 * Rejects null and wrongly typed arguments before the typed hooks run, so subclasses never see
 * either.
 */
public abstract class TypedDiagnosingMatcher<T> extends BaseMatcher<T> {
    private static final ReflectiveTypeFinder MATCHES_SAFELY = new ReflectiveTypeFinder("matchesSafely", 1, 0);

    private final Class<?> expectedType;

    public TypedDiagnosingMatcher() {
        this(MATCHES_SAFELY);
    }

    /**
     * Will check the type of the incoming argument to ensure it matches the generic type of this
     * matcher before calling {@link #matchesSafely(T)} otherwise returning false.
     */
    @Override
    public final boolean matches(Object arg) {
        // Null always fails first, so matchesSafely never receives null.
        return arg != null && expectedType.isInstance(arg) && matchesSafely((T) arg);
    }

    /**
     * Will check the type of the incoming argument to ensure it matches the generic type of this
     * matcher before calling {@link #describeMismatchSafely(T, Description)} otherwise
     * describing this mismatch. The alternative {@link #describeMismatchSafely(T,
     * Description)} allows you to implement the {@code describeMismatch} logic knowing the type
     * of the object is appropriate for this matcher.
     */
    @Override
    public final void describeMismatch(Object arg, Description builder) {
        if (arg == null) {
            // Null gets the superclass's generic description, not a type message.
            super.describeMismatch(arg, builder);
        } else if (!expectedType.isInstance(arg)) {
            // A wrong type is reported as "was a " plus the class name, then the value in
            // parentheses.
            builder.appendText("was a ").appendText(arg.getClass().getName()).appendText(" (").appendValue(arg).appendText(")");
        } else {
            describeMismatchSafely((T) arg, builder);
        }
    }

    /**
     * Returns true if {@code item} matches this matcher, else false.
     */
    public abstract boolean matchesSafely(T item);

    /**
     * Describes why {@code item} does not match. By default delegates to the superclass's
     * {@code describeMismatch}.
     */
    public void describeMismatchSafely(T item, Description builder) {
        super.describeMismatch(item, builder);
    }

    /**
     * Uses {@link ReflectiveTypeFinder#findExpectedType(Class)} on {@code typeContainer} to obtain
     * the generic type of {@code T} for this matcher's class.
     */
    public TypedDiagnosingMatcher(ReflectiveTypeFinder typeContainer) {
        // getClass() is the concrete subclass, so T is resolved for each subclass when it is
        // constructed.
        this.expectedType = typeContainer.findExpectedType(getClass());
    }

    /**
     * Accepts the {@code type} used to decide whether it is appropriate to call
     * {@link #matchesSafely(T)}.
     */
    public TypedDiagnosingMatcher(Class<?> type) {
        // No null check is made here. A null type makes matches throw on the first non-null
        // argument.
        this.expectedType = type;
    }
}
