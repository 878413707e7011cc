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
        stepViewData =
            intent.getSerializableExtra(StringDecoder.decode("")) as? StepByEnglishViewData
        stepViewData?.apply {
            if (!bgImgUrl.isNullOrBlank())
                GlideUtils.loadImage(bgImgUrl!!, getBinding().root)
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
                getBinding().root.background = gradientDrawable
            }
            getBinding().btnBack.setBackgroundColor(
                Color.parseColor(
                    this.themeColor ?: StringDecoder.decode("")
                )
            )
        }

        getBinding().back.setOnClickListener {
            finish()
        }

        getBinding().btnBack.setOnClickListener {
            finish()
        }

        GlideUtils.loadImage(StringDecoder.decode(""), getBinding().people)
    }

    override fun loadData() {
        initView()
    }

}
