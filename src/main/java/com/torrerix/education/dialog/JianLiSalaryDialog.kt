/*
 * Lets the user pick a salary range from two pickers that share one list of 28 decoded labels. On
 * confirm, it reads each picker's current position, removes a decoded substring from both chosen
 * labels and compares the rest as integers. Only a valid range is passed to the click callback,
 * after which the dialog closes.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.databinding.EducationDialogJianLiSalaryBinding
import unnamed.StringDecoder

/**
 * The callback receives the lower label first and the upper label second, both unstripped.
 */
class JianLiSalaryDialog(
    val dialogContext: Context,
    val viewData: JianLiViewData,
    val click: (String, String) -> Unit
) : BaseDialog<EducationDialogJianLiSalaryBinding>(dialogContext) {
    
    override fun inflateBinding(): EducationDialogJianLiSalaryBinding = EducationDialogJianLiSalaryBinding.inflate(LayoutInflater.from(dialogContext))
    
    override fun onViewInflate() {
        // The theme colour string must be in a format Color.parseColor accepts, or this throws
        // before any content is set.
        binding.yes.setTextColor(Color.parseColor(viewData.themeColor))
        val data = mutableListOf(
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
        )
        // Both pickers get the same list, so either picker's position indexes data directly.
        binding.hi.setData(data)
        binding.low.setData(data)
        binding.dis.setOnClickListener {
            dismiss()
        }
        binding.yes.setOnClickListener {
            val s = data[binding.low.currentItemPosition]
            val high = data[binding.hi.currentItemPosition]
            // The lower bound must be strictly below the upper bound
            if (s.replace(StringDecoder.decode(""), "").toInt() >= high.replace(StringDecoder.decode(""), "").toInt()) {
                // An invalid range only shows a message and returns early, leaving the dialog open
                // so the user can adjust.
                Toast.makeText(dialogContext, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            click.invoke(s, high)
            dismiss()
        }
    }
    
    override fun getDialogHeight(): Int = 80
}
