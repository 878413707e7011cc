package com.torrerix.baby

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.TimeUtils
import java.util.Calendar

/** The day count that the baby's age (BabyRecordView), the plan week (BabyPlanView) and the pregnancy week rest on. */
class BabyDatesTest {
    private fun at(daysAgo: Int, hour: Int, minute: Int) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -daysAgo); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute)
    }.timeInMillis

    @Test
    fun calendarDaysNotFullDaysAndWeeksFromThem() {
        // late evening to early next morning is one day although only an hour passed
        assertEquals(1, TimeUtils.daysBetweenStamps(at(1, 23, 30), at(0, 0, 30)))
        // 69 days and some hours: week 9, the next day starts week 10
        assertEquals(9, TimeUtils.daysBetweenStamps(at(69, 8, 0), at(0, 20, 0)) / 7)
        assertEquals(10, TimeUtils.daysBetweenStamps(at(70, 20, 0), at(0, 8, 0)) / 7)
        // a birth date still ahead (due date) counts negative, as the baby card's "days to go" branch expects
        assertEquals(-3, TimeUtils.daysBetweenStamps(at(-3, 1, 0), at(0, 12, 0)))
    }
}
