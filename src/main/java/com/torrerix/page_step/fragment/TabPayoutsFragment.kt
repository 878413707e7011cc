/*
 * Shows a points balance, a payout button and a customer-service entry, styled from JSON settings
 * passed in the fragment arguments. Each value on the shared reward LiveData is turned into points
 * by the RewardViewModel instance, stored, and then shown in the balance text with a flying
 * animation. The settings are parsed into one TabPayoutsData that both click handlers read when
 * tapped. Part of it is forwarded to PayoutsActivity, and all of it goes to the customer dialog.
 */
package com.torrerix.page_step.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.activity.PayoutsActivity
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.data.TabPayoutsData
import com.torrerix.page_step.databinding.CommonSdkViewTabPayoutsFragmentBinding
import com.torrerix.page_step.dialog.TabPayoutsCustomerDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ClickHelper
import unnamed.ImageLoader3
import unnamed.RewardLiveDataHolder
import unnamed.RewardViewModel
import unnamed.StringDecoder

class TabPayoutsFragment : BaseFragment<CommonSdkViewTabPayoutsFragmentBinding>() {

    /**
     * All point reads, conversions and saves go through this single instance, so the observer and
     * the balance text use the same stored total.
     */
    private val moneyCalculator = RewardViewModel()
    /**
     * Stays at default values when the arguments carry no JSON; initData replaces it once, before
     * any tap can read it.
     */
    private var payoutsData: TabPayoutsData = TabPayoutsData()

    private fun updateMoneyText() {
        val total = moneyCalculator.loadTotalPoint(requireContext())
        val money = String.format(StringDecoder.decode(""), total.toDouble())
        binding.money.text = money
        // The shown amount is capped unless points are enabled
        if (total.toDouble() >= 149.9 && !moneyCalculator.isPointsEnabled(requireContext())) {
            binding.money.text = String.format(StringDecoder.decode(""), 149.9f.toDouble())
        }
    }

    private fun initData() {
        // A missing argument becomes blank, so parsing is skipped and the defaults remain.
        val data = arguments?.getString(StringDecoder.decode("")) ?: ""
        if (data.isNotBlank()) {
            // Gson throws on malformed JSON, which aborts the rest of initData.
            payoutsData = Gson().fromJson(data, TabPayoutsData::class.java)
        }
        // Color.parseColor throws IllegalArgumentException on an unparseable colour string, so the
        // images below would not load.
        binding.crashOut.setBackgroundColor(Color.parseColor(payoutsData.themeColor))
        ImageLoader3.with(requireContext().applicationContext).load(payoutsData.redPackUrl)
            .into(binding.redPackIv)
        ImageLoader3.with(requireContext().applicationContext).load(payoutsData.consumerUrl)
            .into(binding.customer)

        GlideUtils.loadBackground(payoutsData.bgUrl ?: "", binding.layout)
    }

    private fun initView() {
        binding.crashOut.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                // Ignore repeated taps in quick succession
                if (ClickHelper.isClickThrottled()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                // The activity receives only four fields, copied into a StepViewData and sent as
                // one JSON extra.
                val intent = Intent(requireContext(), PayoutsActivity::class.java)
                intent.putExtra(
                    StringDecoder.decode(""), Gson().toJson(StepViewData().apply {
                        crashUrl = payoutsData.bgImgUrl
                        crashStartColor = payoutsData.bgColorStart
                        crashEndColor = payoutsData.bgColorEnd
                        redPacketUrl = payoutsData.redPackUrl
                    })
                )
                startActivity(intent)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        binding.customer.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                TabPayoutsCustomerDialog(requireContext(), payoutsData).show()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    private fun showFlyAnimation(moneyInt: Float) {
        // Posting defers the measurement until after layout, when the widths and heights are no
        // longer zero.
        binding.flyView.post {
            // The target is the bottom centre of binding.layout: with x 0, width 400, y 100 and
            // height 300 it is (200, 400).
            val targetX = binding.layout.x + binding.layout.width / 2f
            val targetY = binding.layout.y + binding.layout.height
            binding.flyView.setTarget(targetX, targetY)
            binding.flyView.visibility = View.VISIBLE
            binding.flyView.startDisperse(
                binding.root.width / 2f,
                binding.root.height / 2f,
                100f
            ) {
                // The target captured before the dispersal is set again so that the fly-away heads
                // to the same point.
                binding.flyView.setTarget(targetX, targetY)
                binding.flyView.flyAway {
                    binding.addTips.text = "+" + String.format(StringDecoder.decode(""), moneyInt)
                    binding.addTips.visibility = View.VISIBLE
                    // Hides the tip and the animation view one second after the fly-away finishes.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.addTips.visibility = View.GONE
                        binding.flyView.visibility = View.GONE
                    }, 1000L)
                }
            }
        }
    }

    override fun inflateBinding(): CommonSdkViewTabPayoutsFragmentBinding {
        return CommonSdkViewTabPayoutsFragmentBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the balance from the stored total each time the fragment resumes.
        binding.money.text = String.format(StringDecoder.decode(""), moneyCalculator.loadTotalPoint(requireContext()))
    }

    override fun onViewInflate() {
        // Using the fragment as lifecycle owner, rewards are delivered only while it is started.
        // The points are saved and accumulated before updateMoneyText reads the total, so the text
        // includes this reward. The doubled value feeds only the animation.
        RewardLiveDataHolder.rewardLiveData.observe(this) { data ->
            val srcMoneyInt = moneyCalculator.calcPointValue(data)
            val dstMoneyInt = moneyCalculator.calcDoublingPoint(data)
            moneyCalculator.savePointsIfNotEnabled(srcMoneyInt, requireContext())
            moneyCalculator.accumulatePoints(data, requireContext())
            updateMoneyText()
            showFlyAnimation(dstMoneyInt)
        }
        // Listeners are attached before the data loads because they read payoutsData only when
        // tapped.
        initView()
        initData()
    }

}
