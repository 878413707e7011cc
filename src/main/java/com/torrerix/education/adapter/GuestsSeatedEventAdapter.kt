/*
 * Lists events with their name, theme, date and invited count, plus a tally of the guests marked
 * present. Each row gets a background color from a fixed five-entry palette, chosen by the row's
 * position.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.Event
import com.torrerix.education.databinding.EducationItemGuestsSeatedEventBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class GuestsSeatedEventAdapter :
    BaseQuickAdapter<Event, GuestsSeatedEventAdapter.ViewHolder>(R.layout.education_item_guests_seated_event) {

    /**
     * There are exactly five entries because convert indexes them with layoutPosition % 5. The
     * colors therefore repeat every five rows; row 7, for example, uses colors[2].
     */
    private val colors =
        mutableListOf<String>(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))


    override fun convert(holder: ViewHolder, item: Event) {
        val eventBinding = holder.binding

        ImageLoader3.with(context)
            .load(StringDecoder.decode(""))
            .into(eventBinding.delete)

        eventBinding.container.text = item.name
        eventBinding.theme.text = item.theme
        eventBinding.date.text = item.date
        eventBinding.size.text = "/" + item.invited + ""
        var num = 0;
        // Only people whose state is true are counted, and each adds its number. A party of 3
        // marked present adds 3, while absent parties add nothing.
        item.peopleList.forEach {
            if (it.state) num += it.number
        }
        eventBinding.fact.text = num.toString()
        eventBinding.container.setBackgroundColor(
            Color.parseColor(
                colors[holder.layoutPosition % 5]
            )
        )
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemGuestsSeatedEventBinding.bind(view)
    }

}
