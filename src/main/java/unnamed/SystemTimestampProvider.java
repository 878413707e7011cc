/*
 * Stamps each TimedResource with a microsecond value from a counter shared by all instances, so
 * stamps never repeat or decrease. The returned resource only converts that stamp to a requested
 * unit, and its wait returns at once.
 */
package unnamed;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class SystemTimestampProvider implements SourceProvider {
    private static final AtomicLong lastMicros = new AtomicLong();

    // Returns a strictly increasing microsecond timestamp, at least the current wall-clock time.
    private static long nextMicros() {
        long nowMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        while (true) {
            long witness = lastMicros.get();
            long next;
            // With last at 5000000 and the clock also reading 5000000, next becomes 5000001 rather
            // than a duplicate.
            next = Math.max(witness + 1L, nowMicros);
            // If another thread changed the counter first, this fails and the loop rereads and
            // recomputes.
            if (lastMicros.compareAndSet(witness, next))
                return next;
        }
    }

    @Override
    public TimedResource getSource() {
        final long micros = SystemTimestampProvider.nextMicros();
        return new TimedResource() {
            @Override
            public long elapsed(final TimeUnit units) {
                return units.convert(micros, TimeUnit.MICROSECONDS);
            }

            @Override
            public void awaitTermination(final Duration durationSource) {
                // Nothing.
            }
        };
    }
}
