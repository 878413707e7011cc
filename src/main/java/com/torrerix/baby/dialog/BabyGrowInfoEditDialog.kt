/*
 * Shows a form prefilled from an existing BabyInfoData, lets the user change name, birth date,
 * gender, height and weight, and on confirm builds a new BabyInfoData for clickListener and
 * closes. The gender field is shared state: onViewInflate sets it from data, the radio group
 * listener updates it, and the confirm handler reads it. The birth text is filled from a
 * DatePickerDialog and parsed again on confirm with a formatter whose pattern has to accept that
 * text.
 */
package com.torrerix.baby.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.baby.R
import com.torrerix.baby.data.BabyInfoData
import com.torrerix.baby.data.BabyInfoViewData
import com.torrerix.baby.databinding.BabyDialogBabyGrowInfoEditBinding
import com.torrerix.component.dialog.DatePickerDialog
import com.page.travel.dialog.BaseDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.StringDecoder
import unnamed.ToastHelper

class BabyGrowInfoEditDialog(
    context: Context,
    val viewData: BabyInfoViewData,
    val data: BabyInfoData,
    val clickListener: (BabyInfoData) -> Unit
) : BaseDialog<BabyDialogBabyGrowInfoEditBinding>(context) {

    // 1 for the first gender option, 0 for the second, -1 while none is chosen
    var gender: Int = -1

    @SuppressLint("")
    override fun onViewInflate() {
        binding.run {
            name.setText(data.name)
            birth.setText(data.birth)
            // If data.gender matches neither decoded value, no radio button is checked and gender
            // stays -1, so confirm is refused until the user picks one.
            if (data.gender == StringDecoder.decode("")) {
                nan.isChecked = true
                this@BabyGrowInfoEditDialog.gender = 1
            } else if (data.gender == StringDecoder.decode("")) {
                nv.isChecked = true
                this@BabyGrowInfoEditDialog.gender = 0
            }
            height.setText(data.height)
            weight.setText(data.weight)
            // Color.parseColor throws IllegalArgumentException if themeColor is not a colour
            // string it can parse.
            yes.setBackgroundColor(Color.parseColor(viewData.themeColor))


            // Android runs these filters in array order, so text is first reduced to
            // pattern-matching characters and then cut to at most 5 characters.
            name.filters = arrayOf(
                object : InputFilter {
                    private val pattern = Regex(StringDecoder.decode(""))

                    // Keeps only the characters matching the pattern; null accepts the input as is
                    override fun filter(
                        source: CharSequence?,
                        start: Int,
                        end: Int,
                        dest: Spanned?,
                        dstart: Int,
                        dend: Int
                    ): CharSequence? {
                        if (source == null) return null
                        val character = StringBuilder()
                        for (i in start until end) {
                            if (pattern.matches(source[i].toString())) {
                                character.append(source[i])
                            }
                        }
                        // Returning null keeps the inserted text unchanged; otherwise only the
                        // matching characters replace it, so inserting three characters of which
                        // one fails leaves the other two.
                        return if (character.length == end - start) {
                            null
                        } else {
                            character.toString()
                        }
                    }
                },
                InputFilter.LengthFilter(5)
            )

            birth.setOnClickListener {
                // The +1 shifts monthOfYear up by one and both parts are padded to two digits, so
                // year 2020, monthOfYear 0 and day 7 give "20200107".
                val dialog = DatePickerDialog(context) { date ->
                    binding.birth.setText("${date.year}${(date.monthOfYear + 1).toString().padStart(2, '0')}${date.dayOfMonth.toString().padStart(2, '0')}")
                }
                dialog.show()
            }
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.nan) {
                    this@BabyGrowInfoEditDialog.gender = 1
                } else if (checkedId == R.id.nv) {
                    this@BabyGrowInfoEditDialog.gender = 0
                }
            }

            // Checks run in a fixed order (name, birth, date parsing, age cutoff, height, weight,
            // gender); the first failure shows a message and returns, leaving the dialog open.
            yes.setOnClickListener {
                val name = binding.name.text.toString()
                val birth = binding.birth.text.toString()
                val height = binding.height.text.toString()
                val weight = binding.weight.text.toString()
                if (name.isBlank()) {
                    ToastHelper.showToast(this@BabyGrowInfoEditDialog.context, StringDecoder.decode(""), 600)
                    return@setOnClickListener
                }
                if (birth.isBlank()) {
                    ToastHelper.showToast(this@BabyGrowInfoEditDialog.context, StringDecoder.decode(""), 600)
                    return@setOnClickListener
                }
                // A fixed locale keeps parsing from depending on the device's locale settings.
                val formatter = SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA)
                val c = Calendar.getInstance()
                // Cutoff: the year fifteen years before the current one
                val c15=  "${c.get(Calendar.YEAR) - 15}${StringDecoder.decode("")}"
                val parseBirth = formatter.parse(birth)
                if (parseBirth == null) {
                    Toast.makeText(this@BabyGrowInfoEditDialog.context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                val parseBirth15 = formatter.parse(c15)
                if (parseBirth15 == null) {
                    Toast.makeText(this@BabyGrowInfoEditDialog.context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Refuses a birth date earlier than the cutoff date; for example, with the current
                // year 2024 the cutoff falls in 2009, so a 2005 birth is refused.
                if (parseBirth15.after(parseBirth)) {
                    Toast.makeText(this@BabyGrowInfoEditDialog.context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (height.isBlank()) {
                    ToastHelper.showToast(this@BabyGrowInfoEditDialog.context, StringDecoder.decode(""), 600)
                    return@setOnClickListener
                }
                if (weight.isBlank()) {
                    ToastHelper.showToast(this@BabyGrowInfoEditDialog.context, StringDecoder.decode(""), 600)
                    return@setOnClickListener
                }
                if (this@BabyGrowInfoEditDialog.gender == -1) {
                    ToastHelper.showToast(this@BabyGrowInfoEditDialog.context, StringDecoder.decode(""), 600)
                    return@setOnClickListener
                }
                // Gender is mapped back from 1 or 0 to one of two decoded strings, and photoUrl is
                // copied from the original data because this form does not edit it.
                val babyInfoData = BabyInfoData(
                    name, birth, StringDecoder.decode(if (this@BabyGrowInfoEditDialog.gender == 1) "" else ""), height, weight, this@BabyGrowInfoEditDialog.data.photoUrl
                )
                // The listener gets the new object before the dialog is dismissed.
                clickListener.invoke(babyInfoData)
                dismiss()
            }
        }
    }

    override fun inflateBinding(): BabyDialogBabyGrowInfoEditBinding {
        return BabyDialogBabyGrowInfoEditBinding.inflate(LayoutInflater.from(context))
    }
}
