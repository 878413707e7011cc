/*
 * Shows an ink-style idiom quiz: a picture from each question and four answer buttons, one of them
 * correct. setDataJson supplies theme colors and images; onInit then restores the saved question
 * index, requests the question list and binds the taps. Each arrival of the observed list replaces
 * the questions and redraws the current one. A tap marks the chosen item, waits, shows a
 * right-or-wrong dialog whose confirm moves to the next question, and records a flag for today.
 * onHide saves the index so the next session resumes there.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.InkImgIdiomQueData
import com.torrerix.education.data.InkImgIdiomViewData
import com.torrerix.education.databinding.EducationInkImgIdiomItemBinding
import com.torrerix.education.databinding.EducationInkImgViewBinding
import com.torrerix.education.dialog.InkIdiomDialog
import com.torrerix.education.viewmodel.InkIdiomViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DateUtils3
import unnamed.ImageLoader
import unnamed.MmkvManager
import unnamed.StringDecoder

/** 水墨风格成语猜词界面 */
class InkImgIdiomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Filled only by setDataJson, and applyThemeData reads it during onInit, so setDataJson has to
     * run first.
     */
    private var viewData: InkImgIdiomViewData? = null
    private val binding: EducationInkImgViewBinding =
        EducationInkImgViewBinding.inflate(LayoutInflater.from(context))
    private var questions: List<InkImgIdiomQueData> = ArrayList()
    /**
     * Index into questions; it wraps to 0 after the last question and is persisted in MMKV.
     */
    private var currentIndex = 0
    /**
     * Holds the four shown answers; options[i] is the text of itemBindings[i], so a tap on item i
     * is checked against options[i].
     */
    private var options: MutableList<String> = ArrayList()
    /**
     * Set on the first tap and cleared by confirm, cancel or dismiss, so taps during the delay or
     * while the dialog is open are ignored.
     */
    private var busy = false
    private lateinit var itemBindings: List<EducationInkImgIdiomItemBinding> // 四个选项的ViewBinding
    private val scope = CoroutineScope(Dispatchers.Main)

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, InkImgIdiomViewData::class.java)
    }

    override fun onInit() {
        initViews()
        applyThemeData()
    }

    override fun onHide() {
        // Stores 0 instead of an out-of-range index; with 10 questions, an index of 10 is saved as
        // 0.
        if (currentIndex == questions.size)
            currentIndex = 0
        MmkvManager.getMmkv(context).putInt(StringDecoder.decode(""), currentIndex)
    }

    private fun initViews() {
        addView(binding.root)
        // Read before the request starts, so the first showQuestion after data arrives opens at
        // the saved question.
        currentIndex = MmkvManager.getMmkv(context).getInt(StringDecoder.decode(""), 0)
        getHttpData()

        itemBindings = listOf(
            binding.inkImgFirst,
            binding.inkImgSecond,
            binding.inkImgThird,
            binding.inkImgForth
        )
        bindClickListeners()
    }

    private fun getHttpData() {
        val viewModel = JsonEducationViewModel()
        viewModel.inkImgIdiomList.observe(this) {
            // A null emission is skipped and keeps the current questions.
            it ?: return@observe
            questions = it.toMutableList()
            showQuestion()
        }
        lifecycleScope.launch {
            // Asks for page 1 with up to 100 entries, posted into inkImgIdiomList, which drives
            // the observer above.
            viewModel.requestSplitData(StringDecoder.decode(""), 1, 100, InkImgIdiomQueData::class.java, viewModel.inkImgIdiomList)
        }
    }

    private fun bindClickListeners() {
        // The lambda parameter binding shadows the view's own binding field, so inside this block
        // it is the tapped item's binding.
        itemBindings.forEachIndexed { index, binding ->
            binding.root.setOnClickListener {
                if (busy) return@setOnClickListener
                busy = true

                scope.launch {
                    // 更换勾选的那一项图片
                    ImageLoader.with(context).load(viewData?.itemPickedImgUrl)
                        .into(binding.inkImgItemContainer)
                    // The pause leaves the picked image on screen before the dialog covers it.
                    delay(600)
                    // Result code 1 means the chosen text equals the answer and 2 means it does
                    // not; the dialog receives that code.
                    val result = if (options[index] == questions[currentIndex].answer) {
                        1
                    } else {
                        2
                    }
                    // 展示结果弹窗
                    val dialog = InkIdiomDialog(context, result,
                        object: InkIdiomDialog.Listener {
                            override fun onConfirm() {
                                busy = false
                                // Only confirm moves forward; cancel redraws the same question
                                // with a fresh shuffle.
                                currentIndex += 1
                                if (currentIndex == questions.size)
                                    currentIndex = 0
                                ImageLoader.with(context).load(viewData?.itemImgUrl)
                                    .into(binding.inkImgItemContainer)
                                showQuestion()
                            }

                            override fun onCancel() {
                                busy = false
                                showQuestion()
                                ImageLoader.with(context).load(viewData?.itemImgUrl)
                                    .into(binding.inkImgItemContainer)
                            }
                        })
                    dialog.setOnDismissListener {
                        busy = false
                    }
                    // 弹出弹窗同时，记录已参与情况
                    dialog.show()
                    val helper = InkIdiomViewModel()
                    val counts = helper.loadCounts(context)
                    // If today has no entry, counts[today] is null rather than 0, so at most one
                    // of these two flags is saved per tap.
                    if (counts.containsKey(DateUtils3.getTodayCompact()).not()){
                        helper.saveFlag(context, 1)
                    }
                    if (counts[DateUtils3.getTodayCompact()] == 0) {
                        helper.saveFlag(context, 3)
                    }
                }
            }
        }
        binding.inkImgBack.setOnClickListener {
            (context as Activity).finish()
        }
    }

    // 应用主题资源
    private fun applyThemeData() {
        binding.inkImgTitle.setTextColor(Color.parseColor(viewData?.titleColor))
        ImageLoader.with(context).load(StringDecoder.decode(""))
            .into(binding.inkImgBack)
        ImageLoader.with(context).load(viewData?.containerImgUrl)
            .into(binding.inkImgContainer)
        // 选项区域
        itemBindings.forEachIndexed { index, binding ->
            ImageLoader.with(context).load(viewData?.itemImgUrl)
                .into(binding.inkImgItemContainer)
            binding.inkImgItemText.setTextColor(Color.parseColor(viewData?.themeColor))
        }
    }

    // 展示题目和选项
    private fun showQuestion() {
        // 展示题目
        ImageLoader.with(context).load(questions[currentIndex].src)
            .into(binding.inkImgQue)
        // 生成选项
        options.clear()
        // The correct answer is always one of the four options.
        options.add(questions[currentIndex].answer)
        while (options.size < 4) {
            // Draws random questions and keeps their answers only if new, so duplicates are
            // skipped. With answers A..J and answer C, picks could be C, F, F, A, giving C, F, A
            // plus one more. The loop stops only once four distinct answers exist.
            val randomIndex = (0..<(questions.size)).random()
            if (options.contains(questions[randomIndex].answer).not()) {
                options.add(questions[randomIndex].answer)
            }
        }
        // Shuffling moves the correct answer so it is not always in the first slot.
        options.shuffle()
        itemBindings.forEachIndexed { index, binding ->
            binding.inkImgItemText.text = options[index]
        }
    }

    override fun onShow() {
    }

    override fun onRelease() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }
}
