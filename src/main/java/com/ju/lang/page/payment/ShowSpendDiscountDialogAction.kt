package com.ju.lang.page.payment

import com.ju.lang.page.payment.dialog.TorreRixSpendDiscountDialog

class ShowSpendDiscountDialogAction(private val activity: TorreRixSpendActivity) : () -> Unit {
    override fun invoke() {
        val dialog = TorreRixSpendDiscountDialog(
            activity.viewModel.getDiscountAmount(activity.viewModel.getSpendIndex()),
            SpendDiscountFragmentCallback(this)
        )
        activity.showFragment(dialog)
    }
}
