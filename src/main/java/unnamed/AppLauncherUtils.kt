/*
 * Helpers that start activities: one views a Uri, one opens a local file, one checks whether a
 * package is installed, and one starts another app's launch intent. Every launch goes through
 * startActivitySafely, which turns a thrown exception into false. openUri and openFile discard
 * that result.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

object AppLauncherUtils {

    /** 启动 Activity（安全调用） */
    private fun startActivitySafely(context: Context, intent: Intent?): Boolean {
        // Catching Exception covers the case where no installed activity can handle the intent, so
        // callers get false instead of a crash.
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /** 以给定 Uri 启动 Activity（Android 7.0+ 授予 Uri 读取权限） */
    fun openUri(uri: Uri?, context: Context?) {
        val intent = Intent().apply {
            action = StringDecoder.decode("")
            setDataAndType(uri, StringDecoder.decode(""))
            // NEW_TASK is needed because the context may be a non-Activity one, such as the
            // application context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // This lets the receiving app read a content Uri produced by FileProvider.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
        // A null context throws here, outside the try in startActivitySafely.
        startActivitySafely(context!!, intent)
    }

    /** 检查应用是否已安装 */
    fun isPackageInstalled(context: Context?, pkgName: String?): Boolean {
        if (context == null || pkgName.isNullOrBlank()) {
            return false
        }
        val packageInfo = try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed; the
            // catch maps that to null and so to false.
            context.packageManager.getPackageInfo(pkgName, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return packageInfo != null
    }

    /** 打开文件 */
    fun openFile(filePath: String?, context: Context?) {
        val file = File(filePath)
        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7.0+ 使用 FileProvider 安全分享文件
            FileProvider.getUriForFile(
                context!!,
                context.packageName + StringDecoder.decode(""),
                file
            )
        } else {
            // Android 6.0 及以下直接使用文件 Uri
            Uri.fromFile(file)
        }
        openUri(uri, context)
    }

    /** 启动第三方应用 (e.g. by opening another app) */
    fun launchApp(context: Context, packageName: String?): Boolean {
        if (packageName.isNullOrBlank()) {
            return false
        }
        // This returns null when the package is missing or has no launcher activity.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
        return startActivitySafely(context, launchIntent)
    }
}
