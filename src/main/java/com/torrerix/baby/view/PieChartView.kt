/*
 * Draws a pie chart that fills the view, one slice per entry, where weight is a fraction of the
 * full circle: a weight of 0.25 sweeps 90 degrees. Each slice's label is centred halfway between
 * the middle of the view and its horizontal edge, along the slice's middle angle. setPieChartList
 * and setTextColor store their value and call invalidate, so onDraw repaints with the new state.
 */
package com.torrerix.baby.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.torrerix.baby.data.PieChartData
import unnamed.DimensionUtils
import unnamed.StringDecoder
import kotlin.math.cos
import kotlin.math.sin

class PieChartView : View {

    private var pieChartList: List<PieChartData> = ArrayList()
    /**
     * Assigned in every constructor; its colour is reset for each slice before drawing.
     */
    private lateinit var fillPaint: Paint
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringDecoder.decode(""))
        textSize =
            DimensionUtils.instance.spToPx(context, 14).toFloat()
        textAlign = Paint.Align.CENTER
    }
    /**
     * Copied onto textPaint at the start of each draw, so setTextColor overrides the initial
     * colour.
     */
    private var textColor: Int = Color.parseColor(StringDecoder.decode(""))

    private fun drawPieChart(canvas: Canvas) {
        // Moving the origin to the centre lets the bounds and the trigonometry below work around
        // (0,0).
        canvas.translate(width / 2.0f, height / 2.0f)
        // Spans the full width and height, so a view that is not square draws an ellipse.
        val rectF = RectF(
            -width.toFloat() / 2f, -height.toFloat() / 2f,
            width.toFloat() / 2f, height.toFloat() / 2f
        )
        var startAngle = 0f
        val middleList = arrayListOf<Triple<Float, Float, PieChartData>>()
        textPaint.color = textColor
        pieChartList.forEach {
            // A zero-weight entry gets neither an arc nor a label.
            if (it.weight == 0f) return@forEach
            fillPaint.color = it.color
            canvas.drawArc(rectF, startAngle, it.weight * 360f, true, fillPaint)
            // 计算中心点
            val middleAngle = startAngle + (it.weight * 360f) / 2f
            // Half of half the width: on a 400px-wide view, labels sit 100px from the centre.
            val circleRadius = (width.toFloat() / 2f) / 2.0
            // Degrees are converted to radians; y grows downward, so the angles match drawArc's
            // clockwise sweep from three o'clock.
            val middleX = (circleRadius * cos(middleAngle * Math.PI / 180)).toFloat()
            val middleY = (circleRadius * sin(middleAngle * Math.PI / 180)).toFloat()
            middleList.add(Triple(middleX, middleY, it))
            startAngle += it.weight * 360f
        }
        // Labels are drawn only after every arc, so no later slice covers them.
        middleList.forEach {
            // 绘制文本
            canvas.drawText(it.third.lable, it.first, it.second, textPaint)
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawPieChart(canvas)
    }

    fun setPieChartList(list: List<PieChartData>) {
        pieChartList = list
        invalidate()
    }

    fun setTextColor(color: Int) {
        textColor = color
        invalidate()
    }

    constructor(context: Context) : super(context) {
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    ) {
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
    }
}
