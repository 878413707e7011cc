/*
 * Bottom-anchored two-column picker for pregnancy weeks and days; callback receives them as
 * (weeks, days).
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity

/**
 * 孕周选择弹窗：两列分别选周（0-42）和天（0-6），确定按钮用主题色
 */
class DoubleLineDialog(
    context: Context,
    private val themeColor: String,
    private val callback: (Int, Int) -> Unit
) : NumberPickerDialog(context) {

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun columns(): List<Column> = listOf(Column(0, 42, 0), Column(0, 6, 0))

    override fun onViewInflate() {
        super.onViewInflate()
        // Runs after super, so the confirm button is already set up. Color.parseColor throws
        // IllegalArgumentException for a themeColor it cannot parse.
        binding.confirm.setTextColor(Color.parseColor(themeColor))
    }

    override fun onConfirm(values: List<Int>) {
        callback(values[0], values[1])
    }
}
