/*
 * Shows the opened-packet screen and calls the dismiss callback when the user taps the open image
 * or when a countdown of COUNT_DOWN_TIME seconds reaches zero. Views are bound before the
 * countdown starts because the animator listener writes to timeText.
 */
package com.ju.lang.page.payment.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R
import unnamed.StringDecoder

class TorreRixWxPacketOpenDialog(

    /**
     * 关闭弹窗回调
     */
    private val dismissCallback: () -> Unit

) : Fragment() {

    private var dismissed = false

    /**
     * The dismissed flag means a tap followed by the countdown reaching zero, or the reverse,
     * invokes dismissCallback only once.
     */
    private fun dismiss() {
        if (dismissed) return
        dismissed = true
        return dismissCallback.invoke()
    }

    private fun bindViews(view: View) {
        timeText = view.findViewById(R.id.tv_time)

        // 填充昵称
        view.findViewById<AppCompatTextView?>(R.id.tv_nick)?.text = StringDecoder.decode("")

        view.findViewById<AppCompatImageView?>(R.id.iv_open)?.setOnClickListener {
            dismiss()
        }
    }

    private lateinit var timeText: AppCompatTextView

    private lateinit var countAnimator: ValueAnimator

    private fun startCountDown() {
        // Counts an integer down linearly over COUNT_DOWN_TIME seconds and rewrites the label on
        // every frame; with 5, the label runs from 5 to 0 over five seconds, and the final update
        // at 0 calls dismiss.
        countAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0).apply {
            interpolator = LinearInterpolator()
            duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
            addUpdateListener {
                val second = animatedValue as Int
                timeText.text = second.toString() + StringDecoder.decode("")
                if (second == 0) dismiss()
            }
            start()
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.jl_wx_packet_open_dialog, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further updates, so the listener no longer writes timeText or calls
        // dismiss after the fragment is destroyed.
        countAnimator.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
        startCountDown()
    }

}
