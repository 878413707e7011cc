/*
 * Draws text in copies stacked one view height plus gap apart, which startScroll shifts upward.
 * Styleable attributes set paint colour and size at construction. startScroll animates offset
 * linearly from 0 to the height over one second, invalidating each frame so onDraw redraws the
 * shifted copies. When the animation ends, offset resets to 0 and the text is replaced.
 */
package com.torrerix.page_step.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.torrerix.page_step.R
import unnamed.DimensionUtils
import unnamed.StringDecoder

class TurnTextView : View {
    constructor(context: Context) : super(context) {
        initAttrs(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0) {
        initAttrs(context, attributeSet)
    }

    private val paint: Paint = Paint()
    private var offset = 0f
    private var textColor: Int = Color.parseColor(StringDecoder.decode(""))
    private var textSize: Float = DimensionUtils.spToPx(context, 56).toFloat()
    private val gap = DimensionUtils.dpToPx(context, 10)
    private var text = StringDecoder.decode("")

    private fun startScroll(){
        // Height is read when this runs, so before layout the range is 0 to 0 and nothing moves.
        val valueAnimator = ValueAnimator.ofFloat(0f,height.toFloat())
        valueAnimator.duration = 1_000
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener {
            offset = it.animatedValue as Float
            invalidate()
        }

        valueAnimator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                offset = 0f
                text = StringDecoder.decode("")
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

        })
    }

    private fun initAttrs(context: Context, attributeSet: AttributeSet?) {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.TurnTextView)
        val count = array.indexCount
        // Only attributes present in the layout are visited, so an absent one keeps its field
        // default.
        for (i in 0 until count) {
            val baseIndex = array.getIndex(i)
            if (baseIndex == R.styleable.TurnTextView_text_color) {
                textColor = array.getColor(baseIndex, textColor)
            } else if (baseIndex == R.styleable.TurnTextView_text_size) {
                textSize =
                    array.getDimension(baseIndex, DimensionUtils.spToPx(context, 56).toFloat())
            }
        }
        array.recycle()
        // The paint is set up after the loop so it takes the final colour and size.
        paint.isAntiAlias = true
        paint.color = textColor
        paint.textSize = textSize
    }

    // Three copies of the text, one view height plus gap apart, shifted up by the scroll offset.
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // drawText's y is the baseline, so with height 100 and gap 10 the baselines sit at 0, 110
        // and 220 at rest and at -100, 10 and 120 when offset reaches 100.
        canvas.drawText(text,0f,-offset,paint)
        canvas.drawText(text,0f,-offset+gap+height,paint)
        canvas.drawText(text,0f,-offset+(gap+height)*2f,paint)
    }

}
