/*
 * Shows a chest image on a background and, on tap, requests a doubling reward, then runs a saved
 * countdown that blocks further taps. onViewInflate registers the reward observer, then the click
 * handler, then initData, which restores any saved countdown and picks images from defaults or
 * from JSON arguments. When a reward arrives, a dialog shows the computed point; its callback
 * posts the reward to shared live data and starts a 300-second countdown. The seconds left are
 * written to MMKV on destroy and read back on the next start.
 */
package com.torrerix.page_step.fragment

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.CrashRedPacketData
import com.torrerix.page_step.databinding.CommonSdkFunFragmentCrashRedPacketBinding
import com.torrerix.page_step.dialog.CrashCountDownDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MmkvManager
import unnamed.RewardLiveDataHolder
import unnamed.RewardViewModel
import unnamed.StringDecoder
import unnamed.TimeUtils
import unnamed.ToastHelper
import unnamed.ImageLoader3

class CrashRedPacketFragment : BaseFragment<CommonSdkFunFragmentCrashRedPacketBinding>() {

    private val rewardViewModel = RewardViewModel()
    private var countJob: Job? = null
    /**
     * counting both keeps the ticker loop running and gates chest taps; secondsLeft is the value
     * persisted between instances.
     */
    private var counting = false
    private var secondsLeft = 300
    private var data = CrashRedPacketData()

    private fun initData() {
        restoreCountdown()

        //设置默认图
        val defaultChestUrl = StringDecoder.decode("")
        val defaultBgUrl = StringDecoder.decode("")
        val defaultConUrl = StringDecoder.decode("")
        data.chestUrl = defaultChestUrl
        data.bgUrl = defaultBgUrl
        data.conUrl = defaultConUrl

        val extraString = arguments?.getString(StringDecoder.decode("")) ?: ""
        if (!extraString.isBlank()) {
            // Parsing replaces the whole object, so the defaults set above are lost and must be
            // reapplied to any blank URL field.
            data = Gson().fromJson(extraString, CrashRedPacketData::class.java)
            if (data.chestUrl.isNullOrBlank()) data.chestUrl = defaultChestUrl
            if (data.bgUrl.isNullOrBlank()) data.bgUrl = defaultBgUrl
            if (data.conUrl.isNullOrBlank()) data.conUrl = defaultConUrl
        }
        GlideUtils.loadBackground(data.bgImgUrl, binding.layout)

        ImageLoader3.with(requireContext().applicationContext)
            .load(data.chestUrl)
            .into(binding.chestIv)
    }

    private fun initView() = with(binding) {

        chestIv.setOnClickListener {
            // During a countdown a tap only shows a toast and no reward request is sent.
            if (counting) {
                ToastHelper.showToast(requireContext(), StringDecoder.decode(""), 1000L)
                return@setOnClickListener
            }
            rewardViewModel.requestDoublingReward(showPayoutsDialog = false)
        }
    }

    private fun restoreCountdown() {
        secondsLeft = MmkvManager.getInstance(requireContext())
            .getInt(StringDecoder.decode(""), 0)

        // A stored 0 means no countdown is pending, so the idle text is shown instead.
        if (secondsLeft > 0) {
            startCount(secondsLeft)
        } else {
            binding.time.text = StringDecoder.decode("")
        }
    }

    private fun startCount(from: Int = 300) {
        // Cancelling first keeps a single ticker job alive and resets the count to from.
        cancelCount()
        counting = true
        secondsLeft = from

        binding.time.text = TimeUtils.instance.formatSecondsAsMinutes(secondsLeft)

        countJob = lifecycleScope.launch(Dispatchers.IO) {
            while (counting) {
                delay(1_000)
                secondsLeft--
                withContext(Dispatchers.Main) {
                    // The finished text appears one tick after zero is shown: from 2 the display
                    // reads 2, 1, 0, then secondsLeft hits -1 and is set back to 0.
                    if (secondsLeft < 0) {
                        binding.time.text = StringDecoder.decode("")
                        secondsLeft = 0
                        cancelCount()
                    } else {
                        binding.time.text = TimeUtils.instance.formatSecondsAsMinutes(secondsLeft)
                    }
                }
            }
        }
    }

    private fun cancelCount() {
        // Clearing the flag ends the while loop even if the coroutine is between delays.
        counting = false
        countJob?.cancel()
        countJob = null
    }

    private fun saveCountdown() {
        MmkvManager.getInstance(requireContext())
            .putInt(StringDecoder.decode(""), secondsLeft)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the ticker first fixes secondsLeft before it is saved, so the next instance
        // resumes from that value.
        cancelCount()
        saveCountdown()
    }

    override fun inflateBinding() = CommonSdkFunFragmentCrashRedPacketBinding.inflate(
        LayoutInflater.from(requireContext())
    )

    override fun onViewInflate() {
        rewardViewModel.doublingReward.observe(this) { data ->
            val point = rewardViewModel.calcDoublingPoint(data)
            val dialog = CrashCountDownDialog(
                requireContext(),
                this.data.bgUrl,
                this.data.conUrl,
                this.data.themeColor,
                point
            ) {
                RewardLiveDataHolder.rewardLiveData.postValue(data)
                startCount()
            }
            dialog.show()
        }
        initView()
        initData()
    }
}
