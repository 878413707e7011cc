/*
 * A retention Fragment built around moneyStr. It renders the title as HTML containing moneyStr and
 * shows a computed amount equal to 100 minus moneyStr. It also sizes the money label and
 * underlines the leave text. The confirm button and the leave text both go through dismiss, which
 * passes confirmResult to callback once. The leave text sets that result to false first.
 */
package com.ju.lang.page.payment.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.payment.R
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.HtmlFontTagHandler
import unnamed.StringDecoder

internal class TorreRixPaymentRetainDialog(
    private val moneyStr: String, private val callback: (Boolean) -> Unit
) : Fragment() {

    /**
     * Assigned in initView, so it must not be read before onViewCreated has run.
     */
    private lateinit var confirmButton: AppCompatTextView

    /**
     * Stays true unless the leave text is tapped, so the confirm button reports true.
     */
    private var confirmResult = true

    /**
     * Guards callback so that repeated taps on either control deliver only the first result.
     */
    private var dismissed = false

    /**
     * 初始化视图.
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @param savedInstanceState Bundle?
     * @return View?
     */
    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.jl_payment_retain_dialog, null)
    }

    /**
     * 初始化数据.
     * @param view View
     * @param savedInstanceState Bundle?
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view)
    }

    /**
     * 初始化视图.
     * @param view
     */
    private fun initView(view: View) {
        confirmButton = view.findViewById(R.id.tv_btn)
        confirmButton.text = StringDecoder.decode("")
        confirmButton.setOnClickListener {
            dismiss()
        }
        // 标题.
        view.findViewById<AppCompatTextView>(R.id.tv_title)?.let {
            // Compact mode is used with HtmlFontTagHandler, which receives the tags that
            // HtmlCompat does not handle itself.
            it.text =
                HtmlCompat.fromHtml(
                    StringDecoder.decode("") + moneyStr + StringDecoder.decode(""),
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                    null,
                    HtmlFontTagHandler()
                )
        }
        // 工资数字.
        view.findViewById<AppCompatTextView>(R.id.tv_current_money)?.let {
            // Legacy mode with no tag handler, unlike the title.
            it.text = HtmlCompat.fromHtml(
                StringDecoder.decode("") + calculateCurrentMoney() + StringDecoder.decode(""),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
        setMoney(view)
        initLeave(view)
    }

    private fun initLeave(view: View) {
        // The non-null assertion makes a missing tv_leave throw here, unlike the optional lookups
        // elsewhere.
        val leaveTextView = view.findViewById<AppCompatTextView>(R.id.tv_leave)!!
        // The text already set in the layout is reused and underlined over its full length.
        val spText = leaveTextView.text.toString()
        val spannableString = SpannableString(spText)
        spannableString.setSpan(UnderlineSpan(), 0, spText.length, 0)
        leaveTextView.text = spannableString
        leaveTextView.setOnClickListener {
            confirmResult = false
            dismiss()
        }
    }

    private fun setMoney(view: View) {
        // 工资文字.
        val ssb = SpannableStringBuilder()
        val decodeMoney = StringDecoder.decode("")
        ssb.append(decodeMoney)
        // Only the last character of the decoded text gets the 21sp size, which is converted to
        // pixels for AbsoluteSizeSpan.
        ssb.setSpan(AbsoluteSizeSpan(SizeUtils.sp2px(21f)),
            decodeMoney.length - 1, decodeMoney.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.findViewById<AppCompatTextView>(R.id.tv_money)?.text = ssb
    }

    /**
     * 计算当前的工资.
     * @return
     */
    private fun calculateCurrentMoney(): String {
        // For example, moneyStr "12.5" gives 100 − 12.5 = 87.5, scaled to 87.5000. A moneyStr that
        // is not a number makes BigDecimal throw NumberFormatException.
        val decimal = BigDecimal(100).subtract(BigDecimal(moneyStr)).setScale(4, RoundingMode.HALF_UP)
        val decimalValue = decimal.toPlainString()
        val reg = Regex(StringDecoder.decode(""))
        // Every match of the decoded pattern is removed from the plain string.
        var result = reg.replace(decimalValue, "")
        if (result.endsWith(StringDecoder.decode(""))) {
            // replace removes every occurrence of the decoded text, not only the trailing one. The
            // result is then parsed as a double and falls back to a default if it is not above
            // zero.
            result = result.replace(StringDecoder.decode(""), "")
        }
        // 结果不大于零时使用默认值.
        return if (result.toDouble() > 0) result else StringDecoder.decode("")
    }

    private fun dismiss() {
        if (dismissed) return
        dismissed = true
        // callback receives true from the confirm button and false from the leave text.
        callback(confirmResult)
    }
}
