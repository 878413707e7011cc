/*
 * Shows one learning text at a time (its name, two words, two idioms and a story) from the list
 * GoldGeniusTextViewModel loads. onViewInflate reads the page data and mode from the intent and
 * picks a starting index. showCurrentText renders that entry and marks it learned. onNextClick
 * advances the index and wraps it, and the first time all entries are learned it sets a stored
 * flag and opens GoldGeniusDialog. onPause saves the index and the list so progress is kept.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.databinding.EducationActivityGoldGeniusTextBinding
import com.torrerix.education.dialog.GoldGeniusDialog
import com.torrerix.education.viewmodel.GoldGeniusTextViewModel
import com.torrerix.component.util.GlideUtils
import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.StringDecoder

class GoldGeniusTextActivity : BaseActivity<EducationActivityGoldGeniusTextBinding>() {

    /**
     * Must be set before initData runs, because initData reads its themeColor.
     */
    private lateinit var pageData: BaseJsonViewData

    private var currentIndex = 0 // 当前学习的文字索引
    private var mode = 1 // 当前模式，1为顺序模式(从第一个没有学习的文字开始学习)，其他为随便看看模式(从选择的文字开始)
    private var texts: List<GoldGeniusTextData> = ArrayList()

    override fun inflateBinding(): EducationActivityGoldGeniusTextBinding {
        return EducationActivityGoldGeniusTextBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        super.onPause()
        // 保存学习进度
        MmkvManager.getInstance2(this).putInt(StringDecoder.decode(""), currentIndex)
        // The list is serialized with its isLearned flags, so the marks set by showCurrentText are
        // saved here.
        GoldGeniusTextViewModel().saveTexts(this, Gson().toJson(texts))
    }

    override fun onViewInflate() {
        @Suppress("DEPRECATION")
        pageData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        binding.back.setOnClickListener { onBackClick(it) }

        initData()

        ImageLoader3.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.back)
        ImageLoader3.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.img1)

        // 获取模式
        mode = intent.getIntExtra(StringDecoder.decode(""), 1)
        // 加载文字数据
        texts = GoldGeniusTextViewModel().loadTexts(this)
        // An empty list would make showCurrentText index out of range, so the screen closes
        // instead.
        if (texts.isEmpty()) {
            finish()
            return
        }
        if (mode == 1) {
            // -1 means no unlearned entry has been found yet. For example, learned flags [true,
            // false, false] give 1, while all true leave -1, which falls back to 0.
            currentIndex = -1
            // 顺序模式：找到第一个未学习的文字开始
            for (i in texts.indices) {
                if (!texts[i].isLearned) {
                    currentIndex = i
                    break
                }
            }
            if (currentIndex == -1) {
                currentIndex = 0
            }
        } else {
            // 随便看看模式：从选择的文字开始
            currentIndex = intent.getIntExtra(StringDecoder.decode(""), 0)
        }
        showCurrentText()
        GlideUtils.instance.loadBackground(pageData.bgImgUrl, binding.root)
        binding.finish.setOnClickListener { onCloseClick(it) }
        binding.next.setOnClickListener { onNextClick(it) }
    }

    /**
     * Marking happens on display, so the all-learned check in onNextClick already counts the entry
     * just shown.
     */
    private fun showCurrentText() {
        // 标记当前文字为已学习
        texts[currentIndex].isLearned = true
        // Each entry needs at least two words and two idioms, or building the words text throws on
        // indexing.
        binding.zi.text = texts[currentIndex].name
        // 显示词语
        binding.words.text = "${texts[currentIndex].words[0]} ${texts[currentIndex].words[1]}\n${texts[currentIndex].idioms[0]} ${texts[currentIndex].idioms[1]}"
        // 显示故事
        binding.story.text = texts[currentIndex].story
    }

    private fun initData(){
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.back)
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.img1)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // accepts.
        val mainColor = Color.parseColor(pageData.themeColor)
        binding.words.setTextColor(mainColor)
        binding.next.setBackgroundColor(mainColor)
    }

    private fun onNextClick(view: View) {
        // The increment comes before the checks, so the index can reach texts.size. The branches
        // below pull it back into range before showCurrentText reads it.
        currentIndex++

        val finishTextLearn = MmkvManager.getInstance2(this).getBoolean(StringDecoder.decode(""), false)
        val allFinish = texts.all { it.isLearned }
        if (allFinish) {
            // On first completion the flag is set once, and the dialog is shown instead of a text.
            // The index is not wrapped here.
            if (!finishTextLearn) {
                MmkvManager.getInstance2(this).putBoolean(StringDecoder.decode(""), true)
                GoldGeniusDialog(this, 1, pageData, object : GoldGeniusDialog.GoldGeniusActionListener{
                    // This listener's next() does nothing, so the index is only wrapped on a later
                    // press.
                    override fun next() {
                    }

                    override fun finish() {
                        this@GoldGeniusTextActivity.finish()
                    }
                }).show()
            } else {
                // 全部学完后，到最后一个重新到第一个
                if (currentIndex >= texts.size) {
                    // With 3 texts all learned, pressing next on index 2 gives 3, which wraps to
                    // 0.
                    currentIndex = 0
                }
                showCurrentText()
            }
        } else {
            // 未全部学完时，到最后一个重新到第一个没有点过的
            if (currentIndex == texts.size) {
                // 找到第一个未完成的文字
                for (i in texts.indices) {
                    // This branch means at least one entry is unlearned, so the scan always
                    // replaces texts.size with a valid index. For example, flags [true, false,
                    // true] give 1.
                    if (!texts[i].isLearned) {
                        currentIndex = i
                        break
                    }
                }
                showCurrentText()
            } else {
                showCurrentText()
            }
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
