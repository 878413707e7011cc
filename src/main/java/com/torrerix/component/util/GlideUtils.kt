package com.torrerix.component.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 页面图片加载（Glide）。
 * loadImage：ImageView 设为图片，其他 View 设为背景；loadBackground：总是设为背景。
 * 其余名字是各页面沿用的别名。
 */
object GlideUtils {

    val instance: GlideUtils get() = this

    fun loadImage(url: Any?, view: View) {
        if (view is ImageView) {
            Glide.with(view).load(url).into(view)
        } else {
            loadBackground(url, view)
        }
    }

    fun loadImage(context: Context, view: View, url: Any?) {
        if (view is ImageView) {
            Glide.with(context).load(url).into(view)
        } else {
            loadBackground(url, view)
        }
    }

    fun loadBackground(url: Any?, view: View) {
        Glide.with(view).load(url).into(BackgroundTarget(view))
    }

    fun loadBackground(context: Context, view: View, url: Any?) {
        Glide.with(context).load(url).into(BackgroundTarget(view))
    }

    /** 不走内存与磁盘缓存 */
    fun loadImageWithoutCache(url: Any?, view: View) {
        val request = Glide.with(view).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
        if (view is ImageView) request.into(view) else request.into(BackgroundTarget(view))
    }

    /** 按给定尺寸取 Bitmap，成功 / 失败各回调一次 */
    fun loadBitmap(
        context: Context,
        url: Any?,
        width: Int,
        height: Int,
        onSuccess: (Bitmap) -> Unit,
        onFailed: () -> Unit
    ) {
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>(width, height) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onSuccess(resource)

            override fun onLoadFailed(errorDrawable: Drawable?) = onFailed()

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    fun load(url: Any?, view: View) = loadImage(url, view)

    fun load(context: Context, view: View, url: Any?) = loadImage(context, view, url)

    fun display(url: Any?, view: View) = loadImage(url, view)

    fun loadImageBlur(url: Any?, view: View) = loadImage(url, view)

    fun loadGif(context: Context, view: View, url: Any?) = loadImage(context, view, url)

    fun loadUrl(context: Context, view: View, url: Any?) = loadImage(context, view, url)

    fun setImageView(url: Any?, view: View) = loadImage(url, view)

    fun setImageView(context: Context, view: View, url: Any?) = loadImage(context, view, url)

    fun loadAnyImage(url: Any?, view: View) = loadImage(url, view)

    fun setLightImage(url: Any?, view: View) = loadImage(url, view)

    fun setImageUrl(url: Any?, view: View) = loadImage(url, view)

    fun setBitmap(url: Any?, view: View) = loadImage(url, view)

    fun loadRoundImage(url: Any?, view: View) = loadImage(url, view)

    fun loadIn(url: Any?, view: View) = loadImage(url, view)

    fun loadImgWithHolder(url: Any?, view: View) = loadImage(url, view)

    fun loadImagePattern(url: Any?, view: View) = loadImage(url, view)

    fun loadFromUrl(url: Any?, view: View) = loadImage(url, view)

    fun loadFromNet(url: Any?, view: View) = loadImage(url, view)

    fun decode(url: Any?, view: View) = loadImage(url, view)

    fun loadBgImage(url: Any?, view: View) = loadBackground(url, view)

    fun applyBgPaint(url: Any?, view: View) = loadBackground(url, view)

    fun setImageViewBg(url: Any?, view: View) = loadBackground(url, view)

    fun 请求设置背景图(url: Any?, view: View) = loadBackground(url, view)

    fun 背景图片のロード(url: Any?, view: View) = loadBackground(url, view)

    /** 把图片设为 View 的背景 */
    private class BackgroundTarget(view: View) : CustomViewTarget<View, Drawable>(view) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.background = resource
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {}

        override fun onResourceCleared(placeholder: Drawable?) {}
    }
}
