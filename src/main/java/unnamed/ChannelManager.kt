/*
 * Supplies device identifiers, the channel and bucket values derived from an identifier, caching
 * each in a field for the process lifetime. Identifier lookups go from the field to the MMKV store
 * named by GameBusinessSdk.getMmkvId(), then to a device or ad-SDK source, and write the fetched
 * value back to MMKV. In restricted mode before the tutorial is shown, getDeviceId and
 * getGuardianId return what they already have without querying the device. samTwoAction and
 * getReTaId both build on getDeviceId, so they inherit its lookup order and gate.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.ju.lang.ad.TorreRixAdSdk
import com.branevan.game.business.api.GameBusinessSdk
import com.tencent.vasdolly.helper.ChannelReaderUtil

/**
 * 渠道与设备信息管理类
 * 功能：获取设备唯一标识、分配A/B分组、获取渠道号
 */
object ChannelManager {
    // A/B分组结果缓存
    private var groupCodeA = ""

    /**
     * Set once DeviceUtils returns a blank id, so getGuardianId stops retrying and returns that
     * blank value for the rest of the process.
     */
    private var triedFetchAndWriteId = false
    private var deviceId = ""
    /**
     * -1 means no bucket computed yet; computed buckets are 0..7.
     */
    private var virtualId = -1
    private var channelId = ""
    private var diffId = ""
    private var diffChanelId = ""

    /**
     * 将字符映射为0-7的分组值
     */
    private fun tenTo36Function(suffix: Char): Int {
        // 0-9：数字值取模8
        if (suffix in '0'..'9') {
            return (suffix.toInt() - '0'.toInt()) % 8
        }

        // a-z：映射到10-35后取模8
        if (suffix in 'a'..'z') {
            val lowerBase = 'a'.toInt()
            // Letters count as 10..35 before the modulo, case-insensitively: 'b' gives (1 + 10) %
            // 8 = 3, 'z' gives (25 + 10) % 8 = 3.
            return ((suffix.toInt() - lowerBase) + 10) % 8
        }

        // A-Z：同样映射到10-35后取模8
        if (suffix in 'A'..'Z') {
            val upperBase = 'A'.toInt()
            return ((suffix.toInt() - upperBase) + 10) % 8
        }

        // 其他字符（非数字/字母），返回0
        return 0
    }

