/*
 * Shows an amount and a countdown, and hands control back through the callback when the countdown
 * reaches zero or the button area is tapped. onViewCreated calls initViews, which wires the tap,
 * renders the amount and starts the animator, so both exit paths exist as soon as the view is
 * built. Both paths go through dismiss, whose flag lets the callback run only once. The lifecycle
 * overrides only forward events to the Sensors tracking helper.
 */
package com.ju.lang.page.payment.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.StringDecoder

/**
 * Shows an amount with a countdown; invokes the callback once when the countdown ends or the button is tapped.
 */
class TorreRixPaymentSpeedDialog(
    private val money: String,
    private val callback: () -> Unit
) : Fragment() {

    private lateinit var countdownView: AppCompatTextView

    /**
     * Assigned in startCountdown; dismiss reads it, so dismiss must not run before initViews has
     * started the countdown.
     */
    private lateinit var animator: ValueAnimator

    /**
     * Guards against a second callback, for example a tap that lands in the same moment the
     * countdown hits zero.
     */
    private var dismissed = false

    private fun dismiss() {
        if (dismissed) return
        dismissed = true
        animator.cancel()
        callback.invoke()
    }

    @SuppressLint("")
    private fun startCountdown() {
        // Counts down from COUNT_DOWN_TIME to 0 over COUNT_DOWN_TIME seconds with linear timing,
        // so the value drops by one per second. For example, 5 gives 5000 ms going 5, 4, … 0.
        animator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0)
        animator.interpolator = LinearInterpolator()
        animator.duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
        animator.addUpdateListener {
            // The listener fires every frame, so the same integer is shown repeatedly until the
            // next second passes.
            val value = it.animatedValue as Int

            countdownView.text = StringDecoder.decode("") + value + StringDecoder.decode("")

            // The final frame yields 0, which ends the dialog through the same guarded path as a
            // tap.
            if (value == 0) {
                dismiss()
            }
        }
        animator.start()
    }

    private fun initViews(view: View) {
        // The countdown text view is required; the other views are optional and skipped if absent.
        countdownView = view.findViewById<AppCompatTextView>(R.id.tv_btn)!!

        view.findViewById<AppCompatTextView?>(R.id.tv_pay)?.text = StringDecoder.decode("")

        view.findViewById<FrameLayout?>(R.id.fl_btn)?.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        showMoney(view)

        startCountdown()
    }

    private fun showMoney(view: View) {
        val spannable = SpannableStringBuilder()
        val value = money + StringDecoder.decode("")
        spannable.append(value)
        // Enlarges only the last character of the combined text to 24 sp, which requires the text
        // to be non-empty.
        spannable.setSpan(
            AbsoluteSizeSpan(SizeUtils.sp2px(24f)),
            value.length - 1,
            value.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.findViewById<AppCompatTextView?>(R.id.tv_money)?.text = spannable
    }

    /**
     * Inflates without a parent, so the layout root's own layout parameters are not applied.
     */
    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.jl_payment_speed_dialog, null)

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews(view)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Each tracking override calls super first, then reports the event.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
