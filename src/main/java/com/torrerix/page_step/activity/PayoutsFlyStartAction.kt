/*
 * Starts the fly view's flight: it aims the activity's fly view at the stored target and then
 * starts the fly-away with an end callback that wraps this action.
 */
package com.torrerix.page_step.activity

class PayoutsFlyStartAction(val dialog: ShowFlyDialogRunnable, val targetX: Float, val targetY: Float) : (() -> Unit) {
    override fun invoke() {
        dialog.activity.binding.flyView.setTarget(targetX, targetY)
        // The end callback keeps this action, so later code can reach the dialog and the activity
        // through it.
        dialog.activity.binding.flyView.flyAway(PayoutsFlyEndCallback(this))
    }
}
