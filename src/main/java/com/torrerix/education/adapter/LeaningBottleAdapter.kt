/*
 * Binds each string label in the list to a row showing the label and a bottle image whose fill
 * level comes from a count looked up by that label. The counts live in valueMap, which setValueMap
 * replaces wholesale before redrawing every row. convert reads the map for each row, so the counts
 * may arrive before or after the label list.
 */
package com.torrerix.education.adapter

import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.LeaningBottleViewData
import com.torrerix.education.databinding.EducationItemLeaningBottleBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class LeaningBottleAdapter(val viewData: LeaningBottleViewData) :
    BaseQuickAdapter<String, LeaningBottleAdapter.ViewHolder>(R.layout.education_item_leaning_bottle) {

    /**
     * Count per label. It starts empty, so every row shows the low image until setValueMap is
     * called.
     */
    private var valueMap: Map<String, Int> = mutableMapOf()

    fun setValueMap(map: Map<String, Int>) {
        valueMap = map
        Log.d(StringDecoder.decode(""), valueMap.toString())
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: String) {
        holder.binding.apply {
            label.text = item
            // A label missing from the map falls to the low image in the else branch. Example
            // counts: 10 gives low, 11 and 30 give mid, 31 gives high.
            val get = valueMap[item]
            // Bottle image level: up to 10 low, up to 30 mid, above 30 high
            if (get != null) {
                if (get <= 10) {
                    ImageLoader3.with(context).load(viewData.lowImgUrl).into(img)
                }
                if (get > 10 && get <= 30) {
                    ImageLoader3.with(context).load(viewData.midImgUrl).into(img)
                }
                if (get > 30) {
                    ImageLoader3.with(context).load(viewData.higImgUrl).into(img)
                }
            } else {
                ImageLoader3.with(context).load(viewData.lowImgUrl).into(img)
            }
        }

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is made once per holder and reused each time convert rebinds the row.
         */
        val binding = EducationItemLeaningBottleBinding.bind(view)
    }
}
