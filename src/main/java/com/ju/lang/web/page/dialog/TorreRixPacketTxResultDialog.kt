/*
 * Runs a timed cash-out sequence inside a full-screen transparent dialog. Creating it fills in the
 * texts, sends the cash-out request and starts a three-second progress animation at the same
 * moment. When the animation ends, the reward view replaces the loading view and a notification
 * appears, and three seconds later the dialog closes itself. Focus changes pause and resume the
 * animator, and dismiss cancels both the animator and the notification job, so closing at any
 * point stops the remaining steps.
 */
package com.ju.lang.web.page.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.text.HtmlCompat
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.view.TorreRixPacketTxProgressView
import com.branevan.game.data.net.RequestNetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.RewardReporter
import unnamed.StringDecoder

/**
 * Shows a cash-out progress bar, then the reward panel and a short notification before closing.
 */
class TorreRixPacketTxResultDialog(private val activity: Activity, private val rewardPoint: Int, private val adTimes: Int, private val cashOutId: Long? = null) : AppCompatDialog(activity) {



    /**
     * findView fills these, so it must run after setContentView or any lateinit access throws.
     */
    private lateinit var loadingView: View
    private lateinit var rewardView: View
    private lateinit var notificationView: View
    private lateinit var progressView: TorreRixPacketTxProgressView

    /**
     * This stays null until startProgressAnimation runs, and every use is null-safe, so focus
     * changes or dismiss calls before then do nothing.
     */
    private var progressAnimator: ValueAnimator?=null
    private var notificationJob: Job? = null
    /**
     * The Main dispatcher lets the delayed notification step change views directly.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jl_dialog_tx_result)
        initDialogAttribute()
        findView()
        initView()
        RewardReporter.reportState(StringDecoder.decode(""))
    }
    /**
     * Pausing while the window lacks focus keeps the bar from finishing, and so keeps the reward
     * panel hidden, while the user is elsewhere.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            progressAnimator?.resume()
        } else {
            progressAnimator?.pause()
        }
    }
    override fun show() {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        super.show()
    }

    override fun dismiss() {
        progressAnimator?.cancel()
        progressAnimator?.removeAllUpdateListeners()
        progressAnimator?.removeAllListeners()
        notificationJob?.cancel()
        // The pending work is already stopped before this check, so nothing keeps running even
        // when the window is left open.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        super.dismiss()
    }

    private fun initDialogAttribute() {
        window?.run {
            setBackgroundDrawableResource(R.color.transparent)
            attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER
            }
        }
    }

    private fun findView() {
        // The non-null assertion throws if the layout lacks any of these ids.
        loadingView = findViewById<View>(R.id.loading_view)!!
        rewardView = findViewById<View>(R.id.reward_view)!!
        notificationView = findViewById<View>(R.id.notification_view)!!
        progressView = findViewById<TorreRixPacketTxProgressView>(R.id.loading_progress)!!
    }
    private fun initView() {
        findViewById<TextView>(R.id.notify_title)?.text = StringDecoder.decode("")
        findViewById<TextView>(R.id.tv_loading_title)?.text = StringDecoder.decode("")
        findViewById<TextView>(R.id.tv_tips)?.text = StringDecoder.decode("")
        findViewById<TextView>(R.id.tv_loading_title)?.text = StringDecoder.decode("")
        findViewById<View>(R.id.btn_close)?.setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.btn_continue)?.setOnClickListener {
            dismiss()
        }
        val adRemain = findViewById<TextView>(R.id.tv_ad_remain)
        // For example, adTimes 2 builds an HTML string with the count between two fixed parts.
        // Zero or negative counts get a separate fixed text.
        if(adTimes > 0) {
           adRemain?.text = HtmlCompat.fromHtml(StringDecoder.decode("") + adTimes + StringDecoder.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            adRemain?.text = StringDecoder.decode("")
        }

        val txPriceStr = TorreRixPacketDataManager.getInstance().pointFormatMoney(rewardPoint)
        findViewById<TextView>(R.id.tv_loading_money)?.text = "+$txPriceStr"
        val moneyView = findViewById<TextView>(R.id.tv_money)
        val moneyText = SpannableString("$txPriceStr")
        // Shrinks only the last character of the formatted amount to 8/19 of its size. The span
        // needs the string to have at least one character.
        moneyText.setSpan(RelativeSizeSpan(8f / 19f), moneyText.length -1, moneyText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        moneyView?.text = moneyText
        findViewById<TextView>(R.id.notify_content)?.text = StringDecoder.decode("") + txPriceStr + StringDecoder.decode("")

        startProgressAnimation()
    }


    private fun startProgressAnimation() {
        // Runs linearly from 0 to 1 over 3000 ms, so at 1500 ms the bar is set to 0.5.
        progressAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Float
                progressView.setProgress(progress)
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Also fires when dismiss cancels the animator, as described at dismiss.
                override fun onAnimationEnd(animation: Animator) {
                    showRewardPanel()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })

            start()
        }
        // The request is sent right away, not after the animation, so it proceeds separately from
        // what the bar shows.
        submitCashOut()
    }

    // Sends the cash-out request; the response is not used.
    private fun submitCashOut() {
        // Without an id no request is made, and the dialog only plays the animation.
        cashOutId?.let { id ->
            val params = JSONObject().apply {
                put(StringDecoder.decode(""), StringDecoder.decode(""))
                val cashOutInfo = JSONObject().apply {
                    put(StringDecoder.decode(""), id)
                }
                put(StringDecoder.decode(""), cashOutInfo)
            }
            RequestNetData.request(params, object : JsonCallback {
                override fun callback(jsonObject: JSONObject) {
                }
            })
        }
    }

    private fun showRewardPanel() {
        loadingView.visibility = View.GONE
        rewardView.visibility = View.VISIBLE
        showNotification()
    }
    private fun showNotification() {
        notificationView.visibility = View.VISIBLE

        // The job is kept so dismiss can cancel it. After 3000 ms it hides the notification and
        // closes the dialog, about six seconds after opening if nothing pauses the bar.
        notificationJob = coroutineScope.launch {
            delay(3000)
            notificationView.visibility = View.GONE
            dismiss()
        }
    }
}
