/*
 * Shows the result of a baby calculation in one of three layouts chosen by data.babyUtilsType:
 * blood-type sets, pregnancy week with due date, or predicted heights for a boy and a girl. Each
 * of three separate checks compares the type with a decoded string and, on a match, casts the
 * generic result and writes into the shared binding.
 */
package com.torrerix.baby.dialog

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import com.torrerix.baby.data.ComputeUtilsData
import com.torrerix.baby.databinding.BabyDialogComputeResultBinding
import com.torrerix.component.data.BabyHeight2
import com.torrerix.component.data.BloodData
import com.torrerix.component.data.Pregnant
import com.torrerix.component.dialog.BaseDialog

import unnamed.StringDecoder

/**
 * T is unconstrained, so each branch casts result at runtime, and a result whose type does not
 * match babyUtilsType throws ClassCastException.
 */
class ComputeBloodResultDialog<T>(
    context: Context,
    private val result: T,
    private val data: ComputeUtilsData?
) : BaseDialog<BabyDialogComputeResultBinding>(context) {

    override fun inflateBinding(): BabyDialogComputeResultBinding {
        return BabyDialogComputeResultBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        // This is set before the null check on data, so the dialog can always be closed, even when
        // data is null and nothing else is filled.
        binding.dialogClose.setOnClickListener {
            dismiss()
        }
        data?.let { cmp ->
            //计算血型
            cmp.babyUtilsType?.let { type ->
                if (type.isNotBlank() && cmp.babyUtilsType == StringDecoder.decode("")) {
                    // This is a nullable cast, so a null result clears both texts.
                    val bloodData = result as BloodData?
                    binding.dialogImpossible.text = bloodData?.imPossibleStr
                    binding.dialogResult.text = bloodData?.possibleStr
                }
            }
            //孕周与预产期
            cmp.babyUtilsType?.let { type ->
                if (type.isNotBlank() && cmp.babyUtilsType == StringDecoder.decode("")) {
                    val pregnant = result as Pregnant?
                    binding.dialogTitle.text = StringDecoder.decode("")
                    binding.dialogTv.text = StringDecoder.decode("")
                    binding.dialogImpossibleTv.text =
                        StringDecoder.decode("") + pregnant?.week + '周'
                    // Hides the impossible-types view and shows the confirm button, which here
                    // also only dismisses.
                    binding.dialogImpossible.visibility = View.GONE
                    binding.dialogCertain.visibility = View.VISIBLE
                    binding.dialogResult.text = pregnant?.preDate
                    binding.dialogCertain.setOnClickListener {
                        dismiss()
                    }
                }
            }
            //身高预测
            cmp.babyUtilsType?.let { type ->
                if (type.isNotBlank() && cmp.babyUtilsType == StringDecoder.decode("")) {
                    // This is a non-null cast, so result must be a non-null BabyHeight2.
                    val height = result as BabyHeight2
                    binding.dialogTitle.text = StringDecoder.decode("")
                    binding.dialogTv.text = StringDecoder.decode("")
                    binding.dialogImpossibleTv.text = StringDecoder.decode("")
                    Log.d(StringDecoder.decode(""), result.toString())
                    // Example: manHeight 175 and femaleHeight 160 give float = 335 * 1.08 = 361.8,
                    // shown halved as 180.9 for a boy, and float2 = (175 * 0.923 + 160) / 2 =
                    // 160.7625 for a girl.
                    val float = (height.manHeight.toFloat() + height.femaleHeight.toFloat()) * 1.08
                    val float2 =
                        (height.manHeight.toFloat() * 0.923 + height.femaleHeight.toFloat()) / 2
                    //男孩
                    binding.dialogResult.text = String.format(StringDecoder.decode(""), float/ 2)
                    //女孩
                    binding.dialogImpossible.text = String.format(StringDecoder.decode(""), float2)
                }
            }
        }

    }
}
