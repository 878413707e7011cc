/*
 * Runs a spot-the-odd-character game. prepareRound fills an n×n grid with one character and puts
 * its look-alike in one random cell, and a tap calls checkAnswer. After the result banner slides
 * in, the game either moves to the next round or keeps the same grid. level drives both the grid
 * size and the character pair, and correctCount triggers a doubling reward request on every fifth
 * correct answer.
 */
package com.torrerix.page_step.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.SpotDifferencesViewData
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.adapter.SpotDifferencesAdapter
import com.torrerix.page_step.data.ActionTypeData
import com.torrerix.page_step.databinding.CommonSdkFragmentSpotDifferencesBinding
import unnamed.ClickHelper
import unnamed.ImageLoader
import unnamed.RewardViewModel
import unnamed.StringDecoder

/**
 * 找不同：n×n 个相同的字中藏着一个形近字，点中它即过关；每关格子变多（3×3 到 6×6），连过 5 关领奖励
 */
class SpotDifferencesFragment : BaseFragment<CommonSdkFragmentSpotDifferencesBinding>() {

    private val adapter = SpotDifferencesAdapter()
    private val rewardManager = RewardViewModel()
    private var viewData = SpotDifferencesViewData()

    // 形近字：第一个铺满格子，第二个藏在其中
    private val pairs = listOf(
        "己" to "已", "未" to "末", "人" to "入", "土" to "士", "日" to "曰",
        "戊" to "戌", "大" to "太", "王" to "玉", "天" to "夭", "刀" to "力"
    )

    var level = 0
        private set
    var correctCount = 0
        private set
    var oddPosition = -1
        private set
    /**
     * Set while a result is showing, so taps are ignored until the slide-in callback clears it.
     */
    private var answerChecked = false

    override fun inflateBinding(): CommonSdkFragmentSpotDifferencesBinding {
        return CommonSdkFragmentSpotDifferencesBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onViewInflate() {
        val configJson = arguments?.getString(StringDecoder.decode("")) ?: ""
        if (configJson.isNotBlank()) {
            // Without a config argument, the default SpotDifferencesViewData is kept.
            viewData = Gson().fromJson(configJson, SpotDifferencesViewData::class.java)
        }
        ImageLoader.with(requireContext().applicationContext).load(StringDecoder.decode("")).into(binding.tip)
        binding.recycler.adapter = adapter
        // Throttled taps, and taps made while a result is showing, are dropped.
        adapter.setOnItemClickListener { _, _, position ->
            if (ClickHelper.isClickThrottled() || answerChecked) return@setOnItemClickListener
            checkAnswer(position)
        }
        prepareRound()
    }

    /** 每关的边长：3、4、5、6 循环 */
    fun gridSize(): Int = 3 + level % 4

    private fun prepareRound() {
        val size = gridSize()
        // Level 5 gives size 3 + 5 % 4 = 4, pair index 5 (the 戊/戌 pair), and an odd cell from 0 to
        // 15. Sizes repeat every 4 levels and pairs every 10, so the combination repeats every 20
        // levels.
        val (same, odd) = pairs[level % pairs.size]
        oddPosition = (0 until size * size).random()
        // A new GridLayoutManager is set each round because the column count changes with the
        // level.
        binding.recycler.layoutManager = GridLayoutManager(requireContext(), size)
        adapter.setLayoutType(size)
        adapter.setList(List(size * size) { if (it == oddPosition) odd else same })
    }

    private fun checkAnswer(position: Int) {
        answerChecked = true
        val isCorrect = position == oddPosition
        adapter.showAnswer(position, isCorrect)
        binding.judgeCorrect.visibility = View.VISIBLE
        binding.judgeCorrect.setTips(StringDecoder.decode(""))
        binding.judgeCorrect.setImageUrl(StringDecoder.decode(""))
        binding.judgeCorrect.slideIn {
            answerChecked = false
            binding.judgeCorrect.visibility = View.GONE
            // A wrong tap leaves level and correctCount unchanged, so the player stays on the same
            // level until the odd cell is found.
            if (isCorrect) {
                level++
                correctCount++
                if (correctCount >= 5) {
                    // Reset before the request, so the next reward needs five more correct
                    // answers.
                    correctCount = 0
                    rewardManager.requestDoublingReward(
                        showPayoutsDialog = false,
                        actionTypeData = ActionTypeData.IDIOM_DIFFERENT
                    )
                }
                prepareRound()
            } else {
                // No new round starts: the grid and oddPosition stay the same for another tap.
                adapter.showAnswer(-1, false)
            }
        }
    }
}
