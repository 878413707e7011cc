/*
 * Looks up facts about installed apps through the platform PackageManager: the icon and label of
 * any named package, and the version code and version name of the calling app's own package. The
 * four methods share no state and can be called in any order. Each handles failure its own way:
 * the icon lookup returns null, the label lookup returns an empty string, the version name lookup
 * catches only a missing package, and the version code lookup catches nothing.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

object AppInfoHelper {
    /**
     * Null context or package name returns null without a lookup; any exception from the lookup or
     * the icon load is printed and also gives null.
     */
    fun getAppIcon(context: Context?, packageName: String?): Drawable? {
        if (context == null || packageName == null) return null
        return try {
            val pm = context.packageManager
            val applicationInfo = pm.getApplicationInfo(packageName, 0)
            applicationInfo.loadIcon(pm)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * With no try/catch, a failed package lookup propagates to the caller.
     */
    fun getVersionCode(context: Context): Int {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return packageInfo.versionCode
    }

    fun getAppName(context: Context, packageName: String): String {
        return try {
            val pm = context.packageManager
            val applicationInfo = pm.getApplicationInfo(packageName, 0)
            // The label is cast to String, so a label of another CharSequence type throws, which
            // the catch below turns into an empty result.
            pm.getApplicationLabel(applicationInfo) as String
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getVersionName(context: Context): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            if (packageInfo != null) {
                val versionName: String = packageInfo.versionName
                versionName
            } else {
                ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }
}
