/*
 * A FrameLayout whose background is a RoundDrawableHelper drawable installed at construction;
 * corners, stroke and fill are then set through RoundView.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 可设置圆角与描边的 FrameLayout
 */
open class RoundFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RoundView {

    final override val round = RoundDrawableHelper(this)

    /** 只换填充色，保留圆角与描边 */
    override fun setBackgroundColor(color: Int) = round.setColor(color)
}
