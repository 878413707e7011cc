/*
 * Runs a timed memory-addition challenge inside a JsonBaseView. Five random two-digit pairs are
 * generated, and each screen shows the next pair while the typed answer is checked against the sum
 * of the pair shown on the previous screen. The integer step drives the flow: the bottom button's
 * handler reads it to start, check an intermediate answer or check the final one, and
 * updateStepView redraws the layout for it. A 31-second CountDownTimer runs alongside, and a
 * TopGeniusGameDialog ends the round on timeout, a wrong answer or success. On hide the timer
 * stops and the minutes spent are added to a per-day total kept in MMKV.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import unnamed.DateUtils2
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.TopGeniusCountViewData
import com.torrerix.education.databinding.EducationActivityCountTopGeniusBinding
import com.torrerix.education.dialog.TopGeniusGameDialog
import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.StringDecoder
import unnamed.TravelLiveData

class TopGeniusCountView(context: Context, attributeSet: AttributeSet?) :
    JsonBaseView(context, attributeSet) {
    constructor(context: Context) : this(context, null)

    /**
     * Inflated without a parent and attached in init, so the layout becomes this view's only added
     * child; every UI access below goes through this binding.
     */
    val binding = EducationActivityCountTopGeniusBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    /**
     * Replaced by setDataJson; loadImages reads its image URLs and colour strings, so the JSON has
     * to arrive before onShow for them to take effect.
     */
    var data = TopGeniusCountViewData()

    /**
     * 0 is the start screen, 1 to 4 show question[step] while asking for the sum of question[step
     * - 1], and 5 only asks for the sum of question[4].
     */
    private var step = 0 // 步骤

    /**
     * Whole seconds left, refreshed on each tick and handed to every dialog.
     */
    private var remainingSeconds = 0L

    /**
     * Filled with five entries by generateQuestions; restart clears it first, so the list holds
     * five again after each restart.
     */
    private val questions = mutableListOf<Question>() // 准备5组题目

    // 创建 CountDownTimer 实例
    private val timer = object : CountDownTimer(31000, 1000) {
        // With a 31000 ms span and a 1000 ms interval, the first tick arrives near 30999 ms, so
        // integer division shows 30 and counts down from there.
        override fun onTick(millisUntilFinished: Long) {
            // 每秒更新一次 UI
            remainingSeconds = millisUntilFinished / 1000
            binding.timer.text = StringDecoder.decode("") + remainingSeconds
        }

        // Runs only when the countdown expires; each path that shows a dialog cancels the timer,
        // so a decided round does not also get this time-out dialog.
        override fun onFinish() {
            // 倒计时完成时的操作
            val topGeniusGameDialog = TopGeniusGameDialog(
                context,
                2,
                remainingSeconds,
                {
                    getHostActivity().finish()
                }, {
                    // 重新来过
                    restart()
                }
            )
            topGeniusGameDialog.show()
        }
    }

    /**
     * Reset in onShow; recordElapsedTime measures from this value.
     */
    private var startTime = System.currentTimeMillis()

    private fun bindClickListeners() {
        binding.bottomButton.setOnClickListener {
            val editTextString = binding.editText.text.toString()

            // Branches on step before it changes, so a click at step 0 only advances and never
            // reads the text field.
            when (step) {
                5 -> {
                    // A blank field is ignored here and at steps 1 to 4, leaving the screen as it
                    // is.
                    if (editTextString.isNotBlank()) {
                        // The last screen shows no new pair, so it checks the sum of question[4],
                        // the pair shown at step 4.
                        if (editTextString.toInt() == questions[4].ans) {
                            // Dialog type 1 appears only here; both of its actions post true to
                            // TravelLiveData.visible before leaving or restarting.
                            val topGeniusGameDialog = TopGeniusGameDialog(
                                context,
                                1,
                                remainingSeconds,
                                {
                                    TravelLiveData.visible.postValue(true)
                                    getHostActivity().finish()
                                }, {
                                    // 重新来过
                                    TravelLiveData.visible.postValue(true)
                                    restart()
                                }
                            )
                            topGeniusGameDialog.show()
                            // Stops the countdown so onFinish cannot open a second dialog over
                            // this one.
                            timer.cancel()
                        } else {
                            val topGeniusGameDialog = TopGeniusGameDialog(
                                context,
                                2,
                                remainingSeconds,
                                {
                                    getHostActivity().finish()
                                }, {
                                    // 重新来过
                                    restart()
                                }
                            )
                            topGeniusGameDialog.show()
                            timer.cancel()
                        }
                    }
                }

                0 -> {
                    // 点击开始挑战，向下执行
                    step++
                    updateStepView()
                }

                else -> {
                    if (editTextString.isNotBlank()) {
                        checkAnswer()
                    }
                }
            }
        }

        binding.exeImage.setOnClickListener {
            getHostActivity().finish()
        }
    }

    /**
     * Restores the start screen with five fresh questions; cancel before start restarts the full
     * 31-second countdown rather than continuing the old one.
     */
    private fun restart() {
        step = 0
        questions.clear()
        generateQuestions()
        remainingSeconds = 0L
        updateStepView()
        timer.cancel()
        timer.start()
    }

    private fun recordElapsedTime() {
        val currentDate = DateUtils2.startOfDay(System.currentTimeMillis())
        // Whole minutes of this showing, truncated, plus the total already stored for today; for
        // example 150000 ms elapsed and a stored 3 give 2 + 3 = 5.
        val elapsedTimeInMinutes =
            (System.currentTimeMillis() - startTime) / 60000 + getTime() // 毫秒转换为分钟
        // Written under the same day key that getTime reads, so each hide adds to the running
        // total for that day.
        MmkvManager.getMmkv(context)
            .putInt(StringDecoder.decode("") + currentDate, elapsedTimeInMinutes.toInt())
    }

    private fun checkAnswer() {
        val editTextString = binding.editText.text.toString()
        // Compares against the previous step's pair because updateStepView is already displaying
        // question[step]; a match moves one step on and shows the next pair.
        if (editTextString.toInt() == questions[step - 1].ans) {
            step++
            updateStepView()
        } else {
            val topGeniusGameDialog = TopGeniusGameDialog(
                context,
                2,
                remainingSeconds,
                {
                    getHostActivity().finish()
                }, {
                    // 重新来过
                    restart()
                }
            )
            topGeniusGameDialog.show()
            timer.cancel()
        }
    }

    /**
     * Returns 0 when nothing has been stored for today yet.
     */
    private fun getTime(): Int {
        val currentDate = DateUtils2.startOfDay(System.currentTimeMillis())
        return MmkvManager.getMmkv(context).getInt(StringDecoder.decode("") + currentDate, 0)
    }

    private fun generateQuestions() {
        repeat(5) {
            // Both operands lie in 10..99, so each answer is between 20 and 198.
            val randomNumber1 = (10..99).random()
            val randomNumber2 = (10..99).random()
            val question = Question(
                num1 = randomNumber1,
                num2 = randomNumber2,
                ans = randomNumber1 + randomNumber2
            )
            questions.add(question)
        }
    }

    /**
     * Questions are generated before updateStepView because even the step 0 screen reads
     * question[0].
     */
    private fun startGame() {
        binding.exeImage.visibility = INVISIBLE
        generateQuestions()
        bindClickListeners()
        updateStepView()
        timer.start()
    }

    private fun updateStepView() {
        // Every branch except 5 falls through to fill the number buttons from question[step]; step
        // 5 returns early because the list has no index 5.
        when (step) {
            0 -> {
                binding.bottomButton.text = StringDecoder.decode("")
                binding.tip.visibility = View.VISIBLE
                binding.questionLayout.visibility = View.VISIBLE
                // The first pair is already visible here while the answer field stays hidden, so
                // question[0] is seen before any input is asked for.
                binding.answerLayout.visibility = View.INVISIBLE
            }

            5 -> {
                binding.bottomButton.text = StringDecoder.decode("")
                binding.tip.visibility = View.INVISIBLE
                binding.questionLayout.visibility = View.INVISIBLE
                binding.answerLayout.visibility = View.VISIBLE
                binding.editText.setText("")
                return
            }

            else -> {
                binding.bottomButton.text = StringDecoder.decode("")
                binding.tip.visibility = View.INVISIBLE
                binding.questionLayout.visibility = View.VISIBLE
                binding.answerLayout.visibility = View.VISIBLE
                binding.editText.setText("")
            }
        }

        binding.number1Button.text = questions[step].num1.toString()
        binding.number2Button.text = questions[step].num2.toString()
    }

    private fun loadImages() {
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.exeImage)
        ImageLoader3.with(this).load(data.docImgUrl)
            .into(binding.docImage)
        ImageLoader3.with(this).load(data.countContainerImgUrl)
            .into(binding.container)
        GlideUtils.loadBackground(data.bgImgUrl, binding.root)

        // Colours are applied only when both strings are present; the images above load either
        // way.
        if (data.themeColor.isBlank() || data.countItemColor.isBlank()) return
        val themeColor = Color.parseColor(data.themeColor)
        val countItemColor = Color.parseColor(data.countItemColor)

        binding.timer.setTextColor(themeColor)

        binding.number1Button.setTextColor(themeColor)
        binding.number2Button.setTextColor(themeColor)
        binding.editText.setTextColor(themeColor)
        binding.topHeader.setTextColor(themeColor)

        binding.number1Button.setBackgroundColor(countItemColor)
        binding.number2Button.setBackgroundColor(countItemColor)
        binding.number3Button.setBackgroundColor(countItemColor)
        binding.editText.setBackgroundColor(countItemColor)
    }

    override fun onShow() {
        // Sets the reference point for the elapsed-minute count before the game begins.
        startTime = System.currentTimeMillis()
        startGame()
        loadImages()
    }

    override fun setDataJson(dataJson: String) {
        // Blank JSON keeps the current data object unchanged.
        if (dataJson.isNotBlank()) {
            val data = Gson().fromJson(dataJson, TopGeniusCountViewData::class.java)
            this.data = data
        }
    }

    override fun onHide() {
        // The timer is stopped first so it cannot finish while hidden, then the time is saved.
        timer.cancel()
        recordElapsedTime()
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onRelease() {
    }

    fun onLoaded() {
    }

    /**
     * One pair of operands with their sum computed when the question is created.
     */
    data class Question(
        val num1: Int,
        val num2: Int,
        val ans: Int
    )
}
