/*
 * Shows a two-button dialog whose theme color, title, content, button texts and horizontal margin
 * come from a DialogConfig and are applied once, at inflation. The two callbacks are optional and
 * set through the setters. They are read only at click time, so they can be set before or after
 * the view exists. Each button runs its callback, if one is set, and then dismisses.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.torrerix.component.databinding.ComponentDialogTwoButtonBinding

import unnamed.DialogConfig

class TwoButtonDialog(val dialogContext: Context,val data:DialogConfig) : BaseDialog<ComponentDialogTwoButtonBinding>(dialogContext) {

    /**
     * Stays null until its setter is called, in which case a tap only dismisses the dialog. Each
     * setter call replaces the previous block.
     */
    private var firstCallback: (() -> Unit)? = null
    private var secondCallback: (() -> Unit)? = null

    fun setFirstCallback(block: () -> Unit) {
        firstCallback = block
    }

    fun setSecondCallback(block: () -> Unit) {
        secondCallback = block
    }

    override fun inflateBinding(): ComponentDialogTwoButtonBinding {
        return ComponentDialogTwoButtonBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        binding.apply {
            // Color.parseColor throws IllegalArgumentException when themeColor is neither a
            // #RRGGBB or #AARRGGBB string nor a color name it supports.
            tvCancel.setTextColor(Color.parseColor(data.themeColor))
            rcvCancel.setStrokeColor(Color.parseColor(data.themeColor))
            tvSure.setBackgroundColor(Color.parseColor(data.themeColor))
            title.text = data.title
            content.text = data.content
            tvCancel.text = data.cancelBtnText
            tvSure.text = data.sureBtnText
            // The cast requires container's parent to be a ConstraintLayout, otherwise it throws
            // ClassCastException. Assigning the params back makes the view pick up the new
            // margins.
            val params = binding.container.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = dpToPx(data.horizontalMargin,dialogContext)
            params.marginEnd = dpToPx(data.horizontalMargin,dialogContext)
            binding.container.layoutParams = params
            tvCancel.setOnClickListener {
                // Here the callback runs before dismiss(), the reverse of the order used in the
                // chess dialogs.
                firstCallback?.invoke()
                dismiss()
            }
            tvSure.setOnClickListener {
                secondCallback?.invoke()
                dismiss()
            }
        }
    }
    private fun dpToPx(dp: Int,context: Context): Int {
        val density = context.resources.displayMetrics.density
        // toInt() truncates toward zero. For example, 15 dp at density 2.625 is 39.375, which
        // gives 39 px, and 16 dp at density 2.0 gives 32 px.
        val px = (dp * density).toInt()
        return px
    }
}
