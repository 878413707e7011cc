package com.ju.lang.page.payment

/**
 * @Title: RetainDialogAdCallback
 * After the video the retained user watched, the funnel offers the money again: the get-money dialog.
 */
class RetainDialogAdCallback(private val parent: RetainDialogFragment) : () -> Unit {

    override fun invoke() {
        parent.activity.showGetMoneyDialog()
    }

}
