/*
 * Binds each Int item as the point count of a DiceView row, and tints that row's stroke with
 * viewData.themeColor but keeps it hidden at first. Dot-fill events from each DiceView reach
 * dotFilledCallback along with the row's position. recordStay forwards a stay duration to the stay
 * listener and then stamps the row view with the current time under tag_stroke_start_time.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.RhythmPracticeViewData
import com.torrerix.education.databinding.EducationItemRhythmPractice3Binding
import com.torrerix.education.view.DiceView

class RhythmPracticeAdapter3(val viewData: RhythmPracticeViewData) :
        BaseQuickAdapter<Int, RhythmPracticeAdapter3.ViewHolder>(R.layout.education_item_rhythm_practice3) {

    interface OnStayListener {
        fun onStay(holder: ViewHolder, position: Int, stayTime: Long)
    }

    private var stayListener: OnStayListener? = null
    var dotFilledCallback: ((position: Int, currentFilledCount: Int) -> Unit)? = null

    fun setStayListener(listener: OnStayListener) {
        this.stayListener = listener
    }

    /**
     * Because the listener hears first and the stamp comes second, the stored time begins the next
     * interval, not the one just reported.
     */
    fun recordStay(holder: ViewHolder, position: Int, stayTime: Long) {
        stayListener?.onStay(holder, position, stayTime)
        holder.itemView.setTag(R.id.tag_stroke_start_time, System.currentTimeMillis())
    }

    override fun convert(holder: ViewHolder, item: Int) {
        holder.binding.diceView.setPointCount(item)
        holder.binding.stroke.setStrokeColor(Color.parseColor(viewData.themeColor))
        // Reset on each bind so that a recycled holder does not keep a visible stroke from a
        // previous row.
        holder.binding.stroke.visibility = View.INVISIBLE
        holder.binding.diceView.setOnDotFilledListener(null)
        holder.binding.diceView.setOnDotFilledListener(object : DiceView.OnDotFilledListener {
            override fun onDotFilled(currentFilledCount: Int) {
                // layoutPosition is taken when the dot fills, not when the row was bound, so the
                // reported position stays current after items move.
                dotFilledCallback?.invoke(holder.layoutPosition, currentFilledCount)
            }
        })
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemRhythmPractice3Binding.bind(view)
    }
}
