/*
 * A BaseQuickAdapter that draws calendar day cells, each with a day number, a circle background
 * and a dot. convert styles a cell in three passes. It first sets the base style for grey and
 * normal days. It then overrides that style for the selected row, using the theme colour from
 * jsonViewData. Last, it sets the dot's visibility from dateStatusMap, keyed by item.date. The two
 * setters replace their state and rebind every cell.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.component.databinding.WalkHistoryItemBinding
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel

import unnamed.StringDecoder

class WalkEasilyHistoryAdapter(da: BaseJsonViewData) :
    BaseQuickAdapter<CalenderData.Date, WalkEasilyHistoryAdapter.ViewHolder>(
        R.layout.walk_history_item,
        null
    ) {
    /**
     * A value of 0 hides the dot, and any other value shows it in the theme colour. A date missing
     * from the map is treated the same as 0.
     */
    private var dateStatusMap: Map<Long, Int> = LinkedHashMap()
    /**
     * -1 matches no layout position, so at first no cell is highlighted.
     */
    private var selectedPosition: Int = -1
    private val viewModel = WalkEasilyDrinkViewModel()
    fun setDateStatusMap(map: Map<Long, Int>) {
        // The map is stored by reference, so later edits to the caller's map appear only after the
        // next rebind.
        dateStatusMap = map
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    val jsonViewData: BaseJsonViewData = da

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        // Color.parseColor throws IllegalArgumentException if the theme string is not a colour it
        // accepts, such as "#RRGGBB".
        val theme = jsonViewData.themeColor

        holder.binding.walkHisDate.text = item.day.toString()
        // Holders are recycled, so every property is set on each bind to clear the state left by
        // the previous date.
        if (item.isGrey) {
            holder.binding.walkHisDate.setTextColor(Color.parseColor(StringDecoder.decode("")))
            holder.binding.walkHisPoi.visibility = View.INVISIBLE
            holder.binding.walkHisCir.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        } else {
            holder.binding.walkHisDate.setTextColor(Color.parseColor(StringDecoder.decode("")))
            holder.binding.walkHisPoi.visibility = View.INVISIBLE
            holder.binding.walkHisCir.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }

        // The match is by row index, not by date: setSelectedPosition(5) highlights the sixth cell
        // whatever date it holds. Here the dot only gets the theme background, and its visibility
        // is decided in the status pass below.
        if (holder.layoutPosition == selectedPosition) { // 点击的
            holder.binding.walkHisCir.setBackgroundColor(Color.parseColor(theme))

            holder.binding.walkHisDate.setTextColor(Color.parseColor(StringDecoder.decode("")))
            holder.binding.walkHisPoi.setBackgroundColor(Color.parseColor(theme))
        } else if (!item.isGrey) { //现在的
            holder.binding.walkHisDate.setTextColor(Color.parseColor(StringDecoder.decode("")))
            holder.binding.walkHisPoi.visibility = View.INVISIBLE
            holder.binding.walkHisCir.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        } else { // 灰色的
            holder.binding.walkHisDate.setTextColor(Color.parseColor(StringDecoder.decode("")))
            holder.binding.walkHisPoi.visibility = View.INVISIBLE
            holder.binding.walkHisCir.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))

        }


        // This pass runs last and overrides any dot visibility set above. Example: {date→2} shows
        // the dot, while {date→0} or a missing date hides it.
        if (dateStatusMap.containsKey(item.date)) { // 有数据的
            when (dateStatusMap[item.date]) {
                0 -> {
                    holder.binding.walkHisPoi.visibility = View.INVISIBLE
                }

                else -> { // 有数据
                    holder.binding.walkHisPoi.setBackgroundColor(Color.parseColor(theme))
                    holder.binding.walkHisPoi.visibility = View.VISIBLE
                }
            }
        } else { // 无数据的
            holder.binding.walkHisPoi.visibility = View.INVISIBLE
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is created once per holder, so convert does not look up views on every bind.
         */
        val binding = WalkHistoryItemBinding.bind(view)
    }


}
