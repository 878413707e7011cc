/*
 * Compares two dates by year, month and day in the default time zone, so 23:59 and 00:01 the next
 * day are different days.
 */
package unnamed

import java.util.Calendar
import java.util.Date

fun Date.isSameDay(other: Date): Boolean {
    val c1 = Calendar.getInstance()
    val c2 = Calendar.getInstance()
    c1.time = this
    c2.time = other
    return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
            && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)
            && c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH)
}
