/*
 * Rejects an edit when the text it would leave breaks the digit limits, by rebuilding that whole
 * text and checking it.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned

/**
 * 数字输入限制：整数部分最多 digitsBeforeZero 位，小数部分最多 decimalDigits 位，超出的输入被丢弃
 */
class DecimalInputFilter(
    private val digitsBeforeZero: Int,
    private val decimalDigits: Int
) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Builds the text as it would read after the edit; for example, dest "12.3" with "4" typed
        // at the end gives "12.34".
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        val dot = result.indexOf('.')
        val intPart = if (dot >= 0) result.substring(0, dot) else result
        val decimalPart = if (dot >= 0) result.substring(dot + 1) else ""
        // A second dot or a sign fails the digit checks, and a dot needs decimalDigits above zero;
        // with limits 3 and 2, "12.345" fails.
        val valid = intPart.all { it.isDigit() } && decimalPart.all { it.isDigit() } &&
            intPart.length <= digitsBeforeZero && decimalPart.length <= decimalDigits &&
            (dot < 0 || decimalDigits > 0)
        // Null keeps the edit and an empty string drops it.
        return if (valid) null else ""
    }
}
