/*
 * Lets the user pick one of two state labels on a wheel and returns it through callback. The
 * wheel's selection listener keeps selected in step with the item scrolled to. Tapping
 * completeText passes that value to callback and dismisses.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogStudyPlanStateBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringDecoder

class StudyPlanStateDialog(
    context: Context,
    private val callback: (String) -> Unit
) : BaseDialog<EducationDialogStudyPlanStateBinding>(context) {

    override fun inflateBinding(): EducationDialogStudyPlanStateBinding {
        // Inflates with the dialog's own layoutInflater, unlike the other study plan dialogs,
        // which inflate from the context.
        return EducationDialogStudyPlanStateBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        setListeners()
    }

    /**
     * Returned unchanged if the wheel is never scrolled before confirming.
     */
    private var selected : String = StringDecoder.decode("")
    private fun setListeners() {
        binding.run {
            completeWheelPicker.data = listOf(StringDecoder.decode(""), StringDecoder.decode(""))
            completeWheelPicker.setOnItemSelectedListener { picker, data, position ->
                selected = completeWheelPicker.data[position].toString()
            }

            val dialog = this@StudyPlanStateDialog
            completeText.setOnClickListener { onConfirmClick(dialog,it) }
        }
    }

    @SensorsDataInstrumented
    private fun onConfirmClick(dialog: StudyPlanStateDialog, view: View?){
        dialog.callback(dialog.selected)
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun getDialogHeight(): Int {
        return 80
    }
}
