/*
 * Lists schools as cards that expand in place. Tapping a card flips that item's isExpand flag and
 * redraws only its row. convert shows the detail group, score, nature and theme background only
 * while the item is expanded. The state lives in each SchoolData, so it survives scrolling and
 * view recycling.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.CollegeQueryViewData
import com.torrerix.education.data.SchoolData
import unnamed.ImageLoader3

/**
 * viewData supplies themeColor, which is parsed with Color.parseColor on every expanded bind.
 */
class CollegeQueryAdapter(private val viewData: CollegeQueryViewData) :
    BaseQuickAdapter<SchoolData, BaseViewHolder>(R.layout.education_item_college_query) {

    init {
        setAnimationWithDefault(AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseViewHolder, item: SchoolData) {
        holder.setText(R.id.tvSchoolProvince, item.province)
            .setText(R.id.tvRank, item.rank)
            .setText(R.id.tvSchoolName, item.name)
            .setText(R.id.tvSchoolType, item.schoolType)

        ImageLoader3.with(context).load(item.logo).into(holder.getView(R.id.ivLogo))
        val detailGp = holder.getView<Group>(R.id.detailGp)
        detailGp.visibility = if (item.isExpand) View.VISIBLE else View.GONE

        if (item.isExpand) {
            holder.setText(R.id.tvScore, item.score)
            holder.setText(R.id.tvQualityInfo, item.nature)
            holder.setBackgroundColor(R.id.root, Color.parseColor(viewData.themeColor))
        } else {
            // Resetting to transparent keeps a recycled view from keeping the theme background of
            // an expanded row.
            holder.setBackgroundColor(R.id.root, Color.TRANSPARENT)
        }

        holder.itemView.setOnClickListener {
            item.isExpand = !item.isExpand
            notifyItemChanged(holder.adapterPosition)
        }
    }
}
