package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet

/**
 * 布局里沿用的旧名字，行为同 RoundImageView
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundImageView(context, attrs, defStyleAttr)
