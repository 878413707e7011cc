package unnamed;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

/**
 * A wrapper class which synchronizes all method calls from JUnit to the wrapped {@link RunListener} instance.
 *
 * <p><b>Note:</b> This is done by delegating each {@link RunListener} method call to the wrapped
 * listener, synchronized on a given lock object.</p>
 *
 * <p><b>Also Note:</b> Two instances of this class are equal if their delegate listeners are equal.</p>
 *
 */
@RunListener.ThreadSafe
public final class SynchronizedRunListener extends RunListener {

    // ------------------------------------------------------------------------
    //  Private Fields
    // ------------------------------------------------------------------------

    private final RunListener delegate;
    private final Object      lock;

    // ------------------------------------------------------------------------
    //  Constructor
    // ------------------------------------------------------------------------

    /**
     * Creates a new synchronization wrapper for the given delegate listener using the given lock object.
     *
     * @param delegate the delegate listener
     * @param lock     the lock object that controls the access to the delegate listener
     */
    public SynchronizedRunListener(RunListener delegate, Object lock) {
        this.delegate = delegate;
        this.lock     = lock;
    }

    // ------------------------------------------------------------------------
    //  Listener Methods
    // ------------------------------------------------------------------------

    /**
     * Synchronizes the call to the wrapped listener on the lock object.
     *
     * {@inheritDoc}
     */
    @Override
    public void testRunStarted(Description description) throws Exception {
        synchronized (lock) {
            delegate.testRunStarted(description);
        }
    }

    /**
     * Synchronizes the {@code #testRunFinished(Result)} call to the wrapped listener
     * on the lock object.
     *
     * {@inheritDoc}
     */
    @Override
    public void testRunFinished(Result result) throws Exception {
        synchronized (lock) {
            delegate.testRunFinished(result);
        }
    }

    /**
     * Synchronizes the call to the wrapped listener on the lock object.
     *
     * {@inheritDoc}
     */
    @Override
    public void testStarted(Description description) throws Exception {
        synchronized (lock) {
            delegate.testStarted(description);
        }
    }

    /**
     * Synchronizes the call to the wrapped listener on the lock object.
     *
     * {@inheritDoc}
     */
    @Override
    public void testFinished(Description description) throws Exception {
        synchronized (lock) {
            delegate.testFinished(description);
        }
    }

    /**
     * Synchronizes the {@code #testFailure(Failure)} call to the wrapped listener
     * on the lock object.
     *
     * {@inheritDoc}
     */
    @Override
    public void testFailure(Failure failure) throws Exception {
        synchronized (lock) {
            delegate.testFailure(failure);
        }
    }

    /**
     * Synchronizes the {@code #testAssumptionFailure(Failure)} call to the wrapped listener
     * on the lock object.
     *
     * {@inheritDoc}
     */
    @Override
    public void testAssumptionFailure(Failure failure) {
        synchronized (lock) {
            delegate.testAssumptionFailure(failure);
        }
    }

    /**
     * Synchronizes the call to the wrapped listener on the lock object.
     *
     * {@inheritDoc}
     */
    @Override
    public void testIgnored(Description description) throws Exception {
        synchronized (lock) {
            delegate.testIgnored(description);
        }
    }

    /**
     * Compares this {@link SynchronizedRunListener} by value:
     * Returns true, if the other object is this instance itself or another wrapper
     * with an equal delegate, false otherwise.
     *
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SynchronizedRunListener)) {
            return false;
        }
        SynchronizedRunListener that = (SynchronizedRunListener) other;
        return this.delegate.equals(that.delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return delegate.toString() + " (with synchronization wrapper)";
    }

}
