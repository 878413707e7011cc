package com.ju.lang.page.payment

/**
 * @Title: RetainDialogAction
 * After the video the retained user watched, the funnel offers the money again: the get-money dialog.
 */
class RetainDialogAction(private val parent: RetainDialogCallback) : () -> Unit {

    override fun invoke() {
        parent.activity.showGetMoneyDialog()
    }

}
