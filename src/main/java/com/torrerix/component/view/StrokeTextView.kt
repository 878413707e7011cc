/*
 * Draws the text as a vector path twice: first with a stroking paint in strokeColor and
 * strokeWidth, then with a fill paint in the current text color, which gives outlined text. Both
 * stroke values come from XML attributes or from the setters, and the setters trigger a redraw.
 * onDraw copies the paint settings again on every frame, so later changes to text size, color or
 * typeface take effect. onDraw does not call super, so it replaces the normal TextView drawing.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.torrerix.component.R
import kotlin.jvm.JvmOverloads

/**
 * 自定义描边文字效果
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // 描边颜色
    var strokeColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    // 描边宽度
    var strokeWidth: Float = 3f
        set(value) {
            field = value
            invalidate()
        }

    // 描边画笔
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    // 文字画笔
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    // 文字路径
    private val path = Path()

    init {
        // 解析自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView).apply {
            strokeColor = getColor(R.styleable.StrokeTextView_strokeColor, strokeColor)
            // getDimension returns pixels, so the 3f default is in raw pixels, while an XML value
            // such as 2dp is converted to pixels.
            strokeWidth = getDimension(R.styleable.StrokeTextView_strokeWidth, strokeWidth)
            recycle()
        }

        // 初始化画笔
        applyPaintSettings()
    }

    private fun applyPaintSettings() {
        strokePaint.apply {
            color = strokeColor
            strokeWidth = this@StrokeTextView.strokeWidth
        }

        textPaint.apply {
            color = currentTextColor
            textSize = this@StrokeTextView.textSize
            typeface = this@StrokeTextView.typeface
        }
    }

    override fun onDraw(canvas: Canvas) {
        val text = text.toString()
        if (text.isEmpty()) return

        // 同步画笔设置
        applyPaintSettings()

        // 1. 计算文字绘制的位置（居中）
        val fontMetrics = textPaint.fontMetrics
        // Centers the glyph box vertically in the whole view; for example, height 100 with ascent
        // -40 and descent 10 gives a baseline of 50 + 15 = 65. Padding and gravity are not used.
        val baseline = height / 2 - (fontMetrics.descent + fontMetrics.ascent) / 2f
        val textWidth = textPaint.measureText(text)
        val x = (width - textWidth) / 2f

        // 2. 创建文字路径
        path.reset()
        // The same path is stroked and then filled, so the fill covers the inner half of the
        // outline and only the outer half of strokeWidth stays visible.
        textPaint.getTextPath(
            text,
            0,
            text.length,
            x,
            baseline,
            path
        )

        // 3. 绘制描边
        canvas.drawPath(path, strokePaint)

        // 4. 绘制文字
        canvas.drawPath(path, textPaint)
    }
}
