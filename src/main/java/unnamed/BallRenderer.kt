/*
 * Draws a ball bitmap onto a wallpaper canvas. drawFrame stores the vertical position, gets the
 * bitmap from loadBitmap and passes it to the subclass's drawBall. The bitmap is decoded from the
 * current ball's image resource and cached until the helper reports a ball change. destroy drops
 * both the engine and the cache.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas

import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.R
import com.valmefen.dong.wallpaper.service.LingDongWallpaperService

/**
 * @Desc 小球壁纸渲染相关
 */
internal abstract class BallRenderer : WallpaperRenderer {
    var engine: LingDongWallpaperService.WallpaperEngine? = null
    var ballY = 0f

    var imageRes = 0
    private var cachedBitmap: Bitmap? = null

    var ballId = 0
    var ballSize = 0f

    override fun prepare() {
        WallpaperBallHelper
            .launchWallpaperPage(LingDongSdk.getContext(), false)
    }

    override fun attach(engine: LingDongWallpaperService.WallpaperEngine) {
        this.engine = engine
    }

    /**
     * This is the resource id of the current ball's image, with a default mipmap when there is no
     * current ball. loadBitmap decodes this id.
     */
    override val priority: Int
        get() = WallpaperBallHelper.getCurrentBall()?.img ?: R.mipmap.wallpaper_ball_wx

    override fun drawFrame(canvas: Canvas, y: Float): Boolean {
        ballY = y
        val bitmap = loadBitmap()
        if (bitmap != null) {
            drawBall(canvas, bitmap)
        }
        // Returns false, and skips drawBall, while the wallpaper is disabled.
        return bitmap != null
    }

    override val key: String
        get() = WallpaperBallHelper.getCurrentBall()?.name ?: StringDecoder.decode("")

    override fun isOffscreen(y: Float): Boolean {
        ballY = y
        // Only stores y and always reports offscreen.
        return true
    }

    open fun loadBitmap(): Bitmap? {
        val ballHelper = WallpaperBallHelper

        if (!ballHelper.checkWallpaperEnabled()) return null
        // Because || short-circuits on a null cache, the change flag is consumed only when a
        // bitmap is already cached.
        if (cachedBitmap == null || ballHelper.consumeBallChanged()) {
            cachedBitmap =
                BitmapFactory.decodeResource(LingDongSdk.getContext().resources, priority)
            EventTracker2.trackEvent(StringDecoder.decode(""), key, type.toString() + StringDecoder.decode(""))
        }

        return cachedBitmap
    }

    abstract fun drawBall(canvas: Canvas, bitmap: Bitmap)

    override fun destroy() {
        engine = null
        cachedBitmap = null
    }
}
