/*
 * A confirm dialog that returns the trimmed gender text through the click callback. A blank entry
 * shows a short toast and leaves the dialog open. The confirm button's background is tinted from
 * the view data's theme color while the view is set up.
 */
package com.torrerix.baby.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.baby.data.BabyInfoViewData
import com.torrerix.baby.databinding.BabyDialogBabyGrowInfoAddBinding
import com.page.travel.dialog.BaseDialog
import unnamed.StringDecoder
import unnamed.ToastHelper

class BabyGrowInfoAddDialog(
    val dialogContext: Context,
    val viewData: BabyInfoViewData,
    val click: (String) -> Unit
) : BaseDialog<BabyDialogBabyGrowInfoAddBinding>(dialogContext) {
    override fun onViewInflate() {
        binding.yes.run {
            setOnClickListener {
                val genderStr = binding.gender.text.toString().trim()
                // Trimming first means input made only of spaces counts as blank.
                if (genderStr.isBlank()) {
                    ToastHelper.showToast(
                        dialogContext,
                        StringDecoder.decode(""),
                        600L
                    )
                    // Returning from the listener here skips both the callback and dismiss, so the
                    // user can correct the input.
                    return@setOnClickListener
                }
                click.invoke(genderStr)
                dismiss()
            }
            // Color.parseColor throws IllegalArgumentException if themeColor is not a color string
            // it can parse, such as "#RRGGBB".
            setBackgroundColor(Color.parseColor(viewData.themeColor))
        }
    }

    override fun inflateBinding(): BabyDialogBabyGrowInfoAddBinding {
        return BabyDialogBabyGrowInfoAddBinding.inflate(LayoutInflater.from(dialogContext))
    }
}
