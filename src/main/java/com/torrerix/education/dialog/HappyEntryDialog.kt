/*
 * Shows a dialog that loads three images into its title and two image views, and closes when
 * either button is tapped. The never button also writes a true flag through MmkvManager before
 * closing, so other code can read that choice later. The yes button leaves stored state untouched.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyEntryBinding
import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.StringDecoder

class HappyEntryDialog(val dialogContext: Context) :
    BaseDialog<EducationDialogHappyEntryBinding>(dialogContext) {

    override fun inflateBinding(): EducationDialogHappyEntryBinding {
        // The layout is inflated from dialogContext, while the image loads below are given the
        // application context.
        return EducationDialogHappyEntryBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        ImageLoader3.with(dialogContext.applicationContext)
            .load(StringDecoder.p(""))
            .into(binding.title)


        ImageLoader3.with(dialogContext.applicationContext)
            .load(StringDecoder.p(""))
            .into(binding.img1)

        ImageLoader3.with(dialogContext.applicationContext)
            .load(StringDecoder.p(""))
            .into(binding.img2)


        // Only closes the dialog; nothing is written, so the flag keeps whatever value it already
        // had.
        binding.yes.setOnClickListener {
            dismiss()
        }

        binding.never.setOnClickListener {
            // Persist the "never" choice before closing
            MmkvManager.getInstance(context)
                .putBoolean(StringDecoder.p(""), true)
            dismiss()
        }
    }
}
