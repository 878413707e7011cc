/*
 * Image view that shows the picture at the data's imgUrl. Because it is an ImageView,
 * GlideUtils.loadImage sets the picture as the image, not the background.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.util.GlideUtils

/**
 * 每日一签：显示签图
 */
class EverydaySignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    fun setData(data: ChouQianBaseData) {
        GlideUtils.loadImage(data.imgUrl, this)
    }
}
