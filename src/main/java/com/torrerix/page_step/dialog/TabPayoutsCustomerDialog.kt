/*
 * Shows a one-button payouts dialog. Its confirm button takes its background colour from the
 * supplied BaseJsonViewData and only dismisses the dialog.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkDialogTabPayoutsCustomerBinding

class TabPayoutsCustomerDialog(context: Context, private val viewData: BaseJsonViewData) :
    BaseDialog<CommonSdkDialogTabPayoutsCustomerBinding>(context) {

    private fun setupViews() {
        binding.certain.setOnClickListener {
            dismiss()
        }
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for unknown ones, so themeColor must hold a parsable value.
        binding.certain.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    override fun inflateBinding() =
        CommonSdkDialogTabPayoutsCustomerBinding.inflate(LayoutInflater.from(context))

    override fun onViewInflate() {
        setupViews()
    }
}
