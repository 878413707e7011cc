/*
 * Shows a seven-day sign-in panel and runs its sign-in flow. Tapping the button checks whether
 * today is already recorded; if not, it offers a video, and playing it requests a doubling reward
 * from RewardViewModel. The observer set up in onViewInflate receives that reward, passes points
 * on to be stored and opens the cash dialog. Closing that dialog or taking its reward advances the
 * day count, records today and redraws the cells. The day count and saved date live in
 * IdiomGuessViewmodel, and initView must run before initData and updateSignInViews because both
 * walk the set that initView fills.
 */
package com.torrerix.page_step.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import unnamed.DateUtils2
import com.torrerix.page_step.R
import com.torrerix.page_step.data.SignInViewData
import com.torrerix.page_step.databinding.CommonSdkFunIncludeSignInBinding
import com.torrerix.page_step.databinding.CommonSdkIdiomFragmentSignInBinding
import com.torrerix.page_step.dialog.BaseScrollTurnDialog
import com.torrerix.page_step.dialog.BaseYesNoDialog
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.IdiomGuessViewmodel
import com.branevan.game.business.ad.BusinessAdLoader
import unnamed.ColorHelper
import unnamed.DimensionUtils
import unnamed.ImageLoader3
import unnamed.JsonTextBinder
import unnamed.RewardViewModel
import unnamed.StringDecoder
import unnamed.ToastHelper

class IdiomSignInFragment : BaseFragment<CommonSdkIdiomFragmentSignInBinding>() {

    private val guessViewModel = IdiomGuessViewmodel()
    /**
     * Filled by initView in day order, and mutableSetOf keeps insertion order, so elementAt(i) is
     * the cell for day i + 1.
     */
    private var signInBindings = mutableSetOf<CommonSdkFunIncludeSignInBinding>()
    /**
     * initData replaces this whole object when the fragment arguments carry JSON.
     */
    private var signInData = SignInViewData()
    private val rewardViewModel = RewardViewModel()

    /**
     * Marks the first getDay cells as signed. For a day of 3, cells 0, 1 and 2 get the half-alpha
     * theme colour and the signed background, and their red packet is hidden. Cells 3 to 6 keep
     * the look set by initData. The count has to stay within the seven cells.
     */
    private fun updateSignInViews() {
        val day = guessViewModel.getDay(requireContext())
        repeat(day) {
            signInBindings.elementAt(it).day.setTextColor(
                ColorHelper.parseColorWithAlpha(
                    signInData.themeColor,
                    0.5f
                )
            )
            signInBindings.elementAt(it).signBg.visibility = View.VISIBLE
            signInBindings.elementAt(it).redPackIv.visibility = View.INVISIBLE
            signInBindings.elementAt(it).day.text = StringDecoder.decode("")
        }
        // An exact match with today's start-of-day timestamp means today is already signed, so the
        // button text changes.
        if (guessViewModel.getSavedDate(requireContext()) == DateUtils2.startOfDay(System.currentTimeMillis())) {
            binding.signIn.text = StringDecoder.decode("")
        }
        binding.signInDay.text = StringDecoder.decode("") + day + StringDecoder.decode("")
    }

    private fun loadRedPackImages() {
        // Every cell loads both images; updateSignInViews later picks which one shows by hiding
        // redPackIv and revealing signBg.
        signInBindings.forEachIndexed { index, element ->
            ImageLoader3.with(requireContext().applicationContext)
                .load(signInData.redPackUrl)
                .into(element.redPackIv)

            ImageLoader3.with(requireContext().applicationContext)
                .load(signInData.unSignRedPackUrl)
                .into(element.signBg)
            // Numbers the cells 1 to 7, and for signed days updateSignInViews overwrites this text
            // afterwards.
            element.day.text = (index + 1).toString()
        }
    }

    private fun initData() {
        signInData.redPackUrl =
            StringDecoder.decode("")
        signInData.unSignRedPackUrl =
            StringDecoder.decode("")
        // If the arguments are missing or the string is blank, all theming is skipped and the
        // default object with the URLs set above is kept.
        val res = arguments?.getString(StringDecoder.decode("")) ?: ""
        if (res.isNotBlank()) {
            // Gson builds a new object, so the URLs assigned above are not carried over; the
            // images then load whatever the JSON supplies.
            signInData = Gson().fromJson(res, SignInViewData::class.java)
            ImageLoader3.with(requireContext().applicationContext)
                .load(StringDecoder.decode(""))
                .into(binding.titleIv)

            // Color.parseColor throws on a malformed string, so themeColor must hold a valid
            // colour.
            binding.signIn.setBackgroundColor(Color.parseColor(signInData.themeColor))
            signInBindings.forEach {
                it.day.setTextColor(Color.parseColor(signInData.themeColor))
                it.root.setBackgroundColor(
                    ColorHelper.parseColorWithAlpha(
                        signInData.themeColor,
                        0.5f
                    )
                )
            }

            JsonTextBinder.bind(
                signInData,
                binding.root
            )
        }
        // Runs after signInData may have been replaced, so the images use the final URLs.
        loadRedPackImages()


    }

