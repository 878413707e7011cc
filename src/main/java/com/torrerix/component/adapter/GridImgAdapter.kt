/*
 * Fills a grid of image URLs in which every cell is sized and rounded from one shared SizeConfig,
 * whose width and height are in dp.
 */
package com.torrerix.component.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.databinding.ComponentItemGridImgBinding
import unnamed.ImageLoader3
import unnamed.SizeConfig

class GridImgAdapter(val buildData: SizeConfig): BaseQuickAdapter<String, GridImgAdapter.ViewHolder>(R.layout.component_item_grid_img) {
    /**
     * Multiplies by the screen density and truncates toward zero, so 33 dp at density 1.5 gives 49
     * px, not 50.
     */
    private fun Int.dpToPx(context: Context): Int {
        return (this * context.resources.displayMetrics.density).toInt()
    }
    override fun convert(holder: ViewHolder, item: String) {
        val binding = holder.binding
        binding.image.layoutParams = ViewGroup.LayoutParams(
            buildData.width.dpToPx(context),
            buildData.height.dpToPx(context)
        )
        // The radius is passed as stored, without the dp conversion that width and height get.
        binding.image.setRadius(buildData.radius)
        ImageLoader3.with(context).load(item).into(binding.image)
    }
    class ViewHolder(view: View): BaseViewHolder(view) {
        val binding: ComponentItemGridImgBinding = ComponentItemGridImgBinding.bind(view)
    }
}
