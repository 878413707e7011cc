/*
 * Renders each MistakesData entry as an error-note row with a formatted date, the label followed
 * by a decoded suffix, and the question text.
 */
package com.torrerix.education.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.MistakesData
import unnamed.DateUtils3
import unnamed.StringDecoder

class IdiomErrorNoteAdapter :
    BaseQuickAdapter<MistakesData, BaseViewHolder>(R.layout.education_item_idiom_error_note) {

    override fun convert(holder: BaseViewHolder, item: MistakesData) {
        holder.setText(R.id.tvDate, DateUtils3.formatTimestampAsDate(item.date))
        holder.setText(R.id.tvRecordWay, item.label + StringDecoder.decode(""))
        // ivError is fetched as a TextView, so the view at that id must be a TextView or the cast
        // fails.
        holder.getView<TextView>(R.id.ivError).text = item.question
    }
}
