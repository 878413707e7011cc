/*
 * Shows whether an answer was correct and lets the user go on. For a correct answer, confirm
 * deletes the matching rows through SkillIdiomDataBase, posts a BaseEventData on the event bus,
 * then calls onFinish. For a wrong answer, confirm calls onRetry. Cancel always ends in onFinish,
 * whichever branch was taken.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.database.SkillIdiom.SkillIdiomDataBase
import com.torrerix.education.databinding.EducationDialogKnowledgeParkourAnswerBinding
import unnamed.EventBusManager
import unnamed.ImageLoader
import unnamed.StringDecoder

class IdiomErrorNoteDialog(
    val dialogContext: Context,
    val correct: Boolean,
    val data : String,
    val click: OnNoteActionListener
) : BaseDialog<EducationDialogKnowledgeParkourAnswerBinding>(dialogContext) {

    interface OnNoteActionListener {
        fun onRetry()
        fun onFinish()
    }

    override fun inflateBinding(): EducationDialogKnowledgeParkourAnswerBinding {
        return EducationDialogKnowledgeParkourAnswerBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        // Cancel is wired the same way in both branches: onFinish runs before dismiss.
        binding.cancel.text = StringDecoder.decode("")
        binding.cancel.setOnClickListener {
            click.onFinish()
            dismiss()
        }
        if (correct) {
            binding.title.text = StringDecoder.decode("")
            binding.text.setText(StringDecoder.decode(""))
            ImageLoader.with(context).load(StringDecoder.decode("")).into(binding.avatar)
            binding.confirm.text = StringDecoder.decode("")
            binding.confirm.setOnClickListener {
                // A new helper and a writable connection are opened on every tap and closed below,
                // after the delete.
                val dbHelper = SkillIdiomDataBase(context)
                val db = dbHelper.writableDatabase
                // 删除语句
                db.delete(
                    StringDecoder.decode(""),      // 表名
                    StringDecoder.decode(""),      // WHERE 条件
                    arrayOf(data)            // 条件的值
                )
                // The row count that delete returns is not checked, so this event is posted even
                // when no row matched.
                EventBusManager.getDefault().post(BaseEventData(StringDecoder.decode("")))
                db.close()
                dismiss()
                // Here onFinish runs after dismiss, the reverse of the cancel button's order.
                click.onFinish()
            }
        } else {
            binding.title.text = StringDecoder.decode("")
            binding.text.setText(StringDecoder.decode(""))
            ImageLoader.with(context).load(StringDecoder.decode("")).into(binding.avatar)
            binding.confirm.text = StringDecoder.decode("")
            // The wrong-answer path touches no database; the listener decides what retrying does.
            binding.confirm.setOnClickListener {
                click.onRetry()
                dismiss()
            }
        }
    }
}
