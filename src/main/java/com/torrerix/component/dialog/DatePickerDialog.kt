/*
 * Wraps the system DatePicker in a full-width dialog; cancel just closes it, while confirm reads
 * the picker's values at tap time, hands them to callback and then closes. The class is open so
 * subclasses can reposition the dialog and preset the date after this setup runs.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.torrerix.component.data.DateInfo
import com.torrerix.component.databinding.DialogDatePickerBinding

/**
 * 日期选择弹窗：确定时回调所选的年、月（0 起）、日
 */
open class DatePickerDialog(
    context: Context,
    private val callback: (DateInfo) -> Unit
) : BaseDialog<DialogDatePickerBinding>(context) {

    override fun inflateBinding(): DialogDatePickerBinding {
        return DialogDatePickerBinding.inflate(LayoutInflater.from(context))
    }

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onViewInflate() {
        binding.cancel.setOnClickListener { dismiss() }
        binding.confirm.setOnClickListener {
            val picker = binding.datePicker
            // DatePicker.month is zero-based, so March arrives in DateInfo as 2.
            callback(DateInfo(picker.year, picker.month, picker.dayOfMonth))
            dismiss()
        }
    }
}
