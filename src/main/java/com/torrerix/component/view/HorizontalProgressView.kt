/*
 * Draws a rounded bar across the full view, with a rounded foreground bar covering the progress
 * share of the width.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

/**
 * 横向圆角进度条，progress 取 0..1
 */
class HorizontalProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ColorProgressView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, r, r, bgPaint)
        // At zero nothing is drawn over the background. The radius is half the height, so the ends
        // are semicircles.
        if (progress > 0f) {
            rect.right = width * progress
            canvas.drawRoundRect(rect, r, r, fgPaint)
        }
    }
}
