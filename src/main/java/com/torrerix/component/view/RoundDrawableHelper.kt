/*
 * Keeps one GradientDrawable as a view's background and changes its shape, corner radius, fill and
 * stroke in place. The RoundView interface forwards its setters here, so every view implementing
 * it shares this logic. Each setter reassigns the background, so a background set elsewhere in
 * between is replaced again.
 */
package com.torrerix.component.view

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * 圆角视图的共用背景：圆角、描边与填充色都画在同一个 GradientDrawable 上
 */
class RoundDrawableHelper(private val view: View) {

    val drawable = GradientDrawable()
    /**
     * Both stroke values are stored because setStroke needs width and color together; each stroke
     * setter reapplies the other's last value.
     */
    private var strokeWidth = 0
    private var strokeColor = 0

    init {
        // Starts with a transparent fill.
        drawable.setColor(0)
        view.background = drawable
    }

    fun setRadius(radius: Float) {
        drawable.cornerRadius = radius
        view.background = drawable
    }

    fun setCircle(circle: Boolean) {
        drawable.shape = if (circle) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
        view.background = drawable
    }

    fun setColor(color: Int) {
        drawable.setColor(color)
        view.background = drawable
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
        // With no width yet, defaults to 1 dp rounded to whole pixels, e.g. density 2.75 gives
        // (2.75 + 0.5) truncated = 3 px.
        if (strokeWidth == 0) strokeWidth = (view.resources.displayMetrics.density + 0.5f).toInt()
        drawable.setStroke(strokeWidth, strokeColor)
        view.background = drawable
    }

    fun setStrokeWidth(width: Int) {
        strokeWidth = width
        // Before any setStrokeColor call the color is 0, which is transparent.
        drawable.setStroke(strokeWidth, strokeColor)
        view.background = drawable
    }
}

/**
 * 圆角视图共用的设置项，都交给 [round] 处理
 */
interface RoundView {
    val round: RoundDrawableHelper

    fun setRadius(radius: Float) = round.setRadius(radius)

    fun setRadius(radius: Int) = round.setRadius(radius.toFloat())

    fun setStrokeColor(color: Int) = round.setStrokeColor(color)

    fun setBorderColor(color: Int) = round.setStrokeColor(color)

    fun setStrokeWidth(width: Int) = round.setStrokeWidth(width)
}
