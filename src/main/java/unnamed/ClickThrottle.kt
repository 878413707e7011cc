/*
 * Process-wide singleton: per-id timestamps limit how often actions run, and a flag runs a click
 * callback before a completion callback.
 */
package unnamed

object ClickThrottle {

    private var lastTriggerTimes = mutableMapOf<Int, Long>(0 to 0L)  // 上次执行时间 默认0

    private var firstRunPending = true // 首次事件的标记

    // 判断间隔是否已过
    fun isIntervalElapsed(interval: Long = 1000L, id: Int): Boolean {
        // An id never seen reads as 0L, so its first check passes; with interval 1000 and stored
        // 5000, a call at 5800 returns false and keeps the old time.
        val lastTime = lastTriggerTimes[id] ?: 0L
        val currentTime = System.currentTimeMillis()

        return if (currentTime - lastTime >= interval) {
            lastTriggerTimes[id] = currentTime
            true
        } else {
            false
        }
    }

    fun runFirstThenAlways(click: (() -> Unit), complete: (() -> Unit)) {
        if (firstRunPending) {
            click()
            firstRunPending = false
        }

        complete()

        // The flag is restored on every call, so click runs each time, always before complete.
        firstRunPending = true // 重置标记 下次再次执行重复事件
    }

}
