/*
 * Renders a view, or the full content of a ScrollView, into an ARGB_8888 bitmap and writes it to
 * the device's picture storage. It also decodes Base64 bitmap strings. Both screenshot entry
 * points hand their bitmap to saveBitmap, which chooses by API level. Before Android Q it writes a
 * JPEG file into the public pictures directory and broadcasts its Uri. From Q on it inserts a
 * MediaStore row and streams a PNG into it. The singleton keeps no state, so each call works only
 * on its arguments.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.ScrollView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ScreenshotHelper {
    /**
     * 将截图保存至媒体库
     */
    private fun saveToMediaStore(context: Context, image: Bitmap): Boolean {
        // One timestamp feeds the name and every time column so they agree. Seconds come from
        // integer division, so 5,999 ms gives 5.
        val currentTimeMillis = System.currentTimeMillis()
        val scGenerate = currentTimeMillis.toString() + StringDecoder.decode("")
        val values = ContentValues().apply {
            put(StringDecoder.decode(""), Environment.DIRECTORY_PICTURES)
            put(StringDecoder.decode(""), scGenerate)
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(
                StringDecoder.decode(""),
                currentTimeMillis / 1000
            )
            put(StringDecoder.decode(""), currentTimeMillis / 1000)
            // Expiry is one day later in seconds: 86,400,000 ms is added before dividing, so 5,000
            // ms yields 86,405.
            put(
                StringDecoder.decode(""),
                (currentTimeMillis + 24 * 60 * 60 * 1000) / 1000
            )
            put(StringDecoder.decode(""), 1)
        }
        val resolver = context.contentResolver
        // insert returns the new row's Uri, or null if the provider rejects the values.
        val insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        try {
            val os = resolver.openOutputStream(insertUri!!)
            // PNG is lossless, so compress ignores the quality argument of 100.
            val result = image.compress(Bitmap.CompressFormat.PNG, 100, os)
            if (result) {
                // After a successful write the same ContentValues is cleared and reused, so the
                // update touches only these two columns.
                values.clear()
                values.put(StringDecoder.decode(""), 0)
                values.putNull(StringDecoder.decode(""))
                resolver.update(insertUri, values, null, null)
                return true
            }
            return false
        } catch (e: Exception) {
            // 写入失败时删除已插入的记录
            if (Build.VERSION.SDK_INT >= 30) {
                // Removing the inserted row happens only on API 30 and above. On lower levels the
                // handler just reports false.
                resolver.delete(insertUri!!, null, null)
            }
            return false
        }
    }

    /**
     * 将截图保存至外部存储中
     */
    private fun saveToExternalStorage(context: Context, image: Bitmap): Boolean {
        // 获取外部存储的图片专属目录
        val imageDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // 如果该目录一开始不存在则需要创建一个
        if (!imageDirectory.exists()) {
            // mkdir creates only the last directory level. If it fails, opening the stream below
            // throws FileNotFoundException, which the IOException handler catches.
            imageDirectory.mkdir()
        }
        // 创建文件，并指定文件名
        val scGenerate = System.currentTimeMillis().toString() + StringDecoder.decode("")
        val imageFile = File(imageDirectory, scGenerate)

        try {
            // 借助文件输出流来写入图片
            val fileOutputStream = FileOutputStream(imageFile)
            // The compress result is kept and returned, but the stream is still flushed and closed
            // and the broadcast still sent when it is false.
            val isSuccess = image.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
            // 发送携带该文件Uri的广播
            val uri = Uri.fromFile(imageFile)
            // Announces the new file's Uri with a decoded action. This is sent whenever no
            // IOException occurred, even if compress returned false.
            context.sendBroadcast(
                Intent(
                    StringDecoder.decode(""),
                    uri
                )
            )
            return isSuccess
        } catch (e: IOException) {
            // I/O errors are only logged, and the method then falls through to return false.
            e.printStackTrace()
        }
        return false
    }


    /**
     * Returns null for null or empty input, when the decoded separator is absent, or when the
     * second segment is empty. Only the text between the first and second separator is decoded, so
     * for a<sep>b<sep>c only b is used.
     */
    fun decodeBase64Bitmap(base64: String?): Bitmap? {
        if (base64 == null || base64.isEmpty()) {
            return null
        }

        // 取分隔后的第二部分进行Base64解码
        val base64Array = base64.split(StringDecoder.decode(""))
        return if (base64Array.size > 1 && base64Array[1].isNotEmpty()) {
            val bitmapArray: ByteArray = Base64.decode(base64Array[1], Base64.DEFAULT)
            // decodeByteArray returns null when the bytes are not a supported image format.
            BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
        } else {
            null
        }
    }

    /**
     * 对ScrollView内的所有内容进行截屏
     */
    fun saveScrollView(context: Context, scrollView: ScrollView): Boolean {
        // 获取ScrollView内的所有内容（列表）的高度，得到内容截图Bitmap的高度
        val h = getScrollContentHeight(scrollView)
        // 创建一个和ScrollView内容一样大的截图Bitmap
        val bitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.ARGB_8888)
        // 将Bitmap传入Canvas进行绘制
        val canvas = Canvas(bitmap)
        // 绘制背景和ScrollView的内容
        drawScrollView(scrollView, canvas, h)
        // 根据系统版本保存到媒体库或外部存储中
        return saveBitmap(context, bitmap)
    }

    /**
     * 获取ScrollView内的所有内容（列表）的高度
     */
    private fun getScrollContentHeight(scrollView: ScrollView): Int {
        // 注意：ScrollView应只有一个子视图，即可滚动的内容
        val scrollContent = scrollView.getChildAt(0) // 获取内容布局
        // For a child 2,000 px tall with 16 px top and bottom padding, the bitmap height is 2,032.
        // The width comes from the ScrollView itself.
        return (scrollContent.height + scrollView.paddingTop
                + scrollView.paddingBottom)
    }

    /**
     * 将画布传入ScrollView进行绘制
     */
    private fun drawScrollView(
        scrollView: ScrollView, canvas: Canvas,
        h: Int
    ) {
        // 保存当前ScrollView的滚动位置
        val scrollY = scrollView.scrollY
        // Both offsets are captured before drawing so scrollTo can restore them afterwards.
        val scrollX = scrollView.scrollX
        val backgroundDrawable = scrollView.background
        // Without a background, areas the content does not paint stay transparent in the ARGB_8888
        // bitmap.
        if (backgroundDrawable != null) {
            // 先使用背景将整个Canvas填充满
            backgroundDrawable.setBounds(0, 0, scrollView.width, h)
            backgroundDrawable.draw(canvas)
        }
        // 平移到scrollY = 0的位置进行截图
        canvas.save()
        // The translation sits between save and restore, so it affects only this draw call.
        canvas.translate(-scrollX.toFloat(), -scrollY.toFloat())
        scrollView.draw(canvas)
        canvas.restore()
        // 滚动回原来的位置
        scrollView.scrollTo(scrollX, scrollY)
    }


    /**
     * Returns false for a null context or bitmap; otherwise it returns the chosen writer's result.
     * Q is API 29, so 29 and above use MediaStore.
     */
    fun saveBitmap(context: Context?, bitmap: Bitmap?): Boolean {
        if (context != null) {
            val currentApiVersion: Int = Build.VERSION.SDK_INT
            if (currentApiVersion < Build.VERSION_CODES.Q) {
                if (bitmap != null) {
                    return saveToExternalStorage(context, bitmap)
                }
            } else {
                if (bitmap != null) {
                    return saveToMediaStore(context, bitmap)
                }
            }
        }
        return false
    }

    /**
     * Uses the view's current laid-out size. A view with zero width or height makes createBitmap
     * throw IllegalArgumentException.
     */
    fun saveViewScreenshot(context: Context, view: View) {
        // 创建View的Bitmap
        val sum = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

        // 将View绘制成Bitmap
        val canvas = Canvas(sum)
        view.draw(canvas)

        // The save result is discarded, so callers cannot tell whether it succeeded.
        saveBitmap(context, sum)
    }
}
