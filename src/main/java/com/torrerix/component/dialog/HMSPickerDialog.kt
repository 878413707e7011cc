/*
 * Three-column hour, minute and second picker built on NumberPickerDialog that delivers a
 * TimeInfo.
 */
package com.torrerix.component.dialog

import android.content.Context
import com.torrerix.component.data.TimeInfo
import java.util.Calendar

/**
 * 时、分、秒选择弹窗，初始为当前时间
 */
class HMSPickerDialog(
    context: Context,
    private val callback: (TimeInfo) -> Unit
) : NumberPickerDialog(context) {

    override fun columns(): List<Column> {
        // Read when the dialog is first created, so showing the same instance again keeps that
        // first time rather than the current one.
        val now = Calendar.getInstance()
        return listOf(
            Column(0, 23, now.get(Calendar.HOUR_OF_DAY)),
            Column(0, 59, now.get(Calendar.MINUTE)),
            Column(0, 59, now.get(Calendar.SECOND))
        )
    }

    override fun onConfirm(values: List<Int>) {
        callback(TimeInfo(values[0], values[1], values[2]))
    }
}
