/*
 * Lets the user pick one of up to four options and hands the picked option's label text to
 * callback when the confirm button is tapped. For one babyUtilsType, the first three labels are
 * replaced and the fourth option is hidden. An optional buttonColor tints the confirm button.
 * selectedColor holds the current label, and each option click highlights only that option.
 */
package com.torrerix.baby.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import com.torrerix.baby.data.ComputeUtilsData
import com.torrerix.baby.databinding.BabyDialogChooseBloodBinding
import com.torrerix.component.dialog.BaseDialog

import unnamed.StringDecoder

class ComputeChooseDialog(
    context: Context,
    private val data: ComputeUtilsData?,
    private val callback: (text: String)->Unit
) : BaseDialog<BabyDialogChooseBloodBinding>(context) {

    private var selectedColor:String = ""
    override fun inflateBinding(): BabyDialogChooseBloodBinding {
        // Tapping outside or pressing back closes the dialog without a choice, since callback is
        // called only from the confirm button.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        return BabyDialogChooseBloodBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        data?.let { com ->
            com.babyUtilsType?.let { type ->
                if (type.isNotBlank() && com.babyUtilsType == StringDecoder.decode("")) {
                    binding.dialogA.text = StringDecoder.decode("")
                    binding.dialogB.text = StringDecoder.decode("")
                    binding.dialogAB.text = StringDecoder.decode("")
                    // With dialogO hidden, this mode offers three choices.
                    binding.dialogO.visibility = View.GONE
                }
            }
            com.buttonColor?.let {
                if (it.isNotBlank()) {
                    // Color.parseColor throws on a string it cannot parse, so a non-blank
                    // buttonColor must be a valid color.
                    binding.dialogCertain.setBackgroundColor(Color.parseColor(com.buttonColor))
                }
            }
        }
        // This runs after the relabeling so the default matches the shown text, and confirming
        // without tapping any option returns dialogA's label.
        selectedColor = binding.dialogA.text.toString()
        binding.dialogA.setOnClickListener {
            selectedColor = binding.dialogA.text.toString()
            // The reset must come before highlighting, or the clicked option would lose its own
            // highlight.
            resetColors()
            binding.dialogA.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }
        binding.dialogB.setOnClickListener {
            selectedColor = binding.dialogB.text.toString()
            resetColors()
            binding.dialogB.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }
        binding.dialogAB.setOnClickListener {
            selectedColor = binding.dialogAB.text.toString()
            resetColors()
            binding.dialogAB.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }
        binding.dialogO.setOnClickListener {
            selectedColor = binding.dialogO.text.toString()
            resetColors()
            binding.dialogO.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }
        binding.dialogCertain.setOnClickListener {
            callback(selectedColor)
            dismiss()
        }
    }
    /**
     * Sets all four options, including a hidden dialogO, back to the unselected background.
     */
    private fun resetColors(){
        binding.dialogA.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        binding.dialogB.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        binding.dialogAB.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        binding.dialogO.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
    }

}
