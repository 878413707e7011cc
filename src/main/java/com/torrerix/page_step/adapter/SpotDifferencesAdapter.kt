/*
 * Binds a list of strings to rows that each show the string as text above an image, and can mark
 * one chosen row with one of two result images. showAnswer records the chosen position and
 * outcome, and setLayoutType changes the item sizing and clears that choice. Both then rebind
 * every row, and convert reads the shared fields each time it binds.
 */
package com.torrerix.page_step.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.page_step.R
import com.torrerix.page_step.databinding.CommonSdkItemSpotDifferencesBinding
import unnamed.ImageLoader
import unnamed.StringDecoder

class SpotDifferencesAdapter : BaseQuickAdapter<String, SpotDifferencesAdapter.ViewHolder>(R.layout.common_sdk_item_spot_differences) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = CommonSdkItemSpotDifferencesBinding.bind(view)
    }

    private var layoutType = 0
    /**
     * -1 matches no bound row's position, so every row shows the default image until showAnswer
     * sets a position.
     */
    private var selectedPosition: Int = -1
    private var isCorrect: Boolean = false
    private var textViews = mutableListOf<TextView>()
    private var imageViews = mutableListOf<ImageView>()
    private val defaultImageUrl = StringDecoder.decode("")
    private val correctImageUrl = StringDecoder.decode("")
    private val wrongImageUrl = StringDecoder.decode("")

    /**
     * Edits the view's existing layoutParams in place, then reassigns them so the new size takes
     * effect; textSize set this way is in sp.
     */
    private fun setItemSize(img: ImageView, text: TextView, imgSize: Int, textSize: Int) {
        val layoutParams = img.layoutParams
        layoutParams.width = dpToPx(imgSize)
        layoutParams.height = dpToPx(imgSize)
        img.layoutParams = layoutParams
        text.textSize = textSize.toFloat()
    }

    /**
     * Adding 0.5f rounds to the nearest pixel. For example, 40 dp at density 2.625 is 105.5, which
     * becomes 105.
     */
    private fun dpToPx(dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * amount is compared with each row's layoutPosition, and ans picks the correct or the wrong
     * image for that row.
     */
    fun showAnswer(amount: Int, ans: Boolean) {
        this.selectedPosition = amount
        this.isCorrect = ans
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: String) {
        holder.binding.run {
            text.text = item
            // Every branch loads an image, so a recycled row never keeps a result image from an
            // earlier binding.
            when (holder.layoutPosition == selectedPosition) {
                true -> {
                    when (isCorrect) {
                        true -> ImageLoader.with(context).load(correctImageUrl).into(image)
                        false -> ImageLoader.with(context).load(wrongImageUrl).into(image)
                    }
                }

                false -> ImageLoader.with(context).load(defaultImageUrl).into(image)
            }
            // Items get smaller as the layout type grows
            when (layoutType) {
                3 -> setItemSize(image, text, 91, 56)
                4 -> setItemSize(image, text, 70, 41)
                5 -> setItemSize(image, text, 52, 32)
                6 -> setItemSize(image, text, 40, 27)
                else -> setItemSize(image, text, 91, 56)
            }
        }
    }

    fun setLayoutType(amount: Int) {
        this.layoutType = amount
        // Clears the answer mark so it does not carry over to the new layout.
        this.selectedPosition = -1
        notifyDataSetChanged()
    }
}
