/*
 * Shows a dialog with a step number and two choices, colored from the view data's theme color, and
 * reports the choice through StepActionListener. Both buttons dismiss first and then notify the
 * listener, so listener code runs after the dismiss request.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogStepActiveBinding

class StepActiveDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    val number: Int,
    val listener: StepActionListener
) : BaseDialog<EducationDialogStepActiveBinding>(dialogContext) {

    override fun inflateBinding(): EducationDialogStepActiveBinding {
        return EducationDialogStepActiveBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        binding.apply {
            // String template turns the Int into display text, for example 3 becomes "3".
            numberText.text = "$number"

            // A malformed themeColor makes Color.parseColor throw here, before any click listener
            // is set.
            finishView.setStrokeColor(Color.parseColor(viewData.themeColor))
            textView.setTextColor(Color.parseColor(viewData.themeColor))
            againButton.setBackgroundColor(Color.parseColor(viewData.themeColor))

            finishView.setOnClickListener {
                dismiss()
                listener.onFinish()
            }

            againButton.setOnClickListener {
                dismiss()
                listener.onAction()
            }
        }
    }

    /**
     * onFinish is called from finishView and onAction from againButton, each after dismiss.
     */
    interface StepActionListener{
        fun onFinish()
        fun onAction()
    }
}
