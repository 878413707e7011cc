/*
 * Shows one idiom's detail screen from a JSON string passed in the launching intent. onViewInflate
 * runs initView, which parses the JSON as IdiomStoreData to fill four character tiles, their tile
 * images, and the explanation, example and source texts. It then runs initData, which parses a
 * JSON extra again, this time as ACommonData, to choose the screen background. Each method reads
 * and parses its extra on its own, and a blank or missing extra leaves that part of the screen as
 * inflated.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.ACommonData
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.databinding.EducationActivityIdiomDetailBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class IdiomDetailActivity : BaseActivity<EducationActivityIdiomDetailBinding>() {

    /**
     * An image URL wins over colours; the gradient is used only when both the start and end
     * colours are non-blank, otherwise the layout's own background stays.
     */
    private fun initData() {
        val jsonString = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (jsonString.isNotBlank()) {
            val data = Gson().fromJson(jsonString, ACommonData::class.java)

            // 如果有背景图片URL，加载背景图片
            if (!data.bgImgUrl.isNullOrBlank()) {
                GlideUtils.loadBackground(data.bgImgUrl ?: "", binding.root)
            }
            // 否则，如果有渐变色配置，应用渐变色背景
            else if (!data.bgColorStart.isNullOrBlank() && !data.bgColorEnd.isNullOrBlank()) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot read, so
                // a malformed colour stops the screen here.
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        Color.parseColor(data.bgColorStart),
                        Color.parseColor(data.bgColorEnd)
                    )
                )
                binding.root.background = gradientDrawable
            }
        }
    }

    private fun initView() {
        binding.idiomBack.setOnClickListener {
            finish()
        }

        // 设置释义、来源、例句可滚动显示
        binding.idiomExplain.movementMethod = ScrollingMovementMethod.getInstance()
        binding.idiomFrom.movementMethod = ScrollingMovementMethod.getInstance()
        binding.idiomExample.movementMethod = ScrollingMovementMethod.getInstance()

        val jsonString = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (jsonString.isNotBlank()) {
            val data = Gson().fromJson(jsonString, IdiomStoreData::class.java)
            // Tiles take the first four characters of name: "一心一意" gives 一, 心, 一, 意. A name
            // shorter than four characters throws StringIndexOutOfBoundsException, and any fifth
            // character is not shown.
            binding.idiom1.idiomTv.text = data.name[0].toString()
            binding.idiom2.idiomTv.text = data.name[1].toString()
            binding.idiom3.idiomTv.text = data.name[2].toString()
            binding.idiom4.idiomTv.text = data.name[3].toString()

            ImageLoader3.with(applicationContext).load(StringDecoder.decode("")).into(binding.idiom1.idiomBg)
            ImageLoader3.with(applicationContext).load(StringDecoder.decode("")).into(binding.idiom2.idiomBg)
            ImageLoader3.with(applicationContext).load(StringDecoder.decode("")).into(binding.idiom3.idiomBg)
            ImageLoader3.with(applicationContext).load(StringDecoder.decode("")).into(binding.idiom4.idiomBg)

            binding.idiomExplain.text = data.explain
            binding.idiomExample.text = data.example
            binding.idiomFrom.text = data.from
        }
    }
override fun inflateBinding(): EducationActivityIdiomDetailBinding = EducationActivityIdiomDetailBinding.inflate(LayoutInflater.from(this))

    override fun onViewInflate() {
        initView()
        initData()
    }
}
