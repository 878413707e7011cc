/*
 * Runs a pair-matching memory game over a RecyclerView of flippable cards. A tap starts a flip,
 * and when the flip turns back, judgeSelection either records the first pick or compares both
 * picks' types in a main-thread coroutine. A match turns both cards green, then hides them after
 * 500 ms, and eight matches call checkWin; a mismatch is rebound so both cards show their red back
 * again. The shared fields busy, flipping, clickCount and firstSelected gate taps so that only one
 * flip and one judgement run at a time.
 */
package com.torrerix.education.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.view.DoubleSidedCard
import com.torrerix.education.R
import com.torrerix.education.activity.TopGeniusTwoGamesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ImageLoader3
import unnamed.StringDecoder

class TopGeniusRememberAdapter(
    val context: Context,
    var items: List<TopGeniusTwoGamesActivity.Item>,
    val checkWin: () -> Unit
) : RecyclerView.Adapter<TopGeniusRememberAdapter.ViewHolder>() {
    /**
     * Pairs matched on the current board. Reaching 8 calls checkWin and resets this to 0, and
     * updateItems overwrites it with its flag.
     */
    var matchedCount = 0

    private var flipping = false  // 翻转中状态标记
    /**
     * Stays true for the whole judgement, including the 500 ms delay, so every tap is ignored
     * until the coroutine ends.
     */
    var busy = false  // 忙碌状态标记

    /**
     * Starts at 1 and grows by one after each first pick and each judgement, so it is even exactly
     * when a first card is waiting. For example, picking position 3 moves it from 1 to 2, then
     * judging position 7 moves it to 3.
     */
    private var clickCount = 1
    private var firstSelected: Int = -1
    private var judgeJob: Job? = null
    /**
     * The Main dispatcher lets the coroutine call notifyItemChanged directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.education_top_genius_remenber_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.numberText.text = items[position].type.toString()
        ImageLoader3.with(context).load(StringDecoder.decode("")).into(holder.frontImage)
        ImageLoader3.with(context).load(StringDecoder.decode("")).into(holder.redBackImage)
        ImageLoader3.with(context).load(StringDecoder.decode("")).into(holder.greenBackImage)
        // State 1 hides a matched card, state 2 shows the green back of a just-matched card, and
        // any other state shows the card.
        if (items[position].state == 1) {
            holder.card.visibility = View.GONE
        } else if (items[position].state == 2) {
            holder.redBackImage.visibility = View.INVISIBLE
            holder.greenBackImage.visibility = View.VISIBLE
        } else {
            holder.card.visibility = View.VISIBLE
            // After any pick has been made, rebinding resets the card and restores the red back,
            // which is how a mismatched pair is turned back.
            if (clickCount != 1) {
                holder.card.reset()
                holder.greenBackImage.visibility = View.INVISIBLE
                holder.redBackImage.visibility = View.VISIBLE

            }
        }


        holder.itemView.setOnClickListener {
            // Taps are ignored while judging, on the waiting first pick, or while any card is
            // mid-flip.
            if (busy || position == firstSelected || flipping) {
                return@setOnClickListener
            }
            if (items[position].state == 3) {
                return@setOnClickListener
            }

            handleClick(holder, position)
        }
    }

    private fun handleClick(holder: ViewHolder, position: Int) {
        // 禁用当前卡片点击并标记翻转状态
        holder.card.setEnableFlip(false)
        flipping = true

        // 设置翻转完成回调
        holder.card.setOnTurnBack {
            // 恢复卡片状态并执行原逻辑
            holder.card.setEnableFlip(true)
            flipping = false
            judgeSelection(holder, position)
        }

        // 触发翻转动画
        holder.card.flip()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val frontImage: ImageView = view.findViewById(R.id.remember_front)  // 前面，正面
        val redBackImage: ImageView = view.findViewById(R.id.remember_back_red)  // 背面
        val greenBackImage: ImageView = view.findViewById(R.id.remember_back_green)  // 背面
        val numberText: TextView = view.findViewById(R.id.remember_back_number)  // 数字

        val card: DoubleSidedCard = view.findViewById(R.id.remember_card)
    }

    override fun getItemCount() = items.size

    // 判断正误
    private fun judgeSelection(holder: ViewHolder, position: Int) {
        if (clickCount % 2 == 0) {  // 奇数次点击后判断
            busy = true
            judgeJob?.cancel()
            judgeJob = scope.launch {
                // For example, positions 3 and 7 that both have type 5 become state 2 (green),
                // then state 1 (hidden) after 500 ms.
                if (items[firstSelected].type == items[position].type && position != firstSelected) {
                    // 正确点击
                    items[firstSelected].state = 2
                    items[position].state = 2
                    notifyItemChanged(firstSelected)
                    notifyItemChanged(position)

                    // 延迟后执行隐藏
                    delay(500)

                    items[firstSelected].state = 1
                    items[position].state = 1
                    notifyItemChanged(firstSelected)
                    notifyItemChanged(position)

                    // 检查胜利条件
                    matchedCount++
                    if (matchedCount == 8) {  // 8对
                        checkWin()
                        matchedCount = 0
                    }
                } else {
                    // A mismatch changes no state. The delayed rebind lets onBindViewHolder reset
                    // both cards.
                    delay(500)

                    notifyItemChanged(firstSelected)
                    notifyItemChanged(position)
                }
                clickCount++
                firstSelected = -1
                busy = false
            }
        } else {
            firstSelected = position
            clickCount++
        }
    }


    // 动态更新数组数据
    fun updateItems(newList: List<TopGeniusTwoGamesActivity.Item>, flag: Int) {
        // 更新当前页的 matchedCount
        matchedCount = flag
        items = newList  // 更新数据列表
        notifyDataSetChanged()  // 通知 RecyclerView 更新 UI
    }
}
