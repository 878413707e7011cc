/*
 * Checks that SdkCore.buildReportJson merges three inputs into one JSON object: the install source
 * given to registerListener, the place id from reportStat, and the extra field an app passes
 * through SdkBridge.reportEvent.
 */
package unnamed

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SdkCoreReportTest {

    @Test
    fun reportJsonCarriesSourcePositionAndAppExtras() {
        SdkCore.registerListener(3, null)
        SdkCore.reportStat("p1", "reward", "s1", "slot1")
        SdkBridge.instance.reportEvent(RuntimeEnvironment.getApplication(), JSONObject().put("from", "page"))
        val json = SdkCore.buildReportJson()
        assertEquals(3, json.getInt("source"))
        assertEquals("slot1", json.getString("placeId"))
        assertEquals("page", json.getString("from"))
        // getInstallSource returns the same 3 that registerListener stored.
        assertTrue(SdkCore.getInstallSource() == 3)
    }
}
