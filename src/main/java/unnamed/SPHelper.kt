package unnamed

import com.valmefen.dong.LingDongSdk

/** LingDong configuration cache in MMKV: the last config answer, when it was asked for, and when the user counted as new. */
object SPHelper {
    private const val KEY_REQUEST_TIME = "ld_config_request_time"
    private const val KEY_CONFIG = "ld_config_cache"
    private const val KEY_NEW_USER_TIME = "ld_new_user_time"

    private fun store() = MmkvManager.getMmkv(LingDongSdk.getApplication())

    fun setSavedTime(time: Long) {
        store().putLong(KEY_REQUEST_TIME, time)
    }

    fun getLong(): Long = store().getLong(KEY_REQUEST_TIME, 0L)

    fun getConfigCache(): String = store().getString(KEY_CONFIG, "") ?: ""

    fun setConfigCache(json: String) {
        store().putString(KEY_CONFIG, json)
    }

    fun setNewUserTime(time: Long) {
        store().putLong(KEY_NEW_USER_TIME, time)
    }
}
