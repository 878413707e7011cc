/*
 * Calendar helpers that read a millisecond timestamp using the default time zone and locale.
 */
package unnamed

import java.util.Calendar

object DateUtils2 {
    /**
     * Truncates to local midnight: 14:35:10.250 on a day becomes 00:00:00.000 of that same day.
     */
    fun startOfDay(time: Long = System.currentTimeMillis()): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.timeInMillis
    }

    /**
     * Calendar.MONTH is zero-based, so January gives 0 and December 11.
     */
    fun getMonth(time: Long): Int {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        return cal.get(Calendar.MONTH)
    }

    fun getDayOfMonth(time: Long): Int {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        return cal.get(Calendar.DAY_OF_MONTH)
    }
}
