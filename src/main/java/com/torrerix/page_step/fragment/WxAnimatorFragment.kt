/*
 * Shows an animator view configured from a JSON fragment argument. A throttled tap opens
 * PayoutsActivity, passing a StepViewData built from the current viewData as a JSON extra.
 */
package com.torrerix.page_step.fragment

import android.content.Intent
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.activity.PayoutsActivity
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.data.WxImageAnimatorViewData
import com.torrerix.page_step.databinding.CommonSdkIdiomFragmentWxImageAnimatorBinding
import unnamed.ClickHelper
import unnamed.StringDecoder

class WxAnimatorFragment : BaseFragment<CommonSdkIdiomFragmentWxImageAnimatorBinding>() {

    /**
     * The click handler reads this at tap time, so a non-blank argument parsed below replaces any
     * value set earlier.
     */
    var viewData: WxImageAnimatorViewData = WxImageAnimatorViewData()

    override fun onViewInflate() {
        binding.animatorView.setOnClickListener {
            // Rapid repeat taps are dropped, so only one activity is started.
            if(ClickHelper.isClickThrottled()) return@setOnClickListener

            val intent = Intent(requireContext(), PayoutsActivity::class.java)

            // Only four fields are mapped across; every other StepViewData field keeps its
            // default.
            val viewData1 = StepViewData()
            viewData1.crashUrl = viewData.bgImgUrl
            viewData1.crashStartColor = viewData.bgColorStart
            viewData1.crashEndColor = viewData.bgColorEnd
            viewData1.redPacketUrl = viewData.redPackUrl
            intent.putExtra(StringDecoder.decode(""), Gson().toJson(viewData1))

            startActivity(intent)
        }

        (arguments?.getString(StringDecoder.decode("")) ?: "").run {
            // A missing or blank argument leaves the default viewData, and setData is never called
            // on the animator view.
            if (isNotBlank()) {
                val data = Gson().fromJson(this, WxImageAnimatorViewData::class.java)
                viewData = data
                binding.animatorView.setData(data)
            }
        }
    }

    override fun inflateBinding(): CommonSdkIdiomFragmentWxImageAnimatorBinding {
        return CommonSdkIdiomFragmentWxImageAnimatorBinding.inflate(LayoutInflater.from(requireContext()))
    }
}
