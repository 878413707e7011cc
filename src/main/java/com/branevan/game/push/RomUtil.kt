package com.branevan.game.push

import android.content.Context
import android.content.pm.PackageManager

/** Reads system properties and the app's manifest meta-data for the push set-up. */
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
