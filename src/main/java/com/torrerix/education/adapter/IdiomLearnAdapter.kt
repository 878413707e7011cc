/*
 * Shows each IdiomStoreData as a single text row in education_item_idiom_text, displaying only its
 * name.
 */
package com.torrerix.education.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.education.R

class IdiomLearnAdapter :
    BaseQuickAdapter<IdiomStoreData, BaseViewHolder>(R.layout.education_item_idiom_text) {
    override fun convert(holder: BaseViewHolder, item: IdiomStoreData) {
        holder.setText(R.id.idiom, item.name)
    }
}
