/*
 * Runs a repeating puzzle screen. Puzzle and layout settings arrive as JSON strings in the
 * fragment arguments, and puzzles are shown in shuffled rounds. Each solved puzzle opens a
 * red-packet reward dialog. One dialog action moves straight to the next puzzle, while the other
 * plays a video whose load or failure sends a doubling-reward request. That request's result
 * returns through the view model's LiveData and is forwarded to a shared holder.
 */
package com.torrerix.page_step.fragment

import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.data.PuzzleListData
import com.torrerix.page_step.data.PuzzleViewData
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.databinding.CommonSdkFragmentPuzzleBinding
import com.torrerix.page_step.dialog.RedPacketRewardDialog
import com.torrerix.page_step.utils.VideoUtils
import com.branevan.game.business.ad.BusinessAdLoader
import unnamed.RewardLiveDataHolder
import unnamed.RewardViewModel
import unnamed.StringDecoder
import unnamed.ToastHelper

class PuzzleFragment : BaseFragment<CommonSdkFragmentPuzzleBinding>() {
    private var puzzleList: List<PuzzleListData> = mutableListOf()
    /**
     * Puzzles not yet shown in the current round; refilled with a fresh shuffle of puzzleList once
     * it runs out.
     */
    private var remainingPuzzles: MutableList<PuzzleListData> = mutableListOf()

    private var viewData: PuzzleViewData = PuzzleViewData()
    private val viewModel: RewardViewModel = RewardViewModel()
    /**
     * With puzzles A, B, C a round might show C, A, B, and the call after B reshuffles, so every
     * puzzle appears once per round, though the last of one round may also open the next. A null
     * puzzleUrl is passed as an empty string, and an empty puzzleList always shows the fixed
     * fallback image.
     */
    private fun showNextPuzzle() {
        if (puzzleList.isNotEmpty()) {
            // 如果列表为空，重新生成列表并打乱顺序
            if (remainingPuzzles.isEmpty()) {
                remainingPuzzles = puzzleList.shuffled().toMutableList()
            }
            // 从列表中取出并删除第一个元素
            binding.puzzleView.setImgUrl(remainingPuzzles[0].puzzleUrl ?: "")
            remainingPuzzles.removeAt(0)
        } else {
            binding.puzzleView.setImgUrl(StringDecoder.decode(""))

        }
    }

    override fun onViewInflate() {
        val rewardBtUrl = StringDecoder.decode("")
        // The observer is tied to this fragment's lifecycle; postValue hands the result to the
        // shared holder on the main thread, and if several arrive before dispatch only the latest
        // is delivered.
        viewModel.doublingReward.observe(this, Observer { data ->
            binding.puzzleView.setImgUrl(StringDecoder.decode(""))
            RewardLiveDataHolder.rewardLiveData.postValue(data)
        })
        // A missing or blank argument leaves puzzleList empty; malformed JSON makes Gson throw
        // here.
        val createConfigureBody = arguments?.getString(StringDecoder.decode("")).orEmpty()
        if (createConfigureBody.isNotBlank()) {
            puzzleList = Gson().fromJson(
                createConfigureBody,
                object : TypeToken<List<PuzzleListData>>() {}.type,
            )
        }
        showNextPuzzle()
        // viewData is read when the callback fires, not now, so the assignment further down is
        // already in effect when the dialog opens.
        binding.puzzleView.setFinishCallBack {
            // The first lambda shows the next puzzle with a toast; the second plays a video tied
            // to the doubled reward.
            RedPacketRewardDialog(
                requireContext(), viewData.redPacketUrl, viewData.titleUrl, "", rewardBtUrl, {
                    showNextPuzzle()
                    ToastHelper.showToast(
                        requireContext(), StringDecoder.decode(
                            ""
                        ), 1000L
                    )
                }, {
                    VideoUtils.playVideo(requireActivity(), object : BusinessAdLoader.AdListener {
                        override fun onStart() {

                        }

                        // The doubling request goes out as soon as the ad reports loaded; its
                        // result comes back through the doublingReward observer above.
                        override fun onLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                            viewModel.requestDoublingReward(
                                showPayoutsDialog = false,
                            )
                            ToastHelper.showToast(
                                requireContext(),StringDecoder.decode(
                            ""
                        ), 1000L

                            )
                        }

                        override fun onEcpmChanged(ecpm: Int?) {
                        }
                    }, object : VideoUtils.VideoCallback {
                        // Skipping grants nothing and only advances to the next puzzle.
                        override fun onSkipped() {
                            showNextPuzzle()
                            ToastHelper.showToast(
                                requireContext(),StringDecoder.decode(
                            ""
                        ), 1000L
                            )
                        }

                        override fun onFinished(isReward: Boolean) {
                        }

                        // A failed video sends the same doubling request as a loaded one.
                        override fun onFailed() {
                            viewModel.requestDoublingReward(
                                showPayoutsDialog = false,
                            )
                            ToastHelper.showToast(
                                requireContext(),StringDecoder.decode(
                            ""
                        ), 1000L
                            )
                        }

                    })

                }).show()
        }
        val title = StringDecoder.decode("")
        var defaultImageUrl = StringDecoder.decode("")
        val configureBody = arguments?.getString(StringDecoder.decode("")).orEmpty()
        if (configureBody.isNotBlank()) {
            // Fields given as null in the JSON stay null after parsing, which is why the checks
            // below use isNullOrBlank.
            viewData = Gson().fromJson(
                configureBody,
                PuzzleViewData::class.java,
            )
        }
        // fall back to the default images when the config leaves them blank
        val titleUrl = viewData.titleUrl
        if (titleUrl.isNullOrBlank()) {
            viewData.titleUrl = title
        }
        val redPacketUrl = viewData.redPacketUrl
        if (redPacketUrl.isNullOrBlank()) {
            viewData.redPacketUrl = defaultImageUrl
        }
    }

    override fun inflateBinding(): CommonSdkFragmentPuzzleBinding {
        // Inflated without a parent view, so the root is not attached here.
        return CommonSdkFragmentPuzzleBinding.inflate(LayoutInflater.from(requireContext()))
    }

}
