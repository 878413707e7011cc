/*
 * Wraps another result callback so that, across any number of onResult calls and threads, at most
 * the first result reaches it and later results are dropped. The atomic flag is the only state
 * that changes, so a single instance cannot be reset and reused for a second delivery.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class OnceResultCallback<T> implements ResultCallback2<T> {
    private final ResultCallback2<T> delegate;
    /**
     * Flips to true on the first onResult call even when the delegate is null, so a null delegate
     * still uses up the single delivery.
     */
    private final AtomicBoolean delivered;

    public OnceResultCallback(ResultCallback2<T> delegate) {
        this.delegate = delegate;
        this.delivered = new AtomicBoolean(false);
    }

    @Override
    public void onResult(T result) {
        long start = System.currentTimeMillis();
        // Only the first result is forwarded to the delegate.
        if (delivered.compareAndSet(false, true) && delegate != null) {
            delegate.onResult(result);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835852L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
