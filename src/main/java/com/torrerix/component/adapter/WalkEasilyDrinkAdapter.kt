/*
 * A RecyclerView adapter that shows one image per entry of an integer list, where 0 and 1 mark an
 * entry as open or done, and where one index is the current selected step. A tap is accepted only
 * on the selected row. It sets that entry to 1, moves the selection forward by one, rebinds both
 * rows and passes the list and the new index to clickListener. When a row is bound, the selected
 * index takes precedence over the stored value. setDataListSilently swaps the list without
 * notifying, so the caller must trigger a refresh later.
 */
package com.torrerix.component.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.component.R

import unnamed.ImageLoader3
import unnamed.StringDecoder

class WalkEasilyDrinkAdapter(
    val context: Context,
    private var selectedPosition: Int,
    private var dataList: MutableList<Int>,
    val clickListener: (MutableList<Int>, Int) -> Unit
) : RecyclerView.Adapter<WalkEasilyDrinkAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.walk_easily_item_img)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.walk_easily_drink_item, parent, false)
        val holder = ViewHolder(view)

        // The listener is attached once per holder and reads adapterPosition at click time, so it
        // acts on the row the holder shows now rather than the row it was created for.
        view.setOnClickListener {
            // Only the currently selected item can be marked; selection then moves on
            if (holder.adapterPosition == selectedPosition) {
                // Example: with selectedPosition 2, a tap on row 2 stores 1 at index 2, rows 2 and
                // 3 rebind, and the listener receives (list, 3).
                selectedPosition++
                dataList[holder.adapterPosition] = 1
                notifyItemChanged(holder.adapterPosition)
                notifyItemChanged(selectedPosition)
                clickListener(dataList, selectedPosition)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The selected check comes first, so the selected row shows its own image whatever its
        // stored value. A value other than 0 or 1 loads nothing, and a recycled holder then keeps
        // its previous image.
        if (position == selectedPosition) {
            ImageLoader3.with(context).load(StringDecoder.decode(""))
                .into(holder.imageView)
        } else if (dataList[position] == 0) {
            ImageLoader3.with(context).load(StringDecoder.decode(""))
                .into(holder.imageView)
        } else if (dataList[position] == 1) {
            ImageLoader3.with(context).load(StringDecoder.decode(""))
                .into(holder.imageView)
        }
    }

    override fun getItemCount() = dataList.size

    fun setSelectedPosition(number: Int) {
        selectedPosition = number
        // A full rebind is used because both the old and the new selected rows change their image.
        notifyDataSetChanged()
    }

    fun getDataList(): MutableList<Int> {
        // This returns the adapter's own list rather than a copy, so the caller's edits show on
        // the next bind.
        return dataList
    }

    fun setDataList(dataList: MutableList<Int>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    fun setDataListSilently(list: MutableList<Int>) {
        this.dataList = list
    }
}
