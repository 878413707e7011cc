/*
 * Dialog showing a title, a message and a confirm button, colored with themeColor, with bgUrl
 * loaded by GlideUtils into the root view. The close icon only dismisses; the confirm button runs
 * callback and then dismisses, and getGravity returns Gravity.BOTTOM.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.databinding.EducationDialogAuthenticationResultBinding

/*
*    认证结果弹层
*/
class AuthenticationResultDialog(
    context: Context,
    private val titleStr: String,
    private val contentStr: String,
    private val bgUrl: String,
    private val themeColor: String,
    private val callback: () -> Unit,
) :


    BaseDialog<EducationDialogAuthenticationResultBinding>(
        context
    ) {

    override fun inflateBinding(): EducationDialogAuthenticationResultBinding =
        EducationDialogAuthenticationResultBinding.inflate(LayoutInflater.from(context))

    override fun onViewInflate() {
        binding.apply {
            this.title.text = titleStr
            this.content.text = contentStr
            GlideUtils.loadRoundImage(bgUrl, binding.root)

            // themeColor must parse with Color.parseColor, or setup throws before either click
            // listener is set.
            this.title.setTextColor(Color.parseColor(themeColor))
            confirmButton.setBackgroundColor(Color.parseColor(themeColor))
            close.setOnClickListener {
                dismiss()
            }
            confirmButton.setOnClickListener {
                // callback runs before dismiss, so it executes while the dialog is still showing.
                callback.invoke()
                dismiss()
            }
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

}
