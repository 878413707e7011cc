/*
 * Invoked as a no-argument callback, it shows the spend discount dialog on the activity.
 */
package com.ju.lang.page.payment

import com.ju.lang.page.payment.dialog.TorreRixSpendDiscountDialog

class ShowSpendDiscountDialogAction(val activity: TorreRixSpendActivity) : () -> Unit {
    override fun invoke() {
        // The discount is calculated from the formatted total points, and the dialog's fragment
        // receives this action.
        val dialog = TorreRixSpendDiscountDialog(
            activity.viewModel.calculateDiscount(activity.viewModel.formatPoint(activity.viewModel.totalPoint)),
            SpendDiscountFragment(this)
        )
        activity.showFragment(dialog)
    }
}
