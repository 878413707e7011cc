/*
 * Binds BabyUtilData items to checkable rows, each showing a check icon, the item name, its unit
 * and its quantity.
 */
package com.torrerix.baby.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.baby.R
import com.torrerix.baby.data.BabyUtilData
import com.torrerix.baby.databinding.BabyItemAdapterBabyUtilBinding

class BabyUtilAdapter :
    BaseQuickAdapter<BabyUtilData, BabyUtilAdapter.AccountViewHolder>(R.layout.baby_item_adapter_baby_util) {

    class AccountViewHolder(view: View) : BaseViewHolder(view) {
        val binding = BabyItemAdapterBabyUtilBinding.bind(view)
    }

    override fun convert(holder: AccountViewHolder, item: BabyUtilData) {
        // Only a value equal to true shows the checked icon; false, or null if the field allows
        // it, shows the unchecked one.
        if (item.isChecked.equals(true)) {
            holder.binding.image.setBackgroundResource(R.mipmap.baby_ischecked_ic)
        } else {
            holder.binding.image.setBackgroundResource(R.mipmap.baby_util_not_checked)
        }
        val binding: BabyItemAdapterBabyUtilBinding = holder.binding
        binding.name.setText(item.item)
        binding.danwei.setText(item.unit)
        // The quantity is converted to a string first, since setText with an Int would be read as
        // a string resource id.
        binding.count.setText(item.quantity.toString())

    }
}
