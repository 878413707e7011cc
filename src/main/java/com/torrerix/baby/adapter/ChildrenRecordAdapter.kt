/*
 * Binds ChildrenRecordData items to cards showing the record type, a formatted date, an optional
 * last-time line and optional extra text, all over one shared background colour. setColor changes
 * that colour for every row at once.
 */
package com.torrerix.baby.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.baby.R
import com.torrerix.baby.data.ChildrenRecordData
import com.torrerix.baby.databinding.BabyItemChildrenRecordBinding
import unnamed.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date

class ChildrenRecordAdapter :
    BaseQuickAdapter<ChildrenRecordData, ChildrenRecordAdapter.RecordViewHolder>(R.layout.baby_item_children_record) {

    class RecordViewHolder(view: View) : BaseViewHolder(view) {
        val binding = BabyItemChildrenRecordBinding.bind(view)
    }

    private var color: String = StringDecoder.decode("")

    fun setColor(color: String) {
        this.color = color
        notifyDataSetChanged()
    }

    override fun convert(holder: RecordViewHolder, item: ChildrenRecordData) {
        val binding = holder.binding
        binding.title.text = item.type.value
        binding.date.text = StringDecoder.decode("") + formatTime(item.time)

        // -1 in lastTime means no value, so the line is hidden instead of being shown as a number.
        if (item.lastTime != -1) {
            binding.lastTime.text = StringDecoder.decode("") + item.lastTime + StringDecoder.decode("")
            binding.lastTime.visibility = View.VISIBLE
        } else {
            binding.lastTime.visibility = View.GONE
        }

        // Blank covers both empty text and text made only of whitespace, and either one hides the
        // line.
        if (!item.other.isBlank()) {
            binding.other.text = StringDecoder.decode("") + item.other
            binding.other.visibility = View.VISIBLE
        } else {
            binding.other.visibility = View.GONE
        }

        // Color.parseColor throws IllegalArgumentException when color is not a valid colour
        // string, so setColor needs a value it can parse.
        binding.background.setBackgroundColor(Color.parseColor(color))
    }

    /**
     * The timestamp is in milliseconds since the epoch, as Date expects. It is formatted with a
     * new SimpleDateFormat on each call, using the default locale and time zone.
     */
    fun formatTime(timestamp: Long): String {
        val date = Date(timestamp)
        val sdf = SimpleDateFormat(StringDecoder.decode(""))
        return sdf.format(date)
    }
}
