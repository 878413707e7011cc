/*
 * Shows a result dialog that puts text from StringDecoder followed by trueNumber on screen, colors
 * its text and button from data, and loads data.dialogImgUrl into the image view. The again button
 * runs callBack and then dismisses the dialog.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.JourneyWestQueViewData
import com.torrerix.component.databinding.DialogJourneyWestQueBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class JourneyWestQueDialog(context: Context,val data:JourneyWestQueViewData,val trueNumber:Int,val callBack:()->Unit) : BaseDialog<DialogJourneyWestQueBinding>(context){
    override fun inflateBinding(): DialogJourneyWestQueBinding {
        return DialogJourneyWestQueBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        binding.journeyWestDialogText.text = StringDecoder.decode("") + trueNumber +""
        // Color.parseColor throws IllegalArgumentException if docColor or themeColor is not a
        // valid color string, so both must be valid before onViewInflate runs.
        binding.journeyWestDialogAgain.setBackgroundColor(Color.parseColor(data.docColor))
        binding.journeyWestDialogAgain.setTextColor(Color.parseColor(data.themeColor))
        binding.journeyWestDialogText.setTextColor(Color.parseColor(data.themeColor))
        ImageLoader3.with(context)
            .load(data.dialogImgUrl)
            .into(binding.journeyWestDialogImg)
        binding.journeyWestDialogAgain.setOnClickListener {
            callBack()
            dismiss()
        }
    }
}
