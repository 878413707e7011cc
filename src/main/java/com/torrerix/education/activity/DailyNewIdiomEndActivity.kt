/*
 * Reads the DailyNewIdiomViewData from the launching intent, loads the background and two end
 * images, and themes a button with it. Tapping the button starts DailyNewIdiomActivity with the
 * same view data and an integer extra of 1, then finishes this screen so it does not stay on the
 * back stack.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationActivityDailyNewIdiomEndBinding
import com.torrerix.component.util.GlideUtils
import unnamed.ImageLoader3
import unnamed.StringDecoder

class DailyNewIdiomEndActivity : BaseActivity<EducationActivityDailyNewIdiomEndBinding>() {
    override fun inflateBinding(): EducationActivityDailyNewIdiomEndBinding {
        return EducationActivityDailyNewIdiomEndBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        val entranceData = intent.getSerializableExtra(StringDecoder.decode("")) as DailyNewIdiomViewData
        val viewData = entranceData
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        ImageLoader3.with(this).load(viewData.endImgUrl1).into(binding.image)
        ImageLoader3.with(this).load(viewData.endImgUrl2).into(binding.secondImage)
        // Color.parseColor throws IllegalArgumentException unless themeColor is a valid colour
        // string such as "#RRGGBB".
        binding.button.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.button.setOnClickListener {
            val startExercises = Intent(this@DailyNewIdiomEndActivity, DailyNewIdiomActivity::class.java)
            startExercises.putExtra(StringDecoder.decode(""), viewData)
            startExercises.putExtra(StringDecoder.decode(""), 1)
            startActivity(startExercises)
            finish()
        }
    }
}
