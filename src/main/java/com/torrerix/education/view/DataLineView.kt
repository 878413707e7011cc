/*
 * Draws a chart of three data series over a shared row of date labels, and reports horizontal
 * swipes. onDraw draws the left axis (0 to maxYData), the right axis (0 to 24) and the date labels
 * first, recording each label's position in point lists. The poem and idiom series are then scaled
 * against the recorded left-axis positions, and the time series against the right-axis positions.
 * Each series is drawn as dots joined by a polyline, with every point's x centred under its date
 * label. On finger-up, onTouchEvent compares x with the finger-down x and calls MoveCallback.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.torrerix.education.data.PointData
import unnamed.ContextProvider2
import unnamed.StringDecoder
import unnamed.TextMeasurer
import kotlin.math.floor

class DataLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Each entry becomes one bottom label, and every series indexes this list and dateLabelPoints
     * by position. A series therefore needs no more entries than dateData has.
     */
    var dateData: List<String> = listOf()
        set(value) {
            field = value
            invalidate()
        }

    var poemData: List<String> = mutableListOf()
        set(value) {
            field = value
            invalidate()
        }

    var idiomData: List<String> = mutableListOf()
        set(value) {
            field = value
            invalidate()
        }

    var timeData: List<String> = mutableListOf()
        set(value) {
            field = value
            invalidate()
        }

    /**
     * These are Android colour ints applied to both dots and lines. Left at 0, a series draws
     * fully transparent.
     */
    var poemPaintColor = 0
    var idiomPaintColor = 0
    var timePaintColor = 0

    private var downX = 0f
    private var downY = 0f

    /**
     * Set by the axis draws to the measured height of the first label; drawPoems and drawIdioms
     * use leftLabelHeight as their top offset.
     */
    private var leftLabelHeight = 0f
    private var rightLabelHeight = 0f

    /**
     * Text origins of the axis labels, in label order from 0 upward, which the series methods read
     * to find the vertical span.
     */
    private val leftAxisPoints = mutableListOf<PointData>()
    private val rightAxisPoints = mutableListOf<PointData>()

    /**
     * The x of each date label, from which every series centres its points.
     */
    private val dateLabelPoints = mutableListOf<PointData>()

    /**
     * Points of each series as last drawn, rebuilt at the start of each series method.
     */
    private val poemPoints = mutableListOf<PointData>()
    private val idiomPoints = mutableListOf<PointData>()
    private val timePoints = mutableListOf<PointData>()

    private val textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringDecoder.decode(""))
        textSize = 26f
    }

    /**
     * One paint is shared by all three series, so each draw method sets its colour before drawing.
     */
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringDecoder.decode(""))
        strokeWidth = 20f
        style = Paint.Style.FILL
    }


    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringDecoder.decode(""))
        strokeWidth = 2f
        style = Paint.Style.STROKE
    }

    /**
     * maxYData is the top of the left axis and the divisor for poem and idiom values. It must be
     * above 0, or computeLabelValues throws.
     */
    var maxYData = 100
    set(value) {
        poemPoints.clear()
        field = value
        invalidate()
    }

    private fun drawLeftAxis(canvas: Canvas, height: Float) {
        // With maxYData 100 this gives 0, 20, 40, 60, 80, 100, with index 0 drawn lowest.
        val labels = computeLabelValues(0, maxYData, 6)
        val firstRect = TextMeasurer.getTextBounds(textPaint, labels.first().toString())

        leftLabelHeight = firstRect.height().toFloat()

        val firstTextWidth = firstRect.width()

        // The vertical room left after reserving one label height and a 10sp margin, divided into
        // six steps below.
        val axisHeight = height - firstRect.height() - ContextProvider2.spToF(10f)

        val labelHeight = axisHeight / 6f


        val lastRect = TextMeasurer.getTextBounds(textPaint, labels.last().toString())
        labels.forEachIndexed { index, value ->
            val rect = TextMeasurer.getTextBounds(textPaint, value.toString())
            // right-align the labels to the widest (last) label
            val left = lastRect.width() - rect.width()
            // Example: if axisHeight is 550 and labels are 20 high, the step is about 91.7, so
            // label 0 sits at y 530 and label 5 at about 71.7.
            val top = axisHeight - (labelHeight * index + rect.height())
            leftAxisPoints.add(PointData(left.toFloat(), top))
            canvas.drawText(value.toString(), left.toFloat(), top, textPaint)
        }
    }


    private fun drawRightAxis(canvas: Canvas, height: Float, width: Float) {
        // Five labels with step floor(24 / 4) = 6 give 0, 6, 12, 18, 24.
        val labels = computeLabelValues(0, 24, 5)
        val firstRect = TextMeasurer.getTextBounds(textPaint, labels.first().toString())

        rightLabelHeight = firstRect.height().toFloat()

        val left = width - firstRect.width() - ContextProvider2.spToF(10f)

        val axisHeight = height - firstRect.height() - ContextProvider2.spToF(10f)

        val labelHeight = axisHeight / 6f

        labels.forEachIndexed { index, value ->
            val top = axisHeight - (labelHeight * index + firstRect.height())
            rightAxisPoints.add(PointData(left, top))
            canvas.drawText(value.toString(), left, top, textPaint)
        }
    }


    /**
     * Returns numberOfLabels evenly stepped integers starting at minValue. A maxValue not above
     * minValue throws IllegalArgumentException.
     */
    private fun computeLabelValues(minValue: Int, maxValue: Int, numberOfLabels: Int): List<Int> {

        if (maxValue <= minValue) {
            throw IllegalArgumentException(
                StringDecoder.decode("")
            )
        }

        val diff: Int = (maxValue - minValue)
        // The step is floored, so the last label can fall short of maxValue: (0, 99, 6) gives step
        // 19 and ends at 95.
        val valueIndex: Int = floor(diff.toDouble() / (numberOfLabels - 1)).toInt()

        return (0 until numberOfLabels).map {
            (valueIndex * it + minValue)
        }
    }


    private fun drawDateLabels(canvas: Canvas, width: Float) {
        val firstRect = TextMeasurer.getTextBounds(textPaint, dateData.first())
        val firstTextWidth = firstRect.width()

        val lastTextWidth = TextMeasurer.getTextBounds(textPaint, dateData[0]).width()
        val remainWidth = width - lastTextWidth - ContextProvider2.spToF(10f)
        // The width left after one label and a 10sp margin is split into seven equal steps.
        val labelWidth = remainWidth / 7f

        val bottom = height - firstRect.height()
        // x starts at twice the first label's width, leaving room for the left axis. Example:
        // label width 60 and step 130 put label 0 at 120 and label 3 at 510.
        dateData.forEachIndexed { index, data ->
            val left = (firstTextWidth + (labelWidth * index + firstRect.width()))
            dateLabelPoints.add(
                PointData(
                    left,
                    bottom.toFloat()
                )
            )
            canvas.drawText(data, left, bottom.toFloat(), textPaint)
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun drawPoems(canvas: Canvas) {
        poemPoints.clear()
        pointPaint.color = poemPaintColor
        // The pixel span between the first and last recorded left-axis labels, positive because
        // label 0 lies lowest.
        val axisHeight = leftAxisPoints[0].yPointValue - leftAxisPoints[leftAxisPoints.size - 1].yPointValue

        poemData.forEachIndexed { index, data ->
            val dateDataWidth = TextMeasurer.getTextBounds(textPaint, dateData[index]).width()

            // Higher values sit nearer the top. Example: maxYData 100, value 25 and span 460 give
            // 0.75 × 460 = 345 below the label-height offset, plus 12sp. A non-numeric string
            // throws NumberFormatException.
            var yHeight = leftLabelHeight + (axisHeight * ((maxYData - data.toFloat()) / maxYData)) + ContextProvider2.spToF(12f)

            // Adding half the date text width centres the point under its label.
            val xPoint = dateLabelPoints[index].xPointValue + dateDataWidth / 2f

            // A point that would land at or above the view's top edge is moved to a recorded axis
            // label's y.
            if (yHeight <= 0) {
                yHeight = leftAxisPoints[rightAxisPoints.size - 1].yPointValue
            }
            poemPoints.add(PointData(xPoint, yHeight))
            pointPaint.let {
                canvas.drawCircle(
                    xPoint,
                    yHeight,
                    6f,
                    pointPaint
                )
            }
        }
        // The line is drawn after all dots, in the same colour, through the points in list order.
        val path = Path()
        linePaint.color = poemPaintColor
        if (poemPoints.isNotEmpty()) {
            path.moveTo(
                poemPoints[0].xPointValue,
                poemPoints[0].yPointValue
            )
        }

        // The first lineTo repeats the moveTo point, which only adds a zero-length segment.
        poemPoints.forEach {
            path.lineTo(it.xPointValue, it.yPointValue)
        }
        canvas.drawPath(path, linePaint)
    }

    @SuppressLint("SuspiciousIndentation")
    private fun drawIdioms(canvas: Canvas) {
        idiomPoints.clear()
        pointPaint.color = idiomPaintColor
        // Idioms use the same left-axis scale and offsets as poems, so the two series are directly
        // comparable.
        val axisHeight =
            leftAxisPoints[0].yPointValue - leftAxisPoints[leftAxisPoints.size - 1].yPointValue

        idiomData.forEachIndexed { index, data ->
            val dateDataWidth = TextMeasurer.getTextBounds(textPaint, dateData[index]).width()

            var yHeight =
                leftLabelHeight + (axisHeight * ((maxYData - data.toFloat()) / maxYData)) + ContextProvider2.spToF(12f)

            val xPoint = dateLabelPoints[index].xPointValue + (dateDataWidth / 2f)

            if (yHeight <= 0) {
                yHeight = leftAxisPoints[rightAxisPoints.size - 1].yPointValue
            }
            idiomPoints.add(PointData(xPoint, yHeight))
            pointPaint.let {
                canvas.drawCircle(
                    xPoint,
                    yHeight,
                    6f,
                    pointPaint
                )
            }
        }

        val path = Path()
        linePaint.color = idiomPaintColor
        if (idiomPoints.isNotEmpty()) {
            path.moveTo(
                idiomPoints[0].xPointValue,
                idiomPoints[0].yPointValue
            )
        }

        idiomPoints.forEach {
            path.lineTo(it.xPointValue, it.yPointValue)
        }
        canvas.drawPath(path, linePaint)
    }

    @SuppressLint("SuspiciousIndentation")
    private fun drawTimes(canvas: Canvas) {
        timePoints.clear()
        pointPaint.color = timePaintColor
        // The time series is measured against the right axis's recorded span instead of the left
        // one.
        val axisHeight =
            rightAxisPoints[0].yPointValue - rightAxisPoints[rightAxisPoints.size - 1].yPointValue

        // Example: 360 minutes is 6 hours, so (24 − 6) / 24 = 0.75 of the span, offset from the
        // last right label's y and raised by 5sp.
        timeData.forEachIndexed { index, data ->
            val dateDataWidth = TextMeasurer.getTextBounds(textPaint, dateData[index]).width()

            // time values are in minutes, the right axis spans 24 hours
            var yHeight =
                (axisHeight * ((24 - data.toFloat() / 60) / 24)) + rightAxisPoints[rightAxisPoints.size - 1].yPointValue - ContextProvider2.spToF(5f)

            val xPoint = dateLabelPoints[index].xPointValue + dateDataWidth / 2f

            // A y at or above the top edge is pinned to the last recorded right-axis label.
            if (yHeight <= 0) {
                yHeight = rightAxisPoints[rightAxisPoints.size - 1].yPointValue
            }
            timePoints.add(PointData(xPoint, yHeight))
            pointPaint.let {
                canvas.drawCircle(
                    xPoint,
                    yHeight,
                    6f,
                    pointPaint
                )
            }
        }

        val path = Path()
        linePaint.color = timePaintColor
        if (timePoints.isNotEmpty()) {
            path.moveTo(
                timePoints[0].xPointValue,
                timePoints[0].yPointValue
            )
        }

        timePoints.forEach {
            path.lineTo(it.xPointValue, it.yPointValue)
        }
        canvas.drawPath(path, linePaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until all four lists have data; this also protects dateData.first()
        // from an empty list.
        if (dateData.isEmpty() || timeData.isEmpty() || idiomData.isEmpty() || poemData.isEmpty()) {

            return
        }
        // The order matters: the series methods read the label positions and heights these three
        // calls record.
        drawLeftAxis(canvas, height.toFloat())
        drawRightAxis(canvas, height.toFloat(), width.toFloat())
        drawDateLabels(canvas, width.toFloat())
        drawPoems(canvas)
        drawIdioms(canvas)
        drawTimes(canvas)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only down and up are acted on; move events are consumed without effect.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }

            MotionEvent.ACTION_MOVE -> {

            }

            MotionEvent.ACTION_UP -> {
                val currentX = event.x
                // Only a rightward drift of more than 10px counts as a right swipe. Any other
                // release, including a plain tap or a vertical drag, reports a left swipe.
                if (currentX - downX > 10f) {
                    moveCallback?.onSwipeRight()
                } else {
                    moveCallback?.onSwipeLeft()
                }
                downX = 0f
                downY = 0f
            }
        }
        // Returning true for every event keeps the gesture with this view, so ACTION_UP is
        // delivered after ACTION_DOWN.
        return true
    }

    /**
     * When null, swipes are detected but nothing is notified.
     */
    var moveCallback: MoveCallback? = null

    interface MoveCallback {
        fun onSwipeLeft()
        fun onSwipeRight()
    }

}
