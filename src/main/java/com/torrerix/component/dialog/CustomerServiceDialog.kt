/*
 * Shows a customer service dialog whose text and button colour come from CustomerServiceViewData;
 * its button reports a stat through the dialog context and then closes, and an image loaded into
 * the del view also closes it.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.torrerix.component.data.CustomerServiceViewData
import com.torrerix.component.databinding.ComponentDialogCustomerServiceBinding

import unnamed.ImageLoader3
import unnamed.StringDecoder
import unnamed.StatReporter

class CustomerServiceDialog(
    val dialogContext: Context,
    val viewData: CustomerServiceViewData
) : BaseDialog<ComponentDialogCustomerServiceBinding>(dialogContext) {

    override fun inflateBinding(): ComponentDialogCustomerServiceBinding {
        return ComponentDialogCustomerServiceBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        binding.btn.setOnClickListener {
            // The report is made before dismiss, while the dialog is still showing.
            StatReporter.launchWithIds(dialogContext)
            dismiss()
        }
        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid colour
        // string.
        binding.btn.setBackgroundColor(Color.parseColor(viewData.themeColor))
        // The image load uses the application context, not the dialog context passed in.
        ImageLoader3.with(dialogContext.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.del)
        binding.content.text = viewData.dialogText
        binding.del.setOnClickListener {
            dismiss()
        }
    }
}
