package com.ju.lang.page.payment

import com.ju.lang.page.payment.dialog.TorreRixSpendDiscountDialog

class ShowSpendDiscountDialogAction(val activity: TorreRixSpendActivity) : () -> Unit {
    override fun invoke() {
        val dialog = TorreRixSpendDiscountDialog(
            activity.viewModel.getDiscountAmount(activity.viewModel.getSpendIndex()),
            SpendDiscountFragment(this)
        )
        activity.showFragment(dialog)
    }
}
