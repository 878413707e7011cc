/*
 * Scales its drawable with a custom matrix so the image width fills the view width and the top
 * half of the image height is stretched over the full view height; the lower half falls outside
 * the view. The matrix is rebuilt after every layout pass, once the view size is known.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.jvm.JvmOverloads

class TopCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.MATRIX
    }

    private fun applyTopCropMatrix() {
        // Without a drawable the previous matrix is kept.
        val drawable = drawable ?: return
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val drawableWidth = drawable.intrinsicWidth.toFloat()
        val drawableHeight = drawable.intrinsicHeight.toFloat()

        val matrix = Matrix().apply {
            // 计算缩放比例（确保宽度占满）
            val scaleX = viewWidth / drawableWidth
            // For example, a 200x400 drawable in a 100x300 view gives scaleX 0.5 and scaleY 300 /
            // 200 = 1.5.
            val scaleY = viewHeight / (drawableHeight / 2)

            setScale(scaleX, scaleY)
        }
        imageMatrix = matrix
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        applyTopCropMatrix()
    }
}
