/*
 * Exposes to WebView JavaScript a method that takes a base64 image from a JSON object, decodes it
 * to a bitmap and saves it through ImageSaver. A toast then reports the outcome. Without
 * permission from ImageSaver.hasPermission, the method does nothing at all.
 */
package unnamed

import android.webkit.JavascriptInterface
import android.widget.Toast

import com.torrerix.audit.TorreRixAuditSdk

import org.json.JSONObject

/**
 * js注册功能
 */
open class JsBridge {

    @JavascriptInterface
    fun downloadImageInPhotoByBase64(jsonObject: JSONObject) {
        val imageSaver = ImageSaver
        if (imageSaver.hasPermission()) {
            val base64Data = jsonObject.getString(StringDecoder.decode(""))
            val bitmap = imageSaver.decodeBase64(base64Data)

            val activity = TorreRixAuditSdk.instance.currentActivity()

            // The toast text is chosen by the result of saveImage; saving is attempted even with a
            // null activity, but the toast appears only when one exists.
            val montage = StringDecoder.decode(
                if (imageSaver.saveImage(activity, bitmap)) {
                    ""
                } else {
                    ""
                }
            )
            if (activity != null) {
                Toast.makeText(activity, montage, Toast.LENGTH_LONG).show()
            }
        }
    }
}
