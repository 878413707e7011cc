/*
 * Lists plans as "title count"; for example, title "Read" with three done days shows "Read 3". A
 * tapped row's adapter position goes to the listener given at construction.
 */
package com.torrerix.component.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.data.Plan

/**
 * 计划列表：名称与已打卡天数；点击一条交给 OnItemClickListener
 */
class PlanAdapter(private val listener: OnItemClickListener) :
    BaseQuickAdapter<Plan, BaseViewHolder>(R.layout.component_item_plain) {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    init {
        setOnItemClickListener { _, _, position -> listener.onItemClick(position) }
    }

    override fun convert(holder: BaseViewHolder, item: Plan) {
        holder.setText(R.id.text, "${item.title} ${item.doneDays.size}")
    }
}
