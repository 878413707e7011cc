/*
 * Checks the device manufacturer against seven vendor strings, one per method, each decoded on
 * every call with no caching.
 */
package unnamed

import android.os.Build

/**
 * 厂商识别工具类
 * 功能：将当前设备的Build.MANUFACTURER与各厂商标识比较（忽略大小写）
 */
object ManufacturerChecker {

    /**
     * The seven checks differ only in the decoded string, so a manufacturer matches at most one of
     * them when all strings are distinct.
     */
    fun isFirstVendor(): Boolean {
        return Build.MANUFACTURER.equals(StringDecoder.decode(""), true)
    }

    fun isSecondVendor(): Boolean {
        return Build.MANUFACTURER.equals(StringDecoder.decode(""), true)
    }

    fun isThirdVendor(): Boolean {
        return Build.MANUFACTURER.equals(StringDecoder.decode(""), true)
    }

    fun isFourthVendor(): Boolean {
        return Build.MANUFACTURER.equals(StringDecoder.decode(""), true)
    }

    fun isFifthVendor(): Boolean {
        return Build.MANUFACTURER.equals(StringDecoder.decode(""), true)
    }

    fun isSixthVendor(): Boolean {
        return Build.MANUFACTURER.equals(StringDecoder.decode(""), true)
    }

    fun isSeventhVendor(): Boolean {
        return Build.MANUFACTURER.equals(StringDecoder.decode(""), true)
    }
}
