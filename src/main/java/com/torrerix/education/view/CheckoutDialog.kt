/*
 * Shows a confirmation dialog for submitting the exam in an AnswerScaffoldView. On inflation it
 * tints itself with the view's theme color. Close only dismisses it. Retry builds the result from
 * the view's view model and exam, opens ExamCheckoutActivity with that result and the config, then
 * resets the view model and dismisses.
 */
package com.torrerix.education.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.graphics.toColorInt
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.activity.ExamCheckoutActivity
import com.torrerix.education.databinding.EducationDialogExamCheckoutBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class CheckoutDialog(
    private val view: AnswerScaffoldView,
    context: Context
) : BaseDialog<EducationDialogExamCheckoutBinding>(context) {
    override fun inflateBinding(): EducationDialogExamCheckoutBinding {
        return LayoutInflater.from(context).let { EducationDialogExamCheckoutBinding.inflate(it) }
    }

    override fun onViewInflate() {
        // view.data must already be set, or reading it throws.
        val color = view.data.themeColor.toColorInt()
        binding.transitionImage.setColorFilter(color)
        binding.retry.setBackgroundColor(color)
        binding.close.setOnClickListener {

            onDismissClick(it)
        }
        binding.retry.setOnClickListener {

            onCheckoutSubmit(it)
        }
    }

    @SensorsDataInstrumented
    private fun onDismissClick(view: View) {
        dismiss()

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCheckoutSubmit(view: View) {
        with(ExamCheckoutActivity) { context.start(
            this@CheckoutDialog.view.viewModel.buildResult(this@CheckoutDialog.view.exam),
            this@CheckoutDialog.view.data
        ) }
        // The reset happens only after the activity has been started with the built result.
        this.view.viewModel.reset()
        dismiss()

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
