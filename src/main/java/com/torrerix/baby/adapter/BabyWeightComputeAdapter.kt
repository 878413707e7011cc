/*
 * Binds the fetal-weight input rows and writes edits straight back into the data objects. Each
 * ViewHolder attaches one TextWatcher when it is created, and it copies the typed text into the
 * holder's current item. getDataList therefore returns the edited values. Row 0 cannot take focus:
 * a tap on its field is passed to the row itself.
 */
package com.torrerix.baby.adapter

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.baby.R
import com.torrerix.baby.data.BabyWeightComputeData
import com.torrerix.baby.databinding.BabyItemBabyWeightBinding
import unnamed.ImageLoader3

/**
 * 胎儿体重测算的输入项；第 0 项（孕周）点条目选择，其余项直接输入
 */
class BabyWeightComputeAdapter :
    BaseQuickAdapter<BabyWeightComputeData, BabyWeightComputeAdapter.ViewHolder>(R.layout.baby_item_baby_weight) {

    /**
     * Blank means the text color from the layout is kept.
     */
    private var themeColor = ""

    fun setThemeColor(color: String) {
        themeColor = color
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own backing list, so the objects are the same ones the watchers edit.
     */
    fun getDataList(): List<BabyWeightComputeData> = data

    override fun convert(holder: ViewHolder, item: BabyWeightComputeData) {
        val binding = holder.binding
        // Detached before setText because setText fires the watcher; otherwise a recycled holder
        // would write the new row's text into its previous item.
        holder.item = null
        ImageLoader3.with(context).load(item.iv).into(binding.icon)
        binding.title.text = item.title
        binding.unit.text = item.unit
        binding.data.setText(item.length)
        binding.data.isFocusable = holder.layoutPosition != 0
        binding.data.isFocusableInTouchMode = holder.layoutPosition != 0
        // Row 0 forwards the tap to itemView so the adapter's item click listener handles it.
        // Other rows clear the listener because holders are recycled between positions.
        binding.data.setOnClickListener(if (holder.layoutPosition == 0) View.OnClickListener { holder.itemView.performClick() } else null)
        if (themeColor.isNotBlank()) binding.data.setTextColor(Color.parseColor(themeColor))
        // Reattached only after the field shows this item's text, so later typing updates this
        // item.
        holder.item = item
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = BabyItemBabyWeightBinding.bind(view)
        var item: BabyWeightComputeData? = null

        init {
            binding.data.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is stored as an empty string.
                    item?.length = s?.toString() ?: ""
                }
            })
        }
    }
}
