package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Numbers for the loader sessions of this run: each call answers the next one. */
public final class IdGenerator {
    private static final AtomicInteger NEXT = new AtomicInteger();

    private IdGenerator() {
    }

    public static int nextId() {
        return NEXT.incrementAndGet();
    }
}
