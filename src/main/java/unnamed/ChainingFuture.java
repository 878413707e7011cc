/*
 * Adds fluent chaining to BaseFuture. Each chaining method hands this future, plus a function or
 * timeout and an executor, to a FutureHelper static method and casts the result back to
 * ChainingFuture, so calls can be strung together. The from factory adapts any FutureSource: it
 * returns the source unchanged when it already is a ChainingFuture and otherwise wraps it in an
 * ImmediateFuture. The nested AbstractChainingFuture pins the core Future methods as final so that
 * subclasses keep BaseFuture's behaviour for them.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Partially;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.DoNotMock;

import java.time.Duration;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@Beta
@GwtCompatible(emulated = true)
@DoNotMock("Use FluentFuture.from(Futures.immediate*Future) or SettableFuture")
public abstract class ChainingFuture<V> extends BaseFuture<V> {
    /**
     * Each override here only calls the BaseFuture version; declaring them final stops subclasses
     * from altering cancellation, completion checks, blocking get or listener registration.
     */
    public abstract static class AbstractChainingFuture<V> extends ChainingFuture<V> implements AbstractFuture.u3007ou30070Ou30070Oxrfx<V> {
        @Override
        @CanIgnoreReturnValue
        public final boolean cancel(boolean z) {
            return super.cancel(z);
        }

        @Override
        @CanIgnoreReturnValue
        public final V get() throws InterruptedException, ExecutionException {
            return super.get();
        }

        @Override
        public final boolean isCancelled() {
            return super.isCancelled();
        }

        @Override
        public final boolean isDone() {
            return super.isDone();
        }

        @Override
        public final void addListener(Runnable runnable, Executor executor) {
            super.addListener(runnable, executor);
        }

        @Override
        @CanIgnoreReturnValue
        public final V get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
            return super.get(j, timeUnit);
        }
    }

    /**
     * Performs no wrapping; it returns the result of Preconditions2.checkNotNull on the argument.
     */
    @Deprecated
    public static <V> ChainingFuture<V> fromFuture(ChainingFuture<V> chainingFuture) {
        return Preconditions2.checkNotNull(chainingFuture);
    }

    public static <V> ChainingFuture<V> from(FutureSource<V> futureSource) {
        // The instanceof check avoids double wrapping: a source that is already a ChainingFuture
        // is cast and returned as is, and anything else gets a new ImmediateFuture around it.
        return futureSource instanceof ChainingFuture ? (ChainingFuture) futureSource : new ImmediateFuture<>(futureSource);
    }

    @GwtIncompatible
    public final ChainingFuture<V> withTimeout(long j, TimeUnit timeUnit, ScheduledExecutorService scheduledExecutorService) {
        return (ChainingFuture) FutureHelper.withTimeout(this, j, timeUnit, scheduledExecutorService);
    }

    @Partially.GwtIncompatible("AVAILABLE but requires exceptionType to be Throwable.class")
    public final <X extends Throwable> ChainingFuture<V> catching(Class<X> cls, AsyncFunction<? super X, ? extends V> asyncFunction, Executor executor) {
        return (ChainingFuture) FutureHelper.catching(this, cls, asyncFunction, executor);
    }

    @Partially.GwtIncompatible("AVAILABLE but requires exceptionType to be Throwable.class")
    public final <X extends Throwable> ChainingFuture<V> catchingAsync(Class<X> cls, Function5<? super X, ? extends V> function5, Executor executor) {
        return (ChainingFuture) FutureHelper.catchingAsync(this, cls, function5, executor);
    }

    @GwtIncompatible
    public final ChainingFuture<V> withTimeoutDuration(Duration duration, ScheduledExecutorService scheduledExecutorService) {
        // The Duration goes through DurationConverter.toNanos and the result is read as
        // nanoseconds, so this is withTimeout expressed as a single nanosecond count.
        return withTimeout(DurationConverter.toNanos(duration), TimeUnit.NANOSECONDS, scheduledExecutorService);
    }

    public final <T> ChainingFuture<T> transform(Function5<? super V, T> function5, Executor executor) {
        return (ChainingFuture) FutureHelper.transform(this, function5, executor);
    }

    public final <T> ChainingFuture<T> transformAsync(AsyncFunction<? super V, T> asyncFunction, Executor executor) {
        return (ChainingFuture) FutureHelper.transformAsync(this, asyncFunction, executor);
    }

    /**
     * Unlike the other chaining methods this returns nothing; the callback is registered through
     * FutureHelper.addListener with the given executor.
     */
    public final void addCallback(FutureCallback<? super V> futureCallback, Executor executor) {
        FutureHelper.addListener(this, futureCallback, executor);
    }
}
