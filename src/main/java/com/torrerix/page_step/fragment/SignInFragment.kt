/*
 * Shows a seven-day sign-in grid and records one sign-in per calendar day through viewModel.
 * onViewInflate first forwards doubling-reward results to RewardLiveDataHolder, then runs
 * initView, initData and resetBindings in that order. initView must run first because it fills
 * includeBindings, which the other two loop over. initData paints every day slot with default or
 * argument-supplied data, and resetBindings then marks the slots already signed. A sign-in click
 * advances the stored day, restyles the grid and asks rewardManager for a reward.
 */
package com.torrerix.page_step.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import unnamed.DateUtils2
import com.torrerix.page_step.data.SignInViewData
import com.torrerix.page_step.databinding.CommonSdkFunFragmentSignInBinding
import com.torrerix.page_step.databinding.CommonSdkFunIncludeSignInBinding
import com.torrerix.page_step.viewmodel.SignInViewmodel
import unnamed.ImageLoader3
import unnamed.JsonTextBinder
import unnamed.RewardLiveDataHolder
import unnamed.RewardViewModel
import unnamed.StringDecoder
import unnamed.ToastHelper

class SignInFragment : BaseFragment<CommonSdkFunFragmentSignInBinding>() {
    private val viewModel: SignInViewmodel = SignInViewmodel()
    /**
     * Stays empty until initView fills it. setOf keeps insertion order, so elementAt(0) is day1
     * and elementAt(6) is day7.
     */
    private var includeBindings: Set<CommonSdkFunIncludeSignInBinding> = setOf()
    private var viewData = SignInViewData()
    private val rewardManager: RewardViewModel = RewardViewModel()

    /**
     * 加载每天的红包图片并设置天数
     */
    private fun updateBindings() {
        // Every slot gets the same two images; only the label differs, so binding.day3 at index 2
        // shows "3".
        for ((index, view) in includeBindings.withIndex()) {
            ImageLoader3.with(requireContext().applicationContext)
                .load(viewData.redPackUrl)
                .into(view.redPackIv)
            ImageLoader3.with(requireContext().applicationContext)
                .load(viewData.unSignRedPackUrl)
                .into(view.signBg)
            view.day.text = "${index + 1}"
        }
    }

    private fun resetBindings() {
        // Restyles the first currentSignDay slots; a value of 3 restyles day1 to day3. The count
        // must stay within the seven slots.
        val currentSignDay = viewModel.getCurrentSignDay(requireContext())
        for (i in 0 until currentSignDay) {
            includeBindings.elementAt(i).day.setTextColor(
                Color.parseColor(StringDecoder.decode("")
                )
            )
            // A visible background with the red-pack image hidden marks a slot as signed.
            includeBindings.elementAt(i).signBg.visibility = View.VISIBLE
            includeBindings.elementAt(i).redPackIv.visibility = View.INVISIBLE
            includeBindings.elementAt(i).day.text = StringDecoder.decode("")
        }
    }

    private fun initData() {
        viewData.redPackUrl = StringDecoder.decode("")
        viewData.unSignRedPackUrl = StringDecoder.decode("")
        // Missing arguments or a missing key give an empty string, so the defaults set above stay
        // in place.
        val viewDataStr = arguments?.getString(StringDecoder.decode("")) ?: ""

        if (viewDataStr.isNotBlank()) {
            val temp = Gson().fromJson(viewDataStr, SignInViewData::class.java)
            viewData = temp
            ImageLoader3.with(requireContext().applicationContext)
                .load(StringDecoder.decode(""))
                .into(binding.titleIv)

            // Color.parseColor throws IllegalArgumentException when themeColor can't be parsed.
            binding.signIn.setBackgroundColor(Color.parseColor(viewData.themeColor))
            for (item in includeBindings) {
                item.day.setTextColor(Color.parseColor(StringDecoder.decode("")))
            }
            JsonTextBinder.bind(viewData, binding.root)
        }
        // Runs whether or not JSON arrived, using whichever URLs viewData holds at this point.
        updateBindings()
    }

    private fun initView() {
        includeBindings =
            setOf(
                binding.day1,
                binding.day2,
                binding.day3,
                binding.day4,
                binding.day5,
                binding.day6,
                binding.day7
            )

        binding.signIn.setOnClickListener {
            val today = DateUtils2.startOfDay(System.currentTimeMillis())
            // A stored time equal to today's start means the user already signed today, so only a
            // toast is shown for 1000 ms.
            if (viewModel.getLastSignTime(requireContext()) == today) {
                ToastHelper.showToast(requireContext(), StringDecoder.decode(""), 1000L)
                return@setOnClickListener
            }
            // The day advances and is saved before resetBindings runs, so the restyle sees the new
            // count. Listeners are notified afterwards.
            viewModel.advanceSignDay(requireContext())
            viewModel.saveLastSignDay(requireContext())
            resetBindings()
            RewardLiveDataHolder.boolLiveData.postValue(true)
            rewardManager.requestDoublingReward(doubling = false)
        }
    }

    override fun inflateBinding(): CommonSdkFunFragmentSignInBinding {
        return CommonSdkFunFragmentSignInBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        //转发翻倍奖励数据
        rewardManager.doublingReward.observe(this) {
            RewardLiveDataHolder.rewardLiveData.postValue(it)
        }
        initView()
        initData()
        // Must follow initData, because updateBindings repaints every slot as unsigned.
        resetBindings()
    }
}
