/*
 * Red-bag pick game: buildCards fills a card list with shuffled pairs and hands it to
 * RedBagPickAdapter in a three-column grid. When the adapter calls back, this dialog closes and
 * RedBagPickEndDialog opens, whose button opens a new pick dialog again.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.adapter.RedBagPickAdapter
import com.torrerix.page_step.databinding.RedBagPickDialogBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class RedBagPickDialog(context: Context) : BaseDialog<RedBagPickDialogBinding>(context) {
    companion object {
        /**
         * Number of card types; each type appears twice, so there are 12 cards, laid out by the
         * three-column grid as 4 rows.
         */
        private const val PAIR_COUNT     = 6
    }

    /**
     * state starts at 0 for every card; type is the pair id, from 1 to PAIR_COUNT.
     */
    inner class PickCard(var state: Int, val type: Int)

    private val cards   = ArrayList<PickCard>()
    private lateinit var adapter: RedBagPickAdapter

    // Each type is added twice so the cards form matching pairs, then shuffled
    private fun buildCards() {
        // Clearing first keeps the list at 12 cards if buildCards runs again.
        cards.clear()
        var t = 1
        repeat(PAIR_COUNT) {
            cards += PickCard(0, t)
            cards += PickCard(0, t)
            t++
        }
        cards.shuffle()
    }

    override fun inflateBinding(): RedBagPickDialogBinding {
        return RedBagPickDialogBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        ImageLoader3.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.pickTitle)

        ImageLoader3.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.pickExi)

        binding.pickExi.setOnClickListener {
            dismiss()
        }

        buildCards()

        // The adapter gets this same list after shuffling, so it shows the shuffled order.
        adapter = RedBagPickAdapter(cards, context) {
            dismiss()
            RedBagPickEndDialog(context).show()
        }

        binding.pickRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.pickRecycler.adapter       = adapter
    }
}
