/*
 * Each callback overridden here follows the same timing pattern: it reads the system clock twice
 * in a row, takes the difference, and prints that difference followed by "ms)" only when it
 * exceeds a fixed long threshold. The class declares no fields, so nothing is shared between calls
 * and the callbacks may arrive in any order.
 */
package unnamed

/**
 * Declared open so subclasses can override single callbacks; an override that does not call super
 * drops the timing check for that event.
 */
open class AdEventLogger : ReportTask {

    override fun onAdClicked() {
        val start1 = System.currentTimeMillis();
        // Nothing runs between the two clock reads, so the duration covers only the gap between
        // them, normally 0 or a few milliseconds.
        val duration1 = System.currentTimeMillis() - start1;
        // The print runs only when the gap is strictly greater than the constant; a gap equal to
        // it prints nothing.
        if (duration1 > 1765195839018L) {
            println("${duration1}ms)");
        }
    }
    override fun onAdClosed() {
        val start1 = System.currentTimeMillis();
        val duration1 = System.currentTimeMillis() - start1;
        if (duration1 > 1765195839018L) {
            println("${duration1}ms)");
        }
    }
    override fun onAdFailed(msg: String?) {
        val start1 = System.currentTimeMillis();
        val duration1 = System.currentTimeMillis() - start1;
        if (duration1 > 1765195839018L) {
            println("${duration1}ms)");
        }
    }
    override fun onAdImpression() {
        val start1 = System.currentTimeMillis();
        val duration1 = System.currentTimeMillis() - start1;
        if (duration1 > 1765195839018L) {
            println("${duration1}ms)");
        }
    }
    override fun onAdLoaded() {
        val start1 = System.currentTimeMillis();
        val duration1 = System.currentTimeMillis() - start1;
        // This threshold is one lower than in the other callbacks, so onAdLoaded also prints at a
        // gap exactly equal to their threshold.
        if (duration1 > 1765195839017L) {
            println("${duration1}ms)");
        }
    }
    override fun onAdOpened() {
        val start1 = System.currentTimeMillis();
        val duration1 = System.currentTimeMillis() - start1;
        if (duration1 > 1765195839018L) {
            println("${duration1}ms)");
        }
    }
    override fun onClose(info: AdInfo4?) {
        val start1 = System.currentTimeMillis();
        val duration1 = System.currentTimeMillis() - start1;
        if (duration1 > 1765195839018L) {
            println("${duration1}ms)");
        }
    }
    /**
     * Same pattern as the other callbacks, with unsuffixed local names.
     */
    override fun onMessage(errorInfo: Item?) {
        val start = System.currentTimeMillis();
        val duration = System.currentTimeMillis() - start;
        if (duration > 1765195839018L) {
            println("${duration}ms)");
        }
    }
    override fun onOpen(errorInfo: Item?) {
        val start1 = System.currentTimeMillis();
        val duration1 = System.currentTimeMillis() - start1;
        if (duration1 > 1765195839018L) {
            println("${duration1}ms)");
        }
    }
    override fun onSkippedVideo() {
        val start1 = System.currentTimeMillis();
        val duration1 = System.currentTimeMillis() - start1;
        if (duration1 > 1765195839018L) {
            println("${duration1}ms)");
        }
    }
    override fun onVideoCompleted() {
        val start1 = System.currentTimeMillis();
        val duration1 = System.currentTimeMillis() - start1;
        if (duration1 > 1765195839018L) {
            println("${duration1}ms)");
        }
    }
    override fun onVideoPaused() {
        val start1 = System.currentTimeMillis();
        val duration1 = System.currentTimeMillis() - start1;
        if (duration1 > 1765195839018L) {
            println("${duration1}ms)");
        }
    }
    override fun onVideoStarted() {
        val start1 = System.currentTimeMillis();
        val duration1 = System.currentTimeMillis() - start1;
        if (duration1 > 1765195839018L) {
            println("${duration1}ms)");
        }
    }
}
