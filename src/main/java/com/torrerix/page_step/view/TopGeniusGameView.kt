/*
 * Renders a game entrance card: a FrameLayout that inflates one binding, adds its root in init,
 * and fills title, statement text, image and start-button colour through chainable setters that
 * each return this view. Tapping the start button opens the item's jump URL through the router,
 * skipped when that URL is blank.
 */
package com.torrerix.page_step.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrerix.page_step.data.TopGeniusListData
import com.torrerix.page_step.databinding.CommonSdkItemGameEntranceBinding
import unnamed.ImageLoader3
import unnamed.UrlRouter

class TopGeniusGameView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    val binding = CommonSdkItemGameEntranceBinding.inflate(LayoutInflater.from(context))

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as one
     * without the leading #.
     */
    fun setBannerColor(color:String):TopGeniusGameView{
        binding.startButton.setBackgroundColor(Color.parseColor(color))
        return this
    }

    fun bindData(data: TopGeniusListData):TopGeniusGameView{
        binding.titleText.text = data.title
        binding.statementText.text = data.content
        ImageLoader3.with(this.context.applicationContext).load(data.iv).into(binding.image)
        binding.startButton.setOnClickListener {
            if (data.jumpUrl.isNotBlank()) {
                UrlRouter.openUrl(this.context,data.jumpUrl)
            }
        }
        return this
    }

    init {
        addView(binding.root)
    }


}
