/*
 * Shows each BabyMainData entry as a card in one of two forms, chosen by its isSelected flag, and
 * opens BabyMainTabActivity when a card is tapped. onBindViewHolder fills the views that
 * ViewHolder caches from the binding. Selected rows show the info block, a day count built from
 * outDay and selectedImage. Other rows hide that block and show birthday, name, constellation and
 * normalImage. The tap passes the tapped item and its position to the activity as extras.
 */
package com.torrerix.baby.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.baby.activity.BabyMainTabActivity
import com.torrerix.baby.data.BabyMainData
import com.torrerix.baby.databinding.BabyDevelopItemMainBinding
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundConstraintLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.DateUtils3
import unnamed.StringDecoder

class BabyDevelopAdapter(datalist: List<BabyMainData>, val context: Context) : RecyclerView.Adapter<BabyDevelopAdapter.ViewHolder>() {

    /**
     * Each image string is decoded once per adapter instance. Every bind reuses it according to
     * the row's isSelected flag.
     */
    val selectedImage = StringDecoder.decode("")
    val normalImage = StringDecoder.decode("")
    val dataList = datalist

    /**
     * Holds the binding's views in named fields so that binding a row does not have to look them
     * up again.
     */
    class ViewHolder(val binding: BabyDevelopItemMainBinding) : RecyclerView.ViewHolder(binding.root) {
        val birthDayText: TextView = binding.birthText
        val nameText: TextView = binding.nameText
        val constellationText: TextView = binding.xingzuoText
        val dayCountText: TextView = binding.time
        val imageLayout: RoundConstraintLayout = binding.background
        val infoLayout: LinearLayout = binding.line
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The layout is inflated without the parent. Layout params declared on the item's root are
        // therefore not resolved against the RecyclerView.
        val binding = BabyDevelopItemMainBinding.inflate(LayoutInflater.from(context))
        return ViewHolder(binding)
    }

    @SuppressLint("")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val isExpanded = dataList[position].isSelected
        // The listener reads dataList[position] when the tap happens, using the position captured
        // at bind time. The Parcelable cast throws ClassCastException if BabyMainData does not
        // implement Parcelable.
        holder.binding.root.setOnClickListener { view ->
            val intent = Intent(context, BabyMainTabActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), dataList[position] as Parcelable)
            intent.putExtra(StringDecoder.decode(""), position)
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        if (isExpanded) {
            holder.infoLayout.visibility = View.VISIBLE
            holder.birthDayText.text = StringDecoder.decode("")
            holder.nameText.text = StringDecoder.decode("") + dataList[position].outDay
            // If outDay is null, let yields null and toString() shows the text "null". Otherwise
            // the day count is shown as plain digits, for example 12 becomes "12".
            holder.dayCountText.text = dataList[position].outDay?.let { DateUtils3.getApproxDaysUntil(it) }.toString()
            // Cleared explicitly, because a recycled holder may still carry the constellation text
            // from an unselected row.
            holder.constellationText.text = ""
            GlideUtils.loadImage(context, holder.imageLayout, selectedImage)
        } else {
            holder.infoLayout.visibility = View.GONE
            holder.birthDayText.text = StringDecoder.decode("") + dataList[position].birthDay
            holder.nameText.text = StringDecoder.decode("") + dataList[position].name
            holder.constellationText.text = StringDecoder.decode("") + dataList[position].xinzuo
            GlideUtils.loadImage(context, holder.imageLayout, normalImage)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
