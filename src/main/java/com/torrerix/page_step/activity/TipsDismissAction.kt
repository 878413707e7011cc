/*
 * A singleton no-op callback: invoking it changes no state.
 */
package com.torrerix.page_step.activity

/** 提示弹窗取消时的回调：关闭即可，无需处理 */
object TipsDismissAction : () -> Unit {
    override fun invoke() = Unit
}
