/*
 * Reacts to new reward data by saving and accumulating points through the view model. It then
 * shows an auto red-packet dialog whose completion updates the money text, pulses the payouts
 * layout and resets gold progress.
 */
package com.torrerix.page_step.fragment

import androidx.lifecycle.Observer
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.dialog.AutoRedPackDialog

internal class StepFragmentRewardObserver(private val fragment: StepFragment) :
    Observer<RewardData?> {
    override fun onChanged(t: RewardData?) {
        // A missing value at any level falls back to 0, so a null update still opens the dialog
        // with zero.
        val optionPoint: Float = t?.data?.integral?.optionPoint ?: 0F
        val point: Float = t?.data?.integral?.point ?: 0F
        val stepFragmentViewModel = fragment.stepViewModel
        // Raw points are divided by 10000 before saving; for example, 25000 becomes 2.5.
        stepFragmentViewModel.savePointsIfNotEnabled(point / 10000, fragment.requireContext())
        stepFragmentViewModel.accumulatePoints(t, fragment.requireContext())
        AutoRedPackDialog(
            fragment.requireContext(),
            fragment.stepData.redPacketUrl ?: "",
            optionPoint / 10000,
            fragment
        ) { money ->
            fragment.updateMoneyText(money)
            fragment.startPulseAnimation(fragment.binding.payoutsLayout)
            fragment.goldProgress = 0f
        }.show()
    }
}
