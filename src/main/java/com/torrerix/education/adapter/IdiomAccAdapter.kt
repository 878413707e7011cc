/*
 * Binds each IdiomAccData row into education_item_idiom_acc by setting the idiom and its meaning,
 * showing a usage tag only when its layout text equals the matching useType entry, and painting
 * all three tags with the theme color held in viewData.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View.GONE
import android.view.View.VISIBLE
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.R
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomAccViewData
import unnamed.StringDecoder

class IdiomAccAdapter(private val viewData: IdiomAccViewData) :
    BaseQuickAdapter<IdiomAccData, BaseViewHolder>(R.layout.education_item_idiom_acc) {

    private val seenWords = mutableSetOf<String>()

    @SuppressLint("")
    override fun convert(holder: BaseViewHolder, item: IdiomAccData) {
        
        // List order fixes the index mapping: useType[0] goes to tvLike, [1] to tvUse and [2] to
        // tvRaw, so a useType with more than three entries throws at useTags[index].
        val useTags = mutableListOf(
            holder.getView<RoundTextView>(R.id.tvLike),
            holder.getView<RoundTextView>(R.id.tvUse),
            holder.getView<RoundTextView>(R.id.tvRaw)
        )

        // 标签仅在其文字与用法一致时显示
        item.useType.forEachIndexed { index, value ->
            if (value.isNotEmpty()) {
                if (useTags[index].text == value) {
                    useTags[index].visibility = VISIBLE
                } else {
                    useTags[index].visibility = GONE
                }
            } else {
                useTags[index].visibility = GONE
            }
        }
        
        holder.setText(R.id.idiomTv, item.idiom)
            .setText(R.id.idiomMean, StringDecoder.decode("") + item.mean)

        // 处理标签背景颜色
        useTags.forEach {
            // Color.parseColor throws IllegalArgumentException on a malformed string, and this
            // runs for every tag, hidden or not.
            it.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }
    }
}
