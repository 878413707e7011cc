/*
 * Draws a highlight bitmap over one of eight cells arranged around the edge of a 3×3 grid, the
 * centre left empty, and animates that highlight lapping the ring. Cells are numbered clockwise
 * from the top-left: 0–2 along the top, 3 right-middle, 4–6 along the bottom from the right, and 7
 * left-middle. The rects property builds each cell's bounds from channelWidth, channelHeight and
 * the margins every time it is read. onDraw draws the cell for currentIndex. startTurnAnimation
 * moves currentIndex round the ring until it settles on targetIndex.
 */
package com.torrerix.page_step.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.torrerix.page_step.R
import unnamed.DimensionUtils

class TurnWheelBgView: View {

    constructor(context: Context): super(context)
    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?,
                defStyleAttr: Int): super(context, attributeSet, defStyleAttr)

    /**
     * Size of each cell in pixels; cell n's left edge is marginLeft * (column + 1) + channelWidth
     * * column.
     */
    private var channelWidth = DimensionUtils.dpToPx(context, 80)
    private var channelHeight = DimensionUtils.dpToPx(context, 80)

    /**
     * Cell the spin should come to rest on, expected to be in 0..7.
     */
    private var targetIndex = 7

    /**
     * Cell drawn by onDraw; any value outside 0..7 has no rect, so nothing is drawn.
     */
    private var currentIndex = 0

    private var sectorCount = 8

    //边距
    private val marginTop = DimensionUtils.dpToPx(context, 6)
    private var marginLeft = DimensionUtils.dpToPx(context, 6)

    //块之间的间距
    private var spacing = DimensionUtils.dpToPx(context, 6)

    private var padding = DimensionUtils.dpToPx(context, 6)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val bitmap: Bitmap =
        BitmapFactory.decodeResource(resources, R.mipmap.wheel_select_bg)

    //矩形区域
    private val rects: MutableMap<Int, Rect> get() = mutableMapOf(
        0 to Rect(marginLeft, marginTop, channelWidth + marginLeft, channelHeight + marginTop),
        1 to Rect(marginLeft * 2 + channelWidth,
            marginTop, marginLeft * 2 + channelWidth * 2,
            channelHeight + marginTop),
        2 to Rect(marginLeft * 3 + channelWidth * 2, marginTop,
            marginLeft * 3 + channelWidth * 3, channelHeight + marginTop),
        7 to Rect(marginLeft, marginTop * 2 + channelHeight,
            channelWidth + marginLeft, marginTop * 2 + channelHeight * 2),
        3 to Rect(marginLeft * 3 + channelWidth * 2,marginTop * 2 + channelHeight,
            marginLeft * 3 + channelWidth * 3, marginTop * 2 + channelHeight * 2),
        6 to Rect(marginLeft, marginTop * 3 + channelHeight * 2,
            channelWidth + marginLeft, marginTop * 3 + channelHeight * 3),
        5 to Rect(marginLeft * 2 + channelWidth,
            marginTop * 3 + channelHeight * 2,
            marginLeft * 2+ channelWidth * 2, marginTop * 3 + channelHeight * 3),
        4 to Rect(marginLeft * 3 + channelWidth * 2,
            marginTop * 3 + channelHeight * 2,
            marginLeft * 3+ channelWidth * 3,
            marginTop * 3 + channelHeight * 3)
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // rects is rebuilt on this read, so the cell bounds follow the latest channelWidth.
        val realRect : Rect? = rects[currentIndex]
        if (realRect != null) {
            val originWidth = bitmap.width
            val originHeight = bitmap.height
            val source = Rect(0, 0, originWidth, originHeight)
            // The whole bitmap is scaled to fill the cell, whatever its own size.
            canvas.drawBitmap(bitmap, source, realRect, paint)
        }
    }

    /**
     * Changes only the width; channelHeight keeps its value, so cells can become non-square.
     */
    fun setChannelWidth(mWidth: Int) {
        channelWidth = mWidth
        invalidate()
    }

    /**
     * No invalidate here, so the new cell appears only on the next redraw.
     */
    fun setCurrentIndex(index: Int) {
        currentIndex = index
    }

    //开始转盘动画
    fun startTurnAnimation(turnStartCallBack: () -> Unit,
                           turnEndCallBack: () -> Unit) {
        val startValue = 0
        // With sectorCount 8 this gives 9 * 7 + 1 = 64, so the animated values run 0..64, about
        // eight laps of the ring.
        val endValue = (sectorCount + 1) * 7 + 1
        val valueAnimator = ValueAnimator.ofInt(startValue, endValue)
        valueAnimator.duration = 5000L
        valueAnimator.repeatMode = ValueAnimator.RESTART
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            // The remainder by 8 maps each value to a cell, e.g. 51 gives 3.
            currentIndex = value % 8
            // Stopping is allowed only from 8 * 6 + 1 = 49 onward, which guarantees about six laps
            // first. With targetIndex 3, the first value in range that lands on 3 is 51. If no
            // frame hits the target, the run continues to 64, which is index 0.
            if (value >= sectorCount * 6 + 1) {
                if (currentIndex == targetIndex){
                    //结束
                    valueAnimator.cancel()
                }
            }
            invalidate()
        }

        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {
                turnStartCallBack.invoke()
            }

            // Reached both when the run finishes and after cancel() in the update listener, so the
            // end callback fires in either case.
            override fun onAnimationEnd(p0: Animator?) {
                turnEndCallBack.invoke()
            }

            override fun onAnimationCancel(p0: Animator?) {

            }

            override fun onAnimationRepeat(p0: Animator?) {

            }

        })
        valueAnimator.start()
    }

    /**
     * Takes effect only if it is set before the animation reaches value 49.
     */
    fun setTargetIndex(index: Int) {
        targetIndex = index
    }
}
