/*
 * A non-cancelable loading dialog that fills a progress bar and percentage text from 0 to 100 over
 * ten seconds. onCreate inflates the layout, configures the window, binds views and then starts
 * the animator. That order matters because the animator's update listener writes to views that
 * bindViews assigns. show and dismiss do nothing once the host activity is finishing or destroyed,
 * which keeps the window off a dead activity.
 */
package com.ju.lang.web.page.dialog

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.view.TorreRixPacketLuckDrawProgress
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringDecoder

class TorreRixPacketLoadingDialog(private val activity: Activity) :
    AppCompatDialog(activity) {

    private lateinit var progress: TorreRixPacketLuckDrawProgress
    private lateinit var progressText: AppCompatTextView
    private var animator: ValueAnimator? = null


    private fun bindViews() {

        findViewById<AppCompatTextView>(R.id.tv_desc)?.text = StringDecoder.decode("")

        findViewById<AppCompatImageView>(R.id.iv_close)
            ?.setOnClickListener {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

        // The !! throws if the layout lacks these views. The lateinit fields must be set before
        // startProgressAnimation, or the first update fails.
        progress = findViewById(R.id.pb_progress)!!
        progressText = findViewById(R.id.tv_progress)!!
    }

    private fun setupWindow() {
        val window = window ?: return

        window.setBackgroundDrawableResource(R.color.transparent)

        // Full-width, content-height window centered on screen over a transparent background.
        window.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }


    private fun initDialog() {
        setupWindow()
        // Back presses and outside taps cannot close the dialog, so the close icon is the only way
        // out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun startProgressAnimation() {
        // At 5 seconds, the default accelerate-decelerate interpolator yields 50, shown as "50%".
        animator = ValueAnimator.ofInt(0, 100).apply {
            duration = 10000L
            addUpdateListener {
                val value = it.animatedValue as Int
                progress.setProgress(value, 100)
                progressText.text = "$value%"
            }
            start()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jl_dialog_loading)

        initDialog()
        bindViews()
        startProgressAnimation()
    }


    override fun dismiss() {
        // The animator is cancelled first so updates stop even when super.dismiss is skipped.
        animator?.cancel()
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.dismiss()
        }
    }


    override fun show() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.show()
        }
    }
}
