/*
 * Limits key permission prompts to once a day per scene: recordRequestTime stores the current time
 * under the scene key in the MMKV store chosen by the SDK id, and isRequestExpired checks that
 * entry against the current time.
 */
package unnamed

import com.branevan.game.business.api.GameBusinessSdk

/**
 * @describe：重点权限弹窗请求的时间拦截
 */
object PermissionRequestTimer {
    /**
     * One day is 86,400,000 ms, and because the check is strictly greater, exactly one day later
     * is not yet expired.
     */
    private const val ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L // 一天的毫秒数
    /**
     * A scene never recorded reads 0, so it always counts as expired.
     */
    private fun getLastRequestTime(permissionScene: String): Long {
        return MmkvManager.instance.getInstanceById(GameBusinessSdk.Companion.getMmkvId())
            .getLong(permissionScene, 0)
    }

    /** 判断是否超过一天 */
    fun isRequestExpired(permissionScene: String): Boolean {
        // 获取当前时间
        val currentTime = System.currentTimeMillis()
        // 获取上次请求的时间戳
        val lastRequestTime = getLastRequestTime(permissionScene)

        // 计算时间差
        val timeDiff = currentTime - lastRequestTime

        // 如果时间差大于一天，认为请求已经过期
        return timeDiff > ONE_DAY_MILLIS
    }

    /**
     * @describe：记录本次请求的时间
     */
    fun recordRequestTime(
        permissionScene: String,
    ) {
        // 获取当前时间并存储到 MMKV 中
        MmkvManager.instance.getInstanceById(GameBusinessSdk.Companion.getMmkvId())
            .putLong(permissionScene, System.currentTimeMillis())
    }
}
