/*
 * Sets the TextView's text with one stretch coloured and resized, from the first occurrence of
 * startChar through the first occurrence of endChar, both included.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * 高亮显示指定字符
 * @receiver 目标TextView
 * @param fullText 完整文本
 * @param startChar 起始字符
 * @param endChar 结束字符
 * @param color 颜色
 * @param sizeSp 字号
 */
fun TextView.highlightText(
    fullText: String,
    startChar: Char,
    endChar: Char,
    color: Int,
    sizeSp: Int
) {
    val style = SpannableStringBuilder(fullText)
    val startIndex = fullText.indexOf(startChar)
    val endIndex = fullText.indexOf(endChar)
    // If either character is missing, or endChar first appears before startChar, the text is set
    // unstyled. Example: "a[bc]d" with '[' and ']' gives indices 1 and 4, so spans cover 1 until
    // 5, which is "[bc]".
    if (startIndex >= 0 && endIndex >= startIndex) {
        style.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The true flag makes sizeSp a size in density-independent pixels rather than raw pixels.
        style.setSpan(
            AbsoluteSizeSpan(sizeSp, true),
            startIndex,
            endIndex + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.text = style
}
