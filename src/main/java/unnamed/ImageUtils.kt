/*
 * Provides image helpers: Base64 encoding, fixed-width scaling, saving to a cached JPEG exposed as
 * a Uri, grabbing a video's first frame, and memory-bounded decoding from a Uri string.
 * loadCompressedBitmap chains the private helpers: it reads only the bounds, gets a power-of-two
 * sample size from calculateInSampleSize, decodes a second time, then round-trips the result
 * through JPEG with recompressBitmap. The methods share no state, and most of them catch
 * exceptions and return null or the input bitmap instead of throwing.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Base64
import android.util.Log
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object ImageUtils {
    /**
     * Doubles the sample size while both halved dimensions, divided by it, still reach the
     * request. For example, a 4000x3000 image with a 1024 request gives halves of 2000 and 1500,
     * so it returns 2. Returns 1 when the image already fits.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val (height: Int, width: Int) = options.outHeight to options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Encodes to JPEG at the given quality and decodes the bytes back. On any exception it returns
     * the original bitmap.
     */
    private fun recompressBitmap(bitmap: Bitmap, quality: Int): Bitmap {
        return try {
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            val byteArray: ByteArray = outputStream.toByteArray()
            BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        } catch (e: Exception) {
            e.printStackTrace()
            bitmap
        }
    }

    /**
     * Applies four chained replacements with decoded patterns; each one works on the output of the
     * one before, so their order matters.
     */
    private fun cleanBase64(input: String): String {
        return StringDecoder.run {
            input.replace(decode(""), "")
                .replace(decode(""), "")
                .replace(decode(""), decode(""))
                .replace(decode(""), decode(""))
        }
    }

    /**
     * 将Bitmap转换为Base64字符串
     */
    fun bitmapToBase64(bitmap: Bitmap, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, quality: Int = 90): String {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(format, quality, outputStream)
        // NO_WRAP keeps the encoded text on one line with no line breaks.
        val base64 = Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
        return cleanBase64(base64)
    }

    /**
     * 使用 Bitmap.createScaledBitmap 进行缩放
     *
     * @param bitMap 需要缩放的原始 Bitmap
     * @return 缩放后的 Bitmap
     */
    fun scaleBitmap(bitMap: Bitmap): Bitmap {
        val targetWidth = 360
        val aspectRatio = bitMap.width.toFloat() / bitMap.height.toFloat()
        // For example, 1080x1920 gives a ratio of 0.5625, so the height is 360 / 0.5625 = 640,
        // truncated by toInt.
        val targetHeight = (targetWidth / aspectRatio).toInt()

        return Bitmap.createScaledBitmap(
            bitMap, targetWidth, targetHeight, true
        )
    }

    fun saveBitmapAsUri(context: Context, bitmap: Bitmap): Uri? {
        return try {
            // Puts the current millisecond time in the cache file name, so repeated saves usually
            // get distinct files.
            val tempFile = File(context.cacheDir, StringDecoder.run {
                decode("") + System.currentTimeMillis() + decode("")
            })
            FileOutputStream(tempFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            }

            // From API 24 it returns a content Uri; this authority must match a FileProvider
            // declared for the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(context, "${context.packageName}${StringDecoder.decode("")}", tempFile)
            } else {
                Uri.fromFile(tempFile)
            }
        } catch (e: Exception) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + e.message)
            null
        }
    }

    /**
     * 从视频生成第一帧的缩略图
     * @param videoPath 视频文件的绝对路径
     * @return 生成的Bitmap，失败则返回null
     */
    @Throws(IOException::class)
    fun getVideoFrame(videoPath: String?): Bitmap? {
        // Returns early for a null or empty path, before any retriever is created.
        if (videoPath.isNullOrEmpty()) return null

        val retriever = MediaMetadataRetriever()

        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From API 29 the file is opened read-only through a descriptor, which is closed
                // once setDataSource has taken it.
                val pfd = ParcelFileDescriptor.open(File(videoPath), ParcelFileDescriptor.MODE_READ_ONLY)
                retriever.setDataSource(pfd.fileDescriptor)
                pfd.close()
            } else {
                retriever.setDataSource(videoPath)
            }

            retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(StringDecoder.decode(""), "${StringDecoder.decode("")}${e.message}")
            null
        } finally {
            // Runs on success and on failure, so the retriever is released either way.
            retriever.release()
        }
    }

    fun loadCompressedBitmap(context: Context, stringUri: String): Bitmap? {
        return try {
            val uri = Uri.parse(stringUri)
            // 第一次解码：只获取尺寸
            val input: InputStream? = context.contentResolver.openInputStream(uri)
            val outOpts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are allocated.
            BitmapFactory.decodeStream(input, null, outOpts)

            // 第二次解码：根据最大尺寸进行采样
            input?.close()
            outOpts.inSampleSize = calculateInSampleSize(outOpts, 1024, 1024)
            outOpts.inJustDecodeBounds = false

            // Opens a new stream, because the first one was consumed by the bounds pass and then
            // closed.
            val sampledBitmap = BitmapFactory.decodeStream(context.contentResolver.openInputStream(uri), null, outOpts)
            // A failed decode gives null; otherwise the bitmap is recompressed at quality 80.
            sampledBitmap?.let { recompressBitmap(it, 80) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
