/*
 * Collects a child's name, age, weight, height and birth date in a dialog and, once every field
 * passes its checks, builds a BabySleepData and passes it to the caller's callback. Tapping the
 * birth-date field opens a DatePickerDialog. Future dates are refused there. An accepted date
 * fills both the birth-date text and the age field. The name field gets a per-character pattern
 * filter plus a five-character cap. The theme colour from SleepRecordViewData tints the add
 * button.
 */
package com.torrerix.baby.dialog

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.baby.data.BabySleepData
import com.torrerix.baby.data.SleepRecordViewData
import com.torrerix.baby.databinding.BabyDialogSleepRecordAddBinding
import com.torrerix.baby.viewmodel.SleepRecordViewModel
import com.torrerix.component.data.DateInfo
import com.torrerix.component.dialog.DatePickerDialog
import com.page.travel.dialog.BaseDialog
import java.util.Calendar
import unnamed.StringDecoder.decode

class SleepRecordAddDialog(
    val dialogContext: Context,
    val viewData: SleepRecordViewData,
    val clickListener: (data: BabySleepData) -> Unit,
) : BaseDialog<BabyDialogSleepRecordAddBinding>(
    dialogContext
) {

    /**
     * Only wires listeners and filters. No record is built until the add button's handler runs its
     * checks.
     */
    override fun onViewInflate() {
        binding.add.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.dis.setOnClickListener {
            dismiss()
        }
        binding.birthDay.setOnClickListener {
            DatePickerDialog(dialogContext, fun(dateInfo: DateInfo) {
                // Today's year, month and day are read once, so the future-date comparison and the
                // age calculation below use the same day.
                val calendar = Calendar.getInstance()
                val currentYear = calendar.get(Calendar.YEAR)
                val currentMonth = calendar.get(Calendar.MONTH)
                val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
                // monthOfYear is shifted up by one here. It is shifted back down when building the
                // Calendar, whose months are zero-based.
                val date = "${dateInfo.year}" + "${dateInfo.monthOfYear + 1}" + "${dateInfo.dayOfMonth}" + ""
                Log.d(decode(""), date)
                try {
                    val splitDate = date.split(decode(""), decode(""), decode(""))
                        .filter { it.isNotBlank() }
                        .map { it.toInt() }
                    if (splitDate.size != 3) {
                        Toast.makeText(dialogContext, decode(""), Toast.LENGTH_SHORT).show()
                        dismiss()
                    }
                    val year = splitDate[0]
                    val month = splitDate[1] - 1
                    val day = splitDate[2]
                    // Both calendars are reset to midnight with zero milliseconds, so the
                    // comparison is by day only. Picking today gives equal calendars, after() is
                    // false, and the date is accepted.
                    val selectedDate = Calendar.getInstance().apply {
                        set(year, month, day, 0, 0, 0); set(Calendar.MILLISECOND, 0)
                    }
                    val currentDate = Calendar.getInstance().apply {
                        set(currentYear, currentMonth, currentDay, 0, 0, 0); set(Calendar.MILLISECOND, 0)
                    }
                    // A future date shows a message and returns before the birth-date and age
                    // views are written, so earlier values stay.
                    if (selectedDate.after(currentDate)) {
                        Toast.makeText(
                            dialogContext, decode(""), Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                } catch (e: Exception) {
                    Toast.makeText(dialogContext, decode(""), Toast.LENGTH_SHORT).show()
                    dismiss()
                }
                binding.birthDay.text = date
                // Age is the plain difference of years, ignoring month and day. A child born in
                // December of the previous year shows 1.
                binding.age.text = (currentYear-dateInfo.year).toString()
            }).show()
        }
        // Drops every typed character that does not match the pattern
        val inputFilter = object : InputFilter {
            private val regex = Regex(decode(""))

            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                // Returning null tells the EditText to keep the source text unchanged.
                if (source == null) return null
                val sb = StringBuilder()
                // Only the inserted range start until end is examined, one character at a time.
                for (i in start until end) {
                    val char = source[i]
                    if (char.toString().matches(regex)) {
                        sb.append(char)
                    }
                }
                // Filtered text is returned only when something was dropped. For example, three
                // typed characters with one rejected return the other two, and null otherwise
                // keeps the input as typed.
                if (sb.length != end - start) {
                    return sb.toString()
                }
                return null
            }
        }
        // The pattern filter runs before LengthFilter, so the five-character cap counts only
        // characters that passed the pattern.
        binding.name.filters = arrayOf(inputFilter,InputFilter.LengthFilter(5))
        // Fields are checked in order and the first failure shows a message and keeps the dialog
        // open. Age, weight and height have upper bounds of 120, 200 and 300.
        binding.add.setOnClickListener {
            val name = binding.name.text.toString().trim()
            val age = binding.age.text.toString().trim()
            val weight = binding.weight.text.toString().trim()
            val height = binding.height.text.toString().trim()
            val birthDay = binding.birthDay.text.toString().trim()
            if (name.isBlank()){
                Toast.makeText(dialogContext, decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (age.isBlank()){
                Toast.makeText(dialogContext, decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (age.toInt() > 120) {
                Toast.makeText(dialogContext, decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (weight.isBlank()){
                Toast.makeText(dialogContext, decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (weight.toInt() > 200) {
                Toast.makeText(dialogContext, decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (height.isBlank()){
                Toast.makeText(dialogContext, decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (height.toInt() > 300) {
                Toast.makeText(dialogContext, decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (birthDay.isBlank()){
                Toast.makeText(dialogContext, decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // needDel is true only when loadBabySleepList returns an empty list for this context.
            val viewModel = SleepRecordViewModel()
            val data = BabySleepData(
                name = name,
                age = age.toInt(),
                weight = weight,
                height = height,
                birthDay = birthDay,
                needDel = viewModel.loadBabySleepList(dialogContext).isEmpty()
            )
            // The callback runs before dismiss, so the caller receives the record while the dialog
            // is still showing.
            clickListener.invoke(data)
            dismiss()
        }
    }

    override fun inflateBinding(): BabyDialogSleepRecordAddBinding {
        return BabyDialogSleepRecordAddBinding.inflate(LayoutInflater.from(dialogContext));
    }
}
