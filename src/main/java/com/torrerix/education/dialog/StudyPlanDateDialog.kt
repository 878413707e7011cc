/*
 * Shows a bottom date picker and reports the picked day to its caller. Confirming reads the
 * DatePicker's year, month and day into a DateInfo, invokes callback and then dismisses.
 * Cancelling only dismisses, so the callback is never invoked.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.data.DateInfo
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogStudyPlanBottomBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class StudyPlanDateDialog(
    context: Context,
    private val callback: (DateInfo) -> Unit
) : BaseDialog<EducationDialogStudyPlanBottomBinding>(context) {
    override fun inflateBinding(): EducationDialogStudyPlanBottomBinding {
        return EducationDialogStudyPlanBottomBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        setListeners()
    }

    private fun setListeners() {
        val dialog = this
        binding.run {
            completeButton.setOnClickListener { onConfirmClick(dialog, it) }
            cancelButton.setOnClickListener {  onCancelClick(dialog, it) }
        }
    }

    @SensorsDataInstrumented
    private fun onConfirmClick(dialog: StudyPlanDateDialog, view: View?){
        // month is passed as DatePicker returns it, in the range 0 to 11, so callers add 1 before
        // showing it.
        dialog.callback(DateInfo(
            dialog.binding.datePicker.year,
            dialog.binding.datePicker.month,
            dialog.binding.datePicker.dayOfMonth))
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCancelClick(dialog: StudyPlanDateDialog, view: View?){
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * StudyPlanStateDialog returns the same value of 80, so both picker dialogs report one height.
     */
    override fun getDialogHeight() = 80
}
