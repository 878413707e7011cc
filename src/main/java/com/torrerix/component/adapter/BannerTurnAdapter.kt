/*
 * Shows a turning banner in which each page loads a top image and a middle image for its
 * BannerTurnViewData, and a tap on the middle image opens the entry's jump URL through UrlRouter.
 * The banner library calls onCreateHolder to build a page and onBindView to fill it, and each
 * holder creates its view binding once.
 */
package com.torrerix.component.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.data.BannerTurnViewData
import com.torrerix.component.databinding.ComponentFragmentBannerTurnBinding
import com.youth.banner.adapter.BannerAdapter
import unnamed.ImageLoader3
import unnamed.UrlRouter

class BannerTurnAdapter(viewList: MutableList<BannerTurnViewData>, private val context: Context) : BannerAdapter<BannerTurnViewData, BannerTurnAdapter.BannerViewHolder>(viewList) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.component_fragment_banner_turn, parent, false)
        return BannerViewHolder(view)
    }

    /**
     * The click listener is replaced on every bind, so a recycled page routes to the URL of the
     * data it now shows. A null or blank jumpUrl makes the tap do nothing.
     */
    override fun onBindView(holder: BannerViewHolder, data: BannerTurnViewData, position: Int, size: Int) {
        ImageLoader3.with(context.applicationContext).load(data.topImgUrl).into(holder.binding.topIv)
        ImageLoader3.with(context.applicationContext).load(data.middleUrl).into(holder.binding.middleIv)


        holder.binding.middleIv.setOnClickListener {
            if (!data.jumpUrl.isNullOrBlank()) {
                UrlRouter.openUrl(context, data.jumpUrl)
            }

        }
    }


    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ComponentFragmentBannerTurnBinding = ComponentFragmentBannerTurnBinding.bind(itemView)
    }
}
