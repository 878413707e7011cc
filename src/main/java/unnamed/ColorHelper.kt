/*
 * Builds an ARGB color int from a hex color string plus a fractional alpha, and tints drawables
 * through DrawableCompat. Both helpers are stateless and independent of each other.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

object ColorHelper {
    // 改变颜色透明度
    fun parseColorWithAlpha(srcColor: String, alpha: Float): Int {
        // Only the last six characters of srcColor are kept, so for "#80FF8800" any leading prefix
        // or alpha digits are dropped and "FF8800" supplies the red, green and blue pairs.
        var color = StringBuilder(StringDecoder.decode(""))
                .append(srcColor.substring(srcColor.length - 6)).toString()
        val red: Int = color.substring(1, 3).toInt(16)
        val green: Int = color.substring(3, 5).toInt(16)
        val blue: Int = color.substring(5, 7).toInt(16)
        // alpha is a 0 to 1 fraction scaled to 0 to 255 and truncated, so 0.5 gives 127; values
        // outside 0..1 are not clamped here.
        return Color.argb((alpha * 255).toInt(), red, green, blue)
    }

    // 改变drawable颜色
    fun tintDrawable(drawable: Drawable?, @ColorInt color: Int): Drawable? {
        // A null drawable yields null, so callers can pass optional drawables straight through.
        if (drawable == null) return null
        var d = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(d, color)
        return d
    }
}
