/*
 * Sends runnables to the main thread through ThreadUtils, either now or after a delay, or removes
 * pending ones from its handler.
 */
package unnamed

import com.blankj.utilcode.util.ThreadUtils

object UiThreadHelper {

    fun removeCallbacks2(r: Runnable) {
        ThreadUtils.getMainHandler().removeCallbacks(r)
    }

    fun postDelayed(runnable: Runnable, delayTime: Long) {
        ThreadUtils.runOnUiThreadDelayed(runnable, delayTime)
    }

    fun post(runnable: Runnable) {
        ThreadUtils.runOnUiThread(runnable)
    }
}
