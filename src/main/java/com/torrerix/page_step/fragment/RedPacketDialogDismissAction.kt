/*
 * A singleton no-op callback: invoking it changes no state.
 */
package com.torrerix.page_step.fragment

/** 红包弹窗关闭时的回调：关闭即可，无需处理 */
object RedPacketDialogDismissAction : () -> Unit {
    override fun invoke() = Unit
}
