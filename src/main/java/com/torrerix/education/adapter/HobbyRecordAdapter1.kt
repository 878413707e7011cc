/*
 * Lists hobbies, each with a checkbox showing whether it was checked today. Today's status is read
 * from item.map using the start-of-day millis as the key. Taps on container, box and cancel go to
 * the host's child-click listener.
 */
package com.torrerix.education.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.DateUtils2
import com.torrerix.education.R
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationItemHobbyRecord1Binding

import unnamed.ImageLoader3
import unnamed.StringDecoder

class HobbyRecordAdapter1 : BaseQuickAdapter<HobbyCheckData, HobbyRecordAdapter1.ViewHolder>(R.layout.education_item_hobby_record1) {

    /**
     * This is computed once, when the adapter is created, and this class never recomputes it. Rows
     * compare against that day until a new adapter is built.
     */
    private var dayStartMillis = DateUtils2.startOfDay(System.currentTimeMillis())

    init {
        addChildClickViewIds(
                R.id.container,
                R.id.box,
                R.id.cancel
        )
    }

    override fun convert(holder: ViewHolder, item: HobbyCheckData) {
        holder.binding.apply {
            ImageLoader3.with(context).load(StringDecoder.decode("")).into(cancelImage)
            container.setText(item.name)
            // Map keys must be the same start-of-day values. A state of 1 checks the box, while
            // any other value or a missing key clears it. The box is cleared explicitly because a
            // recycled holder keeps its previous checked state.
            if (item.map.containsKey(dayStartMillis)) {
                val state = item.map[dayStartMillis]
                checkBox.isChecked = state != null && state == 1
            } else {
                checkBox.isChecked = false
            }
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemHobbyRecord1Binding.bind(view)
    }


}
