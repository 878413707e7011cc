/*
 * A plain View whose shared rounded background is switched to an oval at construction, so its fill
 * and stroke draw as a circle or ellipse.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 可设置圆角与描边的 View
 */
open class RoundCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), RoundView {

    final override val round = RoundDrawableHelper(this)

    /** 只换填充色，保留圆角与描边 */
    override fun setBackgroundColor(color: Int) = round.setColor(color)

    init {
        round.setCircle(true)
    }
}
