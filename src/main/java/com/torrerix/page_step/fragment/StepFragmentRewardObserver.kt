package com.torrerix.page_step.fragment

import androidx.lifecycle.Observer
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.dialog.AutoRedPackDialog

internal class StepFragmentRewardObserver(private val fragment: StepFragment) :
    Observer<RewardData?> {
    override fun onChanged(t: RewardData?) {
        val optionPoint: Float = t?.data?.integral?.optionPoint ?: 0F
        val point: Float = t?.data?.integral?.point ?: 0F
        val stepFragmentViewModel = StepFragment.getRewardViewModel(fragment)
        stepFragmentViewModel.savePointsIfNotEnabled(point / 10000, fragment.requireContext())
        stepFragmentViewModel.accumulatePoints(t, fragment.requireContext())
        AutoRedPackDialog(
            fragment.requireContext(),
            StepFragment.getStepData(fragment).redPacketUrl ?: "",
            optionPoint / 10000,
            fragment
        ) { money ->
            StepFragment.updateMoney(fragment, money)
            StepFragment.startPulse(fragment)
            StepFragment.setGoldOffset(fragment, 0f)
        }.show()
    }
}
