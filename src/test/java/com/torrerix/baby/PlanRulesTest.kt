package com.torrerix.baby

import com.torrerix.baby.data.BabyPlanData
import com.torrerix.baby.data.BabyPlanInfo
import com.torrerix.baby.data.BabyPlanIntent
import com.torrerix.baby.viewmodel.BabyPlanViewmodel
import org.junit.Assert.assertEquals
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
        assertEquals(0, vm.findPlan(day, context)!!.first)
        assertTrue(vm.planState.value.isMovement)
        // a second toggle updates the same day instead of adding one
        vm.handleIntent(BabyPlanIntent.IsMovement(false, context))
        assertEquals(1, vm.loadPlans(context).size)

        vm.savePlans(context, listOf(BabyPlanData(mutableListOf(BabyPlanInfo("a", "b", "c", ""), BabyPlanInfo("d", "e", "f", "")), true, day)))
        vm.handleIntent(BabyPlanIntent.SelectCalendarDate(day, context))
        assertEquals(3, vm.fragments.size)
        assertTrue(vm.planState.value.isMovement)
    }
}
