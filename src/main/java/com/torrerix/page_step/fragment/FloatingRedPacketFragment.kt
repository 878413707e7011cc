/*
 * Shows a floating red packet whose image URLs come from an optional Gson-parsed JSON argument,
 * with built-in defaults for blank fields. Its visibility follows the newUser value of a
 * RewardViewModel, which is requested again whenever TravelLiveData loading changes and the tip
 * has not been shown. Tapping the image opens RedPacketRewardDialog, whose action plays a video ad
 * and requests a reward with doubling off. Every doublingReward result is re-posted to
 * RewardLiveDataHolder.rewardLiveData.
 */
package com.torrerix.page_step.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.data.FloatingRedPacketData
import com.torrerix.page_step.databinding.CommonSdkFunFragmentFloatingRedPacketBinding
import com.torrerix.page_step.dialog.RedPacketRewardDialog
import com.torrerix.page_step.utils.VideoUtils
import com.branevan.game.business.ad.BusinessAdLoader
import unnamed.RewardLiveDataHolder
import unnamed.ImageLoader3
import unnamed.RewardViewModel
import unnamed.StringDecoder
import unnamed.ToastHelper
import unnamed.TravelLiveData

class FloatingRedPacketFragment : BaseFragment<CommonSdkFunFragmentFloatingRedPacketBinding>() {
    /**
     * Starts as a fresh instance, but a non-blank JSON argument replaces the whole object at the
     * Gson step, so the defaults set before it survive only when the JSON is blank.
     */
    var redPacketData: FloatingRedPacketData = FloatingRedPacketData()

    val rewardManager = RewardViewModel()
    override fun onDestroy() {
        super.onDestroy()
        // Clears the new-user flag on destroy; the newUser observer sets it back to true whenever
        // it shows the packet.
        rewardManager.saveNewUserFlag(requireContext(), false)
    }

    private val eventHolder = RewardLiveDataHolder

    override fun inflateBinding(): CommonSdkFunFragmentFloatingRedPacketBinding {
        return CommonSdkFunFragmentFloatingRedPacketBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onViewInflate() {
        // postValue hands each doubling result to the shared holder, so listeners outside this
        // fragment receive it, including results from the ad callbacks below.
        rewardManager.doublingReward.observe(
            this,
            Observer { data -> eventHolder.rewardLiveData.postValue(data) })
        rewardManager.newUser.observe(this, Observer { newuser ->
            if (newuser != true) {
                if (!rewardManager.isTipShown(requireContext())) {
                    binding.root.visibility = View.GONE

                    return@Observer
                }
            }
            rewardManager.saveNewUserFlag(requireContext(), true)
            binding.root.visibility = View.VISIBLE
        })
        TravelLiveData.loading.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                Log.d(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + StringDecoder.decode(if (t) "" else "")
                )
                // The loading value itself is ignored: any change asks for new-user status again
                // until the tip is shown, and the newUser observer applies the answer.
                if (!rewardManager.isTipShown(requireContext())) {
                    rewardManager.requestNewUser()
                }
            }
        })
        binding.redPackIv.setOnClickListener {
            // The dialog reads redPacketData when tapped, so it gets the URLs merged below rather
            // than the defaults.
            RedPacketRewardDialog(
                requireContext(),
                redPacketData.redPacketUrl,
                redPacketData.titleUrl,
                redPacketData.conUrl,
                null,
                RedPacketDialogDismissAction
            ) {
                VideoUtils.playVideo(requireActivity(), object : BusinessAdLoader.AdListener {
                    // one play can call back onStart and then onLoaded: the reward is asked for once
                    var rewarded = false

                    override fun onLoaded(
                        ecpm: Int?,
                        sameResource: Boolean?,
                        adType: Int?,
                        adPlaform: String?
                    ) {
                        if (rewarded) return
                        rewarded = true
                        // Hiding first stops a second tap while the reward request is in flight.
                        binding.root.visibility = View.GONE
                        rewardManager.requestDoublingReward(
                            doubling = false
                        )
                        ToastHelper.showToast(requireContext(), StringDecoder.decode(""), 1000)
                    }

                    override fun onEcpmChanged(ecpm: Int?) {
                    }

                    // Same steps as onLoaded under the same flag, so whichever of the two
                    // callbacks comes first grants the reward.
                    override fun onStart() {
                        if (rewarded) return
                        rewarded = true
                        binding.root.visibility = View.GONE
                        rewardManager.requestDoublingReward(
                            doubling = false
                        )
                        ToastHelper.showToast(requireContext(), StringDecoder.decode(""), 1000)
                    }
                })
            }.show()
        }
        // With no arguments or no such key the JSON is blank and only the defaults are used.
        var json = arguments?.getString(StringDecoder.decode("")) ?: ""
        val defaultBgImgUrl = StringDecoder.decode("")
        val defaultConUrl = StringDecoder.decode("")
        val defaultRedPacketUrl = StringDecoder.decode("")
        redPacketData.bgImgUrl = defaultBgImgUrl
        redPacketData.redPacketUrl = defaultRedPacketUrl
        redPacketData.titleUrl = ""
        redPacketData.conUrl = defaultConUrl
        if (json.isNotBlank()) {
            // Gson may leave absent fields null, so each URL is checked afterwards; for example
            // {"conUrl":"  "} gets defaultConUrl and the default red packet and background URLs.
            redPacketData = Gson().fromJson(json, FloatingRedPacketData::class.java)
            if (redPacketData.redPacketUrl.isNullOrBlank()) {
                redPacketData.redPacketUrl = defaultRedPacketUrl
            }
            if (redPacketData.titleUrl.isNullOrBlank()) {
                // A null or blank title is normalised to an empty string, the same as the no-JSON
                // default.
                redPacketData.titleUrl = ""
            }
            if (redPacketData.conUrl.isNullOrBlank()) {
                redPacketData.conUrl = defaultConUrl
            }
            if (redPacketData.bgImgUrl.isBlank()) {
                redPacketData.bgImgUrl = defaultBgImgUrl
            }
        }
        // The application context is used, so the load request is not tied to this fragment's
        // context.
        ImageLoader3.with(requireContext().applicationContext)
            .load(redPacketData.bgImgUrl)
            .`into`(binding.redPackIv)
    }
}
