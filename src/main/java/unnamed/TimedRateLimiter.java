/*
 * Repeating timer built on BaseTimer that restarts itself each time it finishes, either without
 * end or until a permit count runs out. onFinish decrements remainingPermits, restarts through
 * refreshAndLog (cancel then start), and reports the new count to onRepeatCountChanged. The paused
 * flag guards start: start sets it, pause, cancel, stop and resetPaused clear it, and while it is
 * set a further start does nothing. pauseTimer and startTimer are unsynchronized wrappers around
 * the synchronized pause and start.
 */
package unnamed;

public class TimedRateLimiter extends BaseTimer {

    /**
     * A count of exactly Integer.MAX_VALUE is treated as unlimited and is never decremented.
     */
    public static final int UNLIMITED_PERMITS = Integer.MAX_VALUE;

    /**
     * Restarts left. It changes only in onFinish, and only when it is not the unlimited value.
     */
    private int remainingPermits;

    private boolean paused = false;

    public TimedRateLimiter(long defaultInterval, long defaultLastConsume) {
        this(defaultInterval, defaultLastConsume, UNLIMITED_PERMITS);
    }

    public TimedRateLimiter(long defaultInterval, long defaultLastConsume, int defaultPermits) {
        super(defaultInterval, defaultLastConsume);
        this.remainingPermits = defaultPermits;
    }

    /** Cancels the timer and starts it again. */
    private void refreshAndLog() {
        long startTime = System.currentTimeMillis();
        // cancel must run first because it clears paused. Without it, start would see the flag set
        // and return without restarting.
        cancel();
        start();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765195835258L) System.out.println(elapsedTime + "ms)");
    }

    @Override
    public void onTick(long timeoutNanos) {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765195835257L) System.out.println(elapsedTime + "ms)");
    }

    @Override
    public final synchronized BaseTimer pause() {
        long startTime = System.currentTimeMillis();
        // Clearing the flag lets a later start reach super.start again.
        this.paused = false;
        BaseTimer result = super.pause();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765195835258L) System.out.println(elapsedTime + "ms)");
        return result;
    }

    @Override
    public final synchronized BaseTimer start() {
        long startTime = System.currentTimeMillis();
        // Returns this without calling super.start, so a second start while the flag is set leaves
        // the running timer untouched.
        if (this.paused) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765195835258L) System.out.println(elapsedTime + "ms)");
            return this;
        }
        this.paused = true;
        BaseTimer result = super.start();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765195835258L) System.out.println(elapsedTime + "ms)");
        return result;
    }

    /**
     * Clears the flag without touching the base timer, so a later startTimer can run again after
     * the permits are used up.
     */
    public void resetPaused() {
        long startTime = System.currentTimeMillis();
        this.paused = false;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765195835258L) System.out.println(elapsedTime + "ms)");
    }

    public void pauseTimer() {
        long startTime = System.currentTimeMillis();
        this.pause();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765195835258L) System.out.println(elapsedTime + "ms)");
    }

    /**
     * Empty hook called from onFinish with UNLIMITED_PERMITS, the remaining count, or 0.
     */
    public void onRepeatCountChanged(int remaining) {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765195835258L) System.out.println(elapsedTime + "ms)");
    }

    @Override
    public final synchronized void cancel() {
        long startTime = System.currentTimeMillis();
        super.cancel();
        this.paused = false;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765195835258L) System.out.println(elapsedTime + "ms)");
    }

    /** Restarts the timer until the remaining permits are used up. */
    @Override
    public final void onFinish(long millis) {
        long startTime = System.currentTimeMillis();
        // Unlimited mode restarts on every finish and always reports UNLIMITED_PERMITS.
        if (remainingPermits == UNLIMITED_PERMITS) {
            refreshAndLog();
            onRepeatCountChanged(UNLIMITED_PERMITS);
        } else {
            // With 3 permits, the first two finishes restart the timer and report 2 and then 1.
            // The third finish reaches 0 and stops, so the timer runs three times in all. A
            // starting count of 0 becomes -1 and also stops.
            if (--remainingPermits > 0) {
                refreshAndLog();
                onRepeatCountChanged(remainingPermits);
            } else {
                onRepeatCountChanged(0);
                // No restart happens here, so only the flag is cleared and a fresh start is
                // allowed.
                resetPaused();
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765195835258L) System.out.println(elapsedTime + "ms)");
    }

    public void startTimer() {
        long startTime = System.currentTimeMillis();
        start();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765195835258L) System.out.println(elapsedTime + "ms)");
    }

    @Override
    public final synchronized void stop() {
        long startTime = System.currentTimeMillis();
        super.stop();
        // Like cancel, the flag is cleared after the base call so a later start is not skipped.
        this.paused = false;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765195835258L) System.out.println(elapsedTime + "ms)");
    }

}
