/*
 * Shows a one-button dialog filled from a BannerConfig. The container's side margins come from
 * horizontalMargin converted from dp to pixels, and the title, content and button text are copied
 * in. The button is tinted with themeColor, and a click runs callBack and then dismisses the
 * dialog.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrerix.component.databinding.ComponentDialogOneButtonBinding
import unnamed.BannerConfig

class OneButtonDialog(
    val dialogContext:Context,
    val data:BannerConfig,
    val callBack :() -> Unit
): com.page.travel.dialog.BaseDialog<ComponentDialogOneButtonBinding>(dialogContext){
    /**
     * Multiplies by the screen density and truncates toward zero, so 5 dp at density 2.75 gives
     * 13.75, which returns 13.
     */
    private fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }
    override fun onViewInflate() {
        val params = viewBinding.container.layoutParams as ConstraintLayout.LayoutParams
        params.marginStart = dpToPx(data.horizontalMargin,dialogContext)
        params.marginEnd = dpToPx(data.horizontalMargin,dialogContext)
        // The params object is reassigned so the container picks up the new start and end margins.
        viewBinding.container.layoutParams = params
        viewBinding.title.text = data.title
        viewBinding.content.text = data.content
        viewBinding.btn.text = data.btntext
        viewBinding.btn.setBackgroundColor(Color.parseColor(data.themeColor))
        viewBinding.btn.setOnClickListener {
            callBack()
            dismiss()
        }
    }

    override fun inflateBinding(): ComponentDialogOneButtonBinding {
        return ComponentDialogOneButtonBinding.inflate(LayoutInflater.from(dialogContext))
    }
}
