/*
 * Styles a text view's string with spans: optional icons are drawn over its first and last
 * characters, a base color covers the whole text, and the first occurrence of a chosen substring
 * can get its own color, pixel size and bold weight. Spans go on in that order, so the substring's
 * color, set after the base color, is what shows there.
 */
package unnamed

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * AppCompatTextView 扩展函数，为指定文本添加左侧和/或右侧图标。
 *
 * @param displayText 要显示的完整文本。
 * @param leftIconResId 左侧图标的 DrawableRes ID。如果为 null，则不添加。
 * @param rightIconResId 右侧图标的 DrawableRes ID。如果为 null，则不添加。
 * @param changeText 要改变样式的文本部分。如果为 null，则不改变样式。
 * @param changeTextColor 改变文本的颜色值。如果为null，则不改变颜色。
 * @param changeTextSize 改变文本的大小（px）。如果为null，则不改变大小。
 * @param changeTextStyleBold 是否将 changeText 设为粗体。默认为false。
 * @param defaultTextColor 默认文本颜色值，会作用于整个displayText。
 */
fun AppCompatTextView.setTextWithIcons(
    displayText: String,
    leftIconResId: Int? = null,
    rightIconResId: Int? = null,
    changeText: String? = null,
    changeTextColor: Int? = null,
    changeTextSize: Int? = null, // 单位是 px
    changeTextStyleBold: Boolean = false,
    defaultTextColor: Int // 作为一个基础颜色，应用于整个文本或未被特定样式覆盖的部分
) {
    val context = this.context
    val sb = SpannableString(displayText)

    // 添加左侧图标
    leftIconResId?.let { iconResId ->
        ContextCompat.getDrawable(context, iconResId)?.mutate()?.let { drawable ->
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            // The icon takes the place of character 0, so that character is not shown; an empty
            // displayText makes the range 0..1 invalid and setSpan throws.
            sb.setSpan(
                ImageSpan(drawable, ImageSpan.ALIGN_BASELINE),
                0, 1, // 假设图标占一个字符位置
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // 添加右侧图标
    rightIconResId?.let { iconResId ->
        ContextCompat.getDrawable(context, iconResId)?.mutate()?.let { drawable ->
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            // Covers the last character, e.g. indices 5..6 for "Total ", so that trailing
            // character acts as the icon slot.
            sb.setSpan(
                ImageSpan(drawable, ImageSpan.ALIGN_BASELINE),
                displayText.length - 1, displayText.length, // 假设图标占一个字符位置
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // 应用默认文本颜色给整个文本
    sb.setSpan(
        ForegroundColorSpan(
            defaultTextColor
        ),
        0, displayText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )


    // Each style repeats the search and styles only the first match, e.g. "5" in "5 of 15" gets
    // 0..1; an empty changeText matches at 0 with zero length, which EXCLUSIVE_EXCLUSIVE spans
    // reject with an exception.
    if (changeText != null) {
        // 设置指定文本的颜色
        changeTextColor?.let { colorResId ->
            val startIndex = displayText.indexOf(changeText)
            if (startIndex != -1) {
                val endIndex = startIndex + changeText.length
                sb.setSpan(
                    ForegroundColorSpan(colorResId),
                    startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // 设置指定文本的字号
        changeTextSize?.let { sizeSp ->
            val startIndex = displayText.indexOf(changeText)
            if (startIndex != -1) {
                val endIndex = startIndex + changeText.length
                sb.setSpan(
                    AbsoluteSizeSpan(sizeSp),
                    startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // 设置指定文本为粗体
        if (changeTextStyleBold) {
            val startIndex = displayText.indexOf(changeText)
            if (startIndex != -1) {
                val endIndex = startIndex + changeText.length
                sb.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    // Assigning replaces the view's previous text and spans.
    this.text = sb
}
