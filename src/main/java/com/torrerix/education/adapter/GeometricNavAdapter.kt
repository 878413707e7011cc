/*
 * Lists navigation entries that each stand for one ShapeType, tinting icon and title with a fixed
 * theme colour. The row whose position matches the current shapeType is highlighted. Assigning
 * shapeType rebinds every row. The first row uses its own pair of drawables, and later rows only
 * switch between a decoded colour and transparent.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.GeometricNavData
import com.torrerix.education.view.GeometricShapeView.ShapeType
import unnamed.StringDecoder

class GeometricNavAdapter(private val themeColor: Int) : BaseQuickAdapter<GeometricNavData, BaseViewHolder>(R.layout.education_item_geometric_nav) {

    /**
     * Setting this redraws all rows, since any one of them may gain or lose the highlight.
     */
    var shapeType: ShapeType = ShapeType.CIRCLE
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: GeometricNavData) {
        val icon = holder.getView<ImageView>(R.id.icon)
        val title = holder.getView<TextView>(R.id.title)
        icon.setColorFilter(themeColor)
        title.setTextColor(themeColor)

        // Position comes from the first item with the same title, so two items sharing a title
        // resolve to the first one's position and shape.
        val position = data.indexOfFirst { it.title == item.title }
        val ctx = holder.itemView.context
        GlideUtils.loadImage(ctx, icon, item.icon)
        holder.setText(R.id.title, item.title)

        // Maps row index to enum declaration order, so item order in data must follow ShapeType's
        // order, and there may be no more items than constants.
        val shapeTypeAtPosition = ShapeType.values()[position]
        val box = holder.getView<LinearLayout>(R.id.box)

        // The first row gets drawable backgrounds for both states, while other rows use a plain
        // colour or transparent.
        if (position == 0 && shapeType == shapeTypeAtPosition) {
            box.setBackgroundResource(R.drawable.shape_geometric_nav_item_first_selected)
        } else if (position == 0 && shapeType != shapeTypeAtPosition) {
            box.setBackgroundResource(R.drawable.shape_geometric_nav_item_first_unselected)
        } else if (position != 0 && shapeType == shapeTypeAtPosition) {
            box.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        } else {
            box.setBackgroundColor(Color.TRANSPARENT)
        }
    }

}
