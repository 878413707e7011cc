/*
 * Shows a discount summary built from the supplied money string with a timed close button, then
 * reports closing through the callback. onViewCreated fills the views and keeps the button, then
 * starts a ValueAnimator that counts whole seconds down to zero and rewrites the button label on
 * each frame. A tap on the button frame and the end of the countdown both go through dismiss,
 * whose flag lets the callback run at most once.
 */
package com.ju.lang.page.payment.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R
import unnamed.HtmlFontTagHandler
import unnamed.StringDecoder

class TorreRixSpendDiscountDialog(
    private val money : String,
    private val callback : () -> Unit
) : Fragment() {

    private lateinit var button : AppCompatTextView

    private lateinit var countDownAnimator : ValueAnimator

    /**
     * Set by the first dismiss, so later calls from the click listener or a delayed post return
     * early.
     */
    private var dismissed = false

    private fun dismiss(){
        if (dismissed){
            return
        }
        dismissed = true
        // Stops further label updates, so no new delayed dismiss is queued after closing.
        countDownAnimator.cancel()
        callback()
    }

    @SuppressLint("")
    private fun bindViews(view: View){
        val fontTagHandler = HtmlFontTagHandler()

        val moneyWithSymbol = SpannableString("${money}")
        // Enlarges only the first character to 40 px; money must be non-empty, because setSpan
        // throws when end index 1 is past the text.
        moneyWithSymbol.setSpan(AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.findViewById<AppCompatTextView>(R.id.tv_money)?.text = moneyWithSymbol
        view.findViewById<AppCompatTextView>(R.id.tv_date)?.text =
            HtmlCompat.fromHtml(StringDecoder.decode(""), HtmlCompat.FROM_HTML_MODE_COMPACT,
                null, fontTagHandler)

        val price = money + StringDecoder.decode("")
        val priceStyled = SpannableString(price + StringDecoder.decode(""))
        // The 28 px span covers money plus the first decoded suffix, so the second decoded piece
        // appended after it keeps the view's default size.
        priceStyled.setSpan(AbsoluteSizeSpan(28), 0, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        view.findViewById<AppCompatTextView>(R.id.tv_price)?.text = priceStyled
        view.findViewById<AppCompatTextView>(R.id.tv_account)?.text = StringDecoder.decode("")
        view.findViewById<AppCompatTextView>(R.id.tv_pay_type)?.text = StringDecoder.decode("")

        // If the frame is missing, the safe call skips it and only the timed close remains.
        view.findViewById<FrameLayout>(R.id.fl_btn)?.setOnClickListener {
            dismiss()
        }

        button = view.findViewById(R.id.tv_btn)

    }

    @SuppressLint("")
    private fun startCountdown(){
        // Counts linearly from COUNT_DOWN_TIME to 0 over that many seconds; with 5, the duration
        // is 5000 ms and the label reads 5, 4, 3, 2, 1, 0.
        countDownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0)
        countDownAnimator.interpolator = LinearInterpolator()
        countDownAnimator.duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
        countDownAnimator.addUpdateListener { animator ->
            val seconds = animator.animatedValue as Int
            button.text = StringDecoder.decode("") + seconds + StringDecoder.decode("")
            // Several frames can yield 0, and each posts a dismiss one second later; the dismissed
            // flag makes every post but the first do nothing.
            if (seconds == 0){
                button.postDelayed({
                    dismiss()
                }, 1000)
            }
        }
        countDownAnimator.start()
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no parent passed, layout parameters on the layout's root are not resolved against a
        // container.
        return inflater.inflate(R.layout.jl_spend_discount_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bindViews must run first, because the update listener writes to button, which bindViews
        // assigns.
        bindViews(view)
        startCountdown()
    }

}
