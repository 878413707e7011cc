package com.ju.lang.page.payment

/**
 * @Title: SprintAdCallback
 * After the sprint video the funnel shows that the privilege was used: the spend-discount success dialog.
 */
class SprintAdCallback(private val parent: SprintFragmentAction) : () -> Unit {

    override fun invoke() {
        parent.activity.showSpendDiscountSuccessDialog()
    }

}
