/*
 * Runs the baby development screens under Robolectric: the home card built from a saved baby list,
 * the day dialog on the baby tab page, the birth-date picker in the grow-info edit dialog, and the
 * development fragment brought back from the back stack. The tests clear the stores first where
 * they depend on saved data. They check item counts, the classes of started activities and dialog
 * state rather than stored values.
 */
package com.torrerix.baby

import com.torrerix.baby.activity.BabyDevelopActivity
import com.torrerix.baby.activity.BabyMainTabActivity
import com.torrerix.baby.data.BabyInfoData
import com.torrerix.baby.data.BabyInfoViewData
import com.torrerix.baby.data.BabyMainData
import com.torrerix.baby.dialog.BabyGrowInfoEditDialog
import com.torrerix.baby.fragment.BabyDevelopFragment
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.baby.dialog.BabyDevelopDaysDialog
import com.torrerix.baby.view.BabyDevelopView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import androidx.fragment.app.Fragment

@RunWith(RobolectricTestRunner::class)
class BabyDevelopTest {
    @Test
    fun developCardListsBabiesAndOpensFormAndBabyPage() {
        CardHost.clean()
        val activity = CardHost.activity()
        val json = "{\"themeColor\":\"#FF8800\"}"
        // The list is saved through a separate view instance before the card under test is
        // attached, so the attached card can show it only by reading the saved list back when it
        // builds.
        BabyDevelopView(activity).saveDataList(mutableListOf(BabyMainData(false, "2025.1.1", "Tom", "", null, "", "", "2026.1.1")))
        val card = CardHost.attach(activity, BabyDevelopView(activity), json)
        assertEquals(1, card.binding.recyclerView.adapter!!.itemCount)
        // The add button must start the development form, and the row tap below must start the
        // baby's tab page; each is checked through the next intent the activity started.
        card.binding.babyAdd.performClick()
        assertEquals(BabyDevelopActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        card.binding.recyclerView.getChildAt(0).performClick()
        assertEquals(BabyMainTabActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The tab page is started with an intent that carries no extras, not with the intent the
        // row tap recorded.
        val tab = Robolectric.buildActivity(BabyMainTabActivity::class.java, Intent(activity, BabyMainTabActivity::class.java)).setup().get()
        tab.binding.add.performClick()
        val dialog = ShadowDialog.getLatestDialog() as BabyDevelopDaysDialog
        dialog.binding.confirmButton.performClick()
        // a day without name and date is not added
        assertTrue(dialog.isShowing)
        assertEquals(0, tab.binding.recycler.adapter!!.itemCount)
    }

    @Test
    fun growInfoBirthDateKeepsMonthAndDayApart() {
        val activity = CardHost.activity()
        // Each call builds a fresh edit dialog, picks a date through the date picker and returns
        // the birth text. DatePicker months count from zero. Run together with no separator, month
        // 1 with day 15 and month 11 with day 5 would both read 2024115, and the inequality below
        // rules that out.
        fun pick(month: Int, day: Int): String {
            val edit = BabyGrowInfoEditDialog(activity, BabyInfoViewData().apply { themeColor = "#FF8800" }, BabyInfoData()) {}
            edit.show()
            edit.binding.birth.performClick()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.binding.datePicker.updateDate(2024, month, day)
            picker.binding.confirm.performClick()
            return edit.binding.birth.text.toString()
        }
        // January 15 and November 5
        assertNotEquals(pick(0, 15), pick(10, 5))
    }

    @Test
    fun developPageShowsCachedBabiesOnceAfterComingBack() {
        CardHost.clean()
        val activity = CardHost.activity()
        // The fragment gets its cached list before it is added, so the list has to outlive the
        // view that the replace and pop below destroy and recreate.
        val page = BabyDevelopFragment()
        page.saveBabyList(listOf(BabyMainData(false, "2025.1.1", "Tom", "", null, "", "", "2026.1.1")))
        val fm = activity.supportFragmentManager
        fm.beginTransaction().add(android.R.id.content, page).commitNow()
        // Replacing with addToBackStack destroys the page's view but keeps the fragment, and
        // popping recreates the view. A count of exactly 1 shows the cached list was shown again
        // and not appended a second time.
        fm.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        fm.executePendingTransactions()
        fm.popBackStackImmediate()
        assertEquals(1, page.binding.recyclerView.adapter!!.itemCount)
    }
}
