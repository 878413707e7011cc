/*
 * Base for progress views. It holds the background and foreground paints, a RectF that subclasses
 * reuse while drawing, and a progress value that they read in onDraw.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 进度视图的共用部分：progress 取 0..1，底色与前景色两支画笔
 */
abstract class ColorProgressView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : View(context, attrs, defStyleAttr) {

    protected val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    protected val fgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GREEN }
    protected val rect = RectF()

    var progress: Float = 0f
        /**
         * The JVM name is changed so this setter does not clash with setProgress(Float). Values
         * are clamped, so 1.5 becomes 1 and -0.2 becomes 0, and every set redraws.
         */
        @JvmName("updateProgress") set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    fun setProgress(progress: Float) {
        this.progress = progress
    }

    fun setBgColor(color: Int) {
        bgPaint.color = color
        invalidate()
    }

    fun setFgColor(color: Int) {
        fgPaint.color = color
        invalidate()
    }
}
