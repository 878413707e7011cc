/*
 * Runs a fixed 30-question multiple-choice quiz inside a view configured from JSON. onInit lays
 * out the screen, wires the navigation buttons and starts a request whose question list arrives
 * through a LiveData observer, then applies theme colours and images from the parsed view data.
 * bindQuestion builds the option adapter, whose tap callback records each choice in
 * selectedAnswers and updates score, progress and answeredCount. The back and next buttons move
 * currentIndex by one and call showQuestion to redraw. Once all 30 questions are answered, the
 * final button opens an end dialog that either finishes the host activity or resets everything and
 * reshuffles the questions.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.TopGeniusAdapter
import com.torrerix.education.data.TopGeniusIQData
import com.torrerix.education.data.TopGeniusIQViewData
import com.torrerix.education.databinding.EducationTopGeniusIqViewBinding
import com.torrerix.education.dialog.TopGeniusEndDialog
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.launch
import java.util.Collections
import unnamed.ImageLoader3
import unnamed.StringDecoder

class TopGeniusIQView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    /**
     * Zero-based index of the question on screen; the button layout treats 0 as the first question
     * and 29 as the last.
     */
    private var currentIndex = 0
    /**
     * Assigned only inside bindQuestion, so showQuestion and the click handlers need bindQuestion
     * to have run first.
     */
    private lateinit var adapter: TopGeniusAdapter
    /**
     * Filled by setDataJson; it supplies the theme values in applyTheme and is handed to the
     * adapter.
     */
    private var viewData: TopGeniusIQViewData? = null

    // 进度值
    private var progress = 0.0F
    /**
     * Goes up by 5 for each question whose chosen option text equals its answer, so 30 correct
     * answers give 150.
     */
    private var score = 0

    // 已答的题目
    private var answeredCount = 0

    /**
     * Inflated without a parent; initView attaches it as this view's child.
     */
    private val binding = EducationTopGeniusIqViewBinding.inflate(LayoutInflater.from(context))
    private var questions: MutableList<TopGeniusIQData> = mutableListOf()//本次答题的题目

    //记录每次增加进度的值是多少
    private var progressStep = 0.03333F

    /**
     * applyTheme runs after initView and reads viewData, so setDataJson has to be called before
     * onInit for the theme to take effect.
     */
    override fun onInit() {
        initView()
        applyTheme()
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, TopGeniusIQViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onShow() {

    }

    private fun initView() {
        //添加到当前视图
        addView(binding.root)
        //初始只显示下一题按钮
        binding.backText1.visibility = View.INVISIBLE
        binding.backText2.visibility = View.INVISIBLE
        binding.image1.visibility = View.INVISIBLE
        binding.image2.visibility = View.INVISIBLE
        binding.nextButton1.visibility = VISIBLE
        binding.nextButton2.visibility = INVISIBLE
        // Shows the current question's options as a vertical list.
        binding.recyclerView.apply {
            val gridLayoutManager = LinearLayoutManager(this@TopGeniusIQView.context)
            layoutManager = gridLayoutManager
        }
        //初始化按钮事件
        initClick()
        getHttpData()
    }


    //当前题目的选项
    private var options: MutableList<OptionItem> = mutableListOf()

    /**
     * Pairs one option string with its selection state for the adapter; a fresh list is built
     * every time a question is shown.
     */
    data class OptionItem(
        val option: String,
        var isSelected: Boolean = false,
        var flag: Boolean? = null
    )

    /**
     * Runs on every question-list emission: it rebuilds the options for currentIndex and creates
     * an adapter whose callback turns a tap at an option index into score, progress and answer
     * bookkeeping.
     */
    private fun bindQuestion() {
        options = questions[currentIndex].options.map { OptionItem(it) }.toMutableList()

        binding.questionText.text = "${currentIndex + 1}." + questions[currentIndex].question
        viewData?.let {
            adapter = TopGeniusAdapter(options, it) { index, _ ->
                if (index == -1) return@TopGeniusAdapter
                //这道题已经答过
                if (selectedAnswers.containsKey(currentIndex)) {
                    //选择同一个还是同一个
                    if (selectedAnswers[currentIndex] == index) return@TopGeniusAdapter
                    //取消选择之前的，然后新的选择
                    if (options[selectedAnswers[currentIndex]!!].option == questions[currentIndex].answer) {
                        // On a changed choice only the difference is scored: correct to wrong
                        // takes 5 off, wrong to correct adds 5, and wrong to wrong leaves the
                        // score as it was.
                        score -= 5
                    } else if (options[index].option == questions[currentIndex].answer) {
                        // 回答正确
                        score += 5
                    }
                    options[selectedAnswers[currentIndex]!!].isSelected = false
                    options[index].isSelected = true
                    selectedAnswers[currentIndex] = index
                } else {
                    // First answer to this question; only this path moves the progress bar and
                    // answeredCount, so changing an answer never counts twice.
                    if (options[index].option == questions[currentIndex].answer) {
                        // 回答正确
                        score += 5
                    }
                    //没选过的还是累加
                    options[index].isSelected = true
                    // Thirty first answers add 30 × 0.03333 = 0.9999, which fills the bar.
                    progress += progressStep
                    answeredCount += 1

                    Log.d(StringDecoder.decode(""), StringDecoder.decode("") + answeredCount)
                    Log.d(StringDecoder.decode(""), StringDecoder.decode("") + currentIndex)
                    binding.progressView.setProgress(progress)
                    selectedAnswers[currentIndex] = index
                }
                // On the last question the button row depends on whether all 30 answers exist, so
                // it is redrawn after every choice there.
                if (currentIndex == 29) showQuestion()
                adapter.updateItems(options)
            }
        }
        // The adapter exists only when viewData was non-null when the list arrived.
        binding.recyclerView.adapter = adapter
    }

    /**
     * Rebuilds the options with nothing selected, re-marks any stored choice, and then picks the
     * buttons: at index 0 only nextButton1; at 29 with a gap, back only; otherwise back plus
     * nextButton2.
     */
    private fun showQuestion() {
        options = questions[currentIndex].options.map { OptionItem(it) }.toMutableList()
        //如果已经打过这个选项了，就重新勾选
        if (selectedAnswers.containsKey(currentIndex)) {
            (options)[selectedAnswers[currentIndex]!!].isSelected = true
        }
        adapter.updateItems(options)
        binding.questionText.text = "${currentIndex + 1}." + questions[currentIndex].question

        if (currentIndex == 0) {
            binding.backText1.visibility = View.INVISIBLE
            binding.backText2.visibility = View.INVISIBLE
            binding.image1.visibility = View.INVISIBLE
            binding.image2.visibility = View.INVISIBLE
            binding.nextButton1.visibility = VISIBLE
            binding.nextButton2.visibility = INVISIBLE
        } else if (currentIndex == 29) {
            // Any of indices 0 to 29 without a recorded answer hides every forward button, so the
            // quiz can't be submitted early.
            if ((0..29).any { !selectedAnswers.containsKey(it) }) {
                binding.backText1.visibility = View.VISIBLE
                binding.backText2.visibility = View.INVISIBLE
                binding.image1.visibility = View.VISIBLE
                binding.image2.visibility = View.INVISIBLE
                binding.nextButton1.visibility = INVISIBLE
                binding.nextButton2.visibility = INVISIBLE
            } else {
                binding.backText1.visibility = View.INVISIBLE
                binding.backText2.visibility = View.VISIBLE
                binding.image1.visibility = View.INVISIBLE
                binding.image2.visibility = View.VISIBLE
                binding.nextButton1.visibility = INVISIBLE
                binding.nextButton2.visibility = VISIBLE
            }
        } else {
            binding.backText1.visibility = View.INVISIBLE
            binding.backText2.visibility = View.VISIBLE
            binding.image1.visibility = View.INVISIBLE
            binding.image2.visibility = View.VISIBLE
            binding.nextButton1.visibility = INVISIBLE
            binding.nextButton2.visibility = VISIBLE
        }
        // The last question gets a different label on the forward button from the other questions.
        if (currentIndex == 29)
            binding.nextButton2.text = StringDecoder.decode("")
        else binding.nextButton2.text = StringDecoder.decode("")
    }

    /**
     * Both image buttons go back one question and nextButton1 goes forward from the first;
     * nextButton2 either goes forward or ends the quiz.
     */
    private fun initClick() {
        binding.image1.setOnClickListener {
            currentIndex--
            showQuestion()
        }
        binding.image2.setOnClickListener {
            currentIndex--
            showQuestion()
        }
        binding.nextButton1.setOnClickListener {
            currentIndex++
            showQuestion()
        }
        binding.nextButton2.setOnClickListener {
            //最后一题且全部答完时弹出结果
            if (currentIndex == 29 && answeredCount == 30) {
                // The back action finishes the host activity. Restart zeroes every counter and the
                // progress bar, shuffles the question order, clears the stored answers and redraws
                // question 1 while keeping the current adapter.
                val dialog = TopGeniusEndDialog(
                    context,
                    score,
                    back = { getHostActivity().finish() },
                    restart = {
                        options.clear()
                        currentIndex = 0
                        score = 0
                        progress = 0f
                        answeredCount = 0
                        Collections.shuffle(questions)
                        binding.progressView.setProgress(0f)
                        selectedAnswers.clear()
                        showQuestion()
                    }
                )
                dialog.show()
            } else {
                currentIndex++
                showQuestion()
            }
        }
    }

    /**
     * Each non-null list delivered to topGeniusIQList replaces the questions and rebinds the
     * adapter; a null delivery is ignored. The request runs in lifecycleScope and writes its
     * result into that same LiveData.
     */
    private fun getHttpData() {
        val viewModel = JsonEducationViewModel()
        viewModel.topGeniusIQList.observe(this) {
            questions = it?.toMutableList() ?: return@observe
            bindQuestion()
        }
        lifecycleScope.launch {
            viewModel.requestSplitData(
                StringDecoder.decode(""),
                1,
                100,
                TopGeniusIQData::class.java,
                viewModel.topGeniusIQList
            )
        }
    }

    //记录每道题选中的选项下标
    private val selectedAnswers: MutableMap<Int, Int> = mutableMapOf()

    /**
     * Loads the header, container and back-button images, then parses the colour strings from
     * viewData with Color.parseColor.
     */
    private fun applyTheme() {
        ImageLoader3.with(context).load(viewData?.docImgUrl).into(binding.containerTopImage)
        ImageLoader3.with(context)
            .load(viewData?.containerImgUrl).into(binding.containerImage)

        binding.progressView.setBgColor(
            Color.parseColor(viewData?.progressBackColor)
        )
        binding.progressView.setFgColor(
            Color.parseColor(
                viewData?.progressColor
            )
        )//progressColor

        // One theme colour is shared by both forward buttons' backgrounds and both back labels'
        // text.
        val themeColor = Color.parseColor(viewData?.themeColor)
        binding.nextButton1.setBackgroundColor(themeColor)
        binding.nextButton2.setBackgroundColor(themeColor)
        binding.backText1.setTextColor(themeColor)
        binding.backText2.setTextColor(themeColor)

        ImageLoader3.with(context)
            .load(viewData?.button1ImgUrl).into(binding.image1)
        ImageLoader3.with(context)
            .load(viewData?.button2ImgUrl).into(binding.image2)
    }


    override fun onRelease() {

    }
    override fun onHide() {
    }
}
