/*
 * Checks the activity that StatReporter.launchWithPresetRegId starts. With an empty default value,
 * its data is the app secret followed by the OAID. With a preset value, the data is that value
 * alone.
 */
package unnamed

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StatReporterTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** An AppContextProvider answering the given values (others: false, 0 or null). */
    private fun register(vararg values: Pair<String, Any?>) {
        val map = mapOf(*values)
        // Methods missing from the map fall back to false, 0 or null through
        // registerAppContextProvider.
        registerAppContextProvider { map[it] }
    }

    @Test
    fun customerPageOpensWithDeviceIdsUnlessAnIdIsPreset() {
        register("getAppSecret" to "dev1", "getOaid" to "oa1", "getDefaultValue" to "")
        StatReporter.launchWithPresetRegId(app)
        assertEquals("dev1oa1", shadowOf(app).nextStartedActivity.dataString)

        // Registering again replaces the provider. nextStartedActivity has already taken the first
        // start off the queue, so the next read sees only the second start.
        register("getAppSecret" to "dev1", "getOaid" to "oa1", "getDefaultValue" to "P9")
        StatReporter.launchWithPresetRegId(app)
        assertEquals("P9", shadowOf(app).nextStartedActivity.dataString)
    }
}
