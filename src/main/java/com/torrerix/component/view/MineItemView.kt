/*
 * Lays out a horizontal row with a fixed-size icon on the left and a title filling the rest of the
 * width, vertically centered; callers set content through setIcon and setTitle.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * "我的"页的一行：图标 + 标题
 */
class MineItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val iconView = ImageView(context)
    private val titleView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 24 dp converted to pixels and truncated, e.g. 66 px at density 2.75.
        val size = (24 * density).toInt()
        addView(iconView, LayoutParams(size, size))
        // Width 0 with weight 1 makes the title take all the width left after the icon and its 12
        // dp start margin.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
            marginStart = (12 * density).toInt()
        })
    }

    fun setIcon(resId: Int) = iconView.setImageResource(resId)

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }
}
