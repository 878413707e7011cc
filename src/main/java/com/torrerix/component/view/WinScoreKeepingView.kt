/*
 * A score-keeping panel for two named teams. The user types both names and presses start, which
 * locks the names and starts a timer; after that, buttons change each team's score and, depending
 * on the game type, extra counters. Settings arrive as JSON through setDataJson into viewData.
 * onInit reads viewData to colour the controls and to show or hide the extra counters for each
 * keepingType, so those steps only take effect if data was set before onInit. Type 2 runs a fixed
 * countdown that marks the match finished when it ends; every other type runs an open-ended
 * elapsed clock, and onRelease cancels whichever timer exists.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.SnackbarUtils
import com.google.gson.Gson
import com.torrerix.component.data.WinScoreKeepingViewData
import com.torrerix.component.databinding.ComponentWinScoreKeepingViewBinding
import com.torrerix.component.dialog.WinScoreKeepingExistDialog
import unnamed.ImageLoader3
import unnamed.JsonTextBinder
import unnamed.StringDecoder

class WinScoreKeepingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent, so it only becomes visible once onInit adds its root as a child.
     */
    private val binding: ComponentWinScoreKeepingViewBinding =
        ComponentWinScoreKeepingViewBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null until setDataJson runs; every read goes through a null check, so a missing config
     * gives an uncoloured layout and the elapsed timer.
     */
    private var viewData: WinScoreKeepingViewData? = null
    /**
     * Set by the first valid start press and cleared only when the countdown ends; every counter
     * button does nothing while it is false.
     */
    private var started = false
    /**
     * Set only in the countdown's onFinish, and nothing here clears it. After that, start only
     * offers the exit dialog, and the score and mistake buttons ignore presses.
     */
    private var finished = false
    private var countdownTimer: CountDownTimer? = null
    private var elapsedTimer: CountDownTimer? = null
    /**
     * Shared by both timers as seconds since start; the countdown derives the remaining time from
     * it rather than from millisUntilFinished.
     */
    private var elapsedSeconds = 0
    /**
     * The plus and minus listeners keep both scores within 0..99, so each score always fits the
     * two single-digit text views.
     */
    private var teamAScore = 0
    private var teamBScore = 0
    /**
     * Raised by the football-point buttons in crossed order: the group-1 button increments
     * foulCountB and the group-2 button increments foulCountA.
     */
    private var foulCountA = 0
    private var foulCountB = 0
    /**
     * Raised by the mistakes buttons in the same crossed order as the foul counts, with no upper
     * limit.
     */
    private var bonusCountA = 0
    private var bonusCountB = 0

    /**
     * Adds the layout first, then applies colours and type-specific visibility, and wires
     * listeners last; everything reads viewData as it stands at this moment.
     */
    override fun onInit() {
        addView(binding.root)
        applyThemeAndImages()
        updateViewsByKeepingType()
        setupClickListeners()
    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * Color.parseColor throws IllegalArgumentException for a colour string it cannot parse, and
     * nothing here catches it. A null viewData skips text binding and colouring entirely.
     */
    private fun applyThemeAndImages() {
        ImageLoader3.with(context).load(StringDecoder.decode(""))
            .into(binding.winScoreKeepingTimer)
        ImageLoader3.with(context).load(StringDecoder.decode(""))
            .into(binding.winScoreKeepingScore)
        viewData?.let { JsonTextBinder.bind(it, binding.root) }
        val themeColor = viewData?.let { Color.parseColor(it.themeColor) }
        if (themeColor != null) {
            JsonTextBinder.bind(viewData!!, binding.root)
            binding.winScoreKeepingGroup1.setBackgroundColor(themeColor)
            binding.winScoreKeepingGroup2.setBackgroundColor(themeColor)
            binding.winScoreKeepingGroup1Minus.setBackgroundColor(themeColor)
            binding.winScoreKeepingGroup2Minus.setBackgroundColor(themeColor)
            binding.winScoreKeepingGroup1Plus.setBackgroundColor(themeColor)
            binding.winScoreKeepingGroup2Plus.setBackgroundColor(themeColor)
            binding.winScoreKeepingStart.setBackgroundColor(themeColor)
            binding.winScoreKeepingVs.setTextColor(themeColor)
        }
    }

    // Counts down a 24-minute match, one tick per second
    private fun startCountdown() {
        // The duration is 24 × 60 × 1000 = 1,440,000 ms. The timer also counts up elapsedSeconds
        // so that the display and the reset in onFinish share one counter.
        countdownTimer = object : CountDownTimer(24 * 60 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Remaining seconds are computed as 1440 minus elapsedSeconds. For example, after
                // one tick this gives 1439, shown as 23 minutes and 59 seconds.
                elapsedSeconds++
                binding.winScoreKeepingTimerText.text =
                    String.format(StringDecoder.decode(""), (24 * 60 - elapsedSeconds) / 60, (24 * 60 - elapsedSeconds) % 60)
            }

            // Ends the match by clearing started and setting finished, then zeroes the timer, both
            // scores and both bonus counts. The foul counts and the score text views are left
            // unchanged.
            override fun onFinish() {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
                started = false
                finished = true
                binding.winScoreKeepingTimerText.text = StringDecoder.decode("")
                elapsedSeconds = 0
                teamAScore = 0
                teamBScore = 0
                bonusCountB = 0
                bonusCountA = 0
            }
        }
        countdownTimer?.start()
    }

    private fun startElapsedTimer() {
        // A Long.MAX_VALUE duration means this timer never reaches its end in practice, which is
        // why onFinish is empty; only cancel in onRelease stops it.
        elapsedTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the elapsed seconds into hours, minutes and seconds. For example, 3725
                // seconds gives 1 hour, 2 minutes and 5 seconds.
                elapsedSeconds++
                binding.winScoreKeepingTimerText.text = String.format(
                    StringDecoder.decode(""), elapsedSeconds / 3600, (elapsedSeconds / 60) % 60, elapsedSeconds % 60
                )
            }

            override fun onFinish() {

            }
        }
        elapsedTimer?.start()
    }

    private fun setupClickListeners() {
        binding.winScoreKeepingStart.setOnClickListener {
            // Once a countdown has ended, any press offers only the exit dialog, whose callback
            // dismisses the snackbar and closes the host activity.
            if (finished) {
                WinScoreKeepingExistDialog(context) {
                    SnackbarUtils.dismiss()
                    getHostActivity().finish()
                }.show()
                return@setOnClickListener
            }
            val teamAStr = binding.winScoreKeepingGroup1.text
            val teamBStr = binding.winScoreKeepingGroup2.text
            // Both names must be non-blank and at most five characters long; the !! throws if
            // either view's text is null.
            if (teamAStr!!.isBlank() || teamBStr!!.isBlank() || teamAStr.length > 5 || teamBStr.length > 5) {
                Toast.makeText(
                    context,
                    StringDecoder.decode(""),
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            // On the first valid press, disables both name fields so that the team names cannot
            // change during play.
            if (!started) {
                started = true
                binding.winScoreKeepingStart.text = StringDecoder.decode("")
                binding.winScoreKeepingGroup1.isEnabled = false
                binding.winScoreKeepingGroup1.isFocusable = false
                binding.winScoreKeepingGroup1.isClickable = false
                binding.winScoreKeepingGroup2.isEnabled = false
                binding.winScoreKeepingGroup2.isFocusable = false
                binding.winScoreKeepingGroup2.isClickable = false
                // Only keepingType 2 counts down; types 1 and 3, any other value, and a null
                // viewData all use the elapsed clock.
                if (viewData?.keepingType == 2) {
                    startCountdown()
                } else {
                    startElapsedTimer()
                }
            } else {
                // Pressing start again while a timer runs opens the same exit dialog instead of
                // restarting.
                WinScoreKeepingExistDialog(context) {
                    SnackbarUtils.dismiss()
                    getHostActivity().finish()
                }.show()
            }
        }
        binding.winScoreKeepingGroup1Plus.setOnClickListener {
            if (!started) {
                return@setOnClickListener
            } else if (finished) {
                return@setOnClickListener
            } else if (teamAScore < 99) {
                teamAScore++
                binding.winScoreKeepingGroup1OneScoreText.text = (teamAScore % 10).toString()
                binding.winScoreKeepingGroup1TenScoreText.text = (teamAScore / 10).toString()
            }
        }

        binding.winScoreKeepingGroup2Plus.setOnClickListener {
            if (!started) {
                return@setOnClickListener
            } else if (finished) {
                return@setOnClickListener
            } else if (teamBScore < 99) {
                teamBScore++
                binding.winScoreKeepingGroup2OneScoreText.text = (teamBScore % 10).toString()
                binding.winScoreKeepingGroup2TenScoreText.text = (teamBScore / 10).toString()
            }
        }

        binding.winScoreKeepingGroup1Minus.setOnClickListener {
            if (!started) {
                return@setOnClickListener
            } else if (finished) {
                return@setOnClickListener
            } else if (teamAScore > 0) {
                teamAScore--
                binding.winScoreKeepingGroup1OneScoreText.text = (teamAScore % 10).toString()
                binding.winScoreKeepingGroup1TenScoreText.text = (teamAScore / 10).toString()
            }
        }

        binding.winScoreKeepingGroup2Minus.setOnClickListener {
            if (!started) {
                return@setOnClickListener
            } else if (finished) {
                return@setOnClickListener
            } else if (teamBScore > 0) {
                teamBScore--
                binding.winScoreKeepingGroup2OneScoreText.text = (teamBScore % 10).toString()
                binding.winScoreKeepingGroup2TenScoreText.text = (teamBScore / 10).toString()
            }
        }

        // The group-1 mistakes button raises bonusCountB and shows it in group 1's text view.
        binding.winScoreKeepingGroup1Mistakes.setOnClickListener {
            if (!started) {
                return@setOnClickListener
            } else if (finished) {
                return@setOnClickListener
            }
            bonusCountB++
            binding.winScoreKeepingGroup1MistakesText.text = StringDecoder.decode("") + bonusCountB
        }

        binding.winScoreKeepingGroup2Mistakes.setOnClickListener {
            if (!started) {
                return@setOnClickListener
            } else if (finished) {
                return@setOnClickListener
            }
            bonusCountA++
            binding.winScoreKeepingGroup2MistakesText.text = StringDecoder.decode("") + bonusCountA
        }

        // Checks only started, which onFinish also clears, so presses after a countdown ends are
        // ignored here too.
        binding.winScoreKeepingGroup1FootballPoint.setOnClickListener {
            if (!started) {
                return@setOnClickListener
            }
            foulCountB++
            binding.winScoreKeepingGroup1FootballPointText.text = StringDecoder.decode("") + foulCountB
        }

        binding.winScoreKeepingGroup2FootballPoint.setOnClickListener {
            if (!started) {
                return@setOnClickListener
            }
            foulCountA++
            binding.winScoreKeepingGroup2FootballPointText.text = StringDecoder.decode("") + foulCountA
        }
    }

    /**
     * Type 1 hides all extra counters, type 2 shows only the mistakes counters, and type 3 shows
     * both mistakes and football-point counters. Any other value, including null, leaves the
     * inflated layout as it was.
     */
    private fun updateViewsByKeepingType() {
        val type = viewData?.keepingType
        when (type) {
            1 -> {
                binding.winScoreKeepingTitle.text = StringDecoder.decode("")
                binding.winScoreKeepingTimerText.text = StringDecoder.decode("")
                binding.winScoreKeepingGroup1FootballPoint.visibility = View.GONE
                binding.winScoreKeepingGroup2FootballPoint.visibility = View.GONE
                binding.winScoreKeepingGroup1Mistakes.visibility = View.GONE
                binding.winScoreKeepingGroup2Mistakes.visibility = View.GONE
                binding.winScoreKeepingGroup1FootballPointText.visibility = View.GONE
                binding.winScoreKeepingGroup2FootballPointText.visibility = View.GONE
                binding.winScoreKeepingGroup1MistakesText.visibility = View.GONE
                binding.winScoreKeepingGroup2MistakesText.visibility = View.GONE
            }

            2 -> {
                binding.winScoreKeepingTitle.text = StringDecoder.decode("")
                binding.winScoreKeepingTimerText.text = StringDecoder.decode("")
                ImageLoader3.with(context).load(StringDecoder.decode("")).into(binding.winScoreKeepingGroup1Mistakes)
                ImageLoader3.with(context).load(StringDecoder.decode("")).into(binding.winScoreKeepingGroup2Mistakes)
                binding.winScoreKeepingGroup1FootballPoint.visibility = View.GONE
                binding.winScoreKeepingGroup2FootballPoint.visibility = View.GONE
                binding.winScoreKeepingGroup1FootballPointText.visibility = View.GONE
                binding.winScoreKeepingGroup2FootballPointText.visibility = View.GONE
                binding.winScoreKeepingGroup1Mistakes.visibility = View.VISIBLE
                binding.winScoreKeepingGroup2Mistakes.visibility = View.VISIBLE
                binding.winScoreKeepingGroup1MistakesText.visibility = View.VISIBLE
                binding.winScoreKeepingGroup2MistakesText.visibility = View.VISIBLE
            }

            3 -> {
                binding.winScoreKeepingTitle.text = StringDecoder.decode("")
                binding.winScoreKeepingTimerText.text = StringDecoder.decode("")
                ImageLoader3.with(context).load(StringDecoder.decode("")).into(binding.winScoreKeepingGroup1Mistakes)
                ImageLoader3.with(context).load(StringDecoder.decode("")).into(binding.winScoreKeepingGroup2Mistakes)
                ImageLoader3.with(context).load(StringDecoder.decode("")).into(binding.winScoreKeepingGroup1FootballPoint)
                ImageLoader3.with(context).load(StringDecoder.decode("")).into(binding.winScoreKeepingGroup2FootballPoint)
                binding.winScoreKeepingGroup1FootballPoint.visibility = View.VISIBLE
                binding.winScoreKeepingGroup2FootballPoint.visibility = View.VISIBLE
                binding.winScoreKeepingGroup1Mistakes.visibility = View.VISIBLE
                binding.winScoreKeepingGroup2Mistakes.visibility = View.VISIBLE
                binding.winScoreKeepingGroup1MistakesText.visibility = View.VISIBLE
                binding.winScoreKeepingGroup2MistakesText.visibility = View.VISIBLE
                binding.winScoreKeepingGroup1FootballPointText.visibility = View.VISIBLE
                binding.winScoreKeepingGroup2FootballPointText.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    /**
     * Replaces viewData but does not refresh any view; colours and visibility are only applied
     * when onInit runs.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, WinScoreKeepingViewData::class.java)
    }

    /**
     * Ignores list data; this view takes its settings only from setDataJson.
     */
    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * Cancelling both timers stops further ticks from writing to the binding after release; the
     * safe calls skip whichever timer was never created.
     */
    override fun onRelease() {
        elapsedTimer?.cancel()
        countdownTimer?.cancel()
    }

    override fun onShow() {

    }

    override fun onHide() {

    }
}
