/*
 * Shows a count-up stopwatch with start/stop, reset and back buttons, styled from JSON data.
 * setDataJson parses the data into viewData, and onInit reads it to load the background, the
 * button images and the timer text colour, so setDataJson has to run before onInit for that
 * styling to take effect. Pressing start launches a CountDownTimer that ticks each second, adds
 * one to elapsedSeconds and shows it as hours, minutes and seconds. Reset cancels the timer and
 * zeroes the count, and onRelease cancels any timer still running.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.data.WinScoreTimerViewData
import com.torrerix.component.databinding.ComponentWinScoreKeepingTimerViewBinding
import com.torrerix.component.util.GlideUtils

import unnamed.ImageLoader3
import unnamed.StringDecoder

class WinScoreKeepingTimerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding =
        ComponentWinScoreKeepingTimerViewBinding.inflate(LayoutInflater.from(context))
    private var viewData: WinScoreTimerViewData? = null
    private var timer: CountDownTimer? = null
    /**
     * Seconds counted since the last reset; it survives a pause, so resuming carries on from the
     * same value even though startTimer builds a new timer each time.
     */
    private var elapsedSeconds: Int = 0
    /**
     * True while a timer is ticking; the start button reads it to choose between starting and
     * pausing and which image to show.
     */
    private var running = false

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson<WinScoreTimerViewData>(
            dataJson, WinScoreTimerViewData::class.java
        )
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onInit() {
        addView(binding.root)

        viewData?.bgImgUrl?.let { url ->
            GlideUtils.loadImage(url, binding.root)
        }

        ImageLoader3.with(context).load(viewData?.freshBtnImgUrl)
            .into(binding.winScoreKeepingTabFresh)
        ImageLoader3.with(context).load(viewData?.startBtnImgUrl)
            .into(binding.winScoreKeepingTabStart)
        binding.winScoreKeepingTabTimer.setTextColor(Color.parseColor(viewData?.themeColor))

        ImageLoader3.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.winScoreKeepingTabBack)

        // Toggles between running and paused; the button image follows the state
        binding.winScoreKeepingTabStart.setOnClickListener { v ->
            if (!running) {
                startTimer()
                running = true
                ImageLoader3.with(context).load(viewData?.stopBtnImgUrl).into(binding.winScoreKeepingTabStart)
            } else {
                // Cancelling here only pauses, because elapsedSeconds is left untouched for the
                // next start.
                timer?.cancel()
                running = false
                ImageLoader3.with(context).load(viewData?.startBtnImgUrl).into(binding.winScoreKeepingTabStart)
            }
        }

        binding.winScoreKeepingTabFresh.setOnClickListener {
            running = false
            ImageLoader3.with(context).load(viewData?.startBtnImgUrl).into(binding.winScoreKeepingTabStart)
            timer?.cancel()
            binding.winScoreKeepingTabTimer.text = StringDecoder.decode("")
            // After a reset the next start shows 1 second on its first tick, since onTick
            // increments before it formats.
            elapsedSeconds = 0
        }

        binding.winScoreKeepingTabBack.setOnClickListener {
            // The back button closes the whole host activity, not just this view.
            getHostActivity().finish()
        }
    }

    // Counts up once per second; the countdown length is effectively unbounded
    private fun startTimer() {
        // Each start replaces the timer reference with a new instance that ticks every 1000 ms.
        timer = object : CountDownTimer(
            Long.MAX_VALUE,
            1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // Worked example: at 3725 seconds the format gets 3725/3600 = 1 hour, (3725/60)%60
                // = 62%60 = 2 minutes and 3725%60 = 5 seconds.
                elapsedSeconds++
                binding.winScoreKeepingTabTimer.text = String.format(
                    StringDecoder.decode(""),
                    elapsedSeconds / 3600,
                    (elapsedSeconds / 60) % 60,
                    elapsedSeconds % 60
                )
            }

            // Left empty because the huge duration means a finish is never reached in practice.
            override fun onFinish() {}
        }
        timer?.start()
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun onRelease() {
        // Cancelling on release stops further ticks from writing to the binding after the view is
        // torn down.
        timer?.cancel()
    }
}
