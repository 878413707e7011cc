/*
 * Drawing depends only on the checked flag and trackColor, and setting either triggers a redraw.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 开关：打开时轨道用 trackColor，点击的切换由调用方通过 setCheck 决定
 */
class SwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var checked = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    var trackColor: Int = Color.GREEN
        set(value) {
            field = value
            invalidate()
        }

    fun isCheck(): Boolean = checked

    fun setCheck(check: Boolean) {
        checked = check
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Corner and knob geometry follow the height: a 100×50 view gives r = 25, a knob radius of
        // 20, and a knob center at x = 75 when checked or 25 when not.
        val r = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        // The unchecked track is always light gray, whatever trackColor is.
        paint.color = if (checked) trackColor else Color.LTGRAY
        canvas.drawRoundRect(rect, r, r, paint)
        paint.color = Color.WHITE
        val cx = if (checked) width - r else r
        canvas.drawCircle(cx, r, r * 0.8f, paint)
    }
}
