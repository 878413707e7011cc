/*
 * Shows a payment amount screen as a Fragment whose button counts down and then ends it. The host
 * passes the amount text and a callback. onCreateView inflates the layout, and onViewCreated hands
 * the view to bindViews, which fills the texts and starts the countdown. A button tap and the
 * countdown reaching zero both go through dismiss, whose flag lets the callback run at most once.
 */
package com.ju.lang.page.payment.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R
import unnamed.StringDecoder

/**
 * money is shown as given, with a decoded suffix. callback is the only way the host learns the
 * screen is done.
 */
class TorreRixPaymentAmountPayDialog(
    private val money: String,
    private val callback: () -> Unit
) : Fragment() {

    private lateinit var moneyText: AppCompatTextView
    private lateinit var channelText: AppCompatTextView
    private lateinit var stateText: AppCompatTextView
    private lateinit var playButton: AppCompatTextView
    /**
     * Assigned only in startCountDown, which bindViews calls in the same pass that sets the click
     * listener, so a tap cannot reach dismiss before this is set.
     */
    private lateinit var countDownAnimator: ValueAnimator

    /**
     * Guards dismiss so that a tap followed by the countdown reaching zero does not invoke
     * callback twice.
     */
    private var dismissed = false

    private fun dismiss() {
        if (dismissed) {
            return
        } else {
            dismissed = true
        }

        // Cancelling stops further update callbacks, so the button text freezes once the screen is
        // ended.
        countDownAnimator.cancel()

        callback.invoke()
    }

    @SuppressLint("")
    private fun startCountDown() {
        // IntEvaluator truncates, so with a count of 5 the button reads 4 just after start and
        // reaches 0 only on the final frame of the 5000 ms run.
        countDownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0)
        countDownAnimator.interpolator = LinearInterpolator()
        countDownAnimator.duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
        countDownAnimator.addUpdateListener {
            val time = it.animatedValue as Int
            // The button label is a decoded prefix, then the remaining seconds, then a closing
            // parenthesis.
            playButton.text = StringDecoder.decode("") + time + ")"

            // Zero arrives only when the animation completes, which ends the screen exactly as a
            // tap would.
            if (time == 0) {
                dismiss()
            }
        }
        countDownAnimator.start()
    }

    private fun bindViews(contentView: View) {
        moneyText = contentView.findViewById(R.id.tv_money)
        channelText = contentView.findViewById(R.id.tv_channel)
        stateText = contentView.findViewById(R.id.tv_state)
        playButton = contentView.findViewById(R.id.tv_play)

        playButton.setOnClickListener {
            dismiss()
        }

        setAmountText()

        channelText.text = StringDecoder.decode("")
        stateText.text = HtmlCompat.fromHtml(StringDecoder.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY)

        startCountDown()
    }

    private fun setAmountText() {
        val builder = SpannableStringBuilder()
        val text = money + StringDecoder.decode("")
        builder.append(text)
        // Only the final character of the combined text is set to 24sp; the rest keeps the size
        // from the layout.
        builder.setSpan(AbsoluteSizeSpan(SizeUtils.sp2px(24f)), text.length - 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        moneyText.text = builder
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with a null root drops any layout params that a parent would supply, which is
        // why the lint warning is suppressed.
        return inflater.inflate(R.layout.jl_payment_amount_pay_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
    }
}
