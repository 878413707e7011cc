/*
 * Rate-limits clicks and touches by comparing the current wall-clock time with a stored timestamp,
 * and starts two endlessly looping shake animations on a view. Clicks and touches each keep their
 * own timestamp checked against 500 ms, while isThrottled keeps one timestamp per bizId. A
 * timestamp only advances when a call is let through, so the cooldown runs from the last accepted
 * call. All of this state lives in the singleton and is shared by every caller.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View

object ClickHelper {

    private const val CLICK_INTERVAL_MS = 500L
    private var lastTouchTime: Long = 0L
    private var lastClickTime: Long = 0L
    // 用于晃动的属性动画
    private var shakeAnimator = ObjectAnimator()
    private var wideShakeAnimator = ObjectAnimator()

    /**
     * Last accepted time per bizId; an unknown id reads as 0, so its first call passes.
     */
    private var lastTimeById = mutableMapOf(0 to 0L)

    /**
     * Each call replaces both animator fields; the two animators move the same view from 0 to 10
     * dp or 20 dp and back, restarting every 1100 ms.
     */
    fun playShakeAnimation(floatingView: View, context: Context) {
        // 创建属性动画，用于晃动
        shakeAnimator = ObjectAnimator.ofFloat(floatingView,StringDecoder.decode(""), 0f, DimensionUtils.instance.dpToPx(context,10).toFloat(), 0f)
        wideShakeAnimator = ObjectAnimator.ofFloat(floatingView,StringDecoder.decode(""),0f, DimensionUtils.instance.dpToPx(context,20).toFloat(), 0f)

        // 设置动画的持续时间和重复次数
        shakeAnimator.duration = 1100
        shakeAnimator.repeatMode = ValueAnimator.RESTART
        shakeAnimator.repeatCount = ValueAnimator.INFINITE

        wideShakeAnimator.duration = 1100
        wideShakeAnimator.repeatMode = ValueAnimator.RESTART
        wideShakeAnimator.repeatCount = ValueAnimator.INFINITE

        // 启动动画
        shakeAnimator.start()
        wideShakeAnimator.start()
    }

    fun isThrottled(
        intervalMs: Long = 1000L,
        bizId: Int
    ): Boolean {
        val last = lastTimeById[bizId] ?: 0L
        val now = System.currentTimeMillis()

        // Example with intervalMs 1000: after a call is accepted at t=5000, a call at 5300 gives
        // 300 < 1000 and is blocked without touching the stamp; a call at 6000 passes and stores
        // 6000.
        return if (now - last < intervalMs) {
            // true 表示当前处于“冷却期”，应拦截
            true
        } else {
            // false 表示允许，且把时间戳刷新为现在
            lastTimeById[bizId] = now
            false
        }
    }

    /**
     * @return true if 当前处于点击冷却期，应当忽略本次点击
     */
    fun isClickThrottled(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime < CLICK_INTERVAL_MS) return true
        lastClickTime = currentTime
        return false
    }

    /** 同 isClickThrottled */
    fun isFastClick(): Boolean = isClickThrottled()

    /** 同 isThrottled(intervalMs, bizId) */
    fun isFastClick(intervalMs: Long, bizId: Int): Boolean = isThrottled(intervalMs, bizId)

    fun isTouchThrottled(): Boolean {
        val now = System.currentTimeMillis()
        return if (now - lastTouchTime < CLICK_INTERVAL_MS) true
        else {
            lastTouchTime = now
            false
        }
    }
}
