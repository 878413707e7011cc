/*
 * Runs when the fly animation ends and posts a PayoutsFlyHideRunnable, holding this callback, to
 * the main thread one second later.
 */
package com.torrerix.page_step.activity

import android.os.Handler
import android.os.Looper

/** 红包飞到总金额后的回调：1 秒后隐藏飞行视图 */
class PayoutsFlyEndCallback(val action: PayoutsFlyStartAction) : () -> Unit {
    override fun invoke() {
        Handler(Looper.getMainLooper()).postDelayed(PayoutsFlyHideRunnable(this), 1000L)
    }
}
