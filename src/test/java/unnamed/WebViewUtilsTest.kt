/*
 * Checks that WebViewUtils.postEvent posts a CodedError, carrying the code and the message, on the
 * EventBusManager bus only when the message is not null. Catcher receives errors through its
 * @Subscribe method and is unregistered in finally so it leaves no subscriber behind.
 */
package unnamed

import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebViewUtilsTest {

    class Catcher {
        val errors = mutableListOf<CodedError>()

        @Subscribe
        fun onError(e: CodedError) {
            errors.add(e)
        }
    }

    @Test
    fun postEventSendsACodedErrorOnlyWhenThereIsAMessage() {
        val catcher = Catcher()
        EventBusManager.getDefault().register(catcher)
        try {
            WebViewUtils.postEvent(7, null)
            WebViewUtils.postEvent(7, "page failed")
        } finally {
            EventBusManager.getDefault().unregister(catcher)
        }
        // The call with a null message posts nothing, so exactly one error is caught.
        assertEquals(1, catcher.errors.size)
        assertEquals(7, catcher.errors[0].code)
        assertEquals("page failed", catcher.errors[0].value)
    }
}
