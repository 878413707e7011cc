/*
 * Lets a subclass wrap a Condition by supplying it through delegate(). Every await and signal
 * method passes its arguments straight through and returns the delegate's result.
 */
package unnamed;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;

/**
 * A {@link Condition} that forwards all methods to the condition returned by {@link #delegate()}.
 */
public abstract class ForwardingCondition implements Condition {
    /**
     * Called afresh by each forwarded method, so a subclass may return a different condition per
     * call; as with any Condition, the caller must hold the lock that the returned condition
     * requires.
     */
    public abstract Condition delegate();

    @Override
    public void await() throws InterruptedException {
        delegate().await();
    }

    @Override
    public void signalAll() {
        delegate().signalAll();
    }

    @Override
    public long awaitNanos(long nanos) throws InterruptedException
    {
        return delegate().awaitNanos(nanos);
    }

    @Override
    public boolean awaitUntil(Date deadline) throws InterruptedException
    {
        return delegate().awaitUntil(deadline);
    }

    @Override
    public void awaitUninterruptibly()
    {
        delegate().awaitUninterruptibly();
    }

    @Override
    public boolean await(long time, TimeUnit unit) throws InterruptedException
    {
        return delegate().await(time, unit);
    }

    @Override
    public void signal()
    {
        delegate().signal();
    }
}
