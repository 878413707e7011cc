/*
 * Replays one recorded mistake as a single-answer question. onViewInflate reads the mistake and
 * the theme data from the intent, styles the question and lists the options. Tapping an option
 * locks further taps, highlights it, compares it with the stored answer and shows a result dialog.
 * The dialog's retry clears the selection and unlocks taps, while its finish closes the screen.
 */
package com.torrerix.education.activity

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.IdiomErrorNoteOptionsAdapter
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.data.MistakesData
import com.torrerix.education.databinding.EducationActivityIdiomErrorNoteBinding
import com.torrerix.education.dialog.IdiomErrorNoteDialog
import com.torrerix.component.util.GlideUtils
import unnamed.StringDecoder

class IdiomErrorNoteActivity : BaseActivity<EducationActivityIdiomErrorNoteBinding>() {

    private lateinit var mistakes: MistakesData
    private lateinit var parkourData: KnowledgeParkourViewData

    /**
     * Stays true from the first tap until onRetry, so any taps made before a retry are ignored.
     */
    private var answered = false
    private var correct = false

    private lateinit var optionsAdapter: IdiomErrorNoteOptionsAdapter

    override fun inflateBinding(): EducationActivityIdiomErrorNoteBinding = EducationActivityIdiomErrorNoteBinding.inflate(
        layoutInflater
    )

    override fun onViewInflate() {
        // Both casts throw if the extra is missing or of another type, so the caller must supply
        // both.
        mistakes = intent.getSerializableExtra(StringDecoder.decode("")) as MistakesData
        parkourData = intent.getSerializableExtra(StringDecoder.decode("")) as KnowledgeParkourViewData

        // 应用主题色
        val themeColorInt = Color.parseColor(parkourData.themeColor)
        binding.question.setTextColor(themeColorInt)

        binding.backNav.setOnClickListener { finish() }

        // 初始化选项列表
        optionsAdapter = IdiomErrorNoteOptionsAdapter(parkourData)
        // level is shown one-based: level 2 prints "3." before the question.
        binding.question.text = "${mistakes.level + 1}." + mistakes.question
        // 加载背景
        GlideUtils.loadBackground(parkourData.bgImgUrl, binding.root)
        binding.options.layoutManager = LinearLayoutManager(this)
        optionsAdapter.setList(mistakes.options)
        optionsAdapter.setOnItemClickListener { _, _, position ->
            if (answered) return@setOnItemClickListener
            answered = true

            optionsAdapter.setSelectedPosition(position)

            // 正确性判断并弹出结果弹窗
            val selected = mistakes.options[position]
            // The tapped option is compared with answer by equality, so only an exact match counts
            // as correct.
            correct = selected == mistakes.answer

            val question = mistakes.question
            IdiomErrorNoteDialog(this, correct, question, object : IdiomErrorNoteDialog.OnNoteActionListener {
                override fun onRetry() {
                    optionsAdapter.clearSelection()
                    answered = false
                }

                override fun onFinish() {
                    finish()
                }
            }).show()
        }
        binding.options.adapter = optionsAdapter
    }
}
