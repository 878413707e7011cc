/*
 * Checks that codes passed to LogHelper.logCode reach an EventBus subscriber only while it is
 * registered. Code 7, sent after logDebug(listener), arrives. Code 8, sent after
 * logError(listener), does not.
 */
package unnamed

import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test

class LogHelperTest {

    class Listener {
        val codes = mutableListOf<Int>()

        @Subscribe
        fun onEvent(event: LogEvent) {
            codes.add(event.code)
        }
    }

    @Test
    fun codesReachARegisteredListenerUntilItIsRemoved() {
        val listener = Listener()
        LogHelper.logDebug(listener)
        LogHelper.logCode(7)
        LogHelper.logError(listener)
        LogHelper.logCode(8)
        assertEquals(listOf(7), listener.codes)
    }
}
