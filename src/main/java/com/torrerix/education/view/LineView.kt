/*
 * Draws one straight anti-aliased line of 2 dp stroke between two points given in the view's own
 * pixel coordinates. setPoints and setColor change the stored state and invalidate, so onDraw
 * repaints with the new values.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.DimensionUtils
import unnamed.StringDecoder

class LineView : View {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context) : this(context, null)

    /**
     * Declared before paint, so it is already set when paint's initializer parses it.
     */
    private var lineColor: String = StringDecoder.decode("")
    private val strokeWidth = DimensionUtils.instance.dpToPx(context, 2)

    /**
     * Both ends start at (0, 0), so nothing visible is drawn until setPoints is called.
     */
    private var startPoint: Pair<Float, Float> = Pair(0f, 0f)
    private var endPoint: Pair<Float, Float> = Pair(0f, 0f)

    // 用起始点和结束点绘制一条直线
    fun setPoints(
        startPoint: Pair<Float, Float>,
        endPoint: Pair<Float, Float>
    ) {
        this.startPoint = startPoint
        this.endPoint = endPoint
        invalidate()
    }

    private val paint = Paint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
        // The qualified this is needed because inside apply a bare strokeWidth would refer to the
        // Paint's own property.
        strokeWidth = this@LineView.strokeWidth.toFloat()
        color = Color.parseColor(lineColor)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawLine(startPoint.first, startPoint.second, endPoint.first, endPoint.second, paint)
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    fun setColor(color: String) {
        lineColor = color
        paint.color = Color.parseColor(color)
        invalidate()
    }

}
