/*
 * Through its parent's activity, it refreshes point info and opens the wallet dialog only after
 * that request calls back.
 */
package com.ju.lang.page.payment

/**
 * @Title: WxOpenPacketDialogAction
 */
class WxOpenPacketDialogAction(private val parent: WxOpenPacketFragmentAction) : () -> Unit {

    override fun invoke() {
        parent.activity.viewModel.requestPointInfo {
            parent.activity.showWxWalletDialog()
        }
    }

}
