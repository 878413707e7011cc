package com.torrerix.page_step.activity

class PayoutsFlyStartAction(val dialog: PayoutsFlyDialog, val targetX: Float, val targetY: Float) : (() -> Unit) {
    override fun invoke() {
        dialog.activity.binding.flyView.flyTo(targetX, targetY)
        dialog.activity.binding.flyView.addEndAction(PayoutsFlyEndCallback(this))
    }
}
