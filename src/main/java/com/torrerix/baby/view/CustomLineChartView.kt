/*
 * Draws a line chart of integer values against string date labels and lets the user pick a point
 * by tapping it. setData stores both lists and a vertical maximum. onDraw then recomputes the plot
 * area from the view size and paints axes, grid, line, points, labels and the selected value's
 * tooltip in that order, so later layers sit on top. Every draw step and the touch handler map
 * index i to x = paddingLeft + i * xStep and scale each value against maxValue for y, so a tap
 * finds a point where it was drawn.
 */
package com.torrerix.baby.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import unnamed.StringDecoder
import kotlin.math.abs

class CustomLineChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var fillColor: Int = 0
    private var pointClickListener: ((Int) -> Unit)? = null

    /**
     * Top of the vertical scale. After setData it is never below 10, so the y mapping never
     * divides by zero and a value equal to maxValue sits on the top edge.
     */
    private var maxValue = 0
    /**
     * Plot area size, recomputed in each onDraw. The touch handler reads whatever the last draw
     * left, so both are zero until the first draw.
     */
    private var chartWidth = 0f
    private var chartHeight = 0f
    private var dates: List<String> = emptyList()
    private var values: List<Int> = emptyList()
    private var label: String = ""
    private var axisColor: Int = Color.parseColor(StringDecoder.decode(""))
    private var lineColor: Int = Color.parseColor(StringDecoder.decode(""))
    private var pointColor: Int = Color.parseColor(StringDecoder.decode(""))
    private var highlightColor: Int = Color.parseColor(StringDecoder.decode(""))
    private var textColor: Int = Color.parseColor(StringDecoder.decode(""))
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 1f
        textSize = 30f
        this.color = axisColor
    }
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 1f
        this.color = axisColor
    }

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 2f
        style = Paint.Style.STROKE
        this.color = lineColor
    }
    private val pointPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 3f
        this.color = pointColor
    }
    private val highlightPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 3f
        this.color = highlightColor
    }

    private val tooltipPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }
    private val valueTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 24f
        color = Color.BLACK
    }

    /**
     * Fixed pixel margins around the plot area; the left and bottom ones leave room for the y and
     * x labels.
     */
    private val paddingLeft = 80f   // y轴标签
    private val paddingRight = 60f
    private val paddingTop = 40f
    private val paddingBottom = 80f  // x轴标签

    /**
     * Index of the tapped point, or -1 for none. setData does not reset it, so after a shorter
     * list is set it may match no point.
     */
    private var selectedIndex = -1

    /**
     * textPaint is given axisColor and then textColor, so textColor is the one that stays on it.
     */
    private fun updatePaints() {
        textPaint.color = axisColor
        gridPaint.color = axisColor
        linePaint.color = lineColor
        pointPaint.color  = pointColor
        highlightPaint.color  = highlightColor
        textPaint.color  = textColor
        invalidate()
    }

    fun setData(dates: List<String>, values: List<Int>, label: String = "") {
        this.dates = dates
        this.values = values
        this.label = label
        // Example: values [3, 25, 7] give maxValue 25, while [2, 4] give 10, so small series do
        // not reach the full height.
        this.maxValue = if (values.isEmpty()) 10 else maxOf(values.maxOrNull() ?: 10, 10)
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until both lists hold data. Point spacing comes from dates.size, while
        // the points themselves come from values.
        if (dates.isEmpty() || values.isEmpty()) return

        // Example: a 560 by 420 view gives chartWidth 420 and chartHeight 300.
        chartWidth = width - paddingLeft - paddingRight
        chartHeight = height - paddingTop - paddingBottom

        drawAxes(canvas)
        drawGrid(canvas)
        drawLineSeries(canvas)

        drawPoints(canvas)


        drawXLabels(canvas)
        drawYLabels(canvas)


        drawSelectedValue(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The default size is the padding plus a 420 by 300 plot, which is 560 by 420 pixels. It
        // is used when the parent sets no limit and is capped by an AT_MOST limit.
        val desiredWidth = (paddingLeft + paddingRight + 420).toInt()
        val desiredHeight = (paddingTop + paddingBottom + 300).toInt()

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> minOf(desiredWidth, widthSize)
            else -> desiredWidth
        }

        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> minOf(desiredHeight, heightSize)
            else -> desiredHeight
        }

        setMeasuredDimension(width, height)
    }

    private fun drawAxes(canvas: Canvas) {
        // 绘制X轴
        canvas.drawLine(
            paddingLeft,
            paddingTop + chartHeight,
            paddingLeft + chartWidth,
            paddingTop + chartHeight,
            textPaint
        )

        // 绘制Y轴
        canvas.drawLine(paddingLeft, paddingTop, paddingLeft, paddingTop + chartHeight, textPaint)
    }

    private fun drawGrid(canvas: Canvas) {
        // Example: 5 dates over 420 px give xStep 105. With one date xStep is the full width, but
        // only index 0 uses it, so the lone point sits on the y axis.
        val xStep = if (dates.size > 1) chartWidth / (dates.size - 1) else chartWidth
        for (i in dates.indices) {
            val x = paddingLeft + i * xStep
            canvas.drawLine(x, paddingTop, x, paddingTop + chartHeight, gridPaint)
        }

        // Six horizontal lines at 0/5 through 5/5 of the height, matching the six labels drawn by
        // drawYLabels.
        val yStep = chartHeight / 5
        for (i in 0..5) {
            val y = paddingTop + chartHeight - i * yStep
            canvas.drawLine(paddingLeft, y, paddingLeft + chartWidth, y, gridPaint)
        }
    }

    private fun drawLineSeries(canvas: Canvas) {
        val path = Path()
        val xStep = if (dates.size > 1) chartWidth / (dates.size - 1) else chartWidth

        values.forEachIndexed { index, value ->
            val x = paddingLeft + index * xStep
            // Screen y grows downward, so the scaled value is subtracted from the bottom edge.
            // Example: value 15, maxValue 25 and chartHeight 300 rise 180 px, giving y = 40 + 300
            // - 180 = 160.
            val y = paddingTop + chartHeight - (value.toFloat() / maxValue) * chartHeight

            if (index == 0) {
                path.moveTo(x, y)
            } else {
                path.lineTo(x, y)
            }
        }

        canvas.drawPath(path, linePaint)
    }

    private fun drawPoints(canvas: Canvas) {
        val xStep = if (dates.size > 1) chartWidth / (dates.size - 1) else chartWidth

        values.forEachIndexed { index, value ->
            val x = paddingLeft + index * xStep
            val y = paddingTop + chartHeight - (value.toFloat() / maxValue) * chartHeight

            // The selected point is drawn with radius 8 in the highlight colour; every other point
            // uses radius 6.
            if (index == selectedIndex) {
                canvas.drawCircle(x, y, 8f, highlightPaint)
            } else {
                canvas.drawCircle(x, y, 6f, pointPaint)
            }
        }
    }

    private fun drawXLabels(canvas: Canvas) {
        val xStep = if (dates.size > 1) chartWidth / (dates.size - 1) else chartWidth

        dates.forEachIndexed { index, date ->
            val x = paddingLeft + index * xStep
            val bounds = Rect().apply {
                textPaint.getTextBounds(date, 0, date.length, this)
            }
            val textWidth = bounds.width()

            // 最后一个标签以图表右边缘为中心
            val labelX = if (index == dates.size - 1) {
                // width - paddingRight is the right edge of the plot. With two or more dates this
                // equals the last point's x; with one date the label goes there while the point
                // stays at the left.
                width - paddingRight - textWidth / 2
            } else {
                x - textWidth / 2
            }

            // The baseline sits below the x axis by the text height plus 10 px.
            canvas.drawText(
                date,
                labelX,
                paddingTop + chartHeight + bounds.height() + 10,
                textPaint
            )
        }

    }

    private fun drawYLabels(canvas: Canvas) {
        val yStep = chartHeight / 5

        for (i in 0..5) {
            // Example: maxValue 25 gives labels 0, 5, 10, 15, 20, 25. maxValue 12 steps by 2.4 and
            // truncates to 0, 2, 4, 7, 9, 12.
            val value = (maxValue / 5f) * i
            val y = paddingTop + chartHeight - i * yStep
            val text = value.toInt().toString()
            val bounds = Rect().apply {
                textPaint.getTextBounds(text, 0, text.length, this)
            }
            val textWidth = bounds.width()

            // Each label is right-aligned 10 px left of the y axis. The baseline is lowered by
            // half the text height to centre the label on its grid line.
            canvas.drawText(
                text,
                paddingLeft - textWidth - 10,
                y + bounds.height() / 2,
                textPaint
            )
        }
    }

    /**
     * Loops over every point but draws only the selected one. It shows a white rounded box with
     * the value just above the point, padded 5 px sideways and 3 px vertically.
     */
    private fun drawSelectedValue(canvas: Canvas) {
        val xStep = if (dates.size > 1) chartWidth / (dates.size - 1) else chartWidth

        values.forEachIndexed { index, value ->
            val x = paddingLeft + index * xStep
            val y = paddingTop + chartHeight - (value.toFloat() / maxValue) * chartHeight

            val text = "${value}"
            val bounds = Rect().apply {
                valueTextPaint.getTextBounds(text, 0, text.length, this)
            }
            val textWidth = bounds.width()
            val textHeight = bounds.height()

            val textX = x - textWidth / 2
            // The top of the box sits the text height plus 10 px above the point's centre.
            val textY = y - textHeight - 10

            if (index == selectedIndex) {
                val padding = 5f
                val verticalPadding = 3f
                canvas.drawRoundRect(
                    textX - padding,
                    textY - verticalPadding,
                    textX + textWidth + padding,
                    textY + textHeight + verticalPadding,
                    4f,
                    4f,
                    tooltipPaint
                )
                // drawText positions by baseline, so textHeight is added to place the text inside
                // the box.
                canvas.drawText(text, textX, textY + textHeight, valueTextPaint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val touchX = event.x
                val touchY = event.y

                // Uses the same geometry as the drawing code, with chartWidth and chartHeight left
                // from the last onDraw.
                val xStep = if (dates.size > 1) chartWidth / (dates.size - 1) else chartWidth
                var selectedPoint = -1
                var minDistance = Float.MAX_VALUE

                values.forEachIndexed { index, value ->
                    val pointX = paddingLeft + index * xStep
                    val pointY = paddingTop + chartHeight - (value.toFloat() / maxValue) * chartHeight
                    // Uses summed horizontal and vertical distance. The comparison is strict, so
                    // on a tie the earlier index wins.
                    val distance = abs(touchX - pointX) + abs(touchY - pointY)

                    if (distance < minDistance) {
                        minDistance = distance
                        selectedPoint = index
                    }
                }

                // A tap counts only when the nearest point is under 50 px away. Otherwise the
                // selection stays unchanged and the listener is not called.
                if (selectedPoint != -1 && minDistance < 50f) {
                    selectedIndex = selectedPoint
                    pointClickListener?.invoke(selectedIndex)
                    invalidate()
                }
            }
        }
        // Returns true for every event so the view keeps receiving the gesture; only ACTION_DOWN
        // changes anything.
        return true
    }

    fun setAxisColor(color: Int) {
        axisColor = color
        updatePaints()
    }

    fun setFillColor(color: Int) {
        fillColor = color
        updatePaints()
    }

    fun setHighlightColor(color: Int) {
        highlightColor = color
        updatePaints()
    }

    fun setLineColor(color: Int) {
        lineColor = color
        updatePaints()
    }

    /**
     * The listener receives the index into values of a newly selected point, before the redraw is
     * requested.
     */
    fun setOnPointClickListener(listener: (Int) -> Unit) {
        pointClickListener = listener
    }

    fun setPointColor(color: Int) {
        pointColor = color
        updatePaints()
    }

    fun setTextColor(color: Int) {
        textColor = color
        updatePaints()
    }
}
