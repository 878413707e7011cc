/*
 * Builds a game-entrance screen from fragment arguments: one JSON argument becomes the shared
 * viewData (theme colour, red-packet images and link), and another becomes a list of entries, each
 * rendered as a TopGeniusGameView appended to the container. onViewInflate registers two observers
 * before parsing. Each doubling-reward result is re-posted to RewardLiveDataHolder, and each
 * emission of TravelLiveData.visible opens the red-packet dialog. In that dialog, confirming plays
 * a video ad, and when the ad loads the code requests the doubling reward.
 */
package com.torrerix.page_step.fragment

import android.view.LayoutInflater
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.data.TopGeniusGameViewData
import com.torrerix.page_step.data.TopGeniusListData
import com.torrerix.page_step.databinding.CommonSdkFragmentGameEntranceBinding
import com.torrerix.page_step.dialog.RedPacketRewardDialog
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.view.TopGeniusGameView
import com.branevan.game.business.ad.BusinessAdLoader
import unnamed.RewardLiveDataHolder
import unnamed.RewardViewModel
import unnamed.StringDecoder
import unnamed.ToastHelper
import unnamed.TravelLiveData

class TopGeniusGameFragment : BaseFragment<CommonSdkFragmentGameEntranceBinding>() {

    /**
     * Stays at its default when the first argument is missing or blank, so game views then get the
     * default theme colour.
     */
    private var viewData = TopGeniusGameViewData()
    private var gameList: List<TopGeniusListData> = ArrayList()

    private val rewardViewModel = RewardViewModel()

    private fun initData() {
        (arguments?.getString(StringDecoder.decode("")) ?: "").run {
            if (isNotBlank()) {
                val data = Gson().fromJson(this, TopGeniusGameViewData::class.java)
                viewData = data
            }
            (arguments?.getString(StringDecoder.decode("")) ?: "").run {
                if (isNotBlank()) {
                    // A TypeToken keeps the element type of the list, which a plain class literal
                    // would lose at runtime.
                    val data = Gson().fromJson<MutableList<TopGeniusListData>>(
                        this,
                        object : TypeToken<List<TopGeniusListData>>() {}.type
                    )
                    gameList = data

                    gameList.forEach {
                        val item = TopGeniusGameView(
                            requireContext()
                        )
                            .bindData(it)
                            .setBannerColor(viewData.themeColor)
                        // Views are only ever appended, so running initData twice on the same
                        // binding would duplicate every entry.
                        binding.container.addView(item)
                    }
                }
            }
        }
    }

    private fun showRedPacketDialog() {
        RedPacketRewardDialog(
            requireContext(),
            viewData.redPacketUrl,
            "",
            viewData.conUrl,
            onDismiss = { },
            onCertain = {
                VideoUtils.playVideo(
                    requireActivity(),
                    adCallback = object : BusinessAdLoader.AdListener {
                        override fun onLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                            // The reward is requested as soon as the ad loads, with the payouts
                            // dialog suppressed.
                            rewardViewModel.requestDoublingReward(showPayoutsDialog = false)
                            ToastHelper.showToast(
                                requireContext(),
                                StringDecoder.decode(""),
                                1_000
                            )
                        }

                        override fun onStart() {
                            ToastHelper.showToast(
                                requireContext(),
                                StringDecoder.decode(""),
                                1_000
                            )
                        }

                        override fun onEcpmChanged(ecpm: Int?) {
                        }
                    }
                )
            }
        ).show()
    }

    override fun inflateBinding(): CommonSdkFragmentGameEntranceBinding {
        return CommonSdkFragmentGameEntranceBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onViewInflate() {
        // The result reaches other screens only through RewardLiveDataHolder, which is posted on
        // every emitted value.
        rewardViewModel.doublingReward.observe(this) {
            RewardLiveDataHolder.rewardLiveData.postValue(it)
        }

        // The emitted value is never checked, so any emission opens a new dialog, including a
        // value already held when this observer becomes active.
        TravelLiveData.visible.observe(this) {
            showRedPacketDialog()
        }
        // Parsing runs last, after both observers are in place and the binding exists.
        initData()
    }

}
