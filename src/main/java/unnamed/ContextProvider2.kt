package unnamed

import android.app.Application
import android.content.Context
import android.content.res.Resources

/**
 * 尺寸换算（系统屏幕密度）：dp、sp 转像素
 */
object ContextProvider2 {
    fun dpToPx(dp: Int): Int = DensityUtils.dpToPx(dp.toFloat())

    fun dp2px(dp: Int): Int = dpToPx(dp)

    fun spToF(sp: Float): Float = sp * Resources.getSystem().displayMetrics.scaledDensity

    /** Keeps the application as the global [application] (AppInitializer's start). */
    fun init(context: Context) {
        application = context as Application
    }
}
