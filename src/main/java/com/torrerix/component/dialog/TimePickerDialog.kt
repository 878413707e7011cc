/*
 * Two-column hour and minute picker built on NumberPickerDialog that reports a TimeInfo.
 */
package com.torrerix.component.dialog

import android.content.Context
import com.torrerix.component.data.TimeInfo
import java.util.Calendar

/**
 * 时、分选择弹窗，初始为当前时间；回调的秒为 0
 */
class TimePickerDialog(
    context: Context,
    private val callback: (TimeInfo) -> Unit
) : NumberPickerDialog(context) {

    override fun columns(): List<Column> {
        // The initial time is taken once, when the dialog is first created, so showing the same
        // instance again does not refresh it.
        val now = Calendar.getInstance()
        return listOf(
            Column(0, 23, now.get(Calendar.HOUR_OF_DAY)),
            Column(0, 59, now.get(Calendar.MINUTE))
        )
    }

    override fun onConfirm(values: List<Int>) {
        callback(TimeInfo(values[0], values[1], 0))
    }
}
