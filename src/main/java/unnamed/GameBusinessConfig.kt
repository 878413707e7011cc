package unnamed

import com.branevan.game.business.api.GameBusinessSdk

/**
 * The business SDK's settings on this device: its server address, the id its server gave the device, the
 * channel and app key reports carry, and the tutorial and vibration switches (kept in the SDK's MMKV).
 */
object GameBusinessConfig {
    private const val KEY_DEVICE_ID = "business_device_id"
    private const val KEY_TUTORIAL = "business_tutorial_shown"
    private const val KEY_VIBRATION = "business_vibration"

    private val mmkv get() = MmkvManager.getMmkv(GameBusinessSdk.getContext(), GameBusinessSdk.getMmkvId())

    /** The business server's address (the SDK's API domain). */
    val baseUrl: String
        get() = GameBusinessSdk.getApiDomain()

    /** Numeric id the business server gave this device; "0" until it has given one. */
    @get:JvmName("deviceIdValue")
    @set:JvmName("deviceIdValue")
    var deviceId: String
        get() = mmkv.getString(KEY_DEVICE_ID, null) ?: "0"
        set(value) {
            mmkv.putString(KEY_DEVICE_ID, value)
        }

    fun getDeviceId(): String = deviceId

    fun getChannel(): String = ChannelManager.getChannel(GameBusinessSdk.getContext(), GameBusinessSdk.getDefaultChannel())

    fun getAppKey(): String = SdkCore.getAppKey() ?: ""

    fun isTutorialShown(): Boolean = mmkv.getBoolean(KEY_TUTORIAL, false)

    fun setTutorialShown(shown: Boolean) {
        mmkv.putBoolean(KEY_TUTORIAL, shown)
    }

    @get:JvmName("vibrationEnabledValue")
    @set:JvmName("vibrationEnabledValue")
    var vibrationEnabled: Boolean
        get() = mmkv.getBoolean(KEY_VIBRATION, true)
        set(value) {
            mmkv.putBoolean(KEY_VIBRATION, value)
        }

    fun setVibrationEnabled(enabled: Boolean) {
        vibrationEnabled = enabled
    }
}
