/*
 * Shared base for the wheel-picker dialogs: subclasses describe each column, and this class
 * configures the layout's NumberPickers from that list once at creation. On confirm, it hands back
 * the values of the used pickers in column order. pickers is rebuilt from binding on each access,
 * so it can be used only after the binding exists.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import com.torrerix.component.databinding.ComponentDialogNumberPickerBinding

/**
 * 数字滚轮弹窗的共用部分：columns() 给出各列的取值范围与初始值（最多 5 列，其余隐藏），确定时 onConfirm 收到各列的值
 */
abstract class NumberPickerDialog(context: Context) : BaseDialog<ComponentDialogNumberPickerBinding>(context) {

    /** 一列：最小值、最大值、初始值 */
    protected class Column(val min: Int, val max: Int, val value: Int)

    protected abstract fun columns(): List<Column>

    protected abstract fun onConfirm(values: List<Int>)

    protected val pickers: List<NumberPicker>
        get() = binding.run { listOf(picker1, picker2, picker3, picker4, picker5) }

    override fun inflateBinding(): ComponentDialogNumberPickerBinding {
        return ComponentDialogNumberPickerBinding.inflate(LayoutInflater.from(context))
    }

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onViewInflate() {
        val columns = columns()
        pickers.forEachIndexed { i, picker ->
            val column = columns.getOrNull(i)
            picker.visibility = if (column == null) View.GONE else View.VISIBLE
            if (column != null) {
                // The range is set before the value because setValue clamps to the picker's
                // current range; coerceIn also turns an initial value such as 2200 into 2100.
                picker.minValue = column.min
                picker.maxValue = column.max
                picker.value = column.value.coerceIn(column.min, column.max)
            }
        }
        binding.cancel.setOnClickListener { dismiss() }
        binding.confirm.setOnClickListener {
            // columns is the list captured at creation, so its size decides how many values are
            // read.
            onConfirm(pickers.take(columns.size).map { it.value })
            dismiss()
        }
    }
}
