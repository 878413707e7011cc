/*
 * Defers one dispatch: run passes the owner's callbacks and the source's three values to the
 * owner's delegate.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final CallbackDispatcher owner;
    public final CallbackArgs source;

    public DispatchRunnable(CallbackDispatcher owner, CallbackArgs source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void run() {
        this.owner.delegate.dispatch(CallbackDispatcher.getCallbacks(this.owner), this.source.getFirst(), this.source.getSecond(), this.source.getThird());
    }
}
