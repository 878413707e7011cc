package com.page.travel.util

import android.view.View

/**
 * travel 模块的图片加载，与 component 的 GlideUtils 同一实现
 */
object GlideUtils {

    val instance: GlideUtils get() = this

    fun loadImage(url: Any?, view: View) = com.torrerix.component.util.GlideUtils.loadImage(url, view)

    fun loadBackground(url: Any?, view: View) = com.torrerix.component.util.GlideUtils.loadBackground(url, view)

    fun applyBgPaint(url: Any?, view: View) = loadBackground(url, view)

    fun setBitmap(url: Any?, view: View) = loadImage(url, view)
}
