/*
 * Shows RelationData items as baby_item_compute_relationship rows, writing each item's textTv into
 * the row's text view.
 */
package com.torrerix.baby.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.baby.R
import com.torrerix.baby.data.RelationData
import com.torrerix.baby.databinding.BabyItemComputeRelationshipBinding

/**
 *Des 算关系适配器
 */
class ComputeRelationAdapter : BaseQuickAdapter<RelationData, ComputeRelationAdapter.RelationViewHolder>(R.layout.baby_item_compute_relationship) {

    override fun convert(holder: RelationViewHolder, item: RelationData) {
        holder.binding.text.text = item.textTv
    }

    /**
     * The binding is made once when the holder is created, so convert reuses it instead of looking
     * up views on every bind.
     */
    class RelationViewHolder(view: View) : BaseViewHolder(view) {
        val binding: BabyItemComputeRelationshipBinding = BabyItemComputeRelationshipBinding.bind(view)
    }
}
