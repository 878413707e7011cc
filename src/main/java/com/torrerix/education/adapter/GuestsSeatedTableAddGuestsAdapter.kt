/*
 * Lists people who can be added to a table and checks the box for anyone whose tableNumber is not
 * -1. The box is the only registered child click target, so picking a person goes through the
 * adapter's child-click listener.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.People
import com.torrerix.education.databinding.EducationItemTableAddGuestsBinding

class GuestsSeatedTableAddGuestsAdapter :
    BaseQuickAdapter<People, GuestsSeatedTableAddGuestsAdapter.ViewHolder>(R.layout.education_item_table_add_guests) {

    init {
        addChildClickViewIds(R.id.box)
    }

    override fun convert(holder: ViewHolder, item: People) {
        val binding = holder.binding
        binding.name.text = item.name
        binding.relation.text = item.relation
        binding.number.text = item.number.toString()
        // -1 marks a person with no table. Any other value, including 0, checks the box.
        binding.box.isChecked = item.tableNumber != -1
        // The listener is cleared only after the checked state is set, so the box carries no
        // change listener and taps reach the adapter solely through the child click registered in
        // init.
        binding.box.setOnCheckedChangeListener(null)

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {

        val binding = EducationItemTableAddGuestsBinding.bind(view)

    }

}
