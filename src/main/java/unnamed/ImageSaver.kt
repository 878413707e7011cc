/*
 * Serves the web bridge's image saving. decodeBase64 turns text into a Bitmap, and saveImage
 * inserts it into the system gallery titled with the current time in milliseconds.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import com.blankj.utilcode.util.PermissionUtils

/**
 * 网页桥保存图片：把 Base64 图片解码成 Bitmap，存进系统相册
 */
object ImageSaver {

    // Android 10 起写相册不需要存储权限
    fun hasPermission(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    // 兼容 "data:image/png;base64," 前缀
    fun decodeBase64(data: String): Bitmap {
        // substringAfter returns the whole string when there is no comma, so bare Base64 is
        // decoded as it is; for "data:image/png;base64,AAAA" only "AAAA" is decoded.
        val bytes = Base64.decode(data.substringAfter(","), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    fun saveImage(activity: Activity?, bitmap: Bitmap): Boolean {
        if (activity == null) return false
        val title = System.currentTimeMillis().toString()
        return MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, title, null) != null
    }
}
