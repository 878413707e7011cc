/*
 * Each method wraps the whole text in a SpannableStringBuilder and styles only the first
 * occurrence of the target with color, size or both. targetText must occur in text: otherwise
 * indexOf gives -1 and setSpan throws on the negative start.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

object SpanHighlighter {
    /**
     * For example, with text "Win 50 coins" and target "50", indexOf is 4, so the span covers 4 up
     * to 6, end exclusive.
     */
    fun applyColorSpan(text: String, targetText: String, textColor: Int): SpannableStringBuilder {
        val styledText = SpannableStringBuilder(text)
        styledText.setSpan(
            ForegroundColorSpan(textColor),
            text.indexOf(targetText),
            text.indexOf(targetText) + targetText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return styledText
    }

    fun applySizeSpan(text: String, targetText: String, textSizeDp: Int): SpannableStringBuilder {
        val styledText = SpannableStringBuilder(text)
        // The true flag makes the size count in dip, so it scales with screen density.
        styledText.setSpan(
            AbsoluteSizeSpan(textSizeDp, true),
            text.indexOf(targetText),
            text.indexOf(targetText) + targetText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return styledText
    }

    fun applyColorAndSizeSpan(text: String, targetText: String, textColor: Int, textSizeDp: Int): SpannableStringBuilder {
        val styledText = SpannableStringBuilder(text)
        styledText.setSpan(
            ForegroundColorSpan(textColor),
            text.indexOf(targetText),
            text.indexOf(targetText) + targetText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Both spans share one range, so color and size cover the same characters, and
        // EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge unstyled.
        styledText.setSpan(
            AbsoluteSizeSpan(textSizeDp, true),
            text.indexOf(targetText),
            text.indexOf(targetText) + targetText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return styledText
    }
}
