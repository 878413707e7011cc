/*
 * Binds BabyAdapterData items to rows of the component_item_baby_record layout. For each row,
 * convert loads the item image, sets the name, and then chooses the secondary line by comparing
 * the name with decoded labels. Most matches show the start and end times, while one shows a
 * minute count worked out from them.
 */
package com.torrerix.baby.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.baby.R
import com.torrerix.component.data.BabyAdapterData
import com.torrerix.component.databinding.ComponentItemBabyRecordBinding
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.TimeUtils

class BabyRecord2Adapter :
    BaseQuickAdapter<BabyAdapterData, BabyRecord2Adapter.BabyRecordViewHolder>(
        R.layout.component_item_baby_record
    ) {
    class BabyRecordViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ComponentItemBabyRecordBinding.bind(view)
    }

    override fun convert(
        holder: BabyRecordViewHolder,
        item: BabyAdapterData
    ) {
        val binding = holder.binding
        ImageLoader.with(context.applicationContext)
            .load(item.imgUrl)
            .into(binding.image)
        binding.name.text = item.name
        // Branches are tried top to bottom with equals, so the first label equal to the name wins.
        // A name matching none leaves subName untouched, so it keeps what this holder last showed.
        when (item.name) {
            StringDecoder.decode("") -> {
                binding.subName.text = "${item.startTime}  ${item.endTime}"
            }

            StringDecoder.decode("") -> {
                binding.subName.text = "${item.startTime}  ${item.endTime}"
            }

            StringDecoder.decode("") -> {
                // Null times fall back to a decoded default before the minute difference is
                // computed.
                val time = TimeUtils.minutesBetweenTimes(
                    item.startTime ?: StringDecoder.decode(""),
                    item.endTime ?: StringDecoder.decode("")
                )
                // A null time still prints as "null" here, because string templates render null
                // that way.
                binding.subName.text = "${time}${StringDecoder.decode("")}${item.startTime}-${item.endTime}"
            }

            StringDecoder.decode("") -> {
                binding.subName.text = "${item.startTime}  ${item.endTime}"
            }

            else -> {}
        }
    }
}
