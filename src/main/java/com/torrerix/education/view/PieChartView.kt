/*
 * Draws a pie chart that fills the view. Each entry becomes a filled wedge whose sweep is its
 * count times 360 degrees, laid end to end from angle 0, and its text is then drawn halfway out
 * along the wedge's middle angle. Both setters store their value and call invalidate, so onDraw
 * redraws from the current state.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.torrerix.education.data.PieChartData
import unnamed.DimensionUtils
import unnamed.StringDecoder
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class PieChartView : View {
    /**
     * Count is read as a fraction of the circle, so counts summing to 1 fill it; 0.25 gives a
     * 90-degree wedge.
     */
    private var dataList: List<PieChartData> = mutableListOf()

    private var fillPaint: Paint

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringDecoder.decode(""))
        textSize = DimensionUtils.spToPx(this@PieChartView.context, 14).toFloat()
        textAlign = Paint.Align.CENTER
    }

    /**
     * Copied into textPaint at the start of each draw, so a new color shows on the next redraw.
     */
    private var textColor = Color.parseColor(StringDecoder.decode(""))

    constructor(context: Context): super(context) {
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
    }

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int): super(context, attributeSet, defStyle) {
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
    }

    public fun setPieChartList(list: List<PieChartData>) {
        this.dataList = list
        invalidate()
    }

    public fun setTextColor(color: Int) {
        this.textColor = color
        invalidate()
    }

    private fun drawPieChart(canvas: Canvas) {
        // Moves the origin to the center so the oval and label points are given relative to it.
        canvas.translate(width / 2f, height / 2f)

        val rect = RectF(-width / 2F, -height / 2F, width / 2F, height / 2F)

        // 存储中心坐标的列表
        val centerPoints = mutableListOf<Pair<Float, Float>>()

        textPaint.color = textColor
        var startAngle = 0f
        for (data in dataList) {
            fillPaint.color = data.color
            // useCenter true closes each wedge to the center; angles run clockwise from the
            // positive x axis.
            canvas.drawArc(rect, startAngle, 360 * data.count, true, fillPaint)

            // 计算中心点坐标
            val midAngle = startAngle + (360 * data.count) / 2
            val radius = (width / 4f).toDouble() // 中心点的半径为饼状图半径的一半
            val centerX = (radius * cos(midAngle * PI / 180)).toFloat()
            val centerY = (radius * sin(midAngle * PI / 180)).toFloat()
            centerPoints.add(Pair(centerX, centerY))

            startAngle += 360 * data.count
        }

        // Labels are drawn in a second pass so later wedges cannot paint over them; index pairs
        // each entry with its point from the first loop.
        var index = 0
        for (data in dataList) {
            val x = centerPoints[index].first
            val y = centerPoints[index].second
            canvas.drawText(data.text, x, y, textPaint)
            index++
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawPieChart(canvas)
    }
}
