/*
 * Draws a rounded horizontal progress track as two thick lines: the full track in the background
 * colour, then a shorter line in the progress colour. The stroke width equals the view height and
 * the caps are round, so both lines are inset by half the height to keep the caps inside the view.
 * setProgress stores the fraction and invalidates the view to redraw.
 */
package com.ju.lang.web.page.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.StringDecoder

class TorreRixPacketTxProgressView : View {
    private var paint: Paint = Paint()
    /**
     * Scales the usable track length; the progress line is drawn only when this is above 0.
     */
    private var progress: Float = 0f
    /**
     * Both colour defaults are replaced in initPaint by parsed colours.
     */
    private var backgroundColor: Int = Color.GRAY
    private var progressColor: Int = Color.YELLOW

    constructor(context: Context):super(context){
        initPaint()
    }
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs){
        initPaint()
    }

    private fun initPaint(){
        this.backgroundColor = Color.parseColor(StringDecoder.decode(""))
        this.progressColor = Color.parseColor(StringDecoder.decode(""))
        this.paint.isAntiAlias = true
        this.paint.isDither = true
        this.paint.style = Paint.Style.STROKE
        this.paint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val viewWidth = this.width.toFloat()
        val viewHeight = this.height.toFloat()
        // The stroke fills the full height, so each round cap reaches out half the height past its
        // end point.
        this.paint.strokeWidth = viewHeight
        this.paint.color = this.backgroundColor
        canvas?.drawLine(viewHeight / 2, viewHeight / 2, viewWidth - (viewHeight / 2), viewHeight / 2, this.paint)

        this.paint.color = this.progressColor
        if(this.progress > 0){
            // The usable length leaves out one cap's width at each end; for example, width 300,
            // height 20 and progress 0.5 give 140, a line from x 10 to x 150.
            val width = (viewWidth - viewHeight) * this.progress
            canvas?.drawLine(viewHeight / 2, viewHeight / 2, width + (viewHeight / 2), viewHeight / 2, this.paint)
        }
    }

    fun setProgress(progress: Float){
        this.progress = progress
        this.invalidate()
    }
}
