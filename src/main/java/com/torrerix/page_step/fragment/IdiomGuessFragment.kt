/*
 * Runs a four-letter idiom guessing game: an image is shown, the player taps letter tiles to fill
 * four slots, and a correct answer advances to the next idiom. onViewInflate must collect the slot
 * bindings before initView, initData and observeRewards run, because the setup code fills and
 * styles those slots. Each tap adds a letter to answerInput, and at four letters checkAnswer picks
 * the correct or incorrect result. Five correct answers open a red packet dialog, then a video
 * prompt. The reward LiveData observed in observeRewards then opens a cash dialog, stores points
 * and plays the fly animation.
 */
package com.torrerix.page_step.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.R
import com.torrerix.page_step.adapter.IdiomGuessAdapter
import com.torrerix.page_step.data.IdiomGuessData
import com.torrerix.page_step.data.IdiomGuessViewData
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.databinding.CommonSdkIdiomFragmentIdiomGuessBinding
import com.torrerix.page_step.databinding.CommonSdkIdiomIncludeItemBinding
import com.torrerix.page_step.dialog.BaseRedPacketDialog
import com.torrerix.page_step.dialog.BaseScrollTurnDialog
import com.torrerix.page_step.dialog.BaseYesNoDialog
import com.torrerix.page_step.dialog.GameTipDialog
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.IdiomGuessViewmodel
import com.branevan.game.business.ad.BusinessAdLoader
import java.io.InputStreamReader
import java.util.Collections
import unnamed.ClickHelper
import unnamed.DimensionUtils
import unnamed.ImageLoader3
import unnamed.JsonTextBinder
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.RewardViewModel
import unnamed.StringDecoder

class IdiomGuessFragment : BaseFragment<CommonSdkIdiomFragmentIdiomGuessBinding>() {

    private val adapter = IdiomGuessAdapter()

    /**
     * Letters picked so far this round, in tap order; index n is shown in the n-th slot.
     */
    private var answerInput = ""
    private var correctCount = 0
    private var currentIndex = 0
    /**
     * Set while a result overlay is showing so taps are ignored until its slideIn callback clears
     * it.
     */
    private var answerChecked = false
    private var viewData = IdiomGuessViewData()
    /**
     * Tiles for the current round; a tapped adapter position indexes this list directly, so it
     * must stay in the order the adapter shows.
     */
    private var letterTiles: MutableList<Char> = mutableListOf()
    /**
     * mutableSetOf keeps insertion order, so forEachIndexed maps idiom1 through idiom4 to slots 0
     * through 3.
     */
    private var slotBindings: MutableSet<CommonSdkIdiomIncludeItemBinding> = mutableSetOf()
    private var idiomList: List<IdiomGuessData> = mutableListOf()
    private val rewardManager = RewardViewModel()
    private val viewModel = IdiomGuessViewmodel()

    /**
     * Builds one round and resets the typed answer, wrapping currentIndex back to 0 once it passes
     * the end of idiomList.
     */
    private fun prepareRound() {
        answerInput = ""
        if (currentIndex >= idiomList.size) currentIndex = 0

        letterTiles.clear()
        // Letters of the current idiom are mixed with letters of three other random idioms
        val wrongLetters = idiomList.map { it.copy() }
            .toMutableList()
            .apply { removeAt(currentIndex) }
            .also { Collections.shuffle(it) }
            .take(3)

        // The current idiom's letters are added before the distractors, so truncating to 15 only
        // ever drops distractor letters.
        idiomList[currentIndex].resName?.let { letterTiles.addAll(it.toMutableList()) }
        wrongLetters.forEach { it.resName?.let { letters -> letterTiles.addAll(letters.toMutableList()) } }

        // Fifteen tiles fill three rows of the five-column grid; with four-letter idioms, 4 + 3 ×
        // 4 = 16, so one distractor letter is dropped before shuffling.
        letterTiles = letterTiles.take(15).toMutableList()
        letterTiles.shuffle()
        ImageLoader3.with(requireContext().applicationContext)
            .load(idiomList[currentIndex].resUrl)
            .into(binding.idiomIv)

        adapter.setList(letterTiles)
    }


    /**
     * Records the win through the view model, then finishes the round in the slideIn callback.
     */
    private fun showCorrectResult() {
        viewModel.incrementTime(requireContext())
        binding.judgeCorrect.setVisibility(View.VISIBLE)
        binding.judgeCorrect.setTips(StringDecoder.decode(""))
        binding.judgeCorrect.setImageUrl(StringDecoder.decode(""))
        binding.judgeCorrect.slideIn {
            answerChecked = false
            binding.judgeCorrect.setVisibility(View.GONE)
            // Advancing the index before prepareRound loads the next idiom, wrapping to the first
            // after the last.
            currentIndex++
            correctCount++
            prepareRound()
            answerInput = ""
            fillSlotTexts()
            // correctCount is reset only inside the red packet dialog's first callback, so until
            // that runs, every further correct answer reopens the dialog.
            if (correctCount >= 5) {
                showRewardDialog()
            }
        }
    }

