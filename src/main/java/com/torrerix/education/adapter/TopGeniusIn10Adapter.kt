/*
 * Runs a card-matching game in which two cards pair when their type values sum to 10. Taps
 * alternate between a first pick, which only reveals the card, and a second pick, which starts a
 * main-thread coroutine to judge the pair. A mismatch flips both cards back after 500 ms; a match
 * marks them, hides them after another 500 ms and counts the pair. Each card's state drives
 * bindCard: 0 after a mismatch, 1 once tapped, 2 when matched, and 3 when removed and drawn
 * invisible. After 18 pairs the win callback runs and the counters reset.
 */
package com.torrerix.education.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.activity.TopGeniusTwoGamesActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ImageLoader
import unnamed.StringDecoder

class TopGeniusIn10Adapter(
    val context: Context,
    var items: List<TopGeniusTwoGamesActivity.Item>,
    val checkWin: () -> Unit
) : RecyclerView.Adapter<TopGeniusIn10Adapter.ViewHolder>() {
    /**
     * flag is written straight into matchedCount, so a caller can restore how many pairs are
     * already matched; selectedPosition and flipCount are left unchanged.
     */
    fun updateItems(newlist: List<TopGeniusTwoGamesActivity.Item>, flag: Int) {
        matchedCount = flag
        items = newlist
        notifyDataSetChanged()
    }

    var matchedCount = 0 // 记录已匹配的卡片数
    private var selectedPosition = -1 // 记录当前选中的卡片
    /**
     * An odd value means the next tap is a first pick and an even value means a second pick. It
     * rises on each first pick and again when a pair is judged, for example 1 → 2 → 3.
     */
    private var flipCount = 1 // 记录翻转次数
    /**
     * Cleared on every handled tap and set again after a first pick or when the judging coroutine
     * ends, so taps made while a pair is judged are dropped.
     */
    private var inputEnabled = true // 记录输入是否启用
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    // 当前配对判定的协程
    private var clickJob: Job? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.education_top_genius_in10_item, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindCard(holder, position)

        holder.itemView.setOnClickListener { view ->
            if (!inputEnabled || items[position].state == 3 || selectedPosition == position) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }
            handleCardClick(holder, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun bindCard(holder: ViewHolder, position: Int) {
        holder.card.visibility = View.VISIBLE

        when (items[position].state) {
            0 -> {
                ImageLoader
                    .with(context)
                    .load(StringDecoder.decode(""))
                    .into(holder.container)
            }
            1 -> {
                ImageLoader
                    .with(context)
                    .load(StringDecoder.decode(""))
                    .into(holder.container)
            }
            2 -> {
                ImageLoader
                    .with(context)
                    .load(StringDecoder.decode(""))
                    .into(holder.container)
            }
            3 -> {
                holder.card.visibility = View.INVISIBLE
            }
        }

        // The number always shows type, even on removed cards whose card view is invisible.
        holder.numberText.text = items[position].type.toString()
    }


    private fun handleCardClick(holder: ViewHolder, position: Int) {
        inputEnabled = false

        if (flipCount % 2 != 0) {
            // 单数点击
            selectedPosition = position
            flipCount++

            // 确保选中卡片显示
            items[position].state = 1
            notifyItemChanged(position)

            inputEnabled = true
        } else {
            // 双数点击
            val firstPos = selectedPosition
            val secondPos = position

            // 确保两次点击的卡片都显示
            items[secondPos].state = 1
            notifyItemChanged(secondPos)

            if (secondPos == -1 || firstPos == -1) return

            // Cancels any earlier judging job before launching a new one; input stays disabled
            // until a job ends, so normally none is still running here.
            clickJob?.cancel()
            // 启动新的协程
            clickJob = coroutineScope.launch {
                // For example, types 3 and 7 sum to 10 and match, while 4 and 5 sum to 9 and are
                // flipped back.
                if (items[firstPos].type + items[secondPos].type != 10) {
                    // 不匹配，延时后隐藏
                    delay(500)
                    items[firstPos].state = 0
                    items[secondPos].state = 0
                    notifyItemChanged(firstPos)
                    notifyItemChanged(secondPos)
                } else {
                    // 匹配成功
                    items[firstPos].state = 2
                    items[secondPos].state = 2
                    notifyItemChanged(firstPos)
                    notifyItemChanged(secondPos)

                    // 延时隐藏
                    delay(500)

                    items[firstPos].state = 3
                    items[secondPos].state = 3
                    notifyItemChanged(firstPos)
                    notifyItemChanged(secondPos)

                    matchedCount++
                    if (matchedCount == 18) {
                        checkWin.invoke()
                        resetGame()
                    }
                }
                selectedPosition = -1
                flipCount++
                inputEnabled = true
            }
        }
    }

    /**
     * Clears only the counters and the input flag; card states in items are untouched, so the
     * board itself changes only through updateItems.
     */
    fun resetGame() {
        matchedCount = 0
        selectedPosition = -1
        flipCount = 1
        inputEnabled = true
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: ImageView = view.findViewById(R.id.in10_container)
        val numberText: TextView = view.findViewById(R.id.in10_number)
        val card: ViewGroup = view.findViewById(R.id.in10_card)
    }
}
