/*
 * Uses Robolectric's ShadowLog to check three things. Logger2 and LogUtils2 write nothing while
 * logging is disabled. Each writes one entry per call once it is enabled. A tag blocked in
 * LogConfigurator writes nothing.
 */
package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LogUtilsTest {

    @After
    fun tearDown() {
        // The enabled switch outlives a test, so it is turned off again for later tests.
        LogUtils2.setEnabled(false)
    }

    private fun logged(tag: String) = ShadowLog.getLogs().count { it.tag.endsWith(tag) }

    @Test
    fun logsOnlyWhenEnabledAndTagNotBlocked() {
        ShadowLog.clear()
        Logger2.info("infra-a", "off")
        assertEquals(0, logged("infra-a"))
        LogUtils2.setEnabled(true)
        Logger2.info("infra-a", "on")
        LogUtils2.debug("infra-a", "on")
        assertEquals(2, logged("infra-a"))
        LogConfigurator.getInstance().block("infra-b")
        LogUtils2.warn("infra-b", "blocked")
        assertEquals(0, logged("infra-b"))
    }
}
