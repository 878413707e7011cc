/*
 * Two Robolectric checks on the excellence calendar: the week strip built around a chosen date,
 * and the view model's one-day steps through the selected date.
 */
package com.torrerix.education.view

import com.torrerix.baby.CardHost
import com.torrerix.education.adapter.ExcellenceWeekAdapter
import com.torrerix.education.viewmodel.ExcellenceViewmodel
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExcellenceWeekTest {

    @Test
    fun weekStripHoldsTheSelectedDayWhenWeeksStartOnMonday() {
        val locale = Locale.getDefault()
        // Locale.UK makes Calendar's first weekday Monday; the finally block restores the previous
        // default so later tests see the usual locale.
        Locale.setDefault(Locale.UK)
        try {
            val view = ExcellenceCalendarView(CardHost.activity())
            // clear() zeroes every time field, giving local midnight, which the exact date
            // comparison below depends on.
            val wednesday = Calendar.getInstance().apply { clear(); set(2025, Calendar.JUNE, 18) }.timeInMillis
            view.setSelectedDate(wednesday)
            val week = (view.binding.recycler.adapter as ExcellenceWeekAdapter).data
            // June 15 2025 is a Sunday, so the expected strip runs Sunday to Saturday even under
            // this locale, with Wednesday the 18th at index 3.
            assertEquals(listOf(15, 16, 17, 18, 19, 20, 21), week.map { it.day })
            assertEquals(3, week.indexOfFirst { it.date == wednesday })
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun planDateArrowsStepOneDay() {
        val day = { d: Int -> Calendar.getInstance().apply { clear(); set(2025, Calendar.JUNE, d) }.timeInMillis }
        val viewmodel = ExcellenceViewmodel()
        viewmodel.setDate(day(18))
        CardHost.idle()
        viewmodel.moveDateForward()
        assertEquals(day(19), viewmodel.selectedDate)
        viewmodel.moveDateBack()
        viewmodel.moveDateBack()
        // From the 19th, two steps back land on the 17th.
        assertEquals(day(17), viewmodel.selectedDate)
    }
}
