/*
 * Collects a child's name and birth date, pre-filled from the given ChildrenData. On confirm, it
 * writes both values back into that same object and passes them to onCertain. The birth date is
 * held in bornDate as epoch milliseconds, with 0 meaning unset. It is seeded from babyData in
 * onViewInflate and replaced by each accepted pick from a DatePickerDialog. Confirm is refused
 * with a toast when the trimmed name is blank or no date is set, and a picked day later than the
 * start of today is refused the same way.
 */
package com.torrerix.baby.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.torrerix.baby.data.ChildrenData
import com.torrerix.baby.databinding.BabyDialogChildrenNameBinding
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.dialog.DatePickerDialog
import unnamed.DateUtils2

import unnamed.ImageLoader3
import unnamed.StringDecoder
import unnamed.TimeUtils
import unnamed.ToastHelper

class ChildrenNameDialog(
    context: Context, private val color: String,
    private val babyData: ChildrenData,
    private val onCertain: (String, Long) -> Unit
): BaseDialog<BabyDialogChildrenNameBinding>(context) {

    /**
     * Epoch milliseconds of the chosen birth date; the confirm check depends on 0 meaning that no
     * date has been chosen.
     */
    var bornDate = 0L

    override fun inflateBinding(): BabyDialogChildrenNameBinding {
        return BabyDialogChildrenNameBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        bindListeners()

        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.dateView)

        if (babyData.name.isNotBlank()) {
            binding.nameEt.setText(babyData.name)
        }

        // A stored value of 0 counts as unset, so the field stays empty and confirming later
        // demands a pick.
        if (babyData.bornDate != 0L) {
            bornDate = babyData.bornDate
            binding.dateEt.setText(TimeUtils.formatTimestamp(bornDate))
        }
    }

    private fun bindListeners() {
        binding.layout.setBackgroundColor(Color.parseColor(color))

        binding.cancelTv.setOnClickListener {
            dismiss()
        }

        binding.dateEt.setOnClickListener {
            DatePickerDialog(context) {
                // monthOfYear is shifted by one, so year 2020, month value 2 and day 5 give
                // "2020-3-5", unpadded; this same text is both parsed and shown.
                val date = "${it.year}-${it.monthOfYear + 1}-${it.dayOfMonth}"
                // a birth date in the future is rejected
                if (TimeUtils.parseDateToMillis(date) > DateUtils2.startOfDay(System.currentTimeMillis())) {
                    ToastHelper.showToast(
                        context,
                        StringDecoder.decode(""),
                        1000L
                    )
                    return@DatePickerDialog
                }
                // Only a date that passed the check reaches this line, so a picked future day
                // never replaces the previous value.
                bornDate = TimeUtils.parseDateToMillis(date)
                binding.dateEt.setText(date)
            }.show()
        }

        binding.certainTv.setOnClickListener {
            // Trimming keeps surrounding spaces out of the stored name and makes a spaces-only
            // entry fail the blank check.
            val name = binding.nameEt.text.toString().trim()
            if (name.isBlank()) {
                ToastHelper.showToast(
                    context,
                    StringDecoder.decode(""),
                    1000L
                )
                return@setOnClickListener
            }
            if (bornDate == 0L) {
                ToastHelper.showToast(
                    context,
                    StringDecoder.decode(""),
                    1000L
                )
                return@setOnClickListener
            }

            // The caller's ChildrenData is changed in place before the callback runs, so it
            // already holds the new values; cancelling leaves it untouched.
            babyData.name = name
            babyData.bornDate = bornDate

            onCertain(name, bornDate)
            dismiss()
        }
    }
}
