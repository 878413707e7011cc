/*
 * Binds each error-notebook record to a list row. The record timestamp is shown as a date. The
 * remark view appears only when the remark text is non-empty. The source label comes from the
 * matching enum constant's type text. The first image, if there is one, goes into the rounded
 * image view.
 */
package com.torrerix.education.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.view.RoundImageView
import com.torrerix.education.R
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import unnamed.DateUtils3
import unnamed.ImageLoader3

/**
 * 错题本适配器
 */
class ErrorNotebooksAdapter :
    BaseQuickAdapter<ErrorNoteBooksData, BaseViewHolder>(R.layout.education_item_error_notebooks) {

    override fun convert(holder: BaseViewHolder, item: ErrorNoteBooksData) {
        //记录时间
        holder.setText(R.id.tvDate, DateUtils3.formatTimestampAsDate(item.recordDate))

        // Visibility is set in both branches because rows are reused for other records. An empty
        // remark hides the view so no blank line is left.
        if (item.recordRemark.isNotEmpty()) {
            //记录说明
            holder.getView<TextView>(R.id.tvRemark).visibility = View.VISIBLE
            holder.setText(R.id.tvRemark, item.recordRemark)
        } else {
            holder.getView<TextView>(R.id.tvRemark).visibility = View.GONE
        }


        //记录来源
        when (item.recordWay) {
            // Each branch writes the label held in the matching constant's type property. So the
            // text shown comes from the enum, not from the record itself.
            ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD -> {
                holder.setText(
                    R.id.tvRecordWay,
                    ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD.type
                )
            }

            ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD -> {
                holder.setText(
                    R.id.tvRecordWay,
                    ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD.type
                )
            }

            ErrorNoteBooksEnum.NATIVE_LOAD -> {
                holder.setText(
                    R.id.tvRecordWay,
                    ErrorNoteBooksEnum.NATIVE_LOAD.type
                )
            }
        }

        //错误图片
        val ivError = holder.getView<RoundImageView>(R.id.ivError)
        // Only the first entry of imgUrls is displayed. For example, a record with three images
        // shows imgUrls[0] and ignores the other two, and an empty list hides the view.
        if (item.imgUrls.isNotEmpty()) {
            ImageLoader3.with(ivError)
                .load(item.imgUrls[0].imgUrl)
                .into(ivError)
            ivError.visibility = View.VISIBLE
        } else {
            ivError.visibility = View.GONE
        }
    }
}
