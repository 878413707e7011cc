/*
 * Collects one numeric reading in a dialog, reformatting the field as the user types and checking
 * the value on confirm before handing it to the caller. A TextWatcher sends every edit through
 * formatNumber, which rewrites the field in place. The yes button then parses the trimmed text,
 * shows a short toast for empty input or a value above the type's ceiling, and otherwise passes
 * the float to click and dismisses. The type argument picks both the label texts and the ceiling;
 * any type other than 0, 1 or 2 gets no labels set and no ceiling.
 */
package com.torrerix.baby.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.torrerix.baby.databinding.BabyDialogBabyGrowRecordAddBinding
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import unnamed.StringDecoder
import unnamed.ToastHelper

class BabyGrowRecordAddDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    val type: Int,
    val click: (Float) -> Unit
) : BaseDialog<BabyDialogBabyGrowRecordAddBinding>(dialogContext) {

    override fun inflateBinding(): BabyDialogBabyGrowRecordAddBinding {
        return BabyDialogBabyGrowRecordAddBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))

        // 輸入框格式處理
        binding.input.addTextChangedListener(object : TextWatcher {
            // Replacing the Editable inside afterTextChanged fires this watcher again, so the flag
            // makes that nested call return at once instead of recursing.
            private var isReformatting = false
            override fun afterTextChanged(s: Editable?) {
                if (isReformatting) return
                isReformatting = true
                val raw = s?.toString() ?: ""
                val formatted = formatNumber(raw)
                // Writing back only when the text changed avoids a needless edit event for input
                // that is already well formed.
                if (formatted != raw) {
                    s?.replace(0, s.length, formatted)
                }
                isReformatting = false
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // 設置提示文本
        when (type) {
            0 -> {
                binding.type.setText(StringDecoder.decode(""))
                binding.dw.setText(StringDecoder.decode(""))
            }
            1 -> {
                binding.type.setText(StringDecoder.decode(""))
                binding.dw.setText(StringDecoder.decode(""))
            }
            2 -> {
                binding.type.setText(StringDecoder.decode(""))
                binding.dw.setText(StringDecoder.decode(""))
            }
        }

        binding.yes.setOnClickListener {
            val value = binding.input.text.toString().trim()
            if (value.isEmpty()) {
                ToastHelper.showToast(
                    dialogContext,
                    StringDecoder.decode("") + binding.type.getText() + "!",
                    600
                )
                return@setOnClickListener
            }
            val floatValue = value.toFloat()
            // 限制上限
            val maxValue = when (type) {
                0 -> 300f
                1 -> 300f
                2 -> 100f
                else -> null
            }
            // The formatter still allows values up to 999.9, so this ceiling is the only upper
            // limit; for type 2, an entry of 150 fails here, a toast appears and the dialog stays
            // open.
            if (maxValue != null && floatValue > maxValue) {
                ToastHelper.showToast(
                    dialogContext,
                    StringDecoder.decode("") + binding.type.getText() + StringDecoder.decode("") + binding.dw.getText() + "!",
                    600
                )
                return@setOnClickListener
            }
            // The callback receives the value before the dialog closes, so it runs while the
            // dialog is still showing.
            click(floatValue)
            dismiss()
        }
    }

    // 格式化輸入內容：整數部分最多3位，小數點後最多1位
    private fun formatNumber(input: String): String {
        var temp = input.replace(Regex(StringDecoder.decode("")), "")
        // 處理第一個小數點之後的內容
        val firstDot = temp.indexOf('.')
        if (firstDot != -1) {
            // Text after the first dot is filtered on its own, so that first dot survives while
            // the rest is cleaned.
            temp = temp.substring(0, firstDot + 1) + temp.substring(firstDot + 1).replace(Regex(StringDecoder.decode("")), "")
        }
        val hasDot = temp.contains('.')
        // Both halves are split at the single dot that can remain, and afterDot is empty when
        // there is no dot.
        val beforeDot = if (hasDot) temp.substring(0, temp.indexOf('.')) else temp
        val afterDot = if (hasDot) temp.substring(temp.indexOf('.') + 1) else ""
        // 修正只輸入小數點的情況
        val intPart = if (beforeDot.isEmpty() && hasDot) StringDecoder.decode("") else {
            // 以0開頭的多位整數部分
            val cleaned = if (beforeDot.length > 1 && beforeDot.startsWith('0')) {
                // If stripping the leading part leaves nothing, the ifEmpty fallback keeps the
                // integer part from being empty.
                beforeDot.replace(Regex(StringDecoder.decode("")), "").ifEmpty { StringDecoder.decode("") }
            } else beforeDot
            // 整數部分最多保留3位
            if (cleaned.length > 3) cleaned.substring(0, 3) else cleaned
        }
        // 小數點後只保留1位
        val afterDot1 = if (afterDot.length > 1) afterDot.substring(0, 1) else afterDot
        // A cleaned string such as 1234.56 becomes 123 and 5 here, so the method returns 123.5,
        // while an input with no dot is returned as the integer part alone.
        return if (hasDot) {
            "$intPart.$afterDot1"
        } else {
            intPart
        }
    }
}
