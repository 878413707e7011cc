/*
 * Draws a dice face with one to four dots on a rounded, tinted background, and fills those dots
 * one at a time to show progress. setPointCount picks the dot count, which also picks the color
 * pair, and resets progress. fillNextDot advances filledCount, redraws and notifies the listeners.
 * onDraw reads pointCount and filledCount to decide which dots are solid and which are outlines.
 * Since only these two methods change the counts, filledCount stays within 0..pointCount.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class DiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Called once, when the last dot of the current count is filled.
     */
    interface OnFillCompleteListener {
        fun onFillComplete()
    }

    /**
     * Receives the new filled count after each successful fill, e.g. 1, 2, 3 for a three-dot face.
     */
    interface OnDotFilledListener {
        fun onDotFilled(currentFilledCount: Int)
    }

    private var dotFilledListener: OnDotFilledListener? = null
    private var fillCompleteListener: OnFillCompleteListener? = null

    // 添加监听器设置方法
    fun setOnDotFilledListener(listener: OnDotFilledListener?) {
        dotFilledListener = listener
    }

    fun setOnFillCompleteListener(listener: OnFillCompleteListener?) {
        fillCompleteListener = listener
    }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    /**
     * Stroke width only affects hollow dots; drawDot switches the style per dot because this paint
     * is shared.
     */
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 4f
    }

    // 1. 管理点数/填充状态
    private var pointCount: Int = 1 // 点数，范围1-4
    /**
     * Only fillNextDot raises it, and setPointCount resets it to 0.
     */
    var filledCount: Int = 0 // 已填充数量
        private set

    // 预定义的深浅色对 (背景色, 点颜色)
    private val colorPairs = mapOf(
        1 to Pair(0xF8DFE0, 0xFF747B), // 粉白色(淡粉), 深粉色
        2 to Pair(0xDDF6C8, 0x83BA53), // 浅绿色(淡绿), 中等绿
        3 to Pair(0xF2F5CD, 0xE5AB4B), // 浅黄色(淡黄), 橙棕色
        4 to Pair(0xD7F0FB, 0x5891CE)  // 淡蓝色, 蓝色
    )

    // 绘制圆点（实心/空心）
    private fun drawDot(canvas: Canvas, cx: Float, cy: Float, radius: Float, isFilled: Boolean) {
        // The paint is shared, so the style must be set before every circle or the previous dot's
        // style would leak.
        dotPaint.style = if (isFilled) Paint.Style.FILL else Paint.Style.STROKE
        canvas.drawCircle(cx, cy, radius, dotPaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bgColor = colorPairs[pointCount]?.first ?: 0
        // The pairs hold 24-bit RGB, and ORing with 0xFF shl 24 makes them opaque, e.g. 0xF8DFE0
        // becomes 0xFFF8DFE0.
        backgroundPaint.color = (0xFF shl 24) or bgColor  // 加ff前缀
        // The corner radius is a tenth of the width, e.g. 20 px on a 200 px wide view.
        canvas.drawRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            width / 10f, width / 10f, backgroundPaint
        )

        // 设置点颜色（添加ff透明度）
        val dotColor = colorPairs[pointCount]?.second ?: 0
        dotPaint.color = (0xFF shl 24) or dotColor  // 加ff前缀

        // 3. 图案计算参数
        val radius = width / 10f
        // For a 200x200 view, the radius is 20 and the corner dots sit at (50,50) and (150,150).
        val padding = width / 4f

        // 4. 根据点数绘制图案
        when (pointCount) {
            // Dot number i is solid when filledCount >= i, so dots fill in the order they are
            // drawn.
            1 -> drawDot(canvas, width / 2f, height / 2f, radius, filledCount >= 1)
            2 -> {
                drawDot(canvas, padding, padding, radius, filledCount >= 1)
                drawDot(canvas, width - padding, height - padding, radius, filledCount >= 2)
            }
            3 -> {
                drawDot(canvas, padding, padding, radius, filledCount >= 1)
                drawDot(canvas, width / 2f, height / 2f, radius, filledCount >= 2)
                drawDot(canvas, width - padding, height - padding, radius, filledCount >= 3)
            }
            4 -> {
                drawDot(canvas, padding, padding, radius, filledCount >= 1)
                // With four dots the fill order is top-left, top-right, bottom-left, bottom-right.
                drawDot(canvas, width - padding, padding, radius, filledCount >= 2)
                drawDot(canvas, padding, height - padding, radius, filledCount >= 3)
                drawDot(canvas, width - padding, height - padding, radius, filledCount >= 4)
            }
        }
    }

    // 暴露设置点数的public方法
    fun setPointCount(count: Int) {
        // Counts outside 1..4 are ignored, keeping the previous count and progress.
        if (count in 1..4) {
            pointCount = count
            filledCount = 0
            fillCompleteListener
            invalidate()
        }
    }

    // 判断是否已填满
    fun isFull(): Boolean {
        // For a count of 3, this becomes true after three fillNextDot calls.
        return filledCount == pointCount
    }

    // 一次填充一个点（不重置）
    fun fillNextDot() {
        // Once full, further calls do nothing and fire no callbacks.
        if (filledCount < pointCount) {
            filledCount++
            invalidate()

            // The dot listener fires before the completion listener, and on the last dot both
            // fire.
            dotFilledListener?.onDotFilled(filledCount)
            // 填充完成时触发监听器
            if (filledCount == pointCount) {
                fillCompleteListener?.onFillComplete()
            }
        }
    }
}
