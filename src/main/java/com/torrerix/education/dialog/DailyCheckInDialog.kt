/*
 * Shows nine tappable day images, each loaded from the entry of dayLabels at the same position,
 * and reports which day was tapped. inflateBinding builds the view from dialogContext, and
 * onViewInflate fills and wires it. A tap passes the zero-based day index to click and then closes
 * the dialog.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogDailyCheckInBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class DailyCheckInDialog (
    val dialogContext: Context,
    val click: (Int) -> Unit): BaseDialog<EducationDialogDailyCheckInBinding>(dialogContext){
    // images shown for the nine check-in days, in order
    private val dayLabels = mutableListOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )
    override fun onViewInflate() {
        // Kept in the same order as dayLabels, because both lists are read with one shared index;
        // a length mismatch would throw.
        val dayList = mutableListOf(
            binding.day1,
            binding.day2,
            binding.day3,
            binding.day4,
            binding.day5,
            binding.day6,
            binding.day7,
            binding.day8,
            binding.day9
        )
        dayList.forEachIndexed { index, item ->
            ImageLoader3
                .with(dialogContext.applicationContext)
                .load(dayLabels[index])
                .into(item)
            item.setOnClickListener {
                // The index is zero-based, so tapping day1 reports 0 and day9 reports 8.
                click(index)
                dismiss()
            }
        }

    }

    override fun inflateBinding(): EducationDialogDailyCheckInBinding {
        return EducationDialogDailyCheckInBinding.inflate(LayoutInflater.from(dialogContext))
    }
}
