/*
 * Lists idioms as numbered rows, each showing its position and its name.
 */
package com.torrerix.education.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.data.IdiomStoreData

class DynastyIdiomAdapter : BaseQuickAdapter<IdiomStoreData, BaseViewHolder>(R.layout.component_item_dynasty_idiom) {
  override fun convert(holder: BaseViewHolder, item: IdiomStoreData) {
    // adapterPosition starts at zero, so the first row reads "1." followed by the name.
    holder.setText(R.id.tvIdiom, "${holder.adapterPosition + 1}.${item.name}")
  }
}
