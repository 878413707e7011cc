/*
 * Five-column picker for a date and a time. The initial date comes from the strings, falling back
 * to the current date for any string that does not parse, and the day range follows the chosen
 * year and month. The initial values are read when the dialog is first created, not when the
 * instance is constructed.
 */
package com.torrerix.component.dialog

import android.content.Context
import java.util.Calendar

/**
 * 年、月（1 起）、日、时、分选择弹窗：以传入的年月日和当前时分为初始值，日的上限随年月变化
 */
class DateYMDHMPickDialog(
    context: Context,
    private val year: String,
    private val month: String,
    private val day: String,
    private val callback: (DateTime) -> Unit
) : NumberPickerDialog(context) {

    data class DateTime(val year: Int, val month: Int, val day: Int, val hour: Int, val minute: Int)

    /**
     * Kept so onViewInflate can reapply the choice when the dialog builds its content; defaults to
     * true.
     */
    private var touchOutsideCancelable = true

    fun setTouchOutsideCancelable(cancelable: Boolean) {
        touchOutsideCancelable = cancelable
        setCanceledOnTouchOutside(cancelable)
    }

    override fun columns(): List<Column> {
        val now = Calendar.getInstance()
        val y = year.toIntOrNull() ?: now.get(Calendar.YEAR)
        // month is one-based while Calendar.MONTH is zero-based, hence the + 1 in the fallback.
        val m = month.toIntOrNull() ?: (now.get(Calendar.MONTH) + 1)
        return listOf(
            Column(1900, 2100, y),
            Column(1, 12, m),
            Column(1, daysOf(y, m), day.toIntOrNull() ?: now.get(Calendar.DAY_OF_MONTH)),
            Column(0, 23, now.get(Calendar.HOUR_OF_DAY)),
            Column(0, 59, now.get(Calendar.MINUTE))
        )
    }

    override fun onViewInflate() {
        super.onViewInflate()
        setCanceledOnTouchOutside(touchOutsideCancelable)
        val (yearPicker, monthPicker, dayPicker) = pickers
        // Year and month changes recompute the day limit. NumberPicker lowers its value when the
        // max drops, so a day of 31 becomes 29 on switching to February 2024.
        val update = { _: android.widget.NumberPicker, _: Int, _: Int ->
            dayPicker.maxValue = daysOf(yearPicker.value, monthPicker.value)
        }
        yearPicker.setOnValueChangedListener(update)
        monthPicker.setOnValueChangedListener(update)
    }

    override fun onConfirm(values: List<Int>) {
        callback(DateTime(values[0], values[1], values[2], values[3], values[4]))
    }

    /**
     * month is one-based here: daysOf(2024, 2) sets 1 February 2024 and returns 29. clear() first
     * drops the current time fields.
     */
    private fun daysOf(year: Int, month: Int): Int {
        val c = Calendar.getInstance()
        c.clear()
        c.set(year, month - 1, 1)
        return c.getActualMaximum(Calendar.DAY_OF_MONTH)
    }
}
