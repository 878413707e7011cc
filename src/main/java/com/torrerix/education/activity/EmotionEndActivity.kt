/*
 * Shows an emotion-test result built from three intent extras: a BaseJsonViewData used for
 * theming, a score and a type code. The score picks one of three bands. Each band loads its own
 * image, saves a level through EmotionTestViewModel.saveEmotion and sets a tip chosen by the type
 * code. The theme colour then tints the divider line and the result text.
 */
package com.torrerix.education.activity

import android.graphics.Color
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.databinding.EducationActivityEmotionEndBinding
import com.torrerix.education.viewmodel.EmotionTestViewModel
import unnamed.ImageLoader3
import unnamed.StringDecoder

class EmotionEndActivity:BaseActivity<EducationActivityEmotionEndBinding>() {
    override fun inflateBinding(): EducationActivityEmotionEndBinding {
        return EducationActivityEmotionEndBinding.inflate(layoutInflater)
    }

    private val emotionLabels = listOf<String>(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )
    override fun onViewInflate() {
        val viewData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        // A missing score defaults to 0, which lands in the lowest band.
        val scoreValue = intent.getIntExtra(StringDecoder.decode(""), 0)
        val emotionTypeCode = intent.getIntExtra(StringDecoder.decode(""), 0)
        //按分数选择结果图片、等级和提示
        if (scoreValue >= 50) {
            ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.image)
            EmotionTestViewModel().saveEmotion(this, 2)
            // Codes 0 to 4 each set a tip. Because the when has no else branch, any other code
            // leaves the tip text as the layout defines it.
            when(emotionTypeCode){
                0 -> binding.tip.setText(StringDecoder.decode(""))
                1 -> binding.tip.setText(StringDecoder.decode(""))
                2 -> binding.tip.setText(StringDecoder.decode(""))
                3 -> binding.tip.setText(StringDecoder.decode(""))
                4 -> binding.tip.setText(StringDecoder.decode(""))
            }
        }
        else if(scoreValue>=35){
            ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.image)
            EmotionTestViewModel().saveEmotion(this, 1)
            when(emotionTypeCode){
                0 -> binding.tip.setText(StringDecoder.decode(""))
                1 -> binding.tip.setText(StringDecoder.decode(""))
                2 -> binding.tip.setText(StringDecoder.decode(""))
                3 -> binding.tip.setText(StringDecoder.decode(""))
                4 -> binding.tip.setText(StringDecoder.decode(""))
            }

        }
        else{
            ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.image)
            EmotionTestViewModel().saveEmotion(this, 0)
            when(emotionTypeCode){
                0 -> binding.tip.setText(StringDecoder.decode(""))
                1 -> binding.tip.setText(StringDecoder.decode(""))
                2 -> binding.tip.setText(StringDecoder.decode(""))
                3 -> binding.tip.setText(StringDecoder.decode(""))
                4 -> binding.tip.setText(StringDecoder.decode(""))
            }
        }
        binding.back.setOnClickListener {
            finish()
        }
        // The colour is parsed only after the result is shown, so an invalid themeColor throws
        // here after the image and the saved level are already set.
        val color = Color.parseColor(viewData.themeColor)
        binding.run {
            line1.setBackgroundColor(color)
            result.setTextColor(color)
        }
    }
}
