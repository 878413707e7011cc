/*
 * Builds GradientDrawable backgrounds in code: solid or gradient fills with a corner radius and a
 * border, plus an outline-only drawable.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/**
 * 背景 Drawable 生成工厂
 */
object DrawableFactory {

    /**
     * 颜色 drawable
     */
    fun createRounded(
        color: Int = Color.WHITE,
        radius: Float = 0f,
        strokeWidth: Int = 0,
        strokeColor: Int = Color.WHITE
    ): GradientDrawable {
        val shape = GradientDrawable()
        shape.setColor(color)
        shape.cornerRadius = radius
        // With the default strokeWidth of 0, no border is drawn.
        shape.setStroke(strokeWidth, strokeColor)
        return shape
    }

    /**
     * 渐变色 drawable
     */
    fun createGradient(
        colors: IntArray,
        radius: Float = 0f,
        strokeWidth: Int = 0,
        strokeColor: Int = Color.WHITE,
        type: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
    ): GradientDrawable {
        // colors lists the gradient stops in order along orientation type, which is left to right
        // by default.
        val drawable = GradientDrawable(type, colors)
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = radius
        drawable.setStroke(strokeWidth, strokeColor)
        return drawable
    }

    fun createStroke(color: Int): GradientDrawable {
        return GradientDrawable().apply {
            // Only the stroke is set, so the border is one pixel wide and no fill colour is given.
            setStroke(1, color)
        }
    }
}
