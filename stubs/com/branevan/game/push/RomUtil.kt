// Stand-in for com.branevan.game.push.RomUtil of the maker's push SDK (not available): reads a system property
// and the app's manifest meta-data.
package com.branevan.game.push

import android.content.Context
import android.content.pm.PackageManager

object RomUtil {
    @JvmStatic
    fun getSystemProperty(context: Context, key: String): String {
        return try {
            val clazz = Class.forName("android.os.SystemProperties")
            clazz.getMethod("get", String::class.java, String::class.java).invoke(null, key, "") as String
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun getMetaDataValue(context: Context, key: String): String? {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(key)?.toString()
        } catch (e: Exception) {
            null
        }
    }
}
