/*
 * Runs a phrase puzzle: a 15-cell grid mixes the answer's characters with filler characters,
 * tapping cells appends their character to part2, and tapping the cell of the last entered
 * character removes it again. The shared state lives in viewmodel: lastIndex counts entered
 * characters, sayingItems holds the grid, and the timer fields gather timing. onViewInflate calls
 * initView, initData and prepareItems in that order, since prepareItems reads currentIndex and
 * sayings set by initData. Once part2 equals currentPart2 and isRunning is false, the result page
 * opens after 300 ms with averaged timings.
 */
package com.torrerix.education.activity

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.SayingTestAdapter
import com.torrerix.education.data.ReactionTrainViewData
import com.torrerix.education.data.SayingData
import com.torrerix.education.data.SayingItemData
import com.torrerix.education.databinding.EducationViewSayingTestBinding
import com.torrerix.education.viewmodel.SayingTestViewmodel
import unnamed.ImageLoader3
import unnamed.JsonTextBinder
import unnamed.StringDecoder

class SayingTestActivity : BaseActivity<EducationViewSayingTestBinding>() {
    val adapter = SayingTestAdapter()
    /**
     * Replaced in initData by the serializable intent extra; openResultPage copies its background
     * and theme fields.
     */
    var viewData = BaseJsonViewData()
    val viewmodel = SayingTestViewmodel()
    override fun onViewInflate() {
        initView()
        initData()
        prepareItems()
    }

    override fun inflateBinding(): EducationViewSayingTestBinding =
        EducationViewSayingTestBinding.inflate(LayoutInflater.from(this))

