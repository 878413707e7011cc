/*
 * Shows the result of a quiz answer with one button; the title depends on isCorrect, and the body
 * is reason.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.R
import com.torrerix.component.databinding.ComponentDialogOneButtonBinding

/**
 * 答题结果弹窗：显示对错与解析，关闭时回调 Dialogdissmiss
 */
class BrainsDialog(
    context: Context,
    private val isCorrect: Boolean,
    private val reason: String,
    private val Dialogdissmiss: () -> Unit
) : BaseDialog<ComponentDialogOneButtonBinding>(context) {

    override fun inflateBinding(): ComponentDialogOneButtonBinding {
        return ComponentDialogOneButtonBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        binding.title.setText(if (isCorrect) R.string.component_answer_right else R.string.component_answer_wrong)
        binding.content.text = reason
        binding.btn.setText(R.string.component_next_question)
        binding.btn.setOnClickListener { dismiss() }
        // The button only dismisses; Dialogdissmiss runs from this dismiss listener, so it also
        // fires on back or outside-touch closing. Setting the listener here replaces any listener
        // a caller set before the first show.
        setOnDismissListener { Dialogdissmiss() }
    }
}
