/*
 * Feeds AntiAddictionLoginController.onRegister three forms and records which listener callback
 * each one triggers.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AntiAddictionTest {

    @Test
    fun realNameRegisterRefusesMissingFieldsUnequalBirthAndUnacceptedPrivacy() {
        val events = mutableListOf<String>()
        val dialog = object : AdEventListener {
            override fun onError2(error: String) { events.add("error") }
            override fun onClose2() {}
            override fun onSuccess(state: String) {}
            override fun onShow() { events.add("missing") }
            override fun showPrivacyNotAcceptedError() { events.add("privacy") }
        }
        val flow = AntiAddictionLoginController()
        val id = "110101199003074477"
        // An empty name, and birth dates that differ, both report through onShow, recorded as
        // missing. With all fields present and matching dates but privacy not accepted,
        // showPrivacyNotAcceptedError is called, and onError2 is never expected.
        flow.onRegister(dialog, "", id, "13800000000", "1990-03-07", "1990-03-07", true)
        flow.onRegister(dialog, "Li", id, "13800000000", "1990-03-07", "1990-03-08", true)
        flow.onRegister(dialog, "Li", id, "13800000000", "1990-03-07", "1990-03-07", false)
        assertEquals(listOf("missing", "missing", "privacy"), events)
    }
}
