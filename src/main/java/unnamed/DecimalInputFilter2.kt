/*
 * Limits what can be typed into a field that holds a decimal number. Returning an empty string
 * rejects the edit; returning null accepts it. The first '.' or ',' in the current text marks the
 * decimal separator.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned

class DecimalInputFilter2(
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
        var dotPos = -1
        val len = dest.length
        for (i in 0 until len) {
            val c = dest[i]
            if (c == '.' || c == ',') {
                dotPos = i
                break
            }
        }

        // When inserting at the very start of the text, a source equal to this decoded string is
        // dropped.
        if (source == StringDecoder.decode("") && dstart == 0 && dend == 0) {
            return ""
        }

        if (dotPos >= 0) {
            if (source == StringDecoder.decode("") || source == StringDecoder.decode("")) {
                return ""
            }

            //当前光标在.后面
            if (dend > dotPos) {
                // The count includes the separator itself. With decimalDigits 2, "1.2" gives 2 and
                // is accepted, but "1.23" gives 3, so a further digit is rejected.
                val digits = len - dotPos
                if (digits > decimalDigits) {
                    return ""
                }
            }
        }

        return null
    }
}
