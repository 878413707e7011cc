/*
 * Shows a rules dialog. onViewInflate loads the close icon from a decoded default, makes the icon
 * dismiss the dialog, and lets the ruler text scroll.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkStepDialogRulerBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class RulerDialog(context: Context) : BaseDialog<CommonSdkStepDialogRulerBinding>(context) {


    override fun inflateBinding() =
        CommonSdkStepDialogRulerBinding.inflate(LayoutInflater.from(context))

    override fun onViewInflate() {
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.close)
        binding.close.setOnClickListener {
            dismiss()
        }
        // ScrollingMovementMethod lets long rules text scroll inside the view's fixed bounds
        // instead of being cut off.
        binding.ruler.movementMethod = ScrollingMovementMethod.getInstance()
    }
}
