/*
 * Robolectric test of the countdown card and its view model. With storage cleared, the card shows
 * its empty tip and hides the banner. Tasks added through GoldTopViewModel come back without past
 * dates and ordered by date, not by insertion order.
 */
package com.torrerix.education.view

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.education.R
import com.torrerix.education.data.Dateinfo
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.viewmodel.GoldTopViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.MmkvManager
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class GoldTopTimerTest {

    class Host : AppCompatActivity()

    /**
     * Builds a Dateinfo for today shifted by offset days; the month is Calendar's zero-based MONTH
     * value.
     */
    private fun day(offset: Int): Dateinfo {
        val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }
        return Dateinfo(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
    }

    @Test
    fun countdownsDropPastDatesAndSortByDate() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // Clearing storage first makes the tip, not the banner, the expected state.
        MmkvManager.getInstance(host).clearAll()
        val card = GoldTopTimerView(host)
        card.setDataJson("""{"themeColor":"#FF6A3D","bgImgUrl":"","addImgUrl":"","editImgUrl":""}""")
        host.setContentView(FrameLayout(host).apply { addView(card) })
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.tip).visibility)
        assertEquals(View.GONE, card.findViewById<View>(R.id.banner).visibility)

        val vm = GoldTopViewModel()
        vm.addTask(host, GoldTopTimerData("exam", day(3), ""))
        vm.addTask(host, GoldTopTimerData("gone", day(-1), ""))
        vm.addTask(host, GoldTopTimerData("trip", day(1), ""))
        // "gone" fell yesterday and is dropped; "trip" (tomorrow) comes before "exam" (three days
        // out) although it was added last.
        assertEquals(listOf("trip", "exam"), vm.getTaskList(host).map { it.name })
    }
}
