/*
 * An AppCompatTextView whose background is a RoundDrawableHelper drawable installed at
 * construction; corners, stroke and fill are then set through RoundView.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 可设置圆角与描边的 AppCompatTextView
 */
open class RoundTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), RoundView {

    final override val round = RoundDrawableHelper(this)

    /** 只换填充色，保留圆角与描边 */
    override fun setBackgroundColor(color: Int) = round.setColor(color)
}
