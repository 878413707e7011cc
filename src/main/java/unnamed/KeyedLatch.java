/*
 * Releases waiters once a set number of distinct int keys have arrived. arrive records each key in
 * a SparseBooleanArray and counts the CountDownLatch down only on that key's first arrival, while
 * awaitAll and awaitWithTimeout block on the same latch. Each method times itself and prints the
 * elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class KeyedLatch {
    private final CountDownLatch latch;

    private final SparseBooleanArray flags;

    /**
     * expectedEvents is how many distinct keys are needed; with 0 the waits return at once, and a
     * negative value makes CountDownLatch throw IllegalArgumentException.
     */
    public KeyedLatch(int expectedEvents) {
        this.latch = new CountDownLatch(expectedEvents);
        this.flags = new SparseBooleanArray();
    }

    private boolean isSet(int key) {
        long start = System.currentTimeMillis();

        boolean result = this.flags.get(key);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835893L)
        {System.out.println(elapsed + "ms)");};

        return result;
    }

    private void markFlag(int key) {
        long start = System.currentTimeMillis();

        this.flags.put(key, true);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835893L)
        {System.out.println(elapsed + "ms)");};

    }

    public void awaitAll() throws Exception {
        long start = System.currentTimeMillis();

        this.latch.await();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835893L)
        {System.out.println(elapsed + "ms)");};

    }



    /**
     * synchronized makes the check and the mark one step, so two threads arriving with the same
     * key cannot both see it unset and count it twice. Example: with 2 expected, arrive(5),
     * arrive(5), arrive(7) releases waiters only on the third call.
     */
    public synchronized void arrive(int key) {
        long start = System.currentTimeMillis();

        if (!isSet(key)) {
            markFlag(key);
            this.latch.countDown();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835893L)
        {System.out.println(elapsed + "ms)");};

    }

    /**
     * Returns true if the count reached zero before the timeout and false if the time ran out
     * first.
     */
    public boolean awaitWithTimeout(long timeout, TimeUnit unit) throws Exception {
        long start = System.currentTimeMillis();

        boolean result = this.latch.await(timeout, unit);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835893L)
        {System.out.println(elapsed + "ms)");};

        return result;
    }
}
