/*
 * Shows a list of text options, painting each row with data.itemColor or, when the item is marked
 * selected, a separate decoded colour. Callers replace the list through updateItems, and taps go
 * out through the callback with the row position and its option text; this adapter never changes
 * selection itself.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.data.TopGeniusIQViewData
import com.torrerix.education.view.TopGeniusIQView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringDecoder

class TopGeniusAdapter(
    private var items: List<TopGeniusIQView.OptionItem>,
    private val data: TopGeniusIQViewData,
    private val onItemClicked: (position: Int, item: String) -> Unit
) : RecyclerView.Adapter<TopGeniusAdapter.ViewHolder>() {

    /**
     * Replaces the whole list and rebinds every row, so selection changes in newItems appear on
     * all rows at once.
     */
    fun updateItems(newItems: List<TopGeniusIQView.OptionItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.setBackgroundColor(Color.parseColor(data.itemColor))
        holder.textView.text = items[holder.adapterPosition].option

        // Selected rows get the decoded colour and the others get data.itemColor, which must be a
        // string Color.parseColor accepts, or binding throws.
        if (items[holder.adapterPosition].isSelected) {
            holder.textView.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        } else {
            holder.textView.setBackgroundColor(Color.parseColor(data.itemColor))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.education_top_genius_item, parent, false)
        val holder = ViewHolder(view)
        // The listener is attached once per holder and reads layoutPosition at tap time, so a
        // recycled holder reports the row it currently shows.
        holder.itemView.setOnClickListener { view ->
            val curPos = holder.layoutPosition
            // A holder with no position, such as one being removed, is still tracked but does not
            // fire the callback.
            if (curPos == RecyclerView.NO_POSITION) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }
            onItemClicked.invoke(curPos, items[curPos].option)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        return holder
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.top_genius_item)
    }
}
