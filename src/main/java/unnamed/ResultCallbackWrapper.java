/*
 * Delivers a result to a wrapped ResultCallback2 when onResult is called directly or, failing
 * that, through a task the constructor posts to AsyncExecutor after delayMs with a fixed result.
 * Both paths pass through onResult, which hands the posted task to AsyncExecutor.destroy and then
 * forwards to the delegate if it is non-null.
 */
package unnamed;

public class ResultCallbackWrapper<T> implements ResultCallback2<T> {
    private final ResultCallback2<T> delegate;
    private final Runnable deferredCall;
    private Runnable completionHook;

    private void deliverResult(T result) {
        long clientStart = System.currentTimeMillis();
        onResult(result);
        // The hook runs only on the delayed path, after the delegate has been called; a direct
        // onResult call never runs it.
        if (completionHook != null) {
            completionHook.run();
        }
        long clientEnd = System.currentTimeMillis();
        if (clientEnd - clientStart > 1765195835854L) {
            System.out.println((clientEnd - clientStart) + "ms)");
        }
    }

    public ResultCallbackWrapper(ResultCallback2<T> callback, int delayMs, T result) {
        this.delegate = callback;
        deferredCall = () -> deliverResult(result);
        AsyncExecutor.postDelayed(deferredCall, delayMs);
    }

    @Override
    public void onResult(T result) {
        long clientStart = System.currentTimeMillis();
        AsyncExecutor.destroy(deferredCall);
        if (delegate != null) {
            delegate.onResult(result);
        }
        long clientEnd = System.currentTimeMillis();
        if (clientEnd - clientStart > 1765195835854L) {
            System.out.println((clientEnd - clientStart) + "ms)");
        }
    }

    public void setCompletionHook(Runnable completionHook) {
        long clientStart = System.currentTimeMillis();
        this.completionHook = completionHook;
        long clientEnd = System.currentTimeMillis();
        if (clientEnd - clientStart > 1765195835854L) {
            System.out.println((clientEnd - clientStart) + "ms)");
        }
    }
}
