/*
 * Shows each table as a card with a number taken from the row position, a headcount summed over
 * its people, and one inflated row per person. The edit button takes the theme color of the view
 * data passed in and is the only registered child click target.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.data.TableInfo
import com.torrerix.education.databinding.EducationItemTableTableBinding
import unnamed.StringDecoder

class GuestsSeatedTableAdapter(val viewData: BaseJsonViewData) :
    BaseQuickAdapter<TableInfo, GuestsSeatedTableAdapter.ViewHolder>(R.layout.education_item_table_table) {

    init {
        addChildClickViewIds(R.id.edit)
    }

    override fun convert(holder: ViewHolder, item: TableInfo) {
        // The table number is the position plus one, so the first row shows 1.
        holder.binding.tableNumber.text = (holder.layoutPosition + 1).toString() + StringDecoder.decode("")
        var num = 0
        // Every person counts here regardless of state, unlike the event tally. For example,
        // parties of 2 and 3 give 5.
        item.peopleList.forEach {
            num += it.number
        }
        holder.binding.size.text = StringDecoder.decode("") + num + StringDecoder.decode("")
        // A recycled holder still holds the people rows of the table it showed before. Without
        // clearing the container first, those old rows would pile up under the new ones.
        holder.binding.llPeopleContainer.removeAllViews()
        holder.binding.edit.setBackgroundColor(Color.parseColor(viewData.themeColor))
        item.peopleList.forEach {
            // Inflating with attachToRoot false lets the container's layout params apply, while
            // the addView below does the actual attaching.
            val view = LayoutInflater.from(context)
                .inflate(R.layout.education_item_people_info, holder.binding.llPeopleContainer, false)
            view.findViewById<TextView>(R.id.tvName).text = it.name
            view.findViewById<TextView>(R.id.tvRelation).text = it.relation
            view.findViewById<TextView>(R.id.tvGender).text = it.gender
            view.findViewById<TextView>(R.id.tvNumber).text = it.number.toString()
            holder.binding.llPeopleContainer.addView(view)
        }

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemTableTableBinding.bind(view)
    }

}
