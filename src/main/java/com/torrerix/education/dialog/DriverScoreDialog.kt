/*
 * Shows a dialog where the user picks a date and enters a score for the subject passed in as sub,
 * then checks the input before handing a DriverScoreData to onCertain. The picked date lives in
 * the field time, which the date-picker callback writes and the add button reads, with 0 meaning
 * no usable date yet. Close and cancel both call onCancel and dismiss. onViewInflate wires the
 * listeners first, then applies the theme colour and shows the subject.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.dialog.DatePickerDialog
import unnamed.DateUtils2
import com.torrerix.education.data.DriverScoreData
import com.torrerix.education.databinding.EducationDialogDriverScoreBinding

import unnamed.ImageLoader3
import unnamed.StringDecoder
import unnamed.TimeUtils
import unnamed.ToastHelper

class DriverScoreDialog(context: Context, sub: String, private val data: BaseJsonViewData, private val onCertain: (DriverScoreData) -> Unit, private val onCancel: () -> Unit) : BaseDialog<EducationDialogDriverScoreBinding>(context) {
    private val title = sub
    private val imageUrl = StringDecoder.decode("")
    /**
     * Millis of the picked date; it stays 0 until a date passes the check and is reset to 0 when
     * one fails.
     */
    private var time = 0L
    private fun bindClickListeners() {
        binding.close.setOnClickListener {
            onCancel()
            dismiss()
        }
        binding.cancel.setOnClickListener {
            onCancel()
            dismiss()
        }
        binding.timeEt.setOnClickListener {
            DatePickerDialog(context) {
                // Builds the date as year, month and day with no separators; monthOfYear is
                // zero-based, hence the +1, and padding makes month 3 and day 5 come out as 03 and
                // 05.
                val time2 = StringBuffer()
                time2.append(it.year)
                time2.append((it.monthOfYear + 1).toString().padStart(2, '0'))
                time2.append(it.dayOfMonth.toString().padStart(2, '0'))
                this.time = TimeUtils.parseDateToMillis(time2.toString())
                // a date after today is rejected
                if (this.time > DateUtils2.startOfDay(System.currentTimeMillis())) {
                    ToastHelper.showToast(
                        context,
                        StringDecoder.decode(""),
                        1000L
                    )
                    // The text field keeps its earlier value here, but with time cleared the add
                    // button still refuses to submit until a new date passes.
                    this.time = 0
                } else {
                    binding.timeEt.setText(time2.toString())
                }
            }.show()
        }
        binding.add.setOnClickListener {
            val score = binding.scoreEt.text.toString().trim()
            // Checks run in order and stop at the first failure, each with its own toast: subject,
            // then date, then empty score, then score range.
            if (title.isNullOrBlank()) {
                ToastHelper.showToast(
                    context,
                    StringDecoder.decode(""),
                    1000L
                )
            } else if (time == 0L) {
                ToastHelper.showToast(
                    context,
                    StringDecoder.decode(""),
                    1000L
                )
            } else if (score.isNullOrBlank()) {
                ToastHelper.showToast(
                    context,
                    StringDecoder.decode(""),
                    1000L
                )
            } else if (score.toIntOrNull() == null || score.toInt() > 100 || score.toInt() < 0) {
                // Only whole numbers from 0 to 100 pass, so 85 is accepted while 101, -1 or 8.5 is
                // rejected.
                ToastHelper.showToast(
                    context,
                    StringDecoder.decode(""),
                    1000L
                )
            } else {
                val data = DriverScoreData(title, DateUtils2.startOfDay(time), score.toInt())
                onCertain(data)
                dismiss()
            }
        }
    }

    private fun bindData() {
        ImageLoader3.with(context.applicationContext).load(imageUrl).into(binding.close)
        // Color.parseColor throws if themeColor is not a colour string it accepts, so the dialog
        // cannot bind without a valid theme.
        binding.cancelBg.setStrokeColor(Color.parseColor(data.themeColor))
        binding.cancel.setTextColor(Color.parseColor(data.themeColor))
        binding.add.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.subEt.setText(title)

    }

    override fun inflateBinding(): EducationDialogDriverScoreBinding {
        return EducationDialogDriverScoreBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        bindClickListeners()
        bindData()
    }
}
