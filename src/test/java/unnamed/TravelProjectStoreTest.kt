/*
 * Checks TravelProjectStore against MMKV storage and the default time zone. Updating day 1 of a
 * project with a journey not yet on that day appends it after the stored one. getDaysBetween
 * counts calendar days correctly even when one of them is 23 hours long.
 */
package unnamed

import com.page.travel.bean.JourneyItemBean
import com.page.travel.bean.ProjectDayItemBean
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TravelProjectStoreTest {

    @Test
    fun replacingAJourneyNotYetOnThatDayAddsIt() {
        val context = RuntimeEnvironment.getApplication()
        // Storage is cleared first so that days saved by earlier tests do not show up.
        MmkvManager.getInstance(context).clearAll()
        TravelProjectStore.saveProjectDay(context, ProjectDayItemBean("p1", 1, mutableListOf(JourneyItemBean("a"))))
        TravelProjectStore.updateJourneyItem(context, ProjectDayItemBean("p1", 1, mutableListOf(JourneyItemBean("b"))), 0, false)
        assertEquals(listOf("a", "b"), TravelProjectStore.getProjectDays(context, "p1")[0].journeyItemList?.map { it.journeyProjectId })
    }

    @Test
    fun countsEveryDayAcrossADaylightSavingChange() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            // 9 March 2025 has 23 hours there
            assertEquals(3, TravelProjectStore.getDaysBetween("2025.03.08", "2025.03.10"))
        } finally {
            // The default time zone applies to the whole process, so it is restored even when the
            // assertion fails.
            TimeZone.setDefault(zone)
        }
    }
}
