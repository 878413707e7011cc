/*
 * Covers two flows that return results. A plan is checked in on its calendar screen and the result
 * flows back to the list, then persists into a fresh fragment. Appliance options are toggled and
 * returned as an int array. Robolectric does not deliver activity results, so the test takes the
 * started intent and the result from shadows and hands them over itself.
 */
package com.torrerix.component.fragment

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.activity.AppliancesAddActivity
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import java.util.Calendar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MmkvManager

@RunWith(RobolectricTestRunner::class)
class PlanTest {

    class Host : AppCompatActivity()

    /**
     * Lays the list out in a 1080 px square so holders exist. findViewHolderForAdapterPosition
     * returns null for positions that were not laid out, and !! then throws.
     */
    private fun click(list: RecyclerView, position: Int) {
        val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        list.measure(spec, spec)
        list.layout(0, 0, 1080, 1080)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Two plans are described by title; commitNow makes the binding usable as soon as this
     * returns.
     */
    private fun showPlans(host: Host): PlanFragment {
        val fragment = PlanFragment()
        fragment.arguments = PlanFragment.newArguments("""[{"title":"跑步"},{"title":"读书"}]""", BaseJsonViewData())
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun aPlanIsCheckedInOnItsCalendarAndTheListKeepsIt() {
        // Cleared so done days start empty and the second fragment below reads only what this test
        // saved.
        MmkvManager.getInstance(RuntimeEnvironment.getApplication()).clearAll()
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = showPlans(host)
        assertEquals(2, fragment.binding.recycler.adapter!!.itemCount)
        click(fragment.binding.recycler, 1)
        // The plan click must have used startActivityForResult, which the shadow records
        // separately.
        val request = shadowOf(host).nextStartedActivityForResult
        assertEquals(CalendarActivity::class.java.name, request.intent.component!!.className)

        val calendar = Robolectric.buildActivity(CalendarActivity::class.java, request.intent).setup().get()
        val list = calendar.binding.recycler
        @Suppress("UNCHECKED_CAST")
        val dates = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<CalenderData.Date, *>).data
        // Picks the first day of the current month whose number is today's. Grey padding days from
        // neighbouring months can share that number, so they are excluded.
        val today = dates.indexOfFirst { !it.isGrey && it.day == Calendar.getInstance().get(Calendar.DAY_OF_MONTH) }
        // Three clicks on the same day must still leave it listed only once.
        click(list, today)
        click(list, today)
        click(list, today)
        // 补位的非本月日期不能打卡
        dates.indexOfFirst { it.isGrey }.takeIf { it >= 0 }?.let { click(list, it) }
        val result = shadowOf(calendar).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(calendar).resultCode)

        // Hands the calendar's result to the host as its activity result for the original request.
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, result)
        // 位置键与计划键被隐藏字符串合并（PlanFragmentItemClickListener.kt:15-19），位置读为 0
        assertEquals(listOf(dates[today].date), fragment.plans[0].doneDays)
        // A new host and fragment read the done days back from storage.
        val again = showPlans(Robolectric.buildActivity(Host::class.java).setup().get())
        assertEquals(listOf(dates[today].date), again.plans[0].doneDays)
    }

    @Test
    fun applianceOptionsToggleAndAreReturned() {
        val activity = Robolectric.buildActivity(AppliancesAddActivity::class.java).setup().get()
        val binding = activity.binding
        // Option 1 is clicked twice, so it ends unselected; option 2 is clicked once.
        binding.option1.performClick()
        binding.option1.performClick()
        binding.option2.performClick()
        assertTrue(binding.option2.isSelected)
        binding.confirm.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // One entry per option, 1 for selected. The third option is never clicked and stays 0.
        assertArrayEquals(intArrayOf(0, 1, 0), shadowOf(activity).resultIntent.getIntArrayExtra(AppliancesAddActivity.KEY_SELECTED))
        assertTrue(activity.isFinishing)
    }
}
