/*
 * Draws three stroked diamonds stacked vertically, each as wide and as tall as the view is wide,
 * joined by vertical lines through their centres. The two joining lines share whatever height is
 * left after the three diamonds. Line colour, width and corner radius come from the RhombusView
 * XML attributes, with defaults of 1dp for the width and 10dp for the corner radius. setPaintColor
 * changes the colour at runtime and redraws the view.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.torrerix.education.R

import unnamed.DimensionUtils
import unnamed.StringDecoder

class RhombusView : View {

    private var lineColor: Int = Color.parseColor(StringDecoder.decode(""))
    private var lineWidth = 0f
    private var lineCorner = 0f

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Without an AttributeSet, readAttributes falls back to the default colour and dp sizes.
     */
    constructor(context: Context) : super(context, null) {
        lineWidth = DimensionUtils.dpToPx(context, 1).toFloat()
        lineCorner = DimensionUtils.dpToPx(context, 10).toFloat()
        readAttributes(context)
    }

    constructor(context: Context, atts: AttributeSet?) : super(context, atts) {
        lineWidth = DimensionUtils.dpToPx(context, 1).toFloat()
        lineCorner = DimensionUtils.dpToPx(context, 10).toFloat()
        readAttributes(context, atts)
    }

    private fun drawRhombus(canvas: Canvas) {
        val path = Path()
        paint.strokeWidth = lineWidth
        // Rounds every corner of each closed diamond path with radius lineCorner, so the diamond
        // tips come out rounded.
        paint.pathEffect = CornerPathEffect(lineCorner)
        val edge = width.toFloat()

        // Gap between diamonds. For example, width 100 and height 400 give 50, so the diamonds
        // span 0–100, 150–250 and 300–400. A height under three widths makes this negative, and
        // the diamonds then overlap.
        val extraHeight = ((height - width * 3).toFloat()) / 2
        val middle = edge / 2

        // The vertices run top centre, left middle, bottom centre, right middle.
        path.moveTo(middle, 0f)//上顶
        path.lineTo(0f, middle)//左顶
        path.lineTo(middle, edge)//下顶
        path.lineTo(edge, middle)//右顶
        path.close()
        canvas.drawPath(path, paint)

        // rewind empties the path so the same Path object is reused for the next shape.
        path.rewind()
        path.moveTo(middle, edge)//上顶
        path.lineTo(middle, extraHeight + edge)//下顶
        canvas.drawPath(path, paint)

        path.rewind()
        path.moveTo(middle, extraHeight + edge)//上顶
        path.lineTo(0f, middle + extraHeight + edge)//左顶
        path.lineTo(middle, 2 * edge + extraHeight)//下顶
        path.lineTo(edge, middle + extraHeight + edge)//右顶
        path.close()
        canvas.drawPath(path, paint)

        path.rewind()
        path.moveTo(middle, 2 * edge + extraHeight)//上顶
        path.lineTo(middle, extraHeight * 2 + 2 * edge)//下顶
        canvas.drawPath(path, paint)

        path.rewind()
        path.moveTo(middle, extraHeight * 2 + 2 * edge)//上顶
        path.lineTo(0f, middle + extraHeight * 2 + 2 * edge)//左顶
        path.lineTo(middle, extraHeight * 2 + 2 * edge + edge)//下顶
        path.lineTo(edge, middle + extraHeight * 2 + 2 * edge)//右顶
        path.close()
        canvas.drawPath(path, paint)
    }

    private fun readAttributes(context: Context, atts: AttributeSet? = null) {
        val attributes = context.obtainStyledAttributes(atts, R.styleable.RhombusView)
        lineColor = attributes.getColor(
            R.styleable.RhombusView_line_color,
            Color.parseColor(StringDecoder.decode(""))
        )
        // getDimension returns pixels, so XML sizes given in dp are converted before they reach
        // the paint.
        lineWidth = attributes.getDimension(R.styleable.RhombusView_line_width, DimensionUtils.dpToPx(context, 1).toFloat())
        lineCorner =
            attributes.getDimension(R.styleable.RhombusView_line_corner, DimensionUtils.dpToPx(context, 10).toFloat())
        attributes.recycle()

        paint.color = lineColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = paint.strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        // Draws the shape before calling super.onDraw.
        drawRhombus(canvas)
        super.onDraw(canvas)
    }

    /**
     * Updates both the field and the paint, then invalidate schedules a redraw in the new colour.
     */
    fun setPaintColor(color: Int){
        lineColor = color
        paint.color = lineColor
        invalidate()
    }
}
