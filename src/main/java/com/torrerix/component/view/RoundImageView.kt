/*
 * Clips the image content to a rounded rectangle at draw time, rebuilding the path from the
 * current size on each draw; the setters only store the radius or circle flag and invalidate.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 圆角 / 圆形图片：绘制时按圆角路径裁剪
 */
open class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Radius in pixels; ignored while circle is set.
     */
    private var radius = 0f
    private var circle = false
    private val clipPath = Path()
    private val rect = RectF()

    fun setRadius(radius: Float) {
        this.radius = radius
        invalidate()
    }

    fun setRadius(radius: Int) = setRadius(radius.toFloat())

    fun setCornerRadius(radius: Int) = setRadius(radius.toFloat())

    fun setCornerRadius(radius: Float) = setRadius(radius)

    fun setCircle(circle: Boolean) {
        this.circle = circle
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Circle mode uses half the shorter side, e.g. 120×80 gives r = 40, which yields a pill
        // shape on a non-square view.
        val r = if (circle) minOf(width, height) / 2f else radius
        // With no radius and no circle the clip is skipped entirely.
        if (r > 0f) {
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
            clipPath.reset()
            clipPath.addRoundRect(rect, r, r, Path.Direction.CW)
            canvas.save()
            canvas.clipPath(clipPath)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }
}