    /**
     * Keeps the same idiom but reshuffles its tiles and clears the slots so the player can retry.
     */
    private fun showIncorrectResult() {
        binding.judgeCorrect.setVisibility(View.VISIBLE)
        binding.judgeCorrect.setTips(StringDecoder.decode(""))
        binding.judgeCorrect.setImageUrl(StringDecoder.decode(""))
        binding.judgeCorrect.slideIn {
            answerChecked = false
            binding.judgeCorrect.setVisibility(View.GONE)
            // The shuffled list goes back to the adapter, so click positions still match
            // letterTiles.
            letterTiles.shuffle()
            adapter.setList(letterTiles)
            answerInput = ""
            fillSlotTexts()
        }
    }

    private fun checkAnswer() {
        answerChecked = true
        // Compares the four typed letters with the idiom's resName; a null resName never matches
        // and always goes to the incorrect path.
        if (answerInput == idiomList[currentIndex].resName) {
            showCorrectResult()
        } else {
            showIncorrectResult()
        }
    }


    /**
     * Loads the idiom list from a JSON asset and starts the first round only if the list is
     * non-empty, then applies optional styling passed in the fragment arguments.
     */
    private fun initData() {
        val inputStream = requireContext().assets.open(StringDecoder.decode(""))
        val reader = InputStreamReader(inputStream)
        // The TypeToken keeps the generic element type so Gson builds IdiomGuessData objects
        // instead of maps.
        val data =
            Gson().fromJson<MutableList<IdiomGuessData>>(
                reader,
                object : TypeToken<MutableList<IdiomGuessData>>() {}.type
            )
        idiomList = data
        if (idiomList.isNotEmpty()) {
            prepareRound()
        }
        ImageLoader3.with(requireContext().applicationContext).load(StringDecoder.decode(""))
            .into(binding.tips)
        ImageLoader3.with(requireContext().applicationContext).load(StringDecoder.decode(""))
            .into(binding.iv1)
        ImageLoader3.with(requireContext().applicationContext).load(StringDecoder.decode(""))
            .into(binding.iv2)

        // A missing argument becomes an empty string and skips all styling, leaving viewData at
        // its defaults.
        val configJson = arguments?.getString(StringDecoder.decode("")) ?: ""
        if (configJson.isNotBlank()) {
            viewData = Gson().fromJson(configJson, IdiomGuessViewData::class.java)

            JsonTextBinder.applyViewData(viewData, binding.topLayout)
            JsonTextBinder.applyViewData(viewData, binding.boLayout)
            // Only a non-null blank tipsUrl hides the tip views; a null tipsUrl falls through to
            // the load branch.
            if (viewData.tipsUrl?.isBlank() == true) {
                binding.iv1.setVisibility(View.GONE)
                binding.tips.setVisibility(View.GONE)
            } else {
                ImageLoader3.with(requireContext().applicationContext).load(viewData.tipsUrl)
                    .into(binding.tips)
            }

        }

        // Runs after slotBindings was filled in onViewInflate; if the order changed, the set would
        // be empty and no slot image would load.
        slotBindings.forEach {
            ImageLoader3.with(requireContext().applicationContext)
                .load(StringDecoder.decode(""))
                .into(it.imageView)
        }

    }

