/*
 * Shows a finishing screen whose look comes from a StepByEnglishViewData passed in the launching
 * intent. initView runs once from onViewInflate, after the binding is inflated. It paints the root
 * with either a remote image or a top-to-bottom gradient, then tints the button with the theme
 * color. Both back controls just close the screen.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationActivityEnglishFinishAllBinding
import unnamed.StringDecoder

class EnglishFinishAllActivity : BaseActivity<EducationActivityEnglishFinishAllBinding>() {

    private var stepViewData: StepByEnglishViewData? = null

    override fun inflateBinding(): EducationActivityEnglishFinishAllBinding {
        return EducationActivityEnglishFinishAllBinding.inflate(layoutInflater)
    }

    private fun initView() {
        // The safe cast gives null when the extra is absent or of another type. In that case the
        // whole styling block below is skipped and the default layout look stays.
        stepViewData =
            intent.getSerializableExtra(StringDecoder.decode("")) as? StepByEnglishViewData
        stepViewData?.apply {
            // A non-blank image URL takes priority, so the gradient is only built when no image is
            // given. Each missing color falls back to its own decoded default.
            if (!bgImgUrl.isNullOrBlank())
                GlideUtils.loadImage(bgImgUrl!!, binding.root)
            else {
                val colorStart = Color.parseColor(
                    this.bgColorStart ?: StringDecoder.decode("")
                )
                val colorEnd = Color.parseColor(this.bgColorEnd ?: StringDecoder.decode(""))
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        colorStart, colorEnd
                    )
                )
                binding.root.background = gradientDrawable
            }
            binding.btnBack.setBackgroundColor(
                Color.parseColor(
                    this.themeColor ?: StringDecoder.decode("")
                )
            )
        }

        binding.back.setOnClickListener {
            finish()
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        // The people image loads on every launch, even when no view data arrived.
        GlideUtils.loadImage(StringDecoder.decode(""), binding.people)
    }

    override fun onViewInflate() {
        initView()
    }

}
