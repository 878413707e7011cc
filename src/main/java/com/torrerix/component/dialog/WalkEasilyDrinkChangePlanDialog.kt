/*
 * Shows a dialog where the user adjusts a cup count and a millilitre amount with minus and plus
 * buttons, starting from the values passed in. Each button changes the mutable cups or ml field
 * and then rewrites the matching label, so the fields and labels stay in step. The confirm button
 * hands the current pair to callback and dismisses, while tapping the image view only dismisses.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.databinding.WalkEasilyDrinkChangePlanDialogBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class WalkEasilyDrinkChangePlanDialog(
    context: Context,
    var cups: Int,
    var ml: Int,
    val callback: (Int, Int) -> Unit
) : BaseDialog<WalkEasilyDrinkChangePlanDialogBinding>(context) {
    
    override fun inflateBinding(): WalkEasilyDrinkChangePlanDialogBinding {
        return WalkEasilyDrinkChangePlanDialogBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        binding.changePlanCupNumber.text = cups.toString()
        binding.changePlanMlNumber.text = ml.toString()

        ImageLoader3.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.changePlanExist)
        // Cups stay within 1..10, ml within 50..1000 in steps of 50
        binding.changePlanCupMin.setOnClickListener {
            // The guard also rejects values already outside the range, so a starting cups of 0 or
            // 12 can't be changed by either button, and cups at 1 stays 1.
            if (cups <=1 || cups > 10){
                return@setOnClickListener
            }
            cups -= 1
            binding.changePlanCupNumber.text = cups.toString()
        }
        binding.changePlanCupPlus.setOnClickListener {
            if (cups<1 || cups>=10){
                return@setOnClickListener
            }
            cups += 1
            binding.changePlanCupNumber.text = cups.toString()
        }
        binding.changePlanMlMin.setOnClickListener {
            // Same pattern as cups. From 100, minus gives 50 and then stops. A value off the 50
            // grid, such as 75, still moves: plus takes it to 125.
            if (ml <=50 || ml > 1000){
                return@setOnClickListener
            }
            ml -= 50
            binding.changePlanMlNumber.text = ml.toString()
        }
        binding.changePlanMlPlus.setOnClickListener {
            if (ml<50 || ml>=1000){
                return@setOnClickListener
            }
            ml += 50
            binding.changePlanMlNumber.text = ml.toString()
        }

        binding.changePlanExist.setOnClickListener {
            dismiss()
        }
        binding.changePlanBt.setOnClickListener {
            // Passes cups first, then ml, before dismissing, so the caller gets the last adjusted
            // values.
            callback.invoke(cups,ml)
            dismiss()
        }
    }
}
