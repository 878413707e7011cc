/*
 * Shows the image only in a bottom band whose height is the progress fraction of the view, so
 * raising progress reveals the image upward like a filling gauge.
 */
package com.torrerix.page_step.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 *
 * 充能View
 */
class ChargeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {


    private var progress: Float = 0f
    private val paint = Paint()

    override fun onDraw(canvas: Canvas) {
        val saveCount = canvas.save()

        // 创建剪切区域
        canvas.clipRect(
            0f,
            (1 - progress) * height,
            width.toFloat(),
            height.toFloat()
        )

        // 绘制原始图像
        super.onDraw(canvas)

        // 恢复画布
        canvas.restoreToCount(saveCount)
    }

    fun setProgress(progress: Float) {
        // Clamping keeps the clip top between 0 and height; invalidate makes onDraw run again with
        // the new band.
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

}
