/*
 * Runs a single countdown on the main thread. A runnable reports the remaining time, subtracts
 * delayTime and reposts itself until the time runs out or stop is called. All state is shared, so
 * a new start overwrites the old fields.
 */
package unnamed

import android.os.Handler
import android.os.Looper

object CountdownTimer {
    private var duration: Long = 0
    private var handler: Handler? = null
    private var running = false

    /**
     * @param duration 倒计时总时间（毫秒）
     * @param callbackFinish 倒计时结束回调
     * @param callbackUpdate 每次倒计时更新回调
     * @param delayTime 每次倒计时更新的时间间隔
     */
    fun start(
        duration: Long, delayTime: Long,
        callbackFinish: () -> Unit, callbackUpdate: (duration: Long) -> Unit
    ) {
        this.duration = duration
        this.handler = Handler(Looper.getMainLooper())
        this.running = true

        val timerRunnable = object : Runnable {
            override fun run() {
                // With duration 3000 and delayTime 1000, updates receive 3000, 2000 and 1000, and
                // finish runs one delay later. A duration of zero or less calls finish at once,
                // with no update.
                if (this@CountdownTimer.duration > 0 && this@CountdownTimer.running) {
                    callbackUpdate(this@CountdownTimer.duration)
                    this@CountdownTimer.duration -= delayTime
                    handler?.postDelayed(this, delayTime)
                } else {
                    this@CountdownTimer.running = false
                    callbackFinish()
                }
            }
        }

        handler?.post(timerRunnable)
    }

    fun stop() {
        running = false
        // Removing all pending posts means callbackFinish is not called after stop.
        handler?.removeCallbacksAndMessages(null)
    }
}
