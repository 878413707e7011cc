/*
 * Assembles a JSON object holding a parameter map of app, device, channel and ad-SDK values, a
 * timestamp, and a hash of a concatenated token. buildPayload calls buildParams and nests its map
 * under a decoded key. It then builds the token from decoded fragments, the API domain, the
 * channel manager's device id, the timestamp and signKey. Every key comes from StringDecoder on
 * each call, and hashing goes through DigestHelper.
 */
package unnamed

import com.ju.lang.ad.TorreRixAdSdk
import com.branevan.game.business.api.GameBusinessSdk
import org.json.JSONObject

/**
 * 构建上报载荷：参数对象、时间戳，以及由拼接串编码得到的校验值。
 */
object ReportPayloadBuilder {

    /**
     * Decoded once when the object initializes and appended as the last token fragment; nothing
     * here reassigns it.
     */
    private var signKey: String = StringDecoder.decode("")

    fun buildPayload(): JSONObject {
        val container = JSONObject()
        val paramsKey = StringDecoder.decode("")
        val paramsMap = buildParams()
        container.put(paramsKey, JSONObject(paramsMap))

        // The same timestamp value feeds both the token and the stored field, so the two always
        // match.
        val timestamp = System.currentTimeMillis()
        val rawToken = StringDecoder.decode("") +
                GameBusinessSdk.getApiDomain() +
                StringDecoder.decode("") +
                ChannelManager.getDeviceId(GameBusinessSdk.getContext()) +
                StringDecoder.decode("") +
                timestamp.toString() +
                StringDecoder.decode("") +
                signKey

        container.put(StringDecoder.decode(""), timestamp.toString())
        container.put(StringDecoder.decode(""), DigestHelper.computeHash(rawToken))
        return container
    }

    fun buildParams(): Map<String, Any> {
        // A fresh HashMap is built per call; a repeated decoded key would overwrite the earlier
        // entry, and insertion order is not kept.
        val result = HashMap<String, Any>()
        val sdk = GameBusinessSdk

        result[StringDecoder.decode("")] = sdk.getGameAppId()
        result[StringDecoder.decode("")] = SdkCore.getInstallSource()
        result[StringDecoder.decode("")] = ""
        result[StringDecoder.decode("")] = sdk.getOaid()
        result[StringDecoder.decode("")] = sdk.getAndroidId()
        result[StringDecoder.decode("")] = GameBusinessConfig.getDeviceId()
        result[StringDecoder.decode("")] = ChannelManager.getChannel(sdk.getContext(), sdk.getAfDevKey())
        result[StringDecoder.decode("")] = DeviceUtils.getLanguage2()
        result[StringDecoder.decode("")] = DeviceUtils.getScreenSize(sdk.getContext())
        result[StringDecoder.decode("")] = DeviceUtils.getOsVersion()
        result[StringDecoder.decode("")] = DeviceUtils.getModel()
        result[StringDecoder.decode("")] = ""
        result[StringDecoder.decode("")] = 0
        result[StringDecoder.decode("")] = StringDecoder.decode("")
        result[StringDecoder.decode("")] = ChannelManager.samTwoAction(sdk.getContext())
        result[StringDecoder.decode("")] = ChannelManager.getReTaId(sdk.getContext())
        val adSdkInitialized = TorreRixAdSdk.getInstance().isInitialized
        // The version is read only after isInitialized is true; otherwise 0 is stored.
        val adSdkVersion = if (adSdkInitialized) TorreRixAdSdk.getInstance().getSdkVersion() else 0
        result[StringDecoder.decode("")] = adSdkVersion
        result[StringDecoder.decode("")] = GameBusinessConfig.getChannel()
        result[StringDecoder.decode("")] = GameBusinessConfig.getAppKey()
        result[StringDecoder.decode("")] = DeviceUtils.getBrand()
        result[StringDecoder.decode("")] = sdk.getApiDomain()
        result[StringDecoder.decode("")] = ""
        // A null cdid becomes an empty string, so this entry is never null.
        val cdid = TorreRixAdSdk.getInstance().adInfo.cdid ?: ""
        result[StringDecoder.decode("")] = cdid
        result[StringDecoder.decode("")] = ""

        // If any hash call throws, the exception is printed, the entries from that call onward are
        // left out, and the rest of the map is still returned.
        try {
            result[StringDecoder.decode("")] = DigestHelper.computeHash(ChannelManager.getGuardianId(sdk.getContext()))
            result[StringDecoder.decode("")] = DigestHelper.computeHash(ChannelManager.getDeviceId(sdk.getContext()))
            result[StringDecoder.decode("")] = DigestHelper.computeHash(ChannelManager.getOaid(sdk.getContext()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
