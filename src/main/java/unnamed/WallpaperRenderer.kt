/*
 * Contract for a wallpaper layer with type, key and priority, declaring engine attachment,
 * preparation, per-frame drawing, an offscreen test and destruction.
 */
package unnamed

import android.graphics.Canvas

import com.valmefen.dong.wallpaper.service.LingDongWallpaperService

interface WallpaperRenderer {
    val type: String
    val key: String
    val priority: Int

    fun attach(engine: LingDongWallpaperService.WallpaperEngine)

    fun prepare()

    fun isOffscreen(y: Float): Boolean

    fun drawFrame(canvas: Canvas, y: Float): Boolean

    fun destroy()
}
