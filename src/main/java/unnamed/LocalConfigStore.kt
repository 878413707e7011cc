/*
 * Reads an on/off flag, a float amount and a device id from the default MMKV store through one
 * lazily built shared instance.
 */
package unnamed

import com.tencent.mmkv.MMKV

/**
 * 本地配置（保存在 MMKV）：是否开启预置提现余额、该余额，以及预置的设备标识
 */
class LocalConfigStore private constructor() {

    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    fun isOpen(): Boolean = mmkv.getBoolean(KEY_OPEN, false)

    fun getMoney(): Float = mmkv.getFloat(KEY_MONEY, 0f)

    /**
     * A stored null and a missing key both come back as an empty string.
     */
    fun getDeviceId(): String = mmkv.getString(KEY_DEVICE_ID, "") ?: ""

    companion object {
        private const val KEY_OPEN = "local_config_open"
        private const val KEY_MONEY = "local_config_money"
        private const val KEY_DEVICE_ID = "local_config_device_id"

        val instance: LocalConfigStore by lazy { LocalConfigStore() }
    }
}
