/*
 * Runs a board game screen built on a ChessBoardView. It reads its setup from intent extras,
 * styles the screen, sizes the board and keeps a count-up clock in elapsedSeconds. onViewInflate
 * sets the order: initView configures the board and starts the clock, loadImages fills the icons
 * using the board's humanPlayer, and bindClickListeners wires the buttons. The callback's onExit
 * and the new-game button both reset the board, redraw the piece icons and restart the clock from
 * zero. Reading the callback's message stops the clock.
 */
package com.torrerix.component.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View

import com.torrerix.component.data.StepFiveChessViewData
import com.torrerix.component.databinding.ActivityStepFiveChessBinding
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.ChessBoardView

import unnamed.ImageLoader3
import unnamed.StringDecoder

class StepFiveChessActivity : BaseActivity<ActivityStepFiveChessBinding>() {

    /**
     * startTimer replaces this reference without cancelling the old timer, so every caller cancels
     * it first to keep only one timer ticking.
     */
    private var timer: CountDownTimer? = null
    /**
     * Seconds since the clock last started, shown as minutes and seconds; for example, 125 shows
     * as 2 and 5.
     */
    var elapsedSeconds = 0

    override fun inflateBinding(): ActivityStepFiveChessBinding = ActivityStepFiveChessBinding.inflate(LayoutInflater.from(this))

    /**
     * loadImages reads humanPlayer only after initView has configured the board.
     */
    override fun onViewInflate() {
        initView()
        loadImages()
        bindClickListeners()
    }

    private fun initView() {
        // Both ints default to -1 when absent. A -1 mode matches no size branch below, so the
        // board keeps its own rows and cols.
        val mode = intent.getIntExtra(StringDecoder.decode(""), -1)
        val state = intent.getIntExtra(StringDecoder.decode(""), -1)
        // The extra must be present and of this type, because a null or any other object makes
        // this non-null cast throw.
        val data = intent.getSerializableExtra(StringDecoder.decode("")) as StepFiveChessViewData
        //加载背景图片
        GlideUtils.loadBackground(data.bgImgUrl,binding.root)

        // parseColor throws IllegalArgumentException for a colour string it cannot parse, so
        // themeColor must hold a valid one.
        binding.stepFiveChessTitle.setTextColor(Color.parseColor(data.themeColor))
        binding.stepFiveChessTimer.setTextColor(Color.parseColor(data.themeColor))
        // 启动计时器
        startTimer()

        binding.stepFiveChessBoard.setGameCallback(object : ChessBoardView.GameCallback {
            override fun onExit() {
                binding.stepFiveChessBoard.reset()
                // Piece icons and colour labels are refreshed only when this extra equals 1. Which
                // view gets which icon depends on whether humanPlayer is 1, mirroring the block in
                // loadImages and the new-game listener.
                if (intent.getIntExtra(StringDecoder.decode(""), -1) == 1) {
                    if (binding.stepFiveChessBoard.humanPlayer == 1) {
                        ImageLoader3.with(this@StepFiveChessActivity).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeopleChess1)
                        ImageLoader3.with(this@StepFiveChessActivity).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeopleChess2)
                        binding.stepFiveChessBackPeopleColor1.text = StringDecoder.decode("")
                        binding.stepFiveChessBackPeopleColor2.text = StringDecoder.decode("")
                    } else {
                        ImageLoader3.with(this@StepFiveChessActivity).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeopleChess2)
                        ImageLoader3.with(this@StepFiveChessActivity).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeopleChess1)
                        binding.stepFiveChessBackPeopleColor1.text = StringDecoder.decode("")
                        binding.stepFiveChessBackPeopleColor2.text = StringDecoder.decode("")
                    }
                }

