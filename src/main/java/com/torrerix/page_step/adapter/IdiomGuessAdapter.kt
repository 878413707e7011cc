/*
 * Binds each Char to an idiom item by loading one fixed decoded image into the image view and
 * showing the character as text.
 */
package com.torrerix.page_step.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.page_step.R
import com.torrerix.page_step.databinding.CommonSdkIdiomItemBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class IdiomGuessAdapter: BaseQuickAdapter<Char, IdiomGuessAdapter.GuessViewHolder>(R.layout.common_sdk_idiom_item) {

    private val imageUrl = StringDecoder.decode("")

    public override fun convert(holder: GuessViewHolder, item: Char) {
        val binding = holder.binding
        ImageLoader3.with(context.applicationContext).load(imageUrl).into(binding.imageView)
        // The root is re-enabled on every bind, so a recycled holder does not keep a disabled root
        // from this adapter.
        binding.root.isEnabled = true
        binding.textView.text = item.toString()
    }

    /**
     * The item layout is bound once per holder, so convert reuses these view references.
     */
    class GuessViewHolder(itemView: View): BaseViewHolder(itemView) {
        val binding = CommonSdkIdiomItemBinding.bind(itemView)
    }
}
