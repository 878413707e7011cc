/*
 * Shows idiom options, each of which can be picked once. A row's image comes from data: itemImgUrl
 * while the option's state is 0 and itemPickedImgUrl otherwise, and its text takes data's theme
 * colour. A click on an unpicked option reports its text through onItemClick, sets its state to 1
 * in the shared items list and rebinds that row, so the owner of items sees the change.
 */
package com.torrerix.education.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.data.InkPieceIdiomViewData
import com.torrerix.education.view.InkPieceIdiomView
import unnamed.ImageLoader3

class InkPieceIdiomAdapter(val context: Context, val items: List<InkPieceIdiomView.IdiomOption>,
                           val data: InkPieceIdiomViewData?, val onItemClick:(text:String)->Unit) :
    RecyclerView.Adapter<InkPieceIdiomAdapter.ViewHolder>() {

    /**
     * Rebinds every row, for use after items or their states are changed outside the adapter.
     */
    fun refreshItems() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any state other than 0 counts as picked when choosing the image.
        if (items[position].state == 0) {
            ImageLoader3.with(context)
                .load(data?.itemImgUrl)
                .into(holder.image)
        } else {
            ImageLoader3.with(context)
                .load(data?.itemPickedImgUrl)
                .into(holder.image)
        }
        holder.text.text = items[position].option
        holder.text.setTextColor(Color.parseColor(data?.themeColor))
        holder.itemView.setOnClickListener {
            // Clicks on already-picked options are ignored, so onItemClick fires at most once per
            // option while its state stays 1.
            if (items[position].state == 1) return@setOnClickListener
            onItemClick(items[position].option)
            // State changes only after the callback, and notifyItemChanged runs onBindViewHolder
            // again for this row so it shows the picked image.
            items[position].state = 1
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.education_ink_piece_item, parent, false)
        return ViewHolder(view)
    }

    interface ItemClickListener {
        fun onItemClicked(holder: ViewHolder, position: Int)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.ink_piece_item_container)
        val text: TextView = view.findViewById(R.id.ink_piece_item_text)
    }
}
