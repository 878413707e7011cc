/*
 * Shows an idiom in a dialog. The title goes in idiomName, and the explain and from strings are
 * joined into content. Both text views are tinted with themeColor.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogIdiomBannerBinding
import unnamed.StringDecoder

class IdiomBannerDialog (
    context: Context,val title: String,val explain : String,val from:String,val themeColor : Int
) : BaseDialog<EducationDialogIdiomBannerBinding>(context) {
    override fun inflateBinding(): EducationDialogIdiomBannerBinding {
        return EducationDialogIdiomBannerBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        updateViews()
    }

    private fun updateViews() {
        binding.idiomName.setTextColor(themeColor)
        binding.content.setTextColor(themeColor)
        binding.idiomName.text = title
        // Content is built in a fixed order: a StringDecoder piece, explain, a second piece, then
        // from. All the constructor strings are non-null, so no checks are needed.
        binding.content.text =  StringDecoder.decode("") + explain + StringDecoder.decode("") + from
    }
}
