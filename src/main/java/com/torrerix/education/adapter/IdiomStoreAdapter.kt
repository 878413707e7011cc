/*
 * Shows each stored idiom as a title plus its explanation, through a holder that builds the view
 * binding once per inflated row so convert writes straight to the bound text views.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemIdiomBinding

class IdiomStoreAdapter : BaseQuickAdapter<IdiomStoreData, IdiomStoreAdapter.IdiomStoreViewHolder>(R.layout.education_item_idiom){
    override fun convert(holder: IdiomStoreViewHolder, item: IdiomStoreData) {
        val mBinding = holder.binding
        mBinding.title.text = "${item.name}"
        mBinding.explain.text = item.explain

    }

    /**
     * BaseQuickAdapter creates this holder for each inflated row, and the binding lives as long as
     * the holder.
     */
    class IdiomStoreViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemIdiomBinding.bind(view)
    }
}
