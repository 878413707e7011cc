package com.torrerix.component.adapter

/**
 * 计划列表的点击回调
 */
class PlanAdapter {
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
