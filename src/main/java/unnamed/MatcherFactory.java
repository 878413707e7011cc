/*
 * Static factory whose methods each pass their argument straight to ErrorConsumers or MatcherUtils
 * and return that result unchanged. throwableMatcher and exceptionMatcher go through MatcherUtils
 * and are the only ones not deprecated; every other method delegates to ErrorConsumers.
 */
package unnamed;

/**
 * Convenience factory for building Matchers for common types.
 */
public class MatcherFactory {
    @Deprecated
    public static <T> CombinedMatcher.AndBuilder<T> typeMatcher(Matcher2<? super T> matcher) {
        return ErrorConsumers.typeOf(matcher);
    }

    @Deprecated
    public static <T> Matcher2<Iterable<? super T>> iterableMatcher(Matcher2<? super T> matcher) {
        return ErrorConsumers.iterableOf(matcher);
    }

    public static <T extends Throwable> Matcher2<T> throwableMatcher(Matcher2<T> matcher) {
        return MatcherUtils.throwableOf(matcher);
    }

    @Deprecated
    public static <T> CombinedMatcher.OrBuilder<T> orMatcher(Matcher2<? super T> matcher) {
        return ErrorConsumers.orOf(matcher);
    }

    @Deprecated
    public static Matcher2<String> stringMatcher(String s) {
        return ErrorConsumers.stringEquals(s);
    }

    /**
     * The varargs array is passed straight through, so a call with no items hands anyOf an empty
     * array.
     */
    @Deprecated
    public static <T> Matcher2<Iterable<T>> anyMatcher(T... item) {
        return ErrorConsumers.anyOf(item);
    }

    @Deprecated
    public static <T> Matcher2<Iterable<T>> eachMatcher(Matcher2<T> matcher) {
        return ErrorConsumers.eachOf(matcher);
    }

    @Deprecated
    public static <T> Matcher2<Iterable<? super T>> containsMatcher(T item) {
        return ErrorConsumers.containsOf(item);
    }

    /**
     * The matcher array is forwarded as given to allOf.
     */
    @Deprecated
    public static <T> Matcher2<Iterable<T>> allMatcher(Matcher2<? super T>... m) {
        return ErrorConsumers.allOf(m);
    }

    public static <T extends Exception> Matcher2<T> exceptionMatcher(Matcher2<T> matcher) {
        return MatcherUtils.exceptionOf(matcher);
    }
}
