/*
 * Binds each NextData item into a row with up to three pre entries, one after entry and an
 * optional image. convert makes all three pre entries visible again before filling them from
 * preList, so the size branch only has to hide the unused ones. The after entry shows just the
 * first element of afterList, and the image view is hidden when the image string is blank.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.NextData
import com.torrerix.education.databinding.EducaitonItemStepMusciNextBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class StepMusicKnowledgeNextAdapter : BaseQuickAdapter<NextData, StepMusicKnowledgeNextAdapter.ViewHolder>(R.layout.educaiton_item_step_musci_next) {

    override fun convert(holder: ViewHolder, item: NextData) {
        with(holder.binding) {
            // Kept in order so preList index i maps onto the i-th pre view; for example, a
            // two-element preList fills pre1 and pre2 and hides pre3.
            val preItems = mutableListOf(pre1, pre2, pre3)

            // Every angel icon is reloaded on each bind, including the one for an after entry that
            // ends up hidden.
            ImageLoader3.with(context).load(StringDecoder.decode("")).into(pre1.angel)
            ImageLoader3.with(context).load(StringDecoder.decode("")).into(pre2.angel)
            ImageLoader3.with(context).load(StringDecoder.decode("")).into(pre3.angel)
            ImageLoader3.with(context).load(StringDecoder.decode("")).into(after.angel)

            // Only afterList[0] is shown: an empty list hides the whole after entry, and any later
            // elements are never displayed.
            if (item.afterList.size == 0) {
                after.root.visibility = View.GONE
            } else {
                after.text.text = item.afterList[0]
                after.root.visibility = View.VISIBLE
            }

            // Recycled holders may have hidden entries from a previous item
            preItems.forEach { it.root.visibility = View.VISIBLE }

            when (item.preList.size) {
                1 -> {
                    preItems[0].text.text = item.preList[0]
                    preItems[1].root.visibility = View.GONE
                    preItems[2].root.visibility = View.GONE
                }
                2 -> {
                    preItems[0].text.text = item.preList[0]
                    preItems[1].text.text = item.preList[1]
                    preItems[2].root.visibility = View.GONE
                }
                3 -> {
                    preItems[0].text.text = item.preList[0]
                    preItems[1].text.text = item.preList[1]
                    preItems[2].text.text = item.preList[2]
                }
            }

            // isNotBlank treats a whitespace-only string like an empty one, so " " hides img
            // instead of loading it.
            if (item.image.isNotBlank()) {
                img.visibility = View.VISIBLE
                ImageLoader3.with(context).load(item.image).into(img)
            } else {
                img.visibility = View.GONE
            }
        }
    }

    /**
     * The binding is created once per holder and reused when the holder is recycled, so convert
     * must reset each visibility it changes.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducaitonItemStepMusciNextBinding = EducaitonItemStepMusciNextBinding.bind(view)
    }
}
