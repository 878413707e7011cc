package com.ju.lang.web.page.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ju.lang.web.page.data.TorreRixPacketLuckItemData

/**
 * The 3x3 lottery grid: each cell shows its prize amount, the centre cell (centerFlag 1) is the draw button,
 * and the cell at [currentIndex] is lit while the draw animation runs.
 */
class TorreRixPacketLuckDrawAdapter(
    items: MutableList<TorreRixPacketLuckItemData>,
    private var currentIndex: Int
) : BaseQuickAdapter<TorreRixPacketLuckItemData, BaseViewHolder>(0, items) {

    fun setCurrentIndex(index: Int) {
        currentIndex = index
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val size = (parent.resources.displayMetrics.density * 80).toInt()
        val cell = AppCompatTextView(parent.context).apply {
            gravity = Gravity.CENTER
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
        }
        return BaseViewHolder(cell)
    }

    override fun convert(holder: BaseViewHolder, item: TorreRixPacketLuckItemData) {
        val cell = holder.itemView as AppCompatTextView
        cell.text = if (item.centerFlag == 1) "抽奖" else (item.withdrawAmount ?: "")
        val lit = holder.bindingAdapterPosition == currentIndex
        cell.setBackgroundColor(if (lit) Color.YELLOW else Color.WHITE)
    }
}
