/*
 * Shows each CheckInDiary as a row with an editable task text, a tinted checkbox and a cancel
 * image. Typing in the row writes straight back into the item's task. Taps on the container, the
 * checkbox and the cancel view go to the adapter's child click listener instead of being handled
 * here.
 */
package com.torrerix.education.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.widget.CompoundButtonCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.CheckInDiary
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.databinding.EducationItemCheckinBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class CheckInAdapter(val viewData : CheckInDiaryViewData) :
    BaseQuickAdapter<CheckInDiary,
            CheckInAdapter.ViewHolder>(R.layout.education_item_checkin){

    /**
     * Registers these views so BaseQuickAdapter passes their taps to the child click listener set
     * on the adapter.
     */
    init {
        this.addChildClickViewIds(R.id.container)
        this.addChildClickViewIds(R.id.checkBox)
        this.addChildClickViewIds(R.id.cancel)
    }

    override fun convert(holder: ViewHolder, item: CheckInDiary) {
        // This setText runs while the watcher from the row's previous bind is still attached; the
        // check inside afterTextChanged keeps that watcher from writing into its old item.
        holder.binding.edit.setText(item.task)
        holder.binding.checkBox.isChecked = item.isFinish
        // the recycled view still carries the watcher of the item bound before
        var preTextWatcher = holder.binding.edit.tag
        if (preTextWatcher is TextWatcher) {
            holder.binding.edit.removeTextChangedListener(preTextWatcher)
        }
        // Finished rows take the docColor background; the else branch resets recycled rows.
        if (item.isFinish) {
            holder.binding.container.setBackgroundColor(Color.parseColor(viewData.docColor))
        }else{
            holder.binding.container.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }

        val taskTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // adapterPosition is -1 when the holder is not tied to a row; checking the item as
                // well stops a watcher from an earlier bind from changing a different item.
                if (holder.adapterPosition != -1 && getItem(holder.adapterPosition) == item) {
                    item.task = s?.toString() ?: ""
                }
            }
        }

        holder.binding.edit.addTextChangedListener(taskTextWatcher)
        // Keeps the watcher on the view so the next bind of this holder can remove it.
        holder.binding.edit.tag = taskTextWatcher

        ImageLoader3.with(context)
            .load(StringDecoder.decode(""))
            .into(holder.binding.cancel)

        // State lists match in order, so checked boxes take the theme colour and all others take
        // the second colour.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            ),
            intArrayOf(Color.parseColor(viewData.themeColor), Color.parseColor(StringDecoder.decode("")))
        )
        CompoundButtonCompat.setButtonTintList(holder.binding.checkBox, colorStateList)

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemCheckinBinding.bind(view)
    }
}
