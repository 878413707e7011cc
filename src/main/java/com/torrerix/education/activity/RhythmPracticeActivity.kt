/*
 * Holds a grid of random beat counts, a cursor over the cells, and the timing state for one run.
 * start regenerates the grid, resets the counters and highlights the first cell. Each tap scores
 * its timing against the previous tap and fills one dot in the current cell's DiceView, moving the
 * highlight on once that dice is full. After the last cell, it hands the accuracy and the time
 * since the first tap to the result page.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.RhythmPracticeAdapter1
import com.torrerix.education.adapter.RhythmPracticeAdapter2
import com.torrerix.education.adapter.RhythmPracticeAdapter3
import com.torrerix.education.data.RhythmPracticeViewData
import com.torrerix.education.databinding.EducationActivityPhythmPracticeBinding
import com.torrerix.education.dialog.RhythmPracticeDialog
import com.torrerix.education.view.DiceView
import kotlin.math.abs
import kotlin.random.Random
import unnamed.StringDecoder

/**
 * 节奏练习：mode 1/2/3 为 2×2、3×3、4×4 的骰子格，每格 1–4 拍；开始后按节拍点击，每次点击填一个点，
 * 与上一次点击的间隔在节拍 (speed) 的 1/4 以内算准；全部填满后进入结果页（准确率、用时）
 */
class RhythmPracticeActivity : BaseActivity<EducationActivityPhythmPracticeBinding>() {

    private lateinit var viewData: RhythmPracticeViewData
    private var mode = 1
    private var speed = 1000L
    private var beats: List<Int> = emptyList()
    /**
     * Stays -1 until start runs, so taps before starting are ignored.
     */
    private var current = -1
    private var hits = 0
    private var firstTap = 0L
    private var lastTap = 0L

    override fun inflateBinding() = EducationActivityPhythmPracticeBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as? RhythmPracticeViewData ?: return finish()
        // Out-of-range modes are clamped, e.g. 5 becomes 3.
        mode = intent.getIntExtra(StringDecoder.decode(""), 1).coerceIn(1, 3)
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        val color = Color.parseColor(viewData.themeColor)
        binding.startButton.setBackgroundColor(color)
        binding.clickButton.setBackgroundColor(color)
        binding.backButton.setOnClickListener { finish() }
        binding.speedText.setOnClickListener {
            // The dialog's result replaces the beat interval, in milliseconds, for later taps.
            RhythmPracticeDialog(this, speed, viewData) { speed = it }.show()
        }
        binding.startButton.setOnClickListener { start() }
        binding.clickButton.setOnClickListener { tap() }
        newDice()
    }

    private fun newDice() {
        val size = mode + 1
        // nextInt's upper bound is exclusive, so each cell gets 1 to 4 beats; mode 2 gives a 3×3
        // grid of 9 cells.
        beats = List(size * size) { Random.nextInt(1, 5) }
        binding.recyclerView.layoutManager = GridLayoutManager(this, size)
        binding.recyclerView.adapter = when (mode) {
            1 -> RhythmPracticeAdapter1(viewData).apply { setList(beats) }
            2 -> RhythmPracticeAdapter2(viewData).apply { setList(beats) }
            else -> RhythmPracticeAdapter3(viewData).apply { setList(beats) }
        }
    }

    private fun start() {
        newDice()
        hits = 0
        firstTap = 0L
        current = 0
        // Posted because the new adapter's views are not laid out yet, so the first cell's holder
        // can only be found afterwards.
        binding.recyclerView.post { showStroke(0) }
    }

    private fun tap() {
        if (current !in beats.indices) return
        val now = SystemClock.uptimeMillis()
        // The first tap has no reference interval and always counts as a hit.
        if (firstTap == 0L) {
            firstTap = now
            hits++
        } else if (abs(now - lastTap - speed) <= speed / 4) {
            hits++
        }
        lastTap = now
        // The dot goes into the cell under the cursor, and the cursor advances only once that dice
        // reports full.
        val dice = cell(current)?.findViewById<DiceView>(R.id.diceView) ?: return
        dice.fillNextDot()
        if (!dice.isFull()) return
        cell(current)?.findViewById<View>(R.id.stroke)?.visibility = View.INVISIBLE
        current++
        if (current < beats.size) {
            showStroke(current)
        } else {
            finishPractice(now - firstTap)
        }
    }

    private fun showStroke(position: Int) {
        binding.recyclerView.scrollToPosition(position)
        cell(position)?.findViewById<View>(R.id.stroke)?.visibility = View.VISIBLE
    }

    private fun cell(position: Int): View? =
        binding.recyclerView.findViewHolderForAdapterPosition(position)?.itemView

    private fun finishPractice(duration: Long) {
        val intent = Intent(this, RhythmPracticeEndActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), viewData)
        intent.putExtra(StringDecoder.decode(""), mode)
        // Accuracy is hits over total beats, e.g. 12 hits out of 16 beats gives 0.75.
        intent.putExtra(StringDecoder.decode(""), hits.toFloat() / beats.sum())
        // The duration runs from the first tap to the last, in milliseconds.
        intent.putExtra(StringDecoder.decode(""), duration)
        startActivity(intent)
        finish()
    }
}
