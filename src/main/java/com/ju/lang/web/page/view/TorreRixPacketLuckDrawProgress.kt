/*
 * Draws a pill-shaped bar: a filled background, a stroked border, and then a gradient fill whose
 * width is progress divided by the maximum, taken as a share of the canvas width. setProgress
 * stores both numbers and invalidates the view. onDraw builds a new gradient shader on every pass,
 * because the gradient's end point follows the current fill width.
 */
package com.ju.lang.web.page.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import unnamed.StringDecoder

class TorreRixPacketLuckDrawProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val borderPaint : Paint = Paint()
    private val backgroundPaint : Paint = Paint()
    private val progressPaint:Paint = Paint()

    /**
     * Both values start at 0, and while progress is 0 only the empty track and its border are
     * drawn.
     */
    private var progress : Int = 0
    private var maxValue : Int = 0

    init {
        initPaints()
    }

    private fun initPaints() {
        this.borderPaint.color = Color.parseColor(StringDecoder.decode(""))
        this.borderPaint.style = Paint.Style.STROKE
        this.borderPaint.isAntiAlias = true
        this.borderPaint.strokeWidth = 2.0f

        this.backgroundPaint.color = Color.parseColor(StringDecoder.decode(""))
        this.backgroundPaint.style = Paint.Style.FILL
        this.backgroundPaint.isAntiAlias = true
    }
    private fun updateShader() {
        // The gradient runs from x 0 to the end of the fill, so the full colour range always spans
        // the filled part; for example, 30 of 100 on a 200px view ends the gradient at x 60.
        val i = (this.progress.toFloat() / this.maxValue.toFloat())
        this.progressPaint.shader = LinearGradient(
            0.0f, 0.0f, (width * i) , height.toFloat(),
            Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")),
            Shader.TileMode.CLAMP
        )
        this.progressPaint.style = Paint.Style.FILL
        this.progressPaint.isAntiAlias = true
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        if(canvas == null)return
        // Half the height as the corner radius gives semicircular ends; a 40px tall canvas gets a
        // 20px radius.
        val radius = canvas.height * 0.5f
        canvas.drawRoundRect(RectF(0.0f, 0.0f, canvas.width.toFloat(), canvas.height.toFloat()), radius, radius, this.backgroundPaint)
        canvas.drawRoundRect(RectF(0.0f, 0.0f, canvas.width.toFloat(), canvas.height.toFloat()), radius, radius, this.borderPaint)
        // A zero progress skips building the shader and drawing the fill.
        if(this.progress == 0)return
        this.updateShader()
        val i = (this.progress.toFloat() / this.maxValue.toFloat())
        // The fill uses the same radius as the track, so its left end matches the track's rounded
        // end.
        canvas.drawRoundRect(RectF(0.0f, 0.0f, canvas.width * i , canvas.height.toFloat()), radius, radius, this.progressPaint)
    }

    /**
     * Values are stored as given, and the fraction is worked out only when the view draws.
     */
    fun setProgress(currentValue :Int,maxValue :Int){
        this.progress = currentValue
        this.maxValue = maxValue
        this.invalidate()
    }

}