    /**
     * 根据设备标识末位字符的奇偶分配A/B分组
     */
    fun samTwoAction(context: Context): String {
        if (!TextUtils.isEmpty(groupCodeA)) {
            return groupCodeA
        } else {
            try {
                val androidId = getDeviceId(context)
                if (TextUtils.isEmpty(androidId)) {
                    return StringDecoder.decode("")
                } else {
                    // Taking the last two characters and then the last one means only the final
                    // character decides the group; ids of length 1 or 2 are used whole.
                    val androidIdTat = if (androidId.length > 2) {
                        androidId.substring(
                            androidId.length - 2
                        )
                    } else {
                        androidId
                    }
                    val readChart = androidIdTat.toCharArray()
                    val checkChart = readChart[readChart.size - 1]
                    val checkId = checkChart.code
                    // Parity is of the character code, not the digit value: '1' (code 49) is odd,
                    // 'b' (code 98) is even.
                    if (checkId % 2 != 0) {
                        groupCodeA = StringDecoder.decode("")
                    } else {
                        groupCodeA = StringDecoder.decode("")
                    }
                    return groupCodeA
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return StringDecoder.decode("")
        }
    }


    /**
     * 设备唯一标识（优先从存储获取，无则调用DeviceUtils获取）
     */
    fun getGuardianId(context: Context): String {
        if (triedFetchAndWriteId){
            return diffId
        }
        if (diffId.isNotBlank()) {
            return diffId
        }
        diffId = MmkvManager.instance.getMmkv(context, GameBusinessSdk.getMmkvId())
            .getString(
                StringDecoder.decode(""), ""
            ) ?: ""
        if (diffId.isNotBlank()) {
            return diffId
        }
        // Returning here skips DeviceUtils and stores nothing, so a call after the tutorial is
        // shown can still fetch and persist an id.
        if (GameBusinessSdk.isRestrictedMode() && !GameBusinessConfig.isTutorialShown()) {
            return diffId
        }
        diffId = DeviceUtils.getDeviceId(context)

        if (diffId.isBlank()) {
            triedFetchAndWriteId = true
        }
        // The id is stored even when blank; the flag set above keeps later calls from asking
        // DeviceUtils again.
        MmkvManager.instance.getMmkv(context, GameBusinessSdk.getMmkvId()).putString(StringDecoder.decode(""), diffId)
        return diffId
    }
    /**
     * 设备唯一标识（先查本地配置，再从存储获取，无则调用DeviceUtils获取）
     */
    fun getDeviceId(context: Context): String {
        if (deviceId.isNotBlank()) {
            return deviceId
        } else {
            // A LocalConfigStore value wins over MMKV and is not written to MMKV here.
            deviceId = LocalConfigStore.instance.getDeviceId()
            if(deviceId.isNotBlank()){
                return deviceId
            }
        }
        deviceId = MmkvManager.instance.getMmkv(context, GameBusinessSdk.getMmkvId())
            .getString(
                StringDecoder.decode(""), ""
            ) ?: ""
        if (deviceId.isNotBlank()) {
            return deviceId
        }
        if (GameBusinessSdk.isRestrictedMode() && !GameBusinessConfig.isTutorialShown()) {
            return deviceId
        }
        // A blank Android id sets no flag, so each later call repeats the MMKV read and the device
        // query.
        deviceId = DeviceUtils.getAndroidId(context)
        MmkvManager.instance.getMmkv(context, GameBusinessSdk.getMmkvId())
            .putString(StringDecoder.decode(""), deviceId)
        return deviceId
    }

    /**
     * 获取渠道号（无渠道信息时使用默认值，否则取分隔符前部分）
     */
    fun getChannel(context: Context, defaultValue: String): String {
        // Cached only once non-empty; an empty defaultValue leaves channelId empty and the next
        // call reads the channel again.
        if (channelId.length > 0) return channelId
        val channelText = ChannelReaderUtil.getChannel(context) ?: ""
        channelId = if (channelText.isEmpty()) {
            defaultValue
        } else {
            // Keeps the text before the first match of the decoded pattern; text with no match is
            // kept whole.
            channelText.split(Regex(StringDecoder.decode(""))).toTypedArray()[0]
        }
        return channelId
    }

    /**
     * 获取OAID（优先从存储获取，无则从广告SDK获取）
     */
    fun getOaid(context: Context): String {
        if (diffChanelId.isNotBlank()) {
            return diffChanelId
        }
        diffChanelId = MmkvManager.instance.getMmkv(context, GameBusinessSdk.getMmkvId())
            .getString(
                StringDecoder.decode(""), ""
            ) ?: ""
        if (diffChanelId.isNotBlank()) {
            return diffChanelId
        }
        val adInfo = TorreRixAdSdk.getInstanceLazy().adInfo
        // A null adInfo or oaid gives an empty string that is still stored, and since blank values
        // fail the checks above, later calls query the ad SDK again.
        diffChanelId = adInfo?.oaid ?: ""
        MmkvManager.instance.getMmkv(context, GameBusinessSdk.getMmkvId())
            .putString(StringDecoder.decode(""), diffChanelId)
        return diffChanelId
    }

    /**
     * 根据设备标识末位字符计算分组序号（0-7）
     */
    fun getReTaId(context: Context): Int {
        if (virtualId != -1) {
            return virtualId
        }
        try {
            val deviceId = getDeviceId(context)
            if (TextUtils.isEmpty(deviceId)) {
                // Returns 0 without caching, so the bucket is computed on a later call once an id
                // exists; an id ending in 'f' gives (5 + 10) % 8 = 7.
                return 0
            }
            val chars = deviceId.toCharArray()
            val targetCode = chars.get(chars.size - 1) // 取最后一个字符
            virtualId = tenTo36Function(targetCode)
            return virtualId
        } catch (e: Exception) {
            LogUtils.e(StringDecoder.decode(""))
        }
        return 0
    }

    /**
     * 校验当前渠道是否与目标渠道一致
     */
    fun gitConMatch(context: Context): Boolean {
        // True only when the channel, resolved with the SDK default as fallback, equals the SDK
        // target channel exactly.
        return getChannel(context, GameBusinessSdk.getDefaultChannel()) == GameBusinessSdk.getTargetChannel()
    }
}
