/*
 * Runs a timed drill of tapping the numbers 1 to 25, which are shuffled into a grid adapter. The
 * exercise type in the incoming view data picks either an open-ended count-up clock (type 1) or a
 * 60-second countdown (type 2). Both timers share elapsedSeconds: each tick increments it, and the
 * adapter's completion callback reads it when passing the score to the end screen. The view data
 * must be read from the intent before initView or any timer runs, since every later step reads it.
 * Refresh cancels the running timer, resets the counter and rebuilds a freshly shuffled grid,
 * while an expired countdown relaunches this screen instead.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import com.blankj.utilcode.util.SnackbarUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.ReactionTrainAdapter
import com.torrerix.education.data.ReactionTrainAdapterViewData
import com.torrerix.education.data.ReactionTrainScoreData
import com.torrerix.education.data.ReactionTrainViewData
import com.torrerix.education.databinding.EducationReactionTrainViewBinding
import com.torrerix.education.dialog.ReactionTrainFailDialog
import unnamed.ImageLoader3
import unnamed.JsonTextBinder
import unnamed.StringDecoder

class ReactionTrainActivity : BaseActivity<EducationReactionTrainViewBinding>() {


    private var startTimeMillis: Long? = null
    /**
     * Counts ticks in either mode, so in countdown mode it holds the seconds used, not the seconds
     * left.
     */
    var elapsedSeconds = 0
    private lateinit var viewData: ReactionTrainViewData
    private lateinit var adapter: ReactionTrainAdapter
    private lateinit var numberToIndex: Map<Int, Int>     // 数字 → position

    private var countUpTimer: CountDownTimer? = null


    private fun startCountUp() {
        // With a duration of Long.MAX_VALUE the timer never effectively reaches onFinish, so it
        // acts as a stopwatch ticking once a second until it is cancelled.
        countUpTimer = object : CountDownTimer(Long.MAX_VALUE, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // The label splits the tick count into minutes and seconds, so 75 ticks shows 1
                // and 15.
                elapsedSeconds++
                binding.reactionTrainTime.text =
                    String.format(StringDecoder.decode(""), elapsedSeconds / 60, elapsedSeconds % 60)
            }

            override fun onFinish() {
            }
        }.start()
    }

    private fun initView() {
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.tvTimer)
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.reactionTrainRefresh)
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.reactionTrainFinish)
        GlideUtils.loadBackground(StringDecoder.decode(""), binding.layout)


        JsonTextBinder.bind(viewData, binding.root)

        binding.let {
            it.reactionTrainFinish.setOnClickListener { finish() }
        }
        binding.let {
            it.reactionTrainRefresh.setOnClickListener {
                when (viewData.exeType) {
                    1 -> {
                        // 正计时
                        countUpTimer?.cancel()
                        // The old timer is cancelled before the reset, because two live timers
                        // would each increment elapsedSeconds and move the clock twice per second.
                        elapsedSeconds = 0
                        binding.reactionTrainTime.text = String.format(StringDecoder.decode(""), 0, 0)
                        setupGame()
                        startCountUp()
                    }
                    2 -> {
                        limitTimer?.cancel()
                        elapsedSeconds = 0
                        binding.reactionTrainTime.text = String.format(StringDecoder.decode(""), 60)
                        start60sTimer()
                        setupGame()
                    }
                }
            }
        }
    }

    private fun setupGame() {
        val datas = ArrayList<ReactionTrainAdapterViewData>()
        for (i in 1..25) {
            val d = ReactionTrainAdapterViewData(i)
            datas.add(d)
        }
        // numberToIndex is built after the shuffle, so it records the final positions; if 7 lands
        // first, the map holds 7 to 0.
        datas.shuffle()

        numberToIndex = datas.mapIndexed { index, data -> data.number to index }.toMap()

        // Each call makes a new adapter, which replaces the previous grid and its progress. When
        // the round is done, the adapter reports reaction time, hand speed and wrong taps to
        // navigateToEnd.
        adapter = ReactionTrainAdapter(datas) { reactTime, handSpeed, wrongTimes ->
            navigateToEnd(reactTime, handSpeed, wrongTimes)
        }.apply {
            setNumberToPosition(numberToIndex)

        }
        binding.reactionTrainRecycler.adapter = adapter
        startTimeMillis = System.currentTimeMillis()
    }

    //60秒反应训练
    private var limitTimer: CountDownTimer? = null

    private fun start60sTimer() {
        limitTimer = object : CountDownTimer(60_000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                elapsedSeconds++
                val remainingSecond = 60 - elapsedSeconds
                binding.reactionTrainTime.text = String.format(
                    StringDecoder.decode(""),
                    remainingSecond
                )
            }

            override fun onFinish() {
                // When time runs out, the dialog's callback starts a new instance of this activity
                // with the same view data, dismisses any snackbar and finishes this one, so a
                // retry is a fresh round.
                ReactionTrainFailDialog(this@ReactionTrainActivity) {

                    startActivity(Intent(this@ReactionTrainActivity, ReactionTrainActivity::class.java).apply {
                        putExtra(StringDecoder.decode(""), viewData)

                    })
                    SnackbarUtils.dismiss()

                    finish()

                }.show()
            }
        }
        limitTimer?.start()
    }


    /**
     * Elapsed seconds travel as text inside the score data, and finish() removes the drill from
     * the back stack.
     */
    private fun navigateToEnd(reactTime: Double, handSpeed: Double, wrongTimes: Int) {
        startActivity(Intent(this, ReactionTrainEndActivity::class.java).apply {
            if (viewData.exeType != 2) {
                // 正计时，计算耗时
                putExtra(
                    StringDecoder.decode(""), ReactionTrainScoreData(
                        reactTime,
                        handSpeed,
                        wrongTimes,
                        elapsedSeconds.toString()
                    )
                )
                putExtra(StringDecoder.decode(""), viewData)


            } else {
                putExtra(
                    StringDecoder.decode(""), ReactionTrainScoreData(
                        reactTime,
                        handSpeed,
                        wrongTimes,
                        elapsedSeconds.toString()
                    )
                )
                putExtra(StringDecoder.decode(""), viewData)


            }
            finish()


        })

    }


    override fun onDestroy() {
        // Both timers write to binding on each tick and can open a dialog when they finish, so
        // they are stopped before the screen goes away.
        limitTimer?.cancel()
        countUpTimer?.cancel()
        super.onDestroy()
    }


    override fun onViewInflate() {
        // The extra must be present and of this type, because the non-null cast throws otherwise.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as ReactionTrainViewData
        initView()

        // Only types 1 and 2 start a timer and a grid, so any other value leaves the screen with
        // no game.
        when (viewData.exeType) {
            1 -> {
                startCountUp()
                setupGame()
            }
            2 -> {
                start60sTimer()
                setupGame()
            }
        }
    }

    override fun inflateBinding() = EducationReactionTrainViewBinding.inflate(LayoutInflater.from(this))
}
