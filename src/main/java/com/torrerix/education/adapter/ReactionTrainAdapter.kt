/*
 * Runs a number-order reaction game over a grid of cells, each with a number and a display state.
 * Every click passes through the listener built in onCreateViewHolder, which times it and hands it
 * to onTap. A tap on nextNumber is correct: it advances the target and clears earlier error marks.
 * A tap on a higher number marks that cell as an error and highlights the expected cell. A correct
 * tap on 25 calls reportResult, which turns the summed intervals into averages in seconds and
 * passes them with the error count to resultCallback.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.data.ReactionTrainAdapterViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.StringDecoder

class ReactionTrainAdapter(
    val items: List<ReactionTrainAdapterViewData>,
    val resultCallback: (Double, Double, Int) -> Unit
) : RecyclerView.Adapter<ReactionTrainAdapter.ViewHolder>() {

    /**
     * The number to tap next; starts at 1 and is never advanced past 25.
     */
    private var nextNumber = 1
    private var correctCount = 0
    private var errorCount = 0
    private var clickCount = 0
    /**
     * Null until the first click, so the first click adds no interval.
     */
    private var lastClickTime: Long? = null
    private var clickIntervalSum: Long = 0

    /**
     * Must be set through setNumberToPosition before any wrong tap or reading it throws, and must
     * contain nextNumber or the !! lookups throw.
     */
    private lateinit var numberToPosition: Map<Int, Int>

    /**
     * Positions shown as errors, reset to state 0 on the next correct tap; a cell tapped wrongly
     * twice appears twice.
     */
    val pendingPositions = mutableListOf<Int>()

    private var lastCorrectTime: Long? = null
    private var correctIntervalSum = 0L
    private var averageCorrectInterval = 0.0
    private var averageClickInterval = 0.0

    private fun handleWrongTap(viewHolder: ViewHolder) {
        val tapPosition = viewHolder.layoutPosition
        val targetNumber = items[tapPosition].number

        // Only a number above the target counts; tapping a number already passed changes nothing,
        // not even errorCount.
        if (nextNumber < targetNumber) {
            items[tapPosition].state = 2
            items[numberToPosition[nextNumber]!!].state = 1
            notifyItemChanged(tapPosition)
            notifyItemChanged(numberToPosition[nextNumber]!!)
            pendingPositions.add(tapPosition)
            errorCount++
        }
    }

    private fun reportResult() {
        // 24 intervals lie between the 25 correct taps of a round
        averageCorrectInterval = if (correctCount > 1) {
            // Rounded in milliseconds, then divided by 1000, e.g. a 36000 ms sum gives 1500.00 /
            // 1000 = 1.5 s.
            roundToTwoDecimals(correctIntervalSum.toDouble() / 24) / 1000
        } else 0.0
        averageClickInterval = if (clickCount > 1) {
            // E.g. 30 clicks spanning 43500 ms give 1500.00 ms, so 1.5 s.
            roundToTwoDecimals(clickIntervalSum.toDouble() / (clickCount - 1)) / 1000
        } else 0.0
        resultCallback(averageCorrectInterval, averageClickInterval, errorCount)

    }

    /**
     * Rounds to two decimal places with HALF_UP, e.g. 1234.5678 becomes 1234.57.
     */
    private fun roundToTwoDecimals(value: Double): Double {
        return BigDecimal(value)
            .setScale(2, RoundingMode.HALF_UP)
            .toDouble()
    }

    private fun handleCorrectTap(viewHolder: ViewHolder, currentTime: Long) {
        correctCount++

        lastCorrectTime?.let {
            // Sums gaps only between correct taps, so time lost on wrong taps lands in the
            // following gap.
            correctIntervalSum += (currentTime - it)
        }
        lastCorrectTime = currentTime

        val tapPosition = viewHolder.layoutPosition
        if (nextNumber == 25) {
            reportResult()
        } else {
            // Error marks are cleared only once the expected number is found.
            if (pendingPositions.size != 0) {
                for (position in pendingPositions) {
                    items[position].state = 0
                    notifyItemChanged(position)
                }
                pendingPositions.clear()
            }
            items[tapPosition].state = 1
            nextNumber++
            notifyItemChanged(tapPosition)
        }
    }

    private fun onTap(viewHolder: ViewHolder, currentTime: Long) {
        val targetNumber = items[viewHolder.layoutPosition].number
        if (targetNumber == nextNumber) {
            handleCorrectTap(viewHolder, currentTime)
        } else {
            handleWrongTap(viewHolder)
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val numberText: TextView = view.findViewById(R.id.reaction_train_recycler_text)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.numberText.text = item.number.toString()

        // State 1 styles correct cells and the hinted next cell, state 2 wrong taps, and any other
        // value the plain cell.
        when (item.state) {
            1 -> {
                holder.numberText.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                holder.numberText.setTextColor(Color.parseColor(StringDecoder.decode("")))
            }
            2 -> {
                holder.numberText.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                holder.numberText.setTextColor(Color.parseColor(StringDecoder.decode("")))
            }
            else -> {
                holder.numberText.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                holder.numberText.setTextColor(Color.parseColor(StringDecoder.decode("")))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.reaction_train_recycler_item, parent, false)

        val viewHolder = ViewHolder(view)

        // Timing happens before onTap, so clickCount and the click intervals also include ignored
        // and wrong taps.
        viewHolder.itemView.setOnClickListener { clickedView ->
            val currentTime = System.currentTimeMillis()

            clickCount++
            lastClickTime?.let {
                clickIntervalSum += (currentTime - it)
            }
            lastClickTime = currentTime

            onTap(viewHolder, currentTime)
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }

        return viewHolder
    }

    fun setNumberToPosition(numbers: Map<Int, Int>) {
        this.numberToPosition = numbers
    }

    override fun getItemCount(): Int = items.size
}
