/*
 * Converts between dp, sp and pixels, and reads screen, status bar and measured view sizes from
 * display metrics and resources.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.view.View

/**
 * 尺寸换算与屏幕尺寸（DimensionUtils 的实现）
 */
object DimensionHelper {

    /**
     * Uses the system density, not a context's. Adding 0.5 before truncating rounds to nearest: 10
     * dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun spToPx(context: Context, sp: Int): Int = (sp * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()

    fun pxToDp(context: Context, px: Int): Int = (px / context.resources.displayMetrics.density + 0.5f).toInt()

    fun pxToSp(context: Context, px: Int): Int = (px / context.resources.displayMetrics.scaledDensity + 0.5f).toInt()

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun getStatusBarHeight(context: Context): Int {
        // Looks up the platform's status_bar_height dimension by name; an id of 0 means it was not
        // found, so the result is 0.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** 以不限尺寸测量 view，返回测得的高度 */
    fun measureView(view: View): Int {
        // UNSPECIFIED with size 0 sets no bound, so the view reports the height its content asks
        // for.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        return view.measuredHeight
    }
}
