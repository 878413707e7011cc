/*
 * Bottom-anchored variant of DatePickerDialog that can preset the picker.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.Gravity
import com.torrerix.component.data.DateInfo

/**
 * 底部日期选择弹窗：date 不为空时以它为初始日期
 */
class DatePicketBottomDialog(
    context: Context,
    private val date: DateInfo?,
    callback: (DateInfo) -> Unit
) : DatePickerDialog(context, callback) {

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun onViewInflate() {
        // super wires the buttons first; updateDate then moves the picker, taking DateInfo's
        // zero-based month as it is. A null date leaves the picker on its default date.
        super.onViewInflate()
        date?.let { binding.datePicker.updateDate(it.year, it.monthOfYear, it.dayOfMonth) }
    }
}
