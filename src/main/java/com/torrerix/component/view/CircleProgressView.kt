/*
 * Draws a full background ring and a foreground arc that sweeps progress times 360 degrees. It
 * uses the paints and rect from ColorProgressView, set here to 6dp strokes.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

/**
 * 圆环进度，progress 取 0..1，从顶部顺时针画
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ColorProgressView(context, attrs, defStyleAttr) {

    private val ringWidth = 6 * resources.displayMetrics.density

    init {
        for (paint in arrayOf(bgPaint, fgPaint)) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = ringWidth
        }
        fgPaint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = ringWidth / 2
        // Insetting by half the stroke keeps the ring inside the view. The -90 start is the top,
        // so progress 0.25 sweeps a quarter clockwise to three o'clock.
        rect.set(half, half, width - half, height - half)
        canvas.drawArc(rect, 0f, 360f, false, bgPaint)
        canvas.drawArc(rect, -90f, 360f * progress, false, fgPaint)
    }
}
