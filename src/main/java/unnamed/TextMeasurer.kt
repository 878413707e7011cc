/*
 * Measures text for canvas drawing with a Paint. It gives font-metric heights, the tight pixel
 * bounds of a string, or its advance width.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Rect

/**
 * description : 文本测量工具类
 */
internal object TextMeasurer {
    fun getTextHeight(paint: Paint): Float {
        val fontMetrics = paint.fontMetrics
        // bottom minus top covers the font's maximum extent, while getTextLineHeight uses ascent
        // and descent.
        return fontMetrics.bottom - fontMetrics.top
    }

    fun getTextLineHeight(paint: Paint): Float {
        val fontMetrics = paint.fontMetrics
        return fontMetrics.descent - fontMetrics.ascent
    }

    fun getTextBounds(paint: Paint, text: String): Rect {
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        return bounds
    }

    fun getTextSize(paint: Paint, text: String): Pair<Float, Float> {
        // Bounds give the inked glyph size, which can differ from the advance width that
        // measureTextWidth returns.
        val bounds = getTextBounds(paint, text)
        return bounds.width().toFloat() to bounds.height().toFloat()
    }

    fun measureTextWidth(paint: Paint, text: String): Float {
        return paint.measureText(text)
    }
}
