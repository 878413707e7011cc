/*
 * A pill-shaped toggle view whose round thumb slides between a left and a right inset. Assigning
 * checked, directly or by a click, calls the listener and starts a ValueAnimator that moves
 * thumbOffset from its current value to the target offset, invalidating on each frame. onDraw
 * reads thumbOffset for the thumb position and picks container and thumb colors from checked, so
 * colors switch at once while the thumb glides. onMeasure reports switchSize, and the thumb
 * offsets derive from it and padding.
 */
package com.torrerix.education.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import unnamed.ContextProvider2
import unnamed.StringDecoder

/**
 * 圆角开关，带滑动动画
 */
class RoundSwitch : View {

    /**
     * 是否勾选了
     */
    var checked = false
        set(value) {
            // The listener runs before the animation starts, and on every assignment, including
            // one that repeats the current value.
            field = value
            onCheckedListener.invoke(value)
            animateThumb(value)
        }

    data class SwitchSize(
        val width: Int,
        val height: Int
    )

    /**
     * Defaults to 66 by 32 dp, converted to pixels; this is the size onMeasure reports.
     */
    var switchSize = SwitchSize(ContextProvider2.dpToPx(66), ContextProvider2.dpToPx(32))
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 过渡动画时长
     */
    var duration: Long = 200L

    /**
     * 选中状态的容器色值
     */
    var checkedContainerColor: Int = Color.parseColor(StringDecoder.decode(""))
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 选中状态的滑块色值
     */
    var checkedThumbColor: Int = Color.parseColor(StringDecoder.decode(""))
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 未选中状态的容器色值
     */
    var uncheckedContainerColor: Int = Color.parseColor(StringDecoder.decode(""))
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 未选中状态的滑块色值
     */
    var uncheckedThumbColor: Int = Color.parseColor(StringDecoder.decode(""))
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 滑块内边距
     */
    var padding: Int = ContextProvider2.dpToPx(4)
        private set(value) {
            field = value
            invalidate()
        }

    private var onCheckedListener: (isChecked: Boolean) -> Unit = {}

    fun setOnCheckedListener(listener: (isChecked: Boolean) -> Unit) {
        onCheckedListener = listener
    }


    /**
     * Leaves padding at the right edge: with the default 66x32 dp and 4 dp padding the thumb is 24
     * wide, so this is 66 - 24 - 4 = 38 and the thumb spans 38 to 62.
     */
    private val checkedThumbOffset: Int get() = switchSize.width - thumbWidth - padding
    // Shared by the container and the thumb while drawing
    private val rect: RectF = RectF()
    private val uncheckedThumbOffset: Int get() = padding
    private var animator: ValueAnimator? = null
    /**
     * Current left edge of the thumb in pixels; it starts at the unchecked position and is only
     * moved by the animator.
     */
    private var thumbOffset = padding.toFloat()

    private val containerColor: Int
        get() = when {
            checked -> checkedContainerColor
            else -> uncheckedContainerColor
        }

    private val thumbColor: Int
        get() = when {
            checked -> checkedThumbColor
            else -> uncheckedThumbColor
        }


    /**
     * The thumb's width equals the height left after padding top and bottom, so the thumb drawn in
     * onDraw is a circle.
     */
    private val thumbWidth: Int get() = switchSize.height - padding * 2
    private val paint = Paint().apply { this.style = Paint.Style.FILL }

    constructor(ctx: Context) : super(ctx)

    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs)

    init {
        setOnClickListener {
            checked = !checked
        }
    }

    private fun animateThumb(checked: Boolean) {
        // Cancelling first means a tap mid-animation reverses from wherever the thumb is now,
        // instead of two animators fighting.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(
            thumbOffset,
            if (checked) checkedThumbOffset.toFloat() else uncheckedThumbOffset.toFloat()
        ).apply {
            duration = this@RoundSwitch.duration
            addUpdateListener {
                thumbOffset = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制容器
        paint.color = containerColor
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        // A radius of half the height gives semicircular ends.
        canvas.drawRoundRect(rect, height / 2f, height / 2f, paint)

        // 绘制滑块
        paint.color = thumbColor
        rect.set(
            thumbOffset,
            padding.toFloat(),
            thumbOffset + thumbWidth,
            height.toFloat() - padding
        )
        canvas.drawRoundRect(rect, thumbWidth / 2f, thumbWidth / 2f, paint)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the incoming measure specs.
        setMeasuredDimension(switchSize.width, switchSize.height)
    }

}
