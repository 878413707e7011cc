/*
 * Draws a line chart of integer values against string date labels and lets a tap select one point.
 * setData stores the series and a vertical scale (maxValue); onDraw then recomputes the plot area
 * from the current view size and calls the draw helpers in a fixed layered order. The line, point
 * and label helpers and the touch handler all map index i to x = paddingLeft + i * xStep and scale
 * a value against maxValue for y, so what is drawn and what is hit-tested line up. Color setters
 * repaint through updatePaints, while a tap near a point stores selectedIndex, notifies the
 * listener and redraws to show the highlight and value bubble.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import unnamed.StringDecoder

class CustomLineChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(
    context, attrs, defStyleAttr
) {

    // Colors for normal chart
    var fillColor = 0
        set(value) {
            // Each color setter stores the value and then calls updatePaints, which copies every
            // color into its paint and requests a redraw.
            field = value
            updatePaints()
        }
    /**
     * Property initializers do not go through the setters, so updatePaints is not called during
     * construction; the paints below read these fields when they are built, which works because
     * the colors are declared above them.
     */
    var axisColor = Color.parseColor(StringDecoder.decode(""))
        set(value) {
            field = value
            updatePaints()
        }
    var lineColor = Color.parseColor(StringDecoder.decode(""))
        set(value) {
            field = value
            updatePaints()
        }
    var pointColor = Color.parseColor(StringDecoder.decode(""))
        set(value) {
            field = value
            updatePaints()
        }
    var highlightColor = Color.parseColor(StringDecoder.decode(""))
        set(value) {
            field = value
            updatePaints()
        }
    var textColor = Color.parseColor(StringDecoder.decode(""))
        set(value) {
            field = value
            updatePaints()
        }

    // Paint objects
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 1f
        textSize = 30f
        color = axisColor  // 与坐标轴颜色一致
    }

    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 1f
        color = axisColor
    }

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 2f
        style = Paint.Style.STROKE
        color = lineColor
    }

    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 3f
        color = pointColor
    }

    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 3f
        color = highlightColor
    }

    // 白色文字背景的画笔
    private val labelBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    // 文字画笔（用于数值标签）
    private val valueTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 24f
        color = Color.BLACK
    }

    // Layout constants
    private val paddingLeft = 80f
    /**
     * Fixed pixel margins around the plot area; the chart size is the view size minus these, so a
     * 1080-wide view gives chartWidth 1080 - 80 - 60 = 940.
     */
    private val paddingRight = 60f
    private val paddingTop = 40f
    private val paddingBottom = 80f

    // Chart parameters
    private var chartWidth = 0f
    /**
     * These sizes are set only in onDraw, so a touch that arrives before the first draw is
     * hit-tested against zero sizes.
     */
    private var chartHeight = 0f
    /**
     * Top of the vertical scale; setData keeps it at 10 or more, so the divisions by maxValue
     * never divide by zero.
     */
    private var maxValue = 0
    private var dates = listOf<String>()
    private var values = listOf<Int>()
    private var label = ""

    // 点击位置记录
    private var selectedIndex = -1
    /**
     * -1 means no selection; only a tap close enough to a point changes it, and setData does not
     * reset it.
     */
    private var pointClickListener: ((Int) -> Unit)? = null

    private fun drawAxes(canvas: Canvas) {
        // X-axis
        canvas.drawLine(
            paddingLeft,
            paddingTop + chartHeight,
            paddingLeft + chartWidth,
            paddingTop + chartHeight,
            textPaint
        )

        // Y-axis
        canvas.drawLine(
            paddingLeft, paddingTop, paddingLeft, paddingTop + chartHeight, textPaint
        )

    }

    private fun drawXLabels(canvas: Canvas) {
        // With 5 dates and chartWidth 940 the step is 940 / 4 = 235; with a single date only index
        // 0 exists, so its x stays at paddingLeft.
        val xStep = if (dates.size > 1) chartWidth / (dates.size - 1) else chartWidth

        dates.forEachIndexed { index, date ->
            val x = paddingLeft + index * xStep
            val textBounds = android.graphics.Rect()
            textPaint.getTextBounds(date, 0, date.length, textBounds)

            canvas.drawText(
                date,
                if (index == dates.size - 1) {
                    // The last label is centered on the right edge of the plot; with more than one
                    // date this is the same as x.
                    width - paddingRight - textBounds.width() / 2
                } else {
                    x - textBounds.width() / 2
                },
                paddingTop + chartHeight + textBounds.height() + 10,
                textPaint
            )
        }
    }

    private fun updatePaints() {
        textPaint.color = axisColor
        gridPaint.color = axisColor
        linePaint.color = lineColor
        pointPaint.color = pointColor
        highlightPaint.color = highlightColor
        textPaint.color = textColor
        invalidate()
    }

    private fun drawLinePath(canvas: Canvas) {
        val linePath = Path()
        val xStep = if (dates.size > 1) chartWidth / (dates.size - 1) else chartWidth

        values.forEachIndexed { index, value ->
            val x = paddingLeft + index * xStep
            // A larger value gives a smaller y (higher up): with chartHeight 340, maxValue 10 and
            // value 5, y = 40 + 340 - 170 = 210.
            val y = paddingTop + chartHeight - (value.toFloat() / maxValue) * chartHeight
            if (index == 0) linePath.moveTo(x, y)
            else linePath.lineTo(x, y)
        }

        canvas.drawPath(linePath, linePaint)
    }

    private fun drawGrid(canvas: Canvas) {
        val xStep = if (dates.size > 1) chartWidth / (dates.size - 1) else chartWidth
        // Five equal bands give six horizontal lines, from the x-axis (i = 0) to the top of the
        // plot (i = 5), matching the six Y labels.
        val yStep = chartHeight / 5

        // Vertical grid lines for each date
        for (i in dates.indices) {
            val x = paddingLeft + i * xStep
            canvas.drawLine(x, paddingTop, x, paddingTop + chartHeight, gridPaint)
        }

        // Horizontal grid lines
        for (i in 0..5) {
            val y = paddingTop + chartHeight - i * yStep
            canvas.drawLine(paddingLeft, y, paddingLeft + chartWidth, y, gridPaint)
        }
    }


    private fun drawYLabels(canvas: Canvas) {
        val steps = 5
        val yStep = chartHeight / steps
        // Float division keeps the label positions exact: maxValue 12 gives a step of 2.4 and
        // labels 0, 2, 4, 7, 9, 12, because toInt truncates.
        val valueStep = maxValue / steps.toFloat() // 使用 Float 计算

        for (i in 0..5) {
            val value = (valueStep * i)
            val y = paddingTop + chartHeight - i * yStep

            // 使用 toInt() 转换为整数显示，但计算基于精确的 Float 值
            val label = value.toInt().toString()

            val textBounds = android.graphics.Rect()
            textPaint.getTextBounds(label, 0, label.length, textBounds)

            // Each label is right-aligned 10 px left of the y-axis and roughly centered vertically
            // on its grid line.
            canvas.drawText(
                label,
                paddingLeft - textBounds.width() - 10,
                y + textBounds.height() / 2,
                textPaint
            )
        }

    }

    private fun drawPoints(canvas: Canvas) {
        val xStep = if (dates.size > 1) chartWidth / (dates.size - 1) else chartWidth

        values.forEachIndexed { index, value ->
            val x = paddingLeft + index * xStep
            val y = paddingTop + chartHeight - (value.toFloat() / maxValue) * chartHeight

            // The selected point is drawn with radius 8 in the highlight paint, and every other
            // point with radius 6.
            if (index == selectedIndex) {
                canvas.drawCircle(x, y, 8f, highlightPaint)
            } else {
                canvas.drawCircle(x, y, 6f, pointPaint)
            }
        }
    }

    private fun drawValueLabels(canvas: Canvas) {
        val xStep = if (dates.size > 1) chartWidth / (dates.size - 1) else chartWidth

        values.forEachIndexed { index, value ->
            val x = paddingLeft + index * xStep
            val y = paddingTop + chartHeight - (value.toFloat() / maxValue) * chartHeight

            val text = value.toString()
            val textBounds = android.graphics.Rect()
            valueTextPaint.getTextBounds(text, 0, text.length, textBounds)

            // 计算文字位置（点上方居中）
            val textX = x - textBounds.width() / 2
            val textY = y - textBounds.height() - 10

            // Only the selected point gets a label. textY puts the top of the text about 10 px
            // plus one text height above the point.
            if (index == selectedIndex) {  // 只显示选中点的文字

                // 绘制圆角矩形背景
                val padding = 10
                // The background extends 5 px past the text on each side horizontally and 3 px
                // above and below it.
                val rectLeft = textX - padding / 2f
                val rectTop = textY - 3f
                val rectRight = rectLeft + textBounds.width() + padding
                val rectBottom = rectTop + textBounds.height() + 6

                canvas.drawRoundRect(
                    rectLeft, rectTop, rectRight, rectBottom, 4f, 4f, labelBackgroundPaint
                )

                // 绘制文字
                canvas.drawText(text, textX, textY + textBounds.height(), valueTextPaint)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // With no dates or no values nothing is drawn and the chart sizes are not updated.
        if (dates.isEmpty() || values.isEmpty()) return

        chartWidth = width - paddingLeft - paddingRight
        chartHeight = height - paddingTop - paddingBottom

        // Later calls paint over earlier ones, so points cover the line and the value bubble,
        // drawn last, sits on top of everything.
        drawAxes(canvas)
        drawGrid(canvas)
        drawLinePath(canvas)
        drawPoints(canvas)
        drawXLabels(canvas)
        drawYLabels(canvas)
        drawValueLabels(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 定义默认的宽度和高度
        val desiredWidth = 420 + paddingLeft + paddingRight
        val desiredHeight = 300 + paddingTop + paddingBottom

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // 处理宽度
        val width = when (widthMode) {
            // AT_MOST takes the smaller of the desired size and the limit, so a 400 px limit
            // yields 400, and a 1000 px limit yields 560.
            MeasureSpec.AT_MOST -> desiredWidth.coerceAtMost(widthSize.toFloat()).toInt()
            MeasureSpec.EXACTLY -> widthSize
            else -> desiredWidth.toInt()  // UNSPECIFIED 情况
        }

        // 处理高度
        val height = when (heightMode) {
            MeasureSpec.AT_MOST -> desiredHeight.coerceAtMost(heightSize.toFloat()).toInt()
            MeasureSpec.EXACTLY -> heightSize
            else -> desiredHeight.toInt() // UNSPECIFIED 情况
        }

        setMeasuredDimension(width, height)
    }

    // 触摸事件处理
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val x = event.x
            val y = event.y

            // 计算点击的点索引
            val xStep = if (dates.size > 1) chartWidth / (dates.size - 1) else chartWidth
            var closestIndex = -1
            var minDistance = Float.MAX_VALUE

            // The nearest point is found by Manhattan distance |dx| + |dy|; because the comparison
            // is strict, a tie keeps the earlier index.
            values.forEachIndexed { index, value ->
                val pointX = paddingLeft + index * xStep
                val pointY =
                    paddingTop + chartHeight - (value.toFloat() / maxValue) * chartHeight

                val distance = Math.abs(x - pointX) + Math.abs(y - pointY)
                if (distance < minDistance) {
                    minDistance = distance
                    closestIndex = index
                }
            }

            // 如果点击距离够近（阈值50像素），则触发点击事件
            if (closestIndex != -1 && minDistance < 50f) {
                // A tap 30 px right of and 15 px below a point has distance 45 < 50 and selects
                // it; a tap farther away keeps the previous selection and calls no listener.
                selectedIndex = closestIndex  // 记录选中的点
                pointClickListener?.invoke(closestIndex)
                invalidate()  // 重绘以显示选中状态
            }
        }
        // Every touch event is reported as handled, including moves and ups, so the view consumes
        // the whole gesture.
        return true
    }

    /**
     * Replaces any earlier listener; it receives the index of the tapped point before the view
     * redraws.
     */
    fun setOnPointClickListener(listener: (Int) -> Unit) {
        this.pointClickListener = listener
    }

    fun setData(dates: List<String>, values: List<Int>, label: String = "") {
        this.dates = dates
        this.values = values
        this.label = label
        // The scale is the largest value but never below 10: [3, 7] gives 10, [15, 40] gives 40,
        // and an empty list gives 10.
        this.maxValue = values.maxOrNull()?.coerceAtLeast(10) ?: 10
        invalidate()
    }
}
