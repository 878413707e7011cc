package unnamed

import android.content.Context
import android.view.View

object DimensionUtils {
    /** callers reach this object as DimensionUtils.instance */
    val instance: DimensionUtils get() = this

    /**
     * Converts a dp value to px value
     * @param context The context
     * @param dp The dp value
     * @return The px value
     */
    fun dpToPx(context: Context, dp: Int): Int {
        return DimensionHelper.dpToPx(dp)
    }

    /**
     * Converts a sp value to px value
     * @param context The context
     * @param sp The sp value
     * @return The px value
     */
    fun spToPx(context: Context, sp: Int): Int {
        return DimensionHelper.spToPx(context, sp)
    }

    /**
     * Gets the screen width in px
     * @param context The context
     * @return The screen width in px
     */
    fun getScreenWidth(context: Context): Int {
        return DimensionHelper.getScreenWidth(context)
    }

    /**
     * Gets the screen height in px
     * @param context The context
     * @return The screen height in px
     */
    fun getScreenHeight(context: Context): Int {
        return DimensionHelper.getScreenHeight(context)
    }

    /**
     * Gets the status bar height in px
     * @param context The context
     * @return The status bar height in px
     */
    fun getStatusBarHeight(context: Context): Int {
        return DimensionHelper.getStatusBarHeight(context)
    }

    /**
     * Measures a view
     * @param view The view to measure
     * @return The measured size
     */
    fun measureView(view: View): Int {
        return DimensionHelper.measureView(view)
    }

    /**
     * Converts a px value to dp value
     * @param context The context
     * @param px The px value
     * @return The dp value
     */
    fun pxToDp(context: Context, px: Int): Int {
        return DimensionHelper.pxToDp(context, px)
    }

    /**
     * Converts a px value to sp value
     * @param context The context
     * @param px The px value
     * @return The sp value
     */
    fun pxToSp(context: Context, px: Int): Int {
        return DimensionHelper.pxToSp(context, px)
    }

    /**
     * Calculates the proportional height for an image
     * @param viewWidth The width of the view
     * @param imgW The image width
     * @param imgH The image height
     * @return The proportional height
     */
    fun calcImageHeight(viewWidth: Int, imgW: Int, imgH: Int): Int {
        val vW = viewWidth * 0.1
        val iW = imgW * 0.1
        return (imgH * (vW / iW)).toInt()
    }

    /**
     * Calculates the proportional width for an image
     * @param viewHeight The height of the view
     * @param imgW The image width
     * @param imgH The image height
     * @return The proportional width
     */
    fun calcImageWidth(viewHeight: Int, imgW: Int, imgH: Int): Int {
        val vH = viewHeight * 0.1
        val iH = imgH * 0.1
        return (imgW * (vH / iH)).toInt()
    }
}
