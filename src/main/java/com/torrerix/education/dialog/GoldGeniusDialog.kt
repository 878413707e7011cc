/*
 * Shows a themed message dialog whose visible buttons depend on dialogType and which reports the
 * user's choice through GoldGeniusActionListener. The view data supplies the theme color used for
 * the message text and the button backgrounds.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogGoldGeniusBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

/**
 * 金币天才弹窗
 */
class GoldGeniusDialog(
    val dialogContext: Context,
    val dialogType: Int,
    val viewData: BaseJsonViewData,
    val actionListener: GoldGeniusActionListener,
) : BaseDialog<EducationDialogGoldGeniusBinding>(dialogContext) {

    override fun inflateBinding(): EducationDialogGoldGeniusBinding =
        EducationDialogGoldGeniusBinding.inflate(LayoutInflater.from(dialogContext))

    override fun onViewInflate() {
        // Types 1 and 2 hide finish and next, which leaves finish1 as the only exit. Any other
        // value hides finish1 and keeps finish and next.
        when (dialogType) {
            1 -> {
                binding.finish.visibility = View.GONE
                binding.next.visibility = View.GONE
                binding.container.text = StringDecoder.decode("")
            }

            2 -> {
                binding.finish.visibility = View.GONE
                binding.next.visibility = View.GONE
                binding.container.text =
                    StringDecoder.decode("")
            }

            else -> {
                binding.finish1.visibility = View.GONE
                binding.container.text =
                    StringDecoder.decode("")
            }
        }
        // Listeners are attached to all three buttons whatever the type. Both finish1 and finish
        // lead to finish(), and each button dismisses the dialog before it calls the listener.
        binding.finish1.setOnClickListener {
            dismiss()
            actionListener.finish()
        }
        binding.next.setOnClickListener {
            dismiss()
            actionListener.next()
        }
        binding.finish.setOnClickListener {
            dismiss()
            actionListener.finish()
        }
        // Color.parseColor throws IllegalArgumentException if themeColor is not in a format it
        // accepts.
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.container.setTextColor(themeColor)
        binding.next.setBackgroundColor(themeColor)
        binding.finish1.setBackgroundColor(themeColor)

        ImageLoader3.with(dialogContext.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.img)
    }

    /** 动作回调 */
    interface GoldGeniusActionListener {
        /**
         * Called after the next button has dismissed the dialog.
         */
        fun next()
        /**
         * Called after either finish button has dismissed the dialog.
         */
        fun finish()
    }

}
