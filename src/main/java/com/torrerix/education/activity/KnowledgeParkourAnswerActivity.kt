/*
 * Shows one knowledge-parkour question, chosen by an index passed in the intent, with its picture
 * and up to four lettered option rows, and reacts to each tap with a result dialog. onViewInflate
 * resets the shared KnowledgeParkourView state and calls initView, which reads the intent extras,
 * paints the background and theme colour, and loads the levels from an asset text file. It then
 * observes the view model's levels to bind the option rows. Wrong answers are saved to the error
 * notebook. Progress passes through the view model to MMKV, read through a reader lambda and
 * written after every tap and again in onDestroy.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationActivityKnowledgeParkourAnswerBinding
import com.torrerix.education.databinding.EducationItemKnowledgeParkourListBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.view.KnowledgeParkourView
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import com.tencent.mmkv.MMKV
import unnamed.MmkvManager
import unnamed.StringDecoder

/**
 * 知识跑酷-答题界面
 */
class KnowledgeParkourAnswerActivity :
    BaseActivity<EducationActivityKnowledgeParkourAnswerBinding>() {

    /**
     * Holds the levels, the isLocked flag and the progress handling that the tap handlers and
     * onDestroy drive.
     */
    private val parkourViewModel by viewModels<KnowledgeParkourViewModel>()
    private val errorNoteViewModel by viewModels<ErrorNoteBooksViewModel>()
    private var parkourData: KnowledgeParkourViewData? = null
    /**
     * -1 means no index was passed; initView finishes the screen while it stays negative.
     */
    private var questionIndex = -1
    /**
     * Built only after the index check passes, so it stays uninitialized when the screen closes
     * early.
     */
    private lateinit var dialog: KnowledgeParkourDialog
    /**
     * List order fixes the letter labels, so first is A and fourth is D.
     */
    private lateinit var itemBindings: List<EducationItemKnowledgeParkourListBinding>
    /**
     * Only the value 1 changes behaviour: the level is started explicitly, and the dialogs offer
     * two buttons, with a correct answer able to delete a notebook entry.
     */
    private var playMode = 0
    /**
     * Passed to deleteNote as the position of the notebook entry to remove.
     */
    private var sourceIndex = -1
    private lateinit var mmkv: MMKV

    @SuppressLint("")
    private fun initView() {
        // Created first because the progress reader, every saveProgress call and onDestroy write
        // through it.
        mmkv = MmkvManager.getInstance(this, StringDecoder.decode(""))
        parkourData =
            intent.getSerializableExtra(StringDecoder.decode("")) as KnowledgeParkourViewData?
        playMode = intent.getIntExtra(StringDecoder.decode(""), 0)
        sourceIndex = intent.getIntExtra(StringDecoder.decode(""), -1)
        val backgroundImgUrl = parkourData?.bgImgUrl
        // A background image URL wins; otherwise a top-to-bottom gradient is built, with fallback
        // colour strings for missing ends. Color.parseColor throws on an unparseable string.
        if (!backgroundImgUrl.isNullOrBlank()) {
            GlideUtils.loadBackground(backgroundImgUrl, binding.root)
        } else {
            val colorStart =
                Color.parseColor(parkourData?.bgColorStart ?: StringDecoder.decode(""))
            val colorEnd =
                Color.parseColor(parkourData?.bgColorEnd ?: StringDecoder.decode(""))
            val backgroundDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(colorStart, colorEnd)
            )
            binding.root.background = backgroundDrawable
        }

        // A missing theme colour falls back to a fixed colour string; the same colour fills the
        // label and the four circle views.
        val themeColor = parkourData?.themeColor?.let {
            Color.parseColor(it)
        } ?: Color.parseColor(StringDecoder.decode(""))

        binding.roundTextView4.setBackgroundColor(themeColor)
        binding.roundCircleView.setBackgroundColor(themeColor)
        binding.roundCircleView2.setBackgroundColor(themeColor)
        binding.roundCircleView3.setBackgroundColor(themeColor)
        binding.roundCircleView4.setBackgroundColor(themeColor)

        binding.backNav.setOnClickListener {
            finish()
        }
        itemBindings = listOf(
            binding.first, binding.second, binding.third, binding.fourth
        )
        questionIndex = intent.getIntExtra(StringDecoder.decode(""), -1)
        // A negative index closes the screen with a toast, and the return skips the dialog, level
        // loading and observer setup.
        if (questionIndex < 0) {
            finish()
            Toast.makeText(
                this,
                StringDecoder.decode(""),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        dialog = KnowledgeParkourDialog.Builder(this)
            .setCancelable(false)
            .setViewData(parkourData)
            .build()
        // The whole asset is read as UTF-8 text, and use closes the stream even if reading fails.
        parkourViewModel.loadLevels(
            assets.open(StringDecoder.decode("")).use {
            it.readBytes().toString(Charsets.UTF_8)
        })

        // 设置保存答案提供者，从MMKV读取
        parkourViewModel.setProgressReader {
            // Yields null when nothing has been saved under the key yet.
            mmkv.getString(StringDecoder.decode(""), null)
        }

        // Only mode 1 starts the level by index before the observer is attached.
        if (playMode == 1) {
            parkourViewModel.startLevel(questionIndex)
        }
        // release runs here at setup, in each dialog callback that keeps the screen open, and in
        // onDestroy.
        parkourViewModel.release()
        // Each emission rebinds the image and options. An empty list or an index past the end
        // binds nothing; with 5 levels, index 5 fails because 5 - 1 < 5.
        parkourViewModel.levels.observe(this) { questionList ->
            if (questionList.isNullOrEmpty() || questionList.size - 1 < questionIndex) return@observe
            //题目配图
            val question = questionList[questionIndex]
            GlideUtils.loadImage(
                this, binding.image, question.imageUrl
            )
            //设置选项
            val options = parkourViewModel.buildOptions(question)
            // 'A' + index gives the letter, so index 2 yields "C." before the option name.
            options.forEachIndexed { index, option ->
                itemBindings[index].title.text = "${'A' + index}." + option.name
                itemBindings[index].root.setOnClickListener {
                    // Taps are ignored while the view model reports isLocked as true.
                    if (parkourViewModel.isLocked.value == true) return@setOnClickListener
                    // An answer counts as correct only when the option name equals the question's
                    // name exactly.
                    val isCorrect = option.name == question.name
                    // 1 marks a correct answer and 2 a wrong one; onViewInflate starts the state
                    // at 2.
                    KnowledgeParkourView.currentState = if (isCorrect) 1 else 2
                    showAnswerResult(index, isCorrect)

                    // Recorded before either branch, so every accepted tap is counted.
                    parkourViewModel.recordAnswer()

                    //答题正确
                    if (isCorrect) {
                        // nextLevel runs here at once and again in the continue callbacks below.
                        parkourViewModel.nextLevel();
                        // The single dialog instance is reused: it is shown, then reset and
                        // refilled for this result.
                        dialog.show()
                        dialog.setCancelable(false)
                        dialog.reset()
                        dialog.setAvatar(R.drawable.ic_correct)
                        if (playMode == 1) {
                            dialog.setTitle(StringDecoder.decode(""))
                            dialog.setCancelText(StringDecoder.decode(""))
                            dialog.setConfirmText(StringDecoder.decode(""))
                            dialog.setCancelCallback {
                                resetOptionViews()
                                parkourViewModel.release()
                                parkourViewModel.nextLevel();
                                dialog.dismiss()
                            }
                            dialog.setConfirmCallback {
                                // In mode 1, confirming after a correct answer removes the
                                // notebook entry at sourceIndex, then closes the screen.
                                errorNoteViewModel.deleteNote(
                                    this,
                                    errorNoteViewModel.getNoteKey(),
                                    sourceIndex
                                )
                                finish()
                            }
                        } else {
                            dialog.setTitle(
                                StringDecoder.decode("")
                            )
                            dialog.setContent(StringDecoder.decode(""))
                            // The normal mode passes null cancel text and sets only a confirm
                            // callback.
                            dialog.setCancelText(null)
                            dialog.setConfirmText(StringDecoder.decode(""))

                            dialog.setConfirmCallback {
                                resetOptionViews()
                                parkourViewModel.release()
                                parkourViewModel.nextLevel();
                                dialog.dismiss()
                            }
                        }

                    } else {
                        //错题本
                        errorNoteViewModel.saveNote(
                            this, errorNoteViewModel.getNoteKey(), ErrorNoteBooksData(
                                System.currentTimeMillis(),
                                ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD,
                                null,
                                questionIndex,
                                mutableListOf(
                                    ErrorNoteBooksData.NotesUrls(
                                        question.imageUrl
                                    )
                                ),
                            )
                        )
                        //答题错误
                        dialog.show()
                        // By now the wrong answer has been saved as a KNOWLEDGE_RUN_GAME_LOAD note
                        // with the current time, questionIndex and the question image.
                        dialog.setCancelable(false)
                        dialog.reset()
                        dialog.setAvatar(R.drawable.ic_wrong)
                        if (playMode == 1) {
                            dialog.setTitle(StringDecoder.decode(""))
                            dialog.setCancelText(StringDecoder.decode(""))
                            dialog.setConfirmText(StringDecoder.decode(""))
                            // Both mode 1 buttons do the same: clear the marks, release and close,
                            // leaving the same question open for another try.
                            dialog.setCancelCallback {
                                resetOptionViews()
                                parkourViewModel.release()
                                dialog.dismiss()
                            }
                            dialog.setConfirmCallback {
                                resetOptionViews()
                                parkourViewModel.release()
                                dialog.dismiss()
                            }
                        } else {
                            dialog.setTitle(StringDecoder.decode(""))
                            dialog.setContent(StringDecoder.decode(""))
                            dialog.setCancelText(null)
                            dialog.setConfirmText(StringDecoder.decode(""))
                            dialog.setConfirmCallback {
                                resetOptionViews()
                                parkourViewModel.release()
                                dialog.dismiss()
                            }
                        }

                    }
                    // Runs after every accepted tap, right or wrong, and stores the string the
                    // view model hands back.
                    parkourViewModel.saveProgress {
                        mmkv.putString(StringDecoder.decode(""), it)
                    }
                }
            }
        }
    }

    /**
     * Hides every check mark and restores every row to the same default background.
     */
    private fun resetOptionViews() {
        itemBindings.forEach {
            it.check.visibility = View.INVISIBLE
            it.container.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }
    }

    private fun showAnswerResult(chooseIndex: Int, correct: Boolean) {
        // Clearing all rows first leaves only the chosen row highlighted; its check shows only
        // when the answer is correct.
        resetOptionViews()
        itemBindings[chooseIndex].check.visibility = if (correct) View.VISIBLE else View.INVISIBLE
        itemBindings[chooseIndex].container.setBackgroundColor(
            Color.parseColor(
                if (correct) StringDecoder.decode("") else StringDecoder.decode(
                    ""
                )
            )
        )
    }

    /**
     * Releases and saves once more so the progress is written when the screen closes; mmkv is set
     * at the start of initView, before any early return.
     */
    override fun onDestroy() {
        super.onDestroy()
        parkourViewModel.release()
        parkourViewModel.saveProgress {
            mmkv.putString(StringDecoder.decode(""), it)
        }
    }

    override fun onViewInflate() {
        // Resets the shared state to 2 before initView.
        KnowledgeParkourView.currentState = 2
        initView()
    }

    override fun inflateBinding() = EducationActivityKnowledgeParkourAnswerBinding.inflate(
        LayoutInflater.from(this)
    )
}
