/*
 * Bottom-anchored number-picker dialog for a year, a month and optionally a day, converting
 * between the zero-based month in DateInfo and the one-based month shown.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.Gravity
import com.torrerix.component.data.DateInfo

/**
 * 底部年月选择弹窗（showDay 为 true 时也选日）：以 date 为初始值；不选日时回调的日为 1
 */
class DatePickerYMBottomDialog(
    context: Context,
    private val showDay: Boolean,
    private val date: DateInfo,
    private val callback: (DateInfo) -> Unit
) : NumberPickerDialog(context) {

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun columns(): List<Column> {
        val columns = mutableListOf(
            Column(1900, 2100, date.year),
            Column(1, 12, date.monthOfYear + 1)
        )
        if (showDay) {
            columns.add(Column(1, 31, date.dayOfMonth))
        }
        return columns
    }

    override fun onConfirm(values: List<Int>) {
        // Undoes the display shift, so picking 12 reports month 11; values[2] exists only when the
        // day column was added.
        callback(DateInfo(values[0], values[1] - 1, values.getOrElse(2) { 1 }))
    }
}
