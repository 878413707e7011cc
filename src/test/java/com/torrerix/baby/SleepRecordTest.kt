/*
 * Checks the baby list on the sleep record add screen. Deleting the selected first baby moves the
 * selection to the one that is left, and tapping a row closes the screen. The list is saved
 * through the view model beforehand and read back through it after the delete.
 */
package com.torrerix.baby

import android.content.Intent
import android.view.View
import com.torrerix.baby.activity.SleepRecordAddActivity
import com.torrerix.baby.data.BabySleepData
import com.torrerix.baby.data.SleepRecordViewData
import com.torrerix.baby.viewmodel.SleepRecordViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SleepRecordTest {
    @Test
    fun deletingTheSelectedBabyMovesTheSelectionAndPickingOneClosesTheList() {
        CardHost.clean()
        val context = RuntimeEnvironment.getApplication()
        val vm = SleepRecordViewModel()
        vm.saveBabySleepList(context, listOf(BabySleepData("Mia", 2, isSelected = true), BabySleepData("Leo", 1)))
        val data = SleepRecordViewData().apply { themeColor = "#FF8800" }
        val intent = Intent(context, SleepRecordAddActivity::class.java).putExtra("", data)
        val screen = Robolectric.buildActivity(SleepRecordAddActivity::class.java, intent).setup().get()
        val list = screen.binding.recycler
        // The RecyclerView is measured and laid out by hand so that it creates the row views
        // getChildAt returns.
        val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        list.measure(spec, spec)
        list.layout(0, 0, 1080, 1080)

        list.getChildAt(0).findViewById<View>(R.id.del)!!.performClick()
        assertEquals("Leo", vm.loadBabySleepList(context).single { it.isSelected }.name)

        // It is laid out again after the delete so that row 0 is the baby that is left, Leo.
        list.measure(spec, spec)
        list.layout(0, 0, 1080, 1080)
        list.getChildAt(0).findViewById<View>(R.id.container)!!.performClick()
        assertTrue(screen.isFinishing)
    }
}
