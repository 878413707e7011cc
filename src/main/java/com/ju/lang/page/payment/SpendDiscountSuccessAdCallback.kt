package com.ju.lang.page.payment

/**
 * @Title: SpendDiscountSuccessAdCallback
 * After the success video: the sprint dialog again if the points request won the privilege, else the amount-pay queue dialog.
 */
class SpendDiscountSuccessAdCallback(private val parent: SpendDiscountSuccessFragmentAction) : () -> Unit {

    override fun invoke() {
        when (parent.activity.viewModel.hasPrivilege()) {
            true -> parent.activity.showSprintDialog()
            else -> parent.activity.showAmountPayQueueDialog()
        }
    }

}