    private fun initView() {
        binding.back.setOnClickListener {
            finish()
        }
        // Clears the entry and sets every cell back to state 0 but keeps the same grid order;
        // questionIndex and the timers are not reset.
        binding.refresh.setOnClickListener {
            binding.part2.text = ""
            viewmodel.lastIndex = 0
            binding.tipTv.text = ""
            viewmodel.sayingItems.forEach {
                it.state = 0
            }
            adapter.setNewData(viewmodel.sayingItems)
        }
        // Hint logic, with answer "ABCD": empty input shows "A"; input "AX" stops at the first
        // mismatch and shows "B"; input "AB" matches fully but is shorter, so the next character
        // "C" is shown.
        binding.tipBg.setOnClickListener {
            val temp = viewmodel.currentPart2
            if (temp.isNotBlank()) {
                if (binding.part2.text.toString().isBlank()) {
                    binding.tipTv.text = temp[0].toString()
                    return@setOnClickListener
                }
                val currentInput = binding.part2.text.toString()
                var index = 0
                var text = ""
                // hint the first character that differs from the answer
                for (c in currentInput) {
                    if (c != temp[index]) {
                        text = temp[index].toString()
                        break
                    }
                    index++
                }
                if (text.isBlank() && binding.part2.length() < temp.length) {
                    text = temp[binding.part2.length()].toString()
                }
                binding.tipTv.text = text
            }
        }
        binding.recycler.adapter = adapter
        // Five columns turn the 15 cells from prepareItems into three rows.
        binding.recycler.layoutManager = GridLayoutManager(this, 5)
        // State 0 means unselected, 1 a correct pick and 2 a wrong pick. Deselection only works on
        // the cell whose character ends part2, so entries are undone last-in first-out; indicator
        // stays 0 there, which returns the cell to unselected.
        adapter.setOnItemClickListener { adapter, view, i ->
            val thisData = adapter.data[i] as SayingItemData
            var indicator = 0
            if ((thisData.state ?: 0) == 0) {
                // lastIndex past the final answer position means every slot is filled, so further
                // picks are refused with a toast.
                if (viewmodel.lastIndex > viewmodel.currentPart2.length - 1) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return@setOnItemClickListener
                }
                binding.part2.text =
                    binding.part2.text.toString() + (adapter.data[i] as SayingItemData).tv
                indicator = resolveItemState(i)
                viewmodel.lastIndex += 1
                toggleTotalTimer()
                toggleSpeedTimer()
                //判断是否完成
                if (checkAnswer()) {
                    return@setOnItemClickListener
                }
            } else {
                if (binding.part2.text.toString().last()
                        .toString() != (adapter.data[i] as SayingItemData).tv
                ) {
                    return@setOnItemClickListener
                } else {
                    // remove the last occurrence of the character by working on the reversed text
                    binding.part2.text =
                        binding.part2.text.reversed()
                            .replaceFirst(Regex((adapter.data[i] as SayingItemData).tv), "").reversed()
                    viewmodel.lastIndex--
                    toggleTotalTimer()
                }
            }
            (adapter.data[i] as SayingItemData).state = indicator
            adapter.notifyItemChanged(i)
        }
    }

    /**
     * Once any cell holds state 2, each new pick is marked 2 without comparing and without
     * counting another mistake. Otherwise the tapped character is checked against the answer at
     * lastIndex, read before the caller increments it: answer "ABC", lastIndex 1, tapping "C"
     * gives state 2 and raises questionIndex.
     */
    private fun resolveItemState(position: Int): Int {
        var state = 1
        for (item in adapter.data) {
            if (item.state == 2) {
                return 2
            }
        }
        if (adapter.data[position].tv != viewmodel.currentPart2[viewmodel.lastIndex].toString()) {
            state = 2
            viewmodel.questionIndex++
        }
        return state
    }

    private fun toggleTotalTimer() {
        // The first call stamps the start time and counts one; later calls hand over to
        // recordPageView.
        if (viewmodel.pageStartTime == 0L) {
            viewmodel.pageStartTime = System.currentTimeMillis()
            viewmodel.pageCount += 1
        } else {
            viewmodel.recordPageView()
        }
    }

    private fun toggleSpeedTimer() {
        if (viewmodel.lastTickTime == 0L) {
            viewmodel.lastTickTime = System.currentTimeMillis()
            viewmodel.clickCount += 1
        } else {
            viewmodel.recordClick()
        }
    }

    /**
     * Returns false on every path, so the click handler still stores the cell state and refreshes
     * the cell after a full match. On a match it disables the hint text, the grid clicks and
     * refresh so nothing changes during the 300 ms delay.
     */
    private fun checkAnswer(): Boolean {
        if (viewmodel.currentPart2 == binding.part2.text.toString() && !viewmodel.isRunning) {
            Handler(Looper.getMainLooper()).postDelayed({
                openResultPage()
            }, 300)
            binding.tipTv.isEnabled = false
            adapter.setOnItemClickListener(null)
            binding.refresh.isEnabled = false
        } else if (viewmodel.lastIndex == viewmodel.currentPart2.length) {
            if (viewmodel.currentPart2 != binding.part2.text.toString()) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
        return false
    }

    private fun openResultPage() {
        // reactTime and handSpeed are per-count averages in seconds, e.g. totalTime 6000 ms over
        // clickCount 4 gives 1.5; score is the elapsed seconds since startTime. The pre-increment
        // passes the next saying index as type.
        val rr = ReactionTrainViewData(4)
        rr.bgImgUrl = viewData.bgImgUrl
        rr.bgColorStart = viewData.bgColorStart
        rr.bgColorEnd = viewData.bgColorEnd
        rr.themeColor = viewData.themeColor
        ReactionTrainEndActivity.start(
            context = this,
            reactTime = viewmodel.totalTime.toDouble() / viewmodel.clickCount / 1000.0,
            handSpeed = viewmodel.pageDuration.toDouble() / viewmodel.pageCount / 1000.0,
            wrongTimes = viewmodel.questionIndex,
            score = (System.currentTimeMillis() - viewmodel.startTime) / 1000.0,
            type = ++viewmodel.currentIndex,
            array = viewmodel.sayings,
            data = rr
        )
    }

    private fun initData() {
        // A missing index leaves -1, which prepareItems treats as no puzzle to build.
        val firstIndex = intent.getIntExtra(StringDecoder.decode(""), -1)
        viewmodel.currentIndex = firstIndex
        val json = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (json.isNotBlank()) {
            // The TypeToken keeps the List element type SayingData, which Gson could not recover
            // from a plain List class.
            val sayingTypeToken = object : TypeToken<List<SayingData>>() {}.type
            val list: List<SayingData> = Gson().fromJson(json, sayingTypeToken)
            viewmodel.sayings = list
        }
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        JsonTextBinder.bind(viewData, binding.root)
        ImageLoader3.with(applicationContext).load(StringDecoder.decode(""))
            .into(binding.refresh)
        GlideUtils.loadBackground(StringDecoder.decode(""), binding.layout)
    }

    private fun prepareItems() {
        // Needs at least 15 entries in tabTitles and an answer of at most 15 characters, or the
        // indexing below fails. With answer "ABCD" and shuffled positions [7, 2, 11, 0], cell 7
        // gets "A", cell 2 "B", cell 11 "C" and cell 0 "D", so the answer order is hidden in the
        // grid.
        if (viewmodel.currentIndex != -1) {
            val part2 = viewmodel.currentPart2
            val unSelectedChars = viewmodel.tabTitles.take(15).toMutableList()
            unSelectedChars.shuffle()
            var index = 0
            // place the answer characters at random cells of the 15-cell grid
            val indices = (0..14).toList().shuffled().take(part2.length)
            indices.forEach {
                unSelectedChars[it] = part2[index].toString()
                index++
            }
            val list = mutableListOf<SayingItemData>()
            unSelectedChars.forEach {
                list.add(SayingItemData(it, 0))
            }
            viewmodel.sayingItems = list
            viewmodel.lastIndex = 0
            adapter.setNewData(list)
            binding.part1.text = viewmodel.sayings[viewmodel.currentIndex].part1.toString()
        }
    }
}
