package com.ju.lang.page.payment

/**
 * @Title: SprintDialogAction
 * After the sprint video the funnel tries to keep the user: the retain dialog.
 */
class SprintDialogAction(private val parent: SprintDialogCallback) : () -> Unit {

    override fun invoke() {
        parent.activity.showRetainDialog()
    }

}
