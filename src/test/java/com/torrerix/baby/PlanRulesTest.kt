/*
 * Exercises the plan view model with no screen of its own. Movement toggles are stored per day,
 * and selecting a day rebuilds its page list from the saved plans. A ViewPager2 adapter swaps the
 * pages it shows when it is given a new list. State changes go through handleIntent, while
 * loadPlans, savePlans and findPlan read and write the stored plans directly.
 */
package com.torrerix.baby

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.torrerix.baby.adapter.BabyPlanViewPageAdapter
import com.torrerix.baby.data.BabyPlanData
import com.torrerix.baby.data.BabyPlanInfo
import com.torrerix.baby.data.BabyPlanIntent
import com.torrerix.baby.viewmodel.BabyPlanViewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlanRulesTest {
    @Test
    fun movementIsKeptPerDayAndADayShowsOnePagePerPlanPlusAddPage() {
        CardHost.clean()
        val context = RuntimeEnvironment.getApplication()
        val vm = BabyPlanViewmodel()
        val day = vm.selectedDate
        vm.handleIntent(BabyPlanIntent.IsMovement(true, context))
        // The first toggle creates a plan entry for the selected day, which findPlan then finds.
        assertEquals(0, vm.findPlan(day, context)!!.first)
        assertTrue(vm.planState.value.isMovement)
        // a second toggle updates the same day instead of adding one
        vm.handleIntent(BabyPlanIntent.IsMovement(false, context))
        assertEquals(1, vm.loadPlans(context).size)

        // Two plans on the same day must give three pages, one for each plan plus one add page.
        // The saved flag keeps the movement state on after the day is selected again.
        vm.savePlans(context, listOf(BabyPlanData(mutableListOf(BabyPlanInfo("a", "b", "c", ""), BabyPlanInfo("d", "e", "f", "")), true, day)))
        vm.handleIntent(BabyPlanIntent.SelectCalendarDate(day, context))
        assertEquals(3, vm.fragments.size)
        assertTrue(vm.planState.value.isMovement)
    }

    @Test
    fun pagerShowsTheNewPagesOnceTheyAreSet() {
        CardHost.clean()
        val activity = CardHost.activity()
        val vm = BabyPlanViewmodel()
        val pager = ViewPager2(activity)
        activity.setContentView(pager)
        // The adapter gets a copy of the page list, so later changes in the view model reach the
        // pager only through setFragmentList.
        val adapter = BabyPlanViewPageAdapter(activity, vm.fragments.toList())
        pager.adapter = adapter
        val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        // Measuring, laying out and idling the main looper lets the pager add its fragment pages.
        val show = { pager.measure(spec, spec); pager.layout(0, 0, 1080, 1080); CardHost.idle() }
        show()
        val old = vm.fragments[0]
        assertTrue(old.isAdded)
        // another day is picked: the view model makes new pages, and they replace the shown ones
        vm.handleIntent(BabyPlanIntent.SelectCalendarDate(vm.selectedDate, activity))
        adapter.setFragmentList(vm.fragments.toList())
        show()
        assertTrue(vm.fragments[0].isAdded)
        assertFalse(old.isAdded)
    }
}
