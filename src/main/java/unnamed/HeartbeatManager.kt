/*
 * Holds heartbeat flags on a singleton and starts a ScheduleController from a stored start and
 * interval setting. startHeartbeat reads that setting, converts both minute values to
 * milliseconds, logs them and hands them to dispatchTick.
 */
package unnamed

import android.util.Log
import com.obraren.game.commongamenew.data.LocalDataManager

/**
 * 心跳计时
 */
object HeartbeatManager {

    /**
     * 后台定时器
     */
    val heartbeatTimer = ScheduleController()

    /**
     * 是否初始化
     */
    var isInitialized = false

    /**
     * 是否启动心跳包
     */
    var isHeartbeatStarted = false
    var isReported = false

    /**
     * 是否需要暂停
     */
    var isPaused = false

    /**
     * 全局开关
     */
    var isEnabled = true

    /**
     * 启动心跳计时
     */
    fun startHeartbeat() {
        val heartBeatTime = LocalDataManager.heartbeatTime
        // An empty setting schedules nothing.
        if (heartBeatTime.isNotEmpty()) {
            // The setting must split into at least two integer parts, the start delay first and
            // then the interval. Fewer parts or non-numeric text throw here.
            val times = heartBeatTime.split(oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`(""))
            val startMinutes = times[0].toInt()
            val intervalMinutes = times[1].toInt()
            //分钟转换为毫秒
            val startWork = startMinutes * 60L * 1000L
            //分钟转换为毫秒
            val intervalWork = intervalMinutes * 60L * 1000L

            Log.i(
                oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`(""),
                oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`("") + startMinutes +
                        oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`("") + intervalMinutes +
                        oou3007O08u30070xrfx.`O8〇oO8〇88xrfx`("")
            )

            // For example, a start of 5 and an interval of 10 arrive as 300000 and 600000 ms. The
            // Long literals keep the product out of Int overflow.
            heartbeatTimer.dispatchTick(startWork, intervalWork)
        }
    }


}
