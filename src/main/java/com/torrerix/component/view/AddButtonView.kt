/*
 * Draws a filled circle with a white plus sign centred in it; setBgColor changes the circle colour
 * and redraws.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 圆形"+"按钮，底色跟随主题色
 */
class AddButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private val plusPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeCap = Paint.Cap.ROUND
    }

    fun setBgColor(color: Int) {
        bgPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // Sizes come from the smaller half-side. A 48 by 40 view gives r 20, a stroke of about 3.3
        // and arms of 10, and the round caps lengthen each arm by half the stroke.
        val r = minOf(cx, cy)
        canvas.drawCircle(cx, cy, r, bgPaint)
        plusPaint.strokeWidth = r / 6
        val arm = r / 2
        canvas.drawLine(cx - arm, cy, cx + arm, cy, plusPaint)
        canvas.drawLine(cx, cy - arm, cx, cy + arm, plusPaint)
    }
}
