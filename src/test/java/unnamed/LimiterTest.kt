/*
 * Drives SlidingWindowLimiter through configure, addPending, markCompleted and checkLimit.
 * checkLimit returns 0 before any configuration, when its fourth argument is true, and after the
 * window is set to 0. It returns a nonzero code only once recorded requests fill the window.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LimiterTest {

    @Test
    fun requestsOverTheWindowLimitAreStoppedWhileDryRunsAndUnsetLimitsPass() {
        val limiter = SlidingWindowLimiter()
        assertEquals(0, limiter.checkLimit("pos", "", "", false, false))
        limiter.configure(60, 2)
        limiter.addPending("pos", "a", "")
        limiter.markCompleted("pos", "a", "", 0, "")
        assertEquals(0, limiter.checkLimit("pos", "", "", false, false))
        limiter.addPending("pos", "b", "")
        // With a limit of 2, the completed request "a" and the pending "b" together fill the
        // 60-unit window, so this check returns 6 instead of 0.
        assertEquals(6, limiter.checkLimit("pos", "", "", false, false))
        assertEquals(0, limiter.checkLimit("pos", "", "", true, false))
        limiter.configure(0, 2)
        assertEquals(0, limiter.checkLimit("pos", "", "", false, false))
    }
}
