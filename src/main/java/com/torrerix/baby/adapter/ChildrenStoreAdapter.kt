/*
 * Binds store items into baby_item_children_store rows. Each row gets an icon and a label, chosen
 * by which optional field of the item is filled, plus a background tinted with one shared theme
 * color. The three icon urls are fixed for the adapter's lifetime. The color can be replaced
 * through setThemeColor, which rebinds the rows so the new tint shows.
 */
package com.torrerix.baby.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.baby.R
import com.torrerix.baby.data.ChildrenStoreData
import com.torrerix.baby.databinding.BabyItemChildrenStoreBinding
import com.torrerix.component.util.GlideUtils
import unnamed.StringDecoder

class ChildrenStoreAdapter : BaseQuickAdapter<ChildrenStoreData, ChildrenStoreAdapter.StoreViewHolder>(
    R.layout.baby_item_children_store) {

    /**
     * Decoded once at construction and reused for every row bound afterwards.
     */
    private val pinyinImageUrl: String = StringDecoder.decode("")
    private val ageImageUrl = StringDecoder.decode("")
    private val defaultImageUrl = StringDecoder.decode("")
    /**
     * A var because setThemeColor replaces it; convert passes it to Color.parseColor on every
     * bind.
     */
    private var themeColor = StringDecoder.decode("")

    override fun convert(holder: StoreViewHolder, item: ChildrenStoreData) {
        val binding = holder.binding
        // Branches are tried in order, so an item with both pinyin and ageAndRhythm set takes the
        // pinyin branch; null or blank counts as absent.
        when {
            !item.pinyin.isNullOrBlank() -> {
                GlideUtils.loadImage(pinyinImageUrl, binding.icon)
                binding.text.text = StringDecoder.decode("") + item.subTitle
            }
            !item.ageAndRhythm.isNullOrBlank() -> {
                GlideUtils.loadImage(ageImageUrl, binding.icon)
                binding.text.text = StringDecoder.decode("") + item.subTitle
            }
            else -> {
                GlideUtils.loadImage(defaultImageUrl, binding.icon)
                binding.text.text = StringDecoder.decode("") + item.title
            } // 默认
        }

        binding.background.setBackgroundColor(Color.parseColor(themeColor))
    }

    fun setThemeColor(color: String) {
        this.themeColor = color
        // Rows already bound keep their old background until they are rebound.
        notifyDataSetChanged()
    }

    class StoreViewHolder(view: View) : BaseViewHolder(view) {
        val binding: BabyItemChildrenStoreBinding = BabyItemChildrenStoreBinding.bind(view)
    }
}
