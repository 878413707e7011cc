/*
 * Counts down from `COUNT_DOWN_TIME` to 0 on the confirm button, then ends through `dismiss`,
 * which hands `result` to `callback`. The close icon sets `result` to false before dismissing. The
 * button tap and the timeout leave it true. The `dismissed` flag ensures the callback runs at most
 * once, whichever of the three paths comes first. The remaining lifecycle overrides forward events
 * to the Sensors analytics helper.
 */
package com.ju.lang.page.payment.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringDecoder

class TorreRixPaymentGetMoneyDialog(
    private val callback: (result: Boolean) -> Unit,
) : Fragment() {

    private lateinit var confirmButton: AppCompatTextView
    private lateinit var countDownAnimator: ValueAnimator

    /**
     * Guards `dismiss` so that a tap and the countdown reaching 0 cannot both invoke `callback`.
     */
    private var dismissed = false

    /**
     * Starts true, and only the close icon sets it to false.
     */
    private var result = true

    @SuppressLint("")
    private fun startCountDown() {
        // The count runs linearly from `COUNT_DOWN_TIME` to 0 over that many seconds. Take 5 as an
        // example: at 0.5 s the fraction is 0.1, and 5 + (int)(-0.5) = 5. The label reads 4 from
        // about 1 s on, and 0 appears only at the end.
        countDownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0)
        countDownAnimator.interpolator = LinearInterpolator()
        countDownAnimator.duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
        countDownAnimator.addUpdateListener { animator ->
            val leftTime = animator.animatedValue as Int
            // The update listener writes the label on every frame, so the same number is set
            // repeatedly until the next second is reached.
            confirmButton.text =
                "${StringDecoder.decode("")}$leftTime${StringDecoder.decode("")}"
            // Reaching 0 is the timeout path, so `callback` receives `result` unchanged.
            if (leftTime == 0) {
                dismiss()
            }
        }
        countDownAnimator.start()
    }

    private fun dismiss() {
        if (dismissed) {
            return
        }
        dismissed = true
        // Cancelling stops any further updates. `countDownAnimator` must already be assigned here,
        // which `startCountDown` does.
        countDownAnimator.cancel()
        callback(result)
    }

    private fun initViews(view: View) {
        // This view must exist, because the countdown writes to it.
        confirmButton = view.findViewById<AppCompatTextView>(R.id.tv_btn)!!
        view.findViewById<AppCompatImageView>(R.id.iv_close)
            ?.setOnClickListener {
                result = false
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        // This tap dismisses without touching `result`, so it passes true.
        view.findViewById<FrameLayout>(R.id.fl_btn)
            ?.setOnClickListener {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        // Nothing in this class pauses the countdown; only `dismiss` cancels it.
        startCountDown()
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with no parent, so the root layout params from the XML are not applied.
        return inflater.inflate(R.layout.jl_payment_get_money_dialog, null)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews(view)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * This override and the following ones call `super` and then report the event to
     * `FragmentTrackHelper`.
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
