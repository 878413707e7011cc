/*
 * Lists BabyThirdData entries with a date, a name and a day count, hiding past-dated entries
 * except those carrying a specific name. filteredList is derived from dataList when the adapter is
 * built, and again on each call to applyFilter. Binding and the item count read only filteredList.
 * updateTextColor stores a colour string that every later bind applies to the day-count view.
 */
package com.torrerix.baby.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.baby.data.BabyThirdData
import com.torrerix.baby.databinding.BabyDevelopSecondItemBinding
import unnamed.DateUtils3
import unnamed.StringDecoder

class BabyDevelopDaysAdapter(datalist: List<BabyThirdData>, val context: Context) : RecyclerView.Adapter<BabyDevelopDaysAdapter.ViewHolder>() {

    val prefix = StringDecoder.decode("")
    val suffix = StringDecoder.decode("")
    val dataList = datalist
    // Past dates are hidden unless the item carries the name that is always shown
    var filteredList = datalist.filter {
        DateUtils3.getApproxDaysUntil(it.time) >= 0 || it.name == StringDecoder.decode("")
    }
    /**
     * A blank value keeps the layout's colour. Any other value goes to Color.parseColor, which
     * throws IllegalArgumentException if it cannot parse the string.
     */
    var textColor = ""

    class ViewHolder(val binding: BabyDevelopSecondItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val timeText: TextView = binding.birthText
        val nameText: TextView = binding.nameText
        val dayCountText: TextView = binding.xingzuoText
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = BabyDevelopSecondItemBinding.inflate(LayoutInflater.from(context))
        return ViewHolder(binding)
    }

    @SuppressLint("")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (textColor.isNotBlank()) {
            holder.binding.xingzuoText.setTextColor(Color.parseColor(textColor))
        }
        // Position indexes filteredList, not dataList.
        val item = filteredList[position]
        // With ten null, the row shows time, then name, then a day count. Otherwise ten fills the
        // first text and time moves into the name slot.
        if (item.ten == null) {
            holder.timeText.text = item.time
            holder.nameText.text = item.name
            val days = DateUtils3.getApproxDaysUntil(item.time)
            holder.dayCountText.text = wrapWithAffixes(days.toString())
            // A negative count is replaced by a decoded label plus its absolute value, so -5 shows
            // the label followed by 5.
            if (days < 0) {
                holder.dayCountText.text = StringDecoder.decode("") + Math.abs(days) + ""
            }
        } else {
            holder.timeText.text = item.ten.toString() + ""
            holder.nameText.text = item.time
            val days = DateUtils3.getApproxDaysUntil(item.time)
            holder.dayCountText.text = wrapWithAffixes(days.toString())
        }
    }

    fun updateTextColor(color: String) {
        this.textColor = color
        this.notifyDataSetChanged()
    }

    /**
     * Recomputes the filter from dataList, since day counts shift as the current date moves. It
     * uses the same predicate as the initializer, then rebinds every row.
     */
    fun applyFilter() {
        this.filteredList = dataList.filter {
            DateUtils3.getApproxDaysUntil(it.time) >= 0 || it.name == StringDecoder.decode("")
        }
        this.notifyDataSetChanged()
    }

    /**
     * Returns a decoded string, then the text, then an empty string.
     */
    fun wrapWithAffixes(text: String): String {
        return StringDecoder.decode("") + text + ""
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }
}
