/*
 * Shows two theme-tinted buttons and reports the choice to the callback as an integer, 0 for big
 * and 1 for little, then closes itself.
 */
package com.torrerix.baby.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.baby.data.SleepRecordViewData
import com.torrerix.baby.databinding.BabyDialogSleepRecordTypeBinding
import com.page.travel.dialog.BaseDialog

class SleepRecordTypeDialog(
    val dialogContext: Context,
    val viewData: SleepRecordViewData,
    val clickListener: (type: Int) -> Unit,
) : BaseDialog<BabyDialogSleepRecordTypeBinding>(
    dialogContext){

    override fun onViewInflate() {
        binding.big.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.little.setBackgroundColor(Color.parseColor(viewData.themeColor))
        // The callback is invoked before dismiss, so the caller handles the choice while the
        // dialog is still open.
        binding.big.setOnClickListener {
            clickListener.invoke(0)
            dismiss()
        }
        binding.little.setOnClickListener {
            clickListener.invoke(1)
            dismiss()
        }
    }

    /**
     * The binding is inflated from the dialog's own context without a parent view.
     */
    override fun inflateBinding(): BabyDialogSleepRecordTypeBinding {
        return BabyDialogSleepRecordTypeBinding.inflate(LayoutInflater.from(dialogContext));
    }
}
