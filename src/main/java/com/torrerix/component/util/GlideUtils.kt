/*
 * Wraps Glide so that callers can load a URL or other model into any View. ImageViews receive the
 * image itself, and other views receive it as their background through BackgroundTarget. Variants
 * taking a View tie the request to that view's host, and variants taking a Context tie it to that
 * context. loadImageWithoutCache bypasses both caches, loadRoundImage rounds the corners, and
 * loadBitmap hands the decoded Bitmap to callbacks instead of a view.
 */
package com.torrerix.component.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 页面图片加载（Glide）。
 * loadImage：ImageView 设为图片，其他 View 设为背景；loadBackground：总是设为背景。
 */
object GlideUtils {

    /**
     * Returns the object itself, for callers that expect an instance accessor.
     */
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
        // The target asks for a bitmap of width by height. onLoadCleared does nothing, so no
        // callback fires when the request is cleared.
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>(width, height) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onSuccess(resource)

            override fun onLoadFailed(errorDrawable: Drawable?) = onFailed()

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /** 圆角图片（Glide 的 RoundedCorners，半径 16dp） */
    fun loadRoundImage(url: Any?, view: View) {
        // The radius is 16dp in pixels, truncated; at density 3 it is 48px.
        val radius = (16 * view.resources.displayMetrics.density).toInt()
        val request = Glide.with(view).load(url).transform(RoundedCorners(radius))
        if (view is ImageView) request.into(view) else request.into(BackgroundTarget(view))
    }

    /** 把图片设为 View 的背景 */
    private class BackgroundTarget(view: View) : CustomViewTarget<View, Drawable>(view) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.background = resource
        }

        /**
         * A failed load leaves the current background untouched, and clearing the request does not
         * remove a background already set.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {}

        override fun onResourceCleared(placeholder: Drawable?) {}
    }
}
