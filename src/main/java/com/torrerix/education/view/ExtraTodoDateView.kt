package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import java.util.Calendar

/**
 * 待办日历的日期条：周模式分 7 格（周日起）高亮今天，日模式分 24 格高亮当前小时
 */
class ExtraTodoDateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    enum class DisplayMode { Week, Day }

    private var mode = DisplayMode.Week
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }

    fun setDisplayMode(mode: DisplayMode) {
        this.mode = mode
        invalidate()
    }

    fun setBarSelectedColor(color: Int) {
        selectedPaint.color = color
        invalidate()
    }

    fun setBarBackgroundColor(color: Int) {
        barPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val now = Calendar.getInstance()
        val (count, current) = when (mode) {
            DisplayMode.Week -> 7 to now.get(Calendar.DAY_OF_WEEK) - 1
            DisplayMode.Day -> 24 to now.get(Calendar.HOUR_OF_DAY)
        }
        val cell = width / count.toFloat()
        val radius = height / 2f
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, barPaint)
        canvas.drawRoundRect(cell * current, 0f, cell * (current + 1), height.toFloat(), radius, radius, selectedPaint)
    }
}
