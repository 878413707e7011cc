package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Counts how often each SDK step (by its code) ran in this process. */
public final class Stats2 {
    private static final ConcurrentHashMap<Integer, AtomicInteger> COUNTS = new ConcurrentHashMap<>();

    private Stats2() {
    }

    public static void record(int code) {
        COUNTS.computeIfAbsent(code, k -> new AtomicInteger()).incrementAndGet();
    }
}
