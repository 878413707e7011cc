/*
 * Lists StepFiveGuideAdapterData entries as rows of a title and content and passes a tapped row's
 * shown title to the callback. Each holder gets the optional theme colour and its click listener
 * once in onCreateViewHolder, and onBindViewHolder only replaces the two texts.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.data.StepFiveGuideAdapterData
import com.torrerix.component.data.StepFiveGuideViewData

class StepFiveGuideAdapter(
    val items: List<StepFiveGuideAdapterData>,
    val viewData: StepFiveGuideViewData?,
    val callback: (String) -> Unit
) : RecyclerView.Adapter<StepFiveGuideAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.titleView.text = data.title
        holder.contentView.text = data.content
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = LayoutInflater.from(parent.context)
            .inflate(R.layout.step_five_guide_item, parent, false).let {
                ViewHolder(it)
            }
        // The colour goes to the detail text only, once per holder. With no viewData or
        // themeColor, the layout's colour stays. This adapter never sets the detail text.
        viewData?.themeColor?.let { viewHolder.detailView.setTextColor(Color.parseColor(it)) }
        // The listener reads the title at tap time, so a recycled holder reports the title it
        // currently shows.
        viewHolder.itemView.setOnClickListener {
            callback(viewHolder.titleView.text.toString())
        }
        return viewHolder
    }

    inner class ViewHolder (view: View): RecyclerView.ViewHolder(view) {
        val titleView: TextView = itemView.findViewById(R.id.step_five_guide_adapter_title)
        val contentView: TextView = itemView.findViewById(R.id.step_five_guide_adapter_content)
        val detailView: TextView = itemView.findViewById(R.id.step_five_guide_adapter_detail)
    }
}
