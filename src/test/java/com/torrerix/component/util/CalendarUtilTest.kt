/*
 * Checks that getMonthDates returns whole weeks from Sunday to Saturday. Days outside the month
 * are marked grey, and each date is the local midnight in millis.
 */
package com.torrerix.component.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CalendarUtilTest {

    /**
     * Takes a 1-based month and converts it to Calendar's 0-based one. clear() zeroes seconds and
     * millis, so values equal midnight exactly.
     */
    private fun millis(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0): Long {
        val c = Calendar.getInstance()
        c.clear()
        c.set(year, month - 1, day, hour, minute)
        return c.timeInMillis
    }

    @Test
    fun monthGridRunsSundayToSaturdayWithGreyPadding() {
        // February 2025 starts on a Saturday and ends on a Friday
        val dates = CalendarUtil.getMonthDates(2025, 2)
        // 35 days: six grey days before the 1st, which is a Saturday at index 6, then the 28 days
        // of the month, then one grey day after.
        assertEquals(35, dates.size)
        assertEquals(millis(2025, 1, 26), dates.first().date)
        assertTrue(dates.first().isGrey)
        assertEquals(1, dates[6].day)
        assertFalse(dates[6].isGrey)
        assertEquals(28, dates.count { !it.isGrey })
        assertEquals(millis(2025, 3, 1), dates.last().date)
        assertTrue(dates.last().isGrey)
    }
}
