package unnamed;

import java.sql.Timestamp;
import java.time.Duration;
import java.time.Instant;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A closeable resource that reports a point in time, available in several
 * representations (microseconds, milliseconds, Instant, Date, SQL timestamp),
 * and that can be waited on for termination.
 */
public abstract class TimedResource implements AutoCloseable {

    /**
     * Waits for each resource in turn, sharing one overall time budget
     * across all of them.
     *
     * @param resources the resources to wait for
     * @param atLeastThisLongIfPossible the total time budget
     * @throws TimeoutException if the budget is used up before all resources
     * have been waited for
     * @throws InterruptedException if interrupted while waiting
     */
    public static void awaitAll(Iterable<TimedResource> resources, Duration atLeastThisLongIfPossible) throws TimeoutException, InterruptedException {
        Iterator<TimedResource> iter = resources.iterator();
        // An empty iterable returns at once, without reading the clock or using any of the budget.
        if (!iter.hasNext()) {
            return;
        }
        long n = System.currentTimeMillis();
        long s = n;
        long e = s + atLeastThisLongIfPossible.toMillis();
        for (;;) {
            // s marks the start of the current wait, so each resource gets only what the earlier
            // waits left, and the first gets the whole budget. A remainder of exactly zero still
            // calls awaitTermination, with a zero timeout.
            long remain = e - s;
            if (remain < 0) {
                throw new TimeoutException();
            }
            TimedResource nextResource = iter.next();
            nextResource.awaitTermination(Duration.ofMillis(remain));
            if (!iter.hasNext()) {
                return;
            }
            s = System.currentTimeMillis();
        }
    }

    /**
     * Get this resource's instant as a SQL timestamp.
     *
     * @return A timestamp for SQL serialization
     */
    public Timestamp toTimestamp() {
        return Timestamp.from(toInstant());
    }

    @Override
    public String toString() {
        return toInstant().toString();
    }

    public long toEpochMicros() {
        return elapsed(TimeUnit.MICROSECONDS);
    }

    public Date toDate() {
        // Only whole milliseconds are kept, so any sub-millisecond part of the instant is dropped.
        return new Date(toEpochMillis());
    }

    public Instant toInstant() {
        long micros = toEpochMicros();
        // Splits microseconds into seconds and nanoseconds: 1500000 gives 1 s and 500000000 ns.
        // For negative input the remainder is negative, and Instant normalises it: -1 gives -1 s
        // plus 999999000 ns.
        return Instant.ofEpochSecond(micros / 1000000, (micros % 1000000) * 1000);
    }

    public long toEpochMillis() {
        return elapsed(TimeUnit.MILLISECONDS);
    }

    public abstract long elapsed(TimeUnit u);

    @Override
    public void close() {

    }

    /**
     * Wait until the resource has terminated.
     *
     * @param timeout The amount of time to wait
     *
     * @throws InterruptedException if the thread waiting is interrupted
     * @throws TimeoutException if the wait expires without desired activity occurring
     */
    public abstract void awaitTermination(Duration timeout) throws InterruptedException, TimeoutException;
}
