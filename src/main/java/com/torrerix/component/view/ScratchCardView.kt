/*
 * Shows a scratch-off card. A bottom bitmap is stretched over the view and covered by an offscreen
 * layer that holds the top image or a grey fill. Touch strokes are drawn into that layer with a
 * CLEAR paint, which punches transparent holes. After each move, the share of fully transparent
 * pixels goes to onScratchListener. Once that share reaches clearThreshold, the whole layer is
 * cleared and 1f is reported. The layer exists only after the view has a size. onSizeChanged,
 * setTopImage and setBottomImage rebuild it, which restores the full cover.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.ImageLoader3
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.Transition

class ScratchCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private lateinit var scratchBitmap: Bitmap
    private lateinit var scratchCanvas: Canvas
    /**
     * Set once createBuffers has made scratchBitmap and scratchCanvas; onDraw and updatePercent
     * check it before touching them.
     */
    private var ready = false
    private var topImage: Bitmap? = null
    private var bottomImage: Bitmap? = null

    private var scratchedPercent = 0f
    var onScratchListener: ((Float) -> Unit)? = null

    /**
     * CLEAR mode makes every stroked pixel fully transparent in the layer, whatever the colour;
     * round joins and caps keep the trail smooth.
     */
    private val scratchPaint = Paint().apply {
        alpha = 0
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 60f
    }
    private val scratchPath = Path()

    /** 刮开面积阈值（0~1），达到即回调 1f */
    private var clearThreshold = 0.7f

    /* --------------------- 对外 API --------------------- */

    fun setClearThreshold(threshold: Float) {
        // Out-of-range values are clamped, so 1.5 becomes 1 and the full clear then needs every
        // pixel transparent.
        clearThreshold = threshold.coerceIn(0f, 1f)
    }

    fun setScratchWidth(width: Float) {
        scratchPaint.strokeWidth = width
    }

    fun setTopImage(url: String, @DrawableRes placeholder: Int? = null) =
        loadTopImage(url, placeholder) {
            topImage = it
            // Without a size the buffers cannot be built yet; onSizeChanged builds them later and
            // picks up this image then.
            if (width > 0 && height > 0) {
                createBuffers()
            }
        }

    fun setBottomImage(bitmap: Bitmap) {
        bottomImage = bitmap
        if (width > 0 && height > 0) {
            createBuffers()
        }
    }

    fun reset() {
        scratchPath.reset()
        scratchedPercent = 0f
        drawLayer()
        invalidate()
    }

    /* --------------------- draw --------------------- */

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 先画底图
        bottomImage?.let {
            // A null source rect scales the whole bitmap to the view bounds, ignoring aspect
            // ratio.
            canvas.drawBitmap(it, null, Rect(0, 0, width, height), null)
        }
        // 再画顶图（带透明区域）
        if (ready) {
            canvas.drawBitmap(scratchBitmap, 0f, 0f, null)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        if (w > 0 && h > 0) {
            createBuffers()
        }
    }

    /* --------------------- touch --------------------- */

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Each stroke starts a new path; earlier strokes are already baked into the layer
                // bitmap, so nothing is lost.
                scratchPath.reset()
                scratchPath.moveTo(
                    event.x,
                    event.y
                )
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                scratchPath.lineTo(event.x, event.y)
                // The whole path so far is redrawn on each move; pixels cleared again simply stay
                // transparent.
                scratchCanvas.drawPath(scratchPath, scratchPaint)
                updatePercent()
                invalidate()

                // Example: on a 100×200 view, 14000 transparent pixels give 0.7, which meets the
                // default threshold.
                if (scratchedPercent >= clearThreshold) {
                    finishScratch()
                }

                return true
            }

            MotionEvent.ACTION_UP -> {
                // Reports the final share for the stroke but skips the threshold check done on
                // move.
                updatePercent()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /* --------------------- 内部实现 --------------------- */

    /** 刷新顶图 */
    private fun drawLayer() {
        scratchCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        topImage?.let {
            scratchCanvas.drawBitmap(it, null, Rect(0, 0, width, height), null)
        } ?: scratchCanvas.drawColor(0xFF888888.toInt())  // 若无顶图，用灰色填充
    }

    /** 全清回调 */
    private fun finishScratch() {
        // Clears the layer in one step so the bottom image shows fully and the share is fixed at
        // 1.
        scratchCanvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR)
        scratchedPercent = 1f
        onScratchListener?.invoke(1f)
        invalidate()
    }

    /** 计算进度并回调 */
    private fun updatePercent() {
        if (!ready) return

        // Reads every pixel of the layer on each call, so the cost grows with view area on every
        // move event.
        val pixels = IntArray(width * height)
        scratchBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val transparent = pixels.count { Color.alpha(it) == 0 }
        scratchedPercent = transparent / (width * height).toFloat()
        onScratchListener?.invoke(scratchedPercent)
    }

    /** 新建 bitmap / canvas */
    private fun createBuffers() {
        // A new buffer each time means resizing or setting an image discards all earlier
        // scratches.
        scratchBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        scratchCanvas = Canvas(scratchBitmap)
        drawLayer()
        ready = true
    }

    /** 异步加载顶图 */
    private fun loadTopImage(
        url: String,
        @DrawableRes placeholder: Int? = null,
        callback: (Bitmap) -> Unit
    ) {
        try {
            val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(false)
                .let {
                    if (placeholder != null) it.placeholder(placeholder) else it
                }

            ImageLoader3.with(context).asBitmap()
                .load(url)
                .apply(options)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        callback(resource)
                        // Redraws so the new cover appears, since the callback itself does not
                        // invalidate.
                        invalidate()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // On failure the placeholder resource, if given, is decoded and used as
                        // the top image; without one the cover stays as it was.
                        placeholder?.let {
                            callback(BitmapFactory.decodeResource(resources, it))
                        }
                    }

                    override fun onLoadCleared(drawable: Drawable?) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
            placeholder?.let { callback(BitmapFactory.decodeResource(resources, it)) }
        }
    }
}
