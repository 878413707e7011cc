/*
 * Fills a study plan row with title, date and state text, then colours the state text according to
 * that state's value.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.StudyPlanData
import unnamed.StringDecoder

class StudyPlanAdapter : BaseQuickAdapter<StudyPlanData, BaseViewHolder>(R.layout.education_item_study_plane) {
    override fun convert(holder: BaseViewHolder, item: StudyPlanData) {
        holder.setText(R.id.tvPlanTitle, item.planTitle).setText(
            R.id.tvPlanDate, item.planDate
        ).setText(R.id.planState, item.planState)

        // This is an exact, case-sensitive string comparison. Only a state equal to the decoded
        // constant gets the first colour; every other state, including an empty one, gets the
        // second.
        if (item.planState == StringDecoder.decode("")) {
            holder.setTextColor(R.id.planState, Color.parseColor(StringDecoder.decode("")))
        } else {
            holder.setTextColor(R.id.planState, Color.parseColor(StringDecoder.decode("")))
        }
    }
}
