/*
 * Shows a full-screen fragment that states how far a given money amount is below 100, runs a
 * second-by-second button countdown and a 15-minute sprint clock, and reports how it ended through
 * a callback. View setup happens in onViewCreated, and the sprint clock starts in onResume, which
 * comes after it. Both timers converge on dismiss(), which cancels them and invokes the callback
 * once with resultCode: 0 for the button or the button countdown ending, 1 for the leave link, 2
 * for the sprint clock expiring. The sprint start time lives in TorreRixPaymentDataManager, so the
 * 15-minute window carries over between instances.
 */
package com.ju.lang.page.payment.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R

import java.math.BigDecimal
import java.math.RoundingMode

import unnamed.HtmlFontTagHandler
import unnamed.StringDecoder

/**
 * 冲刺阶段弹窗
 */
class TorreRixPaymentSprintDialog(
    private val money: String,
    private val callback: (resultCode: Int) -> Unit
) : Fragment() {
    private lateinit var rootView: View
    private var countDownTimer: CountDownTimer? = null
    private var countDownAnimator: ValueAnimator? = null

    /**
     * Stays 0 unless the leave link sets 1 or the sprint clock finishing sets 2.
     */
    private var resultCode: Int = 0
    /**
     * Makes dismiss() idempotent, so the callback fires at most once even if the button, the link
     * and both timers all trigger.
     */
    private var dismissed = false

    private lateinit var timeText: AppCompatTextView
    private lateinit var buttonText: AppCompatTextView

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with a null parent means the layout's root layout params are not applied
        // against a container.
        return inflater.inflate(R.layout.jl_payment_sprint_dialog, null)
    }

    override fun onResume() {
        super.onResume()
        // onResume can run many times, so startCountDownTimer guards against creating a second
        // timer.
        startCountDownTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rootView = view
        initViews(view)
    }

    private fun initViews(view: View) {
        timeText = view.findViewById(R.id.tv_time)
        buttonText = view.findViewById(R.id.tv_btn)
        view.findViewById<FrameLayout>(R.id.fl_btn)?.apply {
            setOnClickListener {
                dismiss()
            }
            breathAnim().start()
        }

        setupLeaveLink()
        showMoneyInfo()
        startCountDownAnimation()
    }

    private fun computeRemainder(): String {
        // Subtracts money from 100 with BigDecimal to avoid floating-point error. For example,
        // money "99.5" gives "0.5000" before the decoded patterns are stripped. BigDecimal(money)
        // throws if money is not numeric.
        var diffMoney = BigDecimal(100)
            .subtract(BigDecimal(money))
            .setScale(4, RoundingMode.HALF_UP)
            .toPlainString()
            .replace(StringDecoder.decode("").toRegex(), "")
        if (diffMoney.endsWith(StringDecoder.decode(""))) {
            diffMoney = diffMoney.replace(StringDecoder.decode(""), "")
        }
        // A non-positive difference, meaning money is 100 or more, is replaced by a decoded
        // fallback text.
        return diffMoney
            .takeIf { it.toDouble() > 0 }
            ?: StringDecoder.decode("")
    }

    private fun setupLeaveLink() {
        val leaveTips = rootView.findViewById<AppCompatTextView>(R.id.tv_leave)

        val str = leaveTips.text.toString()
        val ss = SpannableString(str).apply {
            setSpan(UnderlineSpan(), 0, str.length, 0)
        }
        leaveTips.text = ss

        leaveTips.setOnClickListener {
            resultCode = 1
            dismiss()
        }

        // This runs from onViewCreated, before onResume first records the start time. So on the
        // very first sprint the link keeps its layout visibility, and it is forced visible only
        // once a sprint has already begun.
        if (TorreRixPaymentDataManager.SPRINT_START_TIME != 0L) {
            leaveTips.visibility = View.VISIBLE
        }
    }

    @SuppressLint("")
    private fun startCountDownAnimation() {
        countDownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0)
            .apply {
                interpolator = LinearInterpolator()
                // The duration is one second per step, so the value counts down from
                // COUNT_DOWN_TIME to 0 at about one integer per second.
                duration = 1000L * TorreRixPaymentDataManager.COUNT_DOWN_TIME

                addUpdateListener {
                    val result = it.animatedValue as Int
                    buttonText.text = StringDecoder.decode("") + result + StringDecoder.decode("")
                    // Reaching 0 dismisses with whatever resultCode currently holds, normally 0.
                    if (result == 0) {
                        this@TorreRixPaymentSprintDialog.dismiss()
                    }
                }
            }
        countDownAnimator?.start()
    }

    /**
     * Only stops the timers and notifies the callback. It does not remove the fragment itself.
     */
    private fun dismiss() {
        if (dismissed) {
            return
        }
        dismissed = true
        countDownTimer?.cancel()
        countDownAnimator?.cancel()

        callback.invoke(resultCode)
    }

    private fun showMoneyInfo() {
        val diffMoney = computeRemainder()

        val fontTagHandler = HtmlFontTagHandler()

        val titleTextView = rootView.findViewById<AppCompatTextView>(R.id.tv_title)
        titleTextView?.run {
            this.text = HtmlCompat.fromHtml(
                StringDecoder.decode("") + diffMoney + StringDecoder.decode(""),
                HtmlCompat.FROM_HTML_MODE_COMPACT,
                null,
                fontTagHandler
            )
        }

        val currentMoneyTv = rootView.findViewById<AppCompatTextView>(R.id.tv_current_money)
        currentMoneyTv?.run {
            this.text = HtmlCompat.fromHtml(
                StringDecoder.decode("") + money + StringDecoder.decode(""),
                0
            )
        }

        val builder = SpannableStringBuilder()
        val spanText = StringDecoder.decode("")
        builder.append(spanText)
        builder.setSpan(
            AbsoluteSizeSpan(SizeUtils.sp2px(21f)),
            spanText.length - 1,
            spanText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        rootView.findViewById<AppCompatTextView>(R.id.tv_money)?.run {
            text = builder
        }
    }

    private fun startCountDownTimer() {
        if (countDownTimer != null) {
            return
        }

        // The first call ever records now as the sprint start. Later instances reuse it, so
        // reopening continues the same 15-minute window.
        if (TorreRixPaymentDataManager.SPRINT_START_TIME == 0L) {
            TorreRixPaymentDataManager.SPRINT_START_TIME = System.currentTimeMillis()
        }

        val totalTime: Long = 15 * 60 * 1000
        val diffTime = System.currentTimeMillis() - TorreRixPaymentDataManager.SPRINT_START_TIME
        // Once the window has fully elapsed, no timer is created, so onFinish and resultCode 2
        // never occur for this instance.
        if (diffTime >= totalTime) {
            return
        }

        var remaining = totalTime - diffTime

        countDownTimer = object : CountDownTimer(remaining, 1000) {
            override fun onFinish() {
                resultCode = 2
                dismiss()
            }

            @SuppressLint("")
            override fun onTick(millisUntilFinished: Long) {
                // The display is derived from this local counter rather than millisUntilFinished.
                // With 900000 ms remaining, the first tick gives 899000, which is 899 s, shown as
                // 14:59.
                remaining -= 1000
                val seconds = remaining / 1000
                // The % 3600 drops whole hours, which cannot occur within a 15-minute window.
                val minute = seconds % 3600 / 60
                val mSecond = seconds % 60

                val minuteStr = if (minute < 10) "0$minute" else minute.toString()
                val mSecondStr = if (mSecond < 10) "0$mSecond" else mSecond.toString()

                // The text update is posted to the view's message queue.
                timeText.post {
                    timeText.text = StringDecoder.decode("") + minuteStr + ":" + mSecondStr
                }
            }
        }.also {
            it.start()
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun View.breathAnim(): AnimatorSet {
        // Both animators pulse between 1 and 0.8 in reverse mode forever, giving a continuous
        // breathing effect on the button frame.
        val firstAnimator = ObjectAnimator.ofFloat(this, StringDecoder.decode(""), 1f, 0.8f)
        val secondAnimator = ObjectAnimator.ofFloat(this, StringDecoder.decode(""), 1f, 0.8f)

        return AnimatorSet().apply {
            playTogether(firstAnimator, secondAnimator)
            interpolator = LinearInterpolator()
            duration = 800
            firstAnimator.repeatMode = ObjectAnimator.REVERSE
            secondAnimator.repeatMode = ObjectAnimator.REVERSE
            firstAnimator.repeatCount = ObjectAnimator.INFINITE
            secondAnimator.repeatCount = ObjectAnimator.INFINITE

            start()
        }
    }
}
