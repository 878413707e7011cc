/*
 * Shows the options of a JourneyWestQueView question and reports each tap as the row index plus
 * the option text, leaving selection state to the caller.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.view.JourneyWestQueView
import unnamed.StringDecoder

class JourneyWestQueAdapter(
    private var items: MutableList<JourneyWestQueView.Option>,
    private val onItemClicked: (Int, String) -> Unit
) : RecyclerView.Adapter<JourneyWestQueAdapter.ViewHolder>() {

    /**
     * Uses the caller's list without copying it and redraws every row, which also refreshes the
     * positions captured by the click listeners.
     */
    fun updateItems(newItems: MutableList<JourneyWestQueView.Option>) {
        this.items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.text.text = item.option
        // Unselected rows are transparent. A selected row gets one colour when isCorrect is true
        // and the other when it is false or null.
        when {
            !item.isSelected -> holder.text.setBackgroundColor(Color.TRANSPARENT)
            item.isCorrect == true -> holder.text.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            else -> holder.text.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }
        // The position is captured at bind time, so it stays current only while list changes go
        // through a full rebind such as updateItems.
        holder.itemView.setOnClickListener {
            onItemClicked(position, item.option)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.journey_west_que_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = itemView.findViewById(R.id.west_item_text)
    }
}