    private fun initView() {
        signInBindings = mutableSetOf(
            binding.day1,
            binding.day2,
            binding.day3,
            binding.day4,
            binding.day5,
            binding.day6,
            binding.day7
        )
        binding.signIn.setOnClickListener {
            handleSignIn()
        }
    }

    private fun handleSignIn() {
        val today = DateUtils2.startOfDay(System.currentTimeMillis())
        // The saved date is compared with today's start-of-day stamp; a match means the user has
        // already signed today.
        if (guessViewModel.getSavedDate(requireContext()) == today) {
            // Shows a short toast for 1000 ms and stops before any dialog opens.
            ToastHelper.showToast(
                requireContext(),
                StringDecoder.decode(""),
                1000L
            )
            return
        }
        showIsSeeVideoDialog()

    }

    /**
     * Both callbacks run the same steps in the same order. advanceDay comes before saveDate and
     * updateSignInViews, so the redrawn cells show the new count and the button shows today as
     * done. Then the red-packet animation plays. endMoney is the result of calcDoublingPoint.
     */
    private fun showCashRewardDialog(endMoney: Float) {
        BaseScrollTurnDialog(
            requireContext(),
            endMoney,
            R.layout.common_sdk_base_dialog_scroll_turn,
            dismiss = {
                guessViewModel.advanceDay(requireContext())
                guessViewModel.saveDate(requireContext())
                updateSignInViews()
                showRedPacketFlyView()

                binding.signIn.text = StringDecoder.decode("")
            }, reward = {
                guessViewModel.advanceDay(requireContext())
                guessViewModel.saveDate(requireContext())
                updateSignInViews()
                showRedPacketFlyView()

                binding.signIn.text = StringDecoder.decode("")

            }
        ).also {
            // The image URLs are applied to the dialog after show().
            it.show()
            it.setRedPackImageUrl(
                StringDecoder.decode("")
            )
                .setCloseImageUrl(
                    StringDecoder.decode("")
                )
                .setFingerImageUrl(
                    StringDecoder.decode("")
                )
        }


    }

    private fun showRedPacketFlyView() {
        // Posting waits until the root has been laid out, so its width and height are non-zero
        // when the positions are computed.
        binding.flyView.post {
            // 飞行目标位置：顶部居中，距顶部 50dp
            val startAt = binding.root.width.toFloat() / 2 to DimensionUtils.dpToPx(
                requireContext(), 50
            ).toFloat()
            // For a root 1080 px wide, the target is x 540 and y equal to 50 dp in pixels.
            binding.flyView.setTarget(startAt.first, startAt.second)
            binding.flyView.visibility = View.VISIBLE
            // The animation spreads out from the root's centre, and when it ends the callback
            // re-sets the same target and sends the view off toward it.
            binding.flyView.startDisperse(
                binding.root.width.toFloat() / 2,
                binding.root.height.toFloat() / 2,
                100f
            ) {
                binding.flyView.setTarget(startAt.first, startAt.second)
                binding.flyView.flyAway { }
            }

        }
    }

    private fun showIsSeeVideoDialog() {
        // Only the yes button starts a video; no does nothing, so the day stays unsigned and the
        // button can be tapped again.
        BaseYesNoDialog(
            requireContext(), R.layout.common_sdk_base_dialog_is_show_video, yesCallback = {
                VideoUtils.playVideo(requireActivity(), object : BusinessAdLoader.AdListener {
                    // one play can call back onStart and then onLoaded: the reward is asked for once
                    var rewarded = false

                    override fun onStart() {
                        if (rewarded) return
                        rewarded = true
                        rewardViewModel.requestDoublingReward(false, false)

                    }

                    override fun onLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                        if (rewarded) return
                        rewarded = true
                        rewardViewModel.requestDoublingReward(false, false)
                    }

                    override fun onEcpmChanged(ecpm: Int?) {

                    }
                })

            }, noCallback = { }
        ).also {
            it.show()
            it.setLayoutBackground(
                StringDecoder.decode("")
            )
                .setCloseImage(
                    StringDecoder.decode("")
                )
        }
    }

    override fun inflateBinding(): CommonSdkIdiomFragmentSignInBinding {
        // Inflated without a parent view.
        return CommonSdkIdiomFragmentSignInBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        // The observer is tied to the fragment's lifecycle. Each emitted value opens the cash
        // dialog with calcDoublingPoint's result. It then hands calcPointValue's result, and the
        // raw value, to the two storing calls.
        rewardViewModel.doublingReward.observe(this) {
            val endPointValue = rewardViewModel.calcDoublingPoint(it)
            showCashRewardDialog(endPointValue)
            val addPointValue = rewardViewModel.calcPointValue(it)
            rewardViewModel.savePointsIfNotEnabled(addPointValue, requireContext())
            rewardViewModel.accumulatePoints(it, requireContext())

        }


        // Order matters here. initView fills signInBindings, which initData iterates for theming.
        // updateSignInViews then lays the signed-day state over those colours and over the day
        // numbers set by loadRedPackImages.
        initView()
        initData()
        updateSignInViews()
    }
}
