/*
 * Checks WalkEasilyDrinkViewModel's month stepping. The test writes a timestamp into
 * selectedDateData and reads selectedDate after calling goToPreviousMonth or goToNextMonth.
 */
package com.torrerix.component.viewmodel

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrinkMonthTest {

    /**
     * Calendar months are zero-based, so month - 1 lets callers write 1–12. clear() zeroes the
     * time fields, so each result is an exact midnight timestamp that compares equal.
     */
    private fun day(year: Int, month: Int, day: Int) =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day) }.timeInMillis

    @Test
    fun monthStepsLandInTheNeighbourMonth() {
        val vm = WalkEasilyDrinkViewModel()
        vm.selectedDateData.value = day(2026, 3, 1)
        vm.goToPreviousMonth()
        assertEquals(day(2026, 2, 1), vm.selectedDate)
        // 1 月 31 日的下个月没有 31 日：落在 2 月末，不跳到 3 月
        vm.selectedDateData.value = day(2026, 1, 31)
        vm.goToNextMonth()
        assertEquals(day(2026, 2, 28), vm.selectedDate)
    }
}
