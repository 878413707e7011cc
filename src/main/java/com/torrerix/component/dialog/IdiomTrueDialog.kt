/*
 * One-button dialog shown after a right answer; its button, filled with data.themeColor, runs next
 * and then closes the dialog.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.R
import com.torrerix.component.data.IdiomData
import com.torrerix.component.databinding.ComponentDialogOneButtonBinding

/**
 * 答对弹窗：按卡片主题色显示“回答正确”，点“下一题”回调 next
 */
class IdiomTrueDialog(
    context: Context,
    private val data: IdiomData,
    private val next: () -> Unit
) : BaseDialog<ComponentDialogOneButtonBinding>(context) {

    override fun inflateBinding(): ComponentDialogOneButtonBinding {
        return ComponentDialogOneButtonBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        binding.title.setText(R.string.component_answer_right)
        // Color.parseColor throws IllegalArgumentException for a malformed themeColor, which fails
        // the dialog's setup.
        binding.btn.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.btn.setText(R.string.component_next_question)
        binding.btn.setOnClickListener {
            // next is called only from this button, so closing the dialog by back or outside touch
            // does not call it.
            next()
            dismiss()
        }
    }
}
