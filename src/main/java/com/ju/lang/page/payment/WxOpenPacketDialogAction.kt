package com.ju.lang.page.payment

/**
 * @Title: WxOpenPacketDialogAction
 */
class WxOpenPacketDialogAction(private val parent: WxOpenPacketDialogCallback) : () -> Unit {

    override fun invoke() {
        parent.activity.viewModel.requestAd {
            parent.activity.showWxWalletDialog()
        }
    }

}
