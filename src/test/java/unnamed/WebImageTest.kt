/*
 * Saves a page image that arrives as a base64 PNG data URL through
 * JsBridge.downloadImageInPhotoByBase64. It then checks that a toast was shown and that a row was
 * inserted under MediaStore's external images URI. The Host activity is started only after Utils
 * is bound to this test's Application, so Utils' activity list includes it.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import java.io.ByteArrayOutputStream
import org.json.JSONObject
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebImageTest {

    class Host : AppCompatActivity()

    @Test
    fun pageImageIsSavedToTheGalleryAndTheUserIsTold() {
        // the Application starts Blankj's Utils once per process (SdkCore); under tests that was an earlier test's
        // Application, so its activity list would not see this host
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val png = ByteArrayOutputStream().also {
            // A 4x4 bitmap compressed to PNG gives real image bytes to decode.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // 网页给的 data URL 带前缀
        val data = "data:image/png;base64," + Base64.encodeToString(png, Base64.NO_WRAP)

        JsBridge().downloadImageInPhotoByBase64(JSONObject().put("", data))

        assertNotNull(ShadowToast.getLatestToast())
        val inserted = shadowOf(host.contentResolver).insertStatements
        /**
         * insertStatements records each insert made through the resolver. One insert under the
         * external images URI is enough.
         */
        assertTrue(inserted.any { it.uri.toString().startsWith(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()) })
    }
}
