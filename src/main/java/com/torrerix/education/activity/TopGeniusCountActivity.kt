/*
 * Runs a timed memory-addition round: five random two-digit pairs are shown one at a time, and on
 * each screen the player types the sum of the pair shown on the previous screen. `step` drives
 * both `updateQuestionView` and the bottom-button handler, while a 31-second `CountDownTimer`
 * writes `remainingSeconds` for the result dialog. A wrong answer, the last answer or the timer
 * running out opens `TopGeniusGameDialog`, whose second callback calls `restData` to start a fresh
 * round. `onViewInflate` builds the round before `initData` applies the intent's images and
 * colours.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.TopGeniusGameViewData
import com.torrerix.education.databinding.EducationActivityCountTopGeniusBinding
import com.torrerix.education.dialog.TopGeniusGameDialog
import unnamed.ImageLoader3
import unnamed.StringDecoder

class TopGeniusCountActivity : BaseActivity<EducationActivityCountTopGeniusBinding>() {
     override fun inflateBinding() = EducationActivityCountTopGeniusBinding.inflate(layoutInflater)

    /**
     * Screen phase: 0 is the intro, 1 to 4 show a new pair while checking the previous sum, and 5
     * asks only for the last sum.
     */
    private var step = 0
    /**
     * Whole seconds left as of the latest tick; passed to every dialog.
     */
    private var remainingSeconds = 0L
    data class question(
        private val first: Int,
        private val second: Int,
        private val answer: Int
    ) {
        fun getFirstNumber(): Int = first
        fun getSecondNumber(): Int = second
        fun getExpectedResult(): Int = answer
    }
    /**
     * Holds five questions per round and is indexed 0 to 4.
     */
    private var questions: MutableList<question> = mutableListOf()
    /**
     * The list is cleared before regenerating because `generateQuestions` appends, so skipping the
     * clear would leave the old pairs at indexes 0 to 4. `cancel` before `start` restarts the
     * countdown from the full 31 seconds.
     */
    private fun restData()
    {
        step = 0
        questions.clear()
        generateQuestions()
        remainingSeconds = 0L
        updateQuestionView()
        timer.cancel()
        timer.start()
    }
     /**
      * With a 31000 ms total and 1000 ms ticks, the first tick gets about 30999 ms, which integer
      * division turns into 30.
      */
     private val timer = object :CountDownTimer(31000,1000){
        override fun onTick(millisUntilFinished: Long) {
            remainingSeconds = millisUntilFinished / 1000
            binding.timer.text  = "${StringDecoder.decode("")}${this@TopGeniusCountActivity.remainingSeconds}"
        }
        // Running out of time opens the dialog with the same result code, 2, as a wrong answer.
        override fun onFinish() {
            val dialog = TopGeniusGameDialog(
                this@TopGeniusCountActivity, 2, this@TopGeniusCountActivity.remainingSeconds,
                { this@TopGeniusCountActivity.finish() },{
                    restData()
                }
            )
            dialog.show()
        }
    }







      private fun initData(){
          // Fails fast with an exception if the extra is absent, before the cast on the next line.
          intent.getSerializableExtra(StringDecoder.decode("")) ?: throw NullPointerException(StringDecoder.decode(""))
          val  data = intent.getSerializableExtra(StringDecoder.decode("")) as TopGeniusGameViewData
          ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.exeImage)
          ImageLoader3.with(this).load(data.docImgUrl).into(binding.docImage)
          ImageLoader3.with(this).load(data.countContainerImgUrl).into(binding.container)
          GlideUtils.loadBackground(data.bgImgUrl,binding.root)

          val textColor = data.themeColor
          // `Color.parseColor` throws `IllegalArgumentException` for a string it cannot parse.
          val textColorInt = Color.parseColor(textColor)
          val backgroundColor = data.countItemColor
          val backgroundColorInt = Color.parseColor(backgroundColor) // 将颜色值转换为Int类型


          binding.timer.setTextColor(textColorInt)
          binding.number1Button.setTextColor(textColorInt)
          binding.number2Button.setTextColor(textColorInt)
          binding.editText.setTextColor(textColorInt)
          binding.topHeader.setTextColor(textColorInt)


          binding.number1Button.setBackgroundColor(backgroundColorInt)
          binding.number2Button.setBackgroundColor(backgroundColorInt)
          binding.number3Button.setBackgroundColor(backgroundColorInt)
          binding.editText.setBackgroundColor(backgroundColorInt)
      }



    private fun initView(){
        generateQuestions()
        initClick()
        updateQuestionView()
        timer.start()

    }


    /**
     * Step 0 and steps 1 to 4 fall through to show `questions[step]`. Step 5 returns early, so
     * index 5 is never read.
     */
    private fun updateQuestionView() {
        if (step == 0) {
            binding.bottomButton.text=StringDecoder.decode("")
            binding.tip.visibility = View.VISIBLE
            binding.questionLayout.visibility = View.VISIBLE
            binding.answerLayout.visibility = View.INVISIBLE
        } else if (step == 5) {
            binding.bottomButton.text = StringDecoder.decode("")
            binding.tip.visibility = View.INVISIBLE
            binding.questionLayout.visibility = View.INVISIBLE
            binding.answerLayout.visibility = View.VISIBLE
            binding.editText.setText("")
            return
        } else {
            binding.bottomButton.text=StringDecoder.decode("")
            binding.tip.visibility = View.INVISIBLE
            binding.questionLayout.visibility = View.VISIBLE
            binding.answerLayout.visibility = View.VISIBLE
            binding.editText.setText("")
        }

        binding.number1Button.text = questions[step].getFirstNumber().toString()
        binding.number2Button.text = questions[step].getSecondNumber().toString()
    }

    // 设置点击监听器
    private fun initClick() {
        // A blank input returns without changing `step`, and the timer keeps running.
        binding.bottomButton.setOnClickListener {
            val inputText = binding.editText.text.toString()

            when (step) {
                0 -> {
                    step++
                    updateQuestionView()
                }
                5 -> {
                    if(inputText.isBlank())return@setOnClickListener
                    // At step 5 no pair is shown, so the answer is checked against the fifth pair,
                    // the one shown at step 4.
                    if (inputText.toInt() == questions[4].getExpectedResult()) {
                        val dialog = TopGeniusGameDialog(
                            this, 1, this.remainingSeconds,
                            { this@TopGeniusCountActivity.finish() },{
                                restData()
                            }
                        )
                        dialog.show()
                        timer.cancel()
                    } else {
                        val dialog = TopGeniusGameDialog(
                            this, 2, this.remainingSeconds,
                            { this@TopGeniusCountActivity.finish() },{
                                restData()
                            }
                        )
                        dialog.show()
                        timer.cancel()
                    }
                }
                else -> {
                    if(inputText.isBlank())return@setOnClickListener
                    // The check lags the display by one. For example, at step 1 the screen shows
                    // `questions[1]`, but the input must equal the sum of `questions[0]`, say 23 +
                    // 45 = 68.
                    val expectedResult = questions[step-1].getExpectedResult()
                    val inputNumber = inputText.toInt()
                    if (inputNumber == expectedResult) {
                        step++
                        updateQuestionView()
                    } else {
                        val dialog =  TopGeniusGameDialog(
                            this, 2, this.remainingSeconds,
                            { this@TopGeniusCountActivity.finish() },{
                                restData()
                            }
                        )
                        dialog.show()
                        timer.cancel()
                    }
                }
            }
        }
        binding.exeImage.setOnClickListener {
            finish()
        }
    }
    private fun generateQuestions() {
        // Both operands come from 10 to 99, so every expected sum lies between 20 and 198.
        val range = 10..99
        repeat(5) {
            val first = range.random()
            val second = range.random()
            val expectedResult = first + second
            questions.add(question(first, second, expectedResult))
        }

    }
    /**
     * Cancelling here stops later ticks or `onFinish` from touching `binding` or showing a dialog
     * once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

      override fun onViewInflate() {
        // `initView` runs first, so the questions exist and the timer has started before the
        // colours and images are applied.
        initView()
          initData()
    }
}
