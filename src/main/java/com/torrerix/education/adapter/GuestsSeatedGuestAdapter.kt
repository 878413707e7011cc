/*
 * Binds guest rows that show the name, relation and party size, with a checkbox mirroring the
 * person's state. The checkbox, the cancel image and the whole row are registered as child click
 * targets, so clicks on them go to the adapter's child-click listener rather than to listeners set
 * here.
 */
package com.torrerix.education.adapter

import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.People
import com.torrerix.education.databinding.EducationItemGuestsBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class GuestsSeatedGuestAdapter :
    BaseQuickAdapter<People, GuestsSeatedGuestAdapter.ViewHolder>(R.layout.education_item_guests) {

    init {
        addChildClickViewIds(R.id.box, R.id.cancle, R.id.container)
    }

    override fun convert(holder: ViewHolder, item: People) {
        val binding = holder.binding
        binding.name.text = item.name
        binding.relation.text = item.relation
        binding.number.text = item.number.toString()
        Log.d(StringDecoder.decode(""), binding.number.toString())
        // convert only copies state into the box. Nothing in this adapter writes a change of the
        // box back into item.
        binding.box.isChecked = item.state
        ImageLoader3.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.cancle)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemGuestsBinding.bind(view)
    }
}
