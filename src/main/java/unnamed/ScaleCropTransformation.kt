/*
 * Glide transformation that scales the source to targetWidth, keeping its aspect ratio. It then
 * crops from the top to at most targetHeight rows. The outWidth and outHeight arguments are not
 * used.
 */
package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class ScaleCropTransformation(private val targetWidth: Int, private val targetHeight: Int) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val scaleRatio = targetWidth.toFloat() / toTransform.width.toFloat()
        // toInt truncates the height. For example, a 400x600 source with targetWidth 200 gives
        // ratio 0.5 and height 300, and with targetHeight 250 the result is 200x250.
        val newHeight = (scaleRatio * toTransform.height.toFloat()).toInt()
        val scaledBitmap = Bitmap.createScaledBitmap(toTransform, targetWidth, newHeight, true)
        val adjustedHeight = Math.min(targetHeight, scaledBitmap.height)
        return Bitmap.createBitmap(scaledBitmap, 0, 0, targetWidth, adjustedHeight)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Both dimensions go into the cache key, so transforms of different sizes cache
        // separately.
        messageDigest.update((StringDecoder.decode("") + targetWidth + targetHeight).toByteArray(Charsets.UTF_8))
    }
}
