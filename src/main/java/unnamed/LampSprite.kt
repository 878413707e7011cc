/*
 * Holds one lamp's size, speed, tag and both bitmaps; position, lit state (starting UNLIT) and
 * flip stay mutable.
 */
package unnamed

import android.graphics.Bitmap

import com.torrerix.education.view.ImageState

data class LampSprite(
    var x: Float,
    var y: Float,
    val width: Float,
    val height: Float,
    var state: ImageState = ImageState.UNLIT,
    val speed: Float,
    val tag: Int,
    val unlitBitmap: Bitmap,
    val litBitmap: Bitmap,
    var isFlipped: Boolean = false
)
