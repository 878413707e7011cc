package unnamed

import com.branevan.game.business.data.SensorFilterData
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @Before
    fun clear() {
        MmkvManager.getInstance(RuntimeEnvironment.getApplication()).clearAll()
        SensorsDataAPI.sharedInstance().trackedEvents.clear()
        // AnalyticsHub keeps the rules it last read and reads the store again only while it has none;
        // an earlier test's tracking can leave some there
        AnalyticsHub::class.java.getDeclaredField("filterData").apply { isAccessible = true }.set(AnalyticsHub, null)
    }

    @Test
    fun paymentStateIsTrackedUntilAFilterRuleDropsIt() {
        val tracked = SensorsDataAPI.sharedInstance().trackedEvents
        StateReporter.reportPageState("open")
        assertEquals(1, tracked.size)

        // a rule for the event without property rules, valid from the first day, drops it
        val rules = Gson().fromJson("""{"map":{"":[{"userInitDays":0}]}}""", SensorFilterData.Data::class.java)
        SensorFilterCache.saveFilterData(rules)
        StateReporter.reportPageState("open")
        assertEquals(1, tracked.size)
    }
}
