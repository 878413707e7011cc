/*
 * Drives a card-matching game. A click that passes the holder's guards goes to flipCard, which
 * blocks other flips and turns the card. The turn-back callback then passes the position to
 * checkPair, which updates the shared pair state and requests rebinds. onBindViewHolder turns each
 * card's state into hidden or reset.
 */
package com.torrerix.page_step.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.view.DoubleSidedCard
import com.torrerix.page_step.R
import com.torrerix.page_step.dialog.RedBagPickDialog
import unnamed.ImageLoader3
import unnamed.StringDecoder

/**
 * Red bag memory game card adapter.
 *
 * Cards are flipped one at a time; every second flip compares the pair.
 * Matched pairs are hidden, and after 6 matches [checkWin] is invoked.
 */
class RedBagPickAdapter(
    val items: List<RedBagPickDialog.PickCard>,
    val context: Context,
    val checkWin: () -> Unit
) : RecyclerView.Adapter<RedBagPickAdapter.ViewHolder>() {

    /**
     * Position of the card that opened the current pair, or -1 when no pair is open; a click on
     * this card is ignored.
     */
    private var firstIndex = -1
    /**
     * The counter starts at 1 and only grows. At 1 the first flip records firstIndex, at 2 the
     * second flip compares, and at 3 the next pair opens.
     */
    private var turnCount = 1  // odd: first card of a pair, even: second card
    private var matchCount = 0
    /**
     * True while any card is turning, so only one card in the list turns at a time.
     */
    private var flipping = false
    /**
     * The click guard also reads this flag; checkPair sets it and clears it again before
     * returning.
     */
    var inputLocked = false

    inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val picOn: ImageView = item.findViewById(R.id.pic_on)
        val picOff: ImageView = item.findViewById(R.id.pic_off)
        val card = item.findViewById<DoubleSidedCard>(R.id.sided_card)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.red_bag_pick_item, parent, false)
        val holder = ViewHolder(view)

        holder.card.setOnClickListener {
            if (!inputLocked && !flipping) {
                val pos = holder.adapterPosition
                if (pos != firstIndex) {
                    if (items[pos].state == 1) return@setOnClickListener
                    flipCard(holder, pos)
                }
            }
        }
        return holder
    }

    private fun flipCard(holder: ViewHolder, position: Int) {
        // enableFlip and flipping are changed before the flip and restored only in the turn-back
        // callback, so clicks during the animation are dropped.
        holder.card.enableFlip = false
        flipping = true
        holder.card.setOnTurnBack {
            holder.card.enableFlip = true
            flipping = false
            checkPair(position)
        }
        holder.card.flip()
    }

    private fun checkPair(position: Int) {
        if (turnCount % 2 == 0) {
            // Second card of pair
            inputLocked = true
            // Equal types mark both cards matched, and the rebind then hides them.
            if (items[firstIndex].type == items[position].type) {
                items[firstIndex].state = 1
                items[position].state = 1
                notifyItemChanged(firstIndex)
                notifyItemChanged(position)
                matchCount++
                if (matchCount == 6) checkWin.invoke()
            } else {
                // On a mismatch both positions are still rebound, and because turnCount is past 1
                // the bind resets those cards.
                notifyItemChanged(firstIndex)
                notifyItemChanged(position)
            }
            turnCount++
            firstIndex = -1
            inputLocked = false
        } else {
            // First card of pair
            firstIndex = position
            turnCount++
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The front image is the same for every card. The back image is chosen by type 1 to 6, and
        // any other type leaves picOff unchanged.
        ImageLoader3.with(context).load(StringDecoder.decode("")).into(holder.picOn)
        when (items[position].type) {
            1 -> ImageLoader3.with(context).load(StringDecoder.decode("")).into(holder.picOff)
            2 -> ImageLoader3.with(context).load(StringDecoder.decode("")).into(holder.picOff)
            3 -> ImageLoader3.with(context).load(StringDecoder.decode("")).into(holder.picOff)
            4 -> ImageLoader3.with(context).load(StringDecoder.decode("")).into(holder.picOff)
            5 -> ImageLoader3.with(context).load(StringDecoder.decode("")).into(holder.picOff)
            6 -> ImageLoader3.with(context).load(StringDecoder.decode("")).into(holder.picOff)
            else -> {}
        }
        if (items[position].state == 1) {
            holder.card.visibility = View.GONE
        } else {
            holder.card.visibility = View.VISIBLE
            // turnCount is 1 only before the first flip, so the first binds skip reset and later
            // rebinds reset each unmatched card.
            if (turnCount != 1) {
                holder.card.reset()
            }
        }
    }

    override fun getItemCount() = items.size
}
