/*
 * Shows a reward dialog with a top image, background, close icon, themed amount and confirm
 * button. onViewInflate wires the clicks first, then fills the views from the constructor
 * arguments, replacing blank URLs and a blank theme colour with decoded defaults. Close only
 * dismisses, while confirm runs onCertain and then dismisses.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.databinding.CommonSdkFunDialogCrashRewardBinding
import unnamed.ImageLoader
import unnamed.StringDecoder

class CrashCountDownDialog(
    context: Context,
    private val bgUrl: String? = "",
    private val conUrl: String? = "",
    private var themeColor: String? = StringDecoder.decode(""),
    private val money: Float,
    private val onCertain: () -> Unit
) : BaseDialog<CommonSdkFunDialogCrashRewardBinding>(context) {

    private fun bindClickListeners() {
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.certain.setOnClickListener {
            onCertain?.invoke()
            dismiss()
        }
    }

    private fun populateViews() {
        // A null or blank URL, here and for bgUrl below, falls back to a decoded default instead
        // of loading nothing.
        ImageLoader.with(context.applicationContext).load(
            if (conUrl.isNullOrBlank()) StringDecoder.decode("")
            else conUrl
        ).into(binding.topIv)
        GlideUtils.loadBackground(
            if (bgUrl.isNullOrBlank()) StringDecoder.decode("")
            else bgUrl, binding.layout
        )
        ImageLoader.with(context.applicationContext).load(
            StringDecoder.decode("")
        ).into(binding.close)
        // Fall back to the default theme colour when none is given
        if (themeColor.isNullOrBlank()) {
            themeColor = StringDecoder.decode("")
        }
        // A non-blank but malformed themeColor is kept as given and makes parseColor throw here.
        binding.money.setTextColor(Color.parseColor(themeColor))
        binding.certain.setBackgroundColor(Color.parseColor(themeColor))
        // String.format uses the default locale, so the decimal separator of the amount can vary
        // by device.
        binding.money.text = java.lang.String.format(StringDecoder.decode(""), money)
    }

    override fun inflateBinding(): CommonSdkFunDialogCrashRewardBinding =
        CommonSdkFunDialogCrashRewardBinding.inflate(LayoutInflater.from(context))

    override fun onViewInflate() {
        bindClickListeners()
        populateViews()
    }

}
