/*
 * Collects a height entry and a picked date, then passes both to the caller's callback. Tapping
 * the date label opens a date picker whose result is written back into that label. Confirm checks
 * that both fields are filled before calling back and dismissing; cancel dismisses without calling
 * back.
 */
package com.torrerix.baby.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.baby.databinding.BabyDevelopDialogBinding
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.Ding.RemindUtil

class BabyDevelopDaysDialog(
    context: Context,
    val callback: (ArrayList<String>) -> Unit
) : BaseDialog<BabyDevelopDialogBinding>(context) {
    override fun inflateBinding(): BabyDevelopDialogBinding {
        return BabyDevelopDialogBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        binding.weightLabel.setOnClickListener {
            DatePickerDialog(context) {
                // monthOfYear is zero-based, so 1 is added; a picked monthOfYear of 0 is shown as
                // 1.
                binding.weightLabel.text = "${it.year}.${it.monthOfYear + 1}.${it.dayOfMonth}"
            }.show()
        }
        binding.confirmButton.setOnClickListener {
            // If either field is empty, the dialog stays open and only the height input is passed
            // to the reminder.
            if (binding.heightInput.text.toString() == "" || binding.weightLabel.text.toString() == "") {
                RemindUtil.remind(context, listOf(binding.heightInput))
            } else {
                var weight = binding.weightLabel.text.toString()
                var height = binding.heightInput.text.toString()
                // The list order is fixed: index 0 is the height text, index 1 is the date label
                // text held in weight.
                callback.invoke(arrayListOf(height, weight))
                dismiss()
            }
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }
}
