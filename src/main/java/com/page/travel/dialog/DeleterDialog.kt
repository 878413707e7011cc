/*
 * A confirm dialog builds its views in code and returns them wrapped as a ViewBinding, so the base
 * class sets them as content. Cancel only dismisses; OK runs onConfirm and then dismisses. Both
 * buttons take the theme colour, one as outline and text, the other as fill.
 */
package com.page.travel.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.torrerix.component.view.RoundTextView

/**
 * 删除确认弹窗：显示 text，确认后调用 onConfirm，按钮用主题色
 */
class DeleterDialog(
    context: Context,
    private val themeColor: String?,
    private val text: String,
    private val onConfirm: () -> Unit
) : BaseDialog<ViewBinding>(context) {

    override fun inflateBinding(): ViewBinding {
        val density = context.resources.displayMetrics.density
        val pad = (20 * density).toInt()
        // A null or blank colour falls back to red; any other string must be one Color.parseColor
        // accepts, e.g. "#FF5722", or it throws.
        val color = if (themeColor.isNullOrBlank()) Color.RED else Color.parseColor(themeColor)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.WHITE)
        }
        root.addView(TextView(context).apply {
            text = this@DeleterDialog.text
            gravity = Gravity.CENTER
        })
        // Each button below gets zero width and weight 1, which splits the row into two equal
        // halves, with a start margin on the second one.
        val buttons = LinearLayout(context).apply { setPadding(0, pad, 0, 0) }
        buttons.addView(RoundTextView(context).apply {
            setText(android.R.string.cancel)
            gravity = Gravity.CENTER
            setRadius(100f)
            setStrokeColor(color)
            setTextColor(color)
            setOnClickListener { dismiss() }
        }, LinearLayout.LayoutParams(0, (40 * density).toInt(), 1f))
        buttons.addView(RoundTextView(context).apply {
            setText(android.R.string.ok)
            gravity = Gravity.CENTER
            setRadius(100f)
            setBackgroundColor(color)
            setTextColor(Color.WHITE)
            setOnClickListener {
                // onConfirm runs before dismiss, so the caller acts while the dialog is still
                // showing.
                onConfirm()
                dismiss()
            }
        }, LinearLayout.LayoutParams(0, (40 * density).toInt(), 1f).apply { marginStart = pad })
        root.addView(buttons)
        // ViewBinding has the single method getRoot, so this lambda implements it and returns the
        // built layout.
        return ViewBinding { root }
    }
}