                // Cancelling before startTimer stops the old timer. Otherwise two timers would
                // each add one to elapsedSeconds every second.
                timer?.cancel()
                elapsedSeconds = 0
                binding.stepFiveChessTimer.text = StringDecoder.decode("")
                startTimer()
            }

            // Restart here closes the screen rather than resetting the board.
            override fun onRestart() {
                finish()
            }

            // This getter has a side effect: each read cancels the clock, freezing elapsedSeconds,
            // and then formats the value as minutes and seconds. For example, 75 gives 1 and 15.
            override val message: String get() {
                timer?.cancel()
                return String.format(StringDecoder.decode(""), elapsedSeconds / 60, elapsedSeconds % 60)
            }
        })

        // A state of 1 turns the board mode on and keeps the side labels. Any other value,
        // including the -1 default, hides the four text and colour views and turns the mode off.
        if (state == 1) {
            binding.stepFiveChessBoard.setMode(true)
            binding.stepFiveChessTitle.text = StringDecoder.decode("")
            // Rows and cols are set to the mode value plus one, so mode 13 gives a 14 by 14 board.
            // Values other than 9, 13, 15 and 19 leave the size unchanged.
            when (mode) {
                9 -> {
                    binding.stepFiveChessBoard.rows = 10
                    binding.stepFiveChessBoard.cols = 10
                }

                13 -> {
                    binding.stepFiveChessBoard.rows = 14
                    binding.stepFiveChessBoard.cols = 14
                }

                15 -> {
                    binding.stepFiveChessBoard.rows = 16
                    binding.stepFiveChessBoard.cols = 16
                }

                19 -> {
                    binding.stepFiveChessBoard.rows = 20
                    binding.stepFiveChessBoard.cols = 20
                }
            }
        } else {
            binding.stepFiveChessTitle.text = StringDecoder.decode("")
            binding.stepFiveChessBackPeopleText1.visibility = View.GONE
            binding.stepFiveChessBackPeopleText2.visibility = View.GONE
            binding.stepFiveChessBackPeopleColor1.visibility = View.GONE
            binding.stepFiveChessBackPeopleColor2.visibility = View.GONE
            binding.stepFiveChessBoard.setMode(false)
            // Uses the same size mapping as the branch above.
            when (mode) {
                9 -> {
                    binding.stepFiveChessBoard.rows = 10
                    binding.stepFiveChessBoard.cols = 10
                }

                13 -> {
                    binding.stepFiveChessBoard.rows = 14
                    binding.stepFiveChessBoard.cols = 14
                }

                15 -> {
                    binding.stepFiveChessBoard.rows = 16
                    binding.stepFiveChessBoard.cols = 16
                }

                19 -> {
                    binding.stepFiveChessBoard.rows = 20
                    binding.stepFiveChessBoard.cols = 20
                }
            }
        }
    }

    /**
     * Builds a fresh timer on each call and stores it in timer. elapsedSeconds is not reset here,
     * so callers zero it first for a new game.
     */
    private fun startTimer() {
        // A countdown of Long.MAX_VALUE milliseconds never finishes in practice. With a 1000 ms
        // interval it works as a clock that ticks once a second, which is why onFinish is empty.
        timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The count lives in this field and is not derived from millisUntilFinished, so it
                // keeps growing until a caller zeroes it.
                elapsedSeconds++
                binding.stepFiveChessTimer.text = String.format(StringDecoder.decode(""), elapsedSeconds / 60, elapsedSeconds % 60)
            }

            override fun onFinish() {}
        }
        timer?.start()
    }

    /**
     * The five toolbar and clock icons load for any mode. The piece icons and the two background
     * images load only when this extra equals 1.
     */
    private fun loadImages() {
        val mode=intent.getIntExtra(StringDecoder.decode(""), -1)
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessBack)
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessRegret)
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessNew)
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessLose)
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessTimerClock)
        if (mode == 1) {
            // humanPlayer decides the layout. When it is 1, the first image goes to Chess1;
            // otherwise the same first image goes to Chess2, which swaps the two views.
            if (binding.stepFiveChessBoard.humanPlayer == 1) {
                ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeopleChess1)
                ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeopleChess2)
                binding.stepFiveChessBackPeopleColor1.text = StringDecoder.decode("")
                binding.stepFiveChessBackPeopleColor2.text = StringDecoder.decode("")
            } else {
                ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeopleChess2)
                ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeopleChess1)
                binding.stepFiveChessBackPeopleColor1.text = StringDecoder.decode("")
                binding.stepFiveChessBackPeopleColor2.text = StringDecoder.decode("")
            }
            ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeople)
            ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessTimerContainer)
        }
    }

    private fun bindClickListeners() {
        binding.stepFiveChessRegret.setOnClickListener {
            binding.stepFiveChessBoard.undo()
        }
        binding.stepFiveChessBack.setOnClickListener {
            finish()
        }
        // A new game does the same as the callback's onExit: it resets the board, refreshes the
        // piece icons for the current humanPlayer and restarts the clock at zero.
        binding.stepFiveChessNew.setOnClickListener {
            binding.stepFiveChessBoard.reset()
            if (intent.getIntExtra(StringDecoder.decode(""), -1) == 1) {
                if (binding.stepFiveChessBoard.humanPlayer == 1) {
                    ImageLoader3.with(this@StepFiveChessActivity).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeopleChess1)
                    ImageLoader3.with(this@StepFiveChessActivity).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeopleChess2)
                    binding.stepFiveChessBackPeopleColor1.text = StringDecoder.decode("")
                    binding.stepFiveChessBackPeopleColor2.text = StringDecoder.decode("")
                } else {
                    ImageLoader3.with(this@StepFiveChessActivity).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeopleChess2)
                    ImageLoader3.with(this@StepFiveChessActivity).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeopleChess1)
                    binding.stepFiveChessBackPeopleColor1.text = StringDecoder.decode("")
                    binding.stepFiveChessBackPeopleColor2.text = StringDecoder.decode("")
                }
            }
            timer?.cancel()
            elapsedSeconds = 0
            binding.stepFiveChessTimer.text = StringDecoder.decode("")
            startTimer()
        }
        // Surrender chooses the board call from an int extra. A value of 1 calls surrenderPve;
        // anything else, including a missing extra read as -1, calls surrenderPvp.
        binding.stepFiveChessLose.setOnClickListener {
            if (intent.getIntExtra(StringDecoder.decode(""), -1) == 1) {
                binding.stepFiveChessBoard.surrenderPve()
            } else {
                binding.stepFiveChessBoard.surrenderPvp()
            }
        }
    }

}
