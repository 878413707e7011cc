/*
 * Lists plain idiom strings, one text row each, through a holder that binds the row layout once
 * when it is created.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EduactionItemIdiomTrainsBinding

class IdiomTrainsAdapter : BaseQuickAdapter<String, IdiomTrainsAdapter.IdiomTrainsViewHolder>(R.layout.eduaction_item_idiom_trains){
    override fun convert(holder: IdiomTrainsViewHolder, item: String) {
        val mBinding = holder.binding
        mBinding.idiom.text = item
        // Set on every bind, so a recycled row whose root was hidden elsewhere is shown again.
        mBinding.root.visibility = View.VISIBLE

    }

    class IdiomTrainsViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EduactionItemIdiomTrainsBinding.bind(view)
    }
}
