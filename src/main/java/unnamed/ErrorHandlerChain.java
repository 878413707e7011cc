/*
 * Collects error handlers and turns them into a single Matcher2<Throwable>. With exactly one
 * handler, that handler is used as it is; any other count goes to ErrorConsumers.combine over a
 * copy. getErrorHandler wraps the result with MatcherFactory.wrap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ErrorHandlerChain {

    private final List<Matcher2<?>> handlers = new ArrayList<>();

    private Matcher2<Throwable> buildErrorHandler() {
        if (this.handlers.size() == 1) {
            return castHandler(this.handlers.get(0));
        }
        return ErrorConsumers.combine(copyHandlers());
    }

    private List<Matcher2<? super Throwable>> copyHandlers() {
        // The copy keeps handlers added later out of a list that has already been combined. The
        // raw ArrayList skips the generic type check.
        return new ArrayList(this.handlers);
    }

    public void addHandler(Matcher2<?> handler) {
        this.handlers.add(handler);
    }

    public boolean hasHandlers() {
        return !this.handlers.isEmpty();
    }

    public Matcher2<Throwable> getErrorHandler() {
        return MatcherFactory.wrap(buildErrorHandler());
    }

    private Matcher2<Throwable> castHandler(Matcher2<?> handler) {
        return (Matcher2<Throwable>) handler;
    }
}
