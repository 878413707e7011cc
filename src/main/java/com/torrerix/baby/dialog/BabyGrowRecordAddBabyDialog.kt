/*
 * Shows a dialog with one text field for a name, filtered to allowed characters and at most 8 of
 * them, and a confirm button tinted with viewData.themeColor. On confirm a non-blank trimmed name
 * goes to clickListener and the dialog closes; a blank one shows a message and keeps it open.
 */
package com.torrerix.baby.dialog

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import com.torrerix.baby.databinding.BabyDialogBabyGrowRecordAddKidsBinding
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import unnamed.StringDecoder
import unnamed.ToastHelper

class BabyGrowRecordAddBabyDialog(
    context: Context,
    val viewData: BaseJsonViewData,
    val clickListener:(String)->Unit
): BaseDialog<BabyDialogBabyGrowRecordAddKidsBinding>(context) {


    override fun inflateBinding(): BabyDialogBabyGrowRecordAddKidsBinding {
       return BabyDialogBabyGrowRecordAddKidsBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
        // The pattern filter runs before LengthFilter(8), so the 8-character limit counts only
        // characters that passed the pattern.
        binding.input.filters = arrayOf(object : InputFilter {
            private val p = Regex(StringDecoder.decode(""))

            // Keeps only the characters matching the pattern; null accepts the input as is
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int,
            ): CharSequence? {
                if (source == null) return null
                val character = StringBuilder()
                for (i in start until end) {
                    if (p.matches(source[i].toString())) {
                        character.append(source[i])
                    }
                }
                // Null accepts the insert unchanged; any rejected character means only the
                // matching ones are inserted.
                return if (character.length == end - start) {
                    null
                } else {
                    character.toString()
                }
            }
        }, InputFilter.LengthFilter(8))

        binding.yes.setOnClickListener {
             // Trimming means surrounding spaces neither pass the blank check nor reach
             // clickListener.
             val name = binding.input.text.toString().trim()    
             if (name.isBlank()) {
                 ToastHelper.showToast(this.context, StringDecoder.decode(""), 600)
                 return@setOnClickListener
             }
            clickListener.invoke(name)
            dismiss()
        }
    }

}
