/*
 * Shows one idiom's full entry, using the serialized item, a background URL and two label strings
 * passed in the launching intent. onViewInflate copies the extras into fields and then calls
 * initView. initView reads those fields once to fill the bound views, so it must run after they
 * are set. Each of the four character cells gets a background image, one character of the name and
 * one pinyin syllable.
 */
package com.torrerix.education.activity

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.databinding.EducationActivityColumIdiomDetailBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class ColumIdiomDetailActivity : BaseActivity<EducationActivityColumIdiomDetailBinding>() {

    // 数据变量
    private var columnItem: ColumnIdiomItem? = null
    private var bgImgUrl = ""
    private var sourceTag = StringDecoder.decode("")
    private var title = ""
    private var subtitle = ""

    override fun inflateBinding(): EducationActivityColumIdiomDetailBinding = EducationActivityColumIdiomDetailBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        bgImgUrl = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        // The cast is to a non-null type, so this extra must be present; an absent item fails here
        // rather than leaving columnItem null.
        columnItem = intent.getSerializableExtra(StringDecoder.decode("")) as ColumnIdiomItem
        sourceTag = intent.getStringExtra(StringDecoder.decode("")) ?: StringDecoder.decode("")
        title = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        subtitle = intent.getStringExtra(StringDecoder.decode("")) ?: ""

        initView()
    }

    private fun initView() = binding.run {
        columnItem?.let { item ->
            tvBack.text = title
            tvTitle.text = subtitle

            GlideUtils.loadImage(bgImgUrl, root)

            // Both the icon and the back label close the screen.
            ivBack.setOnClickListener { finish() }
            tvBack.setOnClickListener { finish() }

            ImageLoader3.with(this@ColumIdiomDetailActivity).load(StringDecoder.decode("")).into(idiom1.ivBackground)
            ImageLoader3.with(this@ColumIdiomDetailActivity).load(StringDecoder.decode("")).into(idiom2.ivBackground)
            ImageLoader3.with(this@ColumIdiomDetailActivity).load(StringDecoder.decode("")).into(idiom3.ivBackground)
            ImageLoader3.with(this@ColumIdiomDetailActivity).load(StringDecoder.decode("")).into(idiom4.ivBackground)

            // Assumes name has at least four characters: a shorter name makes index 3 throw, and
            // characters after the fourth are not shown.
            idiom1.tvWord.text = item.name[0].toString()
            idiom2.tvWord.text = item.name[1].toString()
            idiom3.tvWord.text = item.name[2].toString()
            idiom4.tvWord.text = item.name[3].toString()

            // Splitting on single spaces turns "a b c d" into four syllables; fewer than four
            // tokens makes pinyinList[3] throw, and a double space yields an empty token that
            // shifts the later syllables.
            val pinyinList = item.pinyin.split(" ")
            pinyin1.text = pinyinList[0]
            pinyin2.text = pinyinList[1]
            pinyin3.text = pinyinList[2]
            pinyin4.text = pinyinList[3]

            tvExplain.text = item.explanation
            tvFrom.text = item.from
            tvUse.text = item.use
            tvExample.text = item.example
            tvCorrect.text = item.correctPro
            tvDiscriminate.text = item.discriminate

            tvRiddle.text = item.riddle
        }
    }
}
