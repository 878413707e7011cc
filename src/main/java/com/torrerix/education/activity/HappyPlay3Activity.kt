/*
 * Runs a three-team scoreboard with a stopwatch. The teams arrive as a JSON list in the launching
 * Intent and are parsed into teamDataList, which every handler reads and changes before copying
 * the new value into its TextView. A tap on a team panel adds a point unless the score already
 * equals 99. A horizontal swipe over the same panel, detected in handleSwipeTouch, removes a point
 * unless the score equals -99. Saving stores a countData record under an id counter kept in MMKV,
 * and editing sends the list to HappyPlayEditActivity and closes this screen.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.databinding.EducationViewHappyScore3Binding
import com.torrerix.education.dialog.HappyResetDialog
import com.torrerix.education.dialog.HappySaveDialog
import com.torrerix.education.dialog.HappyScoreTo0Dialog
import com.torrerix.education.view.HappyPlayScoreView.countData
import com.torrerix.education.view.HappyPlayScoreView.teamData
import com.torrerix.education.viewmodel.HappyPlayViewModel

import kotlin.math.abs

import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.StringDecoder
import unnamed.TimeUtils

class HappyPlay3Activity : BaseActivity<EducationViewHappyScore3Binding>() {

    private lateinit var gestureDetector: GestureDetector
    /**
     * Set by each team panel's touch listener before handleSwipeTouch runs, so the swipe branch
     * knows which team's score to lower.
     */
    private var touchedView: View? = null // 记录当前被触摸的View

    /**
     * Tracks whether the stopwatch is running, so the play button knows whether to start or cancel
     * the timer and which image to load.
     */
    private var isTimerRunning = false
    /**
     * Position of the last ACTION_DOWN. ACTION_UP compares against it to measure the swipe.
     */
    private var touchDownX: Float = 0f
    private var touchDownY: Float = 0f
    /**
     * Minimum horizontal travel in pixels before a lift counts as a swipe. Example: a finger going
     * down at x=100 and lifting at x=40 travels 60, which passes.
     */
    private val swipeThreshold = 50 // 滑动阈值
    private val maxSwipeDistance = 50 // 最大有效滑动距离
    /**
     * Elapsed seconds shown by the stopwatch. Each tick adds one before display, and the reset
     * path puts it back to -1. Pausing leaves it unchanged, so resuming continues from the same
     * value.
     */
    private var count = -1
    /**
     * Runs with effectively no end, ticking every 1000 ms. Only cancel() stops it, which the play
     * button, the reset path and onDestroy call.
     */
    private val timer: CountDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            count = count + 1
            // Splits the seconds into minutes and seconds. Example: count 75 gives minute 1 and
            // second 15. Values below 10 get a decoded prefix, so 15 prints as is and 1 gets the
            // prefix.
            val minute = count / 60
            val second = count % 60
            binding.timer.text =
                "${if (minute >= 10) minute else "${StringDecoder.decode("dw==")}$minute"}:${if (second >= 10) second else "${StringDecoder.decode("dw==")}$second"}"
        }

        override fun onFinish() {

        }
    }
    /**
     * Shared score state for the three panels. Index 0, 1 and 2 map to team1, team2 and team3
     * everywhere in this class.
     */
    private var teamDataList = mutableListOf<teamData>()

    /**
     * initView installs touch listeners that use gestureDetector. The detector is still created
     * before any touch event can arrive, because this method runs to the end first.
     */
    override fun onViewInflate() {

        initView()
        initData()
        gestureDetector = GestureDetector(this, MyGestureListener())

    }

    private fun initData() {

        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.img)
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.refresh)
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.save)
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.edit)

        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.big1Img)
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.big2Img)
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.big3Img)
    }

    private fun initView() {
        // A missing or blank extra gives an empty list.
        val teamListJson = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        teamDataList = if (teamListJson.isNotBlank()) {
            Gson().fromJson(teamListJson, object : TypeToken<MutableList<teamData>>() {}.type)
        } else {
            mutableListOf()
        }
        binding.apply {
            // The layout is filled from indices 0 to 2 with no size check, so the Intent must
            // carry at least three teams. Fewer make this indexing throw.
            name1.text = teamDataList[0].name
            score1.text = teamDataList[0].score.toString()
            big1.text = teamDataList[0].big.toString()
            // Color.parseColor throws IllegalArgumentException when a team colour string cannot be
            // parsed.
            team1.setBackgroundColor(Color.parseColor(teamDataList[0].color))

            name2.text = teamDataList[1].name
            score2.text = teamDataList[1].score.toString()
            big2.text = teamDataList[1].big.toString()
            team2.setBackgroundColor(Color.parseColor(teamDataList[1].color))

            name3.text = teamDataList[2].name
            score3.text = teamDataList[2].score.toString()
            big3.text = teamDataList[2].big.toString()
            team3.setBackgroundColor(Color.parseColor(teamDataList[2].color))
            setupClickListeners()
            setupTouchListeners()
        }
    }

    private fun setupClickListeners() {
        binding.apply {

            // Toggles the stopwatch. Each branch swaps the button image, starts or cancels the
            // timer, and flips isTimerRunning to match.
            img.setOnClickListener {
                if (!isTimerRunning) {
                    ImageLoader3.with(this@HappyPlay3Activity).load(StringDecoder.decode(""))
                        .into(img)
                    this@HappyPlay3Activity.timer.start()
                    isTimerRunning = true
                } else {
                    ImageLoader3.with(this@HappyPlay3Activity).load(StringDecoder.decode(""))
                        .into(img)
                    this@HappyPlay3Activity.timer.cancel()
                    isTimerRunning = false
                }

            }

            // Opens a reset chooser whose three callbacks each open a HappyScoreTo0Dialog with a
            // different number and a lambda that clears one kind of state.
            refresh.setOnClickListener {
                HappyResetDialog(this@HappyPlay3Activity, object : HappyResetDialog.ResetCallback {
                    override fun onReset() {
                        // The lambda stops the timer, restores the button image and the timer
                        // text, and sets count back to -1 so the next start counts from the
                        // beginning.
                        HappyScoreTo0Dialog(this@HappyPlay3Activity, 3){
                            binding.timer.text = StringDecoder.decode("")
                            this@HappyPlay3Activity.timer.cancel()
                            ImageLoader3.with(this@HappyPlay3Activity).load(StringDecoder.decode(""))
                                .into(img)
                            isTimerRunning = false
                            count = -1
                        }.show()
                    }

                    override fun onSkip() {
                        // The lambda clears every team's big field in both the views and
                        // teamDataList, so a later save or edit sees the zeroed values.
                        HappyScoreTo0Dialog(this@HappyPlay3Activity, 2){
                            binding.big1.text =  StringDecoder.decode("dw==")
                            binding.big2.text =  StringDecoder.decode("dw==")
                            binding.big3. text = StringDecoder.decode("dw==")
                            teamDataList[2].big = 0
                            teamDataList[0].big = 0
                            teamDataList[1].big = 0
                        }.show()
                    }

                    override fun onRetry() {
                        // The lambda clears every team's score in both the views and teamDataList.
                        HappyScoreTo0Dialog(this@HappyPlay3Activity, 1){
                            binding.score1.text =  StringDecoder.decode("dw==")
                            binding.score2.text =  StringDecoder.decode("dw==")
                            binding.score3. text = StringDecoder.decode("dw==")
                            teamDataList[2].score = 0
                            teamDataList[0].score = 0
                            teamDataList[1].score = 0
                        }.show()
                    }
                }).show()
            }

            save.setOnClickListener {
                HappySaveDialog(this@HappyPlay3Activity){
                    val time =
                        TimeUtils.formatWithDefaultLocale(System.currentTimeMillis())
                    // Reads the next record number (default 1) and stores it plus one right away,
                    // so each save gets a new number. The first save uses 1 and leaves 2 stored.
                    val id = MmkvManager.getInstance2(this@HappyPlay3Activity).getInt(StringDecoder.decode(""), 1)
                    MmkvManager.getInstance2(this@HappyPlay3Activity).putInt(StringDecoder.decode(""), id + 1)
                    val countId = StringDecoder.decode("") + id

                    // The record takes the current teamDataList together with the formatted save
                    // time and the built id.
                    val countData = countData(
                        id = countId,
                        time = time,
                        teamList = this@HappyPlay3Activity.teamDataList
                    )
                    val viewModel = HappyPlayViewModel()
                    viewModel.addScore(this@HappyPlay3Activity,countData)
                }.show()
            }

            // Passes the current list as JSON to the edit screen and finishes this activity, so
            // the edit screen decides what is shown next.
            edit.setOnClickListener {
                val intent = Intent(this@HappyPlay3Activity, HappyPlayEditActivity::class.java)
                intent.putExtra(StringDecoder.decode(""), Gson().toJson(teamDataList))
                startActivity(intent)
                finish()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListeners() {

        // A tap adds one point. The check is equality, so a score already at 99 stays there.
        binding.team1.setOnClickListener {
            if (teamDataList[0].score == 99) {
                return@setOnClickListener
            }
            teamDataList[0].score++
            binding.score1.text = teamDataList[0].score.toString()
        }

        // Records which panel is under the finger, then hands the event to the shared swipe logic.
        // Its return value decides whether the panel's own click handling still runs.
        binding.team1.setOnTouchListener { _, event ->
            touchedView = binding.team1
            handleSwipeTouch(event)
        }

        binding.team2.setOnClickListener {
            if (teamDataList[1].score == 99) {
                return@setOnClickListener
            }
            teamDataList[1].score++
            binding.score2.text = teamDataList[1].score.toString()
        }
        binding.team2.setOnTouchListener { _, event ->
            touchedView = binding.team2
            handleSwipeTouch(event)
        }

        binding.team3.setOnClickListener {
            if (teamDataList[2].score == 99) {
                return@setOnClickListener
            }
            teamDataList[2].score++
            binding.score3.text = teamDataList[2].score.toString()
        }
        binding.team3.setOnTouchListener { _, event ->
            touchedView = binding.team3
            handleSwipeTouch(event)
        }
    }

    /**
     * Turns a horizontal drag into a one-point decrease for the touched panel and otherwise lets
     * the touch fall through to the click listener. Both left and right swipes decrease the score.
     */
    private fun handleSwipeTouch(event: MotionEvent): Boolean {
        return when (event.action) {
            // Saves the start point and returns false, so the view keeps receiving the gesture and
            // can still produce a click.
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                touchDownY = event.y
                gestureDetector.onTouchEvent(event) // 让手势系统开始跟踪
                false
            }

            MotionEvent.ACTION_MOVE -> {
                gestureDetector.onTouchEvent(event)
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Travel from the ACTION_DOWN point to where the finger lifted or the gesture was
                // cancelled.
                val deltaX = event.x - touchDownX
                val deltaY = event.y - touchDownY

                // 判断是否是左右滑动且满足阈值条件
                if (abs(deltaX) > swipeThreshold
                    && abs(deltaX) > abs(deltaY) // 确保是水平滑动
                ) {
                    // Picks the team from the panel recorded in touchedView. A score already at
                    // -99 is left unchanged.
                    when (touchedView) {
                        binding.team1 -> {
                            if (teamDataList[0].score != -99) {
                                teamDataList[0].score--
                                binding.score1.text = teamDataList[0].score.toString()
                            }
                        }
                        binding.team2 -> {
                            if (teamDataList[1].score != -99) {
                                teamDataList[1].score--
                                binding.score2.text = teamDataList[1].score.toString()
                            }
                        }
                        binding.team3 -> {
                            if (teamDataList[2].score != -99) {
                                teamDataList[2].score--
                                binding.score3.text = teamDataList[2].score.toString()
                            }
                        }
                    }
                    // Consuming the lift stops the view's click from firing, so a swipe never also
                    // adds a point.
                    true // 消费事件
                } else {
                    // Short or mostly vertical movement is treated as a tap, and the click
                    // listener adds the point.
                    false // 让 CLICK 事件传递下去
                }
            }
            else -> gestureDetector.onTouchEvent(event) // 让手势系统处理
        }
    }

    // 自定义手势监听器
    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Handles flings the GestureDetector reports from the MOVE events passed in by
         * handleSwipeTouch.
         */
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // The detector can report a fling without a start event. In that case the fling is
            // declined.
            if (e1 == null || e2 == null) return false

            try {
                val deltaX = e2.x - e1.x
                val deltaY = e2.y - e1.y

                // 判断是否为左右滑动
                if (abs(deltaX) > abs(deltaY)
                    && abs(deltaX) > 30
                    // 速度阈值
                    && abs(velocityX) > 30
                ) {
                    // 执行分数减1逻辑
                    when (currentFocus) {
                        // This path picks the team from the activity's focused view, not
                        // touchedView. It only lowers scores above 0.
                        binding.team1 -> {
                            if (teamDataList[0].score > 0) {
                                teamDataList[0].score--
                                binding.score1.text = teamDataList[0].score.toString()
                            }
                        }

                        binding.team2 -> {
                            if (teamDataList[1].score > 0) {
                                teamDataList[1].score--
                                binding.score2.text = teamDataList[1].score.toString()
                            }
                        }

                        binding.team3 -> {
                            if (teamDataList[2].score > 0) {
                                teamDataList[2].score--
                                binding.score3.text = teamDataList[2].score.toString()
                            }
                        }
                    }
                    // Tells the detector the fling was handled. Any other case, including a caught
                    // exception, falls through to false.
                    return true // 拦截事件
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks after destruction, so onTick no longer writes into the binding.
        timer.cancel()
    }

    override fun inflateBinding(): EducationViewHappyScore3Binding {
        return EducationViewHappyScore3Binding.inflate(layoutInflater)
    }

}
