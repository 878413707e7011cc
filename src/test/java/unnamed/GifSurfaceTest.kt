/*
 * Checks that GifSurfaceListener calls its placeholder listener once when the surface becomes
 * available, and that a later frame update of the same texture does not draw it again.
 */
package unnamed

import android.graphics.SurfaceTexture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.droidsonroids.gif.GifTextureView

@RunWith(RobolectricTestRunner::class)
class GifSurfaceTest {

    @Test
    fun placeholderIsDrawnOnceWhenTheSurfaceAppears() {
        var drawn = 0
        val listener = GifSurfaceListener(GifTextureView.PlaceholderDrawListener { drawn++ })
        val texture = SurfaceTexture(0)
        listener.onSurfaceTextureAvailable(texture, 10, 10)
        listener.onSurfaceTextureUpdated(texture)
        assertEquals(1, drawn)
    }
}
