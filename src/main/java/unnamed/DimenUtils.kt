package unnamed

import android.content.Context
import android.content.res.Resources

/**
 * JSON 尺寸值换算为像素
 */
object DimenUtils {

    /** dp 换算为 px */
    fun toPixels(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** sp 换算为 px */
    fun toPixels(context: Context, sp: Int): Int =
        (sp * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
}
