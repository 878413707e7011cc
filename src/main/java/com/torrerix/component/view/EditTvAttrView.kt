/*
 * An EditText with no background drawable, whose text colour can be set from a colour string.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 贺卡模板上可编辑的文字，颜色跟随卡片主题色
 */
class EditTvAttrView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        background = null
    }

    fun setThemeColor(themeColor: String) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
        setTextColor(Color.parseColor(themeColor))
    }
}
