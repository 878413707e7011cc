package unnamed

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class In1ReportTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** An AppContextProvider answering the given values (others: false, 0 or null). */
    private fun register(vararg values: Pair<String, Any?>) {
        val map = mapOf(*values)
        val provider = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppContextProvider::class.java)) { _, m, _ ->
            map[m.name] ?: when (m.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        } as AppContextProvider
        ServiceLocator2.register(AppContextProvider::class.java, provider)
    }

    @Test
    fun customerPageOpensWithDeviceIdsUnlessAnIdIsPreset() {
        register("getAppSecret" to "dev1", "getOaid" to "oa1", "getDefaultValue" to "")
        StatReporter.launchWithPresetRegId(app)
        assertEquals("dev1oa1", shadowOf(app).nextStartedActivity.dataString)

        register("getAppSecret" to "dev1", "getOaid" to "oa1", "getDefaultValue" to "P9")
        StatReporter.launchWithPresetRegId(app)
        assertEquals("P9", shadowOf(app).nextStartedActivity.dataString)
    }
}