    private fun initView() {

        // Five columns, to match the 15 tiles built in prepareRound.
        binding.recycler.setLayoutManager(GridLayoutManager(requireContext(), 5))
        binding.recycler.setAdapter(adapter)
        adapter.setOnItemClickListener(object :
            OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                if (answerChecked) return
                if (ClickHelper.isFastClick(200L, binding.recycler.getId())) {
                    return
                }
                // The letter comes from letterTiles at the tapped position, not from the view's
                // text, which disableLetterSlot clears.
                answerInput += letterTiles[i]
                fillSlotTexts()
                // Disabling the tapped tile's item view stops it from being clicked again in this
                // round.
                disableLetterSlot(i)
                // The answer is judged only at exactly four letters; a fifth tap cannot happen
                // because answerChecked is set first.
                if (answerInput.length == 4) {
                    checkAnswer()
                }
            }
        })

        binding.tips.setOnClickListener {
            GameTipDialog(
                requireContext(),
                StringDecoder.decode("")
            ).show()
        }
    }

    override fun onViewInflate() {
        slotBindings = mutableSetOf<CommonSdkIdiomIncludeItemBinding>().apply {
            add(binding.idiom1)
            add(binding.idiom2)
            add(binding.idiom3)
            add(binding.idiom4)
        }

        initView()
        initData()
        observeRewards()
    }

    override fun inflateBinding(): CommonSdkIdiomFragmentIdiomGuessBinding {
        return CommonSdkIdiomFragmentIdiomGuessBinding.inflate(LayoutInflater.from(requireContext()))
    }

    /**
     * Blanks and disables a tapped tile; the holder is null if that position is not laid out, and
     * the safe calls then do nothing.
     */
    private fun disableLetterSlot(index: Int) {

        val holder = binding.recycler.findViewHolderForAdapterPosition(index)
        val tvSlot = holder?.itemView?.findViewById<TextView>(R.id.item_tv)

        tvSlot?.setText("")
        holder?.itemView?.isEnabled = false

    }

    private fun showFlyView() {
        // Posting defers the work until layout, so the root's width and height are measured, not
        // 0.
        binding.flyView.post {
            val targetX = binding.root.width / 2f
            // Example: the target sits horizontally centred and 50 dp below the top, while the
            // animation starts from the root's centre.
            val targetY = DimensionUtils.dpToPx(requireContext(), 50).toFloat()
            binding.flyView.setTarget(targetX, targetY)
            binding.flyView.setVisibility(View.VISIBLE)
            binding.flyView.startDisperse(
                binding.root.width / 2f,
                binding.root.height / 2f,
                100f
            ) {
                binding.flyView.setTarget(targetX, targetY)
                binding.flyView.flyAway { }
            }
        }
    }

    /**
     * Shows the scroll dialog for endMoney; both of its callbacks play the same fly animation.
     */
    private fun openCashRewardDialog(endMoney: Float) {

        val dialog = BaseScrollTurnDialog(
            requireContext(),
            endMoney,
            R.layout.common_sdk_base_dialog_scroll_turn,
            {
                showFlyView()
            },
            {
                showFlyView()
            }
        )
        dialog.show()
        dialog.setRedPackImageUrl(StringDecoder.decode("")).setCloseImageUrl(StringDecoder.decode("")).setFingerImageUrl(StringDecoder.decode(""))
    }

    /**
     * Plays a video ad when the player agrees; the ad callbacks request the doubling reward, and
     * its result reaches the observer set in observeRewards.
     */
    private fun showWatchVideoDialog() {

        val dialog = BaseYesNoDialog(
            requireContext(),
            R.layout.common_sdk_base_dialog_is_show_video,
            {
                VideoUtils.playVideo(
                    requireActivity(),
                    object : BusinessAdLoader.AdListener {
                        override fun onEcpmChanged(ecpm: Int?) {
                        }

                        override fun onLoaded(
                            ecpm: Int?,
                            sameResource: Boolean?,
                            adType: Int?,
                            adPlaform: String?
                        ) {
                            rewardManager.requestDoublingReward(false, false)
                        }

                        override fun onStart() {
                            rewardManager.requestDoublingReward(false, false)
                        }
                    })
            },
            { }
        )
        dialog.show()
        dialog.setYesText(StringDecoder.decode(""))
            .setNoText(StringDecoder.decode(""))
    }


    /**
     * The first callback leads to the video prompt and restarts the five-answer count; the second
     * callback does nothing.
     */
    private fun showRewardDialog() {
        BaseRedPacketDialog(
            requireContext(),
            R.layout.common_sdk_base_dialog_red_packet,
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            {
                showWatchVideoDialog()
                correctCount = 0
            }, { }
        ).show()
    }

    /**
     * Observes with the fragment as lifecycle owner, so updates stop when it is destroyed.
     */
    private fun observeRewards() {
        rewardManager.doublingReward
            .observe(this, object : Observer<RewardData?> {
                override fun onChanged(it: RewardData?) {
                    // The doubled amount drives the cash dialog, while the point value is saved
                    // and added to the total separately.
                    val moneyValue = rewardManager.calcDoublingPoint(it)
                    openCashRewardDialog(moneyValue)
                    val curScore = rewardManager.calcPointValue(it);
                    rewardManager.savePointsIfNotEnabled(curScore, requireContext())
                    rewardManager.accumulatePoints(it, requireContext())
                }
            })
    }

    /**
     * Example: with answerInput "ab", slots 0 and 1 show a and b, and slots 2 and 3 are cleared.
     */
    private fun fillSlotTexts() {
        slotBindings.forEachIndexed { index, tvSlot ->
            if (answerInput.length - 1 >= index) {
                tvSlot.textView.setText(answerInput[index].toString())
            } else {
                tvSlot.textView.setText("")
            }
        }
    }
}
