/*
 * A horizontal scroll container holding one single-line TextView, so text wider than the view
 * scrolls sideways with the scrollbar hidden; a private RoundDrawableHelper gives it a rounded,
 * colored background.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.TextView

/**
 * 单行可横向滚动的文字，文字属性作用在内部的 textView 上
 */
class ScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    val textView = TextView(context).apply { setSingleLine() }

    private val round = RoundDrawableHelper(this)

    init {
        isHorizontalScrollBarEnabled = false
        addView(textView)
    }

    /**
     * Only the radius and fill are exposed; the radius is in pixels.
     */
    fun setRadius(radius: Int) = round.setRadius(radius.toFloat())

    override fun setBackgroundColor(color: Int) = round.setColor(color)
}
