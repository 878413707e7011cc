/*
 * Shows a list of strings as single-choice rows, drawing the one equal to selectedText in white on
 * viewData's theme color and the rest in fixed colors. A click, while selectable is true, stores
 * the item as selectedText, passes its text and position to the listener and redraws every row.
 * Selection is matched by text and not by position, so duplicate strings are highlighted together.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.databinding.EducationItemRadioBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringDecoder

class RadioBoxAdapter(
    private val viewData: BaseJsonViewData,
    private var items: List<String> = emptyList(),
    defaultRadioText: String? = null
) : BaseViewBindingRecycleViewAdapter<EducationItemRadioBinding>(EducationItemRadioBinding::inflate) {
    /**
     * When false, clicks are still tracked but change neither the selection nor the listener.
     */
    private var selectable: Boolean = true

    /**
     * May be null or missing from items; then no row is highlighted.
     */
    private var selectedText: String? = defaultRadioText
    private var selectListener: ((String, Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<String>) {
        this.items = list
        notifyDataSetChanged()
    }

    fun setSelectable(select: Boolean) {
        this.selectable = select
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindItem(binding: EducationItemRadioBinding, position: Int) {
        super.onBindItem(binding, position)
        val item = items[position]
        if (item == selectedText) {
            binding.text.setTextColor(Color.WHITE)
            // themeColor must be a string Color.parseColor accepts, or binding the selected row
            // throws IllegalArgumentException.
            binding.text.setBackgroundColor(Color.parseColor(viewData.themeColor))
        } else {
            binding.text.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.text.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }
        binding.text.setOnClickListener { view ->
            if (!selectable) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }
            selectedText = item
            selectListener?.invoke(item, position)
            // A full refresh is needed because the row that held the old selection is not tracked
            // by position.
            notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.text.text = item
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedText(text: String?) {
        selectedText = text
        notifyDataSetChanged()
    }

    fun setOnItemSelectedListener(callback: ((String, Int) -> Unit)?) {
        selectListener = callback
    }
}
