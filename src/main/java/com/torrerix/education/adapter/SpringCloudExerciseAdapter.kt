/*
 * Lists exercise entries with a title, an image, a size text and a label numbered by position. It
 * also paints every row's start view with one shared background color that callers can swap at
 * runtime.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.SpringCloudListData
import com.torrerix.education.databinding.EducationItemSpringCloudExercisesBinding
import unnamed.ImageLoader
import unnamed.StringDecoder

class SpringCloudExerciseAdapter : BaseQuickAdapter<SpringCloudListData, SpringCloudExerciseAdapter.SpringCloudViewHolder>(
    R.layout.education_item_spring_cloud_exercises
) {

    /**
     * This color is shared by all rows. It starts as a parsed decoded color string and is replaced
     * through setItemBackgroundColor.
     */
    private var backgroundColor = Color.parseColor(StringDecoder.decode(""))
    override fun convert(holder: SpringCloudViewHolder, item: SpringCloudListData) {
        holder.binding.apply {
            title.text = item.title
            ImageLoader.with(context.applicationContext).load(item.img).into(iv)
            count.text = item.size
            // layoutPosition is zero-based, so the first row shows 1 between the two decoded
            // strings.
            imgTitle.text = StringDecoder.decode("") + (holder.layoutPosition + 1) + StringDecoder.decode("")
            start.setBackgroundColor(backgroundColor)
        }
    }

    //每个item背景色
    fun setItemBackgroundColor(color: Int) {
        // notifyDataSetChanged rebinds the rows already shown so they pick up the new color at
        // once.
        backgroundColor = color
        //刷新一下
        notifyDataSetChanged()
    }

    class SpringCloudViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemSpringCloudExercisesBinding.bind(view)
    }
}
