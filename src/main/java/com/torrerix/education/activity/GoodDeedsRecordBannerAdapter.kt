/*
 * Feeds a list of image URLs to a banner widget. onCreateHolder inflates one item layout per page
 * and wraps it in a holder that binds its views once. onBindView loads the page's URL into that
 * holder's image with ImageLoader3, using the context given to the constructor. setData swaps in a
 * new list through the base class's setDatas.
 */
package com.torrerix.education.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemGoodDeedsRecordBannerBinding
import com.youth.banner.adapter.BannerAdapter

import unnamed.ImageLoader3

class GoodDeedsRecordBannerAdapter(val adapterContext: Context, ivList: List<String>) :
    BannerAdapter<String, GoodDeedsRecordBannerAdapter.viewHolder>(ivList) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): viewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.education_item_good_deeds_record_banner, parent, false)
        return viewHolder(view)
    }

    fun setData(list: List<String>) {
        this.setDatas(list)
    }

    override fun onBindView(holder: viewHolder?, data: String?, position: Int, size: Int) {
        // 图片加载
        holder?.let {
            ImageLoader3.with(adapterContext)
                .load(data)
                .into(it.binding.img)
        }
    }

    class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once per holder and reused each time the banner rebinds that page.
         */
        val binding: EducationItemGoodDeedsRecordBannerBinding = EducationItemGoodDeedsRecordBannerBinding.bind(itemView)
    }
}
