/*
 * A singleton no-op callback: invoking it changes no state.
 */
package com.torrerix.page_step.fragment

/** 金币飞到目标后的回调：飞行结束无需再做什么 */
object FlyViewFinishedAction : () -> Unit {
    override fun invoke() = Unit
}
