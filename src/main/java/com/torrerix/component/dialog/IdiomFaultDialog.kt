/*
 * Two-button dialog shown after a wrong answer: tvCancel carries the restart action and tvSure the
 * next-question action, and both are colored from data.themeColor.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.R
import com.torrerix.component.data.IdiomData
import com.torrerix.component.databinding.ComponentDialogTwoButtonBinding

/**
 * 答错弹窗：按卡片主题色显示“回答错误”，点“重新开始”回调 restart，点“下一题”回调 next
 */
class IdiomFaultDialog(
    context: Context,
    private val data: IdiomData,
    private val restart: () -> Unit,
    private val next: () -> Unit
) : BaseDialog<ComponentDialogTwoButtonBinding>(context) {

    override fun inflateBinding(): ComponentDialogTwoButtonBinding {
        return ComponentDialogTwoButtonBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        binding.title.setText(R.string.component_answer_wrong)
        // themeColor must be a string that Color.parseColor accepts, such as #RRGGBB; otherwise
        // this setup throws.
        binding.tvCancel.setTextColor(Color.parseColor(data.themeColor))
        binding.tvSure.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.tvCancel.setText(R.string.component_restart)
        binding.tvSure.setText(R.string.component_next_question)
        binding.tvCancel.setOnClickListener {
            // The caller's action runs before dismiss, while the dialog is still showing; each
            // button closes the dialog afterwards.
            restart()
            dismiss()
        }
        binding.tvSure.setOnClickListener {
            next()
            dismiss()
        }
    }
}
