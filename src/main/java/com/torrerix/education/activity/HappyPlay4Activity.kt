/*
 * Runs a four-team scoreboard screen with a running timer. The team list arrives as JSON in the
 * launching Intent and is parsed into teamList. That one mutable list is the shared state that
 * every tap, swipe, reset and save reads or writes, and each change is copied into the matching
 * TextView. Tapping a team panel adds a point and a horizontal swipe removes one; the touch
 * handler chooses between them by either consuming the release or passing it on. The image buttons
 * start or pause the timer, open reset confirmations, save a snapshot through HappyPlayViewModel,
 * or hand the list to HappyPlayEditActivity and close this screen.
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
import com.torrerix.education.databinding.EducationViewHappyScore4Binding
import com.torrerix.education.dialog.HappyResetDialog
import com.torrerix.education.dialog.HappySaveDialog
import com.torrerix.education.dialog.HappyScoreTo0Dialog
import com.torrerix.education.view.HappyPlayScoreView
import com.torrerix.education.viewmodel.HappyPlayViewModel
import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.StringDecoder
import unnamed.TimeUtils

class HappyPlay4Activity : BaseActivity<EducationViewHappyScore4Binding>() {

    /**
     * Only toggleTimer and the timer reset change this flag, so it stays in step with whether
     * timer is running.
     */
    private var isTiming = false // 计时状态
    /**
     * Starts at -1 because CountDownTimer calls onTick as soon as start() runs, so the first tick
     * shows 0. Pausing keeps the value, so a restart carries on counting.
     */
    private var elapsedSeconds = -1 // 已经计时的秒数
    private lateinit var gestureDetector: GestureDetector // 手势检测
    /**
     * Minimum horizontal travel in pixels, checked against the release point in handleTouch, for a
     * gesture to count as a swipe rather than a tap.
     */
    private val touchSlop = 50 // 触摸滑动阈值
    private val scrollThreshold = 50 // 滑动阈值
    /**
     * Set on ACTION_DOWN and read on ACTION_UP or ACTION_CANCEL to measure how far the finger
     * moved.
     */
    private var downX = 0f // 按下时的 X 坐标
    private var downY = 0f // 按下时的 Y 坐标
    /**
     * Each per-team touch handler sets this before calling handleTouch, so handleTouch knows which
     * panel and score to decrement.
     */
    private var currentTouchView: View? = null // 当前触摸的 View

    // 定时器
    private val timer = @SuppressLint("SetTextI18n")
    /**
     * With Long.MAX_VALUE as the total, the countdown runs until cancel() is called, so it works
     * as a one-second ticker rather than a countdown.
     */
    object : CountDownTimer(Long.MAX_VALUE, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            elapsedSeconds++ // 增加秒数
            val hours = elapsedSeconds / 60
            val minutes = elapsedSeconds % 60
            val hoursString =
                if (hours >= 10) "$hours" else "${StringDecoder.decode("dw==")}$hours"
            val minutesString =
                if (minutes >= 10) "$minutes" else "${StringDecoder.decode("dw==")}$minutes"
            binding.timer.text = "${hoursString}:${minutesString}" // 更新计时文本
        }

        override fun onFinish() {
            // 定时器结束时的逻辑，当前无需实现
        }
    }

    // 在 Activity 销毁时取消定时器
    override fun onDestroy() {
        super.onDestroy()
        // Stops further onTick calls, which would otherwise write to binding after the screen is
        // destroyed.
        timer.cancel()
    }

    // 队伍数据列表，由 Intent 传入
    private var teamList: MutableList<HappyPlayScoreView.teamData> = mutableListOf()

    // 初始化方法
    override fun onViewInflate() {
        // initView must run first because it fills teamList and registers the listeners. The
        // gesture detector is assigned right after, before any touch can reach handleTouch.
        initView() // 初始化视图
        initData() // 初始化数据
        gestureDetector = GestureDetector(this, MyGestureListener()) // 初始化手势检测器
    }

    // 创建 ViewBinding 实例
    override fun inflateBinding(): EducationViewHappyScore4Binding {
        return EducationViewHappyScore4Binding.inflate(layoutInflater)
    }

    // 初始化视图
    private fun initView() {
        // A missing extra becomes an empty string, which gives an empty list below.
        val teamJson = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        teamList = if (teamJson.isNotBlank()) {
            val gson = Gson()
            // The TypeToken keeps the generic element type, so Gson builds teamData objects
            // instead of maps.
            val teamListType = object : TypeToken<MutableList<HappyPlayScoreView.teamData>>() {}.type
            gson.fromJson(teamJson, teamListType)
        } else {
            mutableListOf()
        }
        // 初始化 TextView 和背景颜色
        binding.name1.text = teamList[0].name
        binding.score1.text = teamList[0].score.toString()
        binding.big1.text = teamList[0].big.toString()
        binding.team1.setBackgroundColor(Color.parseColor(teamList[0].color))

        binding.name2.text = teamList[1].name
        binding.score2.text = teamList[1].score.toString()
        binding.big2.text = teamList[1].big.toString()
        binding.team2.setBackgroundColor(Color.parseColor(teamList[1].color))

        binding.name3.text = teamList[2].name
        binding.score3.text = teamList[2].score.toString()
        binding.big3.text = teamList[2].big.toString()
        binding.team3.setBackgroundColor(Color.parseColor(teamList[2].color))

        binding.name4.text = teamList[3].name
        binding.score4.text = teamList[3].score.toString()
        binding.big4.text = teamList[3].big.toString()
        binding.team4.setBackgroundColor(Color.parseColor(teamList[3].color))
        bindClickListeners()
        bindTouchListeners()
    }

    // 初始化数据
    private fun initData() {
        // Loads the artwork for the timer toggle, the action buttons and the four big-score icons.
        // binding.img is loaded again later by toggleTimer and by the timer reset to show the
        // timer state.
        ImageLoader3.with(this).load(StringDecoder.decode(""))
            .into(binding.img)

        ImageLoader3.with(this).load(StringDecoder.decode(""))
            .into(binding.refresh)

        ImageLoader3.with(this).load(StringDecoder.decode(""))
            .into(binding.save)

        ImageLoader3.with(this).load(StringDecoder.decode(""))
            .into(binding.edit)

        ImageLoader3.with(this).load(StringDecoder.decode(""))
            .into(binding.big1Img)

        ImageLoader3.with(this).load(StringDecoder.decode(""))
            .into(binding.big2Img)

        ImageLoader3.with(this).load(StringDecoder.decode(""))
            .into(binding.big3Img)

        ImageLoader3.with(this).load(StringDecoder.decode(""))
            .into(binding.big4Img)
    }

    // 绑定点击事件监听器
    private fun bindClickListeners() {
        binding.img.setOnClickListener(this::toggleTimer)
        binding.refresh.setOnClickListener(this::showResetDialog)
        binding.save.setOnClickListener(this::showSaveDialog)
        binding.edit.setOnClickListener(this::openEditActivity)
    }

    // 绑定触摸事件监听器
    @SuppressLint("ClickableViewAccessibility")
    private fun bindTouchListeners() {
        // Each panel gets both a click and a touch listener. For a plain tap the touch listener
        // returns false so the click still fires; on a swipe release it returns true, which
        // suppresses the click.
        binding.team1.setOnClickListener(this::increaseTeam1Score)
        binding.team1.setOnTouchListener(this::onTeam0Touch)
        binding.team2.setOnClickListener(this::increaseTeam2Score)
        binding.team2.setOnTouchListener(this::onTeam1TouchSlide)
        binding.team3.setOnClickListener(this::increaseTeam3Score)
        binding.team3.setOnTouchListener(this::onTeam2Touch)
        binding.team4.setOnClickListener(this::increaseTeam4Score)
        binding.team4.setOnTouchListener(this::onTeam1Touch)
    }

    // 队伍得分增加逻辑
    private fun increaseTeam1Score(v: View) {
        // Taps stop at 99. For example, at 98 one tap shows 99 and later taps change nothing.
        if (teamList[0].score == 99) return // 分数上限
        teamList[0].score += 1
        binding.score1.text = teamList[0].score.toString()
    }

    private fun increaseTeam2Score(v: View) {
        if (teamList[1].score == 99) return
        teamList[1].score += 1
        binding.score2.text = teamList[1].score.toString()
    }

    private fun increaseTeam3Score(v: View) {
        if (teamList[2].score == 99) return
        teamList[2].score += 1
        binding.score3.text = teamList[2].score.toString()

    }

    private fun increaseTeam4Score(v: View) {
        if (teamList[3].score == 99) return
        teamList[3].score += 1
        binding.score4.text = teamList[3].score.toString()

    }

    // 显示保存对话框
    private fun showSaveDialog(v: View) {
        val saveDialog = HappySaveDialog(this) {
            // Reads a running counter (1 if none is stored) and stores counter+1 for the next
            // save. The record is named from a decoded prefix plus the counter, so the first save
            // uses 1 and leaves 2 stored.
            val timestamp = TimeUtils.instance.formatWithDefaultLocale(System.currentTimeMillis())
            val sharedPreferences = MmkvManager.instance.getInstance2(this)
            val currentIndex = sharedPreferences.getInt(StringDecoder.decode(""), 1)
            MmkvManager.instance.getInstance2(this).putInt(StringDecoder.decode(""), currentIndex + 1)
            val scoreName = "${StringDecoder.decode("")}$currentIndex"
            val scoreData =
                HappyPlayScoreView.countData(scoreName, timestamp, teamList)
            // Passes a record built from teamList, with both small and big scores as they stand,
            // to HappyPlayViewModel to be added.
            HappyPlayViewModel().addScore(this, scoreData) // 添加数据到 ViewModel
        }
        saveDialog.show()
    }

    // 打开编辑 Activity
    private fun openEditActivity(v: View) {
        val intent = Intent(this, HappyPlayEditActivity::class.java)
        val gson = Gson()
        // The whole team list, including any score changes made here, goes to the edit screen as
        // JSON. finish() then closes this screen, so the edit screen carries that state on.
        val json = gson.toJson(teamList)
        intent.putExtra(StringDecoder.decode(""), json)
        startActivity(intent) // 启动编辑 Activity
        finish()
    }

    // 显示重置对话框
    private fun showResetDialog(v: View) {
        // Each of the three reset choices opens a second confirmation dialog. Its lambda runs only
        // after that confirmation, and the integer argument selects the dialog variant.
        val resetDialog = HappyResetDialog(this, object : HappyResetDialog.ResetCallback {
            override fun onReset() {
                val resetZero = HappyScoreTo0Dialog(this@HappyPlay4Activity, 3) {
                    // Stops the ticker and restores the idle image. elapsedSeconds goes back to
                    // -1, so the next start shows 0 on its first tick.
                    binding.timer.text = StringDecoder.decode("") // 重置计时器文本
                    timer.cancel() // 取消定时器
                    ImageLoader3.with(this@HappyPlay4Activity)
                        .load(StringDecoder.decode("")).into(binding.img)
                    isTiming = false // 重置计时状态
                    elapsedSeconds = -1 // 重置秒数

                }
                resetZero.show()
            }

            override fun onRetry() {
                val resetZero = HappyScoreTo0Dialog(this@HappyPlay4Activity, 1) {
                    // Clears the small scores of all four teams, both in the text and in teamList,
                    // so a later save or edit sees the zeros.
                    binding.score1.text = StringDecoder.decode("dw==") // 重置分数
                    binding.score2.text = StringDecoder.decode("dw==")
                    binding.score3.text = StringDecoder.decode("dw==")
                    binding.score4.text = StringDecoder.decode("dw==")
                    teamList[0].score = 0
                    teamList[1].score = 0
                    teamList[2].score = 0
                    teamList[3].score = 0

                }

                resetZero.show()
            }

            override fun onSkip() {
                val resetZero = HappyScoreTo0Dialog(this@HappyPlay4Activity, 2) {
                    // Clears only the big scores; the small scores and the timer are left as they
                    // are.
                    binding.big1.text = StringDecoder.decode("dw==") // 重置大比分
                    binding.big2.text = StringDecoder.decode("dw==")
                    binding.big3.text = StringDecoder.decode("dw==")
                    binding.big4.text = StringDecoder.decode("dw==")
                    teamList[0].big = 0
                    teamList[1].big = 0
                    teamList[2].big = 0
                    teamList[3].big = 0
                }
                resetZero.show()
            }


        })
        resetDialog.show()
    }

    // 切换计时状态
    private fun toggleTimer(v: View) {
        // Both start and pause keep elapsedSeconds, so pausing and resuming continues from the
        // value shown. The image is swapped to show the new state.
        if (!isTiming) {
            ImageLoader3.with(this).load(StringDecoder.decode(""))
                .into(binding.img)
            timer.start()
            isTiming = true
        } else {
            ImageLoader3.with(this).load(StringDecoder.decode(""))
                .into(binding.img)
            timer.cancel()
            isTiming = false
        }
    }

    // 队伍触摸事件处理
    private fun onTeam0Touch(view: View, event: MotionEvent): Boolean {
        // Every per-team handler does the same two things: it records the touched panel and then
        // defers to handleTouch.
        currentTouchView = view
        return handleTouch(event)
    }

    private fun onTeam1TouchSlide(view: View, event: MotionEvent): Boolean {
        currentTouchView = view
        return handleTouch(event)
    }

    private fun onTeam2Touch(view: View, event: MotionEvent): Boolean {
        currentTouchView = view
        return handleTouch(event)
    }

    private fun onTeam1Touch(view: View, event: MotionEvent): Boolean {
        currentTouchView = view
        return handleTouch(event)
    }

    // 处理触摸事件
    private fun handleTouch(event: MotionEvent): Boolean {
        when (event.action) {
            // Records the start point and feeds the detector, but returns false so the panel's own
            // click handling still sees the press.
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y // 记录按下时的坐标
                gestureDetector.onTouchEvent(event)
                return false
            }

            MotionEvent.ACTION_MOVE -> return gestureDetector.onTouchEvent(event)
            // A release counts as a swipe when horizontal travel exceeds touchSlop and is larger
            // than vertical travel. For example, dx = -80 and dy = 20 qualifies and removes one
            // point, while dx = 30 falls through to return false and the click adds one.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dx = event.x - downX
                val dy = event.y - downY
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    when (currentTouchView) {
                        binding.team1 -> {
                            // Swipes stop at -99, so a score can go below zero down to that floor.
                            if (teamList[0].score != -99) {
                                teamList[0].score -= 1
                                binding.score1.text = teamList[0].score.toString()
                            }
                        }

                        binding.team2 -> {
                            if (teamList[1].score != -99) {
                                teamList[1].score -= 1
                                binding.score2.text = teamList[1].score.toString()
                            }
                        }

                        binding.team3 -> {
                            if (teamList[2].score != -99) {
                                teamList[2].score -= 1
                                binding.score3.text = teamList[2].score.toString()
                            }
                        }

                        binding.team4 -> {
                            if (teamList[3].score != -99) {
                                teamList[3].score -= 1
                                binding.score4.text = teamList[3].score.toString()
                            }
                        }
                    }
                    // Consuming the release stops the click listener from also adding a point for
                    // the same gesture.
                    return true
                }
            }

            else -> return gestureDetector.onTouchEvent(event)
        }
        return false
    }

    // 手势监听器
    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Treats a fling as horizontal when its x-distance is larger than its y-distance and both
         * that distance and the x-velocity exceed 30.
         */
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            try {
                if (e1 == null || e2 == null) return false
                val diffX = e2.x - e1.x
                val diffY = e2.y - e1.y
                if (Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) > 30f && Math.abs(
                        velocityX
                    ) > 30f
                ) {

                    // Picks the team from the activity's currently focused view; team1 and team2
                    // are decremented only while their score is above 0.
                    val currentFocus = currentFocus
                    if (currentFocus == binding.team1) {
                        if (teamList[0].score > 0) {
                            teamList[0].score -= 1
                            binding.score1.text = teamList[0].score.toString()
                        }
                    } else if (currentFocus == binding.team2) {
                        if (teamList[1].score > 0) {
                            teamList[1].score -= 1
                            binding.score2.text = teamList[1].score.toString()
                        }
                    } else if (currentFocus == binding.team3 && teamList[2].score == -99) {
                        teamList[2].score -= 1
                        binding.score3.text = teamList[2].score.toString()
                    }
                    return true
                }
            } catch (e: Exception) {
                // Any exception is printed, and the method then falls through to return false, so
                // the fling is reported as not handled.
                e.printStackTrace()
            }
            return false
        }
    }
}
