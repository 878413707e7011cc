/*
 * Puts a borderless EditText inside a rounded FrameLayout, so the container draws the corners and
 * stroke, and forwards the text settings to the inner field.
 */
package com.torrerix.component.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.EditText

/**
 * 旧版圆角输入框：圆角容器里放一个 editText
 */
class RoundEditTextOld @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Clearing the background removes the EditText's own default background, so only the
     * container's rounded one shows.
     */
    val editText = EditText(context).apply { background = null }

    init {
        addView(editText, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    // 以下都转给 editText
    var gravity: Int
        get() = editText.gravity
        set(value) { editText.gravity = value }

    fun setTextSize(size: Float) = editText.setTextSize(size)

    fun setTextColor(color: Int) = editText.setTextColor(color)

    fun setHint(hint: CharSequence) { editText.hint = hint }

    /**
     * Replaces every existing input filter with a single length filter.
     */
    fun setMaxLength(maxLength: Int) { editText.filters = arrayOf(InputFilter.LengthFilter(maxLength)) }
}
