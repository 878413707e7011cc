/*
 * Collects free text from the user. It shows the given prompt text and keeps a counter updated
 * with the typed length. The confirm button closes the dialog and passes non-blank input to
 * callback; for blank input it shows a toast instead.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogInputStringBinding
import unnamed.StringDecoder

class InputStringDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    val text: String,
    val callback: (String) -> Unit
) : BaseDialog<EducationDialogInputStringBinding>(dialogContext) {

    override fun inflateBinding(): EducationDialogInputStringBinding {
        return EducationDialogInputStringBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.back.setOnClickListener {
            dismiss()
        }
        binding.container.text = text
        binding.edit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The length counts the UTF-16 chars of the current text, spaces included, and is
                // shown in front of a decoded suffix.
                val sl = s.toString().length
                binding.size.text = "$sl${StringDecoder.decode("")}"
            }

        })
        binding.yes.setOnClickListener {
            // The dialog is dismissed before the check, so blank input still closes it, shows only
            // a toast, and never calls callback.
            dismiss()
            if (binding.edit.text.toString().isBlank()){
                Toast.makeText(dialogContext, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }else{
                // The text is passed untrimmed; only the blank check ignores whitespace.
                callback(binding.edit.text.toString())
            }
        }
    }
}
