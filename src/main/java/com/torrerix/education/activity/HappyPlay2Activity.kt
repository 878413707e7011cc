/*
 * Runs a two-team scoreboard screen with a stopwatch. Teams arrive as JSON in the launching
 * intent, or come from `HappyPlayScoreView.defaultTeams()`, and are held in `teams`. Indexes 0 and
 * 1 map to the `team1` and `team2` panels. Taps add a point. Each panel's touch listener stores
 * the panel in `currentView` and passes the event to `handleTouch`, where a horizontal swipe takes
 * a point away. The reset, save and edit actions open dialogs or the edit screen, and all of them
 * read or change `teams` in place.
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
import com.torrerix.education.databinding.EducationViewHappyScore2Binding
import com.torrerix.education.dialog.HappyEntryDialog
import com.torrerix.education.dialog.HappyResetDialog
import com.torrerix.education.dialog.HappySaveDialog
import com.torrerix.education.dialog.HappyScoreTo0Dialog
import com.torrerix.education.view.HappyPlayScoreView
import com.torrerix.education.viewmodel.HappyPlayViewModel
import kotlin.math.abs
import unnamed.ImageLoader
import unnamed.MmkvManager
import unnamed.StringDecoder
import unnamed.TimeUtils

class HappyPlay2Activity : BaseActivity<EducationViewHappyScore2Binding>() {

    /**
     * Assigned in `onViewInflate` after the touch listeners are set, so it must exist before the
     * first touch reaches `handleTouch`.
     */
    private lateinit var gestureDetector: GestureDetector

    /**
     * Shared by the start/pause button, the reset dialog and `onDestroy`; `timerRunning` records
     * which state the button toggles from.
     */
    private val timer = HappyTimer()
    private var timerRunning = false
    private var downX = 0f
    private var downY = 0f
    /**
     * The panel that received the current touch, set just before `handleTouch` runs so it knows
     * which team to change.
     */
    private var currentView: View? = null
    private val swipeThreshold = 50 // 判断闪动的阈值

    private var teams = mutableListOf<HappyPlayScoreView.teamData>()

    private val limit = 50

    /**
     * Starts at -1 because `onTick` increments before displaying, so the first tick shows zero
     * elapsed seconds.
     */
    private var elapsedSeconds = -1

    private fun initClick() {
        binding.img.setOnClickListener { onTimerClick() }
        binding.refresh.setOnClickListener { onResetClick() }
        binding.save.setOnClickListener { onSaveClick() }
        binding.edit.setOnClickListener { onEditClick() }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initTouch() {
        binding.team1.setOnClickListener { onTeam0Plus() }
        binding.team1.setOnTouchListener { view, event ->  onTeam0Touch(view, event) }
        binding.team2.setOnClickListener { onTeam1Plus() }
        binding.team2.setOnTouchListener { view, event -> onTeam1Touch(view, event) }
    }

    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Handles a fling only when horizontal distance beats vertical and both distance and
         * horizontal velocity exceed 30. It then lowers the score of whichever team panel holds
         * focus, but never below 0. It returns true for any such horizontal fling.
         */
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            if (e1 == null || e2 == null) return false
            try {
                val diffX = e2.x - e1.x
                val diffY = e2.y - e1.y
                if (abs(diffX) > abs(diffY) && abs(diffX) > 30f && abs(velocityX) > 30f) {
                    // 左右滑动
                    val focus = currentFocus
                    if (focus === binding.team1){
                        if (teams[0].score > 0) {
                            teams[0].score -= 1
                            binding.score1.text = teams[0].score.toString()
                        }
                    }else if ((focus === binding.team2)){
                        if (teams[1].score > 0) {
                            teams[1].score -= 1
                            binding.score2.text = teams[1].score.toString()
                        }
                    }
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    }

    // 横向滑动超过阈值时减一分
    private fun handleTouch( event: MotionEvent): Boolean {
        // Returning false on DOWN lets the panel's own press and click handling continue.
        // Returning true on a qualifying UP consumes it, so a swipe does not also fire the click
        // listener that adds a point.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                gestureDetector.onTouchEvent(event)
                return false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val deltaX = event.x - downX
                val deltaY = event.y - downY
                // Example: down at x=100, up at x=30 with little vertical travel gives deltaX -70.
                // Since 70 > 50 and 70 > |deltaY|, the touched team loses one point.
                if (abs(deltaX) > swipeThreshold && abs(deltaX) > abs(deltaY)) {
                    if (currentView == binding.team1){
                        // A swipe lowers the score until it reaches -99, while taps raise it only
                        // up to 99.
                        if (teams[0].score != -99) {
                            teams[0].score -= 1
                            binding.score1.text = teams[0].score.toString()
                        }
                    }else if ((currentView == binding.team2)){
                        if (teams[1].score != -99) {
                            teams[1].score -= 1
                            binding.score2.text = teams[1].score.toString()
                        }
                    }
                    return true
                }
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                // 可选：滑动过程中的处理
                return gestureDetector.onTouchEvent(event)
            }
        }
        return gestureDetector.onTouchEvent(event)
    }

    private fun initData() {
        ImageLoader.with(this).load(StringDecoder.decode("")).into(binding.img)
        ImageLoader.with(this).load(StringDecoder.decode("")).into(binding.refresh)
        ImageLoader.with(this).load(StringDecoder.decode("")).into(binding.save)
        ImageLoader.with(this).load(StringDecoder.decode("")).into(binding.edit)
        ImageLoader.with(this).load(StringDecoder.decode("")).into(binding.big1Img)
        ImageLoader.with(this).load(StringDecoder.decode("")).into(binding.big2Img)

        // The flag is read with a default of false, so the entry dialog shows whenever the flag is
        // absent or false.
        val isFirstEnter = MmkvManager.instance.getInstance2(this).getBoolean(StringDecoder.decode(""),false)
        if (!isFirstEnter){
            //第一次进入
            HappyEntryDialog(this).show()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // An empty or blank extra falls back to the default teams; otherwise the JSON must hold at
        // least two entries, since indexes 0 and 1 are read below.
        val string = intent.getStringExtra(StringDecoder.decode("")) ?: ""

        if (string.isNotBlank()) teams = Gson().fromJson(string, object : TypeToken<List<HappyPlayScoreView.teamData>>() {}.type) else teams = HappyPlayScoreView.defaultTeams()

        binding.name1.text = teams[0].name
        binding.score1.text = teams[0].score.toString()
        binding.big1.text = teams[0].big.toString()
        // `Color.parseColor` throws `IllegalArgumentException` if the stored color string cannot
        // be parsed.
        binding.team1.setBackgroundColor(Color.parseColor(teams[0].color))

        binding.name2.text = teams[1].name
        binding.score2.text = teams[1].score.toString()
        binding.big2.text = teams[1].big.toString()
        binding.team2.setBackgroundColor(Color.parseColor(teams[1].color))

        initClick()
        initTouch()
    }

    override fun onViewInflate() {
        // `initView` fills `teams` before anything reads it, and it also registers the click and
        // touch listeners.
        initView()
        initData()
        gestureDetector = GestureDetector(this, MyGestureListener())
    }

    private fun onResetClick() {
        // Each dialog choice opens a confirmation dialog whose callback does the actual reset: the
        // first stops and clears the stopwatch, the second zeroes both `big` values, and the third
        // zeroes both scores.
        HappyResetDialog( this, object : HappyResetDialog.ResetCallback{
            override fun onReset() {
                HappyScoreTo0Dialog(this@HappyPlay2Activity, 3) {
                    binding.timer.text = StringDecoder.decode("")
                    timer.cancel()
                    ImageLoader.with(this@HappyPlay2Activity).load(StringDecoder.decode("")).into(binding.img)
                    timerRunning = false
                    // Returning to -1 makes the next start count from zero again rather than
                    // continuing the old total.
                    elapsedSeconds = -1
                }.show()
            }
            override fun onSkip() {
                HappyScoreTo0Dialog(this@HappyPlay2Activity, 2) {
                    binding.big1.text = StringDecoder.decode("dw==")
                    binding.big2.text = StringDecoder.decode("dw==")
                    teams[0].big = 0
                    teams[1].big = 0
                }.show()
            }
            override fun onRetry() {
                HappyScoreTo0Dialog(this@HappyPlay2Activity, 1) {
                    binding.score1.text = StringDecoder.decode("dw==")
                    binding.score2.text = StringDecoder.decode("dw==")
                    teams[0].score = 0
                    teams[1].score = 0
                }.show()
            }
        }).show()
    }

    private fun onTeam0Plus() {
        // Caps a tap-driven score at 99; a score already above 99 still increments, since only
        // equality is checked.
        if (teams[0].score == 99) return

        teams[0].score += 1
        binding.score1.text = teams[0].score.toString()
    }

    private fun onTeam1Plus() {
        if (teams[1].score == 99) return

        teams[1].score += 1
        binding.score2.text = teams[1].score.toString()
    }

    private fun onTimerClick() {
        if (!timerRunning) {
            ImageLoader.with(this).load(StringDecoder.decode("")).into(binding.img)
            // Starting again after a pause restarts the countdown but keeps `elapsedSeconds`, so
            // the displayed time continues from where it stopped.
            timer.start()
            timerRunning = true
        } else {
            ImageLoader.with(this).load(StringDecoder.decode("")).into(binding.img)
            timer.cancel()
            timerRunning = false
        }
    }

    private fun onTeam0Touch(view: View, event: MotionEvent): Boolean {
        currentView = view
        return handleTouch(event)
    }

    private fun onTeam1Touch(view: View, event: MotionEvent): Boolean {
        currentView = view
        return handleTouch(event)
    }


    private fun onEditClick() {
        val intent = Intent(this, HappyPlayEditActivity::class.java)
        // The current teams, including live scores, go to the edit screen as JSON, and this screen
        // closes.
        intent.putExtra(StringDecoder.decode(""), Gson().toJson(teams))
        startActivity(intent)
        finish()
    }

    @SuppressLint("SimpleDateFormat")
    private fun onSaveClick() {
        HappySaveDialog(this) {
            val format = TimeUtils.instance.formatWithDefaultLocale(System.currentTimeMillis())
            // Reads a running counter that defaults to 1 and stores it plus one, so the first save
            // uses 1 and leaves 2 for the next. The counter value is appended to a prefix to form
            // the saved record's name.
            val value = MmkvManager.instance.getInstance2(this).getInt(StringDecoder.decode(""),1)
            MmkvManager.instance.getInstance2(this).putInt(StringDecoder.decode(""),value + 1)
            val data = HappyPlayScoreView.countData(StringDecoder.decode("") + value, format, teams)
            HappyPlayViewModel().addScore(this, data)
        }.show()
    }

    /**
     * A countdown of `Long.MAX_VALUE` milliseconds with one-second ticks acts as an open-ended
     * stopwatch that only `cancel` stops.
     */
    private inner class HappyTimer : CountDownTimer(Long.MAX_VALUE, 1000L) {

        override fun onTick(millisUntilFinished: Long) {
            elapsedSeconds ++
            val minutes = elapsedSeconds / 60
            val seconds = elapsedSeconds % 60
            // Minutes and seconds below 10 get a prefix string. Example: 125 elapsed seconds gives
            // minutes 2 and seconds 5, and both get the prefix.
            val minStr = if(minutes >= 10) minutes.toString() else StringDecoder.decode("dw==") + minutes
            val secStr = if (seconds >= 10) seconds.toString() else StringDecoder.decode("dw==") + seconds

            binding.timer.text = "$minStr:$secStr"
        }

        override fun onFinish() {}
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops ticks from writing to `binding.timer` after the screen is gone.
        timer.cancel()
    }

    override fun inflateBinding(): EducationViewHappyScore2Binding {
        return EducationViewHappyScore2Binding.inflate(layoutInflater)
    }
}
